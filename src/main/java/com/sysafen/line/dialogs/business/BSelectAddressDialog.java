/*
 * Bottom dialog that loads contact entries through NetManager.getBNet(), shows them as a
 * single-choice list and hands the chosen entry to an ICallBackListener on confirm. Callers set
 * the listener, the preselected entry and the display type before the view is created, because the
 * first load starts in initView and rows read mSelectType when bound. Add and edit open
 * BAddressManagerDetailActivity through one activity-result launcher, and delete goes through a
 * confirm dialog; a RESULT_OK return or a successful delete reloads the list via refreshData.
 * Selection lives in each entity's select flag and is rebuilt from mSelectID on every load.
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
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.mine.address.BAddressManagerDetailActivity;
import com.sysafen.line.ui.activitys.mine.address.AddressManagerDetailActivity;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * @desc 选择 通知地址
 */


public class BSelectAddressDialog extends BaseDialogFragment {
    /**
     * Display modes for setSelectType: TYPE_ADDRESS shows name, phone and address, while
     * TYPE_EMAIL shows the email and blocks selecting rows that have none.
     */
    public static final int TYPE_ADDRESS = 1;
    public static final int TYPE_EMAIL = 2;

    private ImageView iv_close;
    private SmartRefreshLayout srl_list;
    private RecyclerView rv_list;
    private Button btn_confirm;
    private TextView tv_empty;
    private FrameLayout fl_add;

    private BaseQuickAdapter mAdapter;
    private ICallBackListener mListener;
    /**
     * Held only while a request runs; hideLoading resets it to null.
     */
    private LoadingDialog loadingDialog;

    /**
     * Shared by the add button and the per-row edit arrow; its callback reloads the list on
     * RESULT_OK.
     */
    private ActivityResultLauncher<Intent> mAddLauncher;

    /**
     * Id of the entry to mark as selected whenever the list loads; set only by setSelectAddress.
     */
    private String mSelectID;

