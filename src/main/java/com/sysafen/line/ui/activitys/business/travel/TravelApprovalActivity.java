/*
 * Shows the pending travel approvals screen by placing one TravelApprovalListFragment into the
 * fl_approval_container frame. initView sets the title, builds the fragment and commits a replace
 * transaction, while setContentViewResId styles the status bar before returning the layout id. The
 * back image, bound through @OnClick, closes the activity.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.business.travel.TravelApprovalListFragment;

public class TravelApprovalActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;


    @BindView(R.id.fl_approval_container)
    View flApprovalContainer;

    /**
     * Created in initFragmentInstance, so it is null until initView runs.
     */
    private TravelApprovalListFragment pendingFragment;

    private void initFragmentInstance() {
        // The fragment is built with the argument 1, which selects the list shown in this screen.
        pendingFragment = TravelApprovalListFragment.newInstance(1);
    }

    /**
     * Replaces whatever fragment sits in the container, so calling it again swaps content instead
     * of stacking fragments.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_approval_container, fragment);
        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // change can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("审批待办");
        initFragmentInstance();
        replaceFragment(pendingFragment);
    }

    @Override
    public int setContentViewResId() {
        // Styles the status bar with dark icons on white as a side effect before returning the
        // layout.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();

        return R.layout.activity_travel_approval;
    }

    @OnClick(R.id.back_image_value)
    public void onClick(View view) {
        // The id check keeps the method safe to reuse if more ids are added to @OnClick.
        if (view.getId() == R.id.back_image_value) {
            finish();
        }
    }
}
