package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.config.MsgTypeEnum;
import com.sysafen.line.contracts.MessageContract;
import com.sysafen.line.entitys.MsgUnreadCountDto;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.MessagePresenter;

import java.util.List;

/**
 * 消息中心，按消息类型分 Tab
 */
public class MsgCenterFragment extends BaseMvpFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.view_title)
    View view_title;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    // Tab 类型 → MsgTypeEnum 映射
    private static final MsgTypeEnum[] TAB_TYPES = {
        MsgTypeEnum.TODO_MSG,
        MsgTypeEnum.ORDER_MSG,
        MsgTypeEnum.APPROVE_MSG,
        MsgTypeEnum.SYS_MSG
    };

    /**
     * Must stay index-aligned with TAB_TYPES, because getPageTitle and updateTabRedDot both index
     * it by tab position.
     */
    private static final String[] TAB_TITLES = {
        MsgTypeEnum.TODO_MSG.getName(),
        MsgTypeEnum.ORDER_MSG.getName(),
        MsgTypeEnum.APPROVE_MSG.getName(),
        MsgTypeEnum.SYS_MSG.getName()
    };

    private MsgPagerAdapter mPagerAdapter;


    /**
     * msgType matches when it equals the enum constant's name or parses to its numeric value. null
     * gives false, as does a non-numeric string that is not the name.
     */
    private boolean matchType(MsgTypeEnum e, String msgType)   {
        if (msgType == null) return false;
        if (e.name().equals(msgType)) return true;
        try {
            return e.getValue() == Integer.parseInt(msgType);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    public static MsgCenterFragment newInstance() {
        return new MsgCenterFragment();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_msg_center;
    }

    @Override
    public MessagePresenter bindPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void initView() {
        // 适配状态栏高度
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Copies the existing params so the size stays the same and only the top margin changes.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view_title.getLayoutParams());
        params.topMargin = statusBarHeight;
        view_title.setLayoutParams(params);

        // 初始化 ViewPager Adapter
        mPagerAdapter = new MsgPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // 预加载所有 Tab
        viewPager.setOffscreenPageLimit(TAB_TYPES.length - 1);

        // 滑动切换时刷新新 Tab 的列表
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean firstLoad = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = mPagerAdapter.getItem(position);
                if (fragment instanceof MsgListFragment) {
                    ((MsgListFragment) fragment).refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // 请求消息统计
        mPresenter.requestMessageCountInfo();
    }

    // ==================== MessageContract.View ====================

    @Override
    public void onMessageCountSuccess(List<MsgUnreadCountDto> list) {
        if (list != null && tabLayout != null) {
            for (int i = 0; i < TAB_TYPES.length; i++) {
                // 通过 msgType 匹配 Tab
                for (MsgUnreadCountDto dto : list) {
                    if (!matchType(TAB_TYPES[i], dto.getMsgType())) continue;
                    int count = dto.getMsgCount() != null ? dto.getMsgCount().intValue() : 0;
                    updateTabRedDot(i, count);
                    break;
                }
            }
        }
    }

    /**
     * The list and detail callbacks are not used by this screen and do nothing.
     */
    @Override public void onLatestMsgSuccess(List<com.sysafen.line.entitys.SystemMsgDTO> list) {}
    @Override public void onMsgListSuccess(List<com.sysafen.line.entitys.SystemMsgDTO> list, long total, int totalPage) {}
    @Override public void onMsgListFail(String message) {}
    @Override public void onMsgDetailSuccess(com.sysafen.line.entitys.SystemMsgDTO msg) {}

    /** 更新 Tab 标题的红点数量 */
    private void updateTabRedDot(int tabPosition, int count) {
        // A position with no tab is ignored.
        if (tabLayout == null || tabLayout.getTabAt(tabPosition) == null) return;
        if (count > 0) {
            // Counts above 99 are shown as "99+", e.g. 120 becomes the title plus " 99+". A count
            // of 0 or less restores the plain title.
            String badge = count > 99 ? "99+" : String.valueOf(count);
            tabLayout.getTabAt(tabPosition).setText(TAB_TITLES[tabPosition] + " " + badge);
        } else {
            tabLayout.getTabAt(tabPosition).setText(TAB_TITLES[tabPosition]);
        }
    }

    // ==================== ViewPager Adapter ====================

    public class MsgPagerAdapter extends FragmentPagerAdapter {
        public MsgPagerAdapter(FragmentManager fm) {
            // Only the visible page reaches RESUMED; the other pages stay at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() { return TAB_TYPES.length; }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each list page receives the enum constant's name as its message type.
            return MsgListFragment.newInstance(TAB_TYPES[position].name());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }
    }
}
