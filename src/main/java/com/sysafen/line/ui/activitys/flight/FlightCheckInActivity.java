/*
 * Hosts a two-tab check-in screen: a ViewPager holding a CheckInFragment at index 0 and a
 * CheckInRecordFragment at index 1, with two text tabs above it. setCurIndex is the single point
 * that restyles the tabs and moves the pager. Tab clicks, pager swipes and a "cancelCheckInSuc"
 * intent all go through it. Tab clicks and that intent also ask the fragments to reload their
 * data.
 */
package com.sysafen.line.ui.activitys.flight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.flight.CheckInFragment;
import com.sysafen.line.ui.fragments.flight.CheckInRecordFragment;

import java.util.LinkedList;
import java.util.List;

public class FlightCheckInActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_check_in)
    TextView tv_check_in;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private CheckInFragment mCheckInFragment;
    private CheckInRecordFragment mCheckInRecordFragment;
    /**
     * These values double as pager positions, so they must match the order fragments are added in
     * initView.
     */
    private final int TYPE_CHECK_IN = 0;
    private final int TYPE_RECORD = 1;
    
    @Override
    public int setContentViewResId() {
        immersionBar
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        return R.layout.activity_flight_check_in;
    }

    @Override
    public void initView() {
        hideTitle();

        // Push the title bar below the status bar.
        LinearLayout.LayoutParams paraTitle = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
        // The status bar is made transparent in setContentViewResId, so the title bar is pushed
        // down by its height to avoid overlap. The cast requires rl_title's parent to be a
        // LinearLayout.
        paraTitle.topMargin = BarUtils.getStatusBarHeight();

        List<Fragment> fragments = new LinkedList<>();
        mCheckInFragment = new CheckInFragment();
        mCheckInRecordFragment = new CheckInRecordFragment();
        // Add order fixes the pager positions: check-in at 0, record at 1.
        fragments.add(mCheckInFragment);
        fragments.add(mCheckInRecordFragment);
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(mCustomClickListener);
        tv_check_in.setOnClickListener(mCustomClickListener);
        tv_record.setOnClickListener(mCustomClickListener);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step with swipes. The setCurrentItem call inside
                // setCurIndex then targets the page already selected.
                setCurIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClickListener(View v) {
        // Click handler keyed by view id. The back image closes the screen, and each tab switches
        // pages and refreshes its own fragment.
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_check_in:
                setCurIndex(TYPE_CHECK_IN);
                // The fragments exist only after initView has run, so each refresh is guarded.
                if (mCheckInFragment != null) {
                    mCheckInFragment.refreshData();
                }
                break;
            case R.id.tv_record:
                setCurIndex(TYPE_RECORD);
                if (mCheckInRecordFragment != null) {
                    mCheckInRecordFragment.refreshData();
                }
                break;
        }
    }
    
    /**
     * Highlights the chosen tab with the white rounded background and cyan text, resets the other
     * tab to no background and white text, and shows the matching page. Positions other than 0 and
     * 1 change nothing.
     */
    private void setCurIndex(int position) {
        if (position == TYPE_CHECK_IN) {

            tv_check_in.setBackgroundResource(R.drawable.shape_rectangle_white_22);
            tv_check_in.setTextColor(getResources().getColor(R.color.color_cyan));


            tv_record.setBackgroundResource(0);
            tv_record.setTextColor(getResources().getColor(R.color.color_white));
            viewPager.setCurrentItem(0);
        } else if (position == TYPE_RECORD) {
            tv_check_in.setBackgroundResource(0);
            tv_check_in.setTextColor(getResources().getColor(R.color.color_white));

            tv_record.setBackgroundResource(R.drawable.shape_rectangle_white_22);
            tv_record.setTextColor(getResources().getColor(R.color.color_cyan));
            viewPager.setCurrentItem(1);

        }
    }
    
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // TextUtils.equals is null-safe, so a missing "bundle" extra simply fails the match. The
        // extra is expected to be a String.
        if (intent != null && TextUtils.equals("cancelCheckInSuc", (String) intent.getSerializableExtra("bundle"))) {
            // After a cancelled check-in, the record tab is shown and both lists reload, since the
            // cancellation changes what each fragment shows.
            setCurIndex(TYPE_RECORD);
            if (mCheckInRecordFragment != null) {
                mCheckInRecordFragment.refreshData();
            }
            if (mCheckInFragment != null) {
                mCheckInFragment.refreshData();
            }

        }
    }
}
