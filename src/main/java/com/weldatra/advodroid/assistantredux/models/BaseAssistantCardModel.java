/*
 * Data shared by every assistant card: id, layout, type, data URL and an observable title that
 * bindings can watch. getId and getCardId return the same id field.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableField;

import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

public class BaseAssistantCardModel<T> extends BaseBindableCardModel<T> {
    public String id;
    public String objectIdentifier;
    public int layoutResId;
    public AssistantTypesRedux.AssistantModelType type;
    public String assistantDataUrl;
    public final ObservableField<String> title = new ObservableField<>();

    public String getId() {
        return id;
    }

    public String getCardId() {
        return id;
    }
}
