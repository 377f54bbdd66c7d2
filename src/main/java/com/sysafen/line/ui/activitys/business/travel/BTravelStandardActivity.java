/*
 * Runs the travel-standard management screen, with four tabs (flight, hotel, train, common), each
 * shown by a fragment created once and reused, plus a domestic/international scope switch that
 * only the flight tab shows. A tab click goes from onClickListener to switchTab, which restyles
 * the tab bar, swaps the fragment into the container and asks it to load its list through
 * ITravelStandardFragment. currentTab and ruleType are shared state: refreshFragmentData and
 * getRuleType use ruleType only while currentTab is the flight tab and fall back to 1 otherwise.
 * The add-rule button opens the edit activity for the current tab after telling its fragment an
 * edit is coming.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BTravelStandardPresenter;
import com.sysafen.line.ui.fragments.business.travel.BTravelCommonFragment;
import com.sysafen.line.ui.fragments.business.travel.BTravelFlightFragment;
import com.sysafen.line.ui.fragments.business.travel.BTravelHotelFragment;
import com.sysafen.line.ui.fragments.business.travel.BTravelTrainFragment;
import com.sysafen.line.ui.fragments.business.travel.ITravelStandardFragment;

/**
 * 差标管理页面
 */
public class BTravelStandardActivity extends BaseMvpActivity<BTravelStandardPresenter> {

    // ==================== UI 控件 ====================
    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    // Tab - 4个
    @BindView(R.id.indicator_flight)
    View indicatorFlight;
    @BindView(R.id.indicator_hotel)
    View indicatorHotel;
    @BindView(R.id.indicator_train)
    View indicatorTrain;
    @BindView(R.id.indicator_common)
    View indicatorCommon;
    @BindView(R.id.tab_flight)
    TextView tabFlight;
    @BindView(R.id.tab_hotel)
    TextView tabHotel;
    @BindView(R.id.tab_train)
    TextView tabTrain;
    @BindView(R.id.tab_common)
    TextView tabCommon;

    // 内外范围切换（仅机票Tab显示）
    @BindView(R.id.layout_scope_switch)
    LinearLayout layoutScopeSwitch;
    @BindView(R.id.tv_domestic)
    TextView tvDomestic;
    @BindView(R.id.tv_international)
    TextView tvInternational;

    @BindView(R.id.btn_add_rule)
    TextView btnAddRule;
    @BindView(R.id.fl_fragment_container)
    View flFragmentContainer;

    // ==================== 常量 ====================
    public static final String TAB_FLIGHT = "flight";
    /**
     * These tab keys are matched as strings in switchTab, refreshCurrentFragment,
     * refreshFragmentData and getRuleType, so a new tab needs a case in each of them.
     */
    public static final String TAB_HOTEL = "hotel";
    public static final String TAB_TRAIN = "train";
    public static final String TAB_COMMON = "common";

    // ==================== 状态 ====================
    private String currentTab = TAB_FLIGHT;

    /** 内外范围：1=国内 2=国际，默认国内 */
    private int ruleType = 1;

    // ==================== Fragment 实例 ====================
    private BTravelFlightFragment flightFragment;
    /**
     * All four fragment fields are filled once by initFragmentInstance and are then reused on
     * every tab switch, so a tab that is shown again gets the same fragment instance back.
     */
    private BTravelHotelFragment hotelFragment;
    private BTravelTrainFragment trainFragment;
    private BTravelCommonFragment commonFragment;

