/*
 * Shows a bottom-anchored dialog fragment that loads passengers page by page from the network,
 * filtered by the trip fields, the gov flag and a search text, and lets the user pick up to
 * mRemainTicket of them. Callers fill the trip fields, gov flag, ticket cap, listener and earlier
 * selection through the setters; the first request already fires from onCreateView, so later
 * setter calls only affect later requests. The selection lives in mSelectMap, keyed by the id as a
 * String, and each fetched page rebuilds its items' select flags from it, so choices survive
 * refresh, search and paging. Adding and editing go through PassengerAddV2Activity via
 * mAddLauncher, deleting goes through a network call, and all of them end in refreshData.
 */
package com.sysafen.line.dialogs.flight;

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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.SelectPassengerAdapter;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerAddV2Activity;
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

public class SelectPassengerDialog extends BaseDialogFragment {

  /**
   * Sent as arrCityName in the request's paramData.
   */
  private String mArrCity;

  /**
   * Only when non-null is arrDate sent, built as mArrDate, a space, mArrTime and ":00", so a time
   * of "08:30" becomes "08:30:00".
   */
  private String mArrDate;

  private String mArrTime;

  private SelectPassengerAdapter mAdapter;

  /**
   * Recreated on each showLoading, because hideLoading sets it back to null.
   */
  private LoadingDialog loadingDialog;

  private String mDepCity;

  /**
   * Sent as gov in the list request and as the "gov" extra to PassengerAddV2Activity.
   */
  private boolean mGov;

  /**
   * Upper bound on the selection size; while it stays 0, dealSelect refuses every selection with
   * the remaining-ticket toast.
   */
  private int mRemainTicket;

  /**
   * One-based page index: incremented on load-more, reset to 1 by refreshData and stepped back by
   * one when a later page fails.
   */
  private int mPageNo = 1;

  private String mSearchStr;

  /**
   * Selected passengers keyed by String.valueOf(id); requestList reads it to restore check marks,
   * and btn_confirm returns its values.
   */
  private Map<String, PassengerListModel> mSelectMap = new HashMap<>();

  private ActivityResultLauncher<Intent> mAddLauncher;

  /** init views start */
  private ImageView iv_close;

  private SmartRefreshLayout srl_list;

  private RecyclerView rv_list;

  private Button btn_confirm;

  private EditText et_search;

  private FrameLayout fl_add;

  /** init views end */

  private ICallBackListener mListener;

  /**
   * Toggles one row. Deselecting removes the id from mSelectMap; selecting is refused once the map
   * already holds mRemainTicket entries, so with a cap of 2 and two chosen, a third tap only shows
   * the toast.
   */
  private void dealSelect(PassengerListModel item, int position) {
    if (item.isSelect()) {//取消选中
      item.setSelect(false);
      mSelectMap.remove(String.valueOf(item.getId()));
    } else {//选中
      if (mSelectMap.entrySet().size() >= mRemainTicket) {
        ToastUtil.showShortToast("余票仅剩" + mRemainTicket + "张");
      } else {
        boolean alert = SPUtils.getInstance().getBoolean("pre_order_alert");
        if (!mGov && !TextUtils.isEmpty(item.getDepositBank()) && !alert) {
          item.setSelect(true);
          mSelectMap.put(String.valueOf(item.getId()), item);
        } else {
          item.setSelect(true);
          mSelectMap.put(String.valueOf(item.getId()), item);
        }
      }
    }
    // Runs in every case, including a refused selection, so the row redraws from the item's
    // current flag.
    mAdapter.notifyItemChanged(position);
  }

