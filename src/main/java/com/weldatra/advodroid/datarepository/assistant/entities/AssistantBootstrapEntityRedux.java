/*
 * Holds one bootstrap item prepared for the repository. The constructor sets the key, source item,
 * sort order and value, while label stays null until setLabel is called. All fields are public and
 * mutable, so the getters do not guard them.
 */
package com.weldatra.advodroid.datarepository.assistant.entities;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;

/**
 * repository ready entity
 */
public class AssistantBootstrapEntityRedux {
    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Only stored and returned here; this class applies no ordering.
     */
    public int sortOrder;

    public AssistantBootStrapItem getBootstrapItem() {
        return bootstrapItem;
    }

    public AssistantBootStrapItem bootstrapItem;

    public String value;

    public String key;

    /**
     * Not set by the constructor; null until setLabel is called.
     */
    public String label;

    public AssistantBootstrapEntityRedux(String key, AssistantBootStrapItem bootstrapItem, int sortOrder, String value) {
        this.key = key;
        this.bootstrapItem = bootstrapItem;
        this.sortOrder = sortOrder;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
