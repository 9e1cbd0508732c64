/*
 * Contract for a host that hands its Toolbar to callers through getToolbar.
 */
package com.weldatra.advodroid.fragment;

import androidx.appcompat.widget.Toolbar;

abstract public interface OnFragmentInteractionInterface {
    public Toolbar getToolbar();
}
