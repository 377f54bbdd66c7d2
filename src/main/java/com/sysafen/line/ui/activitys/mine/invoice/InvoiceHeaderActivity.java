/*
 * Lists the user's saved invoice titles with pull-to-refresh and routes each item tap according to
 * how the screen was opened. Data loads through InvoiceHeaderPresenter, which answers through
 * onInvoice, onErrorStr and onDelInvoice; the first two end the refresh animation and the last
 * reloads the list. When started with TYPE 1001, a tapped item goes back to the caller as JSON.
 * Otherwise a tap opens AddInvoiceHeaderActivity to edit the item, and the add button opens it for
 * a new entry. Both edit paths return through mModifyLauncher, which reloads the list on
 * RESULT_OK.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.InvoiceHeaderAdapter;
import com.sysafen.line.contracts.InvoiceHeaderContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.InvoiceHeaderPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 发票抬头
 */
public class InvoiceHeaderActivity extends BaseMvpActivity<InvoiceHeaderPresenter> implements InvoiceHeaderContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Created in initView; initListener attaches child click handling to it, so initView has to
     * run first.
     */
    private InvoiceHeaderAdapter mAdapter;

    /**
     * Shared by the add and edit paths; any RESULT_OK from either reloads the list.
     */
    private ActivityResultLauncher<Intent> mModifyLauncher;

    /**
     * -1 when the extra is absent; only 1001 switches item taps to returning a selection.
     */
    private int mIntentType = -1;

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_invoice_header;
    }

    @Override
    public InvoiceHeaderPresenter bindPresenter() {
        return new InvoiceHeaderPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        mIntentType = getIntent().getIntExtra("TYPE", -1);
    }

    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(mCustomClickListener);
        btn_add.setOnClickListener(mCustomClickListener);

        mSrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Any result other than RESULT_OK, such as a back press, leaves the list as it is.
        mModifyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    refreshData();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceEntity item = (InvoiceEntity) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.fl_delete) {
                    new CommonAlertDialog()
                            .setTitle(getResources().getString(R.string.alert_hint))
                            .setContent("是否确定删除")
                            .setListener(new CommonAlertDialog.CallBackListener() {
                                @Override
                                public void onConfirm() {
                                    // The position is passed along, but onDelInvoice reloads the
                                    // whole list rather than removing that row.
                                    mPresenter.requestDelInvoice(item.getId(), position);
                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .showDialog(getSupportFragmentManager());
                } else if (viewId == R.id.cl_content) {
                    // Selection mode: the item is serialized with GsonUtil under "Json" and
                    // returned with RESULT_OK, closing this screen.
                    if (mIntentType == 1001) {
                        Intent intent = new Intent();
                        intent.putExtra("Json", GsonUtil.objectToString(item));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, AddInvoiceHeaderActivity.class);
                        // Type 2 opens the editor with the tapped item's JSON under "data", while
                        // the add button uses type 1 with no data.
                        intent.putExtra("type", 2);
                        intent.putExtra("data", GsonUtil.objectToString(item));
                        mModifyLauncher.launch(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        ((ConstraintLayout.LayoutParams) rl_title.getLayoutParams()).topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();

        // The list arrives in a single request, so only pull-to-refresh is enabled.
        mSrlList.setEnableLoadMore(false);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InvoiceHeaderAdapter();
        // Shown by the adapter whenever its data is null or empty, including during a reload.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);

        refreshData();
    }

    /**
     * Scrolls to the top and clears the rows before requesting, so the empty view shows until
     * onInvoice or onErrorStr answers.
     */
    private void refreshData() {
        rv_list.scrollToPosition(0);
        mAdapter.setNewData(null);
        mPresenter.requestInvoice();
    }

    @Override
    public void onClickListener(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_image_value) {
            finish();
        } else if (viewId == R.id.btn_add) {
            Intent intent = new Intent(this, AddInvoiceHeaderActivity.class);
            intent.putExtra("type", 1);
            mModifyLauncher.launch(intent);
        }
    }

    @Override
    public void onInvoice(List<InvoiceEntity> invoiceEntities) {
        // Ends the pull-to-refresh animation for both the pull and the programmatic reloads.
        mSrlList.finishRefresh(true);
        mAdapter.setNewData(invoiceEntities);
    }

    @Override
    public void onErrorStr(String msg) {
        mSrlList.finishRefresh(true);
        // On failure the list stays empty instead of showing earlier rows, and then the base class
        // handles the message.
        mAdapter.setNewData(null);
        super.onErrorStr(msg);
    }

    @Override
    public void onDelInvoice(int position) {
        refreshData();
    }
}
