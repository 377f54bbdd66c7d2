/*
 * Shows the user's saved passengers in a paged, pull-to-refresh list, either to manage them
 * (setting mode) or to pick passengers and one of their ID cards for a booking (select mode,
 * chosen by the "type" extra). In select mode initData reads the trip details and earlier picks
 * from the intent, and requestList sends them with the page number and search text. For each page,
 * requestList gives every record a card list, re-marks earlier picks and then replaces or appends
 * the adapter data. Card taps go through selectLicense, which enforces a seat limit. toBack
 * returns the chosen passengers as JSON in the activity result. Adding, editing and deleting open
 * the add/edit screen or call the delete endpoint, and afterwards the list reloads from page 1.
 */
package com.sysafen.line.ui.activitys.mine.passenger;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.PassengerListAdapter;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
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

public class PassengerListActivity extends BaseActivity {
  @BindView(R.id.title_bar_value)
  TextView mTitleBarValue;

  @BindView(R.id.back_image_value)
  ImageView mBackImageValue;

  @BindView(R.id.srl_list)
  SmartRefreshLayout mSrlList;

  @BindView(R.id.rv_list)
  RecyclerView mRvList;

  @BindView(R.id.et_search)
  EditText et_search;

  @BindView(R.id.fl_add)
  FrameLayout fl_add;

  @BindView(R.id.btn_confirm)
  Button btn_confirm;

  /**
   * 设置
   */
  public  static final int INTENT_TYPE_SETTING = 1;
  /**
   * 选择乘机人
   */
  public  static final int INTENT_TYPE_SELECT_GLOBAL = 3;

  /**
   * Placeholder inflated in initView and handed to the adapter only after the first successful
   * load; its clicks are routed to onClickListener.
   */
  private View mEmptyView;

  private PassengerListAdapter mAdapter;
  //所属类型
  private int mIntentType = INTENT_TYPE_SETTING;

  /**
   * Set after a successful delete. From then on, leaving the screen goes through toBack(false),
   * which sets RESULT_OK with the current picks instead of finishing with no result.
   */
  private boolean mIsDeleteSuc = false;

  /**
   * Latest text of the search box; when null or empty, no name filter is sent.
   */
  private String mSearchStr;

  /**
   * Selections passed in by the caller, updated with the loaded list before it is replaced. They
   * are only used to pre-mark cards in matchSelectPassenger.
   */
  private List<PassengerListModel> mSelectPassengerList = new ArrayList<>();

  /**
   * Arrival date and time from the intent, joined as "date time:00" in the list request.
   */
  private String mArrDate;
  private String mArrTime;
  /**
   * Government booking flag; when true, selectLicense refuses passengers without deposit-bank
   * information.
   */
  private boolean mGov = false;
  private CityModel mDepCityModel;
  private CityModel mArrCityModel;
  /**
   * Seats left on the trip, 0 when the extra is absent; selectLicense caps the total selected
   * cards at this count or at 9, whichever is smaller.
   */
  private int mRemainTicket;

