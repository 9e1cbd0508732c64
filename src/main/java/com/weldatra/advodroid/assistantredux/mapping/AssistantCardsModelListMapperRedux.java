/*
 * Converts assistant messages from the API into card view models for the assistant's full message
 * list, one card per mapped message and in input order. A message with valid subject data takes
 * the new path: its subject type picks a notification, acknowledgement, poll or approval card. A
 * message without it takes the old path, where only a notification name produces a card. On the
 * new path, attribution text and an icon URL are worked out once per message before the switch.
 * The acknowledgement, poll and approval cards use those values; the notification card does not.
 * An enum value with no case here adds no card.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantAuthorModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.AssistantCardTypesEnum;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.ButtonsTypeEnum;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem;
import com.weldatra.advodroid.assistantredux.models.PollResultItemModel;
import com.weldatra.advodroid.assistantredux.models.SelectionOptions;
import com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.util.DateUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AssistantCardsModelListMapperRedux {

    /**
     * Fills the localized attribution template with the message's attribution text and a relative
     * time built from updatedAt. The application instance serves as the context because none is
     * passed in.
     */
    public final String formatAttribution(AssistantMessageApiModel inputList) {
        Context context = WeldaTraApplication.getInstance();
        return String.format(context.getString(R.string.assistant_attribution_text),
                inputList.attributionText, DateUtil.getRelativeTime(context, inputList.updatedAt));
    }

    /**
     * Walks the messages once and appends at most one card per message. Each card carries the
     * message id so it can be matched back to its message.
     */
    public List<BaseAssistantCardModel> mapCards(List<AssistantMessageApiModel> inputList) {
        List<BaseAssistantCardModel> outList = new ArrayList<>();

        for (AssistantMessageApiModel inputItem: inputList) {
            //New payload
            if (inputItem.hasValidSubjectData()) {
                // The program icon is the default; an author avatar with a non-blank URL replaces
                // it below, and for polls a message avatar can replace it again.
                String iconUrl = StateManager.getProgramIcon();
                String attributionText = inputItem.attributionText;

                AssistantAuthorModel authorModel = inputItem.subject.author;

                // When an author is present, its name always replaces the message's attribution
                // text, even if that name is null.
                if (authorModel != null) {
                    attributionText = authorModel.name;

                    // The avatar is null-checked before getUrl is read; a blank URL keeps the
                    // program icon.
                    if (authorModel.avatar != null && StringUtils.isNotBlank(authorModel.avatar.getUrl())) {
                        iconUrl = inputItem.subject.author.avatar.getUrl();
                    }
                }

                switch (AssistantCardTypesEnum.fromString(inputItem.subject.type)){
                    case NOTIFICATION:
                        AssistantSubjectModel subjectModel = inputItem.subject;
                        // Notification cards build their attribution through formatAttribution and
                        // show the message avatar, so the author-derived attributionText and
                        // iconUrl computed above are not used here.
                        NotificationFullListCardItem item = new NotificationFullListCardItem(
                                inputItem.text,
                                formatAttribution(inputItem),
                                inputItem.subject.getCardTitle(),
                                inputItem.subject.getCardDescription(),
                                subjectModel.imageUrl,
                                subjectModel.endpoint,
                                subjectModel.getParsedImageBgColor(),
                                inputItem.avatar,
                                inputItem.subject.action);
                        item.id = inputItem.id;
                        outList.add(item);
                        break;


                    case CONTENT_ACKNOWLEDGEMENT:
                        ToDoAcknowledgeCardModel cardModel = new ToDoAcknowledgeCardModel();
                        cardModel.id = inputItem.id;
                        cardModel.objectIdentifier = inputItem.getObjectIdentifier();
                        cardModel.layoutResId = R.layout.item_assistant_content_acknowledg;
                        cardModel.attribution = attributionText;
                        cardModel.imageUrl = inputItem.subject.imageUrl;
                        cardModel.backgroundColor = inputItem.subject.imageBackgroundColor;
                        cardModel.deeplinkUrl = inputItem.subject.endpoint;
                        cardModel.iconUrl = iconUrl;
                        cardModel.primaryText = inputItem.subject.getCardTitle();
                        // The description is blanked when it equals the title, so the same text is
                        // not shown twice. For example, title "Read policy" with description "Read
                        // policy" gives an additionalText of "". StringUtils.equals also treats
                        // two nulls as equal, which gives "" as well.
                        if (StringUtils.equals(cardModel.primaryText, inputItem.subject.description)) {
                            cardModel.additionalText = "";
                        } else {
                            cardModel.additionalText = inputItem.subject.description;
                        }
                        cardModel.action = inputItem.subject.action;
                        outList.add(cardModel);
                        break;

                    case POLL:
                        List<ButtonItemModel> items = new ArrayList<>();
                        TodoPollCardModel pollCardModel;
                        // The same SelectionOptions instance is passed to every radio item and to
                        // the submit button. It is also set on the card at the end, so all of them
                        // share one selection state.
                        SelectionOptions so = new SelectionOptions(inputItem.subject.selection, inputItem.subject.maxSelections);
                        // A blank time-left string is replaced with the localized "poll closed"
                        // status when the card is built below.
                        String pollStatus = DateUtil.getTimeLeft(inputItem.subject.expiredAt);
                        // Only poll cards let the message avatar override the author avatar or
                        // program icon.
                        if (!StringUtils.isBlank(inputItem.avatarUrl)) {
                            //Prefer the message avatar when one is provided
                            iconUrl = inputItem.avatarUrl;
                        }

                        pollCardModel = new TodoPollCardModel(
                                inputItem.subject.title,
                                attributionText,
                                "",
                                iconUrl,
                                "",
                                inputItem.subject.description,
                                StringUtils.isNotBlank(pollStatus) ? pollStatus : WeldaTraApplication.getInstance().getString(R.string.status_poll_closed),
                                so);
                        pollCardModel.id = inputItem.id;
                        pollCardModel.objectIdentifier = inputItem.getObjectIdentifier();
                        // Default item layout. The branches below may switch it to the image
                        // layout, and whatever value it ends with becomes the card's
                        // itemLayoutResId.
                        int layoutId = R.layout.assistant_poll_button;
                        // There are three shapes. With poll results, the poll is shown as answered
                        // with one RESULT item per result. With buttons, it is open with radio
                        // options and an optional submit button. With neither, it is marked
                        // answered with no items.
                        if (inputItem.subject.pollResults != null) {
                            pollCardModel.selectionType = inputItem.subject.selectionType;
                            pollCardModel.updateViewBinderInPlace = inputItem.subject.updateViewBinderInPlace;
                            pollCardModel.pollAnswered = true;
                            // For results, both the "image" and "star" selection types use the
                            // image layout.
                            if (StringUtils.equals(pollCardModel.selectionType, "image")) {
                                layoutId = R.layout.assistant_poll_button_with_image;
                            }
                            if (StringUtils.equals(inputItem.subject.selectionType, "star")) {
                                layoutId = R.layout.assistant_poll_button_with_image;
                            }
                            for (int i = 0; i < inputItem.subject.pollResults.size(); i++) {
                                AssistantPollResult result = inputItem.subject.pollResults.get(i);
                                PollResultItemModel pollResultItemModel = new PollResultItemModel(
                                        ButtonsTypeEnum.RESULT,
                                        layoutId,
                                        result.getQuestionText(),
                                        result,
                                        inputItem.subject.updateViewBinderInPlace);
                                // The poll icon's asset key is used for both the normal and the
                                // selected icon type, so result items look the same whether or not
                                // they are selected.
                                if (result.getPollIcon() != null) {
                                    pollResultItemModel.setIconUrl(result.getPollIcon().getUrl());
                                    pollResultItemModel.setAssetIconType(result.getPollIcon().getAssetKey());
                                    pollResultItemModel.setSelectedAssetIconType(result.getPollIcon().getAssetKey());
                                }
                                items.add(pollResultItemModel);
                            }
                        } else if (inputItem.subject.buttons != null){

                            pollCardModel.selectionType = inputItem.subject.selectionType;
                            // On the open-poll path, "image" changes the item layout. "star"
                            // instead changes the card's own layout and leaves items on the
                            // default button layout.
                            if (StringUtils.equals(pollCardModel.selectionType, "image")) {
                                layoutId = R.layout.assistant_poll_button_with_image;
                            }
                            if (StringUtils.equals(inputItem.subject.selectionType, "star")) {
                                pollCardModel.layoutResId = R.layout.assistant_poll_stars;
                            }

                            for (int i = 0; i < inputItem.subject.buttons.size() ; i++) {
                                ApiButtonModel buttonModel = inputItem.subject.buttons.get(i);

                                // Only "poll_option" and "request" buttons are used; buttons of
                                // any other type are skipped.
                                if (StringUtils.equals(buttonModel.getType(), "poll_option")) {
                                    // The index i counts every button, not only options. So
                                    // buttons [option, request, option] give the two radio items
                                    // indices 0 and 2.
                                    ButtonItemModel radioItem = new ButtonItemModel(
                                            ButtonsTypeEnum.RADIO,
                                            layoutId,
                                            buttonModel.getButtonText(),
                                            buttonModel,
                                            so,
                                            inputItem.id,
                                            i);

                                    // Text polls never get icons, even when the button carries
                                    // images.
                                    if (!StringUtils.equals(inputItem.subject.selectionType, "text")) {

                                        if (buttonModel.getPollButtonImage() != null) {
                                            radioItem.setAssetIconType(buttonModel.getPollButtonImage().getAssetKey());
                                            radioItem.setIconUrl(buttonModel.getPollButtonImage().getUrl());
                                        }

                                        if (buttonModel.getPollSelectedButtonImage() != null) {
                                            // The selected image's key and URL are read one level
                                            // deeper, through its own getPollButtonImage.
                                            radioItem.setSelectedAssetIconType(buttonModel.getPollSelectedButtonImage().getPollButtonImage().getAssetKey());
                                            radioItem.setSelectedIconUrl(buttonModel.getPollSelectedButtonImage().getPollButtonImage().getUrl());
                                        }
                                    }
                                    items.add(radioItem);
                                } else if (StringUtils.equals(buttonModel.getType(), "request")) {
                                    // The submit button is tied to the card id rather than the
                                    // message id. When several "request" buttons appear, the last
                                    // one is kept.
                                    pollCardModel.submitButton =
                                            new ButtonItemModel(
                                                    ButtonsTypeEnum.BASE,
                                                    layoutId,
                                                    buttonModel.getButtonText(),
                                                    buttonModel,
                                                    so,
                                                    pollCardModel.getCardId(),
                                                    i);
                                }
                            }
                        } else {
                            // With no results and no buttons, the poll is treated as already
                            // answered and the card ends with zero items.
                            pollCardModel.updateViewBinderInPlace = inputItem.subject.updateViewBinderInPlace;
                            pollCardModel.pollAnswered = true;
                        }

                        pollCardModel.itemLayoutResId = layoutId;
                        pollCardModel.items.addAll(items);
                        // The observable count mirrors the number of items just added; it is 0 on
                        // the neither-results-nor-buttons path.
                        pollCardModel.itemsCount.set(items.size());
                        pollCardModel.options = so;

                        outList.add(pollCardModel);
                        break;

                    case CONTENT_APPROVAL:
                        ToDoCardFullModel cardFullModel = new ToDoCardFullModel();
                        cardFullModel.id = inputItem.id;
                        cardFullModel.objectIdentifier = inputItem.getObjectIdentifier();
                        cardFullModel.layoutResId = R.layout.item_assistant_todo;
                        cardFullModel.attribution = attributionText;
                        cardFullModel.imageUrl = inputItem.subject.imageUrl;
                        cardFullModel.backgroundColor = inputItem.subject.imageBackgroundColor;
                        cardFullModel.deeplinkUrl = inputItem.subject.endpoint;
                        cardFullModel.iconUrl = iconUrl;
                        cardFullModel.primaryText = inputItem.subject.getCardTitle();
                        cardFullModel.action = inputItem.subject.action;
                        // The subject's buttons list is iterated without a null check, so this
                        // card type requires the subject to carry one. Each button becomes an
                        // ACTION item.
                        List<ButtonItemModel> actionButtonItems = new ArrayList<>();
                        for (ApiButtonModel apiButtonModel: inputItem.subject.buttons) {
                            actionButtonItems.add(new ButtonItemModel(
                                    ButtonsTypeEnum.ACTION,
                                    apiButtonModel
                            ));
                        }

                        cardFullModel.buttons = actionButtonItems;

                        outList.add(cardFullModel);
                }
            }  else {
                //Old payload
                switch (AssistantCardTypesEnum.fromString(inputItem.name)){
                    // The old payload yields only notifications, built from the message text and
                    // the formatted attribution.
                    case NOTIFICATION:
                        NotificationFullListCardItem item = new NotificationFullListCardItem(
                                inputItem.text,
                                formatAttribution(inputItem));
                        item.id = inputItem.id;
                        outList.add(item);
                        break;
                }
            }
        }

        return outList;
    }
}
