/*
 * Shows an existing flight and the flight chosen to replace it, loads price quotes for the change,
 * and turns a tapped quote into a pre-order before opening ApplyChangeFlightConfirmActivity.
 * initData reads the intent extras and initView fills both flight cards, builds the adapter and
 * calls refreshData. refreshData picks one of three quote requests from mIsVoluntary, mHasChange
 * and mIsSameAirLine. On the voluntary, different-airline path it also asks for the refund fee,
 * and getPreOrder later hands that result (mOperation, refundFee) to a comparison dialog.
 * initListener uses mAdapter and mEmptyView, which only exist once initView has run.
 */
package com.sysafen.line.ui.activitys.order.change;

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

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApplyChangeFlightQuoteActivity extends BaseActivity {

    //航班改签数据
    private FlightChangeModel mChangeModel;
    //新航班选择去改数据
    private FlightChangeListModel mNewFlightModel;

    /**
     * Id of the order being changed, taken from the old flight in initView and sent with every
     * quote, pre-order and refund request; it stays null when there is no old flight.
     */
    private String mChangeOrderId;

    /**
     * Read from the change model in initData. It chooses the quote request, the hint texts, the
     * adapter mode and whether the rule dialog opens.
     */
    private boolean mIsVoluntary;
    /**
     * Set in initView from the new flight. Together with mIsVoluntary it separates direct change
     * on the original ticket from the buy-new-then-refund-old path.
     */
    private boolean mIsSameAirLine;
    /**
     * When true on a voluntary change, refreshData always uses the voluntary quote request,
     * whatever the airline. The value is also passed to the comparison dialog.
     */
    private boolean mHasChange;
    /**
     * Taken from the new flight in initView and passed to the adapter constructor.
     */
    private boolean mGov;

    /**
     * Reason and remark are not used on this screen; toPageConfirm forwards them unchanged under
     * the same keys.
     */
    private String mReasonStr;
    private String mRemarkStr;

    /**
     * Filled by getCalcRefund and reduced to either HAS_CONFIRM or WAIT_CONFIRM. It is null until
     * that response arrives, and it is only read by the comparison dialog.
     */
    private String mOperation;
    /**
     * Refund amount from getCalcRefund. It stays 0 until the response arrives or if the response
     * has no data.
     */
    private int refundFee;

    private FlightModel mOldFlightModel;

    /**
     * Copied from the "passenger" extra in initData and passed both to the comparison dialog and
     * to the confirm page.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.ll_origin_title)
    LinearLayout ll_origin_title;

    @BindView(R.id.iv_tv_type_hint)
    ImageView iv_tv_type_hint;

    @BindView(R.id.tv_type_hint_1)
    TextView tv_type_hint_1;
    @BindView(R.id.tv_type_hint_2)
    TextView tv_type_hint_2;

    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;


    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;
    @BindView(R.id.tv_origin_start_time)
    TextView tv_origin_start_time;
    @BindView(R.id.tv_origin_end_time)
    TextView tv_origin_end_time;
    @BindView(R.id.tv_origin_start_address)
    TextView tv_origin_start_address;
    @BindView(R.id.tv_origin_end_address)
    TextView tv_origin_end_address;
    @BindView(R.id.iv_origin_air_plane)
    ImageView iv_origin_air_plane;
    @BindView(R.id.tv_origin_air_info)
    TextView tv_origin_air_info;
    @BindView(R.id.tv_origin_add_day)
    TextView tv_origin_add_day; //+1天
    @BindView(R.id.tv_original_time)
    TextView tv_original_time; //飞机时间
    @BindView(R.id.tv_origin_pause)
    TextView tv_origin_pause;  //经停
    @BindView(R.id.tv_origin_pause_city)
    TextView tv_origin_pause_city;  //经停的城市
    @BindView(R.id.iv_origin_food)
    ImageView iv_origin_food; //机上餐食
    @BindView(R.id.tv_origin_gov_buy)
    TextView tv_origin_gov_buy; //政府协议舱位


    @BindView(R.id.tv_new_date)
    TextView tv_new_date;
    @BindView(R.id.tv_new_start_time)
    TextView tv_new_start_time;
    @BindView(R.id.tv_new_end_time)
    TextView tv_new_end_time;
    @BindView(R.id.tv_new_start_address)
    TextView tv_new_start_address;
    @BindView(R.id.tv_new_end_address)
    TextView tv_new_end_address;
    @BindView(R.id.iv_new_air_plane)
    ImageView iv_new_air_plane;
    @BindView(R.id.tv_new_air_info)
    TextView tv_new_air_info;
    @BindView(R.id.tv_new_add_day)
    TextView tv_new_add_day; //+1天
    @BindView(R.id.tv_new_time)
    TextView tv_new_time; //飞机时间
    @BindView(R.id.tv_new_pause)
    TextView tv_new_pause;  //经停
    @BindView(R.id.tv_new_pause_city)
    TextView tv_new_pause_city;  //经停的城市
    @BindView(R.id.iv_new_food)
    ImageView iv_new_food; //机上餐食
    @BindView(R.id.tv_new_gov_buy)
    TextView tv_new_gov_buy; //政府协议舱位



    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Created in initView with the voluntary, same-airline and gov flags, which it receives only
     * once at construction.
     */
    private ApplyChangeFlightQuoteAdapter mAdapter;
    /**
     * Shown by the adapter when the quote list is empty. Tapping it runs refreshData again.
     */
    private View mEmptyView;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    @BindView(R.id.cl_rule_title)
    ConstraintLayout cl_rule_title;

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title bar after the base class has applied its own features.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Gives a white status bar with dark icons and a black navigation bar; fitsSystemWindows
        // keeps the layout out from under the system bars.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_apply_change_flight_quote;
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Every view here shares mCustomClickListener, registered in initListener, so each one is
        // told apart by its id.
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cl_title:
                // Toggles the old-flight details. The arrow then reads the visibility after the
                // toggle, so it always points to match the new state.
                ll_origin_title.setVisibility(ll_origin_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_title.getVisibility() == View.VISIBLE);
                break;
            case R.id.cl_rule_title:
                // The change-rule dialog opens only for voluntary changes; on a non-voluntary
                // change a tap on this header does nothing.
                if (mIsVoluntary) {
                    ChangeRuleDialog dialog = new ChangeRuleDialog();
                    dialog.setSameAirline(mIsSameAirLine);
                    WeakReference<ChangeRuleDialog> mDialog = new WeakReference<>(dialog);
                    mDialog.get().show(getSupportFragmentManager(), "ChangeRuleDialog");
                }
                break;
            case R.id.ll_empty_view://空布局
                // Reruns the same quote request that initView made, as a manual retry after an
                // empty or failed load.
                refreshData();
                break;
            case R.id.tv_refund_rule://退改签规则
                Bundle bundle = new Bundle();
                // Opens the refund and change rules screen in mode 3, with the new flight model as
                // the "bundle" extra.
                bundle.putInt("type", 3);
                bundle.putSerializable("bundle", mNewFlightModel);
                Intent mDelActivity = new Intent(ApplyChangeFlightQuoteActivity.this, RefundChangeRuleActivity.class);
                mDelActivity.putExtras(bundle);
                startActivity(mDelActivity);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // toPageConfirm writes back the same extra keys, so the confirm screen reads the same
        // layout this screen received.
        mChangeModel = (FlightChangeModel) extras.getSerializable("bundle");
        mNewFlightModel = (FlightChangeListModel) extras.getSerializable("newFlightData");
        mReasonStr = extras.getString("reason");
        mRemarkStr = extras.getString("remark");

        List<PassengersModel> presonnels = (List<PassengersModel>) extras.getSerializable("passenger");
        // The passenger list is copied into mPassengerList instead of being kept as the extra's
        // list.
        mPassengerList.addAll(presonnels);

        if (mChangeModel == null) {
            finish();
        } else {
            // The old flight drives the upper card and mChangeOrderId. The voluntary flag is fixed
            // here before initView uses it.
            mOldFlightModel = mChangeModel.getOldFlightInfo();
            mIsVoluntary = mChangeModel.isVoluntary();
        }
        //是否换签
        mHasChange = mNewFlightModel.isHasChange();
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_title.setOnClickListener(mCustomClickListener);
        mEmptyView.setOnClickListener(mCustomClickListener);
        cl_rule_title.setOnClickListener(mCustomClickListener);
        tv_refund_rule.setOnClickListener(mCustomClickListener);

        // A tapped quote is sent straight to getPreOrder; every later step, whether the dialog or
        // the confirm page, starts from its response.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuoteModel item = (QuoteModel) adapter.getItem(position);
                getPreOrder(item);
            }
        });
    }

    @Override
    public void initView() {

        // Hides the base class title, since this layout draws its own title row (title_bar_value,
        // back_image_value).
        hideTitle();
        // The old-flight card and mChangeOrderId are filled only when an old flight exists;
        // otherwise the card keeps its layout defaults.
        if (mOldFlightModel != null) {
            //订单ID
            mChangeOrderId = mOldFlightModel.getId();
            titleBarValue.setText("改签：" + mOldFlightModel.getDepCity() + " - " + mOldFlightModel.getArrCity());
            // Date and weekday are joined with two tabs, for example "2024-05-01\t\t" followed by
            // the result of DateUtils.dateToWeek for that date.
            tv_origin_date.setText(mOldFlightModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(mOldFlightModel.getDepDate()));
            tv_origin_start_time.setText(mOldFlightModel.getDepTime());
            tv_origin_end_time.setText(mOldFlightModel.getArrTime());
            tv_origin_start_address.setText(mOldFlightModel.getDepAirportName() + mOldFlightModel.getDepTerm());
            tv_origin_end_address.setText(mOldFlightModel.getArrAirportName() + mOldFlightModel.getArrTerm());
            // The airline logo is looked up as a drawable resource by name, built from the air
            // code after AirCodeUtils.specialConversion.
            iv_origin_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mOldFlightModel.getAirCode())));
            // With airName "Air", flightNo "AB123" and planeType "737", this produces "AirAB123
            // 737  |  ", and the flight time text follows in its own view.
            tv_origin_air_info.setText(String.format("%s%s  %s  |  ", mOldFlightModel.getAirName(), mOldFlightModel.getFlightNo(), mOldFlightModel.getPlaneType()));
            // The day-offset marker's visibility follows Utils.isDayBeforDay on departure and
            // arrival times; when that is false the marker is set to GONE.
            tv_origin_add_day.setVisibility(Utils.isDayBeforDay(mOldFlightModel.getDepTime(), mOldFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            // getFlyTime is in minutes, and DateUtils.minutesTohours turns it into the displayed
            // duration.
            tv_original_time.setText(DateUtils.minutesTohours(mOldFlightModel.getFlyTime()));
            // Only a stop value of exactly 1 reveals the stop label and stop cities; any other
            // value leaves them as the layout defines them.
            if (mOldFlightModel.getStop() == 1) {
                tv_origin_pause.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setText(mOldFlightModel.getStopCities());
            }

            // The meal icon appears only when the meal text is non-empty; the icon does not show
            // what the meal is.
            if (!TextUtils.isEmpty(mOldFlightModel.getMeal())) {
                iv_origin_food.setVisibility(View.VISIBLE);
            }

            if (mOldFlightModel.isGov()) {
                tv_origin_gov_buy.setVisibility(View.VISIBLE);
            }
        }

        if (mNewFlightModel != null) {
            //是否直接改签
            mIsSameAirLine = mNewFlightModel.isSameAirLine();
            mGov = mNewFlightModel.isGov();
            tv_new_date.setText(mNewFlightModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(mNewFlightModel.getDepDate()));
            tv_new_start_time.setText(mNewFlightModel.getDepTime());
            tv_new_end_time.setText(mNewFlightModel.getArrTime());
            tv_new_start_address.setText(mNewFlightModel.getDepAirportName() + mNewFlightModel.getDepTerm());
            tv_new_end_address.setText(mNewFlightModel.getArrAirportName() + mNewFlightModel.getArrTerm());
            iv_new_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mNewFlightModel.getAirCode())));
            tv_new_air_info.setText(String.format("%s%s  %s  |  ", mNewFlightModel.getAirName(), mNewFlightModel.getFlightNo(), mNewFlightModel.getPlaneType()));
            tv_new_add_day.setVisibility(Utils.isDayBeforDay(mNewFlightModel.getDepTime(), mNewFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            tv_new_time.setText(DateUtils.minutesTohours(mNewFlightModel.getFlyTime()));

            if (mNewFlightModel.getStop() == 1) {
                tv_new_pause.setVisibility(View.VISIBLE);
                tv_new_pause_city.setVisibility(View.VISIBLE);
                tv_new_pause_city.setText(mNewFlightModel.getStopCities());
            }

            if (!TextUtils.isEmpty(mNewFlightModel.getMeal())) {
                iv_new_food.setVisibility(View.VISIBLE);
            }

            if (mNewFlightModel.isGov()) {
                tv_new_gov_buy.setVisibility(View.VISIBLE);
            }
        }

        //改签类型提示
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

        rv_list.setLayoutManager(new LinearLayoutManager(this));

        // The three flags go into the constructor, so changing the fields afterwards does not
        // change how rows are drawn.
        mAdapter = new ApplyChangeFlightQuoteAdapter(mIsVoluntary, mIsSameAirLine, mGov);
        // The empty view is inflated with no parent; initListener registers a click on it to
        // retry.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        rv_list.setAdapter(mAdapter);

        // The first quote load runs as the last step of initView, once the adapter and the empty
        // view are attached.
        refreshData();
    }

    private void refreshData() {

        // The whole new-flight model is serialized to JSON and sent as the body of whichever quote
        // request is chosen below.
        String jsonStr = GsonUtil.objectToString(mNewFlightModel);

        // There are four cases. Voluntary with mHasChange goes to the voluntary quotes; voluntary
        // on the same airline goes to the voluntary quotes; voluntary on another airline gets the
        // refund calculation plus the origin quotes; non-voluntary goes to the non-voluntary
        // quotes.
        if (mIsVoluntary) {
            if (mHasChange) {
                getQuoteForVoluntary(mChangeOrderId, jsonStr);
            } else {
                //是否同一航司
                if (mIsSameAirLine) {
                    getQuoteForVoluntary(mChangeOrderId, jsonStr);
                } else {
                    // Both requests are sent without waiting for each other. The refund result is
                    // only read when a quote is tapped, so a tap before it arrives passes a null
                    // operation and a fee of 0.
                    getCalcRefund();
                    getQuoteForOrigin(jsonStr);
                }
            }
        } else {
            getQuoteForUnVoluntary(mChangeOrderId, jsonStr);
        }
    }

    /**
     * Used when any request returns code 302. The single-button dialog asks the user to search
     * again.
     */
    private void requestTimeout() {
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setShowTitle(false)
                .setContent("航班信息可能已过期，请重新搜索")
                .setShowCancel(false)
                .setConfirmStr("重新查询")
                .setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white)
                .setConfirmTextColor(getResources().getColor(R.color.color_main))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Confirming closes this screen and posts the "change_order_time_out"
                        // message through EventBusUtils.
                        finish();
                        EventBusUtils.sendMessage("change_order_time_out");
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Forwards every extra this screen received, plus the chosen quote under "quoteData" and the
     * full pre-order list under "preOrder".
     */
    private void toPageConfirm(QuoteModel quote, List<TicketOrderEntity> list) {

        Bundle mPageParams = new Bundle();
        mPageParams.putSerializable("bundle", mChangeModel);
        mPageParams.putSerializable("newFlightData", mNewFlightModel);
        mPageParams.putSerializable("passenger", (Serializable) mPassengerList);
        mPageParams.putSerializable("quoteData", quote);
        mPageParams.putSerializable("preOrder", (Serializable) list);
        mPageParams.putString("reason", mReasonStr);
        mPageParams.putString("remark", mRemarkStr);

        Intent mNextActivity = new Intent(mContext, ApplyChangeFlightConfirmActivity.class);
        mNextActivity.putExtras(mPageParams);
        startActivity(mNextActivity);
    }

    //计算退票费用
    public void getCalcRefund() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", mChangeOrderId);
            params.put("operation", "APPLY_REFUND");

            NetManager.getNet().requestCalcRefund(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CalcRefundModel> t) {
                            super._onSuccess(t);
                            CalcRefundModel data = t.getData();
                            if (data != null) {
                                mOperation = data.getOperation();

                                // Any operation other than HAS_CONFIRM, null included, becomes
                                // WAIT_CONFIRM. For example, a response with "X" is stored as
                                // WAIT_CONFIRM.
                                if (!TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                                    mOperation = "WAIT_CONFIRM";
                                }
                                // When the response has no data, both mOperation and refundFee
                                // keep their earlier values.
                                refundFee = data.getAmount();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //根据报价获取预定单号
    public void getPreOrder(QuoteModel data) {
        try {
            showLoading("加载中");

            List<QuoteModel> list = new ArrayList<>();
            list.add(data);

            NetManager.getNet()
                    .requestBookingOrderId(mChangeOrderId, GsonUtil.objectToString(list))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            // Code 302 opens the search-again dialog; any other error shows its
                            // message.
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> t) {
                            super._onSuccess(t);
                            hideLoading();
                            List<TicketOrderEntity> list = t.getData();
                            // An empty or null result only hides the loading indicator, and the
                            // user stays on the quote list.
                            if (CollectionUtils.isNotEmpty(list)) {
                                // Only the first pre-order fills the comparison dialog, while the
                                // whole list still goes to the confirm page.
                                TicketOrderEntity preOrder = list.get(0);
                                //买新退旧时先弹出新旧票对比
                                if (mIsVoluntary && !mIsSameAirLine) {
                                    List<InsuranceEntity> insuranceList = new ArrayList<>();
                                    // Each old insurance entry is copied into an InsuranceEntity
                                    // with its id, name and price, so the dialog receives its own
                                    // list.
                                    if (CollectionUtils.isNotEmpty(mChangeModel.getOldInsuranceList())) {
                                        for (InstancesOrderEntity instancesOrderEntity : mChangeModel.getOldInsuranceList()) {
                                            InsuranceEntity entity = new InsuranceEntity();
                                            entity.setId(instancesOrderEntity.getId());
                                            entity.setName(instancesOrderEntity.getInsuranceName());
                                            entity.setPrice(instancesOrderEntity.getInsurancePrice());
                                            insuranceList.add(entity);
                                        }
                                    }

                                    ChangeNewOldDialog dialog = new ChangeNewOldDialog();
                                    dialog.setChangeData(mChangeModel);
                                    dialog.setPassengerList(mPassengerList);
                                    dialog.setHasChange(mHasChange);
                                    dialog.setOperation(mOperation);
                                    dialog.setRefundFee(refundFee);
                                    dialog.setPreOrder(preOrder);
                                    dialog.setInsuranceList(insuranceList);
                                    dialog.setListener(new ChangeNewOldDialog.ICallBack() {
                                        @Override
                                        public void onConfirmListener() {
                                            // Confirming in the dialog continues with the tapped
                                            // quote and the full pre-order list, the same as the
                                            // path without the dialog.
                                            toPageConfirm(data, list);
                                        }
                                    });
                                    WeakReference<ChangeNewOldDialog> mDialog = new WeakReference<>(dialog);
                                    mDialog.get().show(getSupportFragmentManager(), "ChangeNewOldDialog");
                                } else {
                                    toPageConfirm(data, list);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // A synchronous failure while building or subscribing to the request is only printed
            // here; unlike the quote loaders, it shows no error message.
            e.printStackTrace();
        }
    }

    //买新退旧的报价列表
    public void getQuoteForOrigin(String jsonStr) {
        try {
            showLoading("加载中...");
            NetManager.getNet()
                    .requestFlightsQuotesForOrigin(jsonStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> t) {
                            super._onSuccess(t);
                            hideLoading();
                            List<QuoteModel> data = t.getData();
                            // The response replaces the adapter contents. An empty list brings
                            // back mEmptyView, whose tap calls refreshData.
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //非自愿改签的报价列表
    public void getQuoteForUnVoluntary(String id, String jsonStr) {
        try {
            showLoading("加载中...");
            NetManager.getNet()
                    .requestChangeQuoteList(id, jsonStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> t) {
                            super._onSuccess(t);
                            hideLoading();
                            List<QuoteModel> data = t.getData();
                            // The list is replaced, not appended, so a retry from the empty view
                            // does not duplicate rows.
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //自愿改签的报价列表
    public void getQuoteForVoluntary(String id, String jsonStr) {
        try {
            showLoading("加载中...");
            NetManager.getNet()
                    .requestChangeQuoteVoluntaryList(id, jsonStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> t) {
                            super._onSuccess(t);
                            hideLoading();
                            List<QuoteModel> data = t.getData();
                            // The list is replaced on success. Errors leave the previous rows in
                            // place and only show a message or the search-again dialog.
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
