/*
 * Runs the screen where a user asks to change (rebook) the flights of an existing order. The order
 * detail comes either as JSON in the "bundle" extra or from the presenter by order id.
 * initFlightInfo, initTimeInfo and selectTrip turn it into trip rows, up to four date slots, and
 * four lists of chosen trips or connection legs. The user picks passengers, a reason and new dates
 * through the adapters and dialogs; each checked passenger's ticket statuses come back through
 * onCheckTicketStatusList, which can reject that passenger. The next button runs clickNext and
 * then submit: for reason 3, submit first runs getSts, loopUpload and uploadFile to upload proof
 * photos, and uploadSuc then calls clickNext again; once every check passes, submit packs the
 * selection into a Bundle and opens one of two flight list screens, picked by isGlobal.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.InternationChangeFlightListAdapterV2;
import com.sysafen.line.adapters.flight.InternationChangeTripListAdapterV2;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.ApplyChangeFlightContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.SelChangeDateDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightChangeModelV2;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.flight.RefundChangeRuleModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.order.ApplyChangeFlightPresenter;
import com.sysafen.line.ui.activitys.ZoomImageViewActivityV2;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.widget.SelectImageViewV2;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Description: apply change flight
 */

public class ApplyChangeFlightActivityV2 extends BaseMvpActivity<ApplyChangeFlightPresenter> implements ApplyChangeFlightContract.View {
    /**
     * Title-bar view whose click calls WXUtils.openService through onClickListener.
     */
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * These are the four date slots. Slots 1 and 2 hold the outbound legs, or slot 2 holds the
     * return of a direct round trip; slots 3 and 4 hold the return legs. initTimeInfo decides
     * which slots are shown, setClickable decides which are active, and clickNext and submit read
     * only slots that are both clickable and visible.
     */
    @BindView(R.id.ll_date1)
    LinearLayout ll_date1;
    @BindView(R.id.ll_date2)
    LinearLayout ll_date2;
    @BindView(R.id.ll_date3)
    LinearLayout ll_date3;
    @BindView(R.id.ll_date4)
    LinearLayout ll_date4;
    @BindView(R.id.ll_trip)
    LinearLayout ll_trip;
    /**
     * Each slot label has the form prefix, colon, date. The date dialogs keep everything up to and
     * including the first colon and replace only what follows. A label without a colon gives
     * indexOf -1, so substring(0, 0) is empty and the label would become just the date.
     */
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.tv_date3)
    TextView tv_date3;
    @BindView(R.id.tv_date4)
    TextView tv_date4;
    @BindView(R.id.tv_reason_tips)
    TextView tv_reason_tips;
    /**
     * Calendar and arrow icons for each slot. setClickable switches them between blue and gray
     * drawables together with the slot background and text color.
     */
    @BindView(R.id.iv_date1)
    ImageView iv_date1;
    @BindView(R.id.iv_date2)
    ImageView iv_date2;
    @BindView(R.id.iv_date3)
    ImageView iv_date3;
    @BindView(R.id.iv_date4)
    ImageView iv_date4;
    @BindView(R.id.iv_date_arrow1)
    ImageView iv_date_arrow1;
    @BindView(R.id.iv_date_arrow2)
    ImageView iv_date_arrow2;
    @BindView(R.id.iv_date_arrow3)
    ImageView iv_date_arrow3;
    @BindView(R.id.iv_date_arrow4)
    ImageView iv_date_arrow4;
    /**
     * Hidden by initTimeInfo only for a direct round trip whose return is also direct.
     */
    @BindView(R.id.ll_date_group)
    LinearLayout ll_date_group;
    /**
     * Tapping this opens the refund and change rule dialog, but only once requestOrderAfter has
     * stored a non-null rule model. When there is no model, setInfo or setErrorInfo replaces the
     * text with a manual-review label.
     */
    @BindView(R.id.tv_refund_detail)
    TextView tv_refund_detail;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    /**
     * Text of the reason row tapped last in the reason dialog. It is set on the tap itself, before
     * the dialog is confirmed. An empty value grays the next button and stops clickNext.
     */
    private String mReasonStr = "";
    @BindView(R.id.rl_reason)
    RelativeLayout rl_reason;
    /**
     * Proof material section, made visible only by confirming reason 3 in the reason dialog.
     */
    @BindView(R.id.ll_material)
    LinearLayout ll_material;
    /**
     * The order being changed. For a round trip, getSubList holds the outbound trip at index 0 and
     * the return at index 1. A trip with more than one getConnectFlight entry is treated as two
     * connection legs. selectTrip writes select flags into these objects, and the trip adapter
     * draws from them.
     */
    private OrderFlightDetailModel mFlightDetailModel;
    /**
     * Shows the order's trips read-only; its item click does nothing.
     */
    private InternationChangeFlightListAdapterV2 mChangeFlightAdapter;
    /**
     * Lists the trips the user can pick. Its callback feeds selectTrip, and
     * onCheckTicketStatusList marks trips or legs in its data unclickable.
     */
    private InternationChangeTripListAdapterV2 mChangeTripAdapter;
    @BindView(R.id.rv_flight_info)
    RecyclerView rv_flight_info;
    @BindView(R.id.rv_trip)
    RecyclerView rv_trip;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    /**
     * Free text sent on as the "remark" extra; nothing checks it.
     */
    @BindView(R.id.et_remark)
    EditText et_remark;
    private String mOrderId;
    @BindView(R.id.tv_material)
    TextView tv_material;
    /**
     * Photo picker for proof material, capped at 9 images in initView. submit reads it only for
     * reason types above 2.
     */
    @BindView(R.id.siv_photo)
    SelectImageViewV2 siv_photo;
    /**
     * Passenger adapter built in initView. clickNext decides who is sent on from its items'
     * isSelect flags, not from mPassengerList. Its full data also goes out as "allPassenger".
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Serialized to JSON into the "connectFlight" extra when the order isGlobal.
     */
    private List<InternationFlightModel> mInternationFlightList = new ArrayList<>();
    /**
     * Filled by onInsuranceSuccess and sent on as the old insurance list in the change model.
     */
    private List<InstancesOrderEntity> mInsuranceList = new ArrayList<>();
    /**
     * Copy of the passengers that were selected when clickNext last passed its checks; submit
     * receives this list as its argument.
     */
    private List<PassengersModel> mSelectList = new ArrayList<>();
    /**
     * Passengers checked through a checkbox or auto-selected, minus those unchecked or rejected by
     * onCheckTicketStatusList. It only affects how the next button looks; clickNext reads the
     * adapter's select flags instead.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Rule model from requestOrderAfter. It is null while loading, after an error, or when the
     * reply has no data, and while null the rule dialog does not open.
     */
    private RefundChangeRuleModel mRefundChangeRuleModel;
    private CommonCustomViewDialogV2 mReasonDialog;
    // -1: no reason selected yet
    private int mReasonType = -1;
    /**
     * True after tapping reason 1 or 2, false after reason 3. Like mReasonStr, it changes on the
     * tap before confirming, and it is sent as the voluntary flag of the change model.
     */
    private boolean mIsVoluntary;

    /**
     * Validates the form and hands the selected passengers to submit. The checks run in order: at
     * least one passenger flagged in the adapter, a reason text, an order detail, at least one
     * chosen trip or leg, and a date in every slot that is clickable and visible. The first
     * failing check shows a toast and returns. uploadSuc also calls this after proof photos are
     * uploaded, so on the reason-3 path any step placed before submit runs twice.
     */
    private void clickNext() {
        List<PassengersModel> selectList = new ArrayList<>();
        // Raw cast: the adapter is declared without type arguments, but it is filled with
        // PassengersModel items by onPassengerSuccess.
        for (PassengersModel model : (List<PassengersModel>) mAdapter.getData()) {
            if (model.isSelect()) {
                selectList.add(model);
            }
        }
        if (CollectionUtils.isEmpty(selectList)) {
            ToastUtil.showShortToast("请选择改签乘客");
            return;
        }

        if (TextUtils.isEmpty(mReasonStr)) {
            ToastUtil.showShortToast("请选择改签原因");
            return;
        }

        if (mFlightDetailModel == null) {
            ToastUtil.showShortToast("航班信息有误");
            return;
        }

        // Only selectTrip fills the four choose lists; if all four are empty, no trip or leg was
        // picked.
        if (!chooseFlights_go.isEmpty() || !chooseFlights_back.isEmpty() || !chooseConnectFlights_go.isEmpty()
                || !chooseConnectFlights_back.isEmpty()) {
            // initTimeInfo prefills each slot with the original departure date, so strDateN is
            // null here only when that source date was null. A slot that is visible but gray (not
            // clickable) is skipped.
            if (ll_date1.isClickable() && ll_date1.getVisibility() == View.VISIBLE) {
                if (strDate1 == null) {
                    ToastUtil.showShortToast("请选择改签时间");
                    return;
                }
            }
            if (ll_date2.isClickable() && ll_date2.getVisibility() == View.VISIBLE) {
                if (strDate2 == null) {
                    ToastUtil.showShortToast("请选择改签时间");
                    return;
                }
            }
            if (ll_date3.isClickable() && ll_date3.getVisibility() == View.VISIBLE) {
                if (strDate3 == null) {
                    ToastUtil.showShortToast("请选择改签时间");
                    return;
                }
            }
            if (ll_date4.isClickable() && ll_date4.getVisibility() == View.VISIBLE) {
                if (strDate4 == null) {
                    ToastUtil.showShortToast("请选择改签时间");
                    return;
                }
            }
            // Cleared and refilled rather than replaced, so the list object held in mSelectList
            // stays the same one.
            mSelectList.clear();
            mSelectList.addAll(selectList);
            submit(mSelectList);
        } else {
            ToastUtil.showShortToast("请选择改签行程");
        }
    }

    /**
     * Gets the order either from the "bundle" extra, parsed as a JSON OrderFlightDetailModel, or
     * from the "orderId" extra. In the second case mFlightDetailModel stays null until
     * onOrderDetailSuc delivers it. So the steps that read it, such as onPassengerSuccess, have to
     * cope with the detail arriving before or after them.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundleData = getIntent().getExtras();
        String bundle = bundleData.getString("bundle");
        if (!TextUtils.isEmpty(bundle)) {
            mFlightDetailModel = GsonUtil.stringToObject(bundle, OrderFlightDetailModel.class);
            if (mFlightDetailModel != null) {
                mOrderId = mFlightDetailModel.getId();
            }
        } else {
            mOrderId = getIntent().getStringExtra("orderId");
            mPresenter.getOrderInfo(mOrderId);
        }
    }

    /**
     * Every plain click goes to mCustomClickListener; onClickListener below switches on these same
     * view ids.
     */
    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        rl_reason.setOnClickListener(mCustomClickListener);
        // setOnClickListener also makes each slot clickable. clickNext and submit treat a slot
        // that is clickable and visible as active, so a slot counts as active until setClickable
        // turns it off.
        ll_date1.setOnClickListener(mCustomClickListener);
        ll_date2.setOnClickListener(mCustomClickListener);
        ll_date3.setOnClickListener(mCustomClickListener);
        ll_date4.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
        tv_refund_detail.setOnClickListener(mCustomClickListener);
        tv_material.setOnClickListener(mCustomClickListener);
        // A row tap only flips the select flag and redraws the row. Unlike the checkbox, it
        // neither updates mPassengerList nor asks for ticket statuses, yet clickNext still counts
        // the passenger as selected.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengersModel passengersModel = (PassengersModel) adapter.getItem(position);
                passengersModel.setSelect(!passengersModel.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Builds the passenger, flight and trip lists. If the order came in the extras, it then fills
     * trips and dates straight away. It ends by asking for insurance, flight info, passengers and
     * change rules, all keyed by mOrderId as set in initData.
     */
    @Override
    public void initView() {
        hideTitle();
        siv_photo.setMaxPhotoNum(9);
        siv_photo.setAddHint("上传凭证");
        rv_passenger.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                // isChinese is true when getName is empty, and in that case name starts as an
                // empty string.
                boolean isChinese = TextUtils.isEmpty(item.getName());
                String name = isChinese ? "" : item.getName();
                String lastname = TextUtils.isEmpty(item.getLastName()) ? "" : item.getLastName();
                String firstName = TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName();
                // Display name: getName for an IDCARD passenger, otherwise lastName/firstName,
                // falling back to name when that result is blank after trimming. Example: empty
                // getName, lastName A, firstName B and a non-IDCARD type give A/B. If both parts
                // are empty, faceName is "/", which is not blank, so "/" is shown.
                String faceName = lastname + "/" + firstName;
                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    faceName = name;
                }
                name = TextUtils.isEmpty(faceName.trim()) ? name : faceName;
                ((TextView) helper.getView(R.id.tv_name)).setText(name);
                // The check state is set from the model on every bind because rows are recycled.
                CheckBox cb_passenger = helper.getView(R.id.cb_passenger);
                if (item.isSelect()) {
                    cb_passenger.setChecked(true);
                } else {
                    cb_passenger.setChecked(false);
                }
                // The listener is set again on every bind and reads isChecked after the checkbox
                // has already toggled itself. Checking adds the passenger to mPassengerList and
                // asks the presenter for that passenger's ticket statuses. The reply goes to
                // onCheckTicketStatusList, which may uncheck the passenger again.
                cb_passenger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cb_passenger.isChecked()) {
                            item.setSelect(true);
                            mPassengerList.add(item);
                            // The status query carries the ticket number, the fixed code NM, the
                            // order id, and as value either getName or, when that is empty,
                            // LAST/FIRST. onOrderDetailSuc and onPassengerSuccess build the same
                            // map.
                            Map<String, Object> apiMap = new HashMap<>();
                            apiMap.put("ticket_number", item.getTicketNo());
                            apiMap.put("code", "NM");
                            apiMap.put("orderId", mOrderId);
                            String valueName = item.getName();
                            String value = TextUtils.isEmpty(valueName) ? item.getLastName()
                                    + "/" + item.getFirstName() : valueName;
                            apiMap.put("value", value);
                            mPresenter.checkTicketStatusList(apiMap, item);
                        } else {
                            item.setSelect(false);
                            if (mPassengerList.contains(item)) {
                                mPassengerList.remove(item);
                            }
                        }
                        // && binds tighter than ||, so the button turns gray when no trip or leg
                        // is chosen, when no reason text is set, or when mPassengerList is empty.
                        // Only the look changes: the button stays clickable and clickNext runs its
                        // own checks. selectTrip and the reason dialog repeat the same test.
                        if (chooseFlights_go.isEmpty() && chooseFlights_back.isEmpty()
                                && chooseConnectFlights_go.isEmpty() && chooseConnectFlights_back.isEmpty()
                                || mReasonStr.isEmpty() || mPassengerList.isEmpty()) {
                            btn_next.setBackgroundResource(R.drawable.selector_btn_click_gray);
                            btn_next.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                        } else {
                            btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
                            btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                    }
                });
            }
        };
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);
        rv_flight_info.setLayoutManager(new LinearLayoutManager(this));
        mChangeFlightAdapter = new InternationChangeFlightListAdapterV2();
        mChangeFlightAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_flight_info.setAdapter(mChangeFlightAdapter);
        // Flight rows are display only, so taps on them are ignored.
        mChangeFlightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rv_trip.setLayoutManager(new LinearLayoutManager(this));
        mChangeTripAdapter = new InternationChangeTripListAdapterV2();
        mChangeTripAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        // The trip adapter reports the tapped row index, its new select state and the connect
        // flag. selectTrip reads the index as 0 for the outbound trip and any other value as the
        // return.
        mChangeTripAdapter.setListener(new InternationChangeTripListAdapterV2.ICallBackListener() {
            @Override
            public void onClickSelect(int position, boolean select, boolean connect) {
                selectTrip(position, select, connect);
            }
        });
        rv_trip.setAdapter(mChangeTripAdapter);
        // Runs only when initData parsed the order from the extras; otherwise onOrderDetailSuc
        // runs the same steps later.
        if (mFlightDetailModel != null) {
            initFlightInfo(mFlightDetailModel);
            initTimeInfo(mFlightDetailModel);
            // A one-way direct order leaves nothing to choose, so the trip list is hidden and its
            // only trip is selected.
            if (!mFlightDetailModel.getReturn() && mFlightDetailModel.getConnectFlight() == null) {
                ll_trip.setVisibility(View.GONE);
                selectTrip(0, true, false);
            }
        }
        // These requests go out on both paths. requestOrderAfter shows a loading indicator, and
        // its own callbacks hide it.
        mPresenter.getInsurance(mOrderId);
        mPresenter.getFlightInfo(mOrderId);
        mPresenter.getPassenger(mOrderId);
        requestOrderAfter(mOrderId);
    }

    /**
     * Sets up the status bar and navigation bar through immersionBar before giving the base class
     * the layout id.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_238cfc).navigationBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_apply_change_flight_v2;
    }

    /**
     * Asks for a window without a title bar, after the base class's own feature setup.
     */
    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public ApplyChangeFlightPresenter bindPresenter() {
        return new ApplyChangeFlightPresenter();
    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> list) {

    }

    /**
     * Does the same setup as initView for an order loaded by id. If onPassengerSuccess already
     * auto-selected a lone passenger while the detail was still null, its status query was skipped
     * there, so it is sent here instead.
     */
    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel orderFlightDetailModel) {
        mFlightDetailModel = orderFlightDetailModel;
        if (mFlightDetailModel != null) {
            initFlightInfo(mFlightDetailModel);
            initTimeInfo(mFlightDetailModel);
            if (!mFlightDetailModel.getReturn() && mFlightDetailModel.getConnectFlight() == null) {
                ll_trip.setVisibility(View.GONE);
                selectTrip(0, true, false);
            }
            // The size-of-one test matches the auto-selected case. A single passenger the user
            // checked by hand before the detail arrived is queried again here too.
            if (CollectionUtils.isNotEmpty(mPassengerList) && mPassengerList.size() == 1) {
                Map<String, Object> apiMap = new HashMap<>();
                apiMap.put("ticket_number", mPassengerList.get(0).getTicketNo());
                apiMap.put("code", "NM");
                apiMap.put("orderId", mOrderId);
                String valueName = mPassengerList.get(0).getName();
                String value = TextUtils.isEmpty(valueName) ? mPassengerList.get(0).getLastName()
                        + "/" + mPassengerList.get(0).getFirstName() : valueName;
                apiMap.put("value", value);
                if (mFlightDetailModel != null) {
                    mPresenter.checkTicketStatusList(apiMap, mPassengerList.get(0));
                }
            }
        }
    }

    /**
     * Receives the order's passengers. A lone passenger is flagged selected and added to
     * mPassengerList before setNewData, so its checkbox draws as checked. Its status query goes
     * out only if the order detail is already present; onOrderDetailSuc covers the other order of
     * arrival.
     */
    @Override
    public void onPassengerSuccess(List<PassengersModel> list) {
        // auto-select when the order has only one passenger
        if (CollectionUtils.isNotEmpty(list) && list.size() == 1) {
            list.get(0).setSelect(true);
            mPassengerList.add(list.get(0));
            Map<String, Object> apiMap = new HashMap<>();
            apiMap.put("ticket_number", list.get(0).getTicketNo());
            apiMap.put("code", "NM");
            apiMap.put("orderId", mOrderId);
            String valueName = list.get(0).getName();
            String value = TextUtils.isEmpty(valueName) ? list.get(0).getLastName()
                    + "/" + list.get(0).getFirstName() : valueName;
            apiMap.put("value", value);
            if (mFlightDetailModel != null) {
                mPresenter.checkTicketStatusList(apiMap, list.get(0));
            }
        }
        mAdapter.setNewData(list);
    }

    /**
     * Clears the list first so a repeated reply does not pile up entries; a null or empty list
     * leaves it empty.
     */
    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> list) {
        mInsuranceList.clear();
        if (CollectionUtils.isNotEmpty(list)) {
            mInsuranceList.addAll(list);
        }
    }

    /**
     * Applies a trip-row tap to the four choose lists and the select flags, then recomputes the
     * next button, the active date slots and the trip list. type is the row index (0 outbound,
     * otherwise return), selecect is the new checked state, and connect, when true, picks only the
     * second leg of a connecting trip. For a round trip, getSubList is expected to have entries at
     * both index 0 and index 1.
     */
    private void selectTrip(int type, boolean selecect, boolean connect) {
        // Unchecking any row clears both directions of a round trip, or the whole one-way order,
        // and removes those entries from the choose lists.
        if (!selecect) {
            if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
                if (mFlightDetailModel.getSubList().get(0).getConnectFlight() != null && mFlightDetailModel.getSubList().get(0).getConnectFlight().size() > 1) {
                    mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0).setSelect(false);
                    mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1).setSelect(false);
                    chooseConnectFlights_go.remove(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0));
                    chooseConnectFlights_go.remove(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1));
                } else {
                    mFlightDetailModel.getSubList().get(0).setSelect(false);
                    chooseFlights_go.remove(mFlightDetailModel.getSubList().get(0));
                }
                if (mFlightDetailModel.getSubList().get(1).getConnectFlight() != null && mFlightDetailModel.getSubList().get(1).getConnectFlight().size() > 1) {
                    mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0).setSelect(false);
                    mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1).setSelect(false);
                    chooseConnectFlights_back.remove(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0));
                    chooseConnectFlights_back.remove(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1));
                } else {
                    mFlightDetailModel.getSubList().get(1).setSelect(false);
                    chooseFlights_back.remove(mFlightDetailModel.getSubList().get(1));
                }
            } else {
                if (mFlightDetailModel.getConnectFlight() != null && mFlightDetailModel.getConnectFlight().size() > 1) {
                    mFlightDetailModel.getConnectFlight().get(0).setSelect(false);
                    mFlightDetailModel.getConnectFlight().get(1).setSelect(false);
                    chooseConnectFlights_go.remove(mFlightDetailModel.getConnectFlight().get(0));
                    chooseConnectFlights_go.remove(mFlightDetailModel.getConnectFlight().get(1));
                } else {
                    mFlightDetailModel.setSelect(false);
                    chooseFlights_go.remove(mFlightDetailModel);
                }
            }
        } else {
            // Checking adds each entry once, guarded by contains. For a connecting trip both legs
            // are added, unless connect is true; then leg 0 is left as it was and only leg 1 is
            // added.
            if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
                if (type == 0) {
                    if (mFlightDetailModel.getSubList().get(0).getConnectFlight() != null && mFlightDetailModel.getSubList().get(0).getConnectFlight().size() > 1) {
                        if (!connect) {
                            mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0).setSelect(true);
                            if (!chooseConnectFlights_go.contains(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0))) {
                                chooseConnectFlights_go.add(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0));
                            }
                        }
                        mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1).setSelect(true);
                        if (!chooseConnectFlights_go.contains(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1))) {
                            chooseConnectFlights_go.add(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1));
                        }
                    } else {
                        mFlightDetailModel.getSubList().get(0).setSelect(true);
                        if (!chooseFlights_go.contains(mFlightDetailModel.getSubList().get(0))) {
                            chooseFlights_go.add(mFlightDetailModel.getSubList().get(0));
                        }
                    }
                } else {
                    if (mFlightDetailModel.getSubList().get(1).getConnectFlight() != null && mFlightDetailModel.getSubList().get(1).getConnectFlight().size() > 1) {
                        if (!connect) {
                            mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0).setSelect(true);
                            if (!chooseConnectFlights_back.contains(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0))) {
                                chooseConnectFlights_back.add(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0));
                            }
                        }
                        mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1).setSelect(true);
                        if (!chooseConnectFlights_back.contains(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1))) {
                            chooseConnectFlights_back.add(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1));
                        }
                    } else {
                        mFlightDetailModel.getSubList().get(1).setSelect(true);
                        if (!chooseFlights_back.contains(mFlightDetailModel.getSubList().get(1))) {
                            chooseFlights_back.add(mFlightDetailModel.getSubList().get(1));
                        }
                    }
                }
            } else {
                if (mFlightDetailModel.getConnectFlight() != null && mFlightDetailModel.getConnectFlight().size() > 1) {
                    if (!connect) {
                        mFlightDetailModel.getConnectFlight().get(0).setSelect(true);
                        if (!chooseConnectFlights_go.contains(mFlightDetailModel.getConnectFlight().get(0))) {
                            chooseConnectFlights_go.add(mFlightDetailModel.getConnectFlight().get(0));
                        }
                    }
                    mFlightDetailModel.getConnectFlight().get(1).setSelect(true);
                    if (!chooseConnectFlights_go.contains(mFlightDetailModel.getConnectFlight().get(1))) {
                        chooseConnectFlights_go.add(mFlightDetailModel.getConnectFlight().get(1));
                    }
                } else {
                    mFlightDetailModel.setSelect(true);
                    if (!chooseFlights_go.contains(mFlightDetailModel)) {
                        chooseFlights_go.add(mFlightDetailModel);
                    }
                }
            }
        }

        if (chooseFlights_go.isEmpty() && chooseFlights_back.isEmpty() && chooseConnectFlights_go.isEmpty()
                && chooseConnectFlights_back.isEmpty() || mReasonStr.isEmpty() || mPassengerList.isEmpty()) {
            btn_next.setBackgroundResource(R.drawable.selector_btn_click_gray);
            btn_next.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        } else {
            btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
            btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // Active slots follow the choice. A direct outbound activates slot 1. A connecting
        // direction with both legs chosen activates only its first slot (1 or 3); with only the
        // second leg chosen, only its second slot (2 or 4). A direct return activates slot 2 when
        // the outbound is direct and slot 3 when the outbound connects.
        if (!chooseFlights_go.isEmpty()) {
            setClickable(1, true);
            if (!chooseFlights_back.isEmpty()) {
                setClickable(2, true);
            } else {
                setClickable(2, false);
                if (chooseConnectFlights_back.isEmpty()) {
                    setClickable(3, false);
                    setClickable(4, false);
                } else {
                    // Example: a direct outbound plus only the second return leg (connect true)
                    // gives a back size of 1, so slot 4 is active and slot 3 is gray.
                    if (1 == chooseConnectFlights_back.size()) {
                        setClickable(3, false);
                        setClickable(4, true);
                    } else if (2 == chooseConnectFlights_back.size()) {
                        setClickable(3, true);
                        setClickable(4, false);
                    }
                }
            }
        } else {
            if (chooseConnectFlights_go.isEmpty()) {
                setClickable(1, false);
                setClickable(2, false);
            } else {
                if (1 == chooseConnectFlights_go.size()) {
                    setClickable(1, false);
                    setClickable(2, true);
                } else if (2 == chooseConnectFlights_go.size()) {
                    setClickable(1, true);
                    setClickable(2, false);
                }
            }
            // This branch runs when no direct outbound is chosen on a round trip. A direct return
            // uses slot 3 when the outbound connects and slot 2 when it is direct, matching where
            // initTimeInfo put the return date.
            if (mFlightDetailModel.getReturn()) {
                if (!chooseFlights_back.isEmpty()) {
                    if (mFlightDetailModel.getSubList().get(0).isHasConnect()) {
                        setClickable(3, true);
                    } else {
                        setClickable(2, true);
                    }
                } else {
                    // With a connecting outbound and none of its legs chosen, slot 2 belongs to
                    // the outbound, so it is grayed.
                    if (mFlightDetailModel.getSubList().get(0).isHasConnect() && chooseConnectFlights_go.isEmpty()) {
                        setClickable(2, false);
                    }
                    if (chooseConnectFlights_back.isEmpty()) {
                        setClickable(3, false);
                        setClickable(4, false);
                    } else {
                        if (1 == chooseConnectFlights_back.size()) {
                            setClickable(3, false);
                            setClickable(4, true);
                        } else if (2 == chooseConnectFlights_back.size()) {
                            setClickable(3, true);
                            setClickable(4, false);
                        }
                    }
                }
            }
        }

        // Reloading the trip adapter redraws its rows with the select flags just written. The
        // one-way branch leaves the return flag as initFlightInfo set it.
        if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
            List<OrderFlightDetailModel> dataList = mFlightDetailModel.getSubList();
            mChangeTripAdapter.setReturn(true);
            mChangeTripAdapter.setNewData(dataList);
        } else {
            ArrayList<OrderFlightDetailModel> dataList = Lists.newArrayList(mFlightDetailModel);
            mChangeTripAdapter.setNewData(dataList);
        }
        // keep the connecting legs in travel order
        if (chooseConnectFlights_go.size() > 1) {
            // Example: [B to C, A to B] fails this check because C is not B, so the list is
            // reversed to [A to B, B to C]. submit relies on this order when it takes the
            // departure city from get(0) and the arrival city from get(1).
            if (!chooseConnectFlights_go.get(0).getArrCityName().equals(chooseConnectFlights_go.get(1).getDepCityName())) {
                Collections.reverse(chooseConnectFlights_go);
            }
        }
        if (chooseConnectFlights_back.size() > 1) {
            if (!chooseConnectFlights_back.get(0).getArrCityName().equals(chooseConnectFlights_back.get(1).getDepCityName())) {
                Collections.reverse(chooseConnectFlights_back);
            }
        }
    }

    /**
     * Sets the look and clickability of date slot 1 to 4; other positions are ignored. Turning a
     * slot on also makes it visible. Turning it off grays it but keeps its current visibility, so
     * a gray slot can still be on screen.
     */
    private void setClickable(int position, boolean clickable) {
        switch (position) {
            case 1:
                ll_date1.setClickable(clickable);
                if (clickable) {
                    ll_date1.setVisibility(View.VISIBLE);
                    ll_date1.setBackgroundResource(R.drawable.shape_rectangle_light_blue_5);
                    tv_date1.setTextColor(getColor(R.color.color_238cfc));
                    iv_date1.setBackgroundResource(R.drawable.icon_calendar_blue);
                    iv_date_arrow1.setBackgroundResource(R.drawable.icon_arrow_right_blue);
                } else {
                    ll_date1.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                    tv_date1.setTextColor(getColor(R.color.color_gray_text));
                    iv_date1.setBackgroundResource(R.drawable.icon_calendar_gray);
                    iv_date_arrow1.setBackgroundResource(R.drawable.icon_arrow_right_gray);
                }
                break;
            case 2:
                ll_date2.setClickable(clickable);
                if (clickable) {
                    ll_date2.setVisibility(View.VISIBLE);
                    ll_date2.setBackgroundResource(R.drawable.shape_rectangle_light_blue_5);
                    tv_date2.setTextColor(getColor(R.color.color_238cfc));
                    iv_date2.setBackgroundResource(R.drawable.icon_calendar_blue);
                    iv_date_arrow2.setBackgroundResource(R.drawable.icon_arrow_right_blue);
                } else {
                    ll_date2.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                    tv_date2.setTextColor(getColor(R.color.color_gray_text));
                    iv_date2.setBackgroundResource(R.drawable.icon_calendar_gray);
                    iv_date_arrow2.setBackgroundResource(R.drawable.icon_arrow_right_gray);
                }
                break;
            case 3:
                ll_date3.setClickable(clickable);
                if (clickable) {
                    ll_date3.setVisibility(View.VISIBLE);
                    ll_date3.setBackgroundResource(R.drawable.shape_rectangle_light_blue_5);
                    tv_date3.setTextColor(getColor(R.color.color_238cfc));
                    iv_date3.setBackgroundResource(R.drawable.icon_calendar_blue);
                    iv_date_arrow3.setBackgroundResource(R.drawable.icon_arrow_right_blue);
                } else {
                    ll_date3.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                    tv_date3.setTextColor(getColor(R.color.color_gray_text));
                    iv_date3.setBackgroundResource(R.drawable.icon_calendar_gray);
                    iv_date_arrow3.setBackgroundResource(R.drawable.icon_arrow_right_gray);
                }
                break;
            case 4:
                ll_date4.setClickable(clickable);
                if (clickable) {
                    ll_date4.setVisibility(View.VISIBLE);
                    ll_date4.setBackgroundResource(R.drawable.shape_rectangle_light_blue_5);
                    tv_date4.setTextColor(getColor(R.color.color_238cfc));
                    iv_date4.setBackgroundResource(R.drawable.icon_calendar_blue);
                    iv_date_arrow4.setBackgroundResource(R.drawable.icon_arrow_right_blue);
                } else {
                    ll_date4.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                    tv_date4.setTextColor(getColor(R.color.color_gray_text));
                    iv_date4.setBackgroundResource(R.drawable.icon_calendar_gray);
                    iv_date_arrow4.setBackgroundResource(R.drawable.icon_arrow_right_gray);
                }
                break;
        }
    }

    /**
     * Loads the order's refund and change rules directly through NetManager, not through the
     * presenter, with isBusiness fixed to false. A loading indicator is shown first and hidden in
     * both callbacks. Success passes the data to setInfo and errors go to setErrorInfo. An
     * exception thrown while building the call is caught and passed to onErrorStr.
     */
    public void requestOrderAfter(String orderId) {
        try {
            Map<String, Object> apiMap = new HashMap<>();
            apiMap.put("orderId", orderId);
            apiMap.put("isBusiness", false);
            showLoading("加载中...");
            NetManager.getNet().requestOrderAfterRule(apiMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<RefundChangeRuleModel>>() {

                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            hideLoading();
                            setErrorInfo();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<RefundChangeRuleModel> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            setInfo(baseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Stores the rules. A null model switches the label to manual review and hides the cancel icon
     * with INVISIBLE, which keeps its space. A non-null model leaves the layout's own text and
     * lets onClickListener open the rule dialog.
     */
    private void setInfo(RefundChangeRuleModel refundChangeRuleModel) {
        mRefundChangeRuleModel = refundChangeRuleModel;
        if (mRefundChangeRuleModel == null) {
            tv_refund_detail.setText("人工审核");
            iv_cancel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the same label as a null rule model, but hides the icon with GONE, so its space
     * collapses. mRefundChangeRuleModel is left as it was, so the rule dialog still does not open.
     */
    private void setErrorInfo() {
        tv_refund_detail.setText("人工审核");
        iv_cancel.setVisibility(View.GONE);
    }

    /**
     * Shows a one-button alert with the given content; both callbacks are empty, so confirming
     * does nothing beyond what the dialog itself does.
     */
    private void showAlertDialog(String content) {
        new CommonAlertDialog().setTitle(getString(R.string.alert_hint)).setContent(content).setShowCancel(false)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Prefills each slot with a departure date from the order and keeps a copy in strDateNOld for
     * the date dialogs. A round trip with a connecting outbound puts the outbound legs in slots 1
     * and 2 and the return in slot 3, or in 3 and 4. A direct outbound uses slot 1, with a
     * connecting return in 3 and 4 or a direct return in slot 2. A one-way order uses slot 1, plus
     * slot 2 when it connects. Only text and visibility change here; setClickable decides which
     * slots are active.
     */
    public void initTimeInfo(OrderFlightDetailModel orderFlightDetailModel) {
        if (orderFlightDetailModel.getSubList() != null && !orderFlightDetailModel.getSubList().isEmpty()) {
            if (orderFlightDetailModel.getSubList().get(0).getConnectFlight() != null && orderFlightDetailModel.getSubList().get(0).getConnectFlight().size() > 1) {
                ll_date1.setVisibility(View.VISIBLE);
                strDate1Old = strDate1 = orderFlightDetailModel.getSubList().get(0).getConnectFlight().get(0).getDepDate();
                tv_date1.setText("去1程:" + strDate1);
                strDate2Old = strDate2 = orderFlightDetailModel.getSubList().get(0).getConnectFlight().get(1).getDepDate();
                ll_date2.setVisibility(View.VISIBLE);
                tv_date2.setText("去2程:" + strDate2);
                if (orderFlightDetailModel.getSubList().get(1).getConnectFlight() != null && orderFlightDetailModel.getSubList().get(1).getConnectFlight().size() > 1) {
                    strDate3Old = strDate3 = orderFlightDetailModel.getSubList().get(1).getConnectFlight().get(0).getDepDate();
                    ll_date3.setVisibility(View.VISIBLE);
                    tv_date3.setText("返1程:" + strDate3);
                    strDate4Old = strDate4 = orderFlightDetailModel.getSubList().get(1).getConnectFlight().get(1).getDepDate();
                    ll_date4.setVisibility(View.VISIBLE);
                    tv_date4.setText("返2程:" + strDate4);
                } else {
                    strDate3Old = strDate3 = orderFlightDetailModel.getSubList().get(1).getDepDate();
                    ll_date3.setVisibility(View.VISIBLE);
                    tv_date3.setText("返程:" + strDate3);
                }
            } else {
                strDate1Old = strDate1 = orderFlightDetailModel.getSubList().get(0).getDepDate();
                ll_date1.setVisibility(View.VISIBLE);
                tv_date1.setText("去程:" + strDate1);
                // tv_date2 gets an outbound label while slot 2 is hidden; the direct-return branch
                // below overwrites it when slot 2 is used.
                tv_date2.setText("去程:" + strDate1);
                ll_date3.setVisibility(View.GONE);
                ll_date4.setVisibility(View.GONE);
                ll_date2.setVisibility(View.GONE);
                if (orderFlightDetailModel.getSubList().get(1).getConnectFlight() != null && orderFlightDetailModel.getSubList().get(1).getConnectFlight().size() > 1) {
                    strDate3Old = strDate3 = orderFlightDetailModel.getSubList().get(1).getConnectFlight().get(0).getDepDate();
                    ll_date3.setVisibility(View.VISIBLE);
                    tv_date3.setText("返1程:" + strDate3);
                    strDate4Old = strDate4 = orderFlightDetailModel.getSubList().get(1).getConnectFlight().get(1).getDepDate();
                    ll_date4.setVisibility(View.VISIBLE);
                    tv_date4.setText("返2程:" + strDate4);
                } else {
                    strDate2Old = strDate2 = orderFlightDetailModel.getSubList().get(1).getDepDate();
                    ll_date2.setVisibility(View.VISIBLE);
                    tv_date2.setText("返程:" + strDate2);
                    ll_date_group.setVisibility(View.GONE);
                }
            }
        } else {
            ll_date1.setVisibility(View.VISIBLE);
            strDate1Old = strDate1 = orderFlightDetailModel.getDepDate();
            tv_date1.setText("去程:" + strDate1);
            tv_date2.setText("去程:" + strDate1);
            ll_date2.setVisibility(View.GONE);
            ll_date3.setVisibility(View.GONE);
            ll_date4.setVisibility(View.GONE);
            // For a connecting one-way order, slot 1 gets the order's getDepDate and slot 2 gets
            // the order's getArrDate, not a leg's departure date.
            if (orderFlightDetailModel.getConnectFlight() != null && orderFlightDetailModel.getConnectFlight().size() > 1) {
                ll_date1.setVisibility(View.VISIBLE);
                strDate1Old = strDate1 = orderFlightDetailModel.getDepDate();
                tv_date1.setText("1程:" + strDate1);
                strDate2Old = strDate2 = orderFlightDetailModel.getArrDate();
                ll_date2.setVisibility(View.VISIBLE);
                tv_date2.setText("2程:" + strDate2);
            }
        }
    }

    /**
     * Shows a new reason dialog on each call, with the current mReasonType highlighted. Tapping a
     * row sets mReasonStr and mIsVoluntary at once but changes only the local choice of type.
     * Confirming copies that choice into mReasonType, updates the reason row, tips and material
     * section, recomputes the next button and dismisses. Reasons 1 and 2 count as voluntary and
     * hide the material section; reason 3 does not, and shows it.
     */
    private void showReasonDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.view_change_reson, null, false);
        ImageView iv_reason_1 = contentView.findViewById(R.id.iv_reason_1);
        ImageView iv_reason_2 = contentView.findViewById(R.id.iv_reason_2);
        ImageView iv_reason_3 = contentView.findViewById(R.id.iv_reason_3);
        TextView tv_reason_1 = contentView.findViewById(R.id.tv_reason_1);
        TextView tv_reason_2 = contentView.findViewById(R.id.tv_reason_2);
        TextView tv_reason_3 = contentView.findViewById(R.id.tv_reason_3);
        switch (mReasonType) {
            case 1:
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_way_blue);
                break;
            case 2:
                iv_reason_2.setBackgroundResource(R.drawable.order_pay_way_blue);
                break;
            case 3:
                iv_reason_3.setBackgroundResource(R.drawable.order_pay_way_blue);
                break;
        }

        // This is a one-element array so the anonymous listeners can change it. It starts at the
        // current mReasonType each time the dialog opens. Confirming without tapping a reason
        // therefore keeps the earlier value and leaves the label as it was.
        final int[] reasonType = new int[]{mReasonType};
        contentView.findViewById(R.id.cl_reason_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonType[0] = 1;
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_way_blue);
                // reasonType[0] has just been set to 1, so both of these resolve to the unselected
                // icon.
                iv_reason_2.setBackgroundResource(reasonType[0] == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_3.setBackgroundResource(reasonType[0] == 3 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                mIsVoluntary = true;
                mReasonStr = tv_reason_1.getText().toString();
            }
        });

        contentView.findViewById(R.id.cl_reason_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonType[0] = 2;
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_onway);
                iv_reason_2.setBackgroundResource(reasonType[0] == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_3.setBackgroundResource(reasonType[0] == 3 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                mIsVoluntary = true;
                mReasonStr = tv_reason_2.getText().toString();
            }
        });

        contentView.findViewById(R.id.cl_reason_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonType[0] = 3;
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_onway);
                iv_reason_2.setBackgroundResource(reasonType[0] == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_3.setBackgroundResource(reasonType[0] == 3 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                mIsVoluntary = false;
                mReasonStr = tv_reason_3.getText().toString();
            }
        });

        contentView.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReasonType = reasonType[0];
                tv_reason.setTextColor(getResources().getColor(R.color.text_normal));
                tv_reason_tips.setVisibility(View.VISIBLE);
                // Maps the type to its label, tips and material visibility. If mReasonType is
                // still -1, none of these branches runs, but the tips view has already been made
                // visible above.
                if (1 == mReasonType) {
                    tv_reason.setText("我要改变行程计划、我要改航班");
                    tv_reason_tips.setText("自愿变更，按航司规则收取手续费");
                    ll_material.setVisibility(View.GONE);
                    tv_material.setVisibility(View.GONE);
                } else if (2 == mReasonType) {
                    tv_reason.setText("选错日期、选错航班");
                    tv_reason_tips.setText("自愿变更，按航司规则收取手续费");
                    ll_material.setVisibility(View.GONE);
                    tv_material.setVisibility(View.GONE);
                } else if (3 == mReasonType) {
                    tv_reason.setText("航班延误或取消、航班时刻变更");
                    tv_reason_tips.setText("需上传航班变更材料");
                    ll_material.setVisibility(View.VISIBLE);
                    tv_material.setVisibility(View.VISIBLE);
                }
                if (chooseFlights_go.isEmpty() && chooseFlights_back.isEmpty() && chooseConnectFlights_go.isEmpty()
                        && chooseConnectFlights_back.isEmpty() || mReasonStr.isEmpty() || mPassengerList.isEmpty()) {
                    btn_next.setBackgroundResource(R.drawable.selector_btn_click_gray);
                    btn_next.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                } else {
                    btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
                    btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                mReasonDialog.dismiss();
            }
        });
        mReasonDialog = new CommonCustomViewDialogV2();
        mReasonDialog.setTitle("选择您的改签原因");
        mReasonDialog.setCustomView(contentView);
        // get() runs right after construction while mReasonDialog still holds the dialog strongly,
        // so it cannot return null here.
        WeakReference<CommonCustomViewDialogV2> weakReference = new WeakReference<>(mReasonDialog);
        weakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * One date dialog per slot, built on the first tap and then reused. setData runs only when the
     * dialog is built, so later opens keep the selected and original dates that were passed the
     * first time.
     */
    private SelChangeDateDialog mSelDateDialog1;
    private SelChangeDateDialog mSelDateDialog2;
    private SelChangeDateDialog mSelDateDialog3;
    private SelChangeDateDialog mSelDateDialog4;
    /**
     * strDateN is the current date of slot N, which submit compares in yyyy-MM-dd form;
     * strDateNOld is the date first loaded by initTimeInfo. initTimeInfo and the date dialogs
     * write them. For active slots, clickNext requires strDateN and submit collects it.
     */
    String strDate1;
    String strDate1Old;
    String strDate2;
    String strDate2Old;
    String strDate3;
    String strDate3Old;
    String strDate4;
    String strDate4Old;

    /**
     * Handles the clicks routed from initListener, by view id.
     */
    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.right_title_value:
                WXUtils.openService();
                break;
            case R.id.btn_next:
                // Cleared here and not in clickNext, so when uploadSuc calls clickNext directly,
                // the URLs it just uploaded stay in place for submit.
                mPhotoUrlList.clear();
                clickNext();
                break;
            case R.id.rl_reason:
                showReasonDialog();
                break;
            case R.id.ll_date1:
                if (mSelDateDialog1 == null) {
                    // The pickable range runs from CalendarUtils.getCurrDate("yyyy-MM-dd") to
                    // getCurrDate with the extra argument 20. The slot's current and original
                    // dates are passed along as well.
                    mSelDateDialog1 = new SelChangeDateDialog(this, new SelChangeDateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelect(@NonNull DateInfo dateInfo) {
                            strDate1 = dateInfo.getDate();
                            mSelDateDialog1.dismiss();
                            // Keeps the label up to and including the first colon and appends the
                            // picked date. For example, "1程:" followed by the old date becomes
                            // "1程:" followed by the new one.
                            tv_date1.setText(tv_date1.getText().toString().substring(0, tv_date1.getText().toString().indexOf(":") + 1)
                                    + strDate1);
                        }
                    }).builder().setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd",
                            20), strDate1, strDate1Old);
                }
                mSelDateDialog1.show();
                break;
            case R.id.ll_date2:
                if (mSelDateDialog2 == null) {
                    mSelDateDialog2 = new SelChangeDateDialog(this, new SelChangeDateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelect(@NonNull DateInfo dateInfo) {
                            strDate2 = dateInfo.getDate();
                            mSelDateDialog2.dismiss();
                            tv_date2.setText(tv_date2.getText().toString().substring(0, tv_date2.getText().toString().indexOf(":") + 1)
                                    + strDate2);
                        }
                    }).builder().setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd",
                            20), strDate2, strDate2Old);
                }
                mSelDateDialog2.show();
                break;
            case R.id.ll_date3:
                if (mSelDateDialog3 == null) {
                    mSelDateDialog3 = new SelChangeDateDialog(this, new SelChangeDateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelect(@NonNull DateInfo dateInfo) {
                            strDate3 = dateInfo.getDate();
                            mSelDateDialog3.dismiss();
                            tv_date3.setText(tv_date3.getText().toString().substring(0, tv_date3.getText().toString().indexOf(":") + 1)
                                    + strDate3);
                        }
                    }).builder().setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd",
                            20), strDate3, strDate3Old);
                }
                mSelDateDialog3.show();
                break;
            case R.id.ll_date4:
                if (mSelDateDialog4 == null) {
                    mSelDateDialog4 = new SelChangeDateDialog(this, new SelChangeDateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelect(@NonNull DateInfo dateInfo) {
                            strDate4 = dateInfo.getDate();
                            mSelDateDialog4.dismiss();
                            tv_date4.setText(tv_date4.getText().toString().substring(0, tv_date4.getText().toString().indexOf(":") + 1)
                                    + strDate4);
                        }
                    }).builder().setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd",
                            20), strDate4, strDate4Old);
                }
                mSelDateDialog4.show();
                break;
            // Opens ZoomImageViewActivityV2 with three fixed sample images, each with a caption.
            case R.id.tv_material:
                ArrayList<SelectImageModel> list = new ArrayList<>();
                SelectImageModel model1 = new SelectImageModel();
                model1.setUrl("https://gateway.travel-service.example/mp/order/refund_exm1.png");
                model1.setName("航班变动短信");
                list.add(model1);
                SelectImageModel model2 = new SelectImageModel();
                model2.setUrl("https://gateway.travel-service.example/mp/order/refund_exm2.png");
                model2.setName("机场开具的航变证明");
                list.add(model2);
                SelectImageModel model3 = new SelectImageModel();
                model3.setUrl("https://gateway.travel-service.example/mp/order/refund_exm3.png");
                model3.setName("航司开具的航变证明");
                list.add(model3);
                ZoomImageViewActivityV2.newInstance(mContext, list);
                break;
            case R.id.tv_refund_detail:
                // Ignored until requestOrderAfter has stored a non-null rule model.
                if (mRefundChangeRuleModel != null) {
                    showRefundChangeRuleDialog();
                }
                break;
        }
    }

    /**
     * The rule dialog; each open creates a new one and replaces this reference.
     */
    private CommonCustomViewDialogV2 mRefundChangeRuleDialog;

    /**
     * Builds the rule view, which has three sections named by mTitleList, and ties its tabs to the
     * scroll position. Tapping a tab selects it and scrolls to the top of its section. Scrolling
     * selects the tab whose section top was just passed. The dialog opens with tab 1 selected.
     */
    private void showRefundChangeRuleDialog() {
        MagicIndicator magic_indicator;
        NestedScrollView scroll_view;
        TextView tv_bag_title;
        LinearLayout ll_rule;
        View contentView = getLayoutInflater().inflate(R.layout.activity_refund_change_rule_v2, null, false);
        magic_indicator = contentView.findViewById(R.id.magic_indicator);
        scroll_view = contentView.findViewById(R.id.scroll_view);
        tv_bag_title = contentView.findViewById(R.id.tv_bag_title);
        ll_rule = contentView.findViewById(R.id.ll_rule);
        // highlight the tab of the section scrolled into view
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int offset = tv_bag_title.getTop();
                int offset1 = ll_rule.getTop();
                // Tab 0 is selected within the first 10 pixels, tab 1 within 100 pixels below
                // tv_bag_title's top, and tab 2 within 100 pixels below ll_rule's top; elsewhere
                // the tab stays as it is. Example: with tv_bag_title at 800, scrollY 850 selects
                // tab 1, while 950 changes nothing.
                if (scrollY <= 10) {
                    magic_indicator.onPageSelected(0);
                    magic_indicator.onPageScrolled(0, 0, 0);
                } else if (scrollY > offset && scrollY < offset + 100) {
                    magic_indicator.onPageSelected(1);
                    magic_indicator.onPageScrolled(1, 0, 0);

                } else if (scrollY > offset1 && scrollY < offset1 + 100) {
                    magic_indicator.onPageSelected(2);
                    magic_indicator.onPageScrolled(2, 0, 0);
                }
            }
        });

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("产品说明");
        mTitleList.add("行李规定");
        mTitleList.add("退改签规则");
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.color_main_blue));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
                // The padding values are raw pixels, not dp.
                simplePagerTitleView.setPadding(41, 0, 41, 0);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_main_blue));
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magic_indicator.onPageSelected(index);
                        magic_indicator.onPageScrolled(index, 0, 0);
                        switch (index) {
                            case 0:
                                scroll_view.scrollTo(0, 0);
                                break;
                            case 1:
                                int offset = tv_bag_title.getTop();
                                scroll_view.scrollTo(0, offset);
                                break;
                            case 2:
                                int offset1 = ll_rule.getTop();
                                scroll_view.scrollTo(0, offset1);
                                break;
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);

        // Starts with tab 1 selected and the view scrolled to tv_bag_title's current top.
        magic_indicator.onPageSelected(1);
        magic_indicator.onPageScrolled(1, 0, 0);
        scroll_view.scrollTo(0, tv_bag_title.getTop());


        mRefundChangeRuleDialog = new CommonCustomViewDialogV2();
        mRefundChangeRuleDialog.setTitle("退改签规则");
        mRefundChangeRuleDialog.setTitleVisible(false);
        mRefundChangeRuleDialog.setCustomView(contentView);
        // As in showReasonDialog, get() cannot return null here because the field still holds the
        // dialog.
        WeakReference<CommonCustomViewDialogV2> weakReference = new WeakReference<>(mRefundChangeRuleDialog);
        weakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * New dates of the active slots, in slot order 1 to 4, rebuilt on every submit call.
     */
    List<String> mChangeDepDates = new ArrayList<>();

    /**
     * Second validation step and hand-off. It checks the proof material for reason 3, collects the
     * active slot dates and checks them against today and against each other. It then packs the
     * change model, passengers, reason, remark and city data into a Bundle and starts the next
     * screen.
     */
    private void submit(List<PassengersModel> list) {
        mChangeDepDates.clear();
        // mReasonType above 2 means reason 3, which needs at least one picked photo before any
        // upload starts.
        if (mReasonType > 2 && siv_photo.isEmpty()) {
            ToastUtil.showShortToast("请选择证明材料");
            return;
        }
        mPhotoList = siv_photo.getImageList();
        // This is the first pass for reason 3. Photos are picked but nothing is uploaded yet, so
        // submit stops here and getSts starts the upload chain. When the chain ends, uploadSuc
        // calls clickNext, which runs this method again from the top. Each tap clears
        // mPhotoUrlList first, so a later tap uploads the current photos again.
        if (mReasonType > 2 && !mPhotoList.isEmpty() && mPhotoUrlList.isEmpty()) {
            getSts();
            return;
        }
        if (mReasonType > 2 && mPhotoUrlList.isEmpty()) {
            ToastUtil.showShortToast("上传证明材料失败，请重新上传");
            return;
        }
        // The order follows the slots, so index 0 is the first active slot. Example: a direct
        // round trip with both directions chosen gives [slot 1, slot 2]; a connecting outbound and
        // return with all legs chosen gives [slot 1, slot 3].
        if (ll_date1.isClickable() && ll_date1.getVisibility() == View.VISIBLE) {
            if (strDate1 != null) {
                mChangeDepDates.add(strDate1);
            }
        }
        if (ll_date2.isClickable() && ll_date2.getVisibility() == View.VISIBLE) {
            if (strDate2 != null) {
                mChangeDepDates.add(strDate2);
            }
        }
        if (ll_date3.isClickable() && ll_date3.getVisibility() == View.VISIBLE) {
            if (strDate3 != null) {
                mChangeDepDates.add(strDate3);
            }
        }
        if (ll_date4.isClickable() && ll_date4.getVisibility() == View.VISIBLE) {
            if (strDate4 != null) {
                mChangeDepDates.add(strDate4);
            }
        }
        if (mChangeDepDates.isEmpty()) {
            ToastUtil.showShortToast("请选择改签日期");
            return;
        }
        // The first collected date must not fall before today; a compareTime result of -1 is the
        // case that is rejected.
        if (DateUtils.compareTime(mChangeDepDates.get(0), DateUtils.getFormatToday("yyyy-MM-dd"),
                "yyyy-MM-dd") == -1) {
            ToastUtil.showShortToast("去程日期不能小于当前日期");
            return;
        }
        // With two or more dates, the second must not be before today or before the first; dates
        // after index 1 are not compared.
        if (mChangeDepDates.size() > 1) {
            if (DateUtils.compareTime(mChangeDepDates.get(1), DateUtils.getFormatToday("yyyy-MM-dd"),
                    "yyyy-MM-dd") == -1) {
                ToastUtil.showShortToast("返程日期不能小于当前日期");
                return;
            }
        }
        if (mChangeDepDates.size() > 1) {
            if (DateUtils.compareTime(mChangeDepDates.get(1), mChangeDepDates.get(0),
                    "yyyy-MM-dd") == -1) {
                ToastUtil.showShortToast("返程日期不能小于去程日期");
                return;
            }
        }
        // With only one active slot on a round trip, the other direction's date still has to be
        // kept in order. If an outbound slot is active, the new date is compared with the return
        // date, which is strDate3, or strDate2 for a direct round trip whose return sits in slot 2.
        // If only the return is active, the new date must not be earlier than the
        // outbound's strDate1.
        if (1 == mChangeDepDates.size()) {
            if (mFlightDetailModel.getReturn()) {
                if (chooseFlights_go.size() > 0 || chooseConnectFlights_go.size() > 0) {
                    String backDate = strDate3 != null ? strDate3 : strDate2;
                    if (backDate != null) {
                        if (DateUtils.compareTime(backDate, mChangeDepDates.get(0),
                                "yyyy-MM-dd") == -1) {
                            ToastUtil.showShortToast("返程日期不能小于去程日期");
                            return;
                        }
                    }
                } else {
                    if (DateUtils.compareTime(mChangeDepDates.get(0), strDate1,
                            "yyyy-MM-dd") == -1) {
                        ToastUtil.showShortToast("返程日期不能小于去程日期");
                        return;
                    }
                }
            }
        }
        // The change model for the next screen holds the flags, the new dates, the uploaded proof
        // URLs, and the old flight, insurance and fee data.
        FlightChangeModelV2 bundle = new FlightChangeModelV2();
        bundle.setChange(true);
        bundle.setChangeDepDates(mChangeDepDates);
        bundle.setVoluntary(mIsVoluntary);
        bundle.setGov(mFlightDetailModel.isGov());
        bundle.setmPhotoUrlList(mPhotoUrlList);
        bundle.setOldFlightInfo(mFlightDetailModel);
        bundle.setOldInsuranceList(mInsuranceList);
        bundle.setOldFeeItems(mFlightDetailModel.getFeeItems());

        Intent intent;
        Bundle bundleData = new Bundle();
        // isGlobal orders go to ApplyChangeGlobalFlightListActivityV2, which also gets
        // mInternationFlightList as JSON; other orders go to ApplyChangeFlightListActivity.
        if (mFlightDetailModel.isGlobal()) {
            intent = new Intent(mContext, ApplyChangeGlobalFlightListActivityV2.class);
            bundleData.putSerializable("connectFlight", GsonUtil.objectToString(mInternationFlightList));
        } else {
            intent = new Intent(mContext, ApplyChangeFlightListActivity.class);
        }
        bundleData.putSerializable("bundle", bundle);
        // "passenger" carries the passengers chosen in clickNext, and "allPassenger" carries the
        // adapter's whole list.
        bundleData.putSerializable("passenger", (Serializable) list);
        bundleData.putSerializable("allPassenger", (Serializable) mAdapter.getData());
        bundleData.putString("reason", mReasonStr);
        bundleData.putString("remark", et_remark.getText().toString());
        bundleData.putString("orderId", mOrderId);
        // returnWay is set only when two or more dates were collected; otherwise the key is
        // absent.
        if (mChangeDepDates.size() > 1) {
            bundleData.putBoolean("returnWay", true);
        }
        // When both directions are chosen, depCity and arrCity describe the outbound, while
        // goDepCity/goArrCity and backDepCity/backArrCity describe each direction. A connecting
        // direction with both legs uses leg 0's departure and leg 1's arrival, which relies on
        // selectTrip's ordering. Direct trips use getDepCity and getArrCity; legs use
        // getDepCityName and getArrCityName.
        if (chooseFlights_go.size() + chooseConnectFlights_go.size() > 0 && chooseFlights_back.size() + chooseConnectFlights_back.size() > 0) {
            if (!chooseFlights_go.isEmpty()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseFlights_go.get(0).getDepCity(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseFlights_go.get(0).getArrCity(), "", true)));
            }
            if (1 == chooseConnectFlights_go.size()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getDepCityName(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getArrCityName(), "", true)));
            } else if (2 == chooseConnectFlights_go.size()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getDepCityName(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(1).getArrCityName(), "", true)));
            }
            if (!chooseFlights_go.isEmpty()) {
                bundleData.putString("goDepCity", GsonUtil.objectToString(new CityModel("", chooseFlights_go.get(0).getDepCity(), "", true)));
                bundleData.putString("goArrCity", GsonUtil.objectToString(new CityModel("", chooseFlights_go.get(0).getArrCity(), "", true)));
            }
            if (1 == chooseConnectFlights_go.size()) {
                bundleData.putString("goDepCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getDepCityName(), "", true)));
                bundleData.putString("goArrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getArrCityName(), "", true)));
            } else if (2 == chooseConnectFlights_go.size()) {
                bundleData.putString("goDepCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getDepCityName(), "", true)));
                bundleData.putString("goArrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(1).getArrCityName(), "", true)));
            }
            if (!chooseFlights_back.isEmpty()) {
                bundleData.putString("backDepCity", GsonUtil.objectToString(new CityModel("", chooseFlights_back.get(0).getDepCity(), "", true)));
                bundleData.putString("backArrCity", GsonUtil.objectToString(new CityModel("", chooseFlights_back.get(0).getArrCity(), "", true)));
            }
            if (1 == chooseConnectFlights_back.size()) {
                bundleData.putString("backDepCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getDepCityName(), "", true)));
                bundleData.putString("backArrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getArrCityName(), "", true)));
            } else if (2 == chooseConnectFlights_back.size()) {
                bundleData.putString("backDepCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getDepCityName(), "", true)));
                bundleData.putString("backArrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(1).getArrCityName(), "", true)));
            }
        } else {
            if (!chooseFlights_go.isEmpty()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseFlights_go.get(0).getDepCity(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseFlights_go.get(0).getArrCity(), "", true)));
                bundleData.putString("goDepCity", GsonUtil.objectToString(new CityModel("", chooseFlights_go.get(0).getDepCity(), "", true)));
                bundleData.putString("goArrCity", GsonUtil.objectToString(new CityModel("", chooseFlights_go.get(0).getArrCity(), "", true)));
            }
            if (1 == chooseConnectFlights_go.size()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getDepCityName(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getArrCityName(), "", true)));
                bundleData.putString("goDepCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getDepCityName(), "", true)));
                bundleData.putString("goArrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getArrCityName(), "", true)));
            } else if (2 == chooseConnectFlights_go.size()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getDepCityName(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(1).getArrCityName(), "", true)));
                bundleData.putString("goDepCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(0).getDepCityName(), "", true)));
                bundleData.putString("goArrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_go.get(1).getArrCityName(), "", true)));
            }
            if (!chooseFlights_back.isEmpty()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseFlights_back.get(0).getDepCity(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseFlights_back.get(0).getArrCity(), "", true)));
                bundleData.putString("backDepCity", GsonUtil.objectToString(new CityModel("", chooseFlights_back.get(0).getDepCity(), "", true)));
                bundleData.putString("backArrCity", GsonUtil.objectToString(new CityModel("", chooseFlights_back.get(0).getArrCity(), "", true)));
            }
            if (1 == chooseConnectFlights_back.size()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getDepCityName(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getArrCityName(), "", true)));
                bundleData.putString("backDepCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getDepCityName(), "", true)));
                bundleData.putString("backArrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getArrCityName(), "", true)));
            } else if (2 == chooseConnectFlights_back.size()) {
                bundleData.putString("depCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getDepCityName(), "", true)));
                bundleData.putString("arrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(1).getArrCityName(), "", true)));
                bundleData.putString("backDepCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(0).getDepCityName(), "", true)));
                bundleData.putString("backArrCity", GsonUtil.objectToString(new CityModel("", chooseConnectFlights_back.get(1).getArrCityName(), "", true)));
            }
        }
        intent.putExtras(bundleData);
        startActivity(intent);
    }

    /**
     * Ticket statuses of the most recently accepted passenger, used to compare with the next one.
     */
    List<FlightTicketStatusModel> flightTicketStatusModels;

    /**
     * Checks a passenger's ticket statuses against those of the passenger accepted last. If a
     * flight number appears in both lists with different statuses, the new passenger is unchecked
     * and removed from mPassengerList, and a toast is shown for each such flight. Then every trip
     * or leg whose flight number has status CHECKED_IN, REFUNDED, LFET_ABOARD or USED_FLOWN is
     * marked unclickable, even for a rejected passenger, and the trip list is redrawn.
     */
    @Override
    public void onCheckTicketStatusList(List<FlightTicketStatusModel> list, PassengersModel model) {
        boolean mismatch = false;
        // The first reply has nothing to compare against and is stored as it is. Unchecking a
        // passenger does not reset the stored list.
        if (flightTicketStatusModels != null) {
            for (FlightTicketStatusModel oldStatus : this.flightTicketStatusModels) {
                for (FlightTicketStatusModel newStatus : list) {
                    // Example: a stored F1 with status X and a new F1 with status Y reject the
                    // passenger. A flight number that is present in only one of the two lists is
                    // ignored.
                    if (oldStatus.getFlightNumber().equals(newStatus.getFlightNumber())) {
                        if (!oldStatus.getTicket_status().equals(newStatus.getTicket_status())) {
                            model.setSelect(false);
                            mismatch = true;
                            if (mPassengerList.contains(model)) {
                                mPassengerList.remove(model);
                            }
                            mAdapter.notifyDataSetChanged();
                            String valueName = model.getName();
                            String value = TextUtils.isEmpty(valueName) ? model.getLastName()
                                    + "/" + model.getFirstName() : valueName;
                            showToast(value + newStatus.getFlightNumber() + "与已选的乘客机票使用状态不一致，" + "请分开改签");
                        }
                    }
                }
            }
        }
        // This is replaced with the latest passenger's statuses unless that passenger was just
        // deselected for a mismatch.
        if (!mismatch) {
            flightTicketStatusModels = list;
        }

        List<OrderFlightDetailModel> dataList = mChangeTripAdapter.getData();
        if (list != null) {
            for (FlightTicketStatusModel statusModel : list) {
                String ticket_status = statusModel.getTicket_status();
                for (OrderFlightDetailModel flightModel : dataList) {
                    // Connecting trips are matched leg by leg on getFlightNo; direct trips are
                    // matched on their own flight number.
                    if (flightModel.getConnectFlight() != null && flightModel.getConnectFlight().size() > 1) {
                        for (ConnectFlightBooking bookingsModel : flightModel.getConnectFlight()) {
                            if (bookingsModel.getFlightNo().equals(statusModel.getFlightNumber())) {
                                if (TextUtils.equals(ticket_status, ConstantFlight.TicketStatus.CHECKED_IN.getStatus())
                                        || TextUtils.equals(ticket_status, ConstantFlight.TicketStatus.REFUNDED.getStatus())
                                        || TextUtils.equals(ticket_status, ConstantFlight.TicketStatus.LFET_ABOARD.getStatus())
                                        || TextUtils.equals(ticket_status, ConstantFlight.TicketStatus.USED_FLOWN.getStatus())) {
                                    bookingsModel.setClickable(false);
                                }
                            }
                        }
                    } else {
                        if (flightModel.getFlightNo().equals(statusModel.getFlightNumber())) {
                            if (TextUtils.equals(ticket_status, ConstantFlight.TicketStatus.CHECKED_IN.getStatus())
                                    || TextUtils.equals(ticket_status, ConstantFlight.TicketStatus.REFUNDED.getStatus())
                                    || TextUtils.equals(ticket_status, ConstantFlight.TicketStatus.LFET_ABOARD.getStatus())
                                    || TextUtils.equals(ticket_status, ConstantFlight.TicketStatus.USED_FLOWN.getStatus())) {
                                flightModel.setClickable(false);
                            }
                        }
                    }
                }
            }
        }
        // Calling setNewData with the adapter's own list redraws it with the new clickable flags.
        mChangeTripAdapter.setNewData(dataList);
    }

    @Override
    public void onCheckTicketStatus(FlightTicketStatusModel flightTicketStatusModel, PassengersModel model) {

    }

    @Override
    public void onFlightInfoSuccess(FlightModel flightModel) {

    }

    /**
     * The current trip choice, written only by selectTrip. The first two lists hold direct trips
     * (the one-way order itself or a sub trip); the last two hold connection legs, at most two per
     * direction, kept in travel order. All four empty means nothing is chosen. clickNext, submit
     * and the next-button tests read them.
     */
    List<OrderFlightDetailModel> chooseFlights_go = new ArrayList<>();
    List<OrderFlightDetailModel> chooseFlights_back = new ArrayList<>();
    List<ConnectFlightBooking> chooseConnectFlights_go = new ArrayList<>();
    List<ConnectFlightBooking> chooseConnectFlights_back = new ArrayList<>();

    /**
     * Loads the same trip list into the flight adapter and the trip adapter: the sub trips with
     * the return flag set for a round trip, or the order itself for a one-way order.
     */
    private void initFlightInfo(OrderFlightDetailModel orderFlightDetailModel) {
        if (orderFlightDetailModel.getSubList() != null && !orderFlightDetailModel.getSubList().isEmpty()) {
            List<OrderFlightDetailModel> dataList = orderFlightDetailModel.getSubList();
            mChangeFlightAdapter.setReturn(true);
            mChangeTripAdapter.setReturn(true);
            mChangeFlightAdapter.setNewData(dataList);
            mChangeTripAdapter.setNewData(dataList);
        } else {
            ArrayList<OrderFlightDetailModel> dataList = Lists.newArrayList(orderFlightDetailModel);
            mChangeFlightAdapter.setReturn(false);
            mChangeTripAdapter.setReturn(false);
            mChangeFlightAdapter.setNewData(dataList);
            mChangeTripAdapter.setNewData(dataList);
        }
    }

    /**
     * Photos picked in siv_photo; submit copies them here before uploading.
     */
    private List<SelectImageModel> mPhotoList = new ArrayList<>();
    /**
     * Server URLs of the uploaded photos, in upload order. Each next-button tap clears the list,
     * and the change model carries it on.
     */
    private List<String> mPhotoUrlList = new ArrayList<>();

    /**
     * Starts the upload chain. It fetches a credential string, strips its double quotes, turns
     * each photo with a non-empty getUrl into a File, and passes the files to loopUpload. On
     * error, the loading indicator is hidden and nothing is uploaded.
     */
    @SuppressLint("CheckResult")
    public void getSts() {
        showLoading("加载中...");
        try {
            NetManager.getNet().requestSts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            hideLoading();
                            super._onError(code, msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            String data = ((String) baseApiEntity.getData()).replaceAll("\"", "");
                            List<File> files = new ArrayList<>();
                            for (SelectImageModel selectImageModel : mPhotoList) {
                                if (!TextUtils.isEmpty(selectImageModel.getUrl())) {
                                    files.add(new File(selectImageModel.getUrl()));
                                }
                            }
                            loopUpload(data, files);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // uploads the files one by one, then continues with the submit flow
    private void loopUpload(String data, List<File> files) {
        // Example with three files: uploadFile sends f1 and passes [f2, f3] back here, then [f3],
        // then an empty list, which hides the loading indicator and calls uploadSuc. A list that
        // starts out empty goes straight to uploadSuc.
        if (CollectionUtils.isNotEmpty(files)) {
            uploadFile(data, files.get(0), files);
        } else {
            hideLoading();
            uploadSuc();
        }
    }

    /**
     * Uploads files.get(0) as a multipart form with the credential, the order id and the file. On
     * success, the returned URL is stored and the remaining files are passed on. On error, the
     * chain stops, and URLs already stored stay in mPhotoUrlList.
     */
    public void uploadFile(String data, File file, List<File> files) {
        if (file == null) {
            ToastUtil.showShortToast("图片有误，请重新选择");
            return;
        }
        // The loading indicator is shown again for each file; only the end of the chain or an
        // error hides it.
        showLoading("加载中...");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file part's media type is multipart/form-data, and bizType is sent as the fixed
        // value REFUND.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("sts", data);
        builder.addFormDataPart("bizId", String.valueOf(mOrderId));
        builder.addFormDataPart("bizType", "REFUND");
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        try {
            NetManager.getNet().upLoadFileUrl(parts, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            ToastUtil.showShortToast(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Copies every file after index 0 into a new list, leaving the input
                            // list untouched.
                            List<File> restFiles = new ArrayList<>();
                            for (int i = 0; i < files.size(); i++) {
                                if (i != 0) {
                                    restFiles.add(files.get(i));
                                }
                            }
                            // The response data is a URL string, stored with its double quotes
                            // stripped.
                            mPhotoUrlList.add(((String) baseApiEntity.getData()).replaceAll("\"", ""));
                            loopUpload(data, restFiles);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * End of the upload chain. With no URL, for example when no photo had a path, it stops with a
     * toast. Otherwise it runs clickNext again, whose submit call now finds mPhotoUrlList filled
     * and goes on to the dates and the hand-off.
     */
    private void uploadSuc() {
        if (mPhotoUrlList.isEmpty()) {
            ToastUtil.showShortToast("上传证明材料失败，请重新上传");
            return;
        }
        clickNext();
    }
}
