/*
 * Holds the selection state shared by a group of buttons. ButtonItemModel.setSelected writes the
 * counter, params, last position and shown text. canSelectMore reads the counter against
 * maxSelection.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

public class SelectionOptions extends BaseObservable {
    public int maxSelection;
    public ObservableInt currentlySelected = new ObservableInt(0);
    /**
     * -1 until a button is first selected. Listeners fire only when the value actually changes.
     */
    public ObservableInt currentSelectionPosition = new ObservableInt(-1);
    public SelectionEnum selectionEnum;
    public List<String> params = new ArrayList<>();
    public ObservableField<String> currentSelectedText = new ObservableField<>("");

    public SelectionOptions(String selectionEnum, int maxSelection) {
        // The incoming string is mapped to the enum through its companion fromValue.
        this.selectionEnum = SelectionEnum.Companion.fromValue(selectionEnum);
        this.maxSelection = maxSelection;
    }

    /**
     * Single selection always returns true. For multi selection with maxSelection 2, one selected
     * returns true and two selected returns false.
     */
    public boolean canSelectMore() {
        return !isMultiSelection() || maxSelection > currentlySelected.get();
    }

    public boolean isMultiSelection() {
        return selectionEnum == SelectionEnum.MULTI_SELECTION;
    }
}
