/*
 * Shows the detail of one invoice record: the record id comes from the intent extra "bundle", one
 * request fetches its detail, and the result is handed as a JSON string to an
 * InvoiceDetailFragment added to fl_container. initData stores the id and getDetail reads it, and
 * initView starts getDetail, so initData must run before initView. The request runs on the io
 * scheduler and its callbacks run on the main thread, where each callback first checks that the
 * views are still bound.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.InvoiceDetailModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.fragments.mine.invoice.InvoiceDetailFragment;
import com.sysafen.line.utils.GsonUtil;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 开票详情页
 */
public class InvoiceDetailActivity extends BaseActivity {
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * Record id read from the intent; it is null when the extra is missing, and the cast throws if
     * the extra holds anything other than a String.
     */
    private String mRecordId;

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initData() {
        super.initData();
        mRecordId = (String) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // The status bar is transparent, so the title bar is pushed down by the status bar height;
        // rl_title's parent must be a ConstraintLayout or the cast below fails.
        hideTitle();
        ((ConstraintLayout.LayoutParams) rl_title.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();

        getDetail();
    }

    private void getDetail() {
        showLoading("加载中");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mRecordId);

        NetManager.getNet().requestApplyInvoiceRecordV2Detail(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ConsumerMy<BaseApiEntity<InvoiceDetailModel>>() {
                    @Override
                    public void _onErrorKey(String key, int otherCode, String message) {
                        super._onErrorKey(key, otherCode, message);
                        // rl_title is set to null when the bindings are cleared, so a response
                        // that arrives after that skips all view work.
                        if (rl_title != null) {
                            hideLoading();
                            onErrorStr(message);
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<InvoiceDetailModel> t) {
                        super._onSuccess(t);
                        if (rl_title != null) {
                            hideLoading();
                            InvoiceDetailModel data = t.getData();

                            Fragment fragment = new InvoiceDetailFragment();

                            Bundle bundle = new Bundle();
                            bundle.putString("id", mRecordId);
                            // The fragment receives the record id and the detail model, which
                            // GsonUtil turns into a string stored under "bundle".
                            bundle.putString("bundle", GsonUtil.objectToString(data));
                            fragment.setArguments(bundle);

                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            ft.add(R.id.fl_container, fragment);
                            // The response can arrive after the activity has saved its state;
                            // commitAllowingStateLoss lets the add go through then instead of
                            // throwing, but the fragment is not part of that saved state.
                            ft.commitAllowingStateLoss();
                        }
                    }
                });
    }

    @Override
    public void onClickListener(View v) {
        if (v.getId() == R.id.back_image_value) {
            finish();
        }
    }
}
