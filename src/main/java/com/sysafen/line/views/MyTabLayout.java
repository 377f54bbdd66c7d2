/*
 * Extends TabLayout so each tab holds a custom view with two labels: tv_tab2 shows the selected
 * title and tv_tab1 the unselected one, with only one visible at a time. setTitle builds the tabs
 * from two parallel title lists. A selection listener swaps the labels on the tabs gaining and
 * losing selection and moves the attached ViewPager2 to the chosen page.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;

import java.util.ArrayList;
import java.util.List;

public class MyTabLayout extends TabLayout {

    private ViewPager2 viewPager2;
    private List<String> titlesSelected;
    private List<String> titlesUnselected;

    public MyTabLayout(Context context) {
        super(context);
        init();
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        titlesSelected = new ArrayList<>();
        titlesUnselected = new ArrayList<>();

        // Registered in every constructor before any tab exists, so tabs added by setTitle already
        // trigger it.
        this.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager2 != null) {
                    // Smooth-scrolls to the page at the tab's index; with no pager set only the
                    // labels change.
                    viewPager2.setCurrentItem(tab.getPosition(), true);
                }

                if (tab != null && tab.getCustomView() != null) {
                    TextView tv1 = tab.getCustomView().findViewById(R.id.tv_tab1);
                    TextView tv2 = tab.getCustomView().findViewById(R.id.tv_tab2);
                    tv2.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                    // The title lists are indexed by tab position, so both need an entry for every
                    // tab.
                    tv2.setText(titlesSelected.get(tab.getPosition()));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv1 = tab.getCustomView().findViewById(R.id.tv_tab1);
                    TextView tv2 = tab.getCustomView().findViewById(R.id.tv_tab2);
                    tv1.setText(titlesUnselected.get(tab.getPosition()));
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Appends one tab per entry of titlesSelected; titlesUnselected needs at least as many
     * entries. The lists are stored before any tab is added because adding the first tab selects
     * it, and the listener then reads titlesSelected. Tabs already present are not removed.
     */
    public void setTitle(List<String> titlesSelected, List<String> titlesUnselected) {
        this.titlesSelected = titlesSelected;
        this.titlesUnselected = titlesUnselected;

        for (int i = 0; i < titlesSelected.size(); i++) {
            Tab tab = this.newTab();
            tab.setCustomView(R.layout.view_custom_tab_item);

            if (tab.getCustomView() != null) {
                TextView tv1 = tab.getCustomView().findViewById(R.id.tv_tab1);
                TextView tv2 = tab.getCustomView().findViewById(R.id.tv_tab2);
                // Tab 0 starts in the selected style, matching TabLayout's selection of the first
                // tab added.
                if (i == 0) {
                    tv2.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                } else {
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.GONE);
                }

                tv2.setText(this.titlesSelected.get(i));
                tv1.setText(titlesUnselected.get(i));
            }
            this.addTab(tab);
        }
    }

    /**
     * May be set before or after setTitle; it is only read when a tab is selected.
     */
    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }
}
