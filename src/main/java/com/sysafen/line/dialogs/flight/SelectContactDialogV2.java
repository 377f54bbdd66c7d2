/*
 * Shows a bottom-sheet dialog that lets the user pick saved contacts, or contacts with an email in
 * email mode, from a paged, searchable list fetched over the network, and hands the picks to a
 * callback. The host sets the mode, the selection limit, any preselected contacts and the listener
 * before the view is built. initView builds the list and loads page 1, and initListener then wires
 * taps, search, pull-to-refresh and load-more. Every reload goes through refreshData and
 * requestList. The selection lives in mSelectMap, keyed by contact id, so it survives paging,
 * searching and reloads and is what confirm returns. Adding or editing a contact opens
 * ContactAddActivity, and the list reloads when that screen returns RESULT_OK.
 */
package com.sysafen.line.dialogs.flight;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

public class SelectContactDialogV2 extends BaseDialogFragment {
    private Button btn_confirm;
    private ImageView iv_close;
    private EditText et_search;
    private RecyclerView rv_list;
    private SmartRefreshLayout srl_list;
    private BaseQuickAdapter mAdapter;
    private ICallBackListener mListener;
    private LoadingDialog loadingDialog;
    private LinearLayout fl_add;
    private LinearLayout fl_contact;
    private ActivityResultLauncher<Intent> mAddLauncher;
    private TextView tv_title;
    private TextView tv_add;
    /**
     * One-based page to request next. Load-more increments it before requesting, and refreshData
     * resets it to 1.
     */
    private int mPageNo = 1;
    private String mSearchStr;
    /**
     * With 1, a tap replaces the current pick. With a larger value, that value caps the number of
     * entries in mSelectMap.
     */
    private int mMaxNum = 1;
    private int mSelectType = TYPE_CONTACT;
    /**
     * Holds the selection keyed by String.valueOf(id). It may hold contacts that are not on any
     * loaded page, and confirm returns its values.
     */
    private Map<String, ContactListModel> mSelectMap = new HashMap<>();
    public interface ICallBackListener{
        void onSelectContact(List<ContactListModel> list);
    }

    /**
     * TYPE_EMAIL changes the titles, hides the search bar, shows each row's mail instead of its
     * phone, and blocks picking rows whose mail is empty.
     */
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_EMAIL = 2;

    private LinearLayout ll_search;

