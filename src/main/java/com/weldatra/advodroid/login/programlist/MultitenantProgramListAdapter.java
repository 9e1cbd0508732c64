/*
 * RecyclerView adapter that renders MultitenantProgramDataModel rows through data binding, built
 * on DataBoundAdapter with the multitenant_program_list_row layout. The activity supplies the list
 * and a click callback in the constructor. bindItem puts the row's model and the callback on the
 * row binding, then styleRow colours the program name and tints the arrow. The list is kept by
 * reference, so the item count follows that list's size.
 */
package com.weldatra.advodroid.login.programlist;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.DataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.databinding.MultitenantProgramListRowBinding;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

public class MultitenantProgramListAdapter extends DataBoundAdapter<MultitenantProgramListRowBinding> {
    public List<MultitenantProgramDataModel> mProgramDataModels = new ArrayList<>();

    public ActionCallback actionCallback;

    public MultitenantProgramListAdapter(ActionCallback callback, List<MultitenantProgramDataModel> programDataModels) {
        super(R.layout.multitenant_program_list_row);

        this.actionCallback = callback;
        // Replaces the initial empty list with the caller's list. A null argument would make
        // getItemCount throw.
        this.mProgramDataModels = programDataModels;
    }

    @Override
    public int getItemCount() {
        return this.mProgramDataModels.size();
    }

    @Override
    public void bindItem(DataBoundViewHolder<MultitenantProgramListRowBinding> holder, int position, List<Object> payloads) {
        holder.binding.setModel(this.mProgramDataModels.get(position));
        holder.binding.setCallback(this.actionCallback);

        this.styleRow(holder);
    }

    public void styleRow(DataBoundViewHolder<MultitenantProgramListRowBinding> holder) {
        // Colours and drawables come from the application instance, not from the row's own
        // context.
        holder.binding.programName.setTextColor(ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.black));

        Drawable drawable = ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.program_list_right_arrow);
        // The arrow is tinted before it is set on the row's image view.
        UIUtil.tintDrawable(drawable, ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.black_50_fade));
        holder.binding.arrow.setImageDrawable(drawable);
    }
}
