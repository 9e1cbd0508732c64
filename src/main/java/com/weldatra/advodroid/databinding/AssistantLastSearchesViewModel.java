/*
 * Binding base for a list of last searches: a LinearLayout named searchesList, a message model as
 * data, and a search delegate. The model and the delegate are set through abstract setters that a
 * subclass implements.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;

public abstract class AssistantLastSearchesViewModel extends ViewDataBinding {
    public final LinearLayout searchesList;

    public AssistantMessageModel mData;

    public SearchDelegate mSearchDelegate;

    public AssistantLastSearchesViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout searchesList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchesList = searchesList;
    }

    public abstract void setData(AssistantMessageModel data);

    public abstract void setSearchDelegate(SearchDelegate searchDelegate);
}
