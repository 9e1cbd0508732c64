/*
 * Models an onboarding question answered with a date. A click on the bound TextView, or focus
 * landing on it, opens a DatePickerFragment with this model as its listener. onDateSet then stores
 * a local "yyyy-MM-dd" string in selectedDate for display and sets the answer text to the chosen
 * date as UTC epoch seconds. The fragment manager passed in is needed to show the dialog; without
 * it only an error toast appears.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.events.DatePickerEvent;
import com.weldatra.advodroid.ui.common.DatePickerFragment;
import com.weldatra.advodroid.util.DateUtil;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Calendar;
import java.util.TimeZone;

public class DatePickerQuestionModel extends QuestionModel implements DatePickerFragment.DateEventListener {

    /**
     * May be null; showDatePicker then shows a toast instead of the dialog.
     */
    public FragmentManager fragmentManager;
    public String selectedDate;
    public FocusChangeListenerDataBinding focusListener;

    public DatePickerQuestionModel(Questions feedItem, FragmentManager fm) {
        super(feedItem);
        super.setQuestionType("date_picker");
        this.fragmentManager = fm;
        // Bound through getFocusListener so that focus on the field opens the picker just as a
        // click does.
        focusListener = this::handleFocusChange;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void bindDatePickerClick(final TextView view, final DatePickerQuestionModel datePickerQuestionModel) {
        view.setOnClickListener(view1 -> {

            // The picker opens only when EventQueue allows a CLICK to fire, so taps it rejects are
            // dropped.
            if (EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
                showDatePicker(view1.getContext(), datePickerQuestionModel);
            }
        });
    }

    private void handleFocusChange(View view, boolean b) {
        if (b) {
            UIUtil.hideKeyboardFromView(view);
            // Hides the keyboard first, then shows the picker 500 ms later, posted on the focused
            // view.
            view.postDelayed(() -> openDatePicker(view), 500);
        }
    }

    private void openDatePicker(View view) {
        DatePickerQuestionModel.showDatePicker(view.getContext(), this);

    }


    public static void showDatePicker(Context context, DatePickerQuestionModel datePickerQuestionModel) {
        if (datePickerQuestionModel.fragmentManager != null) {
            // Request code 1001 comes back as the event limit in onDateSet, which updates
            // selectedDate only for that code.
            DatePickerFragment.newInstance(1001, "", datePickerQuestionModel)
                    .show(datePickerQuestionModel.fragmentManager, "datePicker");
        } else {
            ToastUtil.showToastResId(context, R.string.error_show_date_picker, 0);
        }
    }

    public String getSelectedDate() {

        return selectedDate;
    }

    public FocusChangeListenerDataBinding getFocusListener() {
        return focusListener;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
        // Notifies data-binding listeners with property id 56.
        notifyPropertyChanged(56);
    }

    @Override
    public void onDateSet(DatePickerEvent datePickerEvent) {
        Calendar cal = Calendar.getInstance();
        // The first pass uses the device time zone with hour and minute set to zero, and feeds
        // only the display string.
        cal.set(datePickerEvent.getYear(), datePickerEvent.getMonth(), datePickerEvent.getDay(), 0, 0);

        String dateString = DateUtil.formatDate(cal.getTime(), "yyyy-MM-dd");
        if (1001 == datePickerEvent.getLimit()) {
            setSelectedDate(dateString);
        }

        // The same year, month and day are set again after switching to UTC, so the stored answer
        // does not shift with the device zone; only the display string above uses local time.
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(datePickerEvent.getYear(), datePickerEvent.getMonth(), datePickerEvent.getDay(), 0, 0);
        // Milliseconds become seconds, truncated by integer division.
        long epoch = cal.getTimeInMillis() / 1000L;
        setAnswerText(String.valueOf(epoch));
    }
}
