/*
 * Bottom-sheet dialog that lists invoice headers fetched from the server, lets the user mark one,
 * and hands that entity back through a callback when the user confirms. onCreateView sizes the
 * window, then initView builds the list and ends by calling refreshData, which clears the rows and
 * calls requestList. requestList joins the filter strings into one comma-separated parameter,
 * preselects the row whose id matches mSelectID, and disables rows without a tax number when the
 * filter holds the company or government type. The add, edit and delete actions all end by
 * reloading through refreshData. setFilter and setSelectInvoice must be called before the view is
 * created to affect the first request.
 */
package com.sysafen.line.dialogs.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.mine.invoice.BAddInvoiceHeaderActivity;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ValueUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BSelectInvoiceHeadDialog extends BaseDialogFragment {
    private ImageView iv_close;
    private RecyclerView rv_list;
    private SmartRefreshLayout srl_list;
    private Button btn_confirm;
    private TextView tv_empty;

    /**
     * Raw adapter over InvoiceEntity rows; its data list is the only record of which row is
     * chosen, through each entity's select flag.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Title-type values as strings, joined with commas into the request's filter parameter and
     * also checked for the company and government types; an empty list sends an empty filter and
     * disables no rows.
     */
    private List<String> mFilterList = new ArrayList<>();

    private ICallBackListener mListener;


    private FrameLayout fl_add;
    /**
     * Current loading dialog or null; showLoading replaces it and hideLoading dismisses it and
     * clears the field.
     */
    private LoadingDialog loadingDialog;
    /**
     * Shared by the add and edit actions; a RESULT_OK return reloads the list.
     */
    private ActivityResultLauncher<Intent> mAddLauncher;
    /**
     * Compared with each fetched row's id on every load to decide the preselected row.
     */
    private String mSelectID;

    /**
     * Only stores the id, so the selection is applied when the next list response arrives; a null
     * argument keeps any earlier id.
     */
    public void setSelectInvoice(InvoiceEntity targetModel) {
        if (targetModel != null) {
            mSelectID = targetModel.getId();
        }
    }

    public interface ICallBackListener {
        /**
         * 选择联系人
         *
         * @param model
         */
        void onSelectContact(InvoiceEntity model);
    }

    /**
     * Must run after initView, because it uses mAdapter and the views found there; it also
     * registers mAddLauncher, which must exist before any add or edit click.
     */
    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        fl_add.setOnClickListener(mCustomClickListener);

        srl_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceEntity model = (InvoiceEntity) adapter.getItem(position);
                int id = view.getId();
                // Single choice: every row's flag is cleared and then the tapped row is set, and
                // disabled rows ignore the tap, so a header without a tax number can't be picked
                // when the filter requires one.
                if (id == R.id.cl_content) {//切换选择
                    if (model.isDisabled()) {
                        return;
                    }

                    List<InvoiceEntity> rows = adapter.getData();
                    for (InvoiceEntity row : rows) {
                        row.setSelect(false);
                    }
                    model.setSelect(true);

                    adapter.notifyDataSetChanged();
                } else if (id == R.id.fl_delete) {
                    // The delete request is sent only after the user confirms in the alert;
                    // onCancel does nothing.
                    new CommonAlertDialog().setTitle(BSelectInvoiceHeadDialog.this.getResources().getString(R.string.alert_hint)).setContent("是否确定删除")
                            .setListener(new CommonAlertDialog.CallBackListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {
                                    deleteContact(model.getId());
                                }
                            }).showDialog(getChildFragmentManager());
                } else if (id == R.id.fl_arrow) {
                    //编辑抬头
                    Intent editIntent = new Intent(getActivity(), BAddInvoiceHeaderActivity.class);
                    // Passes type 2 and the row serialized as a JSON string; the launcher callback
                    // reloads the list when the screen returns RESULT_OK.
                    editIntent.putExtra("type", 2);
                    editIntent.putExtra("data", GsonUtil.objectToString(model));
                    mAddLauncher.launch(editIntent);
                }
            }
        });


        mAddLauncher = BSelectInvoiceHeadDialog.this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // Any other result code, including a cancel, leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    refreshData();
                }
            }
        });
    }

    private void initView(View contentView) {
        iv_close = contentView.findViewById(R.id.iv_close);
        srl_list = contentView.findViewById(R.id.srl_list);
        rv_list = contentView.findViewById(R.id.rv_list);
        btn_confirm = contentView.findViewById(R.id.btn_confirm);
        fl_add = contentView.findViewById(R.id.fl_add);


        // Pull-to-refresh only, with no paging, so the whole list comes from one request.
        srl_list.setEnableLoadMore(false);
        srl_list.setEnableRefresh(true);

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<InvoiceEntity, BaseViewHolder>(R.layout.item_select_invoice_head) {
            @Override
            public void convert(BaseViewHolder holder, InvoiceEntity model) {
                String invoiceTypeStr = ValueUtils.getInvoiceTypeStr(model.getTitleType());
                holder.setText(R.id.tv_name, model.getTitle());
                holder.setText(R.id.tv_type, invoiceTypeStr);
                holder.setGone(R.id.tv_default, model.getIsDefault());

                // The check icon reflects the select flag, which is why the tap handler calls
                // notifyDataSetChanged after changing flags.
                holder.setImageResource(R.id.iv_check, model.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);

                //不可选择
                if (model.isDisabled()) {
                    holder.setText(R.id.tv_tax, "请补充纳税人识别号/税号");
                    holder.setTextColor(R.id.tv_tax, mContext.getResources().getColor(R.color.color_orange));
                    holder.setVisible(R.id.iv_check, false);
                } else {
                    holder.setText(R.id.tv_tax, TextUtils.isEmpty(model.getTaxNo()) ? "" : model.getTaxNo());
                    holder.setTextColor(R.id.tv_tax, mContext.getResources().getColor(R.color.color_text));
                    holder.setVisible(R.id.iv_check, true);
                }


                // These ids route clicks to the item-child listener set in initListener.
                holder.addOnClickListener(R.id.fl_arrow);
                holder.addOnClickListener(R.id.cl_content);
                holder.addOnClickListener(R.id.fl_delete);
            }
        };
        // The empty view's text doubles as status: refreshData sets the loading text and
        // onComplete sets the no-data text.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        tv_empty = emptyView.findViewById(R.id.tv_empty);
        mAdapter.setEmptyView(emptyView);

        rv_list.setAdapter(mAdapter);

        //数据请求
        refreshData();
    }

    /**
     * Clears the rows first so the empty view with the loading text shows while the request runs.
     */
    private void refreshData() {
        srl_list.setNoMoreData(false);
        mAdapter.setNewData(null);
        tv_empty.setText("加载中...");
        requestList();
    }


    /**
     * Shows the loading dialog, sends the delete request for the given header id, and hides the
     * dialog on success or error; on success the list reloads, which opens its own loading dialog.
     */
    public void deleteContact(String id) {
        try {
            showLoading();

            //删除
            NetManager.getBNet().requestBDelInvoiceHead(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    hideLoading();
                    refreshData();
                }

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    hideLoading();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The field is set to null even when it was already null, so the next showLoading always
     * builds a fresh dialog.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onClickListener(View view) {
        // Receives clicks through mCustomClickListener for the close, add and confirm views.
        int id = view.getId();
        if (id == R.id.iv_close) {
            this.dismissAllowingStateLoss();
        } else if (id == R.id.fl_add) {
            Intent intent = new Intent(getActivity(), BAddInvoiceHeaderActivity.class);
            // Add mode reuses the type constant from ContactAddActivity; a RESULT_OK return
            // reloads the list.
            intent.putExtra("type", ContactAddActivity.TYPE_ADD);
            mAddLauncher.launch(intent);
        } else if (id == R.id.btn_confirm) {
            // Confirm does nothing when no listener is set or no row is selected; otherwise the
            // first selected row is passed back and the dialog dismissed, allowing state loss if
            // state was already saved.
            if (mListener != null) {
                List<InvoiceEntity> dataList = mAdapter.getData();
                for (InvoiceEntity model : dataList) {
                    if (model.isSelect()) {
                        mListener.onSelectContact(model);
                        dismissAllowingStateLoss();
                        return;
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Full app screen width.
        mDefaultWidth = ScreenUtils.getAppScreenWidth();
        // Height is 80% of ScreenUtils.getAppScreenHeight(), truncated to int, e.g. 2000 gives 1600. The dialog sits at
        // the bottom.
        mDefaultHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;

        // Window animation style applied by the base dialog class, together with the size and
        // gravity set above.
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View contentView = inflater.inflate(R.layout.dialog_select_invoice_head, container, false);

        initView(contentView);
        initListener();
        return contentView;
    }


    /**
     * Example: a filter of ["1", "2"] builds ",1,2", and replaceFirst strips the leading comma to
     * give "1,2". The loading dialog is shown before the request and hidden in onComplete.
     */
    public void requestList() {
        try {
            String filter = "";
            if (CollectionUtils.isNotEmpty(mFilterList)) {
                for (String s : mFilterList) {
                    filter += "," + s;
                }
                filter = filter.replaceFirst(",", "");
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("filter", filter);

            //显示加载动画
            showLoading();


            //请求网络
            NetManager.getBNet().requestBInvoiceHead(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceEntity>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<List<InvoiceEntity>> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    final List<InvoiceEntity> data = baseApiEntity.getData();

                    //二次处理数据 设置默认选择
                    if (CollectionUtils.isNotEmpty(data)) {
                        for (InvoiceEntity d : data) {
                            d.setSelect(false);
                            if (TextUtils.equals(mSelectID, d.getId())) {
                                d.setSelect(true);
                            }
                            //如果是企业，则需要判断
                            if (CollectionUtils.isNotEmpty(mFilterList) && (mFilterList.contains(String.valueOf(Constans.InvoiceTitleType.COMPANY.getType())) || mFilterList.contains(String.valueOf(Constans.InvoiceTitleType.GOVERNMENT.getType())))) {
                                d.setDisabled(TextUtils.isEmpty(d.getTaxNo()));
                            }
                        }
                    }


                    mAdapter.setNewData(data);
                }

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                }

                @Override
                public void onComplete() {
                    // Hides the loading dialog, swaps the loading text for the no-data text, which
                    // is visible only when the list is empty, and stops the pull-to-refresh
                    // animation.
                    super.onComplete();
                    hideLoading();
                    tv_empty.setText("暂无数据");

                    srl_list.finishRefresh();
                    srl_list.finishLoadMore();


                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides any existing dialog first, so back-to-back calls, such as a delete followed by a
     * reload, show one dialog at a time; exceptions, such as getResources on a detached fragment,
     * are caught and printed.
     */
    public void showLoading() {
        try {
            hideLoading();
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity(), getResources().getString(R.string.loading));
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the contents of the existing list; requestList reads it on every load, so later
     * refreshes use the new filter.
     */
    public void setFilter(List<String> filterList) {
        mFilterList.clear();
        mFilterList.addAll(filterList);
    }

    public void setListener(ICallBackListener listener) {
        this.mListener = listener;
    }
}
