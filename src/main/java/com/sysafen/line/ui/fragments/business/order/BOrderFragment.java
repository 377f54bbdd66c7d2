/*
 * Hosts the business order screen as two swipeable pages, flight orders and hotel orders, with a
 * tab indicator above them. initView registers for events and builds the pager, creating both
 * child fragments. The filter button opens the option dialog for the current page and keeps the
 * chosen filter map for that page. It then hands the map to the matching child fragment and
 * refreshes it. Event bus messages of type 4 switch to the flight page with an order-status filter
 * chosen by index. Type 6 switches to the hotel page and broadcasts a hotel message.
 */
package com.sysafen.line.ui.fragments.business.order;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.dialogs.business.BFlightOptionDialog;
import com.sysafen.line.dialogs.business.BHotelOptionDialog;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseFragment;

import java.util.HashMap;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BOrderFragment extends BaseFragment {


    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_option)
    TextView tv_option;

    /**
     * Kept so filters can be pushed into the child pages. Both are created in initMagicIndicator,
     * so they are null until initView has run.
     */
    private BOrderFlightFragment mOrderFlightFragment;
    private BOrderHotelFragment mOrderHotelFragment;
    /**
     * The last filters chosen per page. They are passed back into each new dialog, so earlier
     * choices carry over when the dialog is opened again.
     */
    private HashMap<String, Object> mFlightQueryParams = new HashMap<>();
    private HashMap<String, Object> mHotelQueryParams = new HashMap<>();


    private void initMagicIndicator(final MagicIndicator mMagicIndicator, final ViewPager mViewPager, FragmentManager fragmentManager) {
        try {
            mOrderFlightFragment = new BOrderFlightFragment();
            mOrderHotelFragment = new BOrderHotelFragment();
            List<Fragment> fragments = new LinkedList<>();
            final String[] menuTab = {"机票", "酒店"};
            // Fragments are added in the same order as the titles, index 0 flight and index 1
            // hotel, so a page position always matches its tab title.
            for (int i = 0; i < menuTab.length; i++) {
                if (i == 0) {
                    fragments.add(mOrderFlightFragment);
                } else if (i == 1) {
                    fragments.add(mOrderHotelFragment);
                }
            }
            OrderPagerAdapter mPagerAdapter = new OrderPagerAdapter(fragmentManager, fragments);
            mViewPager.setAdapter(mPagerAdapter);
            mViewPager.setCurrentItem(0);
            // With only two pages, a limit of 2 keeps both child fragments alive, so pushing
            // filters into the unselected page still finds its views.
            mViewPager.setOffscreenPageLimit(2);

            mMagicIndicator.setBackgroundColor(Color.WHITE);

            final CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // With adjust mode off, titles keep their own width and the strip can scroll instead
            // of splitting the screen evenly.
            commonNavigator.setAdjustMode(false);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return menuTab.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // MODE_WRAP_CONTENT makes the underline as wide as the selected title's
                    // content.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setColors(mContext.getResources().getColor(R.color.color_blue_b));
                    return linePagerIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                    colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
                    // The horizontal padding is given in raw pixels, so it is not scaled for
                    // screen density.
                    colorTransitionPagerTitleView.setPadding(41, 0, 41, 0);
                    colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.color_blue_b));
                    colorTransitionPagerTitleView.setText(menuTab[index]);
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title moves the pager to that index. ViewPagerHelper then
                            // keeps the indicator in step.
                            mViewPager.setCurrentItem(index);
                        }
                    });
                    return colorTransitionPagerTitleView;
                }
            });
            mMagicIndicator.setNavigator(commonNavigator);
            // Binding forwards page scroll and selection events to the indicator, so swiping and
            // tapping stay in sync.
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        } catch (Exception e) {
            // A failure here is only printed, which can leave the pager without an adapter or the
            // child fragments unset.
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_order_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        // mCustomClickListener sends the click to onClickListener below.
        tv_option.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initMagicIndicator(magicIndicator, viewPager, getChildFragmentManager());
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.tv_option:
                // Show the filter dialog for the currently selected tab
                if (viewPager.getCurrentItem() == 0) {
                    BFlightOptionDialog flightOptionDialog = new BFlightOptionDialog();
                    // The dialog receives the stored map, so it can start from the previous flight
                    // filters.
                    flightOptionDialog.setQueryParams(mFlightQueryParams);
                    flightOptionDialog.setListener(new BFlightOptionDialog.CallBackListener() {
                        @Override
                        public void onOption(HashMap<String, Object> queryParams) {
                            // The chosen map is saved and handed to the flight page by reference,
                            // and that page then reloads from page 1. dismissAllowingStateLoss
                            // does not throw when the state has already been saved.
                            mFlightQueryParams = queryParams;
                            mOrderFlightFragment.setQueryParams(queryParams);
                            mOrderFlightFragment.refreshData();
                            flightOptionDialog.dismissAllowingStateLoss();
                        }
                    });
                    flightOptionDialog.showWRDialog(getChildFragmentManager(), flightOptionDialog);
                } else {
                    BHotelOptionDialog hotelOptionDialog = new BHotelOptionDialog();
                    hotelOptionDialog.setQueryParams(mHotelQueryParams);
                    hotelOptionDialog.setListener(new BHotelOptionDialog.CallBackListener() {
                        @Override
                        public void onOption(HashMap<String, Object> queryParams) {
                            mHotelQueryParams = queryParams;
                            mOrderHotelFragment.setQueryParams(queryParams);
                            mOrderHotelFragment.refreshData();
                            hotelOptionDialog.dismissAllowingStateLoss();
                        }
                    });
                    hotelOptionDialog.showWRDialog(getChildFragmentManager(), hotelOptionDialog);
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops events from reaching a fragment whose
        // views are gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // Type 4 maps the index to an order status: 0 gives "", 1 WAIT_PAY, 2 HAS_TICKET, 3
            // HAS_REFUND. For example, index 2 stores "HAS_TICKET". Any other index leaves the
            // previous status in place, and the flight page still reloads with it.
            if (messageEvent.getType() == 4) {
                viewPager.setCurrentItem(0);
                int index = messageEvent.getIndex();
                if (index == 0) {
                    mFlightQueryParams.put("orderStatus", "");
                } else if (index == 1) {
                    mFlightQueryParams.put("orderStatus", ConstantFlight.OrderStatus.WAIT_PAY.name());
                } else if (index == 2) {
                    mFlightQueryParams.put("orderStatus", ConstantFlight.OrderStatus.HAS_TICKET.name());
                } else if (index == 3) {
                    mFlightQueryParams.put("orderStatus", ConstantFlight.OrderStatus.HAS_REFUND.name());
                }
                // Passing the same map by reference means the flight page and this fragment share
                // one filter map from here on.
                mOrderFlightFragment.setQueryParams(mFlightQueryParams);
                mOrderFlightFragment.refreshData();
            } else if (messageEvent.getType() == 6) {
                // Type 6 switches to the hotel page and posts a Constans.HOTEL message, leaving
                // the hotel filters unchanged.
                viewPager.setCurrentItem(1);
                EventBusUtils.sendMessage(Constans.HOTEL);
            }
        }
    }


}
