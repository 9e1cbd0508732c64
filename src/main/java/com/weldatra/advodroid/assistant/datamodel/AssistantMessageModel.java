/*
 * One entry in the assistant chat stream. Its Type picks how the entry is shown and who is taken
 * as its author. The optional result lists, API payload, error and flags are filled in after
 * construction. equals and hashCode compare content rather than identity, so two entries built
 * separately with the same text, type and results count as the same message.
 */
package com.weldatra.advodroid.assistant.datamodel;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.assistantredux.search.SearchError;

import java.util.List;
import java.util.Objects;

public class AssistantMessageModel extends BaseObservable {

    /**
     * Each constant carries a fixed Author, so code can group entries by sender without listing
     * every type. For example, ERROR and PROGRESS_SEARCH both resolve to BOT, and DATE resolves to
     * NONE.
     */
    public enum Type {

        USER(Author.USER),
        ASSISTANT(Author.BOT),
        ERROR(Author.BOT),
        ASSISTANT_ITEMS(Author.BOT),
        ASSISTANT_CATEGORIES(Author.BOT),
        PROGRESS_SEARCH(Author.BOT),
        PROGRESS_NOTIFICATION(Author.BOT),
        DATE(Author.NONE),
        ASSISTANT_LAST_SERCHES(Author.BOT),
        ASSISTANT_SHORTLIST_NOTIFICATION(Author.NONE),
        ASSISTANT_SHORTLIST_MORE_NOTIFICATION(Author.NONE),
        ASSISTANT_NOTIFICATION(Author.NONE),
        ASSISTANT_HELPER_QUICK_ACCESS(Author.NONE),
        ASSISTANT_HELPER_DISCOVER(Author.NONE),
        ASSISTANT_HELPER_CONVERSATION(Author.NONE),
        ASSISTANT_HTML_BLOB(Author.BOT),
        ASSISTANT_SUMMARY(Author.BOT);

        public enum Author {
            BOT,
            USER,
            NONE,
            SERVICE
        }

        /**
         * Set once by the constant's constructor and never reassigned. SERVICE is declared but no
         * constant in this enum uses it.
         */
        public final Author author;

        Type(Author author) {
            this.author = author;
        }
    }

    public SearchError searchError;
    public AssistantMessageApiModel messageModelV3;

    public final String text;
    public Type type;
    public final long timestamp;
    /**
     * Compared in equals and hashCode; the shown code sets it only to zero here.
     */
    public int consequentType = 0;
    public boolean canBeDismissed = true;

    public boolean displayAvatar = true;


    public List<AssistantResultModel> channels;
    public List<ApiButtonModel> categories;
    public List<AssistantResultModel> profiles;
    public List<AssistantResultModel> contents;
    public List<AssistantResultModel> polls;
    public String searchContext;
    public List<AssistantResultModel> contenttext;

    public List<ApiButtonModel> lastSearches;
    public String viewAllEndPoint;


    /**
     * Text is set to the empty string and the timestamp to the current wall-clock time in
     * milliseconds; the error is attached afterwards.
     */
    public AssistantMessageModel(Type type, SearchError searchError) {
        this("", System.currentTimeMillis(), type);
        this.searchError = searchError;
    }

    public AssistantMessageModel(Type type) {
        this("", System.currentTimeMillis(), type);
    }

    public AssistantMessageModel(String text, Type type) {
        this(text, System.currentTimeMillis(), type);
    }

    /**
     * All other constructors delegate here. Only text and timestamp are final, so type can still
     * change after construction.
     */
    public AssistantMessageModel(String text, long timestamp, Type type) {
        this.text = text;
        this.timestamp = timestamp;
        this.type = type;
    }

    public AssistantMessageApiModel getMessageModel() {
        return messageModelV3;
    }

    /**
     * Leaves out timestamp, searchError, canBeDismissed, searchContext, lastSearches and
     * viewAllEndPoint, so entries created at different moments can still be equal. For
     * ASSISTANT_SHORTLIST_NOTIFICATION with a non-null API model, the nested text must also match.
     * That check runs only after the API models have already compared equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AssistantMessageModel model = (AssistantMessageModel) obj;
        return displayAvatar == model.displayAvatar &&
                consequentType == model.consequentType &&
                Objects.equals(text, model.text) &&
                type == model.type &&
                Objects.equals(channels, model.channels) &&
                Objects.equals(profiles, model.profiles) &&
                Objects.equals(contents, model.contents) &&
                Objects.equals(contenttext, model.contenttext) &&
                Objects.equals(categories, model.categories) &&
                Objects.equals(polls, model.polls) &&
                Objects.equals(messageModelV3, model.messageModelV3) &&
                (type == Type.ASSISTANT_SHORTLIST_NOTIFICATION && messageModelV3 != null ? Objects.equals(messageModelV3
                        .text, model.messageModelV3.text) : true);
    }

    /**
     * True when at least one result list has been assigned, even an empty one. For example, a
     * message whose channels field holds an empty list still reports results.
     */
    public boolean hasResults() {
        return channels != null || profiles != null || contents != null || contenttext != null || categories != null || polls!= null;
    }

    /**
     * Creates the API model on demand, so an avatar can be attached to a message built locally
     * without any server payload. Any existing payload is kept and only its avatar is replaced.
     */
    public void setAvatar(AvatarInfo avatarInfo) {
        if (messageModelV3 == null) {
            messageModelV3 = new AssistantMessageApiModel();
        }
        messageModelV3.avatar = avatarInfo;
    }

    /**
     * Hashes the same fields that equals compares, except the nested shortlist text, which keeps
     * hashing consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(text, type, channels, profiles, contents, contenttext, categories, displayAvatar, consequentType, messageModelV3, polls);
    }
}
