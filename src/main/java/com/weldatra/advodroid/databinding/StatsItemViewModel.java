/*
 * Declares the views of one stats row, namely an icon, a type label and a value text. It also
 * holds the Stats item that an implementation binds into them through setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.stats.model.Stats;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class StatsItemViewModel extends ViewDataBinding {
  public Stats mData;
  public StatsItemViewModel(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView statsIcon,
        AutoDecodeTextView statsType,
        TextView statsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsIcon = statsIcon;
    this.statsType = statsType;
    this.statsValue = statsValue;
  }
  public final ImageView statsIcon;
  public final AutoDecodeTextView statsType;
  public final TextView statsValue;

  /**
   * Implementations store the item and schedule a rebind; the views are fixed by the constructor.
   */
  public abstract void setData(Stats Data);
}
