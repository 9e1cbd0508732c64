/*
 * Adapts the assistant command list for an auto-complete field. getCount, getItem and getView read
 * only filteredButtonList, while each new CommandButtonFilter from getFilter gets the full
 * commands list. Rows are bound to assistant_command_auto_complete_item through data binding.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.databinding.AssistantAutoCompleteItem;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCommandsAdapter extends ArrayAdapter<ButtonItemModel> {

        /**
         * Starts empty, so the drop-down shows no rows until this list is filled.
         */
        public List<ButtonItemModel> filteredButtonList = new ArrayList<>();

        public final List<ButtonItemModel> commands;

        public AutoCompleteCommandsAdapter(Context context, List<ButtonItemModel> commands) {
            super(context, 0, commands);
            this.commands = commands;
        }

        @Override
        public int getCount() {
            return filteredButtonList.size();
        }

        @Override
        public ButtonItemModel getItem(int position) {
            return filteredButtonList.get(position);
        }

        @Override
        public Filter getFilter() {
            // Returns a new filter on every call, always over the full commands list rather than
            // the filtered one.
            return new CommandButtonFilter(this, commands);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ButtonItemModel m = filteredButtonList.get(position);
            AssistantAutoCompleteItem binding;
            // A new row is inflated once and its binding is stored in the root's tag. A recycled
            // convertView gives that binding back from the tag, so only the item is bound again.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.assistant_command_auto_complete_item, parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (AssistantAutoCompleteItem) convertView.getTag();
            }
            binding.setButtonItem(m);

            return binding.getRoot();
        }
}
