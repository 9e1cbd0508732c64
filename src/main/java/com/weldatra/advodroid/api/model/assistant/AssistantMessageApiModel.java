/*
 * Models one assistant message from the API: text, author data, buttons and an optional subject
 * that holds the rich content. Every hasValid method about the subject first calls
 * hasValidSubjectData and then checks one subject field, so callers can choose a layout without
 * their own null checks. Setters for bound fields notify data-binding observers. objectIdentifier
 * is built lazily from the subject, and equality requires matching subject endpoints on both
 * sides.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class AssistantMessageApiModel extends BaseObservable {

    @SerializedName("id")
    public String id;

    @SerializedName("text")
    public String text;

    @SerializedName("attribution_text")
    public String attributionText;

    @SerializedName("buttons")
    private List<ApiButtonModel> buttons = null;

    @SerializedName("subject")
    public AssistantSubjectModel subject;

    @SerializedName("avatar_url")
    public String avatarUrl;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("view_all_endpoint")
    public String viewAllEndpoint;

    @SerializedName("name")
    public String name;

    @SerializedName("author_type")
    public String authorType;

    @SerializedName("author")
    public String author;

    @SerializedName("avatar")
    public AvatarInfo avatar;

    // Id string per message, built from the subject's id and type
    private String objectIdentifier;

    // The formatted attribution text
    private String attributionFormatted;

    public List<ApiButtonModel> getButtons() {
        return buttons;
    }

    public String getViewAllEndpoint() {
        return viewAllEndpoint;
    }

    public String getObjectIdentifier() {
        // Built on the first call while blank and a subject exists; for example, subject id 42 and
        // type carousel give 42carousel. With no subject, it returns whatever is stored, which is
        // null by default.
        if (StringUtils.isBlank(objectIdentifier) && subject != null) {
            setObjectIdentifier();
        }
        return objectIdentifier;
    }

    public String getAttributionFormatted() {
        return attributionFormatted;
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(BR.author);
    }

    public  void setAuthorType(String authorType) {
        this.authorType = authorType;
        notifyPropertyChanged(BR.authorType);
    }

    public void  setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(BR.avatarUrl);
    }

    /**
     * Unlike most setters here, setButtons, setViewAllEndpoint and setAttributionFormatted do not
     * notify observers.
     */
    public void setButtons(List<ApiButtonModel> buttons) {
        this.buttons = buttons;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        notifyPropertyChanged(BR.createdAt);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setSubject(AssistantSubjectModel subject) {
        this.subject = subject;
        notifyPropertyChanged(BR.subject);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setViewAllEndpoint(String viewAllEndpoint) {
        this.viewAllEndpoint = viewAllEndpoint;
    }

    public void setAttributionFormatted(String attributionFormatted) {
        this.attributionFormatted = attributionFormatted;
    }

    // check if there's valid avatar data
    public boolean hasValidAvatarInfo() {
        // Needs an avatar with a non-blank color; no other avatar field is checked.
        return (avatar != null && StringUtils.isNotBlank(avatar.getColor()));
    }

    public boolean hasValidSubjectData() {
        // Beyond a non-null subject, validity is decided by the subject's own isValid.
        return subject != null && subject.isValid();
    }

    // Check if the message has a valid subject with a non-blank endpoint.
    public boolean hasValidSubjectEndpointData() {
        // Used by equals through compareEndpoint.
        return hasValidSubjectData() && StringUtils.isNotBlank(subject.endpoint);
    }

    public boolean hasValidSubjectImageUrlData() {
        return hasValidSubjectData() && StringUtils.isNotBlank(subject.imageUrl);
    }

    public boolean hasValidImageColorData() {
        return hasValidSubjectData() && StringUtils.isNotBlank(subject.imageBackgroundColor);
    }

    /**
     * The htmlData, items, buttons and dataTable checks only test for non-null, so an empty list
     * still counts as valid.
     */
    public boolean hasValidHtmlData() {
        return hasValidSubjectData() && subject.htmlData != null;
    }

    public boolean hasValidItems() {
        return hasValidSubjectData() && subject.items != null;
    }

    public boolean hasValidSubjectButtons() {
        return hasValidSubjectData() && subject.buttons != null;
    }

    public boolean hasValidDataTable() {
        return hasValidSubjectData() && subject.dataTable != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AssistantMessageApiModel candidate = (AssistantMessageApiModel) o;
        // Equal only when id, subject endpoint, text and formatted attribution all match. Two
        // distinct instances that lack a valid subject with a non-blank endpoint are never equal,
        // though an instance still equals itself.
        return Objects.equals(id, candidate.id)
                && compareEndpoint(this, candidate)
                && StringUtils.equals(text, candidate.text)
                && Objects.equals(attributionFormatted, candidate.attributionFormatted);
    }

    private boolean compareEndpoint(AssistantMessageApiModel model1, AssistantMessageApiModel model2) {
        // Returns false if either message lacks a valid subject endpoint, so missing endpoints
        // never count as a match.
        if(model1.hasValidSubjectEndpointData() && model2.hasValidSubjectEndpointData()) {
            return Objects.equals(model1.subject.endpoint, model2.subject.endpoint);
        }
        return false;
    }

    public void setObjectIdentifier() {
        // Requires a non-null subject. Concatenates id then type with no separator. A null part is
        // formatted as the text null, so id null and type poll give nullpoll.
        this.objectIdentifier = String.format("%s%s", subject.id, subject.type);
    }
}
