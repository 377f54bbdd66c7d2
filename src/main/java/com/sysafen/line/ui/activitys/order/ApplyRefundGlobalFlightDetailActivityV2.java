/*
 * Shows the refund details of a flight order. initData reads the order model from the intent extra
 * "bundle", creates an empty refund list and calls getRefundList, which fetches the refund entries
 * on an IO thread and handles the reply on the main thread. On success the entries are appended to
 * that shared list and setupUI picks a layout. With at most one entry, a single
 * RefundDetailFragment fills containerSingle; otherwise a ViewPager2 shows one fragment per entry,
 * with numbered tabs kept in step with the pages. The back icon closes the screen and the right
 * title area calls WXUtils.openService.
 */
package com.sysafen.line.ui.activitys.order;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FundDetailDtoV3;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.fragments.flight.global.RefundDetailFragment;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApplyRefundGlobalFlightDetailActivityV2 extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tab_layout)
    MyTabLayout tabLayout;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    // 单ticket时的容器
    @BindView(R.id.containerSingle)
    View containerSingle;
    /**
     * Set from the intent in initData and passed to every RefundDetailFragment built here.
     */
    private OrderFlightDetailModel mOrderModel;
    /**
     * Created empty in initData before the request. The success callback appends to it, and the
     * pager adapter keeps this same list, so its size is the page count.
     */
    List<FundDetailDtoV3> fundDetailDtoV3s;

    private void getRefundList(OrderFlightDetailModel model) {
        // The try only catches failures raised while building and subscribing the request, for
        // example a null model; failures of the request itself arrive in _onError.
        try {
            showLoading("加载中...");
            NetManager.getNet().requestRefundList(model.getPayOrderNo(),
                    model.getId(), Constans.FLIGHT).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<FundDetailDtoV3>>>() {
                        @Override
                        public void _onError(int status, String errMsg) {
                            super._onError(status, errMsg);
                            onErrorStr(errMsg);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FundDetailDtoV3>> i) {
                            super._onSuccess(i);
                            hideLoading();
                            // Entries are appended rather than replacing the list, then the whole
                            // list is passed to setupUI.
                            fundDetailDtoV3s.addAll(i.getData());
                            // 根据数量初始化UI
                            setupUI(fundDetailDtoV3s);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void setupUI(List<FundDetailDtoV3> list) {
        // Example: 0 entries shows the empty single container with no fragment, 1 entry shows its
        // fragment there, and 3 entries switch to three tabs and pages.
        if (list.size() <= 1) {
            // 单ticket：隐藏 tabLayout / viewPager2，显示容器并直接添加 Fragment
            tabLayout.setVisibility(View.GONE);
            viewPager2.setVisibility(View.GONE);
            containerSingle.setVisibility(View.VISIBLE);

            if (!list.isEmpty()) {
                showSingleContent(list.get(0));
            }
        } else {
            // 多ticket：显示 tabLayout / viewPager2，隐藏单页容器
            tabLayout.setVisibility(View.VISIBLE);
            viewPager2.setVisibility(View.VISIBLE);
            containerSingle.setVisibility(View.GONE);

            // setupViewPager reads the fundDetailDtoV3s field, which is the same list passed in
            // here.
            setupViewPager();
        }
    }

    private void setupViewPager() {
        // The adapter is tied to the activity's fragment manager and lifecycle, so the page
        // fragments follow the activity's state.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                getLifecycle(), fundDetailDtoV3s, mOrderModel);
        viewPager2.setAdapter(pagerAdapter);


        List<String> tabTitles = new ArrayList<>();
        List<String> tabTitlesStr = new ArrayList<>();
        // For 2 entries this loop yields titles 退票单1 and 退票单2 and numbers 1 and 2, one pair per
        // page.
        for (int i = 0; i < fundDetailDtoV3s.size(); i++) {
            tabTitles.add("退票单" + (i + 1));
            tabTitlesStr.add((i+1)+"");
        }

        MyTabLayout myTabLayout = findViewById(R.id.tab_layout);
        myTabLayout.setTitle(tabTitles, tabTitlesStr);

        // 与ViewPager2联动
        myTabLayout.setViewPager2(viewPager2);

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the selected tab in step when the page changes by swiping.
                myTabLayout.selectTab(myTabLayout.getTabAt(position));
            }
        });
    }

    /**
     * replace leaves at most one fragment in the container. commitAllowingStateLoss still commits
     * if the network reply lands after the activity state was saved, at the cost of that change
     * possibly not being restored.
     */
    private void showSingleContent(FundDetailDtoV3 fundDetailDtoV3) {
        // 直接替换到单页容器中
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.containerSingle, RefundDetailFragment.newInstance(mOrderModel, fundDetailDtoV3))
                .commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        super.initData();
        // If getExtras() returns null, or the extra has another type, this line throws outside any
        // try. A missing key yields null, which later fails inside getRefundList's try.
        mOrderModel = (OrderFlightDetailModel)getIntent().getExtras().getSerializable("bundle");
        // Must exist before the request starts, since the success callback appends to it.
        fundDetailDtoV3s=new ArrayList<>();
        getRefundList(mOrderModel);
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
        titleBarValue.setText("退票详情");
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id=v.getId();
        // Dispatches by view id: back closes the screen, and the right title area calls
        // WXUtils.openService.
        if(id==R.id.back_image_value){
            finish();
        }else if(id==R.id.right_title_value){
            WXUtils.openService();
        }
    }

    @Override
    public int setContentViewResId() {
        // The status bar and navigation bar settings are applied before the layout id is returned.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc).navigationBarColor(R.color.white)
                .fitsSystemWindows(true).init();
        return R.layout.activity_apply_change_global_flight_detail_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android accepts window features only before content is added, so this relies on
        // setFeature running ahead of the content view.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    /**
     * Builds one page per refund entry. Despite its name, tabTitles holds the FundDetailDtoV3
     * entries, stored by reference from the activity.
     */
    public static class ViewPagerAdapter extends FragmentStateAdapter {
        private final List<FundDetailDtoV3> tabTitles;
        private final OrderFlightDetailModel mOrderModel;

        public ViewPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<FundDetailDtoV3> titles, OrderFlightDetailModel mOrderModel) {
            super(fm, lifecycle);
            this.tabTitles = titles;
            this.mOrderModel = mOrderModel;
        }

        @Override
        @NonNull
        public Fragment createFragment(int position) {
            // FragmentStateAdapter may destroy and recreate pages, so each call builds a new
            // fragment from the order model and the entry at position.
            return RefundDetailFragment.newInstance(mOrderModel, tabTitles.get(position));
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's size at each call, so the count follows entries added to it.
            return tabTitles.size();
        }
    }

}
