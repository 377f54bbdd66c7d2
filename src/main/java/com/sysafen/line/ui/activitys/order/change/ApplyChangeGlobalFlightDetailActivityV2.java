/*
 * Shows the rebooking (change) orders of a flight order. initData reads the order model and id
 * from the intent, and getChangeList picks a request type from the order status and fetches the
 * change list off the main thread. The result flows into setupUI. With one change order, a single
 * ChangeDetailFragment fills containerSingle. With several, ViewPagerAdapter builds one
 * ChangeDetailFragment per page, MyTabLayout gets numbered tabs, and the pager jumps to the last
 * entry. flightDetailModels is the shared state: the request appends to it and the adapter reads
 * the same list.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.fragments.flight.global.ChangeDetailFragment;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApplyChangeGlobalFlightDetailActivityV2 extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.tab_layout)
    MyTabLayout tabLayout;

    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;

    @BindView(R.id.containerSingle)
    View containerSingle; // 只有一个改签单时使用的容器

    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;

    /**
     * Read from the "orderId" intent extra in initData and sent as the id of the change-list
     * request.
     */
    private String mOrderId;
    /**
     * Order passed in the "bundle" extra; only its status is read here, to choose the request
     * type.
     */
    private OrderFlightDetailModel mOrderModel;
    /**
     * Created empty in initData; the success callback appends the fetched change orders, and this
     * same list object is given to ViewPagerAdapter, so the pages follow its contents.
     */
    List<OrderFlightDetailModel> flightDetailModels;


    /**
     * Requests the change orders of orderId and hands them to setupUI; a loading indicator covers
     * the call and is hidden on both success and error.
     */
    private void getChangeList(String orderId) {
        // Type 1 when the status name equals any of the eleven listed statuses (for example
        // HAS_TICKET or WAIT_TICKET), type 2 for every other status.
        int type;
        if (mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CLOSE.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING_AMT.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING_AMT1.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_REFUND.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())
                || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            type = 1;
        } else {
            type = 2;
        }
        // The catch covers exceptions thrown synchronously while the request is built and
        // subscribed, and reports their message the same way as a request error.
        try {
            showLoading("加载中...");
            NetManager.getNet().requestChangeList(orderId,type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<OrderFlightDetailModel>>>() {
                        @Override
                        public void _onError(int i, String message) {
                            super._onError(i, message);
                            onErrorStr(message);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<OrderFlightDetailModel>> response) {
                            super._onSuccess(response);
                            hideLoading();
                            // Appends to the list that initData created empty, then lays out views
                            // for the whole list.
                            flightDetailModels.addAll(response.getData());
                            setupUI(flightDetailModels);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Chooses the layout by count: exactly one order uses containerSingle and hides tabs and
     * pager, more than one shows tabs and pager, and an empty list changes no visibility and shows
     * nothing.
     */
    private void setupUI(List<OrderFlightDetailModel> flightDetails) {
        if (flightDetails.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            viewPager2.setVisibility(View.GONE);
            containerSingle.setVisibility(View.VISIBLE);

            if (!flightDetails.isEmpty()) {
                showSingleContent(flightDetails.get(0), flightDetails.get(0).getChangeOrder());
            }
        } else if (flightDetails.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager2.setVisibility(View.VISIBLE);
            containerSingle.setVisibility(View.GONE);

            setupViewPager();
        }
    }

    private void setupViewPager() {
        // The adapter is given flightDetailModels itself, together with this activity's fragment
        // manager and lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), flightDetailModels);
        viewPager2.setAdapter(adapter);

        List<String> tabList = new ArrayList<>();
        List<String> tabTitleList = new ArrayList<>();
        // Each order gets a label and a bare number; for three orders the labels are 改签单1 to 改签单3
        // and the titles are 1 to 3.
        for (int i = 0; i < flightDetailModels.size(); i++) {
            tabList.add("改签单" + (i + 1));
            tabTitleList.add(String.valueOf((i + 1)));
        }
        // This local lookup of R.id.tab_layout shadows the bound field of the same id; the rest of
        // the method uses the local.
        MyTabLayout tabLayout = (MyTabLayout) findViewById(R.id.tab_layout);

        // 带自己的标题
        tabLayout.setTitle(tabList, tabTitleList);
        tabLayout.setViewPager2(viewPager2);

        // Selects the tab matching each page the pager settles on, so a swipe also moves the tab
        // selection.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

        // Index of the last change order; with three orders this is 2.
        int currentItem = flightDetailModels.size() - 1;

        // After a 100 ms delay the pager jumps to that page without animation and the adapter is
        // told its data changed.
        viewPager2.postDelayed(() -> {
            viewPager2.setCurrentItem(currentItem, false);
            adapter.notifyDataSetChanged();
        }, 100);
    }

    /**
     * Shows one change order by replacing whatever fragment sits in containerSingle with a
     * ChangeDetailFragment for the order and its change order.
     */
    private void showSingleContent(OrderFlightDetailModel model, OrderFlightDetailModel remodel) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.containerSingle, ChangeDetailFragment.newInstance(model, remodel));
        // commitAllowingStateLoss does not throw if the activity state was already saved, which
        // can happen because this runs from a network callback.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void initData() {
        super.initData();
        // Must be read before getChangeList is called, since that method reads this model's
        // status.
        mOrderModel = (OrderFlightDetailModel) getIntent().getExtras().getSerializable("bundle");
        mOrderId = getIntent().getStringExtra("orderId");
        // Created before the request so the success callback has a list to append to.
        flightDetailModels = new ArrayList<>();
        getChangeList(mOrderId);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("改签详情");
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Back closes the screen; the right-hand title area calls WXUtils.openService.
        switch (v.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.right_title_value:
                WXUtils.openService();
                break;
            default:
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // Sets the status bar styling before returning the layout: dark status bar icons, a
        // color_238cfc status bar, a white navigation bar and fitsSystemWindows.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_238cfc).navigationBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_apply_change_global_flight_detail_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Asks for a window without a title bar; initView hides the base title and fills
        // title_bar_value instead.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Builds one ChangeDetailFragment page per entry of the list it was given; tabTitles holds
     * order models.
     */
    public static class ViewPagerAdapter extends FragmentStateAdapter {
        private final List<OrderFlightDetailModel> tabTitles;

        public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<OrderFlightDetailModel> tabTitles) {
            super(fragmentManager, lifecycle);
            this.tabTitles = tabTitles;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page gets the order at its position and that order's change order, the same
            // pair showSingleContent uses for the single case.
            return ChangeDetailFragment.newInstance(tabTitles.get(position), tabTitles.get(position).getChangeOrder());
        }

        @Override
        public int getItemCount() {
            // Page count is read from the shared list, so it matches however many orders the list
            // holds when the pager asks.
            return tabTitles.size();
        }
    }
}
