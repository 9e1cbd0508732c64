/*
 * Tells DiffUtil how the entries of a landing card changed between two lists held as given.
 * Entries count as the same entry when their id strings match, and as unchanged only when equals
 * says so.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/*
Compares the items shown in a landing card before and after a reload
*/
public class AssistantLandingCardsContentDiffCallback<T extends BaseAssistantLandingCardItemModel> extends DiffUtil.Callback {
    public final List<T> oldItems;
    public final List<T> newItems;

    public AssistantLandingCardsContentDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // StringUtils.equals treats two null ids as equal, so two entries that both lack an id are
        // matched as the same entry.
        return StringUtils.equals(oldItems.get(oldItemPosition).id, newItems.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The models shown here don't override equals, so with them two entries match in content
        // only when they are the same object.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
