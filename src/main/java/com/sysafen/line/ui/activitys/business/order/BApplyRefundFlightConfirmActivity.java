/*
 * Shows the final confirmation screen for a business flight refund and submits the request.
 * Passengers, flight, reason, remark and photos arrive as intent extras. initView loads the order
 * detail. That detail drives either a domestic flight card or a fetch of international segments,
 * and then a refund-fee calculation whose result fills the amount and policy views. Tapping next
 * or the detail link opens a dialog that depends on whether the refund is voluntary; confirming
 * submits the request, and for involuntary refunds with photos an sts value is fetched and each
 * photo is uploaded in turn before success is reported.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.order.ApplyRefundFlightDialog;
import com.sysafen.line.dialogs.order.ApplyRefundFlightUnVoluntaryDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.FlightInfoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * 确认退票
 */
public class BApplyRefundFlightConfirmActivity extends BaseActivity {
     @BindView(R.id.back_image_value)
     ImageView back_image_value;
     @BindView(R.id.title_bar_value)
     TextView titleBarValue;
     @BindView(R.id.btn_next)
     Button btn_next;
     @BindView(R.id.rv_passenger)
     RecyclerView rv_passenger;
     @BindView(R.id.iv_clear_phone)
     ImageView iv_clear_phone;
     @BindView(R.id.et_phone)
     EditText et_phone;
     @BindView(R.id.tv_internation_flag)
     TextView tv_internation_flag;
     @BindView(R.id.ll_internation_head)
     LinearLayout ll_internation_head;
     @BindView(R.id.tv_internation_head)
     TextView tv_internation_head;
     @BindView(R.id.tv_gov_buy)
     TextView tv_gov_buy;
     @BindView(R.id.tv_reason_title)
     TextView tv_reason_title;
     @BindView(R.id.tv_reason_hint)
     TextView tv_reason_hint;
     @BindView(R.id.tv_reason)
     TextView tv_reason;
     @BindView(R.id.tv_refund_policy)
     TextView tv_refund_policy;
     @BindView(R.id.tv_plan_amount)
     TextView tv_plan_amount;
     @BindView(R.id.tv_refund_product)
     TextView tv_refund_product;
     @BindView(R.id.tv_reduce_amount)
     TextView tv_reduce_amount;
     @BindView(R.id.ll_flight_info)
     LinearLayout ll_flight_info;
     @BindView(R.id.tv_calc_detail)
     TextView tv_calc_detail;

     private String mOrderId;//订单ID
     private String mReason;//退票原因
     private String mRemark;//备注
     /**
      * Filled in initData from the JSON in the photoList extra; only entries with a non-empty url
      * become files to upload after an involuntary submit.
      */
     private List<SelectImageModel> mPhotoList = new ArrayList<>();//图片
     private boolean mIsVoluntary;//是否自愿退票
     private FlightModel mFlightModel;//航班信息
     private OrderFlightDetailModel mOrderModel;//订单详情
     private List<PassengersModel> mPassengerList = new ArrayList<>();//乘机人列表
     /**
      * Holds the passenger grid adapter; it gets mPassengerList only when mFlightModel is
      * non-null, otherwise the grid shows the inflated empty view.
      */
     private BaseQuickAdapter mAdapter;
     /**
      * Set by calcAmount as the total fee-item price minus the total handling fee; it stays 0
      * until the calculation request returns.
      */
     private int mPlanRefundAmount;//计划退款金额
     /**
      * Total of all fee-item prices multiplied by the passenger count, set by calcAmount and
      * always written to tv_refund_product once the calculation returns.
      */
     private int mRefundProduct;
     private int mReduceAmount;//扣除的手续费合计
     /**
      * Contact phone from the order detail; it is copied into et_phone, and the edited text, not
      * this field, is what an involuntary submit sends.
      */
     private String mPhone;
     /**
      * Comes from the calculation result's amount; it feeds calcAmount, the dialogs' per-person
      * fee text and the refundPrice field of the submit request.
      */
     private int mRefundAmount;//退票手续费（单人）
     /**
      * Operation returned by the calculation; "WAIT_CONFIRM" and "HAS_CONFIRM" choose texts here,
      * and the raw value is sent as operation on submit, so it is null if the calculation has not
      * returned yet.
      */
     private String mResultType;//操作类型
     /**
      * HTML-style text with font and br tags, set in showCalcResult and passed to the voluntary
      * dialog as its hint.
      */
     private String mRefundHint;//退票提示

