/*
 * Models a dropdown question. The constructor copies the question's choices into options with a
 * placeholder first, either the help text or a "choose an option" string, so index 0 always means
 * no choice. getAnswerText returns "" for that index and the option text otherwise. bindSpinner
 * feeds options to a Spinner, and setSelectedIndex records the pick and clears any failure text.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DropDownQuestionModel extends QuestionModel {

    public String[] options;
    /**
     * Index into options; the default 0 is the placeholder, so the answer stays empty until a real
     * item is chosen.
     */
    public int selectedIndex;

    public FocusChangeListenerDataBinding focusListener;

    public DropDownQuestionModel(Questions questions) {

        super(questions);
        super.setQuestionType("dropdown");
        List<String> choicesList = questions.getChoices();

        // Inserted at the front of the question's choices: with choices ["Red", "Blue"] and blank
        // help text, options become [choose text, "Red", "Blue"], and "Blue" sits at index 2.
        if (StringUtils.isNotBlank(questions.getHelpText())) {
            choicesList.add(0, getHelpText());
        } else {
            String choose = WeldaTraApplication.getInstance()
                    .getResources().getString(R.string.choose_an_option);
            choicesList.add(0, choose);
        }
        String[] itemArray = new String[choicesList.size()];
        itemArray = choicesList.toArray(itemArray);

        setOptions(itemArray);
        setQuestionObject(questions);


        focusListener = new FocusChangeListenerDataBinding() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    UIUtil.hideKeyboardFromView(view);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 300 ms, clicks the view with id rating_card_user_rating1 found
                            // in the focused view's parent, if that view exists there.
                            View parentView = (View) view.getParent();
                            View ratingView = parentView.findViewById(R.id.rating_card_user_rating1);
                            if (ratingView != null) {
                                ratingView.performClick();
                            }
                        }
                    }, 300);
                }
            }
        };

    }


    /**
     * Uses question_item_spinner for the closed spinner and the platform simple dropdown item for
     * the open list.
     */
    public static void bindSpinner(final Spinner view, final DropDownQuestionModel model) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(view.getContext(),
                R.layout.question_item_spinner, model.options);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(dataAdapter);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UIUtil.hideKeyboardFromView(v);
                // Returning false leaves the touch to the Spinner, so it still opens after the
                // keyboard is hidden.
                return false;
            }
        });
    }

    public FocusChangeListenerDataBinding getFocusListener() {
        return focusListener;
    }

    @Override
    public String getAnswerText() {
        int selectedIndex = getSelectedIndex();
        // Index 0 is the placeholder, which counts as no answer.
        if (selectedIndex == 0) {
            return "";
        }

        return options[selectedIndex];
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOptions(String[] options) {
        this.options = options;
        notifyPropertyChanged(BR.options);
    }

    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        // Any earlier validation message is cleared once the user picks again.
        setFailureText("");
        notifyPropertyChanged(BR.position);
    }
}
