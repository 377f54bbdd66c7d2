/*
 * Hosts the travel management screen as two tabs, a personal workspace page and a company
 * management page, which change only when a tab is tapped. initData reads a fromActivity flag from
 * the arguments. initView sizes the status-bar spacer, shows the back button when that flag is
 * set, builds the ViewPager2 adapter and links it to the TabLayout. A back tap finishes the host
 * activity only when the flag is set.
 */
package com.sysafen.line.ui.fragments.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 差旅管理V2
 */
public class BTravelManegeFragmentV2 extends BaseFragment {

    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;

    private FragmentStateAdapter mTabAdapter;
    /**
     * The mediator indexes these titles by tab position, so the array length must match the number
     * of fragments built in initTabPager.
     */
    private final String[] mTabTitles = {"个人工作台", "公司管理"};
    /**
     * This stays false unless the arguments set it, and it controls both back-button visibility
     * and whether a back tap finishes the activity.
     */
    private boolean mIsFromActivity;

    @Override
    public int setContentViewResId() {
        return R.layout.travel_manage_tab_container;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or a missing key both leave the flag false.
            mIsFromActivity = bundle.getBoolean("fromActivity", false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        iv_back.setOnClickListener(mCustomClickListener);
        rl_msg.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams params = view_status.getLayoutParams();
        // The spacer view gets the status bar's height, so the content below it starts beneath the
        // system bar.
        params.height = statusBarHeight;
        view_status.setLayoutParams(params);
        // This reads mIsFromActivity, so initData must already have run.
        iv_back.setVisibility(mIsFromActivity ? View.VISIBLE : View.GONE);
        // The adapter must be set before mediator.attach, because TabLayoutMediator refuses to
        // attach to a ViewPager2 without an adapter.
        initTabPager();
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabTitles[position]);
            }
        });
        mediator.attach();
        // With swiping turned off, only tab taps change the page.
        viewPager2.setUserInputEnabled(false); //禁止滑动切换子fragment
    }

    private void initTabPager() {
        // Both child fragments are created once here, and createFragment returns these same
        // instances: position 0 is the personal page and position 1 the company page.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PersonalWorkFragment());
        fragmentList.add(new CompanyManageFragment());
        // The adapter uses the child fragment manager and this fragment's lifecycle, so the tab
        // pages belong to this fragment.
        mTabAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        };
        viewPager2.setAdapter(mTabAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // Without the flag the button is hidden anyway, and this check keeps a tap from
                // closing the activity.
                if (mIsFromActivity) {
                    getActivity().finish();
                }
                break;
            case R.id.rl_msg:
                break;
            default:
                break;
        }
    }
}
