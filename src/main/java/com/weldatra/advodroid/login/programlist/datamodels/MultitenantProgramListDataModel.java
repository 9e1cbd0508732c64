/*
 * Adds to the title-only header model a list of multi-tenant row models and a data-binding adapter
 * that sets a view's top margin from a float attribute.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import java.util.List;

/**
 * Header and programs of the multi-tenant program list.
 */
public class MultitenantProgramListDataModel extends ProgramListDataModel {
    public List<MultitenantProgramDataModel> programs;

    public MultitenantProgramListDataModel(String title) {
        super(title);
    }

    public void setPrograms(List<MultitenantProgramDataModel> programs) {
        this.programs = programs;
    }

    @BindingAdapter("topMargin")
    public static void setTopMargin(View view, float topMargin) {
        // The cast needs layout params that carry margins, or it throws ClassCastException; the
        // float is truncated, so 12.9 becomes 12 pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) topMargin;
        view.setLayoutParams(params);
    }
}
