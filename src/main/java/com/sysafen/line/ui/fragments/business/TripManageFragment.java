/*
 * Hosts two child screens, a trip screen and an order screen, in one container and switches
 * between them while restyling the header above them. A mode change can come from a tab click,
 * from switchToOrder, or from a MessageEvent on the event bus; every route passes through
 * applyModeUI, which styles the titles and header, shows one child and slides the indicator. The
 * status bar is set separately by applyStatusBar and is held back until the fragment is first
 * visible. mFirstVisible and mViewCreated let initView and setUserVisibleHint agree on who applies
 * it first, and from then on every switch also updates it.
 */
package com.sysafen.line.ui.fragments.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.ui.fragments.business.order.BOrderFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * 管理 tab：在行程与订单两个 tab 之间切换。
 * <p>
 * 顶部栏风格跟随当前 tab：
 * - 行程：蓝色背景 + 白色标题
 * - 订单：白色背景 + 蓝色标题
 * <p>
 * 状态栏跟随当前模式切换（行程蓝 / 订单白）。
 */
public class TripManageFragment extends BaseFragment {

    /**
     * Values kept in mMode; the branches below test only for MODE_TRIP, so any other value is
     * handled as the order tab.
     */
    private static final int MODE_TRIP = 0;
    private static final int MODE_ORDER = 1;

    /**
     * Tags for child fragment lookup, so that children restored by the FragmentManager are reused
     * instead of being added a second time.
     */
    private static final String TAG_TRIP = "tab_trip";
    private static final String TAG_ORDER = "tab_order";

    @BindView(R.id.ll_trip_header)
    RelativeLayout llHeader;

    @BindView(R.id.fl_tab_trip)
    FrameLayout flTabTrip;
    @BindView(R.id.fl_tab_order)
    FrameLayout flTabOrder;

