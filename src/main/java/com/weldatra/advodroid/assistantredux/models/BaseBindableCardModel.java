package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

/*
A card whose items are bound into a container, one layout per item
*/
public class BaseBindableCardModel<T> extends BaseObservable {
    public int itemLayoutResId;
    /**
     * Observers are told of each change to this list. Being final, they stay attached to one list.
     */
    public final ObservableArrayList<T> items = new ObservableArrayList<>();
}
