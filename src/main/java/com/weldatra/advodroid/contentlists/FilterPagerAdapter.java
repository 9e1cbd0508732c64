/*
 * Supplies the pages of a tabbed content list, one page per entry in titles. getItem builds a
 * FilteredFeedsFragment from the Bundle made by createArguments. That Bundle carries the tab's
 * filter, the list type, the tab index and the user id. getFilterType picks the filter by
 * comparing the tab title with the localized unread string, so the titles must come from the same
 * string resources.
 */
package com.weldatra.advodroid.contentlists;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FilterPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Tab labels in page order. Its size is the page count, and both getPageTitle and
     * createArguments index it directly, so a position must be below titles.size().
     */
    public List<String> titles;

    public ApplicationConstants.ContentListType contentListType;
    public String userId;

    public FilterPagerAdapter(FragmentManager fragmentManager, List<String> titles, ViewPager viewPager,
                              ApplicationConstants.ContentListType contentListType,String userId) {
        super(fragmentManager);
        this.titles = titles;
        this.contentListType = contentListType;
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        // A fragment is built only when the list type is BOOKMARK.
        if (contentListType.equals(ApplicationConstants.ContentListType.BOOKMARK)) {
            return FilteredFeedsFragment.newInstance(createArguments(position));
        }
        return null;
    }

    @Override
    public int getCount() {
        return titles.size(); //number of tabs
    }

    public final ApplicationConstants.ContentListFilterType getFilterType(String title) {
        // Any title that does not equal the unread string stays ALL. For example, a title equal to
        // getString(R.string.unread) yields UNREAD, while an empty or null title yields ALL.
        ApplicationConstants.ContentListFilterType filterType = ApplicationConstants.ContentListFilterType.ALL;
        if (StringUtils.equals(title, WeldaTraApplication.getInstance().getString(R.string.unread))) {
            filterType = ApplicationConstants.ContentListFilterType.UNREAD;
        }
        return filterType;
    }

    public final Bundle createArguments(int position) {
        Bundle bundle = new Bundle();
        // The filter is recomputed from the title at this position each time a page is created.
        bundle.putSerializable("filter_type", getFilterType(titles.get(position)));
        bundle.putSerializable("content_list_type", contentListType);
        // feed_card is fixed to bookmarks, whatever contentListType holds.
        bundle.putString("feed_card", "bookmarks");
        bundle.putSerializable("feed_type", ApplicationConstants.FeedType.CONTENT_LIST);
        bundle.putInt("current_tab", position);
        bundle.putString("user_id", userId);
        return bundle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