    /**
     * Sets up the status bar through immersionBar as a side effect, then returns the layout that
     * the binding fields refer to.
     */
    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_travel_standard;
    }

    /**
     * Order matters: the fragments must exist before switchTab(TAB_FLIGHT), because switchTab
     * hands one of them to replaceFragment and refreshFragmentData.
     */
    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("差标管理");
        initFragmentInstance();
        // 默认显示机票
        switchTab(TAB_FLIGHT);
    }

    private void initFragmentInstance() {
        flightFragment = new BTravelFlightFragment();
        hotelFragment = new BTravelHotelFragment();
        trainFragment = new BTravelTrainFragment();
        commonFragment = new BTravelCommonFragment();
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.layout_tab_flight).setOnClickListener(mCustomClickListener);
        findViewById(R.id.layout_tab_hotel).setOnClickListener(mCustomClickListener);
        findViewById(R.id.layout_tab_train).setOnClickListener(mCustomClickListener);
        findViewById(R.id.layout_tab_common).setOnClickListener(mCustomClickListener);
        findViewById(R.id.tv_domestic).setOnClickListener(mCustomClickListener);
        findViewById(R.id.tv_international).setOnClickListener(mCustomClickListener);
        findViewById(R.id.btn_add_rule).setOnClickListener(mCustomClickListener);
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }

    /**
     * Only the back button is bound to this method, so the id check always matches it and the
     * activity closes.
     */
    @OnClick({R.id.back_image_value})
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_value) {
            finish();
        }
    }

    /**
     * The base handler runs first. Then the clicked id picks a tab, a scope (1 for domestic, 2 for
     * international) or the add-rule action.
     */
    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.layout_tab_flight:
                switchTab(TAB_FLIGHT);
                break;
            case R.id.layout_tab_hotel:
                switchTab(TAB_HOTEL);
                break;
            case R.id.layout_tab_train:
                switchTab(TAB_TRAIN);
                break;
            case R.id.layout_tab_common:
                switchTab(TAB_COMMON);
                break;
            case R.id.tv_domestic:
                switchScope(1);
                break;
            case R.id.tv_international:
                switchScope(2);
                break;
            // There is no branch for the common tab. switchTab hides the add button on that tab,
            // so it cannot be tapped there.
            case R.id.btn_add_rule:
                // 新增规则，根据当前Tab跳转不同编辑页
                if (TAB_FLIGHT.equals(currentTab)) {
                    Intent intent = new Intent(mContext, BTravelFlightEditActivity.class);
                    flightFragment.notifyWillEdit();
                    // Only the flight editor gets the scope, and it gets the raw ruleType. For
                    // example, after tapping international this sends scopeType=2.
                    intent.putExtra("scopeType", ruleType);
                    startActivity(intent);
                } else if (TAB_HOTEL.equals(currentTab)) {
                    Intent intent = new Intent(mContext, BTravelHotelEditActivity.class);
                    hotelFragment.notifyWillEdit();
                    startActivity(intent);
                } else if (TAB_TRAIN.equals(currentTab)) {
                    Intent intent = new Intent(mContext, BTravelTrainEditActivity.class);
                    trainFragment.notifyWillEdit();
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 切换Tab至对应类型
     */
    private void switchTab(String tab) {
        // currentTab has to be set before replaceFragment, because refreshFragmentData reads it to
        // decide whether to pass ruleType or 1.
        currentTab = tab;
        // 重置所有Tab样式
        resetAllTabStyle();

        // The switch below sets targetFragment and highlights the chosen tab with 0xFF1874E8,
        // after resetAllTabStyle has greyed out every tab.
        Fragment targetFragment;

        switch (tab) {
            case TAB_FLIGHT:
                // The scope switch is shown only here, and every other tab hides it. This is why
                // ruleType only has an effect on the flight tab.
                layoutScopeSwitch.setVisibility(View.VISIBLE);
                indicatorFlight.setVisibility(View.VISIBLE);
                tabFlight.setTextColor(0xFF1874E8);
                targetFragment = flightFragment;
                btnAddRule.setText("+ 新增机票规则");
                btnAddRule.setVisibility(View.VISIBLE);
                break;
            case TAB_HOTEL:
                layoutScopeSwitch.setVisibility(View.GONE);
                indicatorHotel.setVisibility(View.VISIBLE);
                tabHotel.setTextColor(0xFF1874E8);
                btnAddRule.setText("+ 新增酒店规则");
                btnAddRule.setVisibility(View.VISIBLE);
                targetFragment = hotelFragment;
                break;
            case TAB_TRAIN:
                layoutScopeSwitch.setVisibility(View.GONE);
                indicatorTrain.setVisibility(View.VISIBLE);
                tabTrain.setTextColor(0xFF1874E8);
                btnAddRule.setText("+ 新增火车票规则");
                btnAddRule.setVisibility(View.VISIBLE);
                targetFragment = trainFragment;
                break;
            case TAB_COMMON:
                layoutScopeSwitch.setVisibility(View.GONE);
                indicatorCommon.setVisibility(View.VISIBLE);
                tabCommon.setTextColor(0xFF1874E8);
                btnAddRule.setText("+ 新增通用规则");
                // 通用规则不显示新增按钮
                btnAddRule.setVisibility(View.GONE);
                targetFragment = commonFragment;
                break;
            default:
                btnAddRule.setText("");
                targetFragment = null;
                break;
        }

        // 切换Fragment内容
        replaceFragment(targetFragment);
    }

    /**
     * Hides all four indicators and sets all four labels to 0xFF666666, so that after switchTab
     * only the chosen tab is highlighted.
     */
    private void resetAllTabStyle() {
        indicatorFlight.setVisibility(View.GONE);
        indicatorHotel.setVisibility(View.GONE);
        indicatorTrain.setVisibility(View.GONE);
        indicatorCommon.setVisibility(View.GONE);
        tabFlight.setTextColor(0xFF666666);
        tabHotel.setTextColor(0xFF666666);
        tabTrain.setTextColor(0xFF666666);
        tabCommon.setTextColor(0xFF666666);
    }

    /**
     * 切换内外范围（仅机票Tab下生效）
     */
    private void switchScope(int type) {
        // ruleType is stored as given, but any value other than 1 gets the international styling.
        // Switching tabs does not reset ruleType, so returning to the flight tab reloads it with
        // the last scope that was picked.
        ruleType = type;
        if (type == 1) {
            tvDomestic.setTextColor(0xFF1874E8);
            tvDomestic.setBackgroundResource(R.drawable.shape_capsule_blue_stroke);
            tvInternational.setTextColor(0xFF666666);
            tvInternational.setBackgroundResource(R.drawable.shape_capsule_gray_stroke);
        } else {
            tvInternational.setTextColor(0xFF1874E8);
            tvInternational.setBackgroundResource(R.drawable.shape_capsule_blue_stroke);
            tvDomestic.setTextColor(0xFF666666);
            tvDomestic.setBackgroundResource(R.drawable.shape_capsule_gray_stroke);
        }
        // 切换内外范围后重新刷新当前Fragment数据
        refreshCurrentFragment();
    }

    /**
     * 替换Fragment并刷新数据
     */
    private void replaceFragment(Fragment fragment) {
        // replace takes out whatever fragment is in the container and puts this one in.
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // and loadListData is then called directly on the fragment instance.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_fragment_container, fragment);
        ft.commitAllowingStateLoss();
        // 刷新数据
        refreshFragmentData(fragment);
    }

    /**
     * 刷新当前Fragment数据
     */
    private void refreshCurrentFragment() {
        // fragment stays null if currentTab matches none of the keys. refreshFragmentData then
        // does nothing, because instanceof is false for null.
        Fragment fragment = null;
        switch (currentTab) {
            case TAB_FLIGHT:
                fragment = flightFragment;
                break;
            case TAB_HOTEL:
                fragment = hotelFragment;
                break;
            case TAB_TRAIN:
                fragment = trainFragment;
                break;
            case TAB_COMMON:
                fragment = commonFragment;
                break;
        }
        refreshFragmentData(fragment);
    }

    /**
     * 刷新指定Fragment的数据
     */
    private void refreshFragmentData(Fragment fragment) {
        // The instanceof check skips null and any fragment that does not implement
        // ITravelStandardFragment. For example, on the hotel tab with ruleType 2, scopeType
        // becomes 1. On the flight tab with ruleType 2, it becomes 2.
        if (fragment instanceof ITravelStandardFragment) {
            // 通用Fragment始终用ruleType=1，机票用当前ruleType，酒店/火车票用ruleType=1
            int scopeType = TAB_FLIGHT.equals(currentTab) ? ruleType : 1;
            ((ITravelStandardFragment) fragment).loadListData(scopeType);
        }
    }

    /**
     * 获取当前Tab
     */
    public String getCurrentTab() {
        return currentTab;
    }

    /**
     * 获取当前内外范围
     */
    public int getRuleType() {
        // Uses the same rule as refreshFragmentData, so callers see the scope that was actually
        // used for loading. For example, on the train tab this returns 1 even after international
        // was chosen.
        return TAB_FLIGHT.equals(currentTab) ? ruleType : 1;
    }
}
