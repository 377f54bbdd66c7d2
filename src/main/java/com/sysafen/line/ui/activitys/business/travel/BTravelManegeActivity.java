/*
 * Hosts the travel-control screen by placing a single BTravelManegeFragment into the fl_container
 * frame. The default title is hidden, and the fragment is told through its arguments that it sits
 * inside an activity.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.business.BTravelManegeFragment;

/**
 * [差旅管控]activity
 */
public class BTravelManegeActivity extends BaseActivity {

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        hideTitle();
        BTravelManegeFragment businessTripFragment = new BTravelManegeFragment();
        Bundle bundle = new Bundle();
        // The fromActivity flag travels in the fragment's arguments so it is still present when
        // the fragment is recreated from saved state.
        bundle.putBoolean("fromActivity", true);
        businessTripFragment.setArguments(bundle);

        // commitAllowingStateLoss lets the add go through even if state was already saved, at the
        // cost that this transaction may not be kept across a restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, businessTripFragment).commitAllowingStateLoss();
    }

    /**
     * 设置内容 布局id
     *
     * @return layout的resid
     */
    @Override
    public int setContentViewResId() {
        // The status bar is configured here, before the layout id is returned.
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return R.layout.activity_travel_manege;
    }

}
