/*
 * Two-page container: a ViewPager holds an apply-invoice fragment and a record-list fragment. A
 * MagicIndicator tab bar, built by a CommonNavigatorAdapter, is linked to the pager by
 * ViewPagerHelper, and the start page comes from the "index" extra. Between initView and onDestroy
 * the activity listens on the default EventBus so that a "select_invoice_record" event shows the
 * record page. When relaunched with a new intent, it broadcasts refresh messages, moves to the
 * requested page and may open an invoice detail for an "id" extra.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceDetailActivity;
import com.sysafen.line.ui.fragments.business.invoice.BApplyInvoiceFragment;
import com.sysafen.line.ui.fragments.business.invoice.BApplyInvoiceRecordFragment;

import java.util.ArrayList;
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

import org.greenrobot.eventbus.Subscribe;

public class BApplyInvoiceActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Tab titles, kept in the same order as the fragments so that title i labels page i.
     */
    private List<String> titleList = new ArrayList<>();

    /**
     * Start page from the intent: 0 is the apply page and 1 the record page.
     */
    private int mCurIndex;

    private boolean mIsLoad = false;

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_apply_invoice_v2;
    }

    @Override
    public void initData() {
        super.initData();
        mCurIndex = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events are handled only while the
        // screen is alive.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        hideTitle();
        // The cast assumes rl_title's parent is a LinearLayout; the margin keeps the title below
        // the transparent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();

        ll_empty.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        initIndicator();
    }

    private void initIndicator() {
        // Titles are appended to the field, so initIndicator must run only once to keep titles and
        // pages aligned.
        titleList.add("申请开票");
        titleList.add("凭证开具记录");
        final List<Fragment> fragments = new LinkedList<>();
        fragments.add(new BApplyInvoiceFragment());
        fragments.add(new BApplyInvoiceRecordFragment());

        OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(orderPagerAdapter);
        // ViewPager clamps an out-of-range index, so a bad "index" extra lands on the nearest
        // page.
        viewPager.setCurrentItem(mCurIndex);
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles evenly across the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the fragment list, so tabs always match pages.
                return fragments.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set on the next line, not at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(getResources().getDimensionPixelOffset(R.dimen.qb_px_14)));
                indicator.setColors(getResources().getColor(R.color.color_blue_b));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_text));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
                // Padding is in raw pixels, not dp.
                simplePagerTitleView.setPadding(41, 0, 41, 0);
                // Normal and selected colors are the same, so only the underline marks the current
                // tab.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text));
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped tab moves the pager, and the helper bound below moves the
                        // indicator with it.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in initView.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Page 1 is the record fragment.
        if (TextUtils.equals("select_invoice_record", event.getStatus())) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Both refresh messages go out before the page switch, so the fragments reload whatever
        // page ends up shown.
        EventBusUtils.sendMessage("refresh_invoice_record_list");
        EventBusUtils.sendMessage("refresh_invoice_apply_list");

        if (intent != null) {
            int index = intent.getIntExtra("index", 0);
            // Guards against a new intent arriving before the views are bound.
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
            }
            String invoiceId = intent.getStringExtra("id");
            // A non-empty "id" opens the invoice detail on top of this screen after the page
            // switch.
            if (invoiceId != null && !TextUtils.isEmpty(invoiceId)) {
                //跳转到发票详情
                toPage(InvoiceDetailActivity.class, invoiceId);
            }
        }
    }
}