  private void initListener() {
    iv_close.setOnClickListener(mCustomClickListener);
    btn_confirm.setOnClickListener(mCustomClickListener);
    fl_add.setOnClickListener(mCustomClickListener);

    srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; _onError in requestList steps it back if the
        // load fails.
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
        // Each edit, clearing included, restarts at page 1; an empty text leaves the name filter
        // out of the request.
        mSearchStr = s.toString();
        refreshData();
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final PassengerListModel item = (PassengerListModel) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.cl_content) {
          ImageView iv_check = view.findViewById(R.id.iv_check);
          // Rows whose check icon the adapter has hidden cannot be selected.
          if (iv_check.getVisibility() == View.VISIBLE) {
            dealSelect(item, position);
          }
        } else if (id == R.id.fl_arrow) {//Passenger detail
          // Opens the editor in modify mode with the row serialized to JSON under "bundle"; the
          // result comes back to the callback registered below.
          Intent intent = new Intent(getActivity(), PassengerAddV2Activity.class);
          intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
          intent.putExtra("gov", mGov);
          intent.putExtra("orderFrom", true);
          intent.putExtra("bundle", GsonUtil.objectToString(item));
          mAddLauncher.launch(intent);
        } else if (id == R.id.fl_delete) {//Delete
          // Only the positive button leads to deletePassenger; the negative button's handler is
          // empty.
          new AlertIOSDialog(getActivity()).builder().setTitle("提示").setMsg("是否确定删除？").
              setPoBtn("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  deletePassenger(item.getId());
                }
              }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
              }).show();
        }
      }
    });

    // Registered while onCreateView runs, before the fragment starts, as the Activity Result API
    // requires; the click handlers above read mAddLauncher only when clicked, after this
    // assignment.
    mAddLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
          @Override
          public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
              Intent data = result.getData();
              // A missing "type" extra counts as TYPE_ADD, so only an explicit modify result
              // forwards the "data" string to the listener; both kinds then reload page 1.
              int type = data.getIntExtra("type", PassengerAddV2Activity.TYPE_ADD);
              if (type == PassengerAddV2Activity.TYPE_MODIFY) {
                String bundle = data.getStringExtra("data");
                if (mListener != null) {
                  mListener.onModifyPassenger(bundle);
                }
              }
              refreshData();
            }
          }
        });
  }

  /**
   * Must run before initListener, which attaches listeners to these views and to mAdapter; it ends
   * with the first page request.
   */
  private void initView(View view) {
    iv_close = (ImageView) view.findViewById(R.id.iv_close);
    srl_list = (SmartRefreshLayout) view.findViewById(R.id.srl_list);
    rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
    btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
    et_search = (EditText) view.findViewById(R.id.et_search);
    fl_add = (FrameLayout) view.findViewById(R.id.fl_add);

    srl_list.setEnableLoadMore(true);
    srl_list.setEnableRefresh(true);
    rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter = new SelectPassengerAdapter();
    View empty = getLayoutInflater().inflate(R.layout.view_empty, null);
    mAdapter.setEmptyView(empty);
    rv_list.setAdapter(mAdapter);
    refreshData();
  }

  /**
   * Clearing the no-more-data flag turns load-more back on after a previous last page had disabled
   * it.
   */
  private void refreshData() {
    srl_list.setNoMoreData(false);
    mPageNo = 1;
    requestList();
  }

  /**
   * Asks for confirmation through PreOrderAlertDialog before selecting a row; if the user also
   * ticks the dialog's option, pre_order_alert is stored as true in SPUtils, the same key
   * dealSelect reads.
   */
  private void showOrderAlertDialog(PassengerListModel item, int position) {
    PreOrderAlertDialog dialog = new PreOrderAlertDialog();
    dialog.setType(PreOrderAlertDialog.TYPE_ALERT_NORMAL_BANK);
    dialog.setListener(new PreOrderAlertDialog.CallBackListener() {
      @Override
      public void onCancel(String content, boolean selected) {

      }

      @Override
      public void onConfirm(String btnStr, boolean selected) {
        // The row is selected only when the pressed button's text equals this exact string; any
        // other confirm button leaves it unchanged.
        if (TextUtils.equals(btnStr, "继续预订")) {
          item.setSelect(true);
          mSelectMap.put(String.valueOf(item.getId()), item);
          mAdapter.notifyItemChanged(position);
          if (selected) {
            SPUtils.getInstance().put("pre_order_alert", true);
          }
        }
      }

      @Override
      public void onService() {
      }
    });
    dialog.showWRDialog(getChildFragmentManager(), dialog);
  }

  /**
   * Handles the three views that initListener attaches to mCustomClickListener.
   */
  @Override
  public void onClickListener(View view) {
    int i = view.getId();
    if (i == R.id.iv_close) {
      dismissAllowingStateLoss();
    } else if (i == R.id.fl_add) {
      Intent intent = new Intent(getActivity(), PassengerAddV2Activity.class);
      intent.putExtra("type", ContactAddActivity.TYPE_ADD);
      intent.putExtra("gov", mGov);
      intent.putExtra("orderFrom", true);
      mAddLauncher.launch(intent);
    } else if (i == R.id.btn_confirm) {
      if (mListener != null) {
        // The list follows HashMap iteration order, not the order of rows on screen.
        List<PassengerListModel> datas = new ArrayList<>();
        for (Map.Entry<String, PassengerListModel> entry : mSelectMap.entrySet()) {
          datas.add(entry.getValue());
        }
        mListener.onSelectPassenger(datas);
      }
      // The dialog closes on confirm even when no listener is set, and the selection is then
      // dropped.
      dismissAllowingStateLoss();
    }
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Fills the full screen width and sits at the bottom, using the inherited size, gravity and
    // animation fields.
    mDefaultWidth = ScreenUtils.getScreenWidth();
    // Height is 0.8 of ScreenUtils.getScreenHeight(), truncated: 2000 gives 1600.
    mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
    mGravity = Gravity.BOTTOM;
    mDefaultWindowAnim = R.style.popupWindow_animation;

    View view = inflater.inflate(R.layout.dialog_select_passenger, container, false);
    initView(view);
    initListener();
    return view;
  }

  /**
   * Sends paging in params (pageSize fixed at 15) and filters in paramData; the loading dialog
   * opens now and closes on error or completion.
   */
  public void requestList() {
    try {
      showLoading();

      Map<String, Object> params = new HashMap<>();
      params.put("pageNo", mPageNo);
      params.put("pageSize", 15);

      Map<String, Object> paramData = new HashMap<>();
      // 行程信息
      paramData.put("depCityName", mDepCity);
      paramData.put("arrCityName", mArrCity);
      if (mArrDate != null) {
        paramData.put("arrDate", mArrDate + " " + mArrTime + ":00");
      }
      paramData.put("gov", mGov);
      if (!TextUtils.isEmpty(mSearchStr)) {
        paramData.put("name", mSearchStr);
      }

      NetManager.getNet().requestPassengerOrderList(params, paramData).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<PassengerListModel>>>() {
            @Override
            public void _onError(int code, String message) {
              super._onError(code, message);
              // A failed page is fetched again on the next load-more.
              if (mPageNo > 1) {
                mPageNo -= 1;
              }
              ToastUtil.showShortToast(message);
              hideLoading();
              // Both finish calls run because either a refresh or a load-more may have started
              // this request.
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

            @Override public void _onSuccess(
                BaseApiEntity<BaseListEntity<PassengerListModel>> entity) {
              super._onSuccess(entity);
              BaseListEntity<PassengerListModel> data = entity.getData();
              List<PassengerListModel> contactList = data.getRecords();
              // Each item's flag is reset and then set if its id matches a key in mSelectMap,
              // which keeps earlier choices checked on reloaded pages.
              if (CollectionUtils.isNotEmpty(contactList)) {
                for (PassengerListModel item : contactList) {
                  item.setSelect(false);
                  for (Map.Entry<String, PassengerListModel> entry : mSelectMap.entrySet()) {
                    if (TextUtils.equals(entry.getKey(), String.valueOf(item.getId()))) {
                      item.setSelect(true);
                    }
                  }
                }
              }
              // Page 1 replaces the adapter's data and later pages append to it.
              if (mPageNo == 1) {
                mAdapter.setNewData(contactList);
              } else {
                mAdapter.addData(contactList);
              }
              // Stops load-more once the server's current page equals its page count, for example
              // current 3 of 3 pages.
              if (data.getCurrent() == data.getPages()) {
                srl_list.setNoMoreData(true);
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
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

  public void setDepCity(String depCity) {
    mDepCity = depCity;
  }

  public void setGov(boolean gov) {
    mGov = gov;
  }

  public void setListener(ICallBackListener listener) {
    mListener = listener;
  }

  public void setRemainTicket(int remainTicket) {
    mRemainTicket = remainTicket;
  }

  /**
   * Only items already flagged as selected enter mSelectMap; call it before the dialog shows so
   * that the first page shows their check marks.
   */
  public void setSelectData(List<PassengerListModel> selectData) {
    if (CollectionUtils.isNotEmpty(selectData)) {
      for (PassengerListModel item : selectData) {
        if (item.isSelect()) {
          mSelectMap.put(String.valueOf(item.getId()), item);
        }
      }
    }
  }

  /**
   * On success the id leaves the selection, the listener learns of the deletion and the list
   * reloads from page 1; on error only the loading dialog is closed here.
   */
  public void deletePassenger(String id) {
    try {
      showLoading();
      NetManager.getNet().requestDeletePassenger(id).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
        @Override
        public void _onError(int code, String message) {
          super._onError(code, message);
          hideLoading();
        }

        @Override public void _onSuccess(BaseApiEntity entity) {
          super._onSuccess(entity);
          hideLoading();
          mSelectMap.remove(String.valueOf(id));
          if (mListener != null){
            mListener.onDeletePassenger(id);
          }
          refreshData();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Closes any open loading dialog first, so at most one is shown; exceptions, such as a failed
   * resource lookup while detached, are caught and printed.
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
   * Nulling the reference makes the next showLoading build a new dialog instead of reusing a
   * dismissed one.
   */
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.hide();
      loadingDialog.dismiss();
    }
    loadingDialog = null;
  }

  /**
   * Callbacks to the host: the confirmed selection, the JSON string from a modify result, and the
   * id of a deleted passenger.
   */
  public interface ICallBackListener {

    void onSelectPassenger(List<PassengerListModel> datas);

    void onModifyPassenger(String bundle);

    void onDeletePassenger(String id);
  }
}
