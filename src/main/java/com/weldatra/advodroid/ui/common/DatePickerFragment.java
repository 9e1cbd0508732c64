/*
 * Shows a date picker dialog that opens on today's date and reports the chosen date to a listener
 * held in a public field. newInstance stores the limit code and the title in the fragment
 * arguments. onCreateDialog reads them back to cap the date and set the title. onDateSet sends the
 * limit code back with the date, so the caller can tell requests apart.
 */
package com.weldatra.advodroid.ui.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.events.DatePickerEvent;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

/**
 * Date picker dialog; request code 1001 (a birth date) allows no date after today.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface DateEventListener {
        void onDateSet(DatePickerEvent datePickerEvent);
    }

    private static final String KEY_LIMIT = "limit";
    private static final String KEY_TITLE = "title";

    /**
     * Set only by newInstance and not kept in the arguments; onDateSet does nothing while it is
     * null.
     */
    public DateEventListener listener;

    public static DatePickerFragment newInstance(int limit, String title, DateEventListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LIMIT, limit);
        bundle.putString(KEY_TITLE, title);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (requireArguments().getInt(KEY_LIMIT) == 1001) {
            // The cap is the current moment, so today can still be picked but no later day can.
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }
        String title = requireArguments().getString(KEY_TITLE);
        // A null, empty or whitespace-only title leaves the dialog's default title.
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (listener != null) {
            // month comes from the date picker zero-based, as in Calendar, so January arrives as
            // 0.
            listener.onDateSet(new DatePickerEvent(year, month, dayOfMonth, requireArguments().getInt(KEY_LIMIT), false));
        }
    }
}
