/*
 * Sets up the home screen. The title bar shows the main string in dark 18sp text, the back image
 * is hidden, and the presenter fills the non-scrolling grid with the menu. Pull-to-refresh reloads
 * nothing; it only ends the refresh animation at once.
 */
package com.sysafen.line.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.contracts.MainFrgContract;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.MainFrgPresenter;
import com.sysafen.line.views.NOMoveGridview;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MainFragment extends BaseMvpFragment<MainFrgPresenter> implements MainFrgContract.View, OnRefreshListener {

    /**
     * Package-private so MainFragment_ViewBinding can assign these fields. They are null before
     * binding and again after its unbind.
     */
    @BindView(R.id.no_move_gridview)
    NOMoveGridview noMoveGridview;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.back_image_value)
    ImageView backImageValue;

    private String TAG = getClass().getSimpleName();

    /**
     * Packs index and menuName into the arguments bundle, so Android hands them back when it
     * recreates the fragment from saved state.
     */
    public static Fragment newInstance(int index, String menuName) {
        Fragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_main_layout;
    }

    @Override
    public MainFrgPresenter bindPresenter() {
        return new MainFrgPresenter();
    }

    @Override
    public void initView() {
        titleBarValue.setText(getString(R.string.main_str));
        titleBarValue.setTextColor(getResources().getColor(R.color.ff212121));
        titleBarValue.setTextSize(18F);
        backImageValue.setVisibility(View.GONE);
        backImageValue.setVisibility(View.GONE);
        // Skips building the menu when no presenter is attached, which leaves the grid empty
        // instead of failing on a null presenter.
        if (null != mPresenter) {
            mPresenter.initMenu(noMoveGridview);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

}
