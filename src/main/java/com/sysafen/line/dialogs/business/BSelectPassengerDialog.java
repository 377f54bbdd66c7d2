/*
 * Shows a bottom-sheet list of passengers fetched page by page from the server, lets the user pick
 * up to a remaining-ticket limit, and hands the picks back through ICallBackListener. The host
 * must call the setters for trip fields, flags, limit, listener and prior picks before showing the
 * dialog, because onCreateView builds the views and sends the first request straight away. Picks
 * are kept in mSelectMap, keyed by passenger id, and each loaded page is re-marked from that map,
 * so choices survive refresh, paging and search. Add and edit open BPassengerAddActivity through
 * mAddLauncher, and an OK result reloads from page one. Delete asks for confirmation, calls the
 * server, then drops the id from the picks.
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BSelectPassengerAdapter;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.dialogs.flight.PreOrderAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.mine.passenger.BPassengerAddActivity;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Single-screen passenger picker; all paging, selection and network state lives in the fields
 * below and is driven from the UI thread.
 */
public class BSelectPassengerDialog extends BaseDialogFragment {
    private ICallBackListener mListener;
    private LoadingDialog loadingDialog;
    private ImageView iv_close;
    private Button btn_confirm;
    private FrameLayout fl_add;
    private EditText et_search;
    private SmartRefreshLayout srl_list;
    private RecyclerView rv_list;
    private BSelectPassengerAdapter mAdapter;
    /**
     * One-based page index sent as pageNo; refreshData resets it to 1 and load-more increments it.
     */
    private int mPageNo = 1;
    private boolean mGov;
    private boolean mBudget;
    private String mDepCity;
    private String mArrCity;
    private String mArrDate;
    private String mArrTime;
    private String mSearchStr;
    private ActivityResultLauncher<Intent> mAddLauncher;
    /**
     * Current picks keyed by String.valueOf(passenger id), so picking the same passenger twice
     * keeps one entry; it outlives list reloads and is the only source for the confirm result.
     */
    private Map<String, PassengerListModel> mSelectMap = new HashMap<>();
    /**
     * Upper bound on picks; left at its default of 0, no passenger can be added, only removed.
     */
    private int mRemainTicket;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View v = inflater.inflate(R.layout.dialog_select_passenger, container, false);
        initView(v);
        initListener();
        return v;
    }

    @Override
    public void onClickListener(View v) {
        // Routes clicks from the three views wired in initListener to close, confirm or add.
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_confirm) {
            // Confirm copies the map values into a list, whose order follows HashMap iteration
            // rather than list order; the dialog closes even when no listener is set.
            if (mListener != null) {
                List<PassengerListModel> list = new ArrayList<>();
                for (Map.Entry<String, PassengerListModel> entry : mSelectMap.entrySet()) {
                    list.add(entry.getValue());
                }
                mListener.onSelectPassenger(list);
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.fl_add) {
            // Opens the add screen in add mode; its result comes back through mAddLauncher,
            // registered in initListener.
            Intent intent = new Intent(getActivity(), BPassengerAddActivity.class);
            intent.putExtra("type", ContactAddActivity.TYPE_ADD);
            intent.putExtra("gov", mGov);
            intent.putExtra("orderFrom", true);
            mAddLauncher.launch(intent);
        }
    }

    private void initView(View v) {
        iv_close = v.findViewById(R.id.iv_close);
        srl_list = v.findViewById(R.id.srl_list);
        rv_list = v.findViewById(R.id.rv_list);
        btn_confirm = v.findViewById(R.id.btn_confirm);
        et_search = v.findViewById(R.id.et_search);
        fl_add = v.findViewById(R.id.fl_add);
        // Both pull-to-refresh and load-more are on; load-more is switched off only once the last
        // page arrives in requestList.
        srl_list.setEnableLoadMore(true);
        srl_list.setEnableRefresh(true);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BSelectPassengerAdapter();
        // Inflated with a null parent, so the empty view's layout params come from the adapter,
        // not from a container.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);
        // The add entry is shown only for employees flagged as able to add bookers; with no
        // employee info, the layout's own visibility stays in place.
        EmployeeInfoModel employeeInfo = ((App) getActivity().getApplicationContext()).getEmployeeInfo();
        if (employeeInfo != null) {
            fl_add.setVisibility(employeeInfo.isAddBooker() ? View.VISIBLE : View.GONE);
        }
        refreshData();
    }

    private void initListener() {
        iv_close.setOnClickListener(this.mCustomClickListener);
        btn_confirm.setOnClickListener(this.mCustomClickListener);
        fl_add.setOnClickListener(this.mCustomClickListener);
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting; if the request fails, requestList steps the
                // page back so the same page is asked for again.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, restarts from page one; an empty
                // string means no name filter is sent.
                mSearchStr = s.toString();
                refreshData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come from the adapter's row views: the arrow edits, delete confirms
                // then deletes, and the row body toggles the pick.
                PassengerListModel item = (PassengerListModel) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.fl_arrow) {
                    Intent intent = new Intent(getActivity(), BPassengerAddActivity.class);
                    intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                    intent.putExtra("gov", mGov);
                    intent.putExtra("orderFrom", true);
                    // The tapped passenger is passed as a JSON string under "bundle" so the edit
                    // screen can prefill it.
                    intent.putExtra("bundle", GsonUtil.objectToString(item));
                    mAddLauncher.launch(intent);
                } else if (id == R.id.fl_delete) {
                    AlertIOSDialog alertIOSDialog = new AlertIOSDialog(getActivity()).builder()
                            .setTitle("提示")
                            .setMsg("是否确定删除？")
                            .setPoBtn("删除", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deletion runs only after the positive button; the negative
                                    // button just closes the prompt.
                                    deletePassenger(item.getId());
                                }
                            })
                            .setNeBtn("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    alertIOSDialog.show();
                } else if (id == R.id.cl_content) {
                    // A row can be toggled only while its check icon is visible, so rows the
                    // adapter hides the icon for cannot be picked.
                    ImageView iv_check = view.findViewById(R.id.iv_check);
                    if (iv_check.getVisibility() == View.VISIBLE) {
                        dealSelect(item, position);
                    }
                }
            }
        });
        // Registered while the view is created, which is before the fragment starts, as the
        // Activity Result API requires; both add and edit launches share this callback.
        mAddLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                boolean isOk = result.getResultCode() == Activity.RESULT_OK;
                if (isOk) {
                    Intent data = result.getData();
                    // Only an edit result forwards its "data" extra to the listener; any OK
                    // result, add or edit, reloads the list so the change shows up.
                    int dataType = data.getIntExtra("type", BPassengerAddActivity.TYPE_ADD);
                    if (dataType == BPassengerAddActivity.TYPE_MODIFY) {
                        String stringExtra = data.getStringExtra("data");
                        if (mListener != null) {
                            mListener.onModifyPassenger(stringExtra);
                        }
                    }
                    refreshData();
                }
            }
        });
    }

    /**
     * Shown only for a passenger with a deposit bank, when the "pre_order_alert" preference is not
     * set; the pick is made only if the user confirms.
     */
    private void showOrderAlertDialog(PassengerListModel item, int itemPosition) {
        PreOrderAlertDialog preOrderAlertDialog = new PreOrderAlertDialog();
        preOrderAlertDialog.setType(PreOrderAlertDialog.TYPE_ALERT_NORMAL_BANK);
        preOrderAlertDialog.setListener(new PreOrderAlertDialog.CallBackListener() {
            @Override
            public void onConfirm(String text, boolean dontNoRemind) {
                // Only the button whose text equals this literal makes the pick; any other confirm
                // text leaves the passenger unpicked.
                if (TextUtils.equals(text, "继续预订")) {
                    item.setSelect(true);
                    mSelectMap.put(String.valueOf(item.getId()), item);
                    mAdapter.notifyItemChanged(itemPosition);
                    // Ticking the do-not-remind box stores the preference, so dealSelect later
                    // picks such passengers without showing this alert.
                    if (dontNoRemind) {
                        SPUtils.getInstance().put("pre_order_alert", true);
                    }
                }
            }

            @Override
            public void onCancel(String text, boolean dontNoRemind) {
            }

            @Override
            public void onService() {
            }
        });
        preOrderAlertDialog.showWRDialog(getChildFragmentManager(), preOrderAlertDialog);
    }

    /**
     * Unpicking is always allowed. Picking checks the limit first: with mRemainTicket 2 and two
     * picks already held, a third tap only shows a toast. Gov mode picks at once; otherwise a
     * passenger with a deposit bank goes through the pre-order alert unless it was silenced.
     */
    private void dealSelect(PassengerListModel item, int itemPosition) {
        if (item.isSelect()) {
            item.setSelect(false);
            mSelectMap.remove(String.valueOf(item.getId()));
        } else {
            if (mSelectMap.entrySet().size() >= mRemainTicket) {
                ToastUtil.showShortToast("余票仅剩" + mRemainTicket + "张");
            } else if (mGov) {
                item.setSelect(true);
                mSelectMap.put(String.valueOf(item.getId()), item);
                showBudgetHint(item);
            } else {
                boolean show = SPUtils.getInstance().getBoolean("pre_order_alert");
                if (!TextUtils.isEmpty(item.getDepositBank()) && !show) {
                    // No pick is made here; the alert's confirm does it and refreshes the row
                    // itself. The budget hint is skipped, since it applies only to passengers
                    // without a deposit bank.
                    showOrderAlertDialog(item, itemPosition);
                } else {
                    item.setSelect(true);
                    mSelectMap.put(String.valueOf(item.getId()), item);
                    showBudgetHint(item);
                }
            }
        }
        // Redraws the row for every branch, including the toast and alert paths where nothing
        // changed yet.
        mAdapter.notifyItemChanged(itemPosition);
    }

    private void refreshData() {
        // Re-enables load-more, which a previous last page may have turned off, before reloading
        // page one.
        srl_list.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    private void showBudgetHint(PassengerListModel passengerListModel) {
        // The hint defaults to on when the "b_budget_hint" preference was never written, and
        // appears only in budget mode for a passenger without a deposit bank; the wording depends
        // on gov mode.
        boolean show = SPUtils.getInstance().getBoolean("b_budget_hint", true);
        if (mBudget && TextUtils.isEmpty(passengerListModel.getDepositBank()) && show) {
            String msg = mGov ? "乘机人无公务卡，预订公务机票仅可选择单位账户余额支付" : "预算单位用户可为无公务卡乘机人预订公务机票，但须使用单位账户余额支付";
            BBudgetHintDialog bBudgetHintDialog = new BBudgetHintDialog();
            bBudgetHintDialog.setTitle(msg);
            WeakReference<BBudgetHintDialog> weakReference = new WeakReference<BBudgetHintDialog>(bBudgetHintDialog);
            weakReference.get().show(getChildFragmentManager(), "BBudgetHintDialog");
        }
    }

    /**
     * Builds the query from the current page, a fixed page size of 15, trip fields, gov flag and
     * optional name filter, then runs it on the IO scheduler and handles the reply on the main
     * thread.
     */
    public void requestList() {
        try {
            showLoading();
            Map map = new HashMap<>();
            map.put("pageNo", mPageNo);
            map.put("pageSize", 15);
            map.put("depCityName", mDepCity);
            map.put("arrCityName", mArrCity);
            // Joins date and time with seconds appended: an arrTime of "08:30" is sent as the date
            // followed by " 08:30:00".
            map.put("arrDate", mArrDate + " " + mArrTime + ":00");
            map.put("gov", mGov);
            if (!TextUtils.isEmpty(mSearchStr)) {
                map.put("name", mSearchStr);
            }
            NetManager.getBNet().requestBPassengerOrderList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<PassengerListModel>>>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            // A failed page is fetched again on the next load-more.
                            if (mPageNo > 1) {
                                mPageNo -= 1;
                            }
                            hideLoading();
                            // Both spinners are finished whichever gesture started the request, so
                            // neither stays stuck after a failure.
                            srl_list.finishRefresh();
                            srl_list.finishLoadMore();
                            ToastUtil.showShortToast(errorMsg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                            srl_list.finishRefresh();
                            srl_list.finishLoadMore();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<PassengerListModel>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            BaseListEntity<PassengerListModel> data = baseApiEntity.getData();
                            List<PassengerListModel> records = data.getRecords();
                            if (CollectionUtils.isNotEmpty(records)) {

                                // Each row's select flag is rebuilt from mSelectMap, so picks made
                                // on earlier pages or before a search stay checked in the new
                                // data.
                                for (PassengerListModel record : records) {
                                    record.setSelect(false);
                                    for (Map.Entry<String, PassengerListModel> entry : mSelectMap.entrySet()) {
                                        if (TextUtils.equals(entry.getKey(), String.valueOf(record.getId()))) {
                                            record.setSelect(true);
                                        }
                                    }
                                }
                            }
                            // Page one replaces the adapter data; later pages append.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(records);
                            } else {
                                mAdapter.addData(records);
                            }

                            // When the returned current page equals the page count, load-more is
                            // disabled; with 3 pages, loading page 3 stops further load-more until
                            // the next refresh.
                            if (data.getCurrent() == data.getPages()) {
                                srl_list.setNoMoreData(true);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id comes from the tapped item; on success it is removed from the picks, so a deleted
     * passenger is not returned on confirm.
     */
    public void deletePassenger(String id) {
        try {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            NetManager.getBNet().requestBDeletePassenger(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            hideLoading();
                            ToastUtil.showShortToast(errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            mSelectMap.remove(String.valueOf(id));
                            if (mListener != null) {
                                // The host is told of the deletion so it can drop that passenger
                                // from its own state.
                                mListener.onDeletePassenger(id);
                            }
                            // Reloads from page one so the deleted row disappears.
                            refreshData();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        try {
            // Clears any open loading dialog first; since hideLoading nulls the field, a fresh
            // dialog is built for each request.
            hideLoading();
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity(), getResources()
                        .getString(R.string.loading));
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            // Hides and then dismisses the dialog before dropping the reference, so a later
            // showLoading starts from null.
            loadingDialog.hide();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void setGov(boolean gov) {
        mGov = gov;
    }

    public void setBudget(boolean budget) {
        mBudget = budget;
    }

    public void setDepCity(String depCity) {
        mDepCity = depCity;
    }

    public void setArrCity(String arrCity) {
        mArrCity = arrCity;
    }

    public void setArrDate(String arrDate) {
        mArrDate = arrDate;
    }

    public void setArrTime(String arrTime) {
        mArrTime = arrTime;
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public void setRemainTicket(int remainTicket) {
        mRemainTicket = remainTicket;
    }

    /**
     * Call before showing: only items already flagged as selected are seeded into the map, keyed
     * by id, so the first page arrives with them checked.
     */
    public void setSelectData(List<PassengerListModel> selectData) {
        if (CollectionUtils.isNotEmpty(selectData)) {
            for (PassengerListModel selectDatum : selectData) {
                if (selectDatum.isSelect()) {
                    mSelectMap.put(String.valueOf(selectDatum.getId()), selectDatum);
                }
            }
        }
    }

    /**
     * Host callbacks: onDeletePassenger gets the id after a successful server delete,
     * onModifyPassenger gets the raw "data" string from an edit result, and onSelectPassenger gets
     * the picks on confirm.
     */
    public interface ICallBackListener {

        void onDeletePassenger(String passengerId);

        void onModifyPassenger(String data);

        void onSelectPassenger(List<PassengerListModel> data);
    }
}