     @Override
     public void setFeature() {
          super.setFeature();
          supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
     }

     @Override
     public void initData() {
          super.initData();
          // Reads all extras up front; initView relies on mFlightModel and mPassengerList being
          // set here, so this must run before initView. The passenger extra must be a non-null
          // list, since addAll is called on it directly.
          Bundle bundle = getIntent().getExtras();
          mOrderId = bundle.getString("id");
          mFlightModel = (FlightModel) bundle.getSerializable("bundle");
          List<PassengersModel> list = (List<PassengersModel>) bundle.getSerializable("passenger");
          mPassengerList.addAll(list);

          mIsVoluntary = bundle.getBoolean("voluntary");
          // Reason, remark and photos are read through getStringExtra rather than the bundle; they
          // come from the same extras, so either way returns the same values.
          mReason = getIntent().getStringExtra("reason");
          mRemark = getIntent().getStringExtra("remark");
          String photos = getIntent().getStringExtra("photoList");
          // An empty or missing photoList extra leaves mPhotoList empty, which later means an
          // involuntary submit uploads nothing.
          if (!TextUtils.isEmpty(photos)) {
               List<SelectImageModel> photoList = GsonUtil.stringToListObject(photos, SelectImageModel.class);
               mPhotoList.addAll(photoList);
          }
     }

     @Override
     public void initListener() {
          super.initListener();
          // All four views share mCustomClickListener, which routes taps into onClickListener
          // below.
          back_image_value.setOnClickListener(mCustomClickListener);
          iv_clear_phone.setOnClickListener(mCustomClickListener);
          btn_next.setOnClickListener(mCustomClickListener);
          tv_calc_detail.setOnClickListener(mCustomClickListener);
     }

