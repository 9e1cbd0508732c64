/*
 * Item callback for assistant card lists: a card is the same entry only when both its id and its
 * layout match, so a card whose layout changes is removed and reinserted rather than rebound.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import org.apache.commons.lang3.StringUtils;

public class DiffCallbackBaseAssistantCardModel<T extends BaseAssistantCardModel> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return StringUtils.equals(oldItem.id, newItem.id) && oldItem.layoutResId == newItem.layoutResId;
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
