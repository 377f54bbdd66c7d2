/*
 * Lets the user pick one invoice header from a server-loaded list in a bottom sheet, and add, edit
 * or delete headers along the way. Creating the view builds the list and registers the listeners,
 * and building the list starts the first load. Every load goes through refreshData and
 * requestList, and the add, edit and delete flows all end by reloading. Item selection lives in
 * each entity's select flag. On confirm, the first selected entity goes to the caller's listener.
 * setFilter, setListener and setSelectInvoice must be called before the view is created, because
 * the first request reads the filter and the preselected id.
 */
package com.sysafen.line.dialogs.flight;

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
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.ui.activitys.mine.invoice.AddInvoiceHeaderActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ValueUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class SelectInvoiceHeadDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private SmartRefreshLayout srl_list;
    private RecyclerView rv_list;

    /**
     * Holds InvoiceEntity rows. Its data list is the only record of which header is selected.
     */
    private BaseQuickAdapter mAdapter;
    private Button btn_confirm;
    private FrameLayout fl_add;
    private ICallBackListener mListener;


    private TextView tv_empty;
    /**
     * Opens the add or edit screen. An OK result reloads the list.
     */
    private ActivityResultLauncher<Intent> mAddLauncher;

    /**
     * Title-type codes sent to the server as a comma-joined filter. When it contains the company
     * type, rows without a tax number are marked disabled.
     */
    private List<String> mFilterList = new ArrayList<>();

    private LoadingDialog loadingDialog;
    /**
     * Id of the header to pre-check when the list loads. It stays null until setSelectInvoice gets
     * a non-null entity.
     */
    private String mSelectID;

    private void initListener() {

        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        fl_add.setOnClickListener(mCustomClickListener);


        // Pull-to-refresh reloads everything. Load-more is turned off, so refreshing is the only
        // way to fetch again.
        srl_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });



        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                InvoiceEntity data = (InvoiceEntity) adapter.getItem(position);

                switch (view.getId()){
                    // 切换发票头
                    case R.id.cl_content:
                        // Disabled rows, meaning company headers without a tax number under a
                        // company filter, cannot be chosen. Clearing every flag first keeps the
                        // selection to a single row, and notifyDataSetChanged redraws all the
                        // checkmarks.
                        if (data.isDisabled()) return;
                        List<InvoiceEntity> list = adapter.getData();

                        for (InvoiceEntity item : list) {
                            item.setSelect(false);
                        }

                        data.setSelect(true);
                        adapter.notifyDataSetChanged();
                        break;
                    // 编辑发票头
                    case R.id.fl_arrow:
                        // Type 2 opens the form in edit mode, with the row serialized to JSON as
                        // its starting data.
                        Intent intent = new Intent(getActivity(), AddInvoiceHeaderActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("data", GsonUtil.objectToString(data));
                        mAddLauncher.launch(intent);
                        break;
                    // 删除发票头
                    case R.id.fl_delete:
                        CommonAlertDialog alertDialog = new CommonAlertDialog();
                        alertDialog.setTitle(getResources().getString(R.string.alert_hint));
                        alertDialog.setContent("是否确定删除");
                        alertDialog.setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // Deletion runs only after the user confirms, and it uses the
                                // row's server id.
                                deleteContact(data.getId());
                            }
                        }).showDialog(getChildFragmentManager());
                        break;
                }
            }
        });


        // This is registered from onCreateView, before the fragment starts, as AndroidX requires.
        // It must exist before any add or edit click can call launch.
        mAddLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if (result.getResultCode() == Activity.RESULT_OK) {
                            refreshData();

                        }
                    }
                });
    }


    private void initView(View root) {

        iv_close = (ImageView) root.findViewById(R.id.iv_close);
        srl_list = (SmartRefreshLayout) root.findViewById(R.id.srl_list);
        rv_list = (RecyclerView) root.findViewById(R.id.rv_list);
        btn_confirm = (Button) root.findViewById(R.id.btn_confirm);
        fl_add = (FrameLayout) root.findViewById(R.id.fl_add);

        srl_list.setEnableLoadMore(false);
        srl_list.setEnableRefresh(true);

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds each row from its InvoiceEntity. The default badge follows getIsDefault, and the
        // check icon follows the select flag.
        mAdapter = new BaseQuickAdapter<InvoiceEntity, BaseViewHolder>(R.layout.item_select_invoice_head) {
            @Override
            public void convert(BaseViewHolder holder, InvoiceEntity item) {

                String titleTypeStr = ValueUtils.getInvoiceTypeStr(item.getTitleType());

                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_type, titleTypeStr);

                holder.setGone(R.id.tv_default, item.getIsDefault());
                holder.setImageResource(R.id.iv_check,
                        item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);

                // Disabled rows replace the tax number with an orange prompt to fill it in and
                // hide the check icon. Rows are recycled, so the else branch must restore the
                // normal color and icon.
                if (item.isDisabled()) {
                    holder.setText(R.id.tv_tax, "请补充纳税人识别号/税号");
                    holder.setTextColor(R.id.tv_tax, mContext.getResources().getColor(R.color.color_orange));
                    holder.setVisible(R.id.iv_check, false);

                } else {
                    holder.setText(R.id.tv_tax, TextUtils.isEmpty(item.getTaxNo()) ? "" : item.getTaxNo());
                    holder.setTextColor(R.id.tv_tax, mContext.getResources().getColor(R.color.color_text));
                    holder.setVisible(R.id.iv_check, true);
                }

                // These child ids are routed to the item-child listener set in initListener.
                holder.addOnClickListener(R.id.fl_arrow);
                holder.addOnClickListener(R.id.cl_content);
                holder.addOnClickListener(R.id.fl_delete);

            }
        };

        // The empty view's text is kept so it can switch between the loading text and the no-data
        // text.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        tv_empty = emptyView.findViewById(R.id.tv_empty);
        mAdapter.setEmptyView(emptyView);

        rv_list.setAdapter(mAdapter);

        // Runs after the adapter and the empty view exist, because refreshData uses both.
        refreshData();
    }


    /**
     * Clearing the data first shows the empty view with the loading text until the request
     * finishes.
     */
    private void refreshData() {
        srl_list.setNoMoreData(false);
        mAdapter.setNewData(null);
        tv_empty.setText("加载中...");
        requestList();
    }




    /**
     * On success the list is reloaded so the deleted row disappears. On error only the loading
     * dialog is closed. The catch covers exceptions thrown while the request is being built.
     */
    public void deleteContact(String id) {

        try {
            showLoading();

            NetManager.getNet().requestDelInvoice(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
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
     * Hides and dismisses the dialog, then drops the reference. Because of this, showLoading
     * builds a new dialog on every call.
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

        switch (view.getId()) {
            case R.id.iv_close:
                // Closes the sheet without choosing anything, so the listener is not called.
                dismissAllowingStateLoss();
                break;
            case R.id.fl_add:
                Intent intent = new Intent(getActivity(), AddInvoiceHeaderActivity.class);
                // Opens the same form in add mode, using ContactAddActivity's add-type constant.
                intent.putExtra("type", ContactAddActivity.TYPE_ADD);
                mAddLauncher.launch(intent);
                break;

            case R.id.btn_confirm:

                // With no listener, confirming does nothing and the sheet stays open.
                if (mListener == null) return;

                List<InvoiceEntity> data = mAdapter.getData();
                // Hands the first selected row to the listener and closes the sheet. If nothing is
                // selected, the sheet stays open.
                for (InvoiceEntity item : data) {
                    if (item.isSelect()) {
                        mListener.onSelectContact(item);
                        dismissAllowingStateLoss();
                        return;
                    }
                }

                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Sizing fields from the base class are set before inflation: full width and 80% of the
        // screen height. For example, a 2000 px tall screen gives a 1600 px sheet.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_select_invoice_head, container, false);
        // initView has to run first, because initListener attaches listeners to the views and the
        // adapter it creates.
        initView(view);
        initListener();
        return view;
    }


    public void requestList() {

        try {
            // Joins the filter codes with a leading comma, then removes the first comma. For
            // example, ["1","2"] gives ",1,2" and then "1,2". An empty filter sends "".
            String filter = "";

            if (CollectionUtils.isNotEmpty(mFilterList)) {

                String requestType = "";

                for (String item : mFilterList) {
                    requestType = requestType + "," + item;
                }

                filter = requestType.replaceFirst(",","");
            }

            showLoading();

            NetManager.getNet().requestInvoice(filter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceEntity>>>() {
                        // Error and completion both close the loading dialog and end the refresh
                        // animation, and both switch the empty text to no-data. That text only
                        // shows if the list stayed empty.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();

                            tv_empty.setText("暂无数据");
                            srl_list.finishRefresh();
                            srl_list.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();

                            tv_empty.setText("暂无数据");
                            srl_list.finishRefresh();
                            srl_list.finishLoadMore();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InvoiceEntity>> entity) {
                            super._onSuccess(entity);


                            // Each row's selection is rebuilt from mSelectID, so a manual choice
                            // made before a reload is lost unless it matches that id.
                            List<InvoiceEntity> list = entity.getData();

                            if (CollectionUtils.isNotEmpty(list)) {

                                for (InvoiceEntity item : list) {
                                    item.setSelect(false);

                                    if (TextUtils.equals(mSelectID, item.getId())) {
                                        item.setSelect(true);
                                    }

                                    if (CollectionUtils.isNotEmpty(mFilterList)) {
                                        if (mFilterList.contains(String.valueOf(Constans.InvoiceTitleType.COMPANY.getType()))) {
                                            item.setDisabled(TextUtils.isEmpty(item.getTaxNo()));
                                        }
                                    }
                                }
                            }

                            // A null or empty result clears the list and shows the empty view.
                            mAdapter.setNewData(list);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies the entries into the existing list. Later changes to the caller's list have no
     * effect, and passing null makes addAll throw.
     */
    public void setFilter(List<String> list) {
        this.mFilterList.clear();
        this.mFilterList.addAll(list);
    }


    public void setListener(ICallBackListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument leaves the previous id unchanged.
     */
    public void setSelectInvoice(InvoiceEntity invoiceEntity){
        if(invoiceEntity != null){
            this.mSelectID = invoiceEntity.getId();
        }
    }

    public void showLoading() {
        try {
            // Closing first means at most one loading dialog is tracked at a time. Touching
            // outside the dialog does not close it.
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
     * Receives the invoice header the user confirmed.
     */
    public interface ICallBackListener {
        void onSelectContact(InvoiceEntity invoiceEntity);
    }
}
