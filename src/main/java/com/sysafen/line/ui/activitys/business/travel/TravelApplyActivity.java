/*
 * Hosts a two-tab list of travel applications by swapping one of two list fragments into a single
 * container. Both fragments are created once in initView; switchTab records the tab, greys both
 * tabs, highlights the chosen one, then replaces the container content. The add button opens the
 * edit screen for a result, and RESULT_OK reloads the list of whichever tab currentTab names. Tab
 * and add clicks go through the base class's mCustomClickListener into onClickListener, while back
 * is handled by onClick.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.business.travel.TravelApplyListFragment;

/**
 * 出差申请页
 * <p>
 * 1. 拆分为未完结和已完结两个独立Fragment，各自承担数据加载和列表展示；
 * 2. 当前Activity仅负责Tab切换、Fragment替换和整体结构控制。
 */
public class TravelApplyActivity extends BaseActivity {

    public static final String TAB_UN_FINISH = "unFinish";
    public static final String TAB_FINISH = "finish";
    /**
     * Matched in onActivityResult to spot the return from the edit screen.
     */
    private static final int REQUEST_CODE_APPLY_EDIT = 5003;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.indicator_apply_unfinish)
    View indicatorApplyUnFinish;

    @BindView(R.id.indicator_apply_finish)
    View indicatorApplyFinish;

    @BindView(R.id.tab_apply_unfinish)
    TextView tabApplyUnFinish;

    @BindView(R.id.tab_apply_finish)
    TextView tabApplyFinish;

    @BindView(R.id.btn_add_apply)
    TextView btnAddApply;

    @BindView(R.id.fl_apply_container)
    View flApplyContainer;

    private TravelApplyListFragment unFinishFragment;
    private TravelApplyListFragment finishFragment;

    /* 当前选中的Tab标记，用于切换Tab时判断当前展示内容。 */
    private String currentTab = TAB_UN_FINISH;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_travel_apply;
    }

    @Override
    public void initListener() {
        super.initListener();

        // The clicks are set on the tab layouts, not on the tab text views, so the whole tab area
        // responds.
        findViewById(R.id.layout_tab_unfinish).setOnClickListener(mCustomClickListener);
        findViewById(R.id.layout_tab_finish).setOnClickListener(mCustomClickListener);
        findViewById(R.id.btn_add_apply).setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("出差申请");

        /* 初始化两个独立列表Fragment，Tab切换时替换到容器中。 */
        initFragmentInstance();
        // The unfinished tab is always shown first.
        switchTab(TAB_UN_FINISH);
    }

    @OnClick({R.id.back_image_value})
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_value) {
            finish();
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_tab_unfinish) {
            switchTab(TAB_UN_FINISH);

        } else if (id == R.id.layout_tab_finish) {
            switchTab(TAB_FINISH);

        } else if (id == R.id.btn_add_apply) {
            startActivityForResult(new Intent(this, TravelApplyEditActivity.class), REQUEST_CODE_APPLY_EDIT);
        }
    }

    /**
     * 初始化两个Tab的Fragment实例。
     */
    private void initFragmentInstance() {
        // The same two instances are reused on every switch, so each replace puts back an existing
        // fragment object rather than a new one.
        unFinishFragment = TravelApplyListFragment.newInstance(1);
        finishFragment = TravelApplyListFragment.newInstance(2);
    }

    /**
     * 切换到指定Tab，并更新Tab样式和当前内容列表。
     */
    private void switchTab(String tabKey) {
        currentTab = tabKey;
        resetAllTabStyle();
        TravelApplyListFragment targetFragment;
        switch (tabKey) {
            case TAB_UN_FINISH:
                indicatorApplyUnFinish.setVisibility(View.VISIBLE);
                tabApplyUnFinish.setTextColor(0xFF0B52D1);
                targetFragment = unFinishFragment;
                break;

            case TAB_FINISH:
                indicatorApplyFinish.setVisibility(View.VISIBLE);
                tabApplyFinish.setTextColor(0xFF0B52D1);
                targetFragment = finishFragment;
                break;

            // An unknown key returns after the styles were reset and currentTab was stored, so no
            // tab stays highlighted and the container keeps its old fragment.
            default:
                return;
        }

        // The button label is the same for both tabs.
        btnAddApply.setText("⊕ 新增出差申请单");
        replaceFragment(targetFragment);
    }

    /* 将当前需要显示的Fragment替换到容器中。 */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_apply_container, fragment);
        // Allowing state loss lets the swap run even after the activity state is saved, at the
        // cost that such a swap may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 重置所有Tab样式。
     */
    private void resetAllTabStyle() {
        indicatorApplyUnFinish.setVisibility(View.GONE);
        indicatorApplyFinish.setVisibility(View.GONE);

        // Unselected grey; the selected tab uses 0xFF0B52D1 in switchTab.
        int unSelectedColor = 0xFF666666;

        tabApplyUnFinish.setTextColor(unSelectedColor);
        tabApplyFinish.setTextColor(unSelectedColor);
    }

    /**
     * 刷新当前Tab的列表数据。
     */
    private void refreshCurrentTabList() {
        TravelApplyListFragment targetFragment = TAB_UN_FINISH.equals(currentTab)
                ? unFinishFragment
                : finishFragment;
        // Skips the reload when the fragment is not attached to this activity.
        if (targetFragment != null && targetFragment.isAdded()) {
            targetFragment.loadListData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_APPLY_EDIT && resultCode == RESULT_OK) {
            /* 编辑页返回成功结果后刷新当前Tab。 */
            refreshCurrentTabList();
        }
    }

    /**
     * Returns TAB_UN_FINISH or TAB_FINISH after any valid switch.
     */
    public String getCurrentTab() {
        return currentTab;
    }
}