    /**
     * Must run after initView, because it uses the views and mAdapter created there.
     */
    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        fl_add.setOnClickListener(mCustomClickListener);
        fl_contact.setOnClickListener(mCustomClickListener);
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                mPageNo ++;
                requestList();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change reloads from page 1, with the current text sent as the name
                // filter.
                mSearchStr = s.toString();
                refreshData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContactListModel item = (ContactListModel)adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.cl_content:
                        // Tapping a selected row always deselects it, whatever the mode or limit.
                        if (item.isSelect()) {
                            item.setSelect(false);
                            mSelectMap.remove(String.valueOf(item.getId()));
                        } else {
                            // Single-select. The email check comes first, so tapping a row with no
                            // mail leaves the existing pick untouched.
                            if (mMaxNum == 1) {
                                if (mSelectType == TYPE_EMAIL && TextUtils.isEmpty(item.getMail())) {
                                    return;
                                }
                                // Clears the flags on loaded rows so the old pick's checkmark goes
                                // away.
                                List<ContactListModel> list = (List<ContactListModel>) adapter.getData();
                                if (CollectionUtils.isNotEmpty(list)) {
                                    for (ContactListModel contactListModel : list) {
                                        if (contactListModel.isSelect()) {
                                            mSelectMap.remove(String.valueOf(contactListModel.getId()));
                                            contactListModel.setSelect(false);
                                        }
                                    }
                                }
                                // Also drops ids that are not on any loaded page, such as a
                                // preselected contact that is not shown yet, so only the new pick
                                // remains.
                                mSelectMap.clear();
                                item.setSelect(true);
                                mSelectMap.put(String.valueOf(item.getId()), item);
                            } else {
                                // The count includes picks from other pages or searches. For
                                // example, with mMaxNum 3 and three ids already in the map, a
                                // fourth tap only shows a toast with the limit and selects
                                // nothing.
                                if (mSelectMap.entrySet().size() >= mMaxNum) {
                                    ToastUtil.showShortToast("最多可选"+mMaxNum+"人");
                                } else {
                                    if (mSelectType == TYPE_EMAIL && TextUtils.isEmpty(item.getMail())) {
                                        return;
                                    }
                                    item.setSelect(true);
                                    mSelectMap.put(String.valueOf(item.getId()), item);
                                }
                            }
                        }
                        // Rebinds every row, because the single-select path can change flags on
                        // rows other than the tapped one.
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.fl_delete:
                        // Asks for confirmation first. Only the positive button calls
                        // deleteContact, and the negative button just closes the prompt.
                        new AlertIOSDialog(getActivity()).builder().setTitle("提示").setMsg("是否确定删除？")
                                .setPoBtn("删除", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteContact(item.getId());
                                    }
                                }).setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                        break;
                    case R.id.fl_arrow:
                        // Opens the edit screen with this contact serialized to JSON under
                        // "bundle". It shares mAddLauncher, so a successful edit also reloads the
                        // list.
                        Intent intent = new Intent(getActivity(), ContactAddActivity.class);
                        intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                        intent.putExtra("bundle", GsonUtil.objectToString(item));
                        mAddLauncher.launch(intent);
                        break;
                }
            }
        });
        // registerForActivityResult has to be called before the fragment is started, and
        // onCreateView runs before that.
        mAddLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            refreshData();
                        }
                    }
                }
        );
    }

    /**
     * Binds the views, builds the adapter, applies mode-specific titles, then loads page 1. The
     * mode is read here, so setSelectType has to be called before the view is created.
     */
    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        srl_list = (SmartRefreshLayout) view.findViewById(R.id.srl_list);
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        et_search = (EditText) view.findViewById(R.id.et_search);
        fl_add = (LinearLayout) view.findViewById(R.id.fl_add);
        fl_contact = (LinearLayout) view.findViewById(R.id.fl_contact);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_add = (TextView) view.findViewById(R.id.tv_add);
        ll_search = view.findViewById(R.id.ll_search);

        srl_list.setEnableLoadMore(true);
        srl_list.setEnableRefresh(true);

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row reflects the model's select flag, which is set in requestList and in the tap
        // handler.
        mAdapter = new BaseQuickAdapter<ContactListModel, BaseViewHolder>(R.layout.item_select_contact) {

            @Override
            public void convert(BaseViewHolder holder, ContactListModel item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setGone(R.id.tv_default, item.getIsDefault()==1);
                if (item.isSelect()) {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_check_select);
                } else {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_check_normal);
                }
                // Resets the colour and check visibility on every bind, because recycled holders
                // could otherwise keep the red text or hidden check from a mail-less row.
                holder.setTextColor(R.id.tv_mobile, getResources().getColor(R.color.color_gray_6B6B6B));
                holder.setVisible(R.id.iv_check, true);
                String mobile = "";
                if (mSelectType == TYPE_EMAIL) {
                    holder.setGone(R.id.tv_mobile_hint, false);
                    // A row with no mail gets red text and no check icon, which matches the tap
                    // handler refusing to select it.
                    if (TextUtils.isEmpty(item.getMail())) {
                        holder.setTextColor(R.id.tv_mobile, getResources().getColor(R.color.color_red));
                        holder.setVisible(R.id.iv_check, false);
                        mobile = "* 邮箱待完善，请补充编辑";
                    } else {
                        mobile = "邮箱 "+item.getMail();
                    }
                } else {
                    holder.setGone(R.id.tv_mobile_hint, true);
                    // For example, phone code 44 and phone 7700900000 are shown as "+44
                    // 7700900000".
                    mobile = "+"+item.getPhoneCode()+" "+item.getPhone();
                }
                holder.setText(R.id.tv_mobile, mobile);
                // Registers these child views so their taps reach the item child click listener
                // set in initListener.
                holder.addOnClickListener(R.id.fl_arrow);
                holder.addOnClickListener(R.id.cl_content);
                holder.addOnClickListener(R.id.fl_delete);
            }
        };
        // Shown when the adapter has no data, for example after a search that matches nothing.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);

        // Email mode hides the search bar, so mSearchStr stays empty and every request is
        // unfiltered.
        if (mSelectType == TYPE_EMAIL) {
            tv_title.setText("选择电子邮箱");
            tv_add.setText("新增电子邮箱");
            ll_search.setVisibility(View.GONE);
        } else {
            tv_title.setText("选择联系人");
            tv_add.setText("新增联系人");
        }
        refreshData();
    }

    /**
     * Clears the no-more-data flag first, because a refresh after the last page was reached would
     * otherwise leave load-more disabled.
     */
    private void refreshData() {
        srl_list.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getAppScreenWidth();
        // The height is 0.8 of ScreenUtils.getAppScreenHeight(), cut to an int; for example, 2000 gives 1600. The sheet is
        // anchored to the bottom.
        mDefaultHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View v = inflater.inflate(R.layout.dialog_select_contact_v2, container, false);
        initView(v);
        initListener();
        return v;
    }

    /**
     * Fetches page mPageNo, 15 records per page, and either replaces the list (page 1) or appends
     * to it. The network call runs on the IO scheduler, and the result is handled on the main
     * thread, where views are touched.
     */
    public void requestList() {
        try {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", mPageNo);
            map.put("pageSize", 15);
            // An empty or null search sends no name key at all.
            if (!TextUtils.isEmpty(mSearchStr)) {
                map.put("name", mSearchStr);
            }
            NetManager.getNet().requestContactList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                    srl_list.finishRefresh();
                    srl_list.finishLoadMore();
                }

                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> entity) {
                    super._onSuccess(entity);
                    BaseListEntity<ContactListModel> basePage = entity.getData();
                    List<ContactListModel> list = basePage.getRecords();
                    if (CollectionUtils.isNotEmpty(list)) {
                        // Rebuilds each record's flag from mSelectMap, so a selection persists
                        // across pages and reloads.
                        for (ContactListModel contactListModel : list) {
                            contactListModel.setSelect(false);
                            for (Map.Entry<String, ContactListModel> entry : mSelectMap.entrySet()) {
                                if (TextUtils.equals(entry.getKey(), String.valueOf(contactListModel.getId()))) {
                                    contactListModel.setSelect(true);
                                    // Replaces the stored model with the freshly loaded instance,
                                    // so the objects returned on confirm are the current ones.
                                    entry.setValue(contactListModel);
                                }
                            }
                        }
                    }
                    // mPageNo is 1 for every refresh, including one triggered by a search, so a
                    // new query replaces the old rows.
                    if (mPageNo == 1) {
                        mAdapter.setNewData(list);
                    } else {
                        mAdapter.addData(list);
                    }
                    // Disables load-more once the current page number equals the total page count.
                    // For example, page 3 of 3 stops further loading.
                    if (basePage.getCurrent() == basePage.getPages()) {
                        srl_list.setNoMoreData(true);
                    }
                }

                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    // A failed page is fetched again on the next load-more.
                    if (mPageNo > 1) {
                        mPageNo -= 1;
                    }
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
     * hideLoading sets the field to null, so each call dismisses any open dialog and then shows a
     * newly created one.
     */
    public void showLoading()
    {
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
    public void hideLoading()
    {
        if (null != loadingDialog) {
            loadingDialog.hide();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            // Collects the map's values into a list. The order comes from the HashMap, not from
            // the list on screen. With no listener set, the dialog just closes.
            case R.id.btn_confirm:
                if (mListener != null) {
                    List<ContactListModel> list = new ArrayList<>();
                    for (Map.Entry<String, ContactListModel> entry : mSelectMap.entrySet()) {
                        list.add(entry.getValue());
                    }
                    mListener.onSelectContact(list);
                }
                dismissAllowingStateLoss();
                break;
            // Opens the add screen. A RESULT_OK return reloads the list from page 1.
            case R.id.fl_add:
                Intent intent = new Intent(getActivity(), ContactAddActivity.class);
                intent.putExtra("type", ContactAddActivity.TYPE_ADD);
                mAddLauncher.launch(intent);
                break;
            case R.id.fl_contact:
                // With the permission granted, it opens the system contact picker through
                // contactLauncher, which the host supplies, and closes this dialog, so the host
                // handles the picked contact. Without the permission, it only asks for it and the
                // dialog stays open, so the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) ==
                        PackageManager.PERMISSION_GRANTED){
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    pickIntent = new Intent(Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI);
                    contactLauncher.launch(pickIntent);
                    dismissAllowingStateLoss();
                } else {
                    //requests permission.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.READ_CONTACTS},
                            9);
                }
                break;
        }
    }

    /**
     * Shows loading while the delete runs. On success it drops the id from the selection, so
     * confirm cannot return the deleted contact, and reloads from page 1. On error it only hides
     * loading.
     */
    public void deleteContact(String id) {
        try {
            showLoading();
            NetManager.getNet().deleteContact(String.valueOf(id)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            mSelectMap.remove(String.valueOf(id));
                            refreshData();
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    /**
     * Set it before the user starts selecting. A value of 1 switches the tap handler to replace
     * mode.
     */
    public void setMaxNum(int mMaxNum) {
        this.mMaxNum = mMaxNum;
    }

    /**
     * A null contact is ignored. Otherwise the contact is wrapped in a one-element list.
     */
    public void setSelectContact(ContactListModel commonlyContactDO) {
        if (commonlyContactDO != null) {
            List<ContactListModel> list = new ArrayList<>();
            list.add(commonlyContactDO);
            setSelectContact(list);
        }
    }
    /**
     * Adds the contacts to mSelectMap without clearing it, keyed by their ids. They show as
     * checked once a loaded page contains them. These are not checked against mMaxNum.
     */
    public void setSelectContact(List<ContactListModel> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            for (ContactListModel contactListModel : list) {
                mSelectMap.put(String.valueOf(contactListModel.getId()), contactListModel);
            }
        }
    }

    public void setSelectType(int mSelectType) {
        this.mSelectType = mSelectType;
    }
    public static final int PICK_CONTACT_REQUEST = 1;
    private ActivityResultLauncher<Intent> contactLauncher;
    /**
     * Accessors for the launcher used by the contact picker tap. The host has to provide it before
     * that tap.
     */
    public ActivityResultLauncher<Intent> getContactLauncher() {
        return contactLauncher;
    }

    public void setContactLauncher(ActivityResultLauncher<Intent> contactLauncher) {
        this.contactLauncher = contactLauncher;
    }
}
