/*
 * Models the quick actions landing card. It uses the same layouts, item layout, icon and item
 * count of 50 as ServicesCardModel, and differs only in type QUICK_ACTIONS. Equality compares
 * title, icon and data URL, not the items.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Objects;

/*
Quick Actions Card
 */
public class QuickActionsCardModel extends BaseAssistantLandingCardModel<ServicesCardItemModel> {

    public QuickActionsCardModel(String assistantDataUrl, String title) {
        this.viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS;
        this.assistantDataUrl = assistantDataUrl;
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
        // The exact class check means a ServicesCardModel with identical title, icon and URL is
        // never equal to this card.
        if (o == null || QuickActionsCardModel.class != o.getClass()) {
            return false;
        }

        QuickActionsCardModel that = (QuickActionsCardModel) o;

        // Item content is left out, so two cards for the same URL and title compare equal whatever
        // items they hold.
        return Objects.equals(this.title.get(), that.title.get())
                && iconResId.get() == that.iconResId.get()
                && Objects.equals(this.assistantDataUrl, that.assistantDataUrl);
    }
}
