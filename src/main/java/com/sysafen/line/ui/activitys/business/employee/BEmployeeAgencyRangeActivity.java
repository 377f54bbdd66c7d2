/*
 * Hosts a two-tab pager for picking departments or people, plus close and modify actions. initView
 * sets the title and builds the tabs: a fragment list, a matching title array, and a navigator
 * whose tab views and underline are tied to the ViewPager. Clicks from all three buttons go
 * through the shared click listener to onClickListener, which finishes, opens a dialog, or moves
 * to another screen.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.dialogs.business.AccountCloseDialog;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.ui.fragments.business.BEmployeeInfoFragment;
import com.sysafen.line.ui.fragments.business.BEmployeePermissionFragment;

import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * @filename:BEmployeeAgencyRangeActivity
 */

public class BEmployeeAgencyRangeActivity extends BaseActivity {


    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;


    @BindView(R.id.btn_close)
    Button btn_close;

    @BindView(R.id.btn_modify)
    Button btn_modify;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_agency_range;
    }

    /**
     * All three buttons share mCustomClickListener, so handling is dispatched by view id in
     * onClickListener.
     */
    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_close.setOnClickListener(mCustomClickListener);
        btn_modify.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int viewId = view.getId();
        if (viewId == R.id.back_image_value) {
            finish();
        } else if (viewId == R.id.btn_close) {
            // The dialog instance is passed both as receiver and argument to showWRDialog.
            BaseDialogFragment closeDialog = new AccountCloseDialog();
            closeDialog.showWRDialog(getSupportFragmentManager(), closeDialog);
        } else if (viewId == R.id.btn_modify) {
            // Opens the modify screen without passing any data or waiting for a result.
            toPage(BEmployeeInfoModifyActivity.class);
        }
    }

    @Override
    public void initView() {
        title_bar_value.setText("选择部门/人员");
        initMagicIndicator();
    }

    /**
     * Any exception while building the pager or indicator is only logged, leaving the screen
     * without tabs rather than crashing.
     */
    private void initMagicIndicator() {
        try {
            List<Fragment> mFragmentList = new LinkedList<>();
            mFragmentList.add(new BEmployeeInfoFragment());
            mFragmentList.add(new BEmployeePermissionFragment());
            // The titles are matched to the fragments by position, so the two arrays must stay in
            // the same order and length; getCount reads only the titles.
            final String[] mTitles = {"部门", "人员"};
            OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), mFragmentList);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            // A limit of 2 covers both pages, so neither fragment is destroyed when the other tab
            // is selected.
            viewPager.setOffscreenPageLimit(2);
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // Adjust mode spreads the titles evenly across the indicator's width instead of
            // letting them scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mTitles.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // The underline is sized to the title text width, not the full tab.
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setColors(mContext.getResources().getColor(R.color.color_blue_b));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                    clipPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                    // The text size is read from a dimension in pixels and set in pixels, so it is
                    // not scaled again as sp.
                    clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                    // The 41-pixel side padding is raw pixels, not density-scaled.
                    clipPagerTitleView.setPadding(41, 0, 41, 0);
                    clipPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.color_blue_b));
                    clipPagerTitleView.setText(mTitles[index]);
                    clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The index is captured per tab, so tapping a title jumps the pager
                            // straight to its page.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return clipPagerTitleView;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Keeps the indicator in step with swipes on the pager; tab taps go the other way
            // through the click listener above.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
