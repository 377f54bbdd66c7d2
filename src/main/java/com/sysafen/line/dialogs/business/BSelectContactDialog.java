/*
 * Shows a bottom-anchored dialog listing the user's business contacts, fetched 15 per page from
 * the server with a name search and pull-to-refresh or load-more, and lets the user pick contacts
 * (or, in e-mail mode, their e-mail addresses). Ticks are kept in mSelectMap, keyed by contact id,
 * so they survive paging, searching and reloads, and requestList re-applies them to every freshly
 * fetched row. The callers set the select type, the starting selection, the maximum count and the
 * listener, and confirming passes the selected contacts to the listener. Adding or editing opens
 * BContactAddActivity through an activity-result launcher, and an OK result reloads from page 1.
 * Deleting first asks the user to confirm and then calls the server before reloading.
 */
package com.sysafen.line.dialogs.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.mine.contact.BContactAddActivity;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Holds both the list state (page, search text) and the selection state, so a reload rebuilds the
 * rows while the chosen contacts stay.
 */
public class BSelectContactDialog extends BaseDialogFragment {
    /**
     * TYPE_CONTACT shows phone numbers and the search bar, while TYPE_EMAIL shows e-mail
     * addresses, hides the search bar and refuses rows that have no mail.
     */
    public final static int TYPE_CONTACT = 1;
    public final static int TYPE_EMAIL = 2;

    private ICallBackListener mListener;
    private SmartRefreshLayout srl_list;
    private RecyclerView rv_list;
    private ImageView iv_close;
    private Button btn_confirm;
    private EditText et_search;
    private FrameLayout fl_add;
    private BaseQuickAdapter mAdapter;
    /**
     * 1-based page index, raised by load-more, reset to 1 by refreshData and stepped back by one
     * when a later page fails.
     */
    private int mPageNo = 1;
    /**
     * Null or empty means no name filter is sent.
     */
    private String mSearchStr;
    private TextView tv_title;
    private TextView tv_add;
    private LinearLayout ll_search;
    /**
     * Read in initView for the title and search bar, so it must be set before the view is created
     * to affect them; convert and the click handler also read it.
     */
    private int mSelectType = TYPE_CONTACT;
    private ActivityResultLauncher<Intent> mAddLauncher;
    /**
     * A value of 1 means that a tap replaces the current pick; a larger value allows up to that
     * many ticks, checked on each tap.
     */
    private int mMaxNum = 1;

    public void setSelectType(int type) {
        mSelectType = type;
    }

    public interface ICallBackListener {
        void onSelectContact(List<ContactListModel> list);
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    private LoadingDialog loadingDialog;

    /**
     * Holds the current selection, keyed by String.valueOf(id), so re-adding a contact replaces
     * its entry instead of duplicating it; the confirm button reads only this map, not the adapter
     * rows.
     */
    private Map<String, ContactListModel> mSelectMap = new HashMap<>();

    /**
     * Does nothing for null; otherwise it wraps the model in a one-item list.
     */
    public void setSelectContact(ContactListModel model) {
        if (model != null) {
            List<ContactListModel> list = new ArrayList<>();
            list.add(model);
            setSelectContact(list);
        }
    }

    /**
     * Adds to the existing selection without clearing it or checking mMaxNum; the rows show the
     * ticks once requestList matches their ids.
     */
    public void setSelectContact(List<ContactListModel> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            for (ContactListModel model : list) {
                mSelectMap.put(String.valueOf(model.getId()), model);
            }
        }
    }

    public void setMaxNum(int num) {
        mMaxNum = num;
    }

