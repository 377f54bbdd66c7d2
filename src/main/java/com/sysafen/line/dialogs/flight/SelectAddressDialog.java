/*
 * Shows a bottom dialog listing the user's contacts, fetched from the network, and lets the user
 * pick one entry. Confirming hands that entry to the registered ICallBackListener. Rows can be
 * added or edited in AddressManagerDetailActivity and deleted after a confirmation prompt; an OK
 * result or a successful delete reloads the list through refreshData. In email mode, rows without
 * an email show a hint and cannot be selected. Callers should set the select type, the preselected
 * entry and the listener before showing the dialog, because the first load starts during view
 * creation.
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
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.address.AddressManagerDetailActivity;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class SelectAddressDialog extends BaseDialogFragment {

    /**
     * Modes for mSelectType: the mode picks each row's name and content text at bind time, and it
     * decides whether tapping a row without an email is ignored.
     */
    public static final int TYPE_ADDRESS = 1;
    public static final int TYPE_EMAIL = 2;

    private SmartRefreshLayout srl_list;

    private ImageView iv_close;

    private RecyclerView rv_list;

    private BaseQuickAdapter mAdapter;

    private Button btn_confirm;

    private TextView tv_empty;

    private FrameLayout fl_add;

    private LoadingDialog loadingDialog;

    private ICallBackListener mListener;

    private int mSelectType = TYPE_ADDRESS;

    /**
     * Id of the entry pre-marked on each list load; it stays null unless setSelectAddress receives
     * a non-null entity.
     */
    private String mSelectID;

    /**
     * Shared by the add and modify flows, so both reload the list through the same result
     * callback.
     */
    private ActivityResultLauncher<Intent> mAddLauncher;

    /**
     * Gets the selected entity from the confirm button in either select type.
     */
    public interface ICallBackListener {
        void onSelectEmail(ContactAddrEntity data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Width comes from ScreenUtils.getScreenWidth() and height is 80 percent of ScreenUtils.getScreenHeight(); for example, 2000 gives
        // 1600. The dialog is pinned to the bottom with the popup animation.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        // Width is the full screen width and height is 80 percent of the screen height, truncated
        // to int; for example, 2000 gives 1600.
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View root = inflater.inflate(R.layout.dialog_select_address, container, false);
        // initView must run first, because initListener attaches listeners to the adapter and
        // views that initView creates.
        initView(root);
        initListener();
        return root;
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
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the one the adapter reports for the tapped child view; the
                // entity is read before the switch so all three actions use it.
                ContactAddrEntity entity = (ContactAddrEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.cl_content:
                        // Email mode ignores taps on rows with no email, so a contact without an
                        // email can never become the selection.
                        if (mSelectType == TYPE_EMAIL && TextUtils.isEmpty(entity.getEmail())) {
                            break;
                        }
                        // Clears every flag before setting the tapped one, keeping at most one
                        // selected row; notifyDataSetChanged redraws all check icons.
                        for (ContactAddrEntity obj : (List<ContactAddrEntity>) adapter.getData()) {
                            obj.setSelect(false);
                        }
                        entity.setSelect(true);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.fl_arrow:
                        Bundle bundle = new Bundle();
                        // The edit screen gets the modify type and the entity serialized to a JSON
                        // string under "data".
                        bundle.putInt("type", AddressManagerDetailActivity.TYPE_MODIFY);
                        bundle.putString("data", GsonUtil.objectToString(entity));
                        Intent intent = new Intent(getActivity(), AddressManagerDetailActivity.class);
                        intent.putExtras(bundle);
                        mAddLauncher.launch(intent);
                        break;
                    case R.id.fl_delete:
                        CommonAlertDialog alertDialog = new CommonAlertDialog();
                        // Only onConfirm acts; cancelling leaves the list untouched.
                        alertDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否确定删除").setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                deleteContact(entity.getId());
                            }
                        }).showDialog(getChildFragmentManager());
                        break;
                }
            }
        });
        mAddLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only an OK result reloads the list; a cancelled add or edit keeps the current
                // rows and selection.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    refreshData();
                }
            }
        });
    }

    private void initView(View rootView) {
        iv_close = rootView.findViewById(R.id.iv_close);
        srl_list = rootView.findViewById(R.id.srl_list);
        rv_list = rootView.findViewById(R.id.rv_list);
        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        fl_add = rootView.findViewById(R.id.fl_add);
        // Pull-to-refresh is the only gesture, and it calls refreshData; load-more is turned off
        // because requestContacts returns the whole list in one call.
        srl_list.setEnableLoadMore(false);
        srl_list.setEnableRefresh(true);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<ContactAddrEntity, BaseViewHolder>(R.layout.item_select_address) {
            @Override
            public void convert(BaseViewHolder helper, ContactAddrEntity item) {
                // The check icon follows isSelect(); the visibility of the default badge follows
                // isDefault().
                helper.setImageResource(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                helper.setGone(R.id.tv_default, item.isDefault());
                // The check visibility and content color are reset on every bind because recycled
                // holders may carry the hidden check and orange text from an email-less row.
                helper.setVisible(R.id.iv_check, true);
                helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_gray_6B6B6B));
                String content;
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
                    // Address mode joins getAddressName() and getAddress() with no separator, so
                    // "A" and "B" become "AB". The content is empty whenever the address name is
                    // empty, even if getAddress() is not.
                    content = TextUtils.isEmpty(item.getAddressName()) ? "" : item.getAddressName() + item.getAddress();
                }
                helper.setText(R.id.tv_content, content);
                // These ids must be registered so that taps on them reach the
                // OnItemChildClickListener set in initListener.
                helper.addOnClickListener(R.id.fl_arrow);
                helper.addOnClickListener(R.id.cl_content);
                helper.addOnClickListener(R.id.fl_delete);
            }
        };

        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        // tv_empty is assigned before refreshData below, which writes to it.
        tv_empty = emptyView.findViewById(R.id.tv_empty);
        mAdapter.setEmptyView(emptyView);

        rv_list.setAdapter(mAdapter);
        refreshData();
    }

    private void refreshData() {
        srl_list.setNoMoreData(false);
        // Clearing the data makes the empty view show the in-progress text until the request
        // finishes.
        mAdapter.setNewData(null);
        tv_empty.setText("加载中...");
        requestList();
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                // Only the first selected row is delivered, and the dialog is dismissed only after
                // delivery. With no listener or no selected row, the dialog stays open.
                if (mListener != null) {
                    List<ContactAddrEntity> list = mAdapter.getData();
                    for (ContactAddrEntity data : list) {
                        if (data.isSelect()) {
                            mListener.onSelectEmail(data);
                            dismissAllowingStateLoss();
                            break;
                        }
                    }
                }
                break;
            case R.id.fl_add:
                Bundle bundle = new Bundle();
                bundle.putInt("type", AddressManagerDetailActivity.TYPE_ADD);
                Intent intent = new Intent(getActivity(), AddressManagerDetailActivity.class);
                intent.putExtras(bundle);
                mAddLauncher.launch(intent);
                break;
        }
    }

    public void requestList() {
        try {
            showLoading();
            // The request runs on the IO scheduler and its callbacks run on the main thread, where
            // the adapter and views are touched.
            NetManager.getNet().requestContacts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<ContactAddrEntity>>>() {
                @Override
                public void _onError(int code, String msg) {
                    // This override does not hide the loading dialog or stop the refresh itself;
                    // that happens only in onComplete.
                    super._onError(code, msg);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                    // Replaces the in-progress text so an empty result shows the empty-list text,
                    // then ends the pull-to-refresh animation.
                    tv_empty.setText("暂无数据");
                    srl_list.finishRefresh();
                    srl_list.finishLoadMore();
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<ContactAddrEntity>> result) {
                    super._onSuccess(result);
                    List<ContactAddrEntity> list = result.getData();
                    if (CollectionUtils.isNotEmpty(list)) {
                        // Every flag is reset, and only the entry whose id equals mSelectID is
                        // marked. TextUtils.equals treats two nulls as equal, so with no
                        // preselection an entry with a null id would still be marked.
                        for (ContactAddrEntity data : list) {
                            data.setSelect(false);
                            if (TextUtils.equals(mSelectID, data.getId())) {
                                data.setSelect(true);
                            }
                        }
                    }
                    // A null or empty list leaves the adapter empty and the empty view visible.
                    mAdapter.setNewData(list);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteContact(String id) {
        try {
            showLoading();
            NetManager.getNet().requestDelContact(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity result) {
                    super._onSuccess(result);
                    // The loading dialog is hidden before refreshData, whose requestList shows it
                    // again for the reload.
                    hideLoading();
                    refreshData();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectType(int selectType) {
        // Takes effect on the next bind and the next row tap; rows already drawn keep their old
        // text until they are rebound.
        mSelectType = selectType;
    }

    public void setSelectAddress(ContactAddrEntity entity) {
        // A null entity keeps any id set earlier rather than clearing it.
        if (entity != null) {
            mSelectID = entity.getId();
        }
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public void showLoading() {
        // Exceptions are caught because getResources throws when the fragment is not attached to
        // an activity.
        try {
            // hideLoading always clears loadingDialog, so a fresh dialog is built on every call
            // and at most one is held.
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

    public void hideLoading() {
        if (loadingDialog != null) {
            // The reference is dropped even when no dialog existed, leaving the next showLoading
            // to create a new one.
            loadingDialog.hide();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
