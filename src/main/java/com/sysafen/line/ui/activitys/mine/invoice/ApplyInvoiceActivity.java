/*
 * Shows a two-page pager, one page for applying for a voucher and one for its issue record, but
 * only while `App` reports a logged-in user. Otherwise it shows a placeholder that opens
 * `LoginActivity`. `initData` stores the "index" extra as the starting page. Each `onResume`
 * re-checks login and switches visibility, and the first logged-in resume builds the fragments,
 * adapter and title indicator once. The activity registers with the default EventBus in `initView`
 * and unregisters in `onDestroy`; while registered, a "select_invoice_record" event jumps to the
 * record page.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.fragments.mine.invoice.ApplyInvoiceFragment;
import com.sysafen.line.ui.fragments.mine.invoice.ApplyInvoiceRecordFragment;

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

/**
 * 报销凭证
 */
public class ApplyInvoiceActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Page titles, indexed in step with the fragment list built in `initIndicator`; filled only
     * there, so the once-only guard keeps it from gaining duplicate entries.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Set on the first logged-in resume so fragments, adapter and navigator are created once per
     * activity instance; later resumes only toggle visibility.
     */
    private boolean mIsLoad = false;

    /**
     * Page to select first; read only when `initIndicator` runs, so it affects the first build and
     * not later resumes.
     */
    private int mCurIndex;

    @Override
    public int setContentViewResId() {
        //沉浸式状态栏设置
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_apply_invoice;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0, the apply page, when the starting intent carries no "index" extra.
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
        // Paired with the unregister in `onDestroy`; without it the default bus would keep
        // referencing the finished activity and keep delivering events to it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        hideTitle();
        titleBarValue.setText("报销凭证");

        initListener();
    }

    @Override
    public void onClickListener(View view) {
        int i = view.getId();
        if (i == R.id.back_image_value) {
            finish();
        } else if (i == R.id.ll_empty) {
            startActivity(LoginActivity.class, false);
        }
    }

    //页码切换Indicator
    private void initIndicator() {
        //page标题栏
        titleList.add("申请开票");
        titleList.add("凭证开具记录");
        // Order must match `titleList`: index 0 is the apply page and index 1 the record page,
        // which `onEvent` relies on.
        final List<Fragment> fragments = new LinkedList<>();
        fragments.add(new ApplyInvoiceFragment());
        fragments.add(new ApplyInvoiceRecordFragment());
        OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(orderPagerAdapter);
        viewPager.setCurrentItem(mCurIndex);
        //指示器
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count comes from the fragment list, so `titleList.get(index)` below
                // needs at least as many titles as fragments.
                return fragments.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#ff0ac4dd"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setTextSize(16);
                titleView.setPadding(41, 0, 41, 0);
                titleView.setSelectedColor(Color.parseColor("#ff00bed9"));
                titleView.setText(titleList.get(index));
                // Tapping a title selects the page at the index captured for that title.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the line and
        // title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning logged in from `LoginActivity` reveals the pager
        // without recreating the activity.
        if (((App) getApplicationContext()).isLogin()) {
            ll_empty.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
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

    /**
     * Has no thread mode, so it runs on the posting thread; posts must come from the main thread
     * because it changes the pager.
     */
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Any other status is ignored; for "select_invoice_record", item 1 is the record fragment
        // per the order set in `initIndicator`.
        if (TextUtils.equals("select_invoice_record", messageEvent.getStatus())) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
