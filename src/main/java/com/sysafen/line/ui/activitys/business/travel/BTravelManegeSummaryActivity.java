/*
 * Shows a travel spending summary as three swipeable tabs (overview, flights, hotels), each backed
 * by its own fragment inside a ViewPager with a MagicIndicator tab strip. The activity holds the
 * shared filter: a date range that defaults to the first of the current month through today, and a
 * metric switch between amount and order count. Changing the range through the date dialog, or
 * tapping the amount or order toggle, updates these public fields and then calls refreshData().
 * refreshData() asks each existing fragment to reload. initView() must run before any refresh
 * reaches the fragments, because the fragments are created in initMagicIndicator().
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.business.BSummaryFlightFragment;
import com.sysafen.line.ui.fragments.business.BSummaryFragment;
import com.sysafen.line.ui.fragments.business.BSummaryHotelFragment;
import com.sysafen.line.utils.DateUtils;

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

/**
 * [差旅关控]差旅管控
 */
public class BTravelManegeSummaryActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_order)
    TextView tv_order;

    @BindView(R.id.ll_date)
    LinearLayout ll_date;

    /**
     * 总览界面Fragment
     */
    private BSummaryFragment mSummaryFragment;

    /**
     * 机票Fragment
     */
    private BSummaryFlightFragment mSummaryFlightFragment;

    /**
     * 酒店Fragment
     */
    private BSummaryHotelFragment mSummaryHotelFragment;

    /**
     * Dates are kept as yyyy-MM-dd strings, the same form shown in tv_start_date and tv_end_date
     * and passed to the date dialog as the current selection.
     */
    public String mStartDate = DateUtils.getFirstDayOfMonth("yyyy-MM-dd");
    public String mEndDate = DateUtils.getFormatToday("yyyy-MM-dd");

    //1金额，2单量
    public int mType = 1;

    @Override
    public void initListener() {
        super.initListener();
        // All four taps go to the shared mCustomClickListener, which ends up in onClickListener
        // below.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_amount.setOnClickListener(mCustomClickListener);
        tv_order.setOnClickListener(mCustomClickListener);
        ll_date.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        title_bar_value.setText("总体概况");

        tv_start_date.setText(mStartDate);
        tv_end_date.setText(mEndDate);

        initMagicIndicator();
    }

    /**
     * The order of fragments in list must match the order of labels in menuTab, because the tab at
     * index i selects pager page i.
     */
    private void initMagicIndicator() {
        try {
            mSummaryFragment = new BSummaryFragment();
            mSummaryFlightFragment = new BSummaryFlightFragment();
            mSummaryHotelFragment = new BSummaryHotelFragment();

            List<Fragment> list = new LinkedList<>();
            list.add(mSummaryFragment);
            list.add(mSummaryFlightFragment);
            list.add(mSummaryHotelFragment);

            String[] menuTab = new String[]{"概览","机票","酒店"};

            OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), list);
            viewPager.setAdapter(pagerAdapter);
            // With three pages, an offscreen limit of 3 keeps every page alive once created, so
            // refreshData() reaches fragments that still hold their views.
            viewPager.setCurrentItem(0);
            //预加载三个界面
            viewPager.setOffscreenPageLimit(3);

            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // Adjust mode spreads the three titles across the full width of the strip.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // The tab count comes from the label array, so it stays equal to the three
                    // pages only while both arrays are edited together.
                    return menuTab.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(1);
                    indicator.setColors(mContext.getResources().getColor(R.color.color_blue_b));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                    titleView.setNormalColor(Color.parseColor("#333333"));
                    // The unit is pixels, so the dimension, which is already in pixels, is not
                    // scaled a second time.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                    // Padding is given in raw pixels, not in density-independent units.
                    titleView.setPadding(41, 0, 41, 0);
                    titleView.setSelectedColor(mContext.getResources().getColor(R.color.color_blue_b));
                    titleView.setText(menuTab[index]);
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title moves the pager; ViewPagerHelper.bind below carries
                            // pager swipes back to the indicator, so both directions stay in sync.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择日期
     */
    private void selectDate() {
        // The dialog is rebuilt on every tap, so it always starts from the current mStartDate and
        // mEndDate.
        DateSelectDialog selectDialog = new DateSelectDialog();
        selectDialog.setSelectType(2);
        // The selectable bounds come from DateUtils, and the current range is passed as the
        // preselected span.
        selectDialog.setDataRange(DateUtils.getFirstDayOfYear("yyyy-MM-dd", 3), DateUtils.getFormatToday("yyyy-MM-dd", 1L), mStartDate, mEndDate);
        selectDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo dateInfo) {

            }

            @Override
            public void onDoubleSelect(DateInfo startDateInfo, DateInfo endDateInfo) {
                // Both ends are taken from the dialog as given, then shown and pushed to the
                // fragments.
                mStartDate = startDateInfo.getDate();
                mEndDate = endDateInfo.getDate();

                tv_start_date.setText(mStartDate);
                tv_end_date.setText(mEndDate);

                refreshData();
            }
        });
        selectDialog.showWRDialog(getSupportFragmentManager(), selectDialog);
    }

    /**
     * 刷新数据
     */
    private void refreshData(){
        // Each fragment is checked for null because the fields stay null until
        // initMagicIndicator() assigns them, and an early exception there can leave later ones
        // unassigned.
        if(mSummaryFragment != null){
            mSummaryFragment.refreshData();
        }
        if(mSummaryFlightFragment != null){
            mSummaryFlightFragment.refreshData();
        }
        if(mSummaryHotelFragment != null){
            mSummaryHotelFragment.refreshData();
        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Amount and order are a two-way toggle: the tapped button gets the blue text and white
        // rounded background, the other gets plain text and no background.
        switch (v.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_date:
                //选择时间
                selectDate();
                break;
            case R.id.tv_amount:
                tv_amount.setTextColor(getResources().getColor(R.color.color_blue_b));
                tv_amount.setBackgroundResource(R.drawable.shape_rectangle_white_5);
                tv_order.setTextColor(getResources().getColor(R.color.color_text));
                // Resource id 0 removes the background, so only the selected button shows the
                // rounded shape.
                tv_order.setBackgroundResource(0);

                // The new metric is stored before refreshData() so the reload runs after the
                // switch.
                mType = 1;
                //刷新数据
                refreshData();
                break;
            case R.id.tv_order:
                tv_order.setTextColor(getResources().getColor(R.color.color_blue_b));
                tv_order.setBackgroundResource(R.drawable.shape_rectangle_white_5);
                tv_amount.setTextColor(getResources().getColor(R.color.color_text));
                tv_amount.setBackgroundResource(0);

                mType = 2;
                //刷新数据
                refreshData();
                break;
        }
    }

    /**
     * 设置内容 布局id
     *
     * @return layout的resid
     */
    @Override
    public int setContentViewResId() {
        return R.layout.activity_travel_manege_summary;
    }

}