    @BindView(R.id.tv_tab_trip)
    TextView tvTabTrip;
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.indicator_header)
    View indicatorHeader;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Both start null and are filled by the first showFragment call, which runs from the
     * applyModeUI call in initView.
     */
    private IndexTravelManageFragment mTripFragment;
    private BOrderFragment mOrderFragment;

    /**
     * Read by the click listeners to ignore a tap on the current tab, and by setUserVisibleHint to
     * pick the status bar colour.
     */
    private int mMode = MODE_TRIP;

    /** {@link #initView()} 是否已执行过 —— 控制 setUserVisibleHint 时机 */
    private boolean mViewCreated;

    /** 是否尚未首次可见 —— 首次可见时才设置状态栏 */
    private boolean mFirstVisible = true;

    public static TripManageFragment newInstance() {
        return new TripManageFragment();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_trip_manage;
    }

    @Override
    public void initView() {
        // Set first so that a later setUserVisibleHint(true) knows the bound views exist and the
        // status bar may be applied.
        mViewCreated = true;
        // Paired with the unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBusUtils.register(this);

        // 给 header 加上 statusbar 高度的 margin
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The copied params keep the header's existing width, height and other margins. Only the
        // top margin is replaced, with the value from BarUtils.getStatusBarHeight().
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llHeader.getLayoutParams());
        params.topMargin = statusBarHeight;
        llHeader.setLayoutParams(params);

        // 显示当前 tab（默认行程）
        applyModeUI(mMode);
        // 如果容器当前可见，立刻应用状态栏
        if (getUserVisibleHint()) {
            // Cleared here so that setUserVisibleHint does not apply the status bar a second time.
            mFirstVisible = false;
            applyStatusBar(mMode);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the tab that is already selected does nothing, which avoids an extra transaction
        // and indicator animation.
        flTabTrip.setOnClickListener(v -> {
            if (mMode != MODE_TRIP) {
                switchMode(MODE_TRIP);
            }
        });
        flTabOrder.setOnClickListener(v -> {
            if (mMode != MODE_ORDER) {
                switchMode(MODE_ORDER);
            }
        });
    }

    /**
     * 切换到订单 tab。
     */
    public void switchToOrder() {
        if (mMode == MODE_ORDER) {
            return;
        }
        // 尚未首次可见：只刷 UI，状态栏在首次可见时再设置
        if (mFirstVisible) {
            // mMode is stored as well as the UI, because setUserVisibleHint reads it on first
            // visibility to choose the white status bar.
            mMode = MODE_ORDER;
            applyModeUI(MODE_ORDER);
        } else {
            switchMode(MODE_ORDER);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // 收到订单事件时切到订单 tab
        if (Constans.HOME_INDEX_ORDER == event.getType()) {
            if (mFirstVisible) {
                // 尚未首次可见 —— 只更新状态和 UI，首次可见时再设置状态栏
                mMode = MODE_ORDER;
                applyModeUI(MODE_ORDER);
            } else {
                switchMode(MODE_ORDER);
            }
        }
    }

    // ==========================================================
    // 私有工具
    // ==========================================================

    /**
     * 切换 tab：刷 UI + 显示对应子 fragment + 应用顶部栏/状态栏风格。
     */
    private void switchMode(int mode) {
        mMode = mode;
        applyModeUI(mode);
        applyStatusBar(mode);
    }

    /**
     * 刷新 tab 样式，显示对应子 fragment 并移动下划线（不设置状态栏）。
     */
    private void applyModeUI(int mode) {
        // The trip header is blue, so both titles are light; the order header is white, so the
        // titles use the text and blue colour resources.
        if (mode == MODE_TRIP) {
            // 行程 tab：白色粗体标题
            tvTabTrip.setTextColor(0xFFFFFFFF);
            tvTabTrip.setTypeface(null, Typeface.BOLD);
            tvTabOrder.setTextColor(Color.parseColor("#B3D4FF"));
            tvTabOrder.setTypeface(null, Typeface.NORMAL);
        } else {
            // 订单 tab：订单标题蓝色粗体
            tvTabTrip.setTextColor(getActivity().getColor(R.color.text_normal));
            tvTabTrip.setTypeface(null, Typeface.NORMAL);
            tvTabOrder.setTextColor(getActivity().getColor(R.color.color_blue_b));
            tvTabOrder.setTypeface(null, Typeface.BOLD);
        }

        // The indicator drawable and the header background follow the mode as well, so the header
        // matches the status bar colour set by applyStatusBar.
        indicatorHeader.setBackgroundResource(mode == MODE_TRIP
                ? R.drawable.shape_header_indicator
                : R.drawable.shape_header_indicator_blue);
        llHeader.setBackgroundResource(mode == MODE_TRIP ? R.color.color_blue_b : R.color.color_white);
        showFragment(mode);
        animateIndicator(mode);
    }

    /**
     * 显示对应子 fragment，隐藏另一个。首次运行时创建 fragment 实例。
     */
    private void showFragment(int mode) {
        if (getChildFragmentManager() == null) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // Both children are added (or found restored) in the first transaction, so the show/hide
        // below always has two attached fragments. Later calls only toggle visibility and never re-add.
        if (mTripFragment == null) {
            // A fragment restored under this tag is adopted, and a new one is added only if none
            // is found.
            mTripFragment = (IndexTravelManageFragment) getChildFragmentManager().findFragmentByTag(TAG_TRIP);
            if (mTripFragment == null) {
                mTripFragment = new IndexTravelManageFragment();
                ft.add(R.id.fl_container, mTripFragment, TAG_TRIP);
            }
        }
        if (mOrderFragment == null) {
            mOrderFragment = (BOrderFragment) getChildFragmentManager().findFragmentByTag(TAG_ORDER);
            if (mOrderFragment == null) {
                mOrderFragment = new BOrderFragment();
                ft.add(R.id.fl_container, mOrderFragment, TAG_ORDER);
            }
        }

        // Exactly one child is shown; the other stays attached but hidden, so it keeps its state
        // between switches.
        if (mode == MODE_TRIP) {
            ft.show(mTripFragment).hide(mOrderFragment);
        } else {
            ft.show(mOrderFragment).hide(mTripFragment);
        }
        // Unlike commit, this does not throw when called after the state has been saved, for
        // example from an event.
        ft.commitAllowingStateLoss();
    }

    /**
     * 切换底部 indicator 位置到当前 tab 的标题下方。
     * 布局未 layout 完成时反复 post 直到获取有效宽度。
     */
    private void animateIndicator(int mode) {
        // Posted so that the widths are read after layout; an early call retries through repeated
        // posts until all three widths are non-zero.
        indicatorHeader.post(() -> {
            int headerWidth = llHeader.getWidth();
            int tripTextWidth = tvTabTrip.getWidth();
            int orderTextWidth = tvTabOrder.getWidth();
            if (headerWidth == 0 || tripTextWidth == 0 || orderTextWidth == 0) {
                // 未完成首次 layout — 排队下一帧再试
                animateIndicator(mode);
                return;
            }

            float startX;
            if (mode == MODE_TRIP) {
                // Gives the offset of the title's centre from the header's centre. Example:
                // flTabOrder left 540, tvTabOrder left 100, width 120, header 1080 gives 540 + 100
                // + 60 − 540 = 160, a shift of 160 px right of the indicator's laid-out position.
                startX = flTabTrip.getLeft() + tvTabTrip.getLeft() + tripTextWidth / 2f - headerWidth / 2f;
            } else {
                startX = flTabOrder.getLeft() + tvTabOrder.getLeft() + orderTextWidth / 2f - headerWidth / 2f;
            }
            indicatorHeader.animate()
                    .translationX(startX)
                    .setDuration(200)
                    .start();
        });
    }

    /**
     * 按模式设置状态栏。
     */
    private void applyStatusBar(int mode) {
        // Does nothing when the fragment is detached from its activity.
        if (getActivity() == null) {
            return;
        }
        if (mode == MODE_TRIP) {
            // Applied to the host activity's window, so it affects the whole screen and not only
            // this fragment.
            ImmersionBar.with(getActivity())
                    .statusBarColor(R.color.color_blue_b)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            ImmersionBar.with(getActivity())
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    // ==========================================================
    // 生命周期：首次可见时同步状态栏
    // ==========================================================

    @Override
    public void onDestroyView() {
        // Unregisters before super so that no event arrives once the views are being torn down.
        EventBusUtils.UnRegister(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        // initView 还没执行（mViewCreated=false）时不设置状态栏
        // 首次可见时按当前 mode 设置状态栏
        if (visibleToUser && mFirstVisible && mViewCreated) {
            mFirstVisible = false;
            applyStatusBar(mMode);
        }
    }
}
