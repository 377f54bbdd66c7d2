/*
 * Serves a fixed fragment list to a ViewPager: getItem returns the fragment at the page index and
 * getCount returns the list size, or zero when the list is null.
 */
package com.sysafen.line.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order given.
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is stored as given, not copied, so later changes to it need
        // notifyDataSetChanged before they show.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