     @Override
     public void initView() {
          hideTitle();
          titleBarValue.setText("申请退票");

          // Passenger names are laid out three per row, with the decoration given the same span
          // count of 3 so spacing lines up with the grid.
          GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
          rv_passenger.setLayoutManager(gridLayoutManager);
          GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(3, 15, false);
          rv_passenger.addItemDecoration(gridRecyclerViewDecoration);
          (mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
               @Override
               public void convert(BaseViewHolder helper, PassengersModel item) {
                    TextView tv_name = helper.getView(R.id.tv_name);
                    tv_name.setText(item.getName());
                    if (item.isSelect()) {
                         tv_name.setTextColor(mContext.getResources().getColor(R.color.color_main));
                         tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_main);
                    }else{
                         tv_name.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                         tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
                    }
               }
          }).setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
          rv_passenger.setAdapter(mAdapter);

          // Without a flight model the grid stays empty and the reason section keeps its layout
          // defaults, but the order detail is still requested below.
          if (mFlightModel != null) {
               mAdapter.setNewData(mPassengerList);
               // Voluntary refunds lock the contact phone and hide its clear button, since the
               // phone is only sent for involuntary refunds; involuntary ones keep it editable for
               // the reviewer to call.
               if (mIsVoluntary) {
                    et_phone.setEnabled(false);
                    et_phone.setClickable(false);
                    iv_clear_phone.setVisibility(View.GONE);

                    tv_reason_title.setText("自愿退票");
                    tv_reason_hint.setText("（按航司规则收取手续费）");
                    tv_reason.setText(mReason);
               } else {
                    et_phone.setEnabled(true);
                    et_phone.setClickable(true);
                    iv_clear_phone.setVisibility(View.VISIBLE);

                    tv_reason_title.setText("非自愿退票");
                    tv_reason_hint.setText("（审核通过后可全额退款）");
                    tv_reason.setText(mReason);
                    tv_refund_policy.setText("提交申请，经审核通过后可免费退");
               }
          }
          // Starts the load chain: order detail, then flight views, then the fee calculation that
          // fills every amount view.
          getOrderInfo(mOrderId);
     }

     @Override
     public int setContentViewResId() {
          // Status bar and navigation bar colors are set here because this hook runs when the
          // layout id is requested, before the layout is shown.
          immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
          return R.layout.activity_apply_refund_flight_confirm;
     }

     @Override
     public void onClickListener(View v) {
          super.onClickListener(v);
          switch (v.getId()) {
               case R.id.back_image_value:
                    finish();
                    break;
               case R.id.iv_clear_phone:
                    et_phone.getText().clear();
                    break;
               // The calculation-detail link and the next button both open the same confirmation
               // dialog, so the dialog is both the breakdown view and the last step before submit.
               case R.id.tv_calc_detail:
               case R.id.btn_next:
                    showConfirmDialog();
                    break;
          }
     }

     //显示弹窗
     private void showConfirmDialog() {
          // The voluntary path needs the order detail for its fee items, so it does nothing until
          // getOrderInfo has stored mOrderModel.
          if (mIsVoluntary) {
               if (mOrderModel == null) {
                    return;
               }
               ApplyRefundFlightDialog dialog = new ApplyRefundFlightDialog();
               dialog.setVoluntary(mIsVoluntary);
               // Passes the amount views' current text rather than the numbers, so the dialog
               // shows exactly what the screen shows, including the pending-confirmation wording.
               dialog.setPLanAmountStr(tv_plan_amount.getText().toString());
               dialog.setRefundProductStr(tv_refund_product.getText().toString());
               dialog.setReduceAmountStr(tv_reduce_amount.getText().toString());
               // Fee items are copied field by field into the order-entity bean type, because the
               // dialog's refund product list takes that type, not FeeItemModel.
               List<PlaneOrderEntity.RecordsBean.FeeItemsBean> feeItemsBeanList = new ArrayList<>();
               for (FeeItemModel feeItemModel : mOrderModel.getFeeItems()) {
                    PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean = new PlaneOrderEntity.RecordsBean.FeeItemsBean();
                    feeItemsBean.setItemName(feeItemModel.getItemName());
                    feeItemsBean.setItemPrice(feeItemModel.getItemPrice());
                    feeItemsBean.setFeeCategory(feeItemModel.getFeeCategory());
                    feeItemsBeanList.add(feeItemsBean);
               }
               dialog.setRefundProductList(feeItemsBeanList);
               dialog.setPassengerList(mPassengerList);
               dialog.setHint(mRefundHint);

               // Shows a per-person fee times the passenger count only when the operation is not
               // WAIT_CONFIRM and there is no change order id. For example, a fee of 120 with 3
               // passengers gives the formatted 120 followed by "/人", a tab, "x", a tab and 3;
               // every other case shows the pending text.
               String procedureStr = mIsVoluntary && !TextUtils.equals(mResultType, "WAIT_CONFIRM") && mFlightModel.getChangeOrderId() == null ? StringUtils.formatRMBSymbol(mRefundAmount) + "/人\tx\t" + mPassengerList.size() : "待确认";
               dialog.setProcedureStr(procedureStr);

               dialog.setListener(new ApplyRefundFlightDialog.ICallBack() {
                    @Override
                    public void onConfirmListener() {
                         // The voluntary dialog has no continue choice, so false is always passed
                         // on.
                         submitRefund(false);
                    }
               });
               WeakReference<ApplyRefundFlightDialog> weakReference = new WeakReference<>(dialog);
               weakReference.get().show(getSupportFragmentManager(), "ApplyRefundFlightDialog");
          } else {
               ApplyRefundFlightUnVoluntaryDialog dialog = new ApplyRefundFlightUnVoluntaryDialog();
               // The involuntary dialog gets the raw operation, integer amounts and change order
               // id, and makes its own display choices from them.
               dialog.setWaitConfirm(mResultType);
               dialog.setPLanAmount(mPlanRefundAmount);
               dialog.setRefundProduct(mRefundProduct);
               dialog.setReduceAmount(mReduceAmount);
               dialog.setChangeOrderId(mFlightModel.getChangeOrderId());
               dialog.setProcedureStr("退票手续费" + StringUtils.formatRMBSymbol(mRefundAmount) + "/人");
               dialog.setListener(new ApplyRefundFlightUnVoluntaryDialog.ICallBack() {
                    @Override
                    public void onConfirmListener(boolean isCont) {
                         // isCont is the dialog's own choice and is sent as-is with the
                         // involuntary request.
                         submitRefund(isCont);
                    }
               });
               WeakReference<ApplyRefundFlightUnVoluntaryDialog> weakReference = new WeakReference<>(dialog);
               weakReference.get().show(getSupportFragmentManager(), "ApplyRefundFlightDialog");
          }
     }

     public void submitRefund(boolean isCont) {
          try {
               // Only passenger ids go to the server; the whole passenger list from the intent is
               // sent, since every passenger shown is included in the refund.
               List<Object> passengerId = new ArrayList<>();
               for (PassengersModel passegnerModel : mPassengerList) {
                    passengerId.add(passegnerModel.getId());
               }
               HashMap<String, Object> map = new HashMap<>();
               map.put("operation", mResultType);
               map.put("passengerIds", passengerId);
               map.put("refundReason", mReason);
               // refundPrice is the per-person fee from the calculation, not the total in
               // mReduceAmount.
               map.put("refundPrice", mRefundAmount);
               map.put("mark", mRemark);
               // Contact phone and isCont are added only for involuntary refunds; the phone is
               // read from the edit box so user edits are included.
               if (!mIsVoluntary) {
                    map.put("contactPhone", et_phone.getText().toString());
                    map.put("isCont", isCont);
               }
               showLoading("加载中...");
               NetManager.getBNet().requestBSubmitRefund(mOrderId, map)
                         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new ConsumerMy<BaseApiEntity>() {
                              @Override
                              public void _onSuccess(BaseApiEntity baseApiEntity) {
                                   super._onSuccess(baseApiEntity);
                                   hideLoading();
                                   //自愿退票直接提交成功，非自愿需要上传凭证
                                   if (mIsVoluntary) {
                                        refundSuc();
                                   } else {
                                        //上传凭证
                                        if (CollectionUtils.isNotEmpty(mPhotoList)) {
                                             getSts();
                                        }
                                   }
                              }

                              @Override
                              public void _onError(int code, String msg) {
                                   super._onError(code, msg);
                                   onErrorStr(msg);
                                   hideLoading();
                              }
                         });
          } catch (Exception e) {
               e.printStackTrace();
               onErrorStr(e.getMessage());
          }

     }

     //获取计算费用
     public void getCalcRefund(String orderId) {
          try {
               HashMap<String, Object> map = new HashMap<>();
               map.put("id", orderId);
               // The operation is fixed to APPLY_REFUND with the business flag; the result's own
               // operation later replaces it in mResultType.
               map.put("operation", "APPLY_REFUND");
               map.put("isBusiness", true);
               NetManager.getNet().requestCalcRefund(map)
                         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {

                              @Override
                              public void _onSuccess(BaseApiEntity<CalcRefundModel> baseApiEntity) {
                                   super._onSuccess(baseApiEntity);
                                   // This hides the loading that getOrderInfo showed, since the
                                   // calculation runs inside that request's success handler.
                                   hideLoading();
                                   showCalcResult(baseApiEntity.getData());
                              }

                              @Override
                              public void _onError(int code, String msg) {
                                   super._onError(code, msg);
                                   onErrorStr(msg);
                              }
                         });
          } catch (Exception e) {
               e.printStackTrace();
               onErrorStr(e.getMessage());
          }
     }

     private int calcRefundProduct() {
          int feePrice = 0;
          if (mOrderModel != null && CollectionUtils.isNotEmpty(mOrderModel.getFeeItems())) {
               for (FeeItemModel feeItemModel : mOrderModel.getFeeItems()) {
                    feePrice += feeItemModel.getItemPrice();
               }
               feePrice *= mPassengerList.size();
          }
          return feePrice;
     }

     private void calcAmount() {
          // All three totals start at 0, so a missing order or an empty fee list stores zeros
          // instead of old values.
          int refundProduct = 0;
          int reduceAmount = 0;
          int planRefundAmount = 0;
          if (mOrderModel != null && CollectionUtils.isNotEmpty(mOrderModel.getFeeItems())) {
               int feePrice = 0;//票面价
               for (FeeItemModel feeItemModel : mOrderModel.getFeeItems()) {
                    feePrice += feeItemModel.getItemPrice();
               }
               // Fee items are per-person prices, summed and then multiplied by headcount. For
               // example, items of 800 and 50 with 2 passengers give 850 x 2 = 1700.
               feePrice *= mPassengerList.size();
               refundProduct = feePrice;
               //单人手续费*人数
               reduceAmount = mRefundAmount * mPassengerList.size();
               //票面价-手续费
               planRefundAmount = feePrice - reduceAmount;
          }
          mPlanRefundAmount = planRefundAmount;
          mRefundProduct = refundProduct;
          mReduceAmount = reduceAmount;
     }

     public void getOrderInfo(String orderId) {
          try {
               // The loading shown here is hidden in onComplete, or by the calculation's success
               // handler, which runs inside this success path.
               showLoading("加载中...");
               Map<String, Object> params = new HashMap<>();
               params.put("id", orderId);
               NetManager.getBNet().requestBOrderDetail(params)
                         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new ConsumerMy<BaseApiEntity<OrderFlightDetailModel>>() {
                              @Override
                              public void _onSuccess(BaseApiEntity<OrderFlightDetailModel> baseApiEntity) {
                                   super._onSuccess(baseApiEntity);
                                   OrderFlightDetailModel mModel = baseApiEntity.getData();
                                   // A null data payload leaves mOrderModel unset, so no flight
                                   // view is added and no calculation is requested.
                                   if (mModel != null) {
                                        mOrderModel = mModel;
                                        mPhone = mModel.getContactPhone();
                                        et_phone.setText(mPhone);
                                        // Domestic orders build one flight card from the intent's
                                        // flight model; global orders fetch their segment list
                                        // instead.
                                        if (!mModel.isGlobal()) {
                                             FlightInfoView flightInfoView = new FlightInfoView(mContext);
                                             String jsonBean = GsonUtil.objectToString(mFlightModel);
                                             flightInfoView.setInfo(jsonBean);
                                             flightInfoView.setOrderId(String.valueOf(mOrderId));
                                             flightInfoView.setRefundRuleType(2);
                                             flightInfoView.setIsBusiness(true);
                                             // Appends the cabin label with tab and bar separators
                                             // to the card's aircraft text, after setInfo has
                                             // filled it.
                                             flightInfoView.getTvAirPlane().append("\t" + ValueUtils.getCabinStr(mFlightModel.getCabinType()) + "\t|\t");
                                             // The refund rule is shown only when there is no
                                             // change order id; a null or empty id both count as
                                             // none.
                                             if (mFlightModel.getChangeOrderId() == null || mFlightModel.getChangeOrderId().isEmpty()) {
                                                  flightInfoView.showRefundRule(true);
                                             }
                                             ll_flight_info.addView(flightInfoView);
                                        } else {
                                             getGlobalFlightInfo(mOrderId);
                                        }
                                        // The calculation is requested only after mOrderModel is
                                        // stored, which showCalcResult relies on when it checks
                                        // isGlobal.
                                        getCalcRefund(mOrderId);
                                   }
                              }

                              @Override
                              public void onComplete() {
                                   super.onComplete();
                                   hideLoading();
                              }
                         });
          } catch (Exception e) {
               e.printStackTrace();
          }
     }

     //获取国际订单航班信息
     public void getGlobalFlightInfo(String orderId) {
          try {
               showLoading("加载中...");
               NetManager.getNet().requestOrderGlobalFlightInfo(orderId)
                         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new ConsumerMy<BaseApiEntity<List<Object>>>() {
                              @Override
                              public void _onSuccess(BaseApiEntity<List<Object>> baseApiEntity) {
                                   super._onSuccess(baseApiEntity);
                                   hideLoading();
                                   List<InternationFlightModel> list = new ArrayList<>();
                                   List<Object> data = baseApiEntity.getData();
                                   // The response is a list of untyped objects, so each one goes
                                   // through fastjson to a JSONObject before being parsed into the
                                   // segment model.
                                   if (CollectionUtils.isNotEmpty(data)) {
                                        for (Object object : data) {
                                             try {
                                                  JSONObject jsonObject = (JSONObject) com.alibaba.fastjson.JSON.toJSON(object);
                                                  // The id field arrives as a nested object; it is
                                                  // replaced with the inner id string so the flat
                                                  // model can parse it. A failure on one item is
                                                  // caught and only drops that segment.
                                                  jsonObject.put("id", String.valueOf(jsonObject.getJSONObject("id").getString("id")));
                                                  list.add(GsonUtil.stringToObject(jsonObject.toString(), InternationFlightModel.class));
                                             } catch (Exception e) {
                                                  e.printStackTrace();
                                             }
                                        }
                                   }
                                   // Called even when every item failed or the data was empty; an
                                   // empty list then renders as a direct flight.
                                   onInternationFlightInfoSuc(list);
                              }

                              @Override
                              public void _onError(int code, String msg) {
                                   super._onError(code, msg);
                                   onErrorStr(msg);
                              }
                         });
          } catch (Exception e) {
               e.printStackTrace();
               onErrorStr(e.getMessage());
          }
     }

     public void onInternationFlightInfoSuc(List<InternationFlightModel> internationFlights) {
          ll_internation_head.setVisibility(View.VISIBLE);
          // The header reads the departure date reformatted from yyyy-MM-dd to MM-dd, the weekday,
          // the city pair and the total flight time converted from minutes, all separated by tabs.
          String dateStr = DateUtils.stringToDateFormat(
                    mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") +
                    "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) +
                    "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() +
                    "\t" + "共" + DateUtils.minutesTohours(mFlightModel.getFlyTime());
          tv_internation_head.setText(dateStr);
          tv_gov_buy.setVisibility(mFlightModel.isGov() ? View.VISIBLE : View.GONE);
          // Any non-empty segment list is labeled as a transfer. For 3 segments the views added
          // are seg1, link(1,2), seg2, link(2,3), seg3 and then the hint view, because a link is
          // added after every segment but the last.
          if (CollectionUtils.isNotEmpty(internationFlights)) {
               tv_internation_flag.setText("中转");
               for (int i = 0; i < internationFlights.size(); i++) {
                    InternationFlightModel internationFlightModel = internationFlights.get(i);
                    FlightInfoView flightInfoView = new FlightInfoView(this);
                    String jsonBean = GsonUtil.objectToString(internationFlightModel);
                    flightInfoView.setInternationInfo(jsonBean);
                    flightInfoView.showRefundRule(true);
                    flightInfoView.setOrderId(String.valueOf(mOrderId));
                    flightInfoView.setRefundRuleType(2);
                    ll_flight_info.addView(flightInfoView);
                    if (i != internationFlights.size() - 1) {
                         InternationFlightModel model = internationFlights.get(i + 1);
                         ll_flight_info.addView(getConnectFlightInfoView(internationFlightModel, model));
                    }
               }

               View connectHintView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
               TextView tvRefundHint = connectHintView.findViewById(R.id.tv_connect_hint_1);
               TextView tvChangeHint = connectHintView.findViewById(R.id.tv_connect_hint_2);
               // Colors the first six characters of each layout-provided hint in the main color;
               // this assumes those texts are at least that long.
               tvRefundHint.setText(StringUtils.getSpanText(tvRefundHint.getText().toString(),
                         getResources().getColor(R.color.color_main), 0, 6));
               tvChangeHint.setText(StringUtils.getSpanText(tvChangeHint.getText().toString(),
                         getResources().getColor(R.color.color_main), 0, 6));
               ll_flight_info.addView(connectHintView);
          } else {
               // With no segments, the intent's flight model is shown as a single direct
               // international card.
               tv_internation_flag.setText("直达");
               FlightInfoView flightInfoView = new FlightInfoView(this);
               String jsonBean = GsonUtil.objectToString(mFlightModel);
               flightInfoView.setInternationInfo(jsonBean);
               flightInfoView.showRefundRule(true);
               flightInfoView.setOrderId(String.valueOf(mOrderId));
               flightInfoView.setRefundRuleType(2);
               ll_flight_info.addView(flightInfoView);
          }
     }

     private View getConnectFlightInfoView(InternationFlightModel before, InternationFlightModel next) {
          View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
          TextView tv_city = view.findViewById(R.id.tv_city);
          TextView tv_time = view.findViewById(R.id.tv_time);
          TextView tv_build = view.findViewById(R.id.tv_build);
          TextView tv_next_day = view.findViewById(R.id.tv_next_day);
          String cityStr = "";
          // Joins the transfer cities with commas by prefixing each with one and then removing the
          // first. For example, [A, B] gives ",A,B", then "A,B"; an empty or null list leaves "".
          if (CollectionUtils.isNotEmpty(before.getConnectCityList())) {
               for (String city : before.getConnectCityList()) {
                    cityStr += "," + city;
               }
               cityStr = cityStr.replaceFirst(",", "");
          }
          tv_city.setText(cityStr);

          String beforeTimeStr = before.getArrDate() + " " + before.getArrTime();
          String nextTimeStr = next.getDepDate() + " " + next.getDepTime();
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
          Date beforeDate = null;
          Date nextDate = null;
          try {
               beforeDate = sdf.parse(beforeTimeStr);
               nextDate = sdf.parse(nextTimeStr);
               // The layover is the absolute minute difference between the previous arrival and
               // the next departure, formatted as hours. A parse failure leaves tv_time at its
               // layout text.
               tv_time.setText("停留" + DateUtils.minutesTohours(Math.abs(DateUtils.getOffsetMinutes(nextDate.getTime(), beforeDate.getTime()))));
          } catch (ParseException e) {
               e.printStackTrace();
          }
          // Compares airport name plus terminal, with a missing terminal treated as empty; any
          // difference makes tv_build visible.
          if (!TextUtils.equals(before.getArrAirportName() + (TextUtils.isEmpty(before.getArrTerm()) ? "" : before.getArrTerm()),
                    next.getDepAirportName() + (TextUtils.isEmpty(next.getDepTerm()) ? "" : next.getDepTerm()))) {
               tv_build.setVisibility(View.VISIBLE);
          }
          // Compares the departure dates of the two segments; if they differ, tv_next_day is
          // shown.
          if (!TextUtils.equals(before.getDepDate(), next.getDepDate())) {
               tv_next_day.setVisibility(View.VISIBLE);
          }
          return view;
     }

     public void getSts() {
          try {
               NetManager.getBNet().requestBSts()
                         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new ConsumerMy<BaseApiEntity>() {
                              @Override
                              public void _onError(int code, String msg) {
                                   super._onError(code, msg);

                              }

                              @Override
                              public void _onSuccess(BaseApiEntity baseApiEntity) {
                                   super._onSuccess(baseApiEntity);
                                   // The sts value comes back as a string that may carry quote
                                   // characters, which are removed before it is sent as a form
                                   // field.
                                   String sts = ((String) baseApiEntity.getData()).replaceAll("\"", "");
                                   List<File> list = new ArrayList<>();
                                   for (SelectImageModel selectImageModel : mPhotoList) {
                                        // Photo urls are used as local file paths; entries with an
                                        // empty url are skipped and not counted as uploads.
                                        if (!TextUtils.isEmpty(selectImageModel.getUrl())) {
                                             list.add(new File(selectImageModel.getUrl()));
                                        }
                                   }
                                   loopUpload(sts, list);
                              }
                         });
          } catch (Exception e) {
               e.printStackTrace();
          }
     }


     public void uploadFile(String sts, File file, List<File> files) {
          // A null file shows a toast and returns, so the loop stops and refundSuc is not reached.
          if (file == null) {
               ToastUtil.showShortToast("图片有误，请重新选择");
               return;
          }
          showLoading("加载中...");
          MultipartBody.Builder builder = new MultipartBody.Builder();
          //设置类型为表单提交
          builder.setType(MultipartBody.FORM);
          // Each call sends one file as a multipart form with the sts, the order id as bizId and
          // bizType REFUND, so the server can tie it to this refund.
          RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
          builder.addFormDataPart("sts", sts);
          builder.addFormDataPart("bizId", String.valueOf(mOrderId));
          builder.addFormDataPart("bizType", "REFUND");
          builder.addFormDataPart("file", file.getName(), body);
          List<MultipartBody.Part> parts = builder.build().parts();
          try {
               NetManager.getNet().upLoadFile(parts, "")
                         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new ConsumerMy<BaseApiEntity>() {
                              @Override
                              public void _onError(int code, String msg) {
                                   super._onError(code, msg);
                                   // On failure the loop stops, so the rest of the files are not
                                   // sent and no success is shown.
                                   hideLoading();
                                   ToastUtil.showShortToast(msg);
                              }

                              @Override
                              public void _onSuccess(BaseApiEntity baseApiEntity) {
                                   super._onSuccess(baseApiEntity);

                                   // Copies every file except index 0, the one just uploaded, and
                                   // loops again. For example, [f1, f2, f3] becomes [f2, f3] and
                                   // then [f3], and an empty list ends the chain.
                                   List<File> list = new ArrayList<>();
                                   for (int j = 0; j < files.size(); j++) {
                                        if (j != 0) {
                                             list.add(files.get(j));
                                        }
                                   }
                                   loopUpload(sts, list);
                              }
                         });
          } catch (Exception e) {
               e.printStackTrace();
          }


     }

     private void loopUpload(String sts, List<File> files) {
          // An empty or null list ends the upload loop: it hides the loading left by the last
          // upload and reports success.
          if (CollectionUtils.isNotEmpty(files)) {
               uploadFile(sts, files.get(0), files);
          } else {
               hideLoading();
               refundSuc();
          }
     }

     private void refundSuc() {
          ToastUtil.showShortToast("退票申请成功");
          // Opens the business main screen with TYPE 100 and POSITION 1 as extras; this activity
          // itself is not finished here.
          Intent intent = new Intent(mContext, MainBusinessActivity.class);
          intent.putExtra("TYPE", 100);
          intent.putExtra("POSITION", 1);
          startActivity(intent);
     }

     private void showCalcResult(CalcRefundModel calcRefundModel) {
          // A null result leaves every amount view at its layout default and mResultType unset.
          if (calcRefundModel != null) {
               mResultType = calcRefundModel.getOperation();
               mRefundAmount = calcRefundModel.getAmount();
               // calcAmount must run after mRefundAmount is stored, since the per-person fee feeds
               // its totals.
               calcAmount();
               // This default hint, which tells the user the fee will be verified and they will be
               // contacted, stays only for a voluntary HAS_CONFIRM refund with a change order, or
               // any voluntary non-HAS_CONFIRM refund; the other branches replace it.
               mRefundHint = "提交退票将为您核实退票手续费并联系您，确认退票后<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>" +
                         "<br>原机票退款预计在确认后<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
               if (mIsVoluntary) {
                    // For HAS_CONFIRM without a change order, the fee is known, so the policy
                    // shows the per-person fee and the hint drops the verification wording.
                    if (TextUtils.equals(mResultType, "HAS_CONFIRM")) {
                         if (mFlightModel.getChangeOrderId() == null || mFlightModel.getChangeOrderId().isEmpty()) {
                              tv_refund_policy.setText("退票手续费\t\t" + StringUtils.formatRMBSymbol(mRefundAmount) + "/人");
                              mRefundHint = "退票提交后，<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>请谨慎操作。" +
                                        "<br>若退票申请通过，预计在<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
                         } else {
                              tv_refund_policy.setText("提交审核，按航空公司规定收费");
                              mRefundHint = "提交退票将为您核实退票手续费并联系您，确认退票后<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>" +
                                        "<br>原机票退款预计在确认后<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
                         }
                    } else {
                         if (mFlightModel.getChangeOrderId() == null || mFlightModel.getChangeOrderId().isEmpty()) {
                              tv_refund_policy.setText("提交审核，按航空公司规定收费");
                         } else {
                              tv_refund_policy.setText("提交审核，根据航司退订退款");
                         }
                    }
               } else {
                    mRefundHint = "退票提交后，<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>请谨慎操作。" +
                              "<br>若退票申请通过，预计在<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。" +
                              "<br>若审核不通过会有客服联系您，请确保预留联系人手机号能联系到您。";
               }
               // A global order overrides whatever policy text the branches above set, so this
               // check must stay after them.
               if (mOrderModel.isGlobal()) {
                    tv_refund_policy.setText("提交审核，请注意接听确认电话");
               }

               // Computed amounts appear only for a voluntary refund with no change order and an
               // operation other than WAIT_CONFIRM; every other combination shows the pending
               // texts in the neutral color.
               if (mFlightModel.getChangeOrderId() == null || mFlightModel.getChangeOrderId().isEmpty()) {
                    if (mIsVoluntary) {
                         if (TextUtils.equals(mResultType, "WAIT_CONFIRM")) {
                              tv_plan_amount.setText("费用待确认");
                              tv_reduce_amount.setText("待确认");
                              tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
                         } else {
                              tv_plan_amount.setText(StringUtils.formatRMBSymbol(mPlanRefundAmount));
                              tv_reduce_amount.setText(StringUtils.formatRMBSymbol(mReduceAmount));
                              tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_red));
                         }
                    } else {
                         tv_plan_amount.setText("费用待确认");
                         tv_reduce_amount.setText("待确认");
                         tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
                    }
               } else {
                    tv_plan_amount.setText("费用待确认");
                    tv_reduce_amount.setText("待确认");
                    tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
               }
               // The fee-item total is shown in every case, even when the refund and fee amounts
               // are pending.
               tv_refund_product.setText(StringUtils.formatRMBSymbol(mRefundProduct));
          }
     }
}