    /**
     * Sets the size, gravity and animation fields inherited from BaseDialogFragment before
     * inflating the layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Full width, and a height of 80% of ScreenUtils.getAppScreenHeight(), truncated by the int cast. For example,
        // 2000 gives 1600.
        mDefaultWidth = ScreenUtils.getAppScreenWidth();
        mDefaultHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_select_contact, container, false);
        // initView must run first because initListener uses mAdapter, which initView creates;
        // initView also starts the first request before these listeners are attached.
        initView(view);
        initListener();
        return view;
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        fl_add.setOnClickListener(mCustomClickListener);
        // Load-more raises the page before requesting it, and _onError lowers it again on failure.
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPageNo++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each text change restarts from page 1 with the new text, so every keystroke sends a
            // new request.
            @Override
            public void afterTextChanged(Editable editable) {
                mSearchStr = editable.toString();
                refreshData();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                ContactListModel model = (ContactListModel) adapter.getItem(i);
                int idInt = view.getId();
                if (idInt == R.id.cl_content) {
                    // Unticking is always allowed, whatever the mode or count.
                    if (model.isSelect()) {
                        model.setSelect(false);
                        mSelectMap.remove(String.valueOf(model.getId()));
                    } else {
                        if (mMaxNum == 1) {
                            // In e-mail mode a row without mail is ignored without any message,
                            // matching its hidden check box.
                            if (mSelectType == TYPE_EMAIL && TextUtils.isEmpty(model.getMail())) {
                                return;
                            }
                            // Single selection: clear whatever was selected before
                            List<ContactListModel> list = adapter.getData();
                            if (CollectionUtils.isNotEmpty(list)) {
                                for (ContactListModel temp : list) {
                                    if (temp.isSelect()) {
                                        mSelectMap.remove(String.valueOf(temp.getId()));
                                        temp.setSelect(false);
                                    }
                                }
                            }
                            // Clearing the map after the loop also drops selections that are not
                            // on the loaded pages, such as ones given by setSelectContact, so
                            // single mode ends with exactly this one contact.
                            mSelectMap.clear();
                            model.setSelect(true);
                            mSelectMap.put(String.valueOf(model.getId()), model);
                        } else {
                            // The count is checked before the mail check, so with mMaxNum 3 and
                            // three contacts already ticked, any further tap shows the limit
                            // toast.
                            if (mSelectMap.entrySet().size() >= mMaxNum) {
                                ToastUtil.showShortToast("最多可选" + mMaxNum + "人");
                            } else {
                                if (mSelectType == TYPE_EMAIL && TextUtils.isEmpty(model.getMail())) {
                                    return;
                                }
                                model.setSelect(true);
                                mSelectMap.put(String.valueOf(model.getId()), model);
                            }
                        }
                    }
                    // A full refresh is used because single mode may have unticked rows other than
                    // the tapped one.
                    adapter.notifyDataSetChanged();
                } else if (idInt == R.id.fl_arrow) {
                    // Opens the editor in modify mode with the contact as JSON; a RESULT_OK return
                    // reloads the list through mAddLauncher.
                    Intent intent = new Intent(getActivity(), BContactAddActivity.class);
                    intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                    intent.putExtra("bundle", GsonUtil.objectToString(model));
                    mAddLauncher.launch(intent);
                } else if (idInt == R.id.fl_delete) {
                    // Deletion runs only when the user confirms the dialog; the cancel button does
                    // nothing but close it.
                    new AlertIOSDialog(getActivity()).builder().setTitle("提示").setMsg("是否确定删除？")
                            .setPoBtn("删除", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    deleteContact(model.getId());
                                }
                            }).setNeBtn("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).show();
                }
            }
        });

        // Registered while the view is being created, before the fragment starts, as the Activity
        // Result API requires; cancelled returns leave the list unchanged.
        mAddLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    refreshData();
                }
            }
        });
    }


    private void refreshData() {
        // Turns load-more back on in case the last page had switched it off.
        srl_list.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    @Override
    public void onClickListener(View view) {
        int idInt = view.getId();
        if (idInt == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (idInt == R.id.btn_confirm) {
            // The list follows the HashMap's iteration order, not the order of the taps; the
            // dialog closes even when no listener is set.
            if (mListener != null) {
                List<ContactListModel> list = new ArrayList<>();
                for (Map.Entry<String, ContactListModel> entry : mSelectMap.entrySet()) {
                    list.add(entry.getValue());
                }
                mListener.onSelectContact(list);
            }
            dismissAllowingStateLoss();
        } else if (idInt == R.id.fl_add) {
            Intent intent = new Intent(getActivity(), BContactAddActivity.class);
            // Opens the same editor in add mode, and a successful return reloads the list.
            intent.putExtra("type", ContactAddActivity.TYPE_ADD);
            mAddLauncher.launch(intent);
        }
    }

    private void initView(View view) {
        iv_close = view.findViewById(R.id.iv_close);
        srl_list = view.findViewById(R.id.srl_list);
        rv_list = view.findViewById(R.id.rv_list);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        et_search = view.findViewById(R.id.et_search);
        fl_add = view.findViewById(R.id.fl_add);
        tv_title = view.findViewById(R.id.tv_title);
        tv_add = view.findViewById(R.id.tv_add);
        ll_search = view.findViewById(R.id.ll_search);

        srl_list.setEnableLoadMore(true);
        srl_list.setEnableRefresh(true);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are bound from ContactListModel.isSelect(), so the tick shown always follows the
        // model flag that the click handler and requestList set.
        mAdapter = new BaseQuickAdapter<ContactListModel, BaseViewHolder>(R.layout.item_select_contact) {
            @Override
            public void convert(BaseViewHolder holder, ContactListModel item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setGone(R.id.tv_default, item.getIsDefault() == 1);
                if (item.isSelect()) {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_check_select);
                } else {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_check_normal);
                }
                // The colour and check-box visibility are reset on every bind because row views
                // are recycled; otherwise a red, unchecked state from a mail-less row would carry
                // over to the next row that reuses the view.
                holder.setTextColor(R.id.tv_mobile, getResources().getColor(R.color.color_gray_6B6B6B));
                holder.setVisible(R.id.iv_check, true);
                if (mSelectType == TYPE_EMAIL) {
                    holder.setGone(R.id.tv_mobile_hint, false);
                    String email = item.getMail();
                    // A missing mail shows a red prompt to complete it and hides the check box, in
                    // step with the click handler refusing such rows.
                    if (TextUtils.isEmpty(email)) {
                        email = "* 邮箱待完善，请补充编辑";
                        holder.setTextColor(R.id.tv_mobile, getResources().getColor(R.color.color_red));
                        holder.setVisible(R.id.iv_check, false);
                    } else {
                        email = "邮箱 " + email;
                    }
                    holder.setText(R.id.tv_mobile, email);
                } else {
                    holder.setGone(R.id.tv_mobile_hint, true);
                    // Formats the phone number as plus, country code, space, number; code 44 with
                    // phone 7000000000 gives "+44 7000000000".
                    String mobile = "+" + item.getPhoneCode() + " " + item.getPhone();
                    holder.setText(R.id.tv_mobile, mobile);
                }
                // These registrations send taps on the arrow, body and delete areas to the
                // child-click listener set in initListener.
                holder.addOnClickListener(R.id.fl_arrow);
                holder.addOnClickListener(R.id.cl_content);
                holder.addOnClickListener(R.id.fl_delete);
            }
        };
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);

        // E-mail mode has no search bar, so mSearchStr stays empty and every request is
        // unfiltered.
        if (mSelectType == TYPE_EMAIL) {
            tv_title.setText("选择电子邮箱");
            tv_add.setText("+ 新增电子邮箱");
            ll_search.setVisibility(View.GONE);
        } else {
            tv_title.setText("选择联系人");
            tv_add.setText("+ 新增联系人");
        }

        // Loads page 1 as soon as the views exist.
        refreshData();
    }

    /**
     * Shows loading and asks the server to delete the contact by id; on success it drops the id
     * from the selection and reloads from page 1, and on error it only hides the loading dialog.
     */
    public void deleteContact(String id) {
        try {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            NetManager.getBNet().requestBDeleteContact(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                            hideLoading();
                            // The key matches the String.valueOf(getId()) form used elsewhere, so
                            // a deleted contact is not returned on confirm.
                            mSelectMap.remove(String.valueOf(id));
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
     * Sends pageNo, a fixed pageSize of 15, the business flag and, when present, the name filter;
     * page 1 replaces the adapter data and later pages are appended.
     */
    public void requestList() {
        try {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", mPageNo);
            map.put("pageSize", 15);
            map.put("isBusiness", true);
            if (!TextUtils.isEmpty(mSearchStr)) {
                map.put("name", mSearchStr);
            }
            NetManager.getNet().requestContactList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> t) {
                            super._onSuccess(t);
                            BaseListEntity<ContactListModel> sData = t.getData();
                            List<ContactListModel> list = sData.getRecords();
                            if (CollectionUtils.isNotEmpty(list)) {
                                // Restore the selection state of contacts already chosen
                                for (ContactListModel model : list) {
                                    // The server sends new objects, so each flag is cleared and
                                    // then set only if its id is in mSelectMap; this keeps ticks
                                    // across pages and searches.
                                    model.setSelect(false);
                                    for (Map.Entry<String, ContactListModel> entry : mSelectMap.entrySet()) {
                                        if (TextUtils.equals(entry.getKey(), String.valueOf(model.getId()))) {
                                            model.setSelect(true);
                                        }
                                    }
                                }
                            }
                            if (mPageNo == 1) {
                                mAdapter.setNewData(list);
                            } else {
                                mAdapter.addData(list);
                            }
                            // When the page just loaded is the last one the server reports,
                            // load-more is switched off until refreshData turns it back on; for
                            // example, with pages 3, loading page 3 ends it.
                            if (sData.getCurrent() == sData.getPages()) {
                                srl_list.setNoMoreData(true);
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // A failed page is fetched again on the next load-more.
                            if (mPageNo > 1) {
                                mPageNo -= 1;
                            }
                            hideLoading();
                            srl_list.finishRefresh();
                            srl_list.finishLoadMore();
                        }


                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                            srl_list.finishRefresh();
                            srl_list.finishLoadMore();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides any open loading dialog first, so at most one is shown; since hideLoading nulls the
     * field, a new LoadingDialog is built on each call. Exceptions are printed and ignored.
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
     * Calling it with no dialog open only sets the field to null again, so the success, error and
     * complete paths can each call it.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
