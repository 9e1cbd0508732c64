/*
 * Declares an extra stats row with a single text view. It also holds the
 * SubmissionStatsCardDataModel and list position that an implementation may set; the view is fixed
 * by the constructor.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;

public abstract class StatsListAdditionalRowBinding extends ViewDataBinding {
  public SubmissionStatsCardDataModel mData;
  public int mPosition;
  public StatsListAdditionalRowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
  }
  public final AppCompatTextView view1;
}
