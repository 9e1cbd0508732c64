/*
 * Builds the cards for an assistant content screen from one message. For SERVICES it returns a
 * header card followed by a commands card; every other type gives an empty list.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.BootstrapTypesEnum;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BaseAssistantCardModelMapperRedux {

    public List<BaseAssistantCardModel> buildCards(AssistantMessageApiModel apiModel, BootstrapTypesEnum type) {
        List<BaseAssistantCardModel> list = new ArrayList<>();
        switch (type) {
            case SERVICES:

                // The header takes the subject banner, the message name and the subject
                // description. Its icon is the subject image, or the program icon when that image
                // is blank.
                list.add(new HeaderCardModel(
                        apiModel.subject.bannerUrl,
                        apiModel.name,
                        apiModel.subject.description,
                        StringUtils.isNotBlank(apiModel.subject.imageUrl) ? apiModel.subject.imageUrl : StateManager.getProgramIcon()
                        ));

                BaseAssistantCardModel serviceModel = new BaseAssistantCardModel();
                serviceModel.layoutResId = R.layout.assistant_content_screen_commands_layout_item;

                // With valid buttons, the commands card gets a localized title and one chip per
                // button. Otherwise it gets only the subject title and no items.
                if (apiModel.hasValidSubjectButtons()) {
                    String title = WeldaTraApplication.getInstance().getString(R.string.assistant_summary_details_all_commands);

                    // The button count is appended when it is above zero. For example, a title
                    // "Commands" with 3 buttons gives "Commands (3)", while 0 buttons leaves the
                    // title as it is.
                    serviceModel.title.set(apiModel.subject.buttons.size() > 0?
                            String.format("%s (%d)",title, apiModel.subject.buttons.size()) : title);

                    for (ApiButtonModel apiButtonModel : apiModel.subject.buttons) {
                        serviceModel.items.add(
                                new ButtonItemModel(
                                        ButtonsTypeEnum.CHIP,
                                        R.layout.item_assistant_landing_services_chip,
                                        apiButtonModel.getButtonText(),
                                        apiButtonModel
                                )
                        );
                    }
                } else {
                    serviceModel.title.set(apiModel.subject.title);
                }

                list.add(serviceModel);
                break;
        }
        return list;
    }
}
