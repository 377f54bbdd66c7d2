/*
 * Hosts two list screens for cost centers and projects behind a two-tab header, swapping one
 * fragment container between them. A tab tap goes through switchTab, which records currentTab,
 * restyles both tabs and the add button, and replaces the container content. The add button reads
 * currentTab to pick which editor to open for a result. onActivityResult then reloads the matching
 * fragment's list, but only when the editor returns RESULT_OK. The fragment instances are created
 * once in initView and reused on every switch.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.business.travel.CostCenterFragment;
import com.sysafen.line.ui.fragments.business.travel.ProjectManageFragment;

/**
 * 成本项目 - 宿主页（成本中心 / 项目管理页签切换）
 *
 * - 顶部自定义标题栏：返回键 + 标题"成本项目"
 * - 中部双页签：成本中心 / 项目管理，下方蓝色下划线指示器
 * - 右下"⊕ 新增成本中心/项目"按钮根据页签切换，打开对应编辑页，返回成功后刷新列表
 * - 中间 FrameLayout 承载 CostCenterFragment / ProjectManageFragment，
 *   Fragment 实例只创建一次，切换页签时替换容器内容
 */
public class CostProjectHostActivity extends BaseActivity {

    /** 页签标识 */
    public static final String TAB_COST_CENTER = "costCenter";
    /**
     * The cost-center tab is matched with equals in onClickListener and by a string switch in
     * switchTab, so the two values must stay distinct.
     */
    public static final String TAB_PROJECT = "project";

    /** 当前选中页签：costCenter / project */
    private String currentTab = TAB_COST_CENTER;

    /** 缓存 Fragment 实例，避免重复创建 */
    private CostCenterFragment costCenterFragment;
    private ProjectManageFragment projectManageFragment;

    /** Fragment 容器 */
    @BindView(R.id.fl_cost_container)
    View flCostContainer;

    /** 顶部标题栏 - 返回按钮 */
    @BindView(R.id.back_image_value)
    ImageView backImageValue;

    /** 顶部标题栏 - 标题 */
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    /** 页签指示器（蓝色下划线） */
    @BindView(R.id.indicator_cost_center)
    View indicatorCostCenter;
    @BindView(R.id.indicator_project)
    View indicatorProject;

    /** 页签文字（选中 #1874E8 / 未选中 #666666） */
    @BindView(R.id.tab_cost_center)
    TextView tabCostCenter;
    @BindView(R.id.tab_project)
    TextView tabProject;

    /** 右下"⊕ 新增..."按钮 */
    @BindView(R.id.btn_add_item)
    TextView btnAddItem;

    /**
     * The two request codes must differ so that onActivityResult can tell which editor returned
     * and refresh only that list.
     */
    private static final int REQUEST_COST_CENTER = 5001;
    private static final int REQUEST_PROJECT = 5002;

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Handles the two tab areas and the add button by view id; the back arrow is bound
        // separately through the annotated onClick below.
        switch (view.getId()) {
            case R.id.layout_tab_cost_center:
                switchTab(TAB_COST_CENTER);
                break;
            case R.id.layout_tab_project:
                switchTab(TAB_PROJECT);
                break;
            case R.id.btn_add_item:
                // Only an exact cost-center match opens the cost-center editor; any other
                // currentTab value, including project, opens the project editor.
                if (TAB_COST_CENTER.equals(currentTab)) {
                    Intent intent = new Intent(this, CostCenterEditActivity.class);
                    startActivityForResult(intent, REQUEST_COST_CENTER);
                } else {
                    Intent intent = new Intent(this, ProjectEditActivity.class);
                    startActivityForResult(intent, REQUEST_PROJECT);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // 沉浸式状态栏设置，白色自定义标题栏
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // The status bar is set up before the layout id is returned, with dark icons on a white
        // bar.
        return R.layout.activity_cost_project_host;
    }

    @Override
    public void initView() {
        // 隐藏 BaseActivity 默认标题栏，使用页面自带的自定义标题栏
        hideTitle();
        titleBarValue.setText("成本项目");
        // The instances must exist before switchTab runs, because switchTab hands them straight to
        // replaceFragment.
        initFragmentInstance();
        switchTab(TAB_COST_CENTER);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The tab areas have no bound fields, so they are looked up here and all three share one
        // listener.
        findViewById(R.id.layout_tab_cost_center).setOnClickListener(mCustomClickListener);
        findViewById(R.id.layout_tab_project).setOnClickListener(mCustomClickListener);
        findViewById(R.id.btn_add_item).setOnClickListener(mCustomClickListener);
    }

    /** 初始化两个 Fragment 实例（只创建一次） */
    private void initFragmentInstance() {
        costCenterFragment = new CostCenterFragment();
        projectManageFragment = new ProjectManageFragment();
    }

    /** 切换页签：替换内容 + 更新指示器/文字颜色 + 更新右下按钮文案 */
    private void switchTab(String tab) {
        currentTab = tab;
        // 重置所有页签样式
        resetAllTabStyle();
        // 选中当前页签
        switch (tab) {
            case TAB_COST_CENTER:
                indicatorCostCenter.setVisibility(View.VISIBLE);
                tabCostCenter.setTextColor(0xFF1874E8);
                btnAddItem.setText("⊕ 新增成本中心");
                replaceFragment(costCenterFragment);
                break;
            case TAB_PROJECT:
                indicatorProject.setVisibility(View.VISIBLE);
                tabProject.setTextColor(0xFF1874E8);
                btnAddItem.setText("⊕ 新增项目");
                replaceFragment(projectManageFragment);
                break;
            // An unknown tab leaves both tabs grey and keeps the current fragment, but currentTab
            // still holds the unknown value.
            default:
                break;
        }
    }

    /** 重置所有页签/指示器样式（隐藏指示器 + 文字灰色） */
    private void resetAllTabStyle() {
        indicatorCostCenter.setVisibility(View.GONE);
        indicatorProject.setVisibility(View.GONE);
        tabCostCenter.setTextColor(0xFF666666);
        tabProject.setTextColor(0xFF666666);
    }

    /** 替换 FrameLayout 容器中的 Fragment */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_cost_container, fragment);
        // Unlike commit, this does not throw if it runs after the activity has saved its state,
        // though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /** 返回按钮：关闭页面 */
    @OnClick(R.id.back_image_value)
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_value) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or any other result, leaves both lists as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The request code decides which fragment reloads. The null checks skip the reload if
        // initView has not yet created the fragments.
        if (requestCode == REQUEST_COST_CENTER && costCenterFragment != null) {
            costCenterFragment.loadListData();
        } else if (requestCode == REQUEST_PROJECT && projectManageFragment != null) {
            projectManageFragment.loadListData();
        }
    }

    /**
     * 当前选中页签
     */
    public String getCurrentTab() {
        return currentTab;
    }
}
