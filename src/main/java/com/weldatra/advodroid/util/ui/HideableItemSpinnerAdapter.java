package com.weldatra.advodroid.util.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldatra.cjgc.android.googleplay.R;

/**
 * ArrayAdapter that makes the item at a given position invisible in the drop down.
 */
public class HideableItemSpinnerAdapter extends ArrayAdapter<String> {
  public String[] items;
  public int hiddenPosition = 0;

  public HideableItemSpinnerAdapter(Context context, int textViewResourceId, String[] items) {
    super(context, textViewResourceId, items);
    this.items = items;
  }

  @Override
  public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
    // If the item is the first element of the dropdown spinner, it will be invisible
    View mView;
    // The row at hiddenPosition (0 unless changed) becomes a fresh zero-height TextView marked
    // GONE. It takes no space in the drop-down, while the selected view still shows that item.
    if (position == hiddenPosition) {
      TextView tv = new TextView(getContext());
      mView = tv;
      tv.setVisibility(View.GONE);
      tv.setHeight(0);
      tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

      mView.setVisibility(View.GONE);
    } else {
      // Passing null instead of the convert view keeps a recycled hidden TextView from being
      // reused for a visible row.
      mView = super.getDropDownView(position, null, prnt);
      if (mView instanceof CheckedTextView) {
        ((CheckedTextView) mView).setTextColor(ContextCompat.getColor(getContext(), R.color.black));
      }
    }
    mView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    return mView;
  }
}
