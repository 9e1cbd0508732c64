/*
 * Paging adapter for assistant cards in which each item chooses its own layout. Items are compared
 * with DiffCallbackBaseAssistantCardModel. A null item, which a paged list can hold before its
 * data arrives, gets the loading layout. After the base binding, an optional BindingInterceptor
 * can adjust each row, and the position is then set as a binding variable.
 */
package com.weldatra.advodroid.assistant;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.activityfeed.paging.MultiTypeDataBoundPagingAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.assistantredux.adapter.DiffCallbackBaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

public class AssistantPagedListAddapter
    extends MultiTypeDataBoundPagingAdapter<BaseAssistantCardModel, ViewDataBinding> {
  public static final DiffUtil.ItemCallback<BaseAssistantCardModel> DIFF_CALLBACK =
          new DiffCallbackBaseAssistantCardModel<>();
  public BindingInterceptor bindingInterceptor;

  public AssistantPagedListAddapter() {

    super(DIFF_CALLBACK);
  }

  @Override
  public int getLayoutId(int position) {

    if (this.getItem(position) != null) {
      // The item's own layoutResId doubles as the view type, so cards that share a layout share
      // view holders.
      return this.getItem(position).layoutResId;
    }
    return R.layout.assistant_landing_loading;
  }

  @Override
  public void bindWithPayloads(DataBoundViewHolder holder, int position, List payloads) {

    super.bindWithPayloads(holder, position, payloads);
    // The interceptor is optional and runs after the base binding, so it can override values the
    // base class set.
    if (bindingInterceptor != null) {
      bindingInterceptor.bindItem(
        holder.binding,
        position,
              getItem(position));
    }
    holder.binding.setVariable(BR.position, position);
  }

  public void setBindingInterceptor(BindingInterceptor bindingInterceptor) {
    this.bindingInterceptor = bindingInterceptor;
  }

  public boolean hasItems() {
    // False both before any list has been submitted and when the submitted list is empty.
    return getCurrentList() != null && !getCurrentList().isEmpty();
  }

}
