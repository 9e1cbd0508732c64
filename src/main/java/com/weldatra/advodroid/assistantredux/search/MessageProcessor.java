/*
 * Keeps the ordered message list for one search screen and sets a copy on the shared LiveData
 * after each change. addUserMessage appends the query and one shared progress entry. addMessages
 * and addMessage append replies and drop that entry, and addMessages moves category replies out of
 * the list into categoryButtons. Error entries, each with the entry before it, are removed when
 * the next user message or single message is added. In "search" type, messages without an avatar
 * get the program icon.
 */
package com.weldatra.advodroid.assistantredux.search;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang3.StringUtils;

public class MessageProcessor {

    public final ArrayList<AssistantMessageModel> messages;
    public final MutableLiveData<List<AssistantMessageModel>> liveData;
    public final ObservableArrayList<ApiButtonModel> categoryButtons;
    /**
     * One instance serves every pending request. addUserMessage clears older progress entries
     * before adding it, so a single remove in addMessages is enough.
     */
    public final AssistantMessageModel progressMessage;
    public String type;

    public MessageProcessor(MutableLiveData<List<AssistantMessageModel>> liveData, ObservableArrayList<ApiButtonModel> categoryButtons,
                            String type){
        this.messages = new ArrayList<>();
        this.liveData = liveData;
        this.categoryButtons = categoryButtons;

        this.type = type;
        this.progressMessage = new AssistantMessageModel(AssistantMessageModel.Type.PROGRESS_SEARCH);
        attachAvatar(progressMessage);
    }

    public void addMessage(AssistantMessageModel m) {
        attachAvatar(m);
        removeProgressMessages();
        messages.add(m);
        publishMessages();
    }

    public void addMessages(List<AssistantMessageModel> items) {
        Iterator<AssistantMessageModel> iterator = items.iterator();
        while (iterator.hasNext()) {
            AssistantMessageModel model = iterator.next();
            // A categories entry with a non-empty list replaces categoryButtons and is removed
            // from items itself, so the caller's list must allow removal in that case. An entry
            // with an empty list stays as an ordinary message.
            if (model.type == AssistantMessageModel.Type.ASSISTANT_CATEGORIES) {
                if (model.categories != null && !model.categories.isEmpty()) {
                    categoryButtons.clear();
                    categoryButtons.addAll(model.categories);
                    iterator.remove();
                }
            }
            attachAvatar(model);
        }
        messages.addAll(items);
        messages.remove(progressMessage);
        publishMessages();
    }

    public void addUserMessage(String text) {
        // Blank text changes nothing.
        if (StringUtils.isNotBlank(text)) {
            removeProgressMessages();
            messages.add(new AssistantMessageModel(text, AssistantMessageModel.Type.USER));
            messages.add(progressMessage);
            // Categories from the previous reply are cleared once a new query is sent.
            categoryButtons.clear();
            publishMessages();
        }
    }

    /**
     * Removes progress and error messages; each error also takes the message before it.
     */
    public final void removeProgressMessages() {
        boolean removeError = false;
        // Walks backwards, so the entry before an error is visited right after it and removed
        // whatever its type. For example, [U1, A1, U2, ERROR] becomes [U1, A1], and [U, PROGRESS]
        // becomes [U].
        for (ListIterator<AssistantMessageModel> iterator = messages.listIterator(messages.size()); iterator.hasPrevious();) {
            AssistantMessageModel model = iterator.previous();
            if (removeError){
                iterator.remove();
                removeError = false;
            } else if (model.type == AssistantMessageModel.Type.ERROR || model.type == AssistantMessageModel.Type.PROGRESS_SEARCH) {
                iterator.remove();
                if (model.type == AssistantMessageModel.Type.ERROR){
                    removeError= true;
                }
            }
        }
    }

    public final void publishMessages() {
        // Sets a copy, so later edits to messages do not change a list already handed to
        // observers. setValue must be called on the main thread.
        liveData.setValue(new ArrayList<>(messages));
    }

    public final void attachAvatar(AssistantMessageModel model){
        if("search".equalsIgnoreCase(type)){
            // Sets an avatar only when messageModelV3 has none.
            if(model.messageModelV3 == null ||model.messageModelV3.avatar == null){
                model.setAvatar(new AvatarInfo(StateManager.getProgramIcon()));
            }
        }
    }
}
