/*
 * Declares the main row of a submission stats list: one TitledTextView stored by the constructor,
 * plus the card data model and list position that an implementation can bind into it.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.ui.common.TitledTextView;

public abstract class StatsListMainRowBinding extends ViewDataBinding {
  public SubmissionStatsCardDataModel mData;
  public int mPosition;
  public StatsListMainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitledTextView submissinStatsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submissinStatsIcon = submissinStatsIcon;
  }
  public final TitledTextView submissinStatsIcon;
}
