/*
 * Models the resources landing card. The constructor sets the starting view state, the RESOURCES
 * type, the data URL, an item count of 2, the title and both layouts. It sets no icon or see-all
 * resource and does not override equals.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.cjgc.android.googleplay.R;

/*
Resources Card
 */
public class ResourcesCardModel extends BaseAssistantLandingCardModel<ResourcesCardItemModel> {

    public ResourcesCardModel(String assistantDataUrl, String title) {
        this.viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.RESOURCES;
        this.assistantDataUrl = assistantDataUrl;
        this.itemsCount.set(2);
        this.title.set(title);
        this.layoutResId = R.layout.assistant_content_screen_resorces_layout_item;
        this.itemLayoutResId = R.layout.assistant_resource_item_view;
    }
}
