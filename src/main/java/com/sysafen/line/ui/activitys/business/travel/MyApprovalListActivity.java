/*
 * Shows two approval-list pages in tabs and refreshes the visible page when the search keyword or
 * the filter changes. Typing is debounced by 600 ms through a main-thread Handler. The keyboard
 * search action or Enter refreshes at once and cancels any pending debounce. The filter dialog
 * starts from the current FilterParam and replaces it on confirm. Each change stores the new
 * keyword or filter in fields with public getters, then calls loadListData only on the page at the
 * current ViewPager position.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.ApprovalFilterDialog;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.fragments.business.travel.ApprovalListFragment;

/**
 * 我的审批列表（待审批 / 全部 两个 Tab）
 */
public class MyApprovalListActivity extends BaseActivity {

    /**
     * Its length sets the page count, and each index is both the tab title and the position passed
     * to ApprovalListFragment.newInstance.
     */
    private static final String[] TAB_TITLES = {"待审批", "全部"};

    /**
     * Milliseconds of typing pause before a keyword refresh. For example, keys at 0 ms and 200 ms
     * cancel the first post, and a single refresh with both characters runs at 800 ms.
     */
    private static final long SEARCH_DEBOUNCE_DELAY = 600L;

    @BindView(R.id.back_image_value) ImageView back_image_value;
    @BindView(R.id.title_bar_value)  TextView  title_bar_value;
    @BindView(R.id.et_search)        EditText  et_search;
    @BindView(R.id.iv_clear)         ImageView iv_clear;
    @BindView(R.id.tv_filter)        TextView  tv_filter;
    @BindView(R.id.tab_layout)       TabLayout tab_layout;
    @BindView(R.id.view_pager)       ViewPager view_pager;

    private ApprovalPagerAdapter      mPagerAdapter;
    private String                    mKeyword     = "";
    private ApprovalFilterDialog.FilterParam mFilterParam = new ApprovalFilterDialog.FilterParam();
    private Runnable mSearchRunnable;
    /**
     * Created on the thread that builds the activity, so delayed searches run on the UI thread;
     * onDestroy drops anything still queued.
     */
    private final Handler mSearchHandler = new Handler();

    @Override
    public int setContentViewResId() {
        return R.layout.activity_my_approval_list;
    }

    @Override
    public void initView() {
        title_bar_value.setText("我的审批");
        mPagerAdapter = new ApprovalPagerAdapter(getSupportFragmentManager());
        view_pager.setAdapter(mPagerAdapter);
        tab_layout.setupWithViewPager(view_pager);
        view_pager.setOffscreenPageLimit(1);
    }

    @Override
    public void initListener() {
        super.initListener();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text, so it hides again once it
                // has been tapped.
                iv_clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the previous pending search before posting a new one, so only
                // the last edit within 600 ms triggers a refresh.
                if (mSearchRunnable != null) {
                    mSearchHandler.removeCallbacks(mSearchRunnable);
                }
                mSearchRunnable = () -> {
                    // The text is read and trimmed when the runnable fires, not when it is posted,
                    // so "  ab " searches for "ab" and an all-space entry becomes an empty
                    // keyword.
                    mKeyword = s.toString().trim();
                    notifyCurrentFragmentRefresh();
                };
                mSearchHandler.postDelayed(mSearchRunnable, SEARCH_DEBOUNCE_DELAY);
            }
        });

        et_search.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH;
            // A hardware Enter arrives as a key event, and only its key-down is accepted so one
            // press searches once; soft keyboards can send the search action with a null event,
            // hence the null check.
            boolean isEnterAction = event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (isSearchAction || isEnterAction) {
                doSearch();
                return true;
            }
            return false;
        });

        // Setting empty text goes through the watcher above, so clearing also schedules a
        // debounced refresh with an empty keyword.
        iv_clear.setOnClickListener(v -> et_search.setText(""));
    }

    private void doSearch() {
        // Drops the debounced search so the list is not reloaded a second time 600 ms after this
        // immediate refresh.
        if (mSearchRunnable != null) {
            mSearchHandler.removeCallbacks(mSearchRunnable);
            mSearchRunnable = null;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
        mKeyword = et_search.getText().toString().trim();
        notifyCurrentFragmentRefresh();
    }

    @OnClick({R.id.back_image_value, R.id.tv_filter})
    public void onClick(View v) {
        if (v.getId() == R.id.back_image_value) {
            finish();
        } else if (v.getId() == R.id.tv_filter) {
            showFilterDialog();
        }
    }

    private void showFilterDialog() {
        new ApprovalFilterDialog()
                .setInitParam(mFilterParam)
                .setOnFilterListener(param -> {
                    mFilterParam = param;
                    notifyCurrentFragmentRefresh();
                })
                .show(getSupportFragmentManager(), "ApprovalFilterDialog");
    }

    /** 刷新当前 Fragment */
    public void notifyCurrentFragmentRefresh() {
        // Returns without refreshing if initView has not yet created the adapter or the pager
        // field is null.
        if (mPagerAdapter == null || view_pager == null) return;
        Fragment fragment = mPagerAdapter.getRegisteredFragment(view_pager.getCurrentItem());
        if (fragment instanceof ApprovalListFragment) {
            ((ApprovalListFragment) fragment).loadListData();
        }
    }

    public String getKeyword() {
        return mKeyword;
    }

    public ApprovalFilterDialog.FilterParam getFilterParam() {
        return mFilterParam;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSearchHandler.removeCallbacksAndMessages(null);
    }

    public class ApprovalPagerAdapter extends FragmentPagerAdapter {
        public ApprovalPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return ApprovalListFragment.newInstance(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }

        /**
         * instantiateItem returns the fragment the FragmentManager already holds for that position
         * or builds one through getItem; positions outside 0..1 return null instead.
         */
        public Fragment getRegisteredFragment(int position) {
            if (position < 0 || position >= getCount()) return null;
            return (Fragment) instantiateItem(view_pager, position);
        }
    }
}
