/*
 * RecyclerView adapter that binds each ShareDataModel to a share_row layout and gives every row
 * the same click callback.
 */
package com.weldatra.advodroid.ui.common.sharedialog;

import com.weldatra.advodroid.adapter.recycler.DataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.databinding.ShareListRowBinding;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

public class ShareListAdapter extends DataBoundAdapter<ShareListRowBinding> {
    public List<ShareDataModel> shareDataModels;

    public ActionCallback actionCallback;

    public ShareListAdapter(List<ShareDataModel> shareDataModels, ActionCallback actionCallback) {
        super(R.layout.share_row);
        this.shareDataModels = shareDataModels;
        this.actionCallback = actionCallback;
    }

    @Override
    public int getItemCount() {
        // The count is read from the list passed to the constructor, which is kept as is, so later
        // changes to that list must be reported to the adapter separately.
        return shareDataModels.size();
    }

    @Override
    public void bindItem(DataBoundViewHolder<ShareListRowBinding> holder, int position, List<Object> payloads) {
        // Payloads are ignored; every bind sets both the row's data and the shared callback.
        holder.binding.setData(shareDataModels.get(position));
        holder.binding.setCallback(actionCallback);
    }
}
