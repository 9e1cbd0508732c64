/*
 * Builds landing-page card items of one caller-chosen type from a list of assistant messages.
 * mapLandingCards sends each message through createLandingCard with the same type and numbers the
 * results by their place in the output. Notification and to-do cards fall back to defaults when a
 * message has no subject. Services and quick-action cards read the subject's buttons directly.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.AssistantModelType;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;
import com.weldatra.advodroid.assistantredux.models.QuickActionsItemModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel;
import com.weldatra.advodroid.util.DateUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AssistantLandingCardsItemsMapperRedux {

    /**
     * Fills the localized attribution template with the message's attribution text and a relative
     * time built from updatedAt, using the application instance as the context.
     */
    public final String formatAttribution(AssistantMessageApiModel apiModel) {
        return String.format(
                WeldaTraApplication.getInstance().getResources().getString(R.string.assistant_attribution_text),
                apiModel.attributionText,
                DateUtil.getRelativeTime(WeldaTraApplication.getInstance(), apiModel.updatedAt)
        );
    }

    public BaseAssistantLandingCardItemModel createLandingCard(AssistantMessageApiModel messageApiModel,
                                                                AssistantModelType cardType) {
        BaseAssistantLandingCardItemModel item = null;
        AssistantSubjectModel subjectModel = messageApiModel.subject;

        switch (cardType) {
            case NOTIFICATION:
                item = new NotificationCardItemModel(
                        messageApiModel.id,
                        subjectModel != null ? subjectModel.action : (Action) null,
                        formatAttribution(messageApiModel),
                        messageApiModel.text,
                        subjectModel != null ? subjectModel.imageUrl : "",
                        subjectModel != null ? subjectModel.imageBackgroundColor : "",
                        subjectModel != null ? subjectModel.endpoint : ""
                );
                break;
            case TODO:
                item = new ToDoCardItemModel(
                        formatAttribution(messageApiModel),
                        subjectModel != null ? subjectModel.getCardTitle() : messageApiModel.text,
                        subjectModel != null ? subjectModel.imageUrl : "",
                        subjectModel != null ? subjectModel.imageBackgroundColor : ""
                );
                break;
            case SERVICES:
                List<ButtonItemModel> buttonItems = new ArrayList<>();
                // Each subject button becomes a chip item in the same order; this case needs a
                // non-null subject with a buttons list.
                for (ApiButtonModel apiButtonModel : subjectModel.buttons) {
                    buttonItems.add(
                            new ButtonItemModel(
                                    ButtonsTypeEnum.CHIP,
                                    R.layout.item_assistant_landing_services_chip,
                                    apiButtonModel.getButtonText(),
                                    apiButtonModel
                            )
                    );
                }

                item = new ServicesCardItemModel(
                        subjectModel.title,
                        subjectModel.description,
                        StringUtils.isNotBlank(subjectModel.imageUrl) ? subjectModel.imageUrl : StateManager.getProgramIcon(),
                        buttonItems,
                        messageApiModel.id,
                        messageApiModel.updatedAt
                );
                break;
            case QUICK_ACTIONS:
                List<ButtonItemModel> quickActionButtonItems = new ArrayList<>();
                for (ApiButtonModel apiButtonModel : subjectModel.buttons) {
                    ButtonItemModel buttonItemModel = new ButtonItemModel(
                            ButtonsTypeEnum.COMMAND,
                            R.layout.assistant_landing_item_quick_action,
                            apiButtonModel.getButtonText(),
                            apiButtonModel
                    );
                    // The size is read before the add, giving quick actions zero-based positions
                    // in button order.
                    buttonItemModel.position = quickActionButtonItems.size();
                    quickActionButtonItems.add(buttonItemModel);
                }

                item = new QuickActionsItemModel(
                        quickActionButtonItems,
                        messageApiModel.id,
                        messageApiModel.updatedAt
                );
                break;
        }
        return item;
    }

    public List<BaseAssistantLandingCardItemModel> mapLandingCards(List<AssistantMessageApiModel> cardsList, AssistantModelType cardType) {
        List<BaseAssistantLandingCardItemModel> list = new ArrayList<>();
        for (AssistantMessageApiModel messageApiModel : cardsList) {
            BaseAssistantLandingCardItemModel itemModel = createLandingCard(messageApiModel, cardType);
            // cardPosition is set on the returned item right away, so cardType must be one that
            // createLandingCard builds. Cards are numbered 0, 1, 2 in message order.
            itemModel.cardPosition = list.size();
            list.add(itemModel);
        }
        return list;
    }
}