  @Override
  public int setContentViewResId() {
    // Sets a white status bar with dark icons and a black navigation bar before returning the
    // layout to inflate.
    immersionBar
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.black)
            .init();
    return R.layout.activity_passenger_list;
  }

  @Override
  public void setFeature() {
    super.setFeature();
    // Asks for a window without the title bar; Android only accepts window features before the
    // content view is installed.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public void initData() {
    super.initData();
    // With no "type" extra the screen opens in setting mode, and none of the select-mode extras
    // are read.
    mIntentType = getIntent().getIntExtra("type", INTENT_TYPE_SETTING);
    if (mIntentType == INTENT_TYPE_SELECT_GLOBAL) {
      mGov = getIntent().getBooleanExtra("gov", false);
      mRemainTicket = getIntent().getIntExtra("remainTicket", 0);
      mArrDate = getIntent().getStringExtra("arrDate");
      mArrTime = getIntent().getStringExtra("arrTime");
      // The "bundle" extra is a JSON list of passengers picked earlier; it is only copied in when
      // the parsed list is non-empty.
      List<PassengerListModel> temPassengerList = GsonUtil.stringToListObject(getIntent().getStringExtra("bundle"), PassengerListModel.class);
      if (CollectionUtils.isNotEmpty(temPassengerList)) {
        mSelectPassengerList.addAll(temPassengerList);
      }
      String depCityBundleStr = getIntent().getStringExtra("depCity");
      // Each city extra is JSON; when it is absent the model stays null and requestList leaves out
      // that city name.
      if (!TextUtils.isEmpty(depCityBundleStr)) {
        mDepCityModel = GsonUtil.stringToObject(depCityBundleStr, CityModel.class);
      }

      String arrCityBundleStr = getIntent().getStringExtra("arrCity");
      if (!TextUtils.isEmpty(arrCityBundleStr)) {
        mArrCityModel = GsonUtil.stringToObject(arrCityBundleStr, CityModel.class);
      }
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    mBackImageValue.setOnClickListener(mCustomClickListener);
    // Uses mEmptyView and mAdapter, which are created in initView, so initView must already have
    // run when this executes.
    mEmptyView.setOnClickListener(mCustomClickListener);
    btn_confirm.setOnClickListener(mCustomClickListener);
    fl_add.setOnClickListener(mCustomClickListener);

    mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances before the request; on error the callback steps it back so the
        // next load-more asks for the same page again.
        mPageNo++;
        requestList();
      }
    });

    //监听文本变化
    et_search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Each edit reloads from page 1 with the full current text of the box.
        mSearchStr = s.toString();
        refreshData();
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PassengerListModel mItemModel = (PassengerListModel)adapter.getItem(position);
        switch (view.getId()) {
          case R.id.cl_content:
            // In setting mode a tap always opens the editor. In select mode a disabled passenger
            // first shows its tip in a dialog whose confirm opens the editor.
            if (mIntentType == INTENT_TYPE_SETTING) {
              toPageModify(mItemModel);
            } else {
              if (mItemModel.isDisabled()) {
                showHitDialog(mItemModel.getTip(), mItemModel);
              } else {
                toPageModify(mItemModel);
              }
            }
            break;
          case R.id.fl_delete:
            new AlertIOSDialog(mContext).builder()
                    .setTitle("提示")
                    .setMsg("是否确定删除？")
                    .setPoBtn("删除", new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                        // Runs only after the user confirms in the dialog; cancel does nothing.
                        deletePassenger(mItemModel.getId(), position);
                      }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {}
                    })
                    .show();
            break;
          case R.id.fl_arrow:
            toPageModify(mItemModel);
            break;

        }
      }
    });

    mAdapter.setSelectListener(new PassengerListAdapter.ISelectListener() {
      @Override
      public void onSelect(PassengerListModel item, PassengerListModel.CardListBean itemContent, BaseQuickAdapter adapter) {
        if (mIntentType == INTENT_TYPE_SETTING) {
          toPageModify(item);
        } else {
          // A card with no message toggles at once. A card with a message does something only when
          // showCheck accepts it: a dialog then offers to edit the passenger or to confirm the
          // details and select the card anyway.
          if (TextUtils.isEmpty(itemContent.getMsg())) {
            selectLicense(item, itemContent, adapter);
          } else {
            if (PassengerListAdapter.showCheck(itemContent)) {
              new CommonAlertDialog()
                      .setShowTitle(false)
                      .setContent(itemContent.getMsg())
                      .setCancelStr("确认无误")
                      .setConfirmStr("修改证件")
                      .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {
                          toPageModify(item);
                        }

                        @Override
                        public void onCancel() {
                          selectLicense(item, itemContent, adapter);
                        }
                      }).showDialog(getSupportFragmentManager());
            }
          }
        }
      }
    });
  }

  @Override
  public void initView() {
    hideTitle();
    mTitleBarValue.setText("常用乘机人");

    //初始化需要布局
    mSrlList.setEnableLoadMore(true);//是否启用上拉加载功能
    mSrlList.setEnableRefresh(true);//是否启用下拉刷新功能
    mRvList.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new PassengerListAdapter(mIntentType);
    // Inflated with no parent because the adapter attaches it later through setEmptyView.
    mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
    mRvList.setAdapter(mAdapter);

    // The confirm button exists only for picking, so setting mode hides it.
    btn_confirm.setVisibility(mIntentType == INTENT_TYPE_SETTING ? View.GONE : View.VISIBLE);

    // Loads the first page as the screen opens.
    refreshData();
  }

  @Override
  public void onClickListener(View view) {
    super.onClickListener(view);
    switch (view.getId()) {
      case R.id.btn_confirm:
        //选择乘机人-返回
        toBack(true);
        break;
      case R.id.back_image_value:
        // Same choice as onBackPressed: after a delete, the screen returns a result; otherwise it
        // just finishes.
        if (mIsDeleteSuc) {
          //选择乘机人-返回
          toBack(false);
        } else {
          finish();
        }
        break;

      case R.id.ll_empty_view:
        refreshData();
        break;
      case R.id.fl_add:
        Intent mIntent = new Intent(this, PassengerAddV2Activity.class);
        mIntent.putExtra("type", PassengerAddV2Activity.TYPE_ADD);
        // Request code 100 is shared with the edit screen; onActivityResult reloads page 1 when
        // either returns RESULT_OK.
        startActivityForResult(mIntent, 100);
        break;

    }
  }

  /**
   * 1-based page index; refreshData resets it, load-more increments it and a failed request
   * decrements it.
   */
  private int mPageNo = 1;

  //根据信息查询常用乘机人信息列表
  public void requestList() {
    try {
      Map<String, Object> param = new HashMap<>();
      param.put("pageNo", mPageNo);
      param.put("pageSize", 15);
      if (!TextUtils.isEmpty(mSearchStr)) {
        param.put("name", mSearchStr);
      }
      if (mIntentType == INTENT_TYPE_SELECT_GLOBAL) {
        // For example, an arrival time of "14:30" produces "<arrDate> 14:30:00".
        param.put("arrDate", mArrDate + " " + mArrTime + ":00");
        //是否政企
        param.put("gov", mGov);
        //出发地
        if (mDepCityModel != null) {
          param.put("depCityName", mDepCityModel.getCityName());
        }
        //到达地
        if (mArrCityModel != null) {
          param.put("arrCityName", mArrCityModel.getCityName());
        }
      }

      showLoading("加载中...");
      NetManager.getNet().requestPassengerListV2(param)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<PassengerListModel>>>() {
                @Override
                public void _onError(int code, String error) {
                  super._onError(code, error);
                  // Page 1 is never decremented, so a failed first load stays at 1.
                  if (mPageNo > 1) {
                    mPageNo--;
                  }
                  // Skips UI work when a response arrives after the bound views have been cleared.
                  if (mSrlList != null) {
                    mSrlList.finishRefresh();
                    mSrlList.finishLoadMore();
                  }
                  onErrorStr(error);
                }

                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<PassengerListModel>> baseListEntityBaseApiEntity) {
                  super._onSuccess(baseListEntityBaseApiEntity);
                  if (mSrlList != null) {
                    hideLoading();
                    mSrlList.finishRefresh();
                    mSrlList.finishLoadMore();
                    // The empty view is attached only once a result exists, so it does not flash
                    // before the first load completes.
                    mAdapter.setEmptyView(mEmptyView);
                    BaseListEntity<PassengerListModel> data = baseListEntityBaseApiEntity.getData();
                    List<PassengerListModel> recordsBeans = data.getRecords();
                    for (PassengerListModel recordsBean : recordsBeans) {
                      // Records for which CollectionUtils.isEmpty is false keep their card list. The rest get a list
                      // built from idcard, cardType and tip, or an empty list when there is no
                      // idcard.
                      if (!CollectionUtils.isEmpty(recordsBean.getCardList())) {
                        continue;
                      }
                      List<PassengerListModel.CardListBean> temList = new ArrayList<>();
                      // A record with only an idcard becomes a single card carrying its type and
                      // tip, and the phone code is forced to "86". In select mode that card is
                      // hidden, so toBack will not return the passenger even if the card is
                      // selected.
                      if (!TextUtils.isEmpty(recordsBean.getIdcard())) {
                        PassengerListModel.CardListBean mCardListBean = new PassengerListModel.CardListBean();
                        mCardListBean.setCard(recordsBean.getIdcard());
                        mCardListBean.setCardType(recordsBean.getCardType());
                        mCardListBean.setMsg(recordsBean.getTip());
                        temList.add(mCardListBean);
                        recordsBean.setPhoneCode("86");//默认国内区号
                        if (mIntentType == INTENT_TYPE_SELECT_GLOBAL) {
                          mCardListBean.setHide(true);
                        }
                      }
                      recordsBean.setCardList(temList);
                    }
                    //匹配已选择的乘机人id
                    if (mPageNo == 1) {
                      // Before page 1 replaces the adapter list, the on-screen picks are saved
                      // into mSelectPassengerList so that a refresh or a new search keeps them.
                      keepAdapterSelections();
                    }
                    matchSelectPassenger(recordsBeans);

                    if (mPageNo == 1) {
                      mAdapter.setNewData(recordsBeans);
                    } else {
                      mAdapter.addData(recordsBeans);
                    }
                    // Load-more is switched off once the server reports the current page equals
                    // the page count, for example page 3 of 3.
                    if (data.getCurrent() == data.getPages()) {
                      mSrlList.setNoMoreData(true);
                    }
                  }
                }

                @Override
                public void onComplete() {
                  super.onComplete();
                  if (mSrlList != null) {
                    hideLoading();
                    mSrlList.finishRefresh();
                    mSrlList.finishLoadMore();
                  }
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      onErrorStr(e.getMessage());
    }
  }

  /**
   * For every earlier pick and every loaded record with the same id, each selected card on the
   * pick marks the record's cards of the same card type as selected. Cards match by type, not by
   * number, and nothing is ever unselected here. Example: a pick with its passport selected,
   * against a record holding an idcard and a passport, selects only the passport.
   */
  private void matchSelectPassenger(List<PassengerListModel> recordsBeans) {
    //如果已选择有数据则匹配，来做标识
    if (mIntentType == INTENT_TYPE_SELECT_GLOBAL && CollectionUtils.isNotEmpty(recordsBeans) && CollectionUtils.isNotEmpty(mSelectPassengerList)) {
      for (PassengerListModel mSelectPassenger : mSelectPassengerList) {
        for (PassengerListModel recordsBean : recordsBeans) {
          if (TextUtils.equals(mSelectPassenger.getId(), recordsBean.getId())) {
            List<PassengerListModel.CardListBean> selectCardList = mSelectPassenger.getCardList();
            List<PassengerListModel.CardListBean> currCardList = recordsBean.getCardList();
            if (!CollectionUtils.isNotEmpty(selectCardList)) {
              continue;
            }
            for (PassengerListModel.CardListBean cardListBean : selectCardList) {
              if (cardListBean.isSelect() && CollectionUtils.isNotEmpty(currCardList)) {
                for (PassengerListModel.CardListBean currCardListBean : currCardList) {
                  if (TextUtils.equals(cardListBean.getCardType(), currCardListBean.getCardType())) {
                    currCardListBean.setSelect(true);
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * For every passenger now in the adapter, removes any stored pick with the same id and appends
   * the adapter's object, so the stored list carries the latest card states. Passengers with no
   * selected card are appended too; matchSelectPassenger copies only selected cards, so they mark
   * nothing.
   */
  private void keepAdapterSelections() {
    if (mIntentType != INTENT_TYPE_SELECT_GLOBAL) {
      return;
    }
    for (PassengerListModel model : mAdapter.getData()) {
      // The loop runs backwards so that remove(i) does not shift entries that have not been
      // checked yet.
      for (int i = mSelectPassengerList.size() - 1; i >= 0; i--) {
        if (TextUtils.equals(mSelectPassengerList.get(i).getId(), model.getId())) {
          mSelectPassengerList.remove(i);
        }
      }
      mSelectPassengerList.add(model);
    }
  }

  private void refreshData() {
    // Load-more is re-enabled and the page reset, so a list that had reached its end can page
    // again after a reload.
    mSrlList.setNoMoreData(false);
    mPageNo = 1;
    requestList();
  }

  /**
   * Confirm opens the passenger in the editor; cancel only closes the dialog.
   */
  private void showHitDialog(String msg, PassengerListModel item) {
    new CommonAlertDialog()
            .setTitle(getResources().getString(R.string.alert_hint))
            .setContent(msg)
            .setListener(new CommonAlertDialog.CallBackListener() {
              @Override
              public void onConfirm() {
                toPageModify(item);
              }

              @Override
              public void onCancel() {

              }
            }).showDialog(getSupportFragmentManager());
  }

  private void selectLicense(PassengerListModel item, PassengerListModel.CardListBean itemContent,
                             BaseQuickAdapter adapter) {
    // Government bookings need deposit-bank information other than empty or "无". Without it, a
    // toast names the passenger and the method returns with no selection changed.
    if (mGov) {
      if (TextUtils.isEmpty(item.getDepositBank()) || "无".equals(item.getDepositBank())) {
        String content = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
        if (!TextUtils.isEmpty(item.getLastName())) {
          content += "\t\t" + item.getLastName() + "/" + item.getFirstName();
        }
        content += "不支持公务员购票，请完善公务卡开户信息进行购票";
        ToastUtil.showLongToast(content);
        return;
      }
    }
    // Cards of other types on the same passenger are cleared, and then the tapped card toggles, so
    // a tap picks one card type per passenger.
    for (PassengerListModel.CardListBean cardListBean : item.getCardList()) {
      if (!TextUtils.equals(cardListBean.getCardType(), itemContent.getCardType())) {
        cardListBean.setSelect(false);
      }
    }
    itemContent.setSelect(!itemContent.isSelect());
    //设置最大值问题
    List<PassengerListModel> data = mAdapter.getData();
    // Counts selected cards over every loaded passenger, hidden cards included.
    int totalSelect = 0;
    if (CollectionUtils.isNotEmpty(data)) {
      for (PassengerListModel temModel : data) {
        for (PassengerListModel.CardListBean temCardListBean : temModel.getCardList()) {
          if (temCardListBean.isSelect()) {
            totalSelect++;
          }
        }
      }
    }

    // The limit is 9 when more than 9 seats remain, and the remaining count otherwise. Example:
    // mRemainTicket 2 with two cards already selected; a third tap gives totalSelect 3 > 2, so
    // that card is unselected again and a toast shows.
    if (mRemainTicket > 9) {
      if (totalSelect > 9) {
        ToastUtil.showShortToast("单次订票最大限定9人");
        itemContent.setSelect(false);
      }
    } else {
      if (totalSelect > mRemainTicket) {
        ToastUtil.showShortToast("余票仅剩" + mRemainTicket + "张");
        itemContent.setSelect(false);
      }
    }
    // A full refresh is needed because the other cards of this passenger may have changed too.
    adapter.notifyDataSetChanged();
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (Activity.RESULT_OK == resultCode) {
      // Request 100 covers both the add and the edit screens.
      if (requestCode == 100) {
        refreshData();
      }
    }
  }

  /**
   * 删除乘机人
   */
  public void deletePassenger(String passengerId, int position) {
    // Loading stays visible until the callback; on success the flag is set and page 1 is reloaded,
    // so the deleted passenger disappears from the list.
    try {
      showLoading("删除中...");
      NetManager.getNet().requestDeletePassenger(passengerId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String s) {
                  super._onError(code, s);
                  hideLoading();
                  onErrorStr("" + s);
                }

                @Override
                public void _onSuccess(BaseApiEntity baseApiEntity) {
                  super._onSuccess(baseApiEntity);
                  hideLoading();
                  mIsDeleteSuc = true;
                  refreshData();
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      hideLoading();
      onErrorStr("" + e.getMessage());
    }
  }

  @Override
  public void onBackPressed() {
    //重写回退
    if (mIsDeleteSuc) {
      // toBack(false) returns even when nothing is picked.
      toBack(false);
    } else {
      finish();
    }
    super.onBackPressed();
  }

  /**
   * 选择乘机人-返回
   */
  private void toBack(boolean hitIntent) {
    // A passenger is collected for each of its cards that is visible and selected, and is marked
    // selected; hidden cards never count.
    List<PassengerListModel> mTemPassenger = mAdapter.getData();
    List<PassengerListModel> mSelectPassenger = new ArrayList<>();
    if (CollectionUtils.isNotEmpty(mTemPassenger)) {
      for (PassengerListModel model : mTemPassenger) {
        for (PassengerListModel.CardListBean temCardListBean : model.getCardList()) {
          if (!temCardListBean.isHide() && temCardListBean.isSelect()) {
            model.setSelect(true);
            mSelectPassenger.add(model);
          }
        }
      }
      // Only the confirm button insists on a pick, and only when the list has data; otherwise an
      // empty list is returned.
      if (hitIntent && CollectionUtils.isEmpty(mSelectPassenger)) {
        ToastUtil.showShortToast("请选择乘机人");
        return;
      }
    }
    Intent intent = new Intent();
    // Written under the same "bundle" key and JSON form that initData reads.
    intent.putExtra("bundle", GsonUtil.objectToString(mSelectPassenger));
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Opens the editor with the passenger as JSON under request code 100, so a successful save
   * reloads the list.
   */
  private void toPageModify(PassengerListModel model) {
    Intent mIntent = new Intent(mContext, PassengerAddV2Activity.class);
    mIntent.putExtra("type", PassengerAddV2Activity.TYPE_MODIFY);
    mIntent.putExtra("bundle", GsonUtil.objectToString(model));
    startActivityForResult(mIntent, 100);
  }
}
