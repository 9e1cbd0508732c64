package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Objects;

/*
Todos Card
 */
public class ToDoCardModel extends BaseAssistantLandingCardModel<ToDoCardItemModel> {

    public ToDoCardModel(String assistantDataUrl, String title) {
        this.viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.TODO;
        this.assistantDataUrl = assistantDataUrl;
        // Matches the notifications card's count of 3.
        this.itemsCount.set(3);
        this.title.set(title);
        this.layoutResId = R.layout.assistant_landing_card_todos;
        this.itemLayoutResId = R.layout.assistant_landing_item_todos;
        // Shares the right chevron with NotificationCardModel. The services cards set no see-all
        // resource.
        this.seeAllResId.set(R.drawable.ic_assistant_card_right_chevron);
        this.iconResId.set(R.drawable.ic_assistant_todos_icon_redux);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ToDoCardModel.class != o.getClass()) {
            return false;
        }

        ToDoCardModel that = (ToDoCardModel) o;

        // As in the other landing cards, the items play no part in equality.
        return Objects.equals(this.title.get(), that.title.get())
                && iconResId.get() == that.iconResId.get()
                && Objects.equals(this.assistantDataUrl, that.assistantDataUrl);
    }
}