    private int mSelectType = TYPE_ADDRESS;

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Confirm passes the first row whose select flag is set and closes; with no
                // listener or no selected row the dialog stays open and nothing is reported.
                if (mListener != null) {
                    for(ContactAddrEntity addr : (List<ContactAddrEntity>) mAdapter.getData())
                    {
                        if(addr.isSelect())
                        {
                            mListener.onSelectEmail(addr);
                            dismissAllowingStateLoss();
                            return;
                        }
                    }
                }
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.fl_add:
                // Add mode sends only the type flag, with no entity data.
                Bundle bundle = new Bundle();
                bundle.putInt("type", AddressManagerDetailActivity.TYPE_ADD);
                Intent intent = new Intent(getActivity(), BAddressManagerDetailActivity.class);
                intent.putExtras(bundle);
                mAddLauncher.launch(intent);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Window settings for the base class are filled before inflating: full app width, bottom
        // gravity and the popup animation.
        mDefaultWidth = ScreenUtils.getAppScreenWidth();
        // The height is 80% of ScreenUtils.getAppScreenHeight(), truncated to an int. For example, 1999 gives 1599.
        mDefaultHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_select_address, container, false);
        // initView must run before initListener, since the listeners attach to the views and
        // adapter it creates; initView also starts the first load.
        initView(view);
        initListener();
        return view;
    }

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
        // Row taps arrive here as child clicks on the three views registered in convert.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContactAddrEntity contactAddrEntity = (ContactAddrEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.cl_content:
                        // In email mode a row without an email cannot be selected, matching the
                        // hidden check icon drawn for it in convert.
                        if (mSelectType == TYPE_EMAIL && TextUtils.isEmpty(contactAddrEntity.getEmail())) {
                            break;
                        }
                        // Single choice: clear every flag, set the tapped one, then redraw all
                        // rows. Tapping an already selected row keeps it selected.
                        List<ContactAddrEntity> data = adapter.getData();
                        for (ContactAddrEntity entity : data) {
                            entity.setSelect(false);
                        }
                        contactAddrEntity.setSelect(true);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.fl_delete: {
                        // Deletion happens only after the user confirms in a child dialog; cancel
                        // does nothing.
                        CommonAlertDialog commonAlertDialog = new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                                .setContent("是否确定删除")
                                .setListener(new CommonAlertDialog.CallBackListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {
                                        deleteContact(contactAddrEntity.getId());
                                    }
                                });
                        commonAlertDialog.showDialog(getChildFragmentManager());
                    }
                    break;
                    case R.id.fl_arrow: {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", AddressManagerDetailActivity.TYPE_MODIFY);
                        // Edit mode passes the whole entity serialized as JSON under the "data"
                        // key, alongside the modify type.
                        bundle.putString("data", GsonUtil.objectToString(contactAddrEntity));
                        Intent intent = new Intent(getActivity(), BAddressManagerDetailActivity.class);
                        intent.putExtras(bundle);
                        mAddLauncher.launch(intent);
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        //创建StartActivityForResult的回调
        mAddLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                switch (result.getResultCode()) {
                    case Activity.RESULT_OK: {
                        refreshData();
                    }
                    break;
                }
            }
        });
    }

    private void initView(View view) {
        iv_close = view.findViewById(R.id.iv_close);
        srl_list = view.findViewById(R.id.srl_list);
        rv_list = view.findViewById(R.id.rv_list);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        fl_add = view.findViewById(R.id.fl_add);

        btn_confirm.setBackgroundResource(R.drawable.selector_btn_business);
        srl_list.setEnableLoadMore(false);
        srl_list.setEnableRefresh(true);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binding resets the check icon visibility and the content text color on every row,
        // because views are recycled and email mode changes both for rows lacking an email.
        mAdapter = new BaseQuickAdapter<ContactAddrEntity, BaseViewHolder>(R.layout.item_select_address) {
            @Override
            public void convert(BaseViewHolder helper, ContactAddrEntity item) {
                helper.setImageResource(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                helper.setGone(R.id.tv_default, item.isDefault());
                helper.setVisible(R.id.iv_check, true);
                helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_gray_6B6B6B));
                String content = "";
                if (mSelectType == TYPE_EMAIL) {
                    helper.setText(R.id.tv_name, String.format("%s", item.getContactName()));
                    if (TextUtils.isEmpty(item.getEmail())) {
                        helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_orange));
                        helper.setVisible(R.id.iv_check, false);
                        content = "* 邮箱待完善，请补充编辑";
                    } else {
                        content = "邮箱 " + item.getEmail();
                    }
                } else {
                    helper.setText(R.id.tv_name, String.format("%s  %s", item.getContactName(), item.getContactPhone()));
                    // Address mode shows addressName directly followed by address, or nothing when
                    // addressName is empty, even if address is set.
                    content = TextUtils.isEmpty(item.getAddressName()) ? "" : item.getAddressName() + item.getAddress();
                }
                helper.setText(R.id.tv_content, content);
                // These three child ids are the ones the OnItemChildClickListener in initListener
                // handles.
                helper.addOnClickListener(R.id.fl_arrow);
                helper.addOnClickListener(R.id.cl_content);
                helper.addOnClickListener(R.id.fl_delete);
            }
        };
        // The empty view doubles as status text: refreshData shows a loading message and
        // onComplete in requestList replaces it with a no-data message.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        tv_empty = emptyView.findViewById(R.id.tv_empty);
        mAdapter.setEmptyView(emptyView);
        rv_list.setAdapter(mAdapter);
        // First load; tv_empty and srl_list are assigned above, and refreshData uses both.
        refreshData();
    }

    /**
     * Clearing the adapter first makes the empty view with its loading text show while the request
     * runs. Taps made since the last load are lost, because requestList rebuilds selection from
     * mSelectID only.
     */
    private void refreshData() {
        srl_list.setNoMoreData(false);
        mAdapter.setNewData(null);
        tv_empty.setText("加载中...");
        requestList();
    }


    /**
     * Closes the loading dialog when the request ends; on success it also reloads the whole list
     * so the deleted row disappears.
     */
    public void deleteContact(String id) {
        try {
            showLoading();
            NetManager.getBNet().requestBDelContact(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            // refreshData opens a new loading dialog for the list request right
                            // after this one closes.
                            refreshData();
                        }

                        @Override
                        public void _onError(int errorCode, String msg) {
                            super._onError(errorCode, msg);
                            // On failure the list is left unchanged.
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no dialog open it only resets the field, so showLoading can call it unconditionally.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void requestList() {
        try {
            showLoading();
            // Sent with an empty parameter map and no paging; load-more is disabled in initView.
            NetManager.getBNet().requestBContacts(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<ContactAddrEntity>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<List<ContactAddrEntity>> entity) {
                            super._onSuccess(entity);
                            List<ContactAddrEntity> list = entity.getData();
                            // Selection is rebuilt from mSelectID when CollectionUtils.isNotEmpty(list) passes. The
                            // list is handed to the adapter either way.
                            if (CollectionUtils.isNotEmpty(list)) {
                                for (ContactAddrEntity contactAddrEntity : list) {
                                    contactAddrEntity.setSelect(false);
                                    if (TextUtils.equals(mSelectID, contactAddrEntity.getId())) {
                                        contactAddrEntity.setSelect(true);
                                    }

                                }
                            }
                            mAdapter.setNewData(list);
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
                        public void _onError(int errorCode, String msg) {
                            super._onError(errorCode, msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set before showing the dialog; without a listener, confirm does nothing.
     */
    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    /**
     * Only the id is kept, and a null argument leaves any earlier id in place. The matching row is
     * marked when the list arrives in requestList.
     */
    public void setSelectAddress(ContactAddrEntity contactAddrEntity) {
        if (contactAddrEntity != null) {
            mSelectID = contactAddrEntity.getId();
        }
    }

    /**
     * Expects TYPE_ADDRESS or TYPE_EMAIL; any other value renders rows in address mode and skips
     * the missing-email check on row taps.
     */
    public void setSelectType(int selectType) {
        mSelectType = selectType;
    }


    /**
     * hideLoading runs first, so any open loading dialog is closed and a fresh one is created and
     * shown on each call; any exception is printed and swallowed.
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
     * Receives the entry picked on confirm, in either display type despite the method name.
     */
    public interface ICallBackListener {
        void onSelectEmail(ContactAddrEntity contactAddrEntity);
    }
}
