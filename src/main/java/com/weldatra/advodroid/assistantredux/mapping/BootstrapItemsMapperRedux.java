/*
 * Turns stored bootstrap entities into the landing screen's section cards. Each entity's key picks
 * the card type, and its endpoint and title fill the card. The output keeps input order. When
 * exactly one card comes back and it is not a services card, its item count is raised.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.AssistantModelType;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.BootstrapTypesEnum;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.QuickActionsCardModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardModel;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import java.util.ArrayList;
import java.util.List;

public class BootstrapItemsMapperRedux {

    /**
     * Each section type gets its own card class built from the same endpoint and title; a type
     * with no case returns null.
     */
    public BaseAssistantLandingCardModel createLandingCard(AssistantBootStrapItem inputItem,
                                                            BootstrapTypesEnum cardType) {
        BaseAssistantLandingCardModel item = null;

        switch (cardType) {
            case NOTIFICATIONS:
                item = new NotificationCardModel(
                        inputItem.endpoint,
                        inputItem.title);
                break;
            case TODOS:
                item = new ToDoCardModel(
                        inputItem.endpoint,
                        inputItem.title
                );
                break;
            case SERVICES:
                item = new ServicesCardModel(
                        inputItem.endpoint,
                        inputItem.title
                );
                break;
            case QUICK_ACTIONS:
                item = new QuickActionsCardModel(
                        inputItem.endpoint,
                        inputItem.title
                );
                break;
            default:
                break;
        }
        return item;

    }

    public List<BaseAssistantLandingCardModel> mapBootstrapItems(List<AssistantBootstrapEntityRedux> inputList) {
        List<BaseAssistantLandingCardModel> outList = new ArrayList<>();

        for(AssistantBootstrapEntityRedux inputEntity: inputList) {
            // A null card from createLandingCard is still added, so an unmatched key leaves a null
            // entry in the list.
            outList.add(createLandingCard(inputEntity.getBootstrapItem(),BootstrapTypesEnum.fromString(inputEntity.getKey())));
        }

        //Special case when only one notification/ task should be expandable
        if (outList.size() == 1 && outList.get(0).type != AssistantModelType.SERVICES) {
            // One notifications entry gets an itemsCount of 5; with two or more entries, or a lone
            // services card, nothing changes.
            outList.get(0).itemsCount.set(5);
        }

        return outList;
    }
}
