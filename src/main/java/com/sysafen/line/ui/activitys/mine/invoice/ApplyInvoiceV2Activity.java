/*
 * Shows a two-tab invoice screen whose pager holds ApplyInvoiceV2Fragment and
 * ApplyInvoiceRecordV2Fragment, but only to a logged-in user. Each onResume checks App.isLogin()
 * and swaps between the pager with its tab strip and an ll_empty placeholder that opens
 * LoginActivity. initIndicator() builds the tabs once, on the first logged-in resume, starting at
 * the tab index that initData() reads from the launching intent. The activity is registered with
 * EventBus from initView() to onDestroy(), so a 'select_invoice_record' message can jump to the
 * record tab, while onNewIntent broadcasts refresh messages, reselects a tab and may open an
 * invoice detail.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.fragments.mine.invoice.ApplyInvoiceRecordV2Fragment;
import com.sysafen.line.ui.fragments.mine.invoice.ApplyInvoiceV2Fragment;

import java.util.ArrayList;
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

public class ApplyInvoiceV2Activity extends BaseActivity {

    /**
     * Set once the tabs are built, so later resumes, such as after returning from LoginActivity,
     * do not add titles and fragments a second time.
     */
    private boolean mIsLoad = false;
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
     * Read by position in getTitleView, so its order must match the fragments list built alongside
     * it.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Tab to show first; set from the 'index' extra in initData (0 when absent) and applied when
     * the pager is built.
     */
    private int mCurIndex;

    @Override
    public int setContentViewResId() {
        // The transparent status bar lets content draw under it; initView compensates by pushing
        // rl_title down by the status bar height.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_apply_invoice_v2;
    }

    private void initIndicator() {
        titleList.add("申请开票");
        titleList.add("凭证开具记录");
        // Position 0 is the apply fragment and 1 the record fragment; onEvent and the title list
        // both rely on this order.
        final List fragments = new LinkedList<>();
        fragments.add(new ApplyInvoiceV2Fragment());
        fragments.add(new ApplyInvoiceRecordV2Fragment());
        OrderPagerAdapter homePagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(homePagerAdapter);
        // Set after setAdapter so the pager has pages to select.
        viewPager.setCurrentItem(mCurIndex);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(getResources().getDimensionPixelOffset(R.dimen.qb_px_14)));
                indicator.setColors(getResources().getColor(R.color.color_main_blue));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_text));
                simplePagerTitleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.qb_px_16));
                simplePagerTitleView.setPadding(41, 0, 41, 0);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text));
                // index runs from 0 to getCount()-1, which stays inside titleList because both
                // lists hold two entries.
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title selects the matching page; the other direction, where a
                        // swipe moves the indicator, comes from ViewPagerHelper.bind below.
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
    public void initData() {
        super.initData();
        // Defaults to the first tab; the value only takes effect if this runs before initIndicator
        // reads mCurIndex.
        mCurIndex = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_empty.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; EventBus rejects a second registration of the
        // same subscriber, so this must run once per instance.
        EventBus.getDefault().register(this);
        // The status bar is transparent, so the next line moves rl_title below it; that cast
        // assumes rl_title sits inside a LinearLayout.
        hideTitle();
        ((LinearLayout.LayoutParams) rl_title.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        initListener();
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_empty:
                // A tap on the placeholder opens the login screen; when this activity comes back,
                // onResume sees the new login state and builds the tabs.
                startActivity(LoginActivity.class, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // TextUtils.equals tolerates a null status, which matches nothing. Under EventBus's
        // default posting mode this runs on the poster's thread, so posters must use the UI thread
        // for the pager call.
        if (TextUtils.equals("select_invoice_record", event.getStatus())) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both refresh messages go out before the tab switch, whether or not the intent is null.
        EventBusUtils.sendMessage("refresh_invoice_record_list");
        EventBusUtils.sendMessage("refresh_invoice_apply_list");
        if (intent != null) {
            // A missing 'index' extra yields 0, so any new intent without it moves back to the
            // first tab.
            int index = intent.getIntExtra("index", 0);
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
            }
            String id = intent.getStringExtra("id");
            // Opens the detail screen only when an id is supplied; null or empty ids are ignored.
            if (!TextUtils.isEmpty(id)) {
                toPage(InvoiceDetailActivity.class, id);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final App app = (App) getApplicationContext();
        if (app.isLogin()) {
            ll_empty.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            // Logging out later hides the built tabs but keeps them, so logging back in shows them
            // again without rebuilding.
            if (!mIsLoad) {
                mIsLoad = true;
                initIndicator();
            }
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
    }
}
