/*
 * Screen for adding an employee, showing two pages in a ViewPager, a manual-add form and an invite
 * page, switched by a tab strip above them. The department name and id from the launching intent
 * are read in initData. Only the manual-add page receives them, as fragment arguments, which
 * relies on initData having run before initView builds the pages. The tab strip and the pager stay
 * in step both ways: tapping a title selects its page, and ViewPagerHelper moves the indicator as
 * pages change.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.business.BEmployeeAddFragment;
import com.sysafen.line.ui.fragments.business.BEmployeeInviteFragment;

import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BEmployeeAddActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Read from the extras "dept_name" and "dept_id", and null when the launcher omits them. They
     * are forwarded unchanged to the manual-add page.
     */
    private String mDeptName;
    private String mDeptId;

    private BEmployeeAddFragment mEmployeeAddFragment;
    private BEmployeeInviteFragment mEmployeeInviteFragment;

    @Override
    public int setContentViewResId() {
        // Sets a white status bar with dark icons and a black navigation bar before returning the
        // layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_b_employee_add;
    }

    @Override
    public void initData() {
        super.initData();
        mDeptName = getIntent().getStringExtra("dept_name");
        mDeptId = getIntent().getStringExtra("dept_id");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        title_bar_value.setText("新增员工");
        initMagicIndicator();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int viewId = view.getId();
        if (viewId == R.id.back_image_value) {
            finish();
        }
    }

    /**
     * Builds the pages, their adapter and the tab navigator, then binds the navigator to the
     * pager. Any exception is only logged, which leaves the screen without working tabs.
     */
    private void initMagicIndicator() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("dept_name", mDeptName);
            bundle.putString("dept_id", mDeptId);
            mEmployeeAddFragment = new BEmployeeAddFragment();
            mEmployeeAddFragment.setArguments(bundle);
            mEmployeeInviteFragment = new BEmployeeInviteFragment();
            // Page order must match menuTab: index 0 is the manual-add form and index 1 is the
            // invite page.
            List<Fragment> mPagerList = new LinkedList<>();
            mPagerList.add(mEmployeeAddFragment);
            mPagerList.add(mEmployeeInviteFragment);
            final String[] menuTab = new String[]{"手动添加", "邀请员工"};
            OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), mPagerList);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            // A limit of 2 keeps both pages alive, so switching tabs does not tear down the other
            // page's views.
            viewPager.setOffscreenPageLimit(2);
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // Adjust mode spreads the two titles across the full width instead of making them
            // scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // The tab count comes from menuTab, so it matches the page count only while
                    // both hold two entries.
                    return menuTab.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // The underline spans the width of each title's text rather than the whole
                    // tab.
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setColors(mContext.getResources().getColor(R.color.color_blue_b));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                    titleView.setNormalColor(Color.parseColor("#333333"));
                    // The text size is applied in raw pixels, read from the qb_px_18 dimension.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                    // This horizontal padding is in raw pixels, not dp.
                    titleView.setPadding(41, 0, 41, 0);
                    titleView.setSelectedColor(mContext.getResources().getColor(R.color.color_blue_b));
                    titleView.setText(menuTab[index]);
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title jumps to the page at the same index.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }
            });

            magicIndicator.setNavigator(commonNavigator);
            // Forwards the pager's scroll and selection events to the indicator so that it follows
            // swipes.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
