/*
 * Models the services landing card. The constructor sets the starting view state, the SERVICES
 * type, an item count of 50, the title, the services layouts and the icon. Equality compares
 * title, icon and data URL, not the items.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Objects;

/*
Service Card
 */
public class ServicesCardModel extends BaseAssistantLandingCardModel<ServicesCardItemModel> {

    public ServicesCardModel(String assistantDataUrl, String title) {
        // The same starting view state of 3 as the other landing cards here.
        this.viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.SERVICES;
        this.assistantDataUrl = assistantDataUrl;
        // Same count as QuickActionsCardModel.
        this.itemsCount.set(50);
        this.title.set(title);
        this.layoutResId = R.layout.assistant_landing_card_services;
        this.itemLayoutResId = R.layout.assistant_landing_item_services;
        this.iconResId.set(R.drawable.ic_assistant_card_services_redux);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a QuickActionsCardModel with the same fields is not
        // equal.
        if (o == null || ServicesCardModel.class != o.getClass()) {
            return false;
        }

        ServicesCardModel that = (ServicesCardModel) o;

        // Both titles are read from their observable fields, and Objects.equals accepts two null
        // titles as equal.
        return Objects.equals(this.title.get(), that.title.get())
                && iconResId.get() == that.iconResId.get()
                && Objects.equals(this.assistantDataUrl, that.assistantDataUrl);
    }
}
