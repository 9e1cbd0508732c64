/*
 * Turns the API's list of assistant messages into AssistantMessageModel entries for display.
 * items() converts once on the first call and caches the result, so later calls return the same
 * list. Each message may yield several entries: one for system-authored text, one per recognised
 * subject type, and a categories entry for buttons on subjects that are not button lists. A
 * notification entry is added when nothing marked the message valid.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class AssistantResponse {

    private static final String ASSISTANT_AUTHOR_TYPE_SYSTEM = "system";

    private static final String ASSISTANT_KEY_SUMMARY = "summary";
    private static final String ASSISTANT_KEY_CHANNEL = "channel";
    private static final String ASSISTANT_KEY_CONTENT = "content";
    private static final String ASSISTANT_KEY_LINK = "link";
    private static final String ASSISTANT_KEY_PERSON = "person";
    private static final String ASSISTANT_KEY_POLL = "poll";

    private static final String ASSISTANT_SUBJECT_TYPE_CAROUSEL = "carousel";
    private static final String ASSISTANT_SUBJECT_TYPE_HTMLBLOB = "html_blob";
    private static final String ASSISTANT_SUBJECT_TYPE_BUTTONLIST = "button_list";
    private static final String ASSISTANT_SUBJECT_TYPE_SUMMARY = "summary";

    /**
     * Read from search, or from the alternate keys assistant or data.
     */
    @SerializedName(alternate = {
            "assistant",
            "data"
    }, value = "search")
    private final List<AssistantMessageApiModel> items;

    public final Meta meta;

    private List<AssistantMessageModel> convertedItems;

    /**
     * An instance built this way converts to an empty list.
     */
    public AssistantResponse() {
        this.items = null;
        this.meta = null;
    }

    public AssistantResponse(List<AssistantMessageApiModel> items, Meta meta) {
        this.items = items;
        this.meta = meta;
    }

    public List<AssistantMessageModel> items() {
        // The cache is never cleared, so changes made to the source list after the first call are
        // not picked up.
        if (convertedItems == null) {
            convertItems();
        }
        return convertedItems;
    }

    private void convertItems() {
        convertedItems = new ArrayList<>();
        // A null source list leaves an empty, non-null result.
        if (items == null) {
            return;
        }
        for (AssistantMessageApiModel response : items) {
            boolean valid = false;
            // Only text authored by system becomes a plain assistant entry. Text from any other
            // author type falls through to the later checks.
            if (StringUtils.isNotBlank(response.text) && StringUtils.isNotBlank(response.authorType) &&
                    StringUtils.equals(response.authorType, ASSISTANT_AUTHOR_TYPE_SYSTEM)) {
                AssistantMessageModel responseItem = new AssistantMessageModel(response.text, AssistantMessageModel.Type.ASSISTANT);
                responseItem.messageModelV3 = response;
                convertedItems.add(responseItem);
                valid = true;
            }
            if (response.hasValidSubjectData()) {
                if (StringUtils.equals(response.subject.type, ASSISTANT_SUBJECT_TYPE_CAROUSEL)) {
                    populateCarouselItems(convertedItems, response);
                    // valid is set even if populateCarouselItems adds nothing, so a carousel with
                    // no items yields no entry and no notification fallback.
                    valid = true;
                }

                if (StringUtils.equals(response.subject.type, ASSISTANT_SUBJECT_TYPE_HTMLBLOB)) {
                    AssistantMessageModel responseItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_HTML_BLOB);
                    responseItem.messageModelV3 = response;
                    // HTML blob and summary entries are shown without the avatar.
                    responseItem.displayAvatar = false;
                    convertedItems.add(responseItem);
                    valid = true;
                }

                if (StringUtils.equals(response.subject.type, ASSISTANT_SUBJECT_TYPE_SUMMARY)) {
                    AssistantMessageModel responseItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_SUMMARY);
                    responseItem.messageModelV3 = response;
                    responseItem.displayAvatar = false;
                    convertedItems.add(responseItem);
                    valid = true;
                }

                if (StringUtils.equals(response.subject.type, ASSISTANT_SUBJECT_TYPE_BUTTONLIST)) {
                    // Calls isEmpty directly, so a button_list subject must carry a non-null
                    // buttons list. An empty list adds nothing and leaves valid unchanged.
                    if (!response.subject.buttons.isEmpty()) {
                        AssistantMessageModel responseItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_LAST_SERCHES);
                        responseItem.lastSearches = response.subject.buttons;
                        responseItem.messageModelV3 = response;
                        convertedItems.add(responseItem);
                        valid = true;
                    }
                } else if (response.subject.buttons != null && !response.subject.buttons.isEmpty()) {
                    AssistantMessageModel responseItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_CATEGORIES);
                    responseItem.categories = response.subject.buttons;
                    convertedItems.add(responseItem);
                }
            }
            if (!valid) {
                // Fallback so a message with no recognised content still shows as a notification.
                final AssistantMessageModel responseItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_NOTIFICATION);
                responseItem.messageModelV3 = response;
                convertedItems.add(responseItem);
            }
        }
    }

    private void populateCarouselItems(List<AssistantMessageModel> convertedItems, AssistantMessageApiModel response) {
        // Nothing is added for an absent or empty items list.
        if (response.hasValidItems() && !response.subject.items.isEmpty()) {
            AssistantMessageModel responseItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_ITEMS);
            responseItem.viewAllEndPoint = response.getViewAllEndpoint();
            responseItem.messageModelV3 = response;
            // The whole list goes to the field chosen by the first item's type; for example, a
            // first item of type person puts every item in profiles. That type must be non-null,
            // since a switch on a null String throws NullPointerException.
            switch (response.subject.items.get(0).type) {
                case ASSISTANT_KEY_PERSON:
                    responseItem.profiles = response.subject.items;
                    break;
                case ASSISTANT_KEY_CONTENT:
                    responseItem.contents = response.subject.items;
                    break;
                case ASSISTANT_KEY_CHANNEL:
                    responseItem.channels = response.subject.items;
                    break;
                case ASSISTANT_KEY_POLL:
                    responseItem.polls = response.subject.items;
                    break;
                case ASSISTANT_KEY_LINK:
                // Link and summary items share the contenttext list.
                case ASSISTANT_KEY_SUMMARY:
                    responseItem.contenttext = response.subject.items;
                    break;
                default:
                    // An unknown type is logged, but the entry is still added with no typed list
                    // set.
                    Timber.e("Not supported assistant content type: %s", response.subject.items.get(0).type);
                    break;
            }
            convertedItems.add(responseItem);
        }
    }
}
