/*
 * Pager adapter that builds one FilteredFeedsFragment per feed filter up front, in filter order,
 * and serves them by position. Each page's title is its filter's label. It records the position
 * last made primary so callers can find the visible page.
 */
package com.weldatra.advodroid.activityfeed.filters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldatra.advodroid.api.model.FeedFilter;

import java.util.ArrayList;
import java.util.List;

public class FeedsFilterPagerAdapter extends FragmentStatePagerAdapter {


    public List<FeedFilter> filters;
    public List<FilteredFeedsFragment> fragments;

    /**
     * Stays -1 until setPrimaryItem first runs.
     */
    public int selectedPosition = -1;

    public FeedsFilterPagerAdapter(FragmentManager fm, List<FeedFilter> filters, String profileId, String channelId) {
        super(fm);
        this.filters = filters;
        fragments = new ArrayList<>();
        // Fragments are made eagerly, so getCount and getItem follow the filter list index for
        // index.
        for (FeedFilter feedFilter : filters) {
            fragments.add(FilteredFeedsFragment.newInstanceFromFilter(feedFilter, profileId, channelId));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<FeedFilter> getFilters() {
        return filters;
    }

    @Override
    public FilteredFeedsFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return filters.get(position).getLabel();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        super.setPrimaryItem(container, position, object);
        // Recorded after the superclass call each time the pager sets its current page.
        selectedPosition = position;
    }
}
