/*
 * Renders assistant messages in a RecyclerView and chooses one data-binding layout per message
 * type. The view type returned for a position is the layout resource id itself, so createBinding
 * can inflate it directly. Each binding receives the search delegate once, at creation, and the
 * message on every bind. List diffs run through AsyncDifferConfig on a single background thread
 * owned by this adapter.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundListAdapter;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.concurrent.Executors;

/**
 * List backed RecyclerView adapter that inflates a data binding layout per assistant message type.
 */
public class AssistantSearchAdapter extends MultiTypeDataBoundListAdapter<AssistantMessageModel, ViewDataBinding> {
    /**
     * Shared by every binding and asked for the search mode on each bind.
     */
    public final SearchDelegate delegate;

    public AssistantSearchAdapter(SearchDelegate delegate) {
        // Each adapter instance creates its own single-thread executor, so submitted lists are
        // diffed one at a time, in order.
        super(new AsyncDifferConfig.Builder<>(diffCallback)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build());
        this.delegate = delegate;
    }

    @Override
    public int getItemViewType(int position) {
        final AssistantMessageModel model = this.getItem(position);
        final int layoutId;
        // A type not listed here reaches the default branch and throws, so any new message type
        // needs a layout case here. For example, a PROGRESS_SEARCH item returns the id of
        // item_assistant_bot_progress, and that id then arrives as layoutId in createBinding.
        switch (model.type) {
            case USER:
                layoutId = R.layout.item_assistant_user_message;
                break;
            case ASSISTANT:
                layoutId = R.layout.item_assistant_bot_message;
                break;
            case ASSISTANT_ITEMS:
                layoutId = R.layout.item_assistant_bot_items;
                break;
            case ASSISTANT_LAST_SERCHES:
                layoutId = R.layout.assistant_last_searches;
                break;
            case ERROR:
                layoutId = R.layout.item_assistant_error_message;
                break;
            case PROGRESS_SEARCH:
                layoutId = R.layout.item_assistant_bot_progress;
                break;
            case ASSISTANT_HTML_BLOB:
                layoutId = R.layout.item_assistant_html_message;
                break;
            case ASSISTANT_SUMMARY:
                layoutId = R.layout.item_assistant_summary;
                break;
            default:
                throw new IllegalStateException("Unable to find layout id for type: " + model.type);
        }
        return layoutId;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        // 157: generated binding variable id of the search delegate
        binding.setVariable(BR.searchDelegate, delegate);
        return binding;
    }

    @Override
    public void bindData(ViewDataBinding binding, AssistantMessageModel item) {
        // 50: generated binding variable id of the message
        binding.setVariable(BR.data, item);
        // Writes the delegate's current mode into the message on every bind, so the model holds
        // the mode from its latest bind.
        item.searchContext = delegate.getSearchMode();
        // The comparison ignores case, so a mode of "Assistant" also sets the assistant avatar. In
        // any other mode this method does not touch the avatar variable.
        if ("assistant".equalsIgnoreCase(delegate.getSearchMode())) {
            // 13: generated binding variable id of the left icon
            binding.setVariable(BR.avatarResource, R.drawable.bottom_nav_assistant);
        }
    }

    public static final DiffUtil.ItemCallback<AssistantMessageModel> diffCallback = new DiffUtil.ItemCallback<AssistantMessageModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull AssistantMessageModel oldItem, @NonNull AssistantMessageModel newItem) {
            // Items are matched by timestamp only, so two messages with equal timestamps count as
            // the same item.
            return oldItem.timestamp == newItem.timestamp;
        }

        @Override
        public boolean areContentsTheSame(@NonNull AssistantMessageModel oldItem, @NonNull AssistantMessageModel newItem) {
            // Contents are compared by type only. A matched item whose type is unchanged is not
            // rebound, even if its other fields differ.
            return oldItem.type == newItem.type;
        }
    };
}
