/*
 * Shows the invoices issued for one flight order as swipeable pages, with one
 * InvoiceDetailFragment per invoice. The order id comes from the intent extra "bundle" and is sent
 * with the flight business type. initIndicator uses the returned list to build the pages, a
 * numbered title strip and a row of dots, and binds all three to the same ViewPager. A new intent
 * to a running instance replaces the id and fetches again. Network callbacks run on the main
 * thread and first check that the views are still bound.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.InvoiceDetailModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.fragments.mine.invoice.InvoiceDetailFragment;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 订单开票详情页
 */
public class InvoiceDetailFromOrderActivity extends BaseActivity {
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.ll_indicator)
    LinearLayout ll_indicator;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.magic_indicator_title)
    MagicIndicator magic_indicator_title;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Order id from the intent; onNewIntent replaces it before each refetch.
     */
    private String mRecordId;

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_invoice_detail_from_order;
    }

    @Override
    public void initData() {
        super.initData();
        mRecordId = (String) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Pushes the title bar below the transparent status bar; rl_title's parent must be a
        // LinearLayout for the cast below to succeed.
        hideTitle();
        ((LinearLayout.LayoutParams) rl_title.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();

        getDetail();
    }

    private void getDetail() {
        showLoading("加载中");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mRecordId);
        params.put("bizType", Constans.FLIGHT);

        // The response holds a list with one InvoiceDetailModel per invoice on the order.
        NetManager.getNet().requestApplyInvoiceDetailFromOrder(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceDetailModel>>>() {
                    @Override
                    public void _onErrorKey(String key, int otherCode, String message) {
                        super._onErrorKey(key, otherCode, message);
                        // rl_title becomes null once the bindings are cleared, so a late response
                        // skips all view work.
                        if (rl_title != null) {
                            hideLoading();
                            onErrorStr(message);
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<InvoiceDetailModel>> t) {
                        super._onSuccess(t);
                        if (rl_title != null) {
                            hideLoading();
                            List<InvoiceDetailModel> data = t.getData();
                            // Pages are built only when CollectionUtils.isNotEmpty accepts the list. Otherwise loading
                            // is hidden and the pager stays empty.
                            if (CollectionUtils.isNotEmpty(data)) {
                                initIndicator(data);
                            }
                        }
                    }
                });
    }

    /**
     * Builds one page per invoice and sets up two indicators on the pager: a title strip with one
     * clickable title per page, and a row with one dot per page. fragments and titleList grow
     * together in the loop, so their sizes match and getTitleView can index titleList with any
     * page index that getCount allows.
     */
    private void initIndicator(List<InvoiceDetailModel> data) {
        final List<String> titleList = new LinkedList<>();
        final List<Fragment> fragments = new LinkedList<>();

        for (int i = 0; i < data.size(); i++) {
            InvoiceDetailModel item = data.get(i);

            Fragment fragment = new InvoiceDetailFragment();

            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            bundle.putString("bundle", GsonUtil.objectToString(item));
            // Each fragment is given its own invoice's id, not the order id, along with the
            // fromOrder flag set to true.
            bundle.putBoolean("fromOrder", true);
            fragment.setArguments(bundle);

            fragments.add(fragment);

            // Titles are numbered from 1, with the amount to the cent. For example, a second
            // invoice of 123.9 reads "开票2 (¥123.9)".
            titleList.add(String.format("开票%s (¥%s)", i + 1, StringUtils.double2PointZero(item.getAmount())));
        }

        // OrderPagerAdapter receives the fragments in invoice order, so page i shows invoice i.
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigatorTitle = new CommonNavigator(mContext);
        // For example, 2 invoices split the strip width in half, while 3 or more keep their own
        // widths and the strip scrolls.
        commonNavigatorTitle.setAdjustMode(data.size() < 3);// 平均分 三个及以上时 不平均分配宽度
        commonNavigatorTitle.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
                // The padding is in raw pixels and is not scaled by screen density.
                colorTransitionPagerTitleView.setPadding(41, 0, 41, 0);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_main_blue));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps straight to its page; ViewPagerHelper.bind below
                        // keeps the selected title in step with swipes.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; only the text colour marks the selected
                // one.
                return null;
            }
        });
        magic_indicator_title.setNavigator(commonNavigatorTitle);
        ViewPagerHelper.bind(magic_indicator_title, viewPager);
        // The title strip appears only with three or more invoices and is gone with one or two.
        magic_indicator_title.setVisibility(titleList.size() > 2 ? View.VISIBLE : View.GONE);

        CircleNavigator circleNavigator = new CircleNavigator(this);
        // One dot per invoice, in the same order as the pages.
        circleNavigator.setCircleCount(titleList.size());
        circleNavigator.setCircleColor(getResources().getColor(R.color.color_main_blue));
        circleNavigator.setRadius(SizeUtils.dp2px(getResources().getDimensionPixelOffset(R.dimen.qb_px_1)));
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // With a single invoice ll_indicator is hidden; with 2 or more it is shown.
        ll_indicator.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickListener(View v) {
        // Only the back arrow is routed here, through mCustomClickListener set in initListener,
        // and it closes the screen.
        if (v.getId() == R.id.back_image_value) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only a non-null intent leads to a refetch, using the id from the new intent.
            mRecordId = (String) intent.getSerializableExtra("bundle");
            getDetail();
        }
    }
}
