/*
 * Callback that tells an implementer whether it has just become selected or deselected.
 */
package com.weldatra.advodroid.fragment;

public interface OnFragmentSelectionInterface {
    void onSelectionChanged(boolean selected);
}
