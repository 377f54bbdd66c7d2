/*
 * Hosts an employee management screen with two tabs, existing employees and pending reviews, each
 * shown as a fragment in a ViewPager. initView sets the title and calls initMagicIndicator. That
 * method builds the pager adapter and a CommonNavigator whose adapter supplies a title view per
 * tab and a line indicator. ViewPagerHelper keeps the indicator in step with page swipes, and
 * tapping a title moves the pager. The back arrow is the only click handled here.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.Context;
import android.graphics.Color;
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
import com.sysafen.line.ui.fragments.business.BEmployeeAuditListFragment;
import com.sysafen.line.ui.fragments.business.BEmployeeListFragment;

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

public class BEmployeeManageActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    //指示器
    private void initMagicIndicator() {
        try {
            // The fragment order must match menuTab below, since tab index i both labels and
            // selects page i.
            List<Fragment> fragments = new LinkedList<>();
            fragments.add(new BEmployeeListFragment());
            fragments.add(new BEmployeeAuditListFragment());
            final String[] menuTab = {"已有员工", "待审核"};
            OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
            //为ViewPager设置适配器
            this.viewPager.setAdapter(orderPagerAdapter);
            //设置ViewPager切换到第一个Fragment
            this.viewPager.setCurrentItem(0);
            // With only two pages, this keeps both fragments alive, so switching tabs does not
            // rebuild the other tab's view.
            this.viewPager.setOffscreenPageLimit(2);

            //初始化commonNavigator
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            //自适应大小
            commonNavigator.setAdjustMode(true);
            // The navigator asks this adapter for the tab count, an indicator, and a title view
            // for each index.
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return menuTab.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // Wrap-content mode sizes the underline to the title text rather than to the
                    // whole tab cell.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setColors(mContext.getResources().getColor(R.color.color_blue_b));
                    return linePagerIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                    //未选中时颜色
                    simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                    // getDimension returns pixels, hence the pixel unit; the padding below is also
                    // in raw pixels.
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                    simplePagerTitleView.setPadding(41, 0, 41, 0);
                    //选中时颜色
                    simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.color_blue_b));
                    simplePagerTitleView.setText(menuTab[index]);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The indicator follows the page change through the ViewPagerHelper
                            // binding.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }
            });

            //设置ViewPager指示器
            this.magicIndicator.setNavigator(commonNavigator);
            //将MagicIndicator和ViewPager进行关联
            ViewPagerHelper.bind(magicIndicator, viewPager);
        } catch (Exception e) {
            // A failure here is only logged, which leaves the screen without working tabs.
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        title_bar_value.setText("员工管理");
        initMagicIndicator();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_manage;
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            // Only the back arrow is wired in initListener, so it is the only case handled.
            case R.id.back_image_value:
                finish();
                break;
        }
    }
}
