/*
 * Shows a business-side change order's original flight and the requested new flight, fetches
 * change quotes for the new flight, and turns a chosen quote into a pre-order before opening the
 * confirmation screen. initData reads the change model, new flight, passengers, reason and remark
 * from the launching intent. initView fills both flight cards, takes the order id and the
 * same-airline and gov flags, builds the adapter and calls refreshData, which picks a quote
 * endpoint from those flags. Tapping a quote calls getPreOrder, which either opens
 * BApplyChangeFlightConfirmActivity directly or first shows ChangeNewOldDialog with refund data
 * fetched by getCalcRefund. A 302 error from a quote or booking call closes the page and posts a
 * re-search event, and a refresh_b_change_order event also closes it.
 */
package com.sysafen.line.ui.activitys.business.order.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.ApplyChangeFlightQuoteAdapter;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.order.ChangeNewOldDialog;
import com.sysafen.line.dialogs.order.ChangeRuleDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.flight.QuoteModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description B端 申请改签， 计算报价
 */
public class BApplyChangeFlightQuoteActivity extends BaseActivity {
    //region 属性设置

    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.tv_original_time)
    TextView tv_original_time;
    @BindView(R.id.iv_new_air_plane)
    ImageView iv_new_air_plane;
    @BindView(R.id.iv_new_food)
    ImageView iv_new_food;
    @BindView(R.id.tv_new_add_day)
    TextView tv_new_add_day;
    @BindView(R.id.tv_new_pause)
    TextView tv_new_pause;
    @BindView(R.id.tv_new_air_info)
    TextView tv_new_air_info;
    @BindView(R.id.tv_new_pause_city)
    TextView tv_new_pause_city;
    @BindView(R.id.tv_new_end_time)
    TextView tv_new_end_time;
    @BindView(R.id.tv_new_end_address)
    TextView tv_new_end_address;
    @BindView(R.id.tv_new_start_time)
    TextView tv_new_start_time;
    @BindView(R.id.tv_new_start_address)
    TextView tv_new_start_address;
    @BindView(R.id.tv_new_time)
    TextView tv_new_time;
    @BindView(R.id.tv_new_gov_buy)
    TextView tv_new_gov_buy;
    @BindView(R.id.ll_origin_title)
    LinearLayout ll_origin_title;
    @BindView(R.id.iv_origin_air_plane)
    ImageView iv_origin_air_plane;
    @BindView(R.id.iv_origin_food)
    ImageView iv_origin_food;
    @BindView(R.id.tv_origin_add_day)
    TextView tv_origin_add_day;
    @BindView(R.id.tv_origin_pause)
    TextView tv_origin_pause;
    @BindView(R.id.tv_type_hint_1)
    TextView tv_type_hint_1;
    @BindView(R.id.tv_type_hint_2)
    TextView tv_type_hint_2;
    @BindView(R.id.tv_origin_air_info)
    TextView tv_origin_air_info;
    @BindView(R.id.tv_origin_pause_city)
    TextView tv_origin_pause_city;
    @BindView(R.id.tv_origin_end_time)
    TextView tv_origin_end_time;
    @BindView(R.id.tv_origin_end_address)
    TextView tv_origin_end_address;
    @BindView(R.id.tv_origin_start_time)
    TextView tv_origin_start_time;
    @BindView(R.id.tv_origin_start_address)
    TextView tv_origin_start_address;
    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;
    @BindView(R.id.tv_new_date)
    TextView tv_new_date;
    @BindView(R.id.tv_origin_gov_buy)
    TextView tv_origin_gov_buy;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;
    @BindView(R.id.iv_tv_type_hint)
    ImageView iv_tv_type_hint;
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    @BindView(R.id.cl_rule_title)
    ConstraintLayout cl_rule_title;

    /**
     * Holds the quote list. It is created in initView with the voluntary, same-airline and gov
     * flags, and every quote request writes its result here through setNewData, so it must exist
     * before refreshData runs.
     */
    private ApplyChangeFlightQuoteAdapter mAdapter;

    /**
     * Filled at different times: the id from the original flight in initView, the operation from
     * getCalcRefund, and the reason and remark from the intent, which are only forwarded to the
     * confirm page.
     */
    private String mOperation, mChangeOrderId, mReasonStr, mRemarkStr;
    /**
     * mIsVoluntary comes from the change model and mHasChange from the new flight in initData,
     * while mIsSameAirLine and mGov are read in initView. Together they choose the quote endpoint
     * in refreshData and the branch taken in getPreOrder.
     */
    private boolean mIsVoluntary, mHasChange, mGov, mIsSameAirLine;

    /**
     * Passengers copied from the intent extras; the same list is handed to ChangeNewOldDialog and
     * to the confirm page.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Original flight taken from the change model; it is set only when that model is present.
     */
    private FlightModel mOldFlightModel;
    /**
     * New flight chosen by the user; its JSON is the body of every quote request, and it is
     * forwarded to the confirm page and the rule page.
     */
    private FlightChangeListModel mNewFlightModel;

    /**
     * Refund amount from getCalcRefund, passed to ChangeNewOldDialog; it stays 0 until that
     * request succeeds with data.
     */
    private int refundFee;
    private FlightChangeModel mChangeModel;

    /**
     * Shown by the adapter when the quote list is empty; a tap on it runs refreshData again.
     */
    private View mEmptyView;

    //endregion

    //region 改签提交预览

    /**
     * 切换到 提交预览页面
     *
     * @param preOrder
     */
    private void toPageConfirm(QuoteModel quoteModel, List<TicketOrderEntity> preOrder) {
        // Forwards the change model, new flight and passengers under the same keys initData reads
        // them from, plus the chosen quote and the whole pre-order list returned by the booking
        // call.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle", mChangeModel);
        bundle.putSerializable("newFlightData", mNewFlightModel);
        bundle.putSerializable("passenger", (Serializable) mPassengerList);
        bundle.putSerializable("quoteData", quoteModel);
        bundle.putSerializable("preOrder", (Serializable) preOrder);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", mRemarkStr);
        Intent intent = new Intent(mContext, BApplyChangeFlightConfirmActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //endregion

    //region 报价时间超出

    /**
     * 报价时间超出 重新查询
     */
    private void requestTimeout() {
        // Single-button dialog. Confirming closes this page and posts change_order_time_out
        // through EventBusUtils; the cancel button is hidden and its callback does nothing.
        new CommonAlertDialog().setShowTitle(false).
                setContent("航班信息可能已过期，请重新搜索").
                setShowCancel(false).
                setConfirmStr("重新查询").
                setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white).
                setConfirmTextColor(getResources().getColor(R.color.color_main)).
                setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        finish();
                        //重新查询
                        EventBusUtils.sendMessage("change_order_time_out");
                    }
                }).
                showDialog(getSupportFragmentManager());
    }

    //endregion

    //region 接口请求

    public void getQuoteForOrigin(String mQuoteRequest) {
        // Called by refreshData only for a voluntary change to another airline with mHasChange
        // false; the new flight JSON is the request body. getCalcRefund runs alongside this call
        // for the same case.
        try {
            showLoading("加载中...");
            NetManager.getBNet().requestBFlightsQuotesForOrigin(mQuoteRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            // hideLoading runs in both callbacks, so the indicator clears on
                            // success and on failure.
                            hideLoading();
                            // A 302 code opens the expired-flight dialog instead of a plain error
                            // message; the other quote calls and getPreOrder use the same rule.
                            if (302 == errorCode) {
                                requestTimeout();
                            } else {
                                onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> t) {
                            super._onSuccess(t);
                            hideLoading();
                            List<QuoteModel> data = t.getData();
                            // setNewData replaces the whole list, so a repeated request shows only
                            // the latest quotes, and an empty result brings back the empty view.
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Quotes for an involuntary change: the change order id goes in the query map and the new
     * flight JSON in the body.
     */
    public void getQuoteForUnVoluntary(String changeId, String mQuoteRequest) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("changeOrderId", changeId);
            showLoading("加载中...");
            NetManager.getBNet().requestBChangeQuoteList(map, mQuoteRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            hideLoading();
                            if (302 == errorCode) {
                                requestTimeout();
                            } else {
                                onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> t) {
                            super._onSuccess(t);
                            hideLoading();
                            List<QuoteModel> data = t.getData();
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Quotes for a voluntary change that is either on the same airline or already has a change
     * (mHasChange); it uses the same query and body layout as the involuntary call.
     */
    public void getQuoteForVoluntary(String changeId, String mQuoteRequest) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("changeOrderId", changeId);
            showLoading("加载中...");
            NetManager.getBNet().requestBChangeQuoteVoluntaryList(map, mQuoteRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            hideLoading();
                            if (302 == errorCode) {
                                requestTimeout();
                            } else {
                                onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> t) {
                            super._onSuccess(t);
                            hideLoading();
                            List<QuoteModel> data = t.getData();
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Requests a refund calculation for mChangeOrderId with operation APPLY_REFUND and isBusiness
     * set. It shows no loading indicator and runs in parallel with getQuoteForOrigin, so its
     * result may arrive before or after the quotes; until then mOperation is null and refundFee is
     * 0.
     */
    public void getCalcRefund() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", mChangeOrderId);
            map.put("operation", "APPLY_REFUND");
            map.put("isBusiness", true);
            NetManager.getNet().requestCalcRefund(map).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {
                @Override
                public void _onError(int errorCode, String errorMsg) {
                    super._onError(errorCode, errorMsg);
                    onErrorStr(errorMsg);
                }

                @Override
                public void _onSuccess(BaseApiEntity<CalcRefundModel> t) {
                    super._onSuccess(t);
                    CalcRefundModel calcRefundModel = t.getData();
                    // A null body leaves mOperation and refundFee as they were.
                    if (calcRefundModel != null) {
                        mOperation = calcRefundModel.getOperation();
                        // Once data arrives, any operation other than HAS_CONFIRM, including null,
                        // is stored as WAIT_CONFIRM, so the dialog gets one of those two values.
                        if (!TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                            mOperation = "WAIT_CONFIRM";
                        }
                        refundFee = calcRefundModel.getAmount();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Books a pre-order for the tapped quote: the quote is wrapped in a one-item list and sent as
     * JSON, with the change order id in the query map.
     */
    public void getPreOrder(QuoteModel item) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("changeOrderId", mChangeOrderId);
            showLoading("加载中");
            List<QuoteModel> quoteModels = new ArrayList<>();
            quoteModels.add(item);
            NetManager.getBNet().requestBBookingOrderId(map, GsonUtil.objectToString(quoteModels))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            hideLoading();
                            if (302 == errorCode) {
                                requestTimeout();
                            } else {
                                onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> t) {
                            super._onSuccess(t);
                            hideLoading();
                            List<TicketOrderEntity> data = t.getData();
                            // A null or empty list ends here, and nothing follows once the loading
                            // indicator hides.
                            if (CollectionUtils.isNotEmpty(data)) {
                                TicketOrderEntity entity = data.get(0);
                                // Goes straight to confirm unless the change is both voluntary and
                                // to another airline. Example: an involuntary change on any
                                // airline, or a voluntary one on the same airline, opens confirm
                                // at once; a voluntary change to a different airline shows
                                // ChangeNewOldDialog first.
                                if (!(mIsVoluntary && !mIsSameAirLine)) {
                                    toPageConfirm(item, data);
                                } else {
                                    // Old insurance orders are copied into InsuranceEntity items
                                    // (id, name, price) for the dialog; with none, the dialog gets
                                    // an empty list.
                                    List<InsuranceEntity> insuranceEntities = new ArrayList<>();
                                    //乘机人原保险
                                    if (CollectionUtils.isNotEmpty(mChangeModel.getOldInsuranceList())) {
                                        for (InstancesOrderEntity insOrder : mChangeModel.getOldInsuranceList()) {
                                            InsuranceEntity ins = new InsuranceEntity();
                                            ins.setId(insOrder.getId());
                                            ins.setName(insOrder.getInsuranceName());
                                            ins.setPrice(insOrder.getInsurancePrice());
                                            insuranceEntities.add(ins);
                                        }
                                    }
                                    //自愿变更 弹窗提示
                                    ChangeNewOldDialog changeNewOldDialog = new ChangeNewOldDialog();
                                    // Only the first pre-order entry is given to the dialog, while
                                    // the whole list still goes to the confirm page if the user
                                    // agrees. mOperation and refundFee are whatever getCalcRefund
                                    // has stored so far.
                                    changeNewOldDialog.setChangeData(mChangeModel);
                                    changeNewOldDialog.setPassengerList(mPassengerList);
                                    changeNewOldDialog.setHasChange(mHasChange);
                                    changeNewOldDialog.setOperation(mOperation);
                                    changeNewOldDialog.setRefundFee(refundFee);
                                    changeNewOldDialog.setPreOrder(entity);
                                    changeNewOldDialog.setInsuranceList(insuranceEntities);

                                    changeNewOldDialog.setListener(new ChangeNewOldDialog.ICallBack() {
                                        @Override
                                        public void onConfirmListener() {
                                            // Confirming continues with the same quote and
                                            // pre-order list as the direct path.
                                            toPageConfirm(item, data);
                                        }
                                    });
                                    new WeakReference<ChangeNewOldDialog>(changeNewOldDialog).get().show(getSupportFragmentManager(), "ChangeNewOldDialog");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    //region 刷新UI

    private void refreshData() {
        // The new flight is serialized once and becomes the body of whichever request is chosen
        // below. Example: voluntary, different airline and mHasChange false leads to getCalcRefund
        // plus getQuoteForOrigin. Voluntary with mHasChange true goes to getQuoteForVoluntary even
        // across airlines. Any involuntary change uses getQuoteForUnVoluntary.
        String mQuoteRequest = GsonUtil.objectToString(mNewFlightModel);
        if (mIsVoluntary) {
            //自主申请
            if (mHasChange) {
                getQuoteForVoluntary(mChangeOrderId, mQuoteRequest);
            } else if (mIsSameAirLine) {
                getQuoteForVoluntary(mChangeOrderId, mQuoteRequest);
            } else {
                //非同签转签
                getCalcRefund();
                getQuoteForOrigin(mQuoteRequest);
            }
        } else {
            //非自愿变更
            getQuoteForUnVoluntary(mChangeOrderId, mQuoteRequest);
        }
    }
    //endregion

    //region 初始化数据
    @Override
    public int setContentViewResId() {
        // Sets dark status bar icons on white and makes the window fit system windows before the
        // layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_apply_change_flight_quote;
    }

    @Override
    public void setFeature() {
        // The no-title feature is requested here because Android accepts window features only
        // before the content view is set.
        super.setFeature();
        // 去掉标题
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // The passenger list is copied into mPassengerList rather than kept as the extras object.
        Bundle bundle = getIntent().getExtras();
        mChangeModel = (FlightChangeModel) bundle.getSerializable("bundle");
        mNewFlightModel = (FlightChangeListModel) bundle.getSerializable("newFlightData");
        mReasonStr = bundle.getString("reason");
        mRemarkStr = bundle.getString("remark");
        List<PassengersModel> passengerList = (List<PassengersModel>) bundle.getSerializable("passenger");
        mPassengerList.addAll(passengerList);
        // Without a change model there is no original flight, so the page is closed;
        // mOldFlightModel then stays null and initView skips the original-flight card.
        if (null == mChangeModel) {
            finish();
        } else {
            mOldFlightModel = mChangeModel.getOldFlightInfo();
            mIsVoluntary = mChangeModel.isVoluntary();
        }
        // mHasChange comes from the new flight, not from the change model, and in refreshData it
        // selects the voluntary quote endpoint even across airlines.
        mHasChange = mNewFlightModel.isHasChange();
    }
    //endregion

    //region 初始化UI
    @Override
    public void initView() {
        // Registered for MessageEvent so that a refresh_b_change_order event can close this page;
        // onDestroy unregisters it.
        EventBusUtils.register(this);
        hideTitle();
        //初始化 原航班信息
        if (null != mOldFlightModel) {
            // Every request uses the original flight's id as the change order id; without an
            // original flight the id stays null.
            mChangeOrderId = mOldFlightModel.getId();
            String changeTitle = "改签：" + mOldFlightModel.getDepCity() + " - " + mOldFlightModel.getArrCity();
            titleBarValue.setText(changeTitle);
            // The date and its weekday are separated by two tabs.
            tv_origin_date.setText(String.format("%s\t\t%s", mOldFlightModel.getDepDate(), DateUtils.dateToWeek(mOldFlightModel.getDepDate())));
            tv_origin_start_time.setText(mOldFlightModel.getDepTime());
            tv_origin_end_time.setText(mOldFlightModel.getArrTime());
            // The airport name and terminal are joined with no separator.
            tv_origin_start_address.setText(mOldFlightModel.getDepAirportName() + mOldFlightModel.getDepTerm());
            tv_origin_end_address.setText(mOldFlightModel.getArrAirportName() + mOldFlightModel.getArrTerm());
            iv_origin_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mOldFlightModel.getAirCode())));
            tv_origin_air_info.setText(String.format("%s%s  %s  |  ", mOldFlightModel.getAirName(), mOldFlightModel.getFlightNo(), mOldFlightModel.getPlaneType()));
            // The next-day badge follows Utils.isDayBeforDay on the departure and arrival times.
            tv_origin_add_day.setVisibility(Utils.isDayBeforDay(mOldFlightModel.getDepTime(), mOldFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            tv_original_time.setText(DateUtils.minutesTohours(mOldFlightModel.getFlyTime()));
            // The stop views are made visible only when getStop is exactly 1; any other value
            // leaves them as laid out.
            if (1 == mOldFlightModel.getStop()) {
                tv_origin_pause.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setText(mOldFlightModel.getStopCities());
            }
            // Any non-empty meal string shows the food icon.
            String foodStr = mOldFlightModel.getMeal();
            if (!TextUtils.isEmpty(foodStr)) {
                iv_origin_food.setVisibility(View.VISIBLE);
            }

            if (mOldFlightModel.isGov()) {
                tv_origin_gov_buy.setVisibility(View.VISIBLE);
            }
        }
        //初始化 新航班信息
        if (null != mNewFlightModel) {
            // The same-airline and gov flags are captured here, before the adapter is built and
            // before refreshData reads mIsSameAirLine.
            mIsSameAirLine = mNewFlightModel.isSameAirLine();
            mGov = mNewFlightModel.isGov();
            tv_new_date.setText(String.format("%s\t\t%s", mNewFlightModel.getDepDate(), DateUtils.dateToWeek(mNewFlightModel.getDepDate())));
            tv_new_start_time.setText(mNewFlightModel.getDepTime());
            tv_new_end_time.setText(mNewFlightModel.getArrTime());
            tv_new_start_address.setText(mNewFlightModel.getDepAirportName() + mNewFlightModel.getDepTerm());
            tv_new_end_address.setText(mNewFlightModel.getArrAirportName() + mNewFlightModel.getArrTerm());
            iv_new_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mNewFlightModel.getAirCode())));
            tv_new_air_info.setText(String.format("%s%s  %s  |  ", mNewFlightModel.getAirName(), mNewFlightModel.getFlightNo(), mNewFlightModel.getPlaneType()));
            //跨天
            tv_new_add_day.setVisibility(Utils.isDayBeforDay(mNewFlightModel.getDepTime(), mNewFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            tv_new_time.setText(DateUtils.minutesTohours(mNewFlightModel.getFlyTime()));
            if (1 == mNewFlightModel.getStop()) {
                tv_new_pause.setVisibility(View.VISIBLE);
                tv_new_pause_city.setVisibility(View.VISIBLE);
                tv_new_pause_city.setText(mNewFlightModel.getStopCities());
            }
            String foodStr = mNewFlightModel.getMeal();
            if (!TextUtils.isEmpty(foodStr)) {
                iv_new_food.setVisibility(View.VISIBLE);
            }
            if (mNewFlightModel.isGov()) {
                tv_new_gov_buy.setVisibility(View.VISIBLE);
            }
        }

        // Hint texts: a voluntary same-airline change reads as a direct change of the original
        // ticket, a voluntary change to another airline as buy the new ticket then refund the old
        // one, and an involuntary change as submit for review. Only voluntary changes show the
        // hint icon.
        if (mIsVoluntary) {
            iv_tv_type_hint.setVisibility(View.VISIBLE);
            if (mNewFlightModel != null && mNewFlightModel.isSameAirLine()) {
                tv_type_hint_1.setText("直接改签");
                tv_type_hint_2.setText("原票改签");
            } else {
                tv_type_hint_1.setText("买新退旧");
                tv_type_hint_2.setText("先订新票后退原票");
            }
        } else {
            iv_tv_type_hint.setVisibility(View.GONE);
            tv_type_hint_1.setText("申请改签");
            tv_type_hint_2.setText("提交审核");
        }
        // The adapter is created after the flags are final because it takes them at construction.
        // The empty view is attached before the first request, so a load that brings no data shows
        // it.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ApplyChangeFlightQuoteAdapter(mIsVoluntary, mIsSameAirLine, mGov);
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        rv_list.setAdapter(mAdapter);
        // First quote request; tapping the empty view runs it again.
        refreshData();
    }

    //endregion

    //region 设置监听
    @Override
    public void initListener() {
        // mEmptyView and mAdapter are created in initView, so this must run after it.
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_title.setOnClickListener(mCustomClickListener);
        mEmptyView.setOnClickListener(mCustomClickListener);
        cl_rule_title.setOnClickListener(mCustomClickListener);
        tv_refund_rule.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap on a quote starts a new pre-order request for that quote.
                QuoteModel item = (QuoteModel) adapter.getItem(position);
                getPreOrder(item);
            }
        });
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            // A click on mEmptyView lands in this case and retries the quote request chosen by
            // refreshData.
            case R.id.ll_empty_view:
                refreshData();
                break;
            case R.id.cl_title:
                // Toggles the original-flight details, then rotates the arrow according to the new
                // visibility so the arrow matches the panel.
                ll_origin_title.setVisibility(ll_origin_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_title.getVisibility() == View.VISIBLE);
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_refund_rule:
                Bundle bundle = new Bundle();
                //类型 改签 - 3
                bundle.putInt("type", 3);
                // The rule page is given the new flight model rather than the original one.
                bundle.putSerializable("bundle", mNewFlightModel);
                Intent intent = new Intent(this, RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.cl_rule_title:
                // Only voluntary changes have a rule dialog; for involuntary changes the tap does
                // nothing. The dialog is told whether the change stays on the same airline.
                if (mIsVoluntary) {
                    //自愿变更 弹出改签规则dialog
                    ChangeRuleDialog changeRuleDialog = new ChangeRuleDialog();
                    changeRuleDialog.setSameAirline(mIsSameAirLine);
                    new WeakReference<ChangeRuleDialog>(changeRuleDialog).get().show(getSupportFragmentManager(), "ChangeRuleDialog");
                }
                break;
        }
    }
    //endregion

    //region EventBus

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Any other status is ignored; this one closes the page.
        if (TextUtils.equals(event.getStatus(), "refresh_b_change_order")) {
            finish();
        }
    }

    //endregion

    //region onDestroy

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the register call in initView.
        EventBusUtils.UnRegister(this);
        super.onDestroy();
    }

    //endregion
}
