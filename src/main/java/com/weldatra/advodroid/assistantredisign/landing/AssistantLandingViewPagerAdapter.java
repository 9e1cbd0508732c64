/*
 * Backs the landing pager with a plain list of fragments, which the host fills with addFragment
 * and empties with clearFragments before calling notifyDataSetChanged. getItemPosition reports
 * POSITION_NONE for fragments no longer in the list, so FragmentStatePagerAdapter drops them after
 * a rebuild.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;

import java.util.ArrayList;
import java.util.List;

public class AssistantLandingViewPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public AssistantLandingViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearFragments() {
        fragments.clear();
    }

    /**
     * Every page must implement OnFragmentSelectionInterface; any other page makes this throw
     * ClassCastException.
     */
    public void notifyFragmentSelection(int position, boolean isSelected) {
        if (getItem(position) instanceof OnFragmentSelectionInterface) {
            ((OnFragmentSelectionInterface) getItem(position)).onSelectionChanged(isSelected);
        } else {
            throw new ClassCastException("Hosting activity must implement OnFragmentSelectionInterface");
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
    @Override
    public CharSequence getPageTitle(int i) {
        return "";
    }
}
