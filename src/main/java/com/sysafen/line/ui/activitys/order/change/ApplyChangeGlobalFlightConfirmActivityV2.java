/*
 * Shows the final confirmation step for changing an international flight order and submits the
 * change. initData parses the Intent extras (JSON strings and serializables) into the old order,
 * the chosen outbound and return flights, pre-booked ticket orders, one booked insurance and the
 * passengers. initView renders them and starts the insurance fetch. Both the fee link and the main
 * button open a breakdown dialog, whose confirm callback either asks for a pay way first or calls
 * submitParams directly. submitRequest posts the assembled map, then submitSuc closes the
 * change-flow screens and navigates on. Every amount is a per-passenger int field multiplied by
 * the passenger count.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.dialogs.flight.SelectContactDialogV2;
import com.sysafen.line.dialogs.order.ApplyChangeFlightDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightChangeModelV2;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 国际机票主流程 - 申请改签页面
 */
public class ApplyChangeGlobalFlightConfirmActivityV2 extends BaseActivity {


    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;

    @BindView(R.id.rv_flight_info)
    RecyclerView rv_flight_info;

    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;

    @BindView(R.id.rv_passenger_info)
    RecyclerView rv_passenger_info;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.tv_contact)
    TextView tv_contact;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;

    @BindView(R.id.ll_origin_info)
    LinearLayout ll_origin_info;

    @BindView(R.id.iv_title)
    ImageView iv_title;

    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;

    @BindView(R.id.tv_flight_detail)
    TextView tv_flight_detail;

    @BindView(R.id.tv_calc_detail)
    TextView tv_calc_detail;

    @BindView(R.id.ll_new_info)
    LinearLayout ll_new_info;

    @BindView(R.id.tv_plan_amount)
    TextView tv_plan_amount;


    /**
     * Outbound flight chosen for the change, parsed from the "goFlight" extra. It is shown first
     * in the flight list and the detail dialog, and its connecting segments are sent with booking
     * 0.
     */
    private InternationFlightModel mFlightModel;

    /**
     * Return flight, parsed from "returnFlight" only when that extra is non-empty. Null means a
     * one-way change: the flight list keeps one row and the detail dialog skips its return
     * section.
     */
    private InternationFlightModel mReturnFlightModel;

    /**
     * Parsed from the "newFlightData" extra in initData.
     */
    private InternationFlightModel mNewFlightModel;

    /**
     * Adapter for the flight rows. It is created in initView, and showConfirmDialog reads its
     * data, so the dialog can only be built after initView has run.
     */
    private BaseQuickAdapter mFlightAdapter;

    /**
     * Id of the order being changed, copied from mOldFlightModel in initView and sent as
     * "changeOrderId". It stays null when no old order was passed.
     */
    private String mChangeOrderId;

    /**
     * Read from the "voluntary" extra. False selects the fee-waiver labels in initView. Only true
     * lets setBottomInfo rewrite submitStr or lets the confirm callback route to pay-way
     * selection.
     */
    private boolean mIsVoluntary;

    /**
     * Reason entered on an earlier screen, forwarded unchanged as "changeReason".
     */
    private String mReasonStr;

    /**
     * Remark entered on an earlier screen, forwarded unchanged as "mark".
     */
    private String mRemarkStr;

    /**
     * Contact picked on this screen, from either SelectContactDialogV2 or the system contact
     * picker. While it is null, submitParams falls back to the old order's contact name and phone.
     */
    private ContactListModel mContactModel;

    /**
     * Adapter for the read-only passenger grid.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * First entry of mPreOrderList, the booking tied to the outbound flight. calcNewAmount prices
     * it for a different-airline change, and a null value makes that price 0.
     */
    private TicketOrderEntity mPreOrderModel;

    /**
     * Checked and then cleared in onResume, so a non-null value opens the pay-status screen once.
     */
    private PayOrderEntity mPayInfoModel;

    /**
     * Flights parsed from the "connectFlight" extra in initData.
     */
    private List<InternationFlightModel> mOldFlightList = new ArrayList<>();

    /**
     * Passengers being changed. initData replaces this whole list with the "passenger" extra. Its
     * size multiplies every per-passenger amount, and its ids go out as "passengerIds".
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * All passengers on the old order, from "allPassenger". submitSuc compares its size with
     * mPassengerList to decide whether the whole order was changed.
     */
    private List<PassengersModel> mAllPassengerList = new ArrayList<>();

    /**
     * Old order, parsed from "oldFlightData". It supplies the order id, the original date and the
     * fallback contact, and it is passed on to the detail screen with a new status.
     */
    private OrderFlightDetailModel mOldFlightModel;

    /**
     * Insurance carried over from the booking. initData adds at most one entry, and calcNewAmount
     * prices only the first.
     */
    private List<InsuranceEntity> mSelectInsuranceList = new ArrayList<>();

    /**
     * Insurance catalogue filled by getInsurancesList. submitParams matches names against it to
     * find the ids it sends.
     */
    private List<InsuranceEntity> mInsuranceList = new ArrayList<>();

    /**
     * Pre-booked ticket orders in flight order. submitParams ties index 0 to the outbound flight
     * and index 1 to the return flight.
     */
    private List<TicketOrderEntity> mPreOrderList = new ArrayList<>();

    /**
     * Serializable change data from the "bundle" extra. submitParams reads its photo URL list, so
     * a null value makes the submit fail inside its catch.
     */
    private FlightChangeModelV2 mChangeDataModel;

    /**
     * When true, calcOldAmount nets the refund, change and difference fees, setBottomInfo leaves
     * submitStr unchanged, and confirming submits without a pay-way step.
     */
    private boolean mHasChange;

    /**
     * Chooses the pricing model. True totals change fee plus fare difference per passenger; false
     * prices the new booking's fee items plus insurance.
     */
    private boolean isSameAirLine = true;

    /**
     * Per-passenger refund for the old ticket. calcOldAmount subtracts it once per passenger.
     */
    private int mRefundFee;

    /**
     * Per-passenger change fee. The dialog shows it both as is and multiplied by the passenger
     * count.
     */
    private int mChangeFee;

    /**
     * Per-passenger fare difference, used the same way as the change fee.
     */
    private int mDiffAmount;

    private int mTotalAmount;

    /**
     * Sent as "operation" and compared by exact string in calcOldAmount, setBottomInfo and the
     * confirm callback, so the spelling of both values matters.
     */
    private String mOperation = "WAIT_CONFIRM";//WAIT_CONFIRM：改签申请  HAS_CONFIRM：改签确认

    /**
     * First argument of submitInternationChangeOrder. OrderBookDialog overwrites it with the
     * user's choice before submitParams runs.
     */
    private String mPayway = "WX_PAY";//支付渠道

    /**
     * Read from "returnWay" and sent as "roundTrip". Which flights are shown depends on
     * mReturnFlightModel, not on this flag.
     */
    private boolean mReturnWay;

    /**
     * Read from the "orderId" extra in initData.
     */
    private String mOrderId;

    /**
     * Label for the confirm dialog's submit button. setBottomInfo may replace this default with a
     * text that carries the amounts before the dialog is built.
     */
    String submitStr = "提交申请，客服将致电确认";

    /**
     * Launcher for the system contact picker. It is registered in initView and handed to
     * SelectContactDialogV2, so the picked contact comes back to the callback defined in initView.
     */
    private ActivityResultLauncher<Intent> contactLauncher;

    /**
     * Holds the dialog from the latest showGoFightInfoDialog call; each call replaces it with a
     * new instance.
     */
    private CommonCustomViewDialogV2 mGoFlightInfoDialog;

    /**
     * Net amount for the old ticket, in the same int units as the fees. With a prior change it is
     * minus the refund plus the change fee plus the difference, per passenger: 2 passengers,
     * refund 100, change 30, difference 50 give −200 + 60 + 100 = −40. Without a prior change it
     * is minus the refund per passenger (−200 here) only when mOperation is "HAS_CONFIRM", and 0
     * otherwise. mPassengerList must be non-null.
     */
    private int calcOldAmount() {
        int oldChange = 0;
        if (mHasChange) {
            oldChange = 0 - mRefundFee * mPassengerList.size() + mChangeFee * mPassengerList.size() + mDiffAmount * mPassengerList.size();
        } else {
            if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                oldChange = 0 - mRefundFee * mPassengerList.size();
            }
        }
        return oldChange;
    }

    /**
     * Price of a new booking for all passengers: each fee item's price times the passenger count,
     * plus the first selected insurance's price times the count. Example: fee items of 500 and 50
     * with 2 passengers give 1100, and insurance at 30 adds 60 for 1160. A null booking returns 0,
     * insurance included, because the insurance is priced only inside the null check.
     */
    private int calcNewAmount(TicketOrderEntity ticketOrderEntity) {
        int totalChange = 0;
        int totalInsurancePrice = 0;
        if (ticketOrderEntity != null) {
            if (CollectionUtils.isNotEmpty(ticketOrderEntity.getFeeItems())) {
                for (TicketOrderEntity.FeeItemsBean item : ticketOrderEntity.getFeeItems()) {
                    totalChange += item.getItemPrice() * mPassengerList.size();
                }
            }
            if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                // The int cast drops any fractional part of the product, so a product of 88.5
                // becomes 88. Only the first selected insurance is counted.
                totalInsurancePrice = (int) (0 + mSelectInsuranceList.get(0).getPrice() * mPassengerList.size());
            }
        }
        return totalChange + totalInsurancePrice;
    }

    /**
     * Total the user pays. Same airline: total change fee plus total fare difference, so 2
     * passengers with a change fee of 80 and a difference of 120 give 160 + 240 = 400. Different
     * airline: calcNewAmount on the outbound booking, or 0 without one; the booking at index 1 is
     * not priced here. The value is recomputed on each call, so the dialog, the pay-way picker and
     * the submitted total agree while the inputs stay unchanged.
     */
    private int calcTotalAmount() {
        //同航线
        if (isSameAirLine) {
            return calcTotalChangeAmount() + calcTotalDiffAmount();
        } else {//不同航线
            int newAmount = 0;
            if (mPreOrderModel != null) {
                newAmount = calcNewAmount(mPreOrderModel);
            }
            return newAmount;
        }
    }

    /**
     * Feeds both the same-airline total and the dialog's total change line.
     */
    private int calcTotalChangeAmount() {
        // Example: 3 passengers at a change fee of 80 give 240. A passenger list that fails CollectionUtils.isNotEmpty
        // gives 0.
        return CollectionUtils.isNotEmpty(mPassengerList) ? mChangeFee * mPassengerList.size() : 0;
    }

    /**
     * Total fare difference: 3 passengers with a difference of 50 give 150. A list that fails
     * CollectionUtils.isNotEmpty gives 0.
     */
    private int calcTotalDiffAmount() {
        return CollectionUtils.isNotEmpty(mPassengerList) ? mDiffAmount * mPassengerList.size() : 0;
    }

    /**
     * Fetches the insurance catalogue on an io thread and handles the result on the main thread. A
     * non-empty response replaces mInsuranceList; an empty one keeps the previous list. initView
     * calls it once and does not wait for it, so submitParams may find an empty catalogue if the
     * user submits first.
     */
    private void getInsurancesList() {
        try {
            // Constans.FLIGHT selects the insurance products for flights.
            NetManager.getNet().requestInsurances(Constans.FLIGHT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onError(int error, String msg) {
                            super._onError(error, msg);
                            // A failed fetch only shows the message; the catalogue stays as it
                            // was.
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> data) {
                            super._onSuccess(data);
                            List<InsuranceEntity> insuranceEntities = data.getData();
                            if (CollectionUtils.isNotEmpty(insuranceEntities)) {
                                mInsuranceList.clear();
                                mInsuranceList.addAll(insuranceEntities);
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown synchronously while building or subscribing the request land
            // here.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    // 按联系人 ID 查询第一个电话号码
    private String getPhoneNumber(String contactId) {
        // Selects phone data rows by CONTACT_ID with a bound selection argument. When a contact
        // has several numbers, the first row's NUMBER is returned. The result is null when the
        // cursor is null or has no rows, and the cursor is closed on both the found path and the
        // empty path.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                cursor.close();
                return phoneNumber;
            }
            cursor.close();
        }
        return null;
    }

    /**
     * Its only lasting effect is on submitStr. A prior change, an involuntary change, or a
     * voluntary same-airline change that is not yet confirmed keeps the current text. A voluntary
     * same-airline change with "HAS_CONFIRM" gets a pay text with calcTotalAmount. A voluntary
     * different-airline change gets a two-line text with the new ticket price and a refund note.
     * initView calls it once, so submitStr reflects the values present at that time.
     */
    private void setBottomInfo() {
        if (mHasChange) {
            String newAmountStr = StringUtils.formatRMBSymbol(calcNewAmount(mPreOrderModel));
        } else {
            if (mIsVoluntary) {//自愿改
                //同航线
                if (isSameAirLine) {
                    if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {//改签确认
                        int totalAmount = calcTotalAmount();
                        String amountStr = StringUtils.formatRMBSymbol(totalAmount);
                        String totalChangeAmount = StringUtils.formatRMBSymbol(calcTotalChangeAmount());
                        String totalDiffAmount = StringUtils.formatRMBSymbol(calcTotalDiffAmount());
                        // A total of 400, for example, yields "确认改签，支付" followed by
                        // StringUtils.formatRMBSymbol(400).
                        submitStr = "确认改签，支付" + StringUtils.formatRMBSymbol(totalAmount);
                    }
                } else {
                    // Different airline: the new ticket price comes from the outbound booking, and
                    // the refund figure comes from calcOldAmount.
                    int oldAmount;
                    int newAmount = calcNewAmount(mPreOrderModel);
                    oldAmount = calcOldAmount();
                    String newAmountStr = StringUtils.formatRMBSymbol(newAmount);
                    String oldAmountStr = StringUtils.formatRMBSymbol(oldAmount);
                    // Only the confirmed case quotes a refund figure; the pending case says the
                    // refund follows review.
                    if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                        submitStr = "支付新机票" + newAmountStr + "\n" + "原机票退款" + oldAmountStr + "后续将退回至原账户";
                    } else {
                        submitStr = "支付新机票" + newAmountStr + "\n" + "原机票退款审核确认后将退回至原账户";
                    }
                }
            }
        }
    }

    /**
     * Builds the fee breakdown dialog from the current state on every call. The totals reflect the
     * fields at click time, while submitStr is the text fixed earlier by setBottomInfo. The flight
     * rows are read from mFlightAdapter, so initView must have run first.
     */
    private void showConfirmDialog() {
        ApplyChangeFlightDialogV2 dialog = new ApplyChangeFlightDialogV2();
        dialog.setVoluntary(mIsVoluntary);
        dialog.setSameAirline(isSameAirLine);
        dialog.setHasChange(mHasChange);
        dialog.setOperationType(mOperation);
        dialog.setTotalAmount(calcTotalAmount());
        dialog.setTotalChangeAmount(calcTotalChangeAmount());
        dialog.setChangeAmount(mChangeFee);
        dialog.setTotalDiffAmount(calcTotalDiffAmount());
        dialog.setDiffAmount(mDiffAmount);
        dialog.setSubmitButtonStr(submitStr);
        dialog.setPassengerList(mPassengerList);
        dialog.setFlightList(mFlightAdapter.getData());
        dialog.setListener(new ApplyChangeFlightDialogV2.ICallBack() {
            @Override
            public void onConfirmListener() {
                // A voluntary, confirmed change without a prior change means the user pays now, so
                // a pay way is chosen first, priced with calcTotalAmount. Every other case submits
                // at once with the current mPayway.
                if (mIsVoluntary && TextUtils.equals(mOperation, "HAS_CONFIRM")) {//自愿改 && 改签确认
                    if (!mHasChange) {
                        showSelectPayWay(calcTotalAmount());
                    } else {
                        submitParams();
                    }
                } else {
                    submitParams();
                }
            }
        });
        new WeakReference<>(dialog).get().show(getSupportFragmentManager(), "ApplyChangeFlightDialogV2");
    }

    /**
     * Fills the flight-info layout and shows it in a CommonCustomViewDialogV2. The top section
     * uses the whole-trip fields of the first argument. When it has more than one connecting
     * segment, those views are overwritten with segment 0 and the connect views are filled from
     * segment 1, so a third segment is never shown. The return section runs the same steps on the
     * *_back views only for a non-null second argument. Both parameters shadow the fields of the
     * same names.
     */
    private void showGoFightInfoDialog(InternationFlightModel mFlightModel, InternationFlightModel mReturnFlightModel) {
        View contentView = getLayoutInflater().inflate(R.layout.view_internation_go_flight_info_v2, null, false);
        View view_connect = contentView.findViewById(R.id.view_connect);
        View view_connect_connect = contentView.findViewById(R.id.view_connect_connect);

        View view_connect_back = contentView.findViewById(R.id.view_connect_back);
        View view_connect_connect_back = contentView.findViewById(R.id.view_connect_connect_back);


        TextView tv_flight_info = (TextView) contentView.findViewById(R.id.tv_flight_info);

        // The departure date is reformatted from yyyy-MM-dd to MM-dd and followed by its weekday
        // and the city pair.
        tv_flight_info.setText(DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(mFlightModel.getDepDate())
                + " " + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity());
        TextView tv_dep_time = (TextView) contentView.findViewById(R.id.tv_dep_time);
        tv_dep_time.setText(mFlightModel.getDepTime());

        TextView tv_arrive_time = (TextView) contentView.findViewById(R.id.tv_arrive_time);
        tv_arrive_time.setText(mFlightModel.getArrTime());


        TextView tv_dep_address = (TextView) contentView.findViewById(R.id.tv_dep_address);
        tv_dep_address.setText(mFlightModel.getDepAirportName());

        TextView tv_arrive_address = (TextView) contentView.findViewById(R.id.tv_arrive_address);
        tv_arrive_address.setText(mFlightModel.getArrAirportName());


        TextView tv_flight_time = (TextView) contentView.findViewById(R.id.tv_flight_time);
        // Flight time in minutes is turned into hours text by DateUtils.minutesTohoursCH and
        // prefixed with 飞.
        tv_flight_time.setText("飞" + DateUtils.minutesTohoursCH(mFlightModel.getFlyTime()));

        ImageView iv_air_plane = (ImageView) contentView.findViewById(R.id.iv_air_plane);
        String airCode = mFlightModel.getAirCode();
        // An empty air code clears the background with resource 0 instead of looking up an airline
        // drawable.
        if (!TextUtils.isEmpty(airCode)) {
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            iv_air_plane.setBackgroundResource(0);
        }

        // When an aircraft size is present, it is appended in parentheses after the plane type.
        String goTypeSize = "";
        if (!TextUtils.isEmpty(mFlightModel.getSizeCn())) {
            goTypeSize = "(" + mFlightModel.getSizeCn() + ")";
        }
        TextView tv_plane_type = (TextView) contentView.findViewById(R.id.tv_plane_type);
        tv_plane_type.setText(mFlightModel.getPlaneType() + goTypeSize);

        TextView tv_air_plane = (TextView) contentView.findViewById(R.id.tv_air_plane);
        tv_air_plane.setText(mFlightModel.getAirName());

        TextView tv_plane_code = (TextView) contentView.findViewById(R.id.tv_plane_code);
        tv_plane_code.setText(mFlightModel.getFlightNo());

        String pauseCityStr = "";
        TextView tv_pause_city = (TextView) contentView.findViewById(R.id.tv_pause_city);
        TextView tv_pause_city_left = (TextView) contentView.findViewById(R.id.tv_pause_city_left);
        // The stop views show only when getStop() is exactly 1; any other value hides them.
        tv_pause_city.setVisibility(mFlightModel.getStop() == 1 ? View.VISIBLE : View.GONE);
        tv_pause_city_left.setVisibility(mFlightModel.getStop() == 1 ? View.VISIBLE : View.GONE);
        if (mFlightModel.getStop() == 1) {
            view_connect.setVisibility(View.VISIBLE);
            //构造经停机场字符串
            List<String> stopCityList = mFlightModel.getStopCityList();
            if (CollectionUtils.isNotEmpty(stopCityList)) {
                for (String stopCity : stopCityList) {
                    pauseCityStr += "," + stopCity;
                }
                // Joins the stop cities one per line. ["A", "B"] builds ",A,B", replaceFirst drops
                // the leading comma to give "A,B", and replaceAll turns the remaining commas into
                // line breaks, giving "A\nB".
                pauseCityStr = pauseCityStr.replaceFirst(",", "").replaceAll(",", "\n");
            }
            // Falls back to the getStopCities() text when the list was null or empty or joined to
            // an empty string.
            if (TextUtils.isEmpty(pauseCityStr)) {
                if (!TextUtils.isEmpty(mFlightModel.getStopCities())) {
                    pauseCityStr = mFlightModel.getStopCities();
                }
            }
        }
        // The text is set even when the view is hidden, in which case it holds just the "经停 "
        // prefix.
        tv_pause_city.setText("经停 " + pauseCityStr);

        tv_arrive_address.setText(mFlightModel.getArrAirportName());


        RelativeLayout rl_connect = (RelativeLayout) contentView.findViewById(R.id.rl_connect);
        // When isHasConnect() is true, getConnectFlight() must be non-null. With one segment or
        // fewer, the connect block becomes visible but the top views keep the whole-trip data.
        if (mFlightModel.isHasConnect()) {
            rl_connect.setVisibility(View.VISIBLE);
            if (mFlightModel.getConnectFlight().size() > 1) {//多段基本上只有两段
                ConnectFlightBooking connectFlightBooking = mFlightModel.getConnectFlight().get(0);
                tv_flight_info.setText(DateUtils.stringToDateFormat(connectFlightBooking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(connectFlightBooking.getDepDate())
                        + " " + connectFlightBooking.getDepCityName() + "-" + connectFlightBooking.getArrCityName());
                tv_dep_time.setText(connectFlightBooking.getDepTime());
                tv_arrive_time.setText(connectFlightBooking.getArrTime());
                tv_dep_address.setText(connectFlightBooking.getDepAirportName());
                tv_arrive_address.setText(connectFlightBooking.getArrAirportName());
                tv_flight_time.setText("飞" + DateUtils.minutesTohoursCH(connectFlightBooking.getFlyTime()));

                String airCode2 = connectFlightBooking.getAirCode();
                if (!TextUtils.isEmpty(airCode2)) {
                    iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode2)));
                } else {
                    iv_air_plane.setBackgroundResource(0);
                }


                String goTypeSize1 = "";
                if (!TextUtils.isEmpty(connectFlightBooking.getSizeCn())) {
                    goTypeSize1 = "(" + connectFlightBooking.getSizeCn() + ")";
                }
                tv_plane_type.setText(connectFlightBooking.getPlaneType() + goTypeSize1);

                tv_air_plane.setText(connectFlightBooking.getAirName());


                tv_plane_code.setText(connectFlightBooking.getFlightNo());

                tv_pause_city.setVisibility(connectFlightBooking.getStop() == 1 ? View.VISIBLE : View.GONE);

                String pauseCityStr1 = "";
                if (connectFlightBooking.getStop() == 1) {
                    view_connect.setVisibility(View.VISIBLE);
                    //构造经停机场字符串
                    List<String> stopCityList = connectFlightBooking.getStopCityList();
                    if (CollectionUtils.isNotEmpty(stopCityList)) {
                        for (String stopCity : stopCityList) {
                            pauseCityStr1 += "," + stopCity;
                        }
                        pauseCityStr1 = pauseCityStr1.replaceFirst(",", "").replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(pauseCityStr1)) {
                        if (!TextUtils.isEmpty(connectFlightBooking.getStopCities())) {
                            pauseCityStr1 = connectFlightBooking.getStopCities();
                        }
                    }
                }
                tv_pause_city.setText("经停 " + pauseCityStr1);
                tv_arrive_address.setText(connectFlightBooking.getArrAirportName());

                // Segment 1 fills the separate connect views, and its stop text gets no prefix.
                ConnectFlightBooking connectFlightBooking2 = mFlightModel.getConnectFlight().get(1);

                TextView tv_flight_info_connect = (TextView) contentView.findViewById(R.id.tv_flight_info_connect);
                tv_flight_info_connect.setText(DateUtils.stringToDateFormat(connectFlightBooking2.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(connectFlightBooking2.getDepDate())
                        + " " + connectFlightBooking2.getDepCityName() + "-" + connectFlightBooking2.getArrCityName());
                TextView tv_dep_time_connect = (TextView) contentView.findViewById(R.id.tv_dep_time_connect);
                tv_dep_time_connect.setText(connectFlightBooking2.getDepTime());

                TextView tv_arrive_time_connect = (TextView) contentView.findViewById(R.id.tv_arrive_time_connect);
                tv_arrive_time_connect.setText(connectFlightBooking2.getArrTime());


                TextView tv_dep_address_connect = (TextView) contentView.findViewById(R.id.tv_dep_address_connect);
                tv_dep_address_connect.setText(connectFlightBooking2.getDepAirportName());

                TextView tv_arrive_address_connect = (TextView) contentView.findViewById(R.id.tv_arrive_address_connect);
                tv_arrive_address_connect.setText(connectFlightBooking2.getArrAirportName());


                TextView tv_flight_time_connect = (TextView) contentView.findViewById(R.id.tv_flight_time_connect);
                tv_flight_time_connect.setText("飞" + DateUtils.minutesTohoursCH(connectFlightBooking2.getFlyTime()));

                ImageView iv_air_plane_connect = (ImageView) contentView.findViewById(R.id.iv_air_plane_connect);
                String airCode3 = connectFlightBooking2.getAirCode();
                if (!TextUtils.isEmpty(airCode3)) {
                    iv_air_plane_connect.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode3)));
                } else {
                    iv_air_plane_connect.setBackgroundResource(0);
                }

                String goTypeSize2 = "";
                if (!TextUtils.isEmpty(connectFlightBooking2.getSizeCn())) {
                    goTypeSize2 = "(" + connectFlightBooking2.getSizeCn() + ")";
                }
                TextView tv_plane_type_connect = (TextView) contentView.findViewById(R.id.tv_plane_type_connect);
                tv_plane_type_connect.setText(connectFlightBooking2.getPlaneType() + goTypeSize2);

                TextView tv_air_plane_connect = (TextView) contentView.findViewById(R.id.tv_air_plane_connect);
                tv_air_plane_connect.setText(connectFlightBooking2.getAirName());

                TextView tv_plane_code_connect = (TextView) contentView.findViewById(R.id.tv_plane_code_connect);
                tv_plane_code_connect.setText(connectFlightBooking2.getFlightNo());


                TextView tv_pause_city_connect = (TextView) contentView.findViewById(R.id.tv_pause_city_connect);
                TextView tv_pause_city_left_connect = (TextView) contentView.findViewById(R.id.tv_pause_city_left_connect);
                tv_pause_city_connect.setVisibility(connectFlightBooking2.getStop() == 1 ? View.VISIBLE : View.GONE);
                tv_pause_city_left_connect.setVisibility(connectFlightBooking2.getStop() == 1 ? View.VISIBLE : View.GONE);
                String pauseCityStr2 = "";
                if (connectFlightBooking2.getStop() == 1) {
                    view_connect_connect.setVisibility(View.VISIBLE);
                    //构造经停机场字符串
                    List<String> stopCityList = connectFlightBooking2.getStopCityList();
                    if (CollectionUtils.isNotEmpty(stopCityList)) {
                        for (String stopCity : stopCityList) {
                            pauseCityStr2 += "," + stopCity;
                        }
                        pauseCityStr2 = pauseCityStr2.replaceFirst(",", "").replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(pauseCityStr2)) {
                        if (!TextUtils.isEmpty(connectFlightBooking2.getStopCities())) {
                            pauseCityStr2 = connectFlightBooking2.getStopCities();
                        }
                    }
                }
                tv_pause_city_connect.setText(pauseCityStr2);
                tv_arrive_address_connect.setText(connectFlightBooking2.getArrAirportName());
            }
        }

        // This method never touches rl_back when the return flight is null; only a non-null one
        // forces the section visible.
        if (mReturnFlightModel != null) {
            RelativeLayout rl_back = (RelativeLayout) contentView.findViewById(R.id.rl_back);
            rl_back.setVisibility(View.VISIBLE);

            TextView tv_flight_info_back = (TextView) contentView.findViewById(R.id.tv_flight_info_back);

            tv_flight_info_back.setText(DateUtils.stringToDateFormat(mReturnFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(mReturnFlightModel.getDepDate())
                    + " " + mReturnFlightModel.getDepCity() + "-" + mReturnFlightModel.getArrCity());
            TextView tv_dep_time_back = (TextView) contentView.findViewById(R.id.tv_dep_time_back);
            tv_dep_time_back.setText(mReturnFlightModel.getDepTime());

            TextView tv_arrive_time_back = (TextView) contentView.findViewById(R.id.tv_arrive_time_back);
            tv_arrive_time_back.setText(mReturnFlightModel.getArrTime());


            TextView tv_dep_address_back = (TextView) contentView.findViewById(R.id.tv_dep_address_back);
            tv_dep_address_back.setText(mReturnFlightModel.getDepAirportName());

            TextView tv_arrive_address_back = (TextView) contentView.findViewById(R.id.tv_arrive_address_back);
            tv_arrive_address_back.setText(mReturnFlightModel.getArrAirportName());


            TextView tv_flight_time_back = (TextView) contentView.findViewById(R.id.tv_flight_time_back);
            tv_flight_time_back.setText("飞" + DateUtils.minutesTohoursCH(mReturnFlightModel.getFlyTime()));

            ImageView iv_air_plane_back = (ImageView) contentView.findViewById(R.id.iv_air_plane_back);
            // Reuses the outbound airCode variable for the return flight's code.
            airCode = mReturnFlightModel.getAirCode();
            if (!TextUtils.isEmpty(airCode)) {
                iv_air_plane_back.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
            } else {
                iv_air_plane_back.setBackgroundResource(0);
            }

            String returnTypeSize = "";
            if (!TextUtils.isEmpty(mReturnFlightModel.getSizeCn())) {
                returnTypeSize = "(" + mReturnFlightModel.getSizeCn() + ")";
            }
            TextView tv_plane_type_back = (TextView) contentView.findViewById(R.id.tv_plane_type_back);
            tv_plane_type_back.setText(mReturnFlightModel.getPlaneType() + returnTypeSize);

            TextView tv_air_plane_back = (TextView) contentView.findViewById(R.id.tv_air_plane_back);
            tv_air_plane_back.setText(mReturnFlightModel.getAirName());

            TextView tv_plane_code_back = (TextView) contentView.findViewById(R.id.tv_plane_code_back);
            tv_plane_code_back.setText(mReturnFlightModel.getFlightNo());

            // Resetting here stops the outbound stop cities from leaking into the return section.
            pauseCityStr = "";
            TextView tv_pause_city_back = (TextView) contentView.findViewById(R.id.tv_pause_city_back);
            TextView tv_pause_city_left_back = (TextView) contentView.findViewById(R.id.tv_pause_city_left_back);
            tv_pause_city_back.setVisibility(mReturnFlightModel.getStop() == 1 ? View.VISIBLE : View.GONE);
            tv_pause_city_left_back.setVisibility(mReturnFlightModel.getStop() == 1 ? View.VISIBLE : View.GONE);
            if (mReturnFlightModel.getStop() == 1) {
                view_connect_back.setVisibility(View.VISIBLE);
                //构造经停机场字符串
                List<String> stopCityList = mReturnFlightModel.getStopCityList();
                if (CollectionUtils.isNotEmpty(stopCityList)) {
                    for (String stopCity : stopCityList) {
                        pauseCityStr += "," + stopCity;
                    }
                    pauseCityStr = pauseCityStr.replaceFirst(",", "").replaceAll(",", "\n");
                }
                if (TextUtils.isEmpty(pauseCityStr)) {
                    if (!TextUtils.isEmpty(mReturnFlightModel.getStopCities())) {
                        pauseCityStr = mReturnFlightModel.getStopCities();
                    }
                }
            }
            tv_pause_city_back.setText(pauseCityStr);

            tv_arrive_address_back.setText(mReturnFlightModel.getArrAirportName());


            RelativeLayout rl_connect_back = (RelativeLayout) contentView.findViewById(R.id.rl_connect_back);
            // Same two-segment handling as the outbound side, written into the *_back and
            // *_connect_back views.
            if (mReturnFlightModel.isHasConnect()) {
                rl_connect_back.setVisibility(View.VISIBLE);
                if (mReturnFlightModel.getConnectFlight().size() > 1) {//多段基本上只有两段
                    ConnectFlightBooking connectFlightBooking = mReturnFlightModel.getConnectFlight().get(0);
                    tv_flight_info_back.setText(DateUtils.stringToDateFormat(connectFlightBooking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(connectFlightBooking.getDepDate())
                            + " " + connectFlightBooking.getDepCityName() + "-" + connectFlightBooking.getArrCityName());
                    tv_dep_time_back.setText(connectFlightBooking.getDepTime());
                    tv_arrive_time_back.setText(connectFlightBooking.getArrTime());
                    tv_dep_address_back.setText(connectFlightBooking.getDepAirportName());
                    tv_arrive_address_back.setText(connectFlightBooking.getArrAirportName());
                    tv_flight_time_back.setText("飞" + DateUtils.minutesTohoursCH(connectFlightBooking.getFlyTime()));

                    String airCode2 = connectFlightBooking.getAirCode();
                    if (!TextUtils.isEmpty(airCode2)) {
                        iv_air_plane_back.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode2)));
                    } else {
                        iv_air_plane_back.setBackgroundResource(0);
                    }


                    String goTypeSize1 = "";
                    if (!TextUtils.isEmpty(connectFlightBooking.getSizeCn())) {
                        goTypeSize1 = "(" + connectFlightBooking.getSizeCn() + ")";
                    }
                    tv_plane_type_back.setText(connectFlightBooking.getPlaneType() + goTypeSize1);

                    tv_air_plane_back.setText(connectFlightBooking.getAirName());


                    tv_plane_code_back.setText(connectFlightBooking.getFlightNo());

                    tv_pause_city_back.setVisibility(connectFlightBooking.getStop() == 1 ? View.VISIBLE : View.GONE);

                    String pauseCityStr1 = "";
                    if (connectFlightBooking.getStop() == 1) {
                        view_connect_back.setVisibility(View.VISIBLE);
                        //构造经停机场字符串
                        List<String> stopCityList = connectFlightBooking.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            for (String stopCity : stopCityList) {
                                pauseCityStr1 += "," + stopCity;
                            }
                            pauseCityStr1 = pauseCityStr1.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                        if (TextUtils.isEmpty(pauseCityStr1)) {
                            if (!TextUtils.isEmpty(connectFlightBooking.getStopCities())) {
                                pauseCityStr1 = connectFlightBooking.getStopCities();
                            }
                        }
                    }
                    tv_pause_city_back.setText(pauseCityStr1);
                    tv_arrive_address_back.setText(connectFlightBooking.getArrAirportName());

                    ConnectFlightBooking connectFlightBooking2 = mReturnFlightModel.getConnectFlight().get(1);

                    TextView tv_flight_info_connect = (TextView) contentView.findViewById(R.id.tv_flight_info_connect_back);
                    tv_flight_info_connect.setText(DateUtils.stringToDateFormat(connectFlightBooking2.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(connectFlightBooking2.getDepDate())
                            + " " + connectFlightBooking2.getDepCityName() + "-" + connectFlightBooking2.getArrCityName());
                    TextView tv_dep_time_connect = (TextView) contentView.findViewById(R.id.tv_dep_time_connect_back);
                    tv_dep_time_connect.setText(connectFlightBooking2.getDepTime());

                    TextView tv_arrive_time_connect = (TextView) contentView.findViewById(R.id.tv_arrive_time_connect_back);
                    tv_arrive_time_connect.setText(connectFlightBooking2.getArrTime());


                    TextView tv_dep_address_connect = (TextView) contentView.findViewById(R.id.tv_dep_address_connect_back);
                    tv_dep_address_connect.setText(connectFlightBooking2.getDepAirportName());

                    TextView tv_arrive_address_connect = (TextView) contentView.findViewById(R.id.tv_arrive_address_connect_back);
                    tv_arrive_address_connect.setText(connectFlightBooking2.getArrAirportName());


                    TextView tv_flight_time_connect = (TextView) contentView.findViewById(R.id.tv_flight_time_connect_back);
                    tv_flight_time_connect.setText("飞" + DateUtils.minutesTohoursCH(connectFlightBooking2.getFlyTime()));

                    ImageView iv_air_plane_connect = (ImageView) contentView.findViewById(R.id.iv_air_plane_connect_back);
                    String airCode3 = connectFlightBooking2.getAirCode();
                    if (!TextUtils.isEmpty(airCode3)) {
                        iv_air_plane_connect.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode3)));
                    } else {
                        iv_air_plane_connect.setBackgroundResource(0);
                    }

                    String goTypeSize2 = "";
                    if (!TextUtils.isEmpty(connectFlightBooking2.getSizeCn())) {
                        goTypeSize2 = "(" + connectFlightBooking2.getSizeCn() + ")";
                    }
                    TextView tv_plane_type_connect = (TextView) contentView.findViewById(R.id.tv_plane_type_connect_back);
                    tv_plane_type_connect.setText(connectFlightBooking2.getPlaneType() + goTypeSize2);

                    TextView tv_air_plane_connect = (TextView) contentView.findViewById(R.id.tv_air_plane_connect_back);
                    tv_air_plane_connect.setText(connectFlightBooking2.getAirName());

                    TextView tv_plane_code_connect = (TextView) contentView.findViewById(R.id.tv_plane_code_connect_back);
                    tv_plane_code_connect.setText(connectFlightBooking2.getFlightNo());


                    TextView tv_pause_city_connect = (TextView) contentView.findViewById(R.id.tv_pause_city_connect_back);
                    TextView tv_pause_city_left_connect = (TextView) contentView.findViewById(R.id.tv_pause_city_left_connect_back);
                    tv_pause_city_connect.setVisibility(connectFlightBooking2.getStop() == 1 ? View.VISIBLE : View.GONE);
                    tv_pause_city_left_connect.setVisibility(connectFlightBooking2.getStop() == 1 ? View.VISIBLE : View.GONE);
                    String pauseCityStr2 = "";
                    if (connectFlightBooking2.getStop() == 1) {
                        view_connect_connect_back.setVisibility(View.VISIBLE);
                        //构造经停机场字符串
                        List<String> stopCityList = connectFlightBooking2.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            for (String stopCity : stopCityList) {
                                pauseCityStr2 += "," + stopCity;
                            }
                            pauseCityStr2 = pauseCityStr2.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                        if (TextUtils.isEmpty(pauseCityStr2)) {
                            if (!TextUtils.isEmpty(connectFlightBooking2.getStopCities())) {
                                pauseCityStr2 = connectFlightBooking2.getStopCities();
                            }
                        }
                    }
                    tv_pause_city_connect.setText(pauseCityStr2);
                    tv_arrive_address_connect.setText(connectFlightBooking2.getArrAirportName());
                }
            }
        }


        // A new dialog replaces any previous one held in the field.
        mGoFlightInfoDialog = new CommonCustomViewDialogV2();
        mGoFlightInfoDialog.setTitle("航班信息");
        mGoFlightInfoDialog.setCustomView(contentView);
        new WeakReference<>(mGoFlightInfoDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * The dialog appears only when the app's pay-way list passes CollectionUtils.isNotEmpty. Otherwise nothing is shown
     * and nothing is submitted.
     */
    private void showSelectPayWay(int mTotalRefundAmount) {
        // The pay-way list comes from the App instance, and the amount passed in is shown as the
        // price.
        App instance = ((App) getApplicationContext());
        List<String> payWyas = instance.getPayWyas();
        if (CollectionUtils.isNotEmpty(payWyas)) {
            OrderBookDialog mBuilderDialog = new OrderBookDialog(this).builder().setCancelable(true).setPayWays(payWyas)
                    .setPrice(mTotalRefundAmount)
                    .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                        @Override
                        public void onClick(String payway) {
                            // The choice must be stored before submitParams runs, because
                            // submitRequest reads mPayway when it builds the call.
                            mPayway = payway;
                            submitParams();
                        }
                    });
            mBuilderDialog.show();
        }
    }

    /**
     * Posts the params as one JSON string together with mPayway, showing a loading indicator that
     * both outcomes hide. A success with a null payload only hides the indicator and leaves the
     * user on this screen. With a payload, requestSaveRule is sent the pay order number and the
     * JSON of mPreOrderList, and submitSuc runs without waiting for that save to finish.
     */
    private void submitRequest(HashMap<String, Object> params) {
        try {
            showLoading("加载中...");
            NetManager.getNet().submitInternationChangeOrder(mPayway, GsonUtil.objectToString(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int error, String msg) {
                            super._onError(error, msg);
                            // A failed submit keeps this screen open, so the user can confirm
                            // again from the dialog.
                            onErrorStr(msg);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            hideLoading();
                            PayOrderEntity payOrderEntity = data.getData();
                            if (payOrderEntity != null) {
                                payOrderEntity.getPayInfo();
                                requestSaveRule(payOrderEntity.getPayOrderNo(), GsonUtil.objectToString(mPreOrderList));
                                submitSuc();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the change-flow activities by simple class name, this one included, then opens the
     * next screen. When all passengers of the order were changed (the list sizes are equal), the
     * old order is marked "CHANGE_WAIT_PAY" and passed with its id to the change detail screen.
     * When 2 of 3 passengers were changed, for example, MainActivity opens with TYPE 100 and
     * POSITION 1 instead. mPassengerList must be non-null, and in the first branch mOldFlightModel
     * too.
     */
    private void submitSuc() {
        ToastUtil.showShortToast("提交成功");
        ((App) getApplicationContext()).finishActivity(ApplyChangeFlightActivityV2.class.getSimpleName(),
                ApplyChangeGlobalFlightConfirmActivityV2.class.getSimpleName(), ApplyChangeGlobalFlightListActivityV2.class.getSimpleName(),
                ApplyChangeGlobalFlightQuoteActivityV2.class.getSimpleName());
        // Only the sizes are compared, not the passenger ids.
        if (mAllPassengerList != null && mPassengerList.size() == mAllPassengerList.size()) {
            Intent intent = new Intent(mContext, ApplyChangeGlobalFlightDetailActivityV2.class);
            Bundle bundle = new Bundle();
            // Changes the shared model's status before it is put into the bundle.
            mOldFlightModel.setOrderStatus("CHANGE_WAIT_PAY");
            bundle.putSerializable("bundle", mOldFlightModel);
            intent.putExtras(bundle);
            intent.putExtra("orderId", mOldFlightModel.getId());
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 1);
            startActivity(intent);
        }
    }

    /**
     * Reads every input from the Intent extras, so the extras Bundle must be present. JSON strings
     * are parsed with GsonUtil. Empty strings are skipped for the optional return flight, outbound
     * flight, connect flights, pre-orders and insurance. Runs ahead of initView, which reads
     * mOldFlightModel, mFlightModel, mPassengerList and mPreOrderModel.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        String oldflight = bundle.getString("oldFlightData");
        String newflight = bundle.getString("newFlightData");
        String connectFlight = bundle.getString("connectFlight");
        String order = bundle.getString("preOrder");
        String insurance = bundle.getString("insuranceData");
        mOrderId = bundle.getString("orderId");
        mIsVoluntary = bundle.getBoolean("voluntary");
        mReasonStr = bundle.getString("reason");
        mRemarkStr = bundle.getString("remark");
        // oldFlightData and newFlightData are parsed without the emptiness check that the optional
        // extras below get.
        mOldFlightModel = GsonUtil.stringToObject(oldflight, OrderFlightDetailModel.class);
        mNewFlightModel = GsonUtil.stringToObject(newflight, InternationFlightModel.class);
        mReturnWay = bundle.getBoolean("returnWay");
        mChangeDataModel = (FlightChangeModelV2) bundle.getSerializable("bundle");
        String returnFlightStr = bundle.getString("returnFlight");
        String flightStr = bundle.getString("goFlight");
        if (!TextUtils.isEmpty(returnFlightStr)) {
            mReturnFlightModel = GsonUtil.stringToObject(returnFlightStr, InternationFlightModel.class);
        }
        if (!TextUtils.isEmpty(flightStr)) {
            mFlightModel = GsonUtil.stringToObject(flightStr, InternationFlightModel.class);
        }
        if (!TextUtils.isEmpty(connectFlight)) {
            List<InternationFlightModel> flightList = GsonUtil.stringToListObject(connectFlight, InternationFlightModel.class);
            mOldFlightList.addAll(flightList);
        }
        if (!TextUtils.isEmpty(order)) {
            // Order matters: the first booking becomes mPreOrderModel, the outbound booking, and
            // submitParams treats a second one as the return booking.
            List<TicketOrderEntity> orderList = GsonUtil.stringToListObject(order, TicketOrderEntity.class);
            mPreOrderList.addAll(orderList);
            if (CollectionUtils.isNotEmpty(mPreOrderList)) {
                mPreOrderModel = mPreOrderList.get(0);
            }
        }
        // Only the first booked insurance is carried over, copied into an InsuranceEntity with id,
        // name and price. Its name is later matched against the fetched catalogue.
        if (!TextUtils.isEmpty(insurance)) {
            List<InstancesOrderEntity> insuranceList = GsonUtil.stringToListObject(insurance, InstancesOrderEntity.class);
            if (CollectionUtils.isNotEmpty(insuranceList)) {
                InstancesOrderEntity bookingInsuranceModel = insuranceList.get(0);
                InsuranceEntity model = new InsuranceEntity();
                model.setId(bookingInsuranceModel.getId());
                model.setName(bookingInsuranceModel.getInsuranceName());
                model.setPrice(bookingInsuranceModel.getInsurancePrice());
                mSelectInsuranceList.add(model);
            }
        }
        // These replace the empty lists from the field initialisers, so "passenger" has to be
        // supplied: the calc methods and submitParams call size() on it or iterate over it.
        mPassengerList = (List<PassengersModel>) bundle.getSerializable("passenger");
        mAllPassengerList = (List<PassengersModel>) bundle.getSerializable("allPassenger");
    }

    /**
     * All clickable views share mCustomClickListener, and onClickListener below switches on these
     * same view ids.
     */
    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_title.setOnClickListener(mCustomClickListener);
        tv_calc_detail.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        tv_flight_detail.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
        ll_contact.setOnClickListener(mCustomClickListener);
    }

    /**
     * Fills the header from the old order and sets the voluntary or involuntary labels. It then
     * builds the flight list (outbound then return) and the two-column passenger grid, starts the
     * insurance fetch, fixes submitStr through setBottomInfo and registers the contact-picker
     * launcher. setBottomInfo reads mPreOrderModel and the passenger list, so the values from
     * initData must already be present.
     */
    @Override
    public void initView() {
        hideTitle();
        if (mOldFlightModel != null) {
            mChangeOrderId = mOldFlightModel.getId();
            tv_contact.setText(mOldFlightModel.getContactPhone());
            tv_origin_date.setText(mOldFlightModel.getDepDate() + "  " + DateUtils.dateToWeek(mOldFlightModel.getDepDate()));
        }
        // Involuntary changes show a fee-waiver label and a plain submit button; voluntary ones
        // leave the fee pending.
        if (!mIsVoluntary) {//被动改签
            tv_tips.setText("因舱位变动频繁还请您确认行程后尽快提交改签申请，若改签失败，平台会自动取消申请并联系您。");
            tv_plan_amount.setText("申请免改");
            btn_next.setText("提交申请");
        } else {
            tv_plan_amount.setText("费用待确认");
            btn_next.setText("提交改签");
        }
        rv_flight_info.setLayoutManager(new LinearLayoutManager(this));
        mFlightAdapter = new BaseQuickAdapter<InternationFlightModel, BaseViewHolder>(R.layout.item_apply_change_flight_info_v2) {
            @Override
            public void convert(BaseViewHolder helper, InternationFlightModel item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_name_connect = helper.getView(R.id.tv_name_connect);
                TextView tv_air_name = helper.getView(R.id.tv_air_name);
                TextView tv_air_name_connect = helper.getView(R.id.tv_air_name_connect);
                // With more than one connecting segment, segments 0 and 1 fill two lines and the
                // second line is made visible. Otherwise only the whole-trip line is set, and no
                // discount is shown on the multi-segment path.
                if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {//多段基本上只有两段
                    tv_name.setText(DateUtils.stringToDateFormat(item.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(item.getConnectFlight().get(0).getDepDate())
                            + " " + item.getConnectFlight().get(0).getDepCityName() + "-" + item.getConnectFlight().get(0).getArrCityName() + " " + item.getConnectFlight().get(0).getDepTime() + "起飞");
                    tv_air_name.setText(item.getConnectFlight().get(0).getAirName() + item.getConnectFlight().get(0).getFlightNo());

                    tv_name_connect.setText(DateUtils.stringToDateFormat(item.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(item.getConnectFlight().get(1).getDepDate())
                            + " " + item.getConnectFlight().get(1).getDepCityName() + "-" + item.getConnectFlight().get(1).getArrCityName() + " " + item.getConnectFlight().get(1).getDepTime() + "起飞");
                    tv_name_connect.setVisibility(View.VISIBLE);
                    tv_air_name_connect.setText(item.getConnectFlight().get(1).getAirName() + item.getConnectFlight().get(1).getFlightNo());


                    TextView tv_cabin_type = helper.getView(R.id.tv_cabin_type);
                    String str = ValueUtils.getCabinStr(item.getCabinType());
                    InternationFlightModel.BaggageInfoBean baggageInfo = item.getBaggageInfo();
                    if (baggageInfo != null) {
                        // Baggage text: 2 pieces and 23 "KG" give " |  每人托运2件x23KG". A weight
                        // without a piece count gives only "x23KG".
                        if (baggageInfo.getAllowedPieces() > 0) {
                            str += " |  每人托运" + baggageInfo.getAllowedPieces() + "件";
                        }
                        if (baggageInfo.getAllowedWeight() > 0) {
                            str += "x" + baggageInfo.getAllowedWeight() + baggageInfo.getAllowedWeightUnit();
                        }
                    }
                    tv_cabin_type.setText(str);
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                    tv_name_connect.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                } else {
                    tv_name.setText(item.getDepCity() + "-" + item.getArrCity() +
                            " " + DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + item.getDepTime() + "起飞");
                    tv_air_name.setText(item.getAirName() + item.getFlightNo());

                    TextView tv_cabin_type = helper.getView(R.id.tv_cabin_type);
                    String str = ValueUtils.getCabinStr(item.getCabinType());
                    // A discount is appended only when it parses below 10: "8.5" adds "8.5折" and
                    // "10" adds nothing. A non-numeric string makes Double.parseDouble throw.
                    if (!TextUtils.isEmpty(item.getDiscount())) {
                        if (Double.parseDouble(item.getDiscount()) < 10) {
                            str += item.getDiscount() + "折";
                        }
                    }

                    InternationFlightModel.BaggageInfoBean baggageInfo = item.getBaggageInfo();
                    if (baggageInfo != null) {
                        if (baggageInfo.getAllowedPieces() > 0) {
                            str += " |  每人托运" + baggageInfo.getAllowedPieces() + "件";
                        }
                        if (baggageInfo.getAllowedWeight() > 0) {
                            str += "x" + baggageInfo.getAllowedWeight() + baggageInfo.getAllowedWeightUnit();
                        }
                    }
                    tv_cabin_type.setText(str);
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                }
            }
        };
        mFlightAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_flight_info.setAdapter(mFlightAdapter);
        // Outbound first and return second, the same order as the bookings that submitParams pairs
        // them with.
        List<InternationFlightModel> internationFlightModels = Lists.newArrayList(mFlightModel);
        if (mReturnFlightModel != null) {
            internationFlightModels.add(mReturnFlightModel);
        }
        mFlightAdapter.setNewData(internationFlightModels);

        // Two columns; the decoration is given the same count of 2.
        rv_passenger_info.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(2, 0, false);
        rv_passenger_info.addItemDecoration(gridRecyclerViewDecoration);
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                // Display name rule: a surname gives "LAST/FIRST" (the first name may be empty),
                // an IDCARD document switches to the Chinese name, and a blank result falls back
                // to getName(). With name 张三, last name ZHANG and first name SAN, the grid shows
                // ZHANG/SAN for other document types but 张三 for IDCARD.
                String passengerStr = "";
                String chineseName = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                if (!TextUtils.isEmpty(item.getLastName())) {
                    passengerStr = item.getLastName() + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                }
                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    passengerStr = chineseName;
                }

                if (!TextUtils.isEmpty(passengerStr.trim())) {
                    chineseName = passengerStr;
                }
                TextView tv_name = helper.getView(R.id.tv_name);
                CheckBox cb_passenger = helper.getView(R.id.cb_passenger);
                // The check box is hidden; the grid only lists the passengers in mPassengerList.
                cb_passenger.setVisibility(View.GONE);
                tv_name.setText(chineseName);
            }
        };
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger_info.setAdapter(mAdapter);
        mAdapter.setNewData(mPassengerList);
        // Runs asynchronously, and mInsuranceList fills in later.
        getInsurancesList();

        setBottomInfo();
        // registerForActivityResult has to be called before the activity is started, so this
        // registration belongs in setup and not in a click handler.
        contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri contactUri = data.getData();
                        // 获取联系人的名字及 ID
                        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone._ID};
                        // Reads the display name and the Phone._ID of the picked row from the
                        // returned URI, and that id is then passed to getPhoneNumber.
                        Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                            String displayName = cursor.getString(nameIndex);

                            int contactIdIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
                            String contactId = cursor.getString(contactIdIndex);
                            String phoneNumber = getPhoneNumber(contactId);
                            // The fresh model holds only a name and a phone. submitParams
                            // therefore sends a null contactId, and the display lacks the
                            // phone-code prefix that onContactSuc adds.
                            mContactModel = new ContactListModel();
                            mContactModel.setName(displayName);
                            mContactModel.setPhone(phoneNumber);
                            tv_contact.setText(phoneNumber);
                        }
                    }
                }
            }
        });

    }

    /**
     * Results from the contact picker come through contactLauncher's callback; this override only
     * forwards to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cl_title:
                // Toggles the original-flight panel. The visibility is read again after the
                // toggle, so the arrow rotates to match the new state.
                ll_origin_info.setVisibility(ll_origin_info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_info.getVisibility() == View.VISIBLE);
                break;
            // The fee link and the main button open the same confirm dialog, and submission
            // happens only from its callback.
            case R.id.tv_calc_detail:
                showConfirmDialog();
                break;
            case R.id.btn_next:
                showConfirmDialog();
                break;
            case R.id.tv_flight_detail:
                showGoFightInfoDialog(mFlightModel, mReturnFlightModel);
                break;
            case R.id.ll_contact:
                // Opens the contact chooser with the current choice preselected and the picker
                // launcher attached. Only the first contact from its callback is used.
                SelectContactDialogV2 dialog = new SelectContactDialogV2();
                dialog.setSelectContact(mContactModel);
                dialog.setContactLauncher(contactLauncher);
                dialog.setListener(new SelectContactDialogV2.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> selectContactList) {
                        if (CollectionUtils.isNotEmpty(selectContactList)) {
                            ContactListModel mSelectContact = selectContactList.get(0);
                            onContactSuc(mSelectContact);
                        }
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            case R.id.right_title_value:
                WXUtils.openService();
                break;
        }

    }

    /**
     * Stores the chosen contact and shows "+code phone", so code 86 and phone 12345 show "+86
     * 12345". A null argument is ignored and the previous contact stays.
     */
    public void onContactSuc(ContactListModel data) {
        if (data != null) {
            mContactModel = data;
            tv_contact.setText("+" + data.getPhoneCode() + " " + data.getPhone());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending pay result opens PayStatusActivity with the pay way and the FLIGHT traffic
        // type.
        if (mPayInfoModel != null) {
            Intent intent = new Intent(ApplyChangeGlobalFlightConfirmActivityV2.this, PayStatusActivity.class);
            intent.putExtra("TYPE", mPayInfoModel.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
        }
        // Clearing the field here stops later resumes from reopening the status screen.
        mPayInfoModel = null;
    }

    // 获取De_toKen，准备发起微信小程序支付
    public void requestDeToken(PayOrderEntity data) {
        // Fetches a token and strips every double quote from the returned string, so a payload of
        // "\"abc\"" becomes abc. It then passes the token with the pay order number to
        // WXUtils.openWXMPPay. The payload must be a String, or the cast throws.
        try {
            showLoading("加载中...");
            NetManager.getNet().requestDeToken().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int error, String msg) {
                            super._onError(error, msg);
                            hideLoading();
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            WXUtils.openWXMPPay(((String) baseApiEntity.getData()).replaceAll("\"", ""), data.getPayOrderNo());
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building the request also hide the loading indicator and
            // show the message.
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Saves the rule text under the given pay order number with no feedback. Both outcomes only
     * call the base handlers, so the user's flow goes on whatever the result.
     */
    public void requestSaveRule(String oid, String rule) {
        try {
            NetManager.getNet().requestSaveOrderRule(oid, rule)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int error, String msg) {
                            super._onError(error, msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewResId() {
        // Styles the status and navigation bars as a side effect before returning the layout id.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)//状态栏颜色
                .navigationBarColor(R.color.white)//导航栏颜色
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_apply_change_global_flight_confirm_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features have to be requested before the content view is set, so this call stays
        // in setFeature rather than in later setup.
        this.supportRequestWindowFeature(1);
    }

    /**
     * Builds the change request and hands it to submitRequest. The contact comes from
     * mContactModel when one is set, otherwise from the old order (with no contactId key).
     * Insurance ids, passenger ids, all booking ids and one connectFlight entry per booking are
     * added. Any exception, such as a null mChangeDataModel, is caught and shown through
     * onErrorStr, and nothing is sent.
     */
    public void submitParams() {
        try {
            List<String> passengerIds = new ArrayList<>();
            for (PassengersModel item : mPassengerList) {
                passengerIds.add(item.getId());
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("changeOrderId", mChangeOrderId);//改签订单ID
            params.put("isVoluntary", mIsVoluntary);//是否自愿改
            params.put("changeReason", mReasonStr);//改签原因
            params.put("mark", mRemarkStr);//备注
            // Recomputed here, so the submitted total matches the dialog while the fields stay
            // unchanged.
            params.put("totalAmount", calcTotalAmount());//改签总费用
            params.put("isSameAirLine", isSameAirLine);//是否同航线
            params.put("operation", mOperation);
            if (mContactModel != null) {
                params.put("contactName", mContactModel.getName());
                params.put("contactId", mContactModel.getId());
                params.put("contactPhone", mContactModel.getPhone());
            } else {
                params.put("contactName", mOldFlightModel.getContactName());
                params.put("contactPhone", mOldFlightModel.getContactPhone());
            }
            // mChangeDataModel must be non-null; its photo URL list is sent as it is.
            params.put("changeFile", mChangeDataModel.getmPhotoUrlList());
            params.put("roundTrip", mReturnWay);

            List<String> bookingIds = new ArrayList<>();
            // All pre-order ids are sent, not only the first two.
            for (TicketOrderEntity item : mPreOrderList) {
                bookingIds.add(item.getId());
            }
            params.put("bookingIds", bookingIds);
            List<String> insuranceIds = new ArrayList<>();
            boolean hasAccident = false;
            if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                // Insurance ids come from the fetched mInsuranceList, not from the selection. If
                // any selected name contains "险", the fetched ids whose names equal a selected name
                // are sent. Otherwise insuranceIds goes out empty. A submit made before
                // getInsurancesList returns sends an empty list even when that name matches.
                for (InsuranceEntity i : mSelectInsuranceList) {
                    if (i.getName().contains("险")) {
                        hasAccident = true;
                    }
                }
                if (hasAccident && CollectionUtils.isNotEmpty(mInsuranceList)) {
                    for (InsuranceEntity insuranceEntity : mInsuranceList) {
                        for (InsuranceEntity selected : mSelectInsuranceList) {
                            if (TextUtils.equals(selected.getName(), insuranceEntity.getName())) {
                                insuranceIds.add(insuranceEntity.getId());
                                break;
                            }
                        }
                    }
                }
            }
            params.put("insuranceIds", insuranceIds);
            List<String> passengerIds2 = new ArrayList<>();
            // Passenger ids follow the order of mPassengerList.
            for (PassengersModel item : mPassengerList) {
                passengerIds2.add(item.getId());
            }
            params.put("passengerIds", passengerIds2);
            List<Map<String, Object>> connectFlights = new ArrayList<>();
            // One entry per booking. The first pairs the outbound flight's connecting segments
            // with booking 0, and a second booking pairs the return flight's segments with booking
            // 1. A third booking gets no entry.
            if (mPreOrderList.size() > 0) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("connectFlight", mFlightModel.getConnectFlight());
                if (CollectionUtils.isNotEmpty(mPreOrderList)) {
                    map.put("bookingId", mPreOrderList.get(0).getId());
                }
                connectFlights.add(map);
            }

            if (mPreOrderList.size() > 1) {
                Map<String, Object> returnFlightMap = new HashMap<String, Object>();
                // Two bookings require mReturnFlightModel to be non-null; otherwise the exception
                // goes to the catch below and nothing is submitted.
                returnFlightMap.put("connectFlight", mReturnFlightModel.getConnectFlight());
                if (CollectionUtils.isNotEmpty(mPreOrderList)) {
                    returnFlightMap.put("bookingId", mPreOrderList.get(1).getId());
                }
                connectFlights.add(returnFlightMap);
            }
            params.put("connectFlight", connectFlights);
            submitRequest(params);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
