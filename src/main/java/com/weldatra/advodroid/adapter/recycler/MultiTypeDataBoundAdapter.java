/*
 * RecyclerView adapter that holds its own mutable item list and binds each item to the data
 * variable of the holder's binding. Every mutating method except replaceAllSilently changes mItems
 * first and then sends the RecyclerView notification that matches the change, so positions stay
 * consistent.
 */
package com.weldatra.advodroid.adapter.recycler;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.adapter.recycler.base.BaseDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A generic implementation of DataBoundAdapter that uses Data Binding & DiffUtil.
 *
 * @param <T> Type of the items in the list
 */
public abstract class MultiTypeDataBoundAdapter<T> extends BaseDataBoundAdapter {

    /**
     * Backing list owned by the adapter; getItems exposes it directly, not as a copy.
     */
    public List<T> mItems;

    public MultiTypeDataBoundAdapter() {
        mItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // binds the item to the layout's binding variable with id 50
        holder.binding.setVariable(BR.data, mItems.get(position));
    }

    /**
     * Appends the specified items to the end of the current list.
     */

    public void appendItems(List<T> items) {
        // The old size is taken before adding, and becomes the position of the first new item. For
        // example, 5 existing items plus 3 new ones notifies the range starting at 5 with count 3.
        int itemsPosStart = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(itemsPosStart, items.size());
    }

    public void insertItem(int position, T item) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    public void addItem(T item) {
        mItems.add(item);
        // After the add, the new item's index is size minus one.
        notifyItemInserted(mItems.size() - 1);
    }

    public List<T> getItems() {
        return mItems;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void removeObject(T feedModel) {
        mItems.remove(feedModel);
        // The item's position is not known here, so the whole list is refreshed. This happens even
        // when the object was not in the list.
        notifyDataSetChanged();
    }

    public void replaceItem(int position, T item) {
        // Removing and re-inserting at the same index keeps positions stable, so a single change
        // notification is enough.
        mItems.remove(position);
        mItems.add(position, item);
        notifyItemChanged(position);
    }

    public void replaceAllSilently(List<T> items) {
        // No notification is sent; the RecyclerView is not told about the new contents until some
        // later notify call.
        mItems.clear();
        mItems.addAll(items);
    }

    public void replaceAll(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }
}
