/*
 * Shows a bottom-anchored dialog that loads contacts page by page from NetManager, lets the user
 * tick one or several, and passes the ticked ones to an ICallBackListener on confirm. The
 * selection lives in mSelectMap, keyed by the string form of each contact id. Every loaded page
 * re-derives each row's isSelect flag from that map, so choices survive refresh, search and
 * paging. Adding or editing opens ContactAddActivity through mAddLauncher, and a RESULT_OK reloads
 * from page one. setSelectType and setmIsBusiness affect the first load only if called before
 * onCreateView, because initView reads mSelectType and the first requestList reads mIsBusiness.
 */
package com.sysafen.line.dialogs.flight;

import android.app.Activity;
import android.app.Dialog;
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
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class SelectContactDialog extends BaseDialogFragment
{
    /**
     * Mode in which rows show the phone number and any contact can be ticked.
     */
    public static final int TYPE_CONTACT = 1;
    /**
     * Mode in which rows show the mail address, the search row is hidden, and contacts without
     * mail cannot be ticked.
     */
    public static final int TYPE_EMAIL = 2;
    private Button btn_confirm;
    private EditText et_search;
    private FrameLayout fl_add;
    private ImageView iv_close;
    private LoadingDialog loadingDialog;
    private BaseQuickAdapter mAdapter;
    private ActivityResultLauncher<Intent> mAddLauncher;
    private SelectContactDialog.ICallBackListener mListener;
    /**
     * Null or empty means the request carries no name filter.
     */
    private String mSearchStr;
    private RecyclerView rv_list;
    private SmartRefreshLayout srl_list;
    private TextView tv_add;
    private TextView tv_title;
    /**
     * One-based page to request next: load-more increments it before requesting, refreshData
     * resets it to 1, and a failed later page steps it back.
     */
    private int mPageNo = 1;
    /**
     * A value of 1 gives single choice, where ticking a row replaces the old choice. Larger values
     * cap the count; with 0 or less the cap check always fails, so nothing can be ticked.
     */
    private int mMaxNum = 1;
    /**
     * When true, each list request adds isBusiness=true.
     */
    private boolean mIsBusiness = false;
    private int mSelectType = TYPE_CONTACT;
    private LinearLayout ll_search;
    // Selected contacts keyed by contact id
    private Map<String, ContactListModel> mSelectMap = new HashMap<>();

    private void initListener()
    {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        fl_add.setOnClickListener(mCustomClickListener);
        // Load-more fetches the next page and appends it; pull-to-refresh restarts from page one.
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                ++mPageNo;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                refreshData();
            }
        });
        // Each edit stores the text and reloads from page one, so every keystroke sends a new
        // request.
        et_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                mSearchStr = editable.toString();
                refreshData();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count)
            {
            }
        });
        // Row clicks are routed by child view id: cl_content toggles selection, fl_arrow opens the
        // edit screen, and fl_delete asks for confirmation before deleting.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                ContactListModel item = (ContactListModel) adapter.getItem(position);
                int id = view.getId();
                if (id != R.id.cl_content)
                {
                    if (id != R.id.fl_arrow)
                    {
                        if (id == R.id.fl_delete)
                        {
                            (new AlertIOSDialog(getActivity())).builder()
                                    .setTitle("\u63d0\u793a").setMsg("\u662f\u5426\u786e\u5b9a\u5220\u9664\uff1f")
                                    .setPoBtn("\u5220\u9664", new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            // Only the positive button triggers the delete; the
                                            // negative button's handler does nothing.
                                            deleteContact(item.getId());
                                        }
                                    }).setNeBtn("\u53d6\u6d88", new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                }
                            }).show();
                        }
                    }
                    else
                    {
                        // The contact is serialized to JSON under "bundle" with TYPE_MODIFY, so
                        // the result callback reloads the list if the edit returns RESULT_OK.
                        Intent intent = new Intent(getActivity(), ContactAddActivity.class);
                        intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                        intent.putExtra("bundle", GsonUtil.objectToString(item));
                        mAddLauncher.launch(intent);
                    }
                }
                else
                {
                    // Unticking is always allowed, even in email mode and even when the cap is
                    // reached.
                    if (item.isSelect())
                    {
                        item.setSelect(false);
                        mSelectMap.remove(String.valueOf(item.getId()));
                    }
                    else
                    {
                        if (mMaxNum == 1)
                        {
                            // A mail-less contact is ignored here before anything is cleared, so
                            // the previous choice stays ticked.
                            if (mSelectType == TYPE_EMAIL && TextUtils.isEmpty(item.getMail()))
                            {
                                return;
                            }

                            // Single selection: clear any previous selection first
                            List data = adapter.getData();
                            if (CollectionUtils.isNotEmpty(data))
                            {
                                Iterator iterator = data.iterator();

                                while (iterator.hasNext())
                                {
                                    ContactListModel model = (ContactListModel) iterator.next();
                                    if (model.isSelect())
                                    {
                                        mSelectMap.remove(String.valueOf(model.getId()));
                                        model.setSelect(false);
                                    }
                                }
                            }

                            // The loop above only unticks loaded rows; clearing the map also drops
                            // selected contacts that are not on a loaded page, such as ones preset
                            // through setSelectContact.
                            mSelectMap.clear();
                            item.setSelect(true);
                            mSelectMap.put(String.valueOf(item.getId()), item);
                        }
                        else if (mSelectMap.entrySet().size() >= mMaxNum)
                        {
                            ToastUtil.showShortToast("\u6700\u591a\u53ef\u9009" + mMaxNum + "\u4eba");
                        }
                        else
                        {
                            // This mail check runs after the cap check, so at the cap even a
                            // mail-less row shows the limit toast.
                            if (mSelectType == TYPE_EMAIL && TextUtils.isEmpty(item.getMail()))
                            {
                                return;
                            }

                            item.setSelect(true);
                            mSelectMap.put(String.valueOf(item.getId()), item);
                        }
                    }

                    // A full redraw is needed because single choice may have unticked rows other
                    // than the tapped one.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mAddLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>()
        {
            @Override
            public void onActivityResult(ActivityResult result)
            {
                // Reloading only on RESULT_OK leaves the list and scroll position alone when add
                // or edit is cancelled.
                if (result.getResultCode() == Activity.RESULT_OK)
                {
                    refreshData();
                }
            }
        });
    }

    /**
     * Binds the views, builds the adapter, sets labels for the current mode, and starts the first
     * load, so mSelectType must already be set.
     */
    private void initView(View view)
    {
        this.iv_close = (ImageView) view.findViewById(R.id.iv_close);
        this.srl_list = (SmartRefreshLayout) view.findViewById(R.id.srl_list);
        this.rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        this.btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        this.et_search = (EditText) view.findViewById(R.id.et_search);
        this.fl_add = (FrameLayout) view.findViewById(R.id.fl_add);
        this.tv_title = (TextView) view.findViewById(R.id.tv_title);
        this.tv_add = (TextView) view.findViewById(R.id.tv_add);
        this.ll_search = (LinearLayout) view.findViewById(R.id.ll_search);
        this.srl_list.setEnableLoadMore(true);
        this.srl_list.setEnableRefresh(true);
        this.rv_list.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        (this.mAdapter = new BaseQuickAdapter<ContactListModel, BaseViewHolder>(R.layout.item_select_contact)
        {
            @Override
            public void convert(BaseViewHolder holder, ContactListModel model)
            {
                holder.setText(R.id.tv_name, model.getName());
                // Visibility of the default tag depends on isDefault being exactly 1.
                holder.setGone(R.id.tv_default, model.getIsDefault() == 1);
                if (model.isSelect())
                {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_check_select);
                }
                else
                {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_check_normal);
                }

                String text = "";
                // Colour and check visibility are reset on every bind because holders are
                // recycled; without this, the red colour and hidden check of a mail-less row would
                // carry over to the next row bound into that holder.
                holder.setTextColor(R.id.tv_mobile, getResources().getColor(R.color.color_gray_6B6B6B));
                holder.setVisible(R.id.iv_check, true);
                if (mSelectType == TYPE_EMAIL)
                {
                    holder.setGone(R.id.tv_mobile_hint, false);
                    if (TextUtils.isEmpty(model.getMail()))
                    {
                        holder.setTextColor(R.id.tv_mobile, getResources().getColor(R.color.color_red));
                        holder.setVisible(R.id.iv_check, false);
                        text = "* \u90ae\u7bb1\u5f85\u5b8c\u5584\uff0c\u8bf7\u8865\u5145\u7f16\u8f91";
                    }
                    else
                    {
                        text = "\u90ae\u7bb1 " + model.getMail();
                    }
                }
                else
                {
                    holder.setGone(R.id.tv_mobile_hint, true);
                    // For example, phone code 1 and phone 5550100 give "+1 5550100".
                    text = "+" + model.getPhoneCode() + " " + model.getPhone();
                }

                holder.setText(R.id.tv_mobile, text);
                // Registering these child ids is what routes their clicks to the
                // OnItemChildClickListener in initListener.
                holder.addOnClickListener(R.id.fl_arrow);
                holder.addOnClickListener(R.id.cl_content);
                holder.addOnClickListener(R.id.fl_delete);
            }
        }).setEmptyView(this.getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) null));
        this.rv_list.setAdapter(this.mAdapter);
        // Email mode hides the search row, so mSearchStr stays unset and requests carry no name
        // filter.
        if (mSelectType == TYPE_EMAIL)
        {
            tv_title.setText("\u9009\u62e9\u7535\u5b50\u90ae\u7bb1");
            tv_add.setText("+ \u65b0\u589e\u7535\u5b50\u90ae\u7bb1");
            ll_search.setVisibility(View.GONE);
        } else {
            tv_title.setText("\u9009\u62e9\u8054\u7cfb\u4eba");
            tv_add.setText("+ \u65b0\u589e\u8054\u7cfb\u4eba");
        }
        this.refreshData();
    }

    /**
     * Clearing the no-more flag re-enables load-more after a previous last page, and page 1 makes
     * the response replace the list instead of appending to it.
     */
    private void refreshData()
    {
        this.srl_list.setNoMoreData(false);
        this.mPageNo = 1;
        this.requestList();
    }

    /**
     * On success the id leaves the selection before reloading, so a deleted contact is never
     * returned on confirm. On error only the loading dialog is hidden, and an exception while
     * building the request is caught and printed.
     */
    public void deleteContact(String contactId)
    {
        try
        {
            this.showLoading();
            NetManager.getNet().deleteContact(String.valueOf(contactId)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>()
            {
                @Override
                public void _onSuccess(BaseApiEntity entity)
                {
                    super._onSuccess(entity);
                    hideLoading();
                    mSelectMap.remove(String.valueOf(contactId));
                    refreshData();
                }

                @Override
                public void _onError(int code, String message)
                {
                    super._onError(code, message);
                    hideLoading();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Setting the field to null makes the next showLoading build a fresh dialog.
     */
    public void hideLoading()
    {
        Dialog dialog = this.loadingDialog;
        if (dialog != null)
        {
            dialog.hide();
            this.loadingDialog.dismiss();
        }

        this.loadingDialog = null;
    }

    public boolean ismIsBusiness()
    {
        return this.mIsBusiness;
    }

    /**
     * Handles the close, add and confirm buttons, routed by view id.
     */
    @Override
    public void onClickListener(View view)
    {
        int id = view.getId();
        if (id != R.id.btn_confirm)
        {
            if (id != R.id.fl_add)
            {
                if (id == R.id.iv_close)
                {
                    this.dismissAllowingStateLoss();
                }
            }
            else
            {
                Intent intent = new Intent(this.getActivity(), ContactAddActivity.class);
                intent.putExtra("type", ContactAddActivity.TYPE_ADD);
                this.mAddLauncher.launch(intent);
            }
        }
        else
        {
            // Confirm gathers the map values in HashMap order, not in the order they were ticked,
            // and an empty selection gives an empty list. The dialog is dismissed whether or not a
            // listener is set.
            if (this.mListener != null)
            {
                List list = new ArrayList();
                Iterator iterator = this.mSelectMap.entrySet().iterator();

                while (iterator.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    list.add(entry.getValue());
                }

                this.mListener.onSelectContact(list);
            }

            this.dismissAllowingStateLoss();
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // Full screen width with bottom gravity makes the dialog a sheet rising from the bottom
        // edge.
        this.mDefaultWidth = ScreenUtils.getAppScreenWidth();
        // The height is 0.8 of ScreenUtils.getAppScreenHeight(). For example, 2000 gives 1600.
        this.mDefaultHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.8D);
        this.mGravity = Gravity.BOTTOM;
        this.mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_select_contact, container, false);
        // initView must run first, because initListener attaches listeners to mAdapter and the
        // views it creates.
        this.initView(view);
        this.initListener();
        return view;
    }

    /**
     * Sends pageNo, pageSize 15, an optional name filter and an optional isBusiness flag, then
     * restores ticks from mSelectMap before showing the page.
     */
    public void requestList()
    {
        try
        {
            this.showLoading();
            HashMap params = new HashMap();
            params.put("pageNo", this.mPageNo);
            params.put("pageSize", 15);
            if (!TextUtils.isEmpty(this.mSearchStr))
            {
                params.put("name", this.mSearchStr);
            }

            if (this.mIsBusiness)
            {
                params.put("isBusiness", true);
            }
            // The request runs on the io scheduler and its results are handled on the main thread,
            // where the adapter and refresh layout may be touched.
            NetManager.getNet().requestContactList(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>()
            {
                @Override
                public void _onError(int code, String message)
                {
                    super._onError(code, message);
                    // A failed page is fetched again on the next load-more.
                    if (mPageNo > 1) {
                        mPageNo -= 1;
                    }
                    hideLoading();
                    // Both are finished because the failed request may have come from either a
                    // refresh or a load-more.
                    srl_list.finishRefresh();
                    srl_list.finishLoadMore();
                }

                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> entity)
                {
                    super._onSuccess(entity);
                    BaseListEntity<ContactListModel> data = entity.getData();
                    List<ContactListModel> records = data.getRecords();
                    if (CollectionUtils.isNotEmpty(records))
                    {
                        Iterator recordIterator = records.iterator();

                        // Restore selection state for contacts already chosen
                        while (recordIterator.hasNext())
                        {
                            ContactListModel model = (ContactListModel) recordIterator.next();
                            model.setSelect(false);
                            Iterator selectIterator = mSelectMap.entrySet().iterator();

                            while (selectIterator.hasNext())
                            {
                                Map.Entry entry = (Map.Entry) selectIterator.next();
                                if (TextUtils.equals((String) entry.getKey(), String.valueOf(model.getId())))
                                {
                                    model.setSelect(true);
                                }
                            }
                        }
                    }

                    // Page 1 replaces the list, so an empty first page shows the empty view; later
                    // pages are appended.
                    if (mPageNo == 1)
                    {
                        mAdapter.setNewData(records);
                    }
                    else
                    {
                        mAdapter.addData(records);
                    }

                    // For example, with current 3 and pages 3, load-more is turned off until
                    // refreshData turns it back on.
                    if (data.getCurrent() == data.getPages())
                    {
                        srl_list.setNoMoreData(true);
                    }

                }

                @Override
                public void onComplete()
                {
                    // Loading and the refresh spinners are ended here on success; the error path
                    // ends them in _onError.
                    super.onComplete();
                    hideLoading();
                    srl_list.finishRefresh();
                    srl_list.finishLoadMore();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * The listener is called only from the confirm button.
     */
    public void setListener(SelectContactDialog.ICallBackListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Read on each row tap, so it can be changed while the dialog is open.
     */
    public void setMaxNum(int maxNum)
    {
        this.mMaxNum = maxNum;
    }

    /**
     * A null model is ignored; otherwise it is wrapped in a one-item list.
     */
    public void setSelectContact(ContactListModel model)
    {
        if (model != null)
        {
            ArrayList list = new ArrayList();
            list.add(model);
            this.setSelectContact(list);
        }
    }

    public void setSelectType(int selectType)
    {
        mSelectType = selectType;
    }

    public void setmIsBusiness(boolean isBusiness)
    {
        this.mIsBusiness = isBusiness;
    }

    public void showLoading()
    {
        try
        {
            this.hideLoading();
            if (this.loadingDialog == null)
            {
                this.loadingDialog = new LoadingDialog(this.getActivity(),
                        this.getResources().getString(R.string.loading));
                this.loadingDialog.setCanceledOnTouchOutside(false);
            }

            this.loadingDialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Receives the selected contacts when the confirm button is pressed.
     */
    public interface ICallBackListener
    {
        void onSelectContact(List<ContactListModel> contacts);
    }

    /**
     * Adds to the selection without clearing it or checking mMaxNum, and a repeated id replaces
     * the earlier entry. Rows appear ticked only after the next page load.
     */
    public void setSelectContact(List<ContactListModel> list)
    {
        if (CollectionUtils.isNotEmpty(list))
        {
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                ContactListModel model = (ContactListModel) iterator.next();
                this.mSelectMap.put(String.valueOf(model.getId()), model);
            }
        }

    }
}
