/*
 * Adds observable ints to the card model that bindings can watch: view state, item counts, and
 * icon and see-all resources. It also holds a settable ListUpdateCallback for item-list changes.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.ListUpdateCallback;

/*
A landing card that loads its items from assistantDataUrl
*/
public class BaseAssistantLandingCardModel<T> extends BaseAssistantCardModel<T> {
    public final ObservableInt viewState = new ObservableInt();
    public final ObservableInt itemsCount = new ObservableInt();
    public final ObservableInt totalItemCount = new ObservableInt();
    public final ObservableInt iconResId = new ObservableInt();
    public final ObservableInt seeAllResId = new ObservableInt();
    public ListUpdateCallback updateCallback;
}
