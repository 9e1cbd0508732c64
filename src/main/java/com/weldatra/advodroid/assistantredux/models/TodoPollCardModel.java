/*
 * Models a poll card whose items are ButtonItemModel buttons sharing one SelectionOptions. For
 * single selection the constructor adds a listener on the selected position. The listener
 * deselects every button at any other position, so at most one stays selected. Multi selection
 * gets no listener, and its buttons stay selected independently. Equality compares only
 * attribution, updateViewBinderInPlace and timeLeft.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Objects;

public class TodoPollCardModel<T> extends BaseAssistantLandingCardModel<T> {

    public String selectionType;
    public String attribution;
    public String timeLeft;
    public String description;
    public String imageUrl;
    public String deeplinkUrl;
    public String text;
    /**
     * Must be non-null, because the constructor calls isMultiSelection on it.
     */
    public SelectionOptions options;
    public ButtonItemModel submitButton;
    /**
     * Compared in equals, so toggling it makes otherwise matching poll cards differ.
     */
    public boolean updateViewBinderInPlace = false;
    public boolean pollAnswered = false;
    public ObservableBoolean isProcessing = new ObservableBoolean(false);


    public TodoPollCardModel(String text,
                             String title,
                             String description,
                             String imageUrl,
                             String deeplinkUrl,
                             String attribution,
                             String timeLeft,
                             SelectionOptions options) {
        type = AssistantTypesRedux.AssistantModelType.POLL;
        layoutResId = R.layout.assistant_poll;
        this.text = text;
        this.title.set(title);
        this.description = description;
        this.imageUrl = imageUrl;
        this.deeplinkUrl = deeplinkUrl;
        this.attribution = attribution;
        this.timeLeft = timeLeft;
        this.options = options;
        // The listener is added only here. Options switched to multi selection after construction
        // keep it, and options built as multi never get one.
        if (!options.isMultiSelection()) {
            // Single selection: deselect every other button when the selected position changes
            options.currentSelectionPosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Worked case with buttons at positions 0, 1 and 2, where 0 is selected.
                    // Selecting 2 sets the position to 2. This loop clears 0, which decrements the
                    // counter and removes its text. It calls setSelected(false) on 1, which the
                    // guard in setSelected makes a no-op, and it skips 2 itself.
                    for (int i = 0; i < items.size(); i++) {
                        // The items must all be ButtonItemModel, or this cast throws
                        // ClassCastException when the position changes.
                        ButtonItemModel item = (ButtonItemModel) items.get(i);
                        if (item.position != options.currentSelectionPosition.get()) {
                            item.setSelected(false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TodoPollCardModel.class != o.getClass()) {
            return false;
        }

        TodoPollCardModel<?> that = (TodoPollCardModel<?>) o;

        // Title, options, items and pollAnswered are not compared, so two polls with the same
        // attribution, timeLeft and flag are equal.
        return Objects.equals(attribution, that.attribution)
                && updateViewBinderInPlace == that.updateViewBinderInPlace
                && Objects.equals(timeLeft, that.timeLeft);
    }
}
