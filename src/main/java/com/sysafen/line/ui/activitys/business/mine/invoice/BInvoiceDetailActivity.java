/*
 * Loads one invoice record as a business request and hosts its detail in a fragment. The record id
 * from the intent is sent with isBusiness set to true. On success, the response is serialized back
 * to JSON and handed, with the id, to a new BInvoiceDetailFragment added to fl_container. Both
 * callbacks check rl_title for null, so they leave the views alone once the bindings have been
 * cleared.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.sysafen.line.ui.fragments.business.invoice.BInvoiceDetailFragment;
import com.sysafen.line.utils.GsonUtil;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BInvoiceDetailActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * Read from the "bundle" extra. It is sent as the "id" parameter and repeated in the
     * fragment's arguments.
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
        mRecordId= (String) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // The margin set next casts rl_title's params to ConstraintLayout.LayoutParams, so its
        // parent must be a ConstraintLayout.
        hideTitle();
        ((ConstraintLayout.LayoutParams) rl_title.getLayoutParams()).topMargin= BarUtils.getStatusBarHeight();

        getDetail();
    }

    private void getDetail() {
        showLoading("加载中");
        final HashMap<String, Object> params = new HashMap<>();
        // The id is put in as is, so a missing id is sent as null rather than as the text "null"
        // that the hotel pages send.
        params.put("id", mRecordId);
        // Marks the detail request as a business one.
        params.put("isBusiness", true);

        NetManager.getNet().requestApplyInvoiceRecordV2Detail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<InvoiceDetailModel>>() {



                    @Override
                    public void _onErrorKey(String tag, int code, String msg) {
                        super._onErrorKey(tag, code, msg);
                        // A null rl_title means the bindings were cleared, so the error is dropped
                        // without touching views; otherwise the loading indicator is hidden and
                        // the message is shown.
                        if (rl_title == null) {
                            return;
                        }
                        hideLoading();
                        onErrorStr(msg);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<InvoiceDetailModel> baseApiEntity) {
                        super._onSuccess(baseApiEntity);

                        // 视图已解绑时不再添加详情页
                        if (rl_title == null) {
                            return;
                        }
                        hideLoading();

                        InvoiceDetailModel data = baseApiEntity.getData();

                        BInvoiceDetailFragment localInvoiceRecordFragment = new BInvoiceDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mRecordId);
                        // The fragment receives the detail as JSON under "bundle" and the record
                        // id under "id", so it must read those keys.
                        bundle.putString("bundle", GsonUtil.objectToString(data));

                        localInvoiceRecordFragment.setArguments(bundle);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(R.id.fl_container, localInvoiceRecordFragment);
                        // commitAllowingStateLoss lets the add run even after the activity's state
                        // has been saved; if that state is later restored, the transaction is not
                        // part of it.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                });
    }

    @Override
    public void onClickListener(View v) {
        // Only the back image is handled, and super.onClickListener is not called here.
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
        }


    }
}
