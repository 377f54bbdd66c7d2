/*
 * Builds the order screen's tab bar and pager. A string array of tab titles decides how many tabs
 * appear, and one fragment per title goes into an OrderPagerAdapter. A MagicIndicator
 * CommonNavigator draws the titles with an underline, and ViewPagerHelper ties the two together so
 * swiping moves the indicator and tapping a title moves the pager. The private helpers wrap the
 * view's loading and toast calls behind a null check on mView.
 */
package com.sysafen.line.presents;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.contracts.OrderFrgContract;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.fragments.order.OrderFlightFragmentV2;
import com.sysafen.line.ui.fragments.order.hotel.OrderHotelFragment;
import com.sysafen.line.ui.fragments.order.train.OrderTrainFragment;
import com.sysafen.line.utils.Resourceutils;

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

public class OrderFrgPresenter extends BasePresenter<OrderFrgContract.View> implements OrderFrgContract.Presenter {

    private String TAG = this.getClass().getSimpleName();

    private void showLoading(String msg) {
        if(mView!=null) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if(mView!=null) {
            mView.hideLoading();
        }
    }

    /**
     * Shows the message as a toast and then hides any loading state, so one call closes out a
     * failed operation on screen.
     */
    private void onErrorStr(String msg) {
        if(mView!=null) {
            mView.showToast(msg);
        }
        hideLoading();
    }

    @Override
    public void initMagicIndicator(MagicIndicator magicIndicator, ViewPager mViewPager, FragmentManager mgr) {
        try {
            List<Fragment> list = new LinkedList<>();
            // Titles come from the array resource named order_status, looked up by name through
            // Resourceutils; the array's length sets the tab count.
            final String[] menuTab = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext,"order_status"));
            // Positions 0, 1 and 2 get the flight, hotel and train fragments in that order; a
            // title past the third gets no fragment.
            for (int i = 0; i < menuTab.length; i++) {
                if(i==0) {
                    list.add(new OrderFlightFragmentV2());
                } else if(i==1) {
                    list.add(new OrderHotelFragment());
                } else if(i==2) {
                    list.add(new OrderTrainFragment());
                }
            }
            OrderPagerAdapter orderPageAdp = new OrderPagerAdapter(mgr, list);
            mViewPager.setAdapter(orderPageAdp);
            mViewPager.setCurrentItem(0);
            // A limit equal to the tab count keeps every page alive once created, so switching
            // tabs does not rebuild a fragment.
            mViewPager.setOffscreenPageLimit(menuTab.length);
            magicIndicator.setBackgroundColor(Color.WHITE);
            final CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // With adjust mode off, titles keep their own width and the bar can scroll instead of
            // stretching titles to fill it.
            commonNavigator.setAdjustMode(false);

            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                // The count is captured once from the array when the adapter is created.
                private int menuLength = menuTab.length;

                @Override
                public int getCount() {
                    return menuLength;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // MODE_WRAP_CONTENT sizes the underline to the title's content rather than the
                    // whole tab.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setColors(mContext.getResources().getColor(R.color.color_main_blue));
                    return linePagerIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setNormalColor(Color.BLACK);
                    simplePagerTitleView.setTextSize(16);
                    simplePagerTitleView.setPadding(41, 0, 41, 0);
                    simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.color_main_blue));
                    simplePagerTitleView.setText(menuTab[index]);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // index is the final parameter captured by this listener, so each
                            // title jumps to its own page.
                            mViewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

            });
            magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicator, mViewPager);
        } catch (Exception e) {
            // Failures are only logged, leaving the pager and indicator in whatever state setup
            // reached.
            e.printStackTrace();
        }
    }
}
