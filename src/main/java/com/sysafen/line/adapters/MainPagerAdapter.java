/*
 * Adds nothing to OrderPagerAdapter: each fragment in the given list becomes one page, in list
 * order.
 */
package com.sysafen.line.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The home screens' tab pages.
 */
public class MainPagerAdapter extends OrderPagerAdapter {

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
