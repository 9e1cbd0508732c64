/*
 * Adapter for the assistant result carousel. Each AssistantItemModel's Type picks a layout
 * resource that doubles as the view type. Binding runs the base data binding first and then hands
 * the holder and item to the ItemBinder given at construction.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

/*
Horizontal carousel of assistant results, one layout per result type
*/
public class AssistantCarouselAdapter extends MultiTypeDataBoundAdapter<AssistantItemModel> {

    public interface ItemBinder {
        void bind(DataBoundViewHolder holder, AssistantItemModel item);
    }

    public final ItemBinder itemBinder;

    public AssistantCarouselAdapter(ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    @Override
    public int resolveViewType(int position) {
        // CONTENT has no case and shares the feed layout with the default; a null type would throw
        // NullPointerException from the enum switch.
        switch (getItem(position).type) {
            case SUMMARY:
                return R.layout.item_assistant_carousel_summary;
            case LINK:
                return R.layout.item_assistant_carousel_link;
            case CHANNEL:
                return R.layout.item_assistant_carousel_channel;
            case PROFILE:
                return R.layout.item_assistant_carousel_profile;
            case POLL:
                return R.layout.item_assistant_carousel_poll;
            case VIEW_ALL:
                return R.layout.item_assistant_carousel_view_all;
            default:
                return R.layout.item_assistant_carousel_feed;
        }
    }

    @Override
    public void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // The base binding runs first, so whatever the ItemBinder sets on the holder is applied
        // after it.
        super.bindItem(holder, position, payloads);
        itemBinder.bind(holder, getItem(position));
    }
}
