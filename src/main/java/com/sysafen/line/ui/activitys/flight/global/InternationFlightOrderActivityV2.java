/*
 * Runs the international flight order form. It reads pre-booked tickets, the chosen flights and
 * the departure and arrival cities from the launching Intent, then draws the outbound and return
 * itineraries with connection and entry hints. The user then picks passengers, a contact and
 * insurance while a running total updates, and the result is handed as a JSON order to
 * CheckOutActivityV2. initData must parse the extras before initView uses them, and initView
 * starts the presenter and network requests whose callbacks fill the passenger, insurance and
 * contact views. mAllFeeItemsList is the shared price basis: setOrderInfo seeds ticket fee items,
 * insurance items are added or removed by name, and calPrice multiplies every item by the
 * passenger count. Payment outcomes arrive through the presenter's View callbacks, and onResume
 * moves on to PayStatusActivity once onSubmitOrderSuc has stored a pay order.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.flight.InternationFlightOrderContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.dialogs.flight.FlightOrderConfirmGlobalDialogV3;
import com.sysafen.line.dialogs.flight.SelectContactDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.flight.InternationFlightOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.CustomPartShadowPopupViewV2;
import com.sysafen.line.views.FlightInfoViewV3;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerGlobalViewV2;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.schedulers.Schedulers;

/**
 * MVP view for the order screen; bindPresenter creates the presenter, which calls back through the
 * InternationFlightOrderContract.View methods overridden near the end of the class.
 */
public class InternationFlightOrderActivityV2 extends BaseMvpActivity<InternationFlightOrderPresenter> implements InternationFlightOrderContract.View {

    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.fpv_passenger)
    FlightPassengerGlobalViewV2 fpv_passenger;
    @BindView(R.id.insurance_view)
    FlightInsuranceView insuranceView;

    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.ll_back_flight_info)
    LinearLayout ll_back_flight_info;
    @BindView(R.id.ll_back_info)
    LinearLayout ll_back_info;
    @BindView(R.id.tv_back_title_info)
    TextView tv_back_title_info;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_flag_back)
    TextView tv_flag_back;
    @BindView(R.id.tv_arrow)
    TextView tv_arrow;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_gov_buy_back)
    TextView tv_gov_buy_back;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_change_refund)
    TextView tv_change_refund;

    @BindView(R.id.tv_start_address)
    TextView tv_start_address;
    @BindView(R.id.tv_end_address)
    TextView tv_end_address;

    private boolean mGov;       //是否政策
    private boolean mReturnWay;     //往返程
    /**
     * Pre-booked tickets parsed from the "bundle" extra. initView reads element 0 for the airline
     * name, the refund rule screen gets element 0, and submitOrder uses every id when not all
     * passengers are gov.
     */
    private List<TicketOrderEntity> mPreOrderList;
    /**
     * Set by onSubmitOrderSuc and consumed by onResume, which clears it before finishing, so the
     * status screen opens at most once per stored order.
     */
    private PayOrderEntity mPayOrderModel;
    private CityModel mDepCityModel,mArrCityModel;
    private ContactListModel mContactModel;
    /**
     * initGoInfo and initBackInfo both write this pair, so with two flights the second flight's
     * values win; the passenger picker and requestPassengerList send them to filter passengers.
     */
    private String mArrDate;        //返程的到达时间（往返程时用到）
    private String mArrTime;        //返程的到达时间（往返程时用到）
    /**
     * At most one booking dialog is kept; dimissBookDialog closes the old one before
     * showOrderBookDialog builds a new one.
     */
    private OrderBookDialog mOrderBookDialog;
    /**
     * Element 0 is drawn as the outbound leg and element 1, if present, in the back section;
     * submitOrder pairs each element by index with a booking id.
     */
    private List<InternationFlightModel> mFlightModelList;
    /**
     * Running list of fee items priced by calPrice: the first ticket's fee items plus one item per
     * insurance name; duplicates by name are avoided when insurance is added.
     */
    private List<TicketOrderEntity.FeeItemsBean> mAllFeeItemsList = new ArrayList<>();
    /**
     * Registered in initView and passed to SelectContactDialogV2, so that dialog can start the
     * system contact picker whose result is handled in initView's callback.
     */
    private ActivityResultLauncher<Intent> contactLauncher;
    /**
     * Starts true so isAllGov returns false until requestMine reports the real value.
     */
    private boolean mNewGuest = true;
    /**
     * When true, requestMine and onInsurancesSuc pass false to the insurance view's select flag,
     * so insurance is not preselected.
     */
    private boolean mIsInsuranceBlack = false;
    /**
     * Held in a field so the dialog built in showConnectTipsDialog stays strongly reachable after
     * the weak reference used to show it.
     */
    private CommonCustomViewDialogV2 mConnectTipsDialog;
    /**
     * Bookings returned by getPreOrder for the cached gov quotes; submitOrder takes ids from here
     * instead of mPreOrderList when isAllGov() is true.
     */
    private List<TicketOrderEntity> mBookingGovList = new ArrayList<>();

    /**
     * Parses the launch extras: "flag" and "returnWay" booleans plus JSON strings for the tickets,
     * flights and cities. Any missing or empty string leaves its field null.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mGov = intent.getBooleanExtra("flag", false);
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        String preOrderStr = intent.getStringExtra("bundle");
        String flightListStr = intent.getStringExtra("data");
        // GsonUtil turns the JSON array back into entity lists; the flight list below follows the
        // same pattern.
        if (!TextUtils.isEmpty(preOrderStr)) {
            mPreOrderList = GsonUtil.stringToListObject(preOrderStr, TicketOrderEntity.class);
        }
        String depCity = intent.getStringExtra("depCity");
        if (!TextUtils.isEmpty(depCity)) {
            mDepCityModel = GsonUtil.stringToObject(depCity, CityModel.class);
        }
        String arrCity = intent.getStringExtra("arrCity");
        if (!TextUtils.isEmpty(arrCity)) {
            mArrCityModel = GsonUtil.stringToObject(arrCity, CityModel.class);
        }
        if (!TextUtils.isEmpty(flightListStr)) {
            mFlightModelList = GsonUtil.stringToListObject(flightListStr, InternationFlightModel.class);
        }
    }

    /**
     * Clicks on the listed views are routed through mCustomClickListener, and onClickListener
     * below switches on their ids. The passenger and insurance view listeners keep the insurance
     * quantity and the total price in step.
     */
    @Override
    public void initListener() {
        super.initListener();
        ll_contact.setOnClickListener(mCustomClickListener);
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_detail.setOnClickListener(mCustomClickListener);
        tv_agreement.setOnClickListener(mCustomClickListener);
        tv_submit.setOnClickListener(mCustomClickListener);
        tv_change_refund.setOnClickListener(mCustomClickListener);
        fpv_passenger.setListener(new FlightPassengerGlobalViewV2.IListener() {
            @Override
            public void onAdd() {
                // Opens the passenger picker with the current selection, gov flag, the cap from
                // getRemainPassengers and the route data; request code 100 is what
                // onActivityResult checks for.
                List<PassengerListModel> modelList = fpv_passenger.getPassengerList();
                Intent intent = new Intent(mContext, PassengerListActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("bundle", GsonUtil.objectToString(modelList));
                intent.putExtra("gov", mGov);
                intent.putExtra("remainTicket", fpv_passenger.getMaxNum());
                intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
                intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
                intent.putExtra("arrDate", mArrDate);
                intent.putExtra("arrTime", mArrTime);
                startActivityForResult(intent, 100);
            }

            // Order matters here: the remaining count is updated first, then the insurance
            // quantity, and only then calPrice, so the total reflects the new passenger list.
            @Override
            public void onPassengerChange(int remainQuantity, int originNum) {
                fpv_passenger.setRemainQuantity(remainQuantity);
                // On a round trip the extra true argument goes to setQuantity, matching calPrice,
                // which doubles insurance items when mReturnWay is set.
                if (mReturnWay){     //往返程
                    insuranceView.setQuantity(originNum, true);
                }else {
                    insuranceView.setQuantity(originNum);
                }
                calPrice(fpv_passenger, mAllFeeItemsList);
            }
        });
        insuranceView.setListener(new FlightInsuranceView.IListener() {
            // The insurance fee items are dropped from mAllFeeItemsList before recalculating, so
            // the total falls by their price times the passenger count.
            @Override
            public void onDelete() {
                deleteFeeItemForInsurance();
                calPrice(fpv_passenger, mAllFeeItemsList);
            }

            // Quantity is reset from the current passenger count, then the insurance items are
            // re-added (names already present are skipped) and the total recomputed.
            @Override
            public void onSelect() {
                if (mReturnWay){
                    insuranceView.setQuantity(fpv_passenger.getPassengerQuantity(), true);
                }else {
                    insuranceView.setQuantity(fpv_passenger.getPassengerQuantity());
                }
                addFeeItemForInsurance();
                calPrice(fpv_passenger, mAllFeeItemsList);
            }
        });
    }

    /**
     * Builds the whole screen in dependency order. Flight views need mFlightModelList from
     * initData, setOrderInfo seeds the fee list before any calPrice, and the passenger request
     * runs after the flight views have set mArrDate and mArrTime.
     */
    @Override
    public void initView() {
        hideTitle();
        insuranceView.showSelectInsurance(true);
        // Both branches fill the same city labels; only the arrow changes to the two-way symbol
        // for a round trip. The start label uses append, so it keeps any text the layout already
        // holds, while the end label is replaced.
        if (mReturnWay) {
            tv_arrow.setText("⇌");
            if (mDepCityModel != null) {
                tv_start_address.append(mDepCityModel.getCityName());
            }
            if (mArrCityModel != null) {
                tv_end_address.setText(mArrCityModel.getCityName());
            }
        } else {
            if (mDepCityModel != null) {
                tv_start_address.append(mDepCityModel.getCityName());
            }
            if (mArrCityModel != null) {
                tv_end_address.setText(mArrCityModel.getCityName());
            }
        }

        // The first flight is always the outbound leg; a second flight goes into the back section
        // in collapsed form (isExpand false).
        if (CollectionUtils.isNotEmpty(mFlightModelList)) {
            initGoInfo(mFlightModelList.get(0));
            if (mFlightModelList.size() > 1) {
                initBackInfo(mFlightModelList.get(1), false);
            }
        }
        setOrderInfo(mPreOrderList);
        // These presenter requests answer through onInsurancesSuc, onProtocol and onContactSuc;
        // requestPassengerList answers through onPassengerSuc.
        mPresenter.requestInsurances(Constans.FLIGHT);
        mPresenter.requestContactList();
        requestPassengerList();

        // The airline name in the agreement text comes from the first pre-booked ticket.
        String protocolDes = "点击提交订单表示已阅读并同意" + mPreOrderList.get(0).getAirName() + "国内运输总条件、锂电池及危险品乘机须知、内容声明、航空意外险、个人信息授权声明、中华人民共和国民用航空法";
        SpannableStringBuilder ssb = new SpannableStringBuilder(protocolDes);
        // The gray span covers characters 0 to 14, which is the 14-character lead-in phrase before
        // the airline name, so the airline and the list of terms keep the default color.
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_gray_hint)), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(ssb);

        //注册联系人回调
        contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result with data is handled; the returned URI is queried for
                        // the display name and the Phone _ID column.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                Uri contactUri = data.getData();
                                String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone._ID};

                                Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                                    @SuppressLint("Range") String contactName = cursor.getString(nameIndex);
                                    @SuppressLint("Range") String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));

                                    // getPhoneNumber looks the number up by the id read above. A
                                    // contact picked this way replaces any contact chosen from the
                                    // list, and no phone code is set, unlike onContactSuc.
                                    String phoneNumber = getPhoneNumber(contactId);
                                    mContactModel = new ContactListModel();
                                    mContactModel.setName(contactName);
                                    mContactModel.setPhone(phoneNumber);
                                    tv_contact.setText(phoneNumber);
                                }
                            }
                        }
                    }
                });

        // The profile response sets mNewGuest and mIsInsuranceBlack, which decide gov submission
        // and insurance preselection.
        requestMine();
        //去下单返回的实体(政策常旅)
        String listData = SPUtils.getInstance().getString("flight_internation_data_inner_quote");
        // A cached quote list under "flight_internation_data_inner_quote" is marked gov and booked
        // again through getPreOrder; its result becomes mBookingGovList for submitOrder.
        if (!TextUtils.isEmpty(listData)) {
            List<InternationQuoteModel> list = GsonUtil.stringToListObject(listData, InternationQuoteModel.class);
            for (InternationQuoteModel model : list) {
                model.setGov(true);
            }
            getPreOrder(list, true);
        }
    }

    /**
     * 根据联系人ID读取手机号码
     */
    private String getPhoneNumber(String contactId) {
        // Filters the Phone table by CONTACT_ID and returns the NUMBER of the first row. It
        // returns null when the query gives no cursor or no rows, and closes the cursor on both
        // row branches.
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

        if (phones != null) {
            if (phones.moveToFirst()) {
                int phoneIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                @SuppressLint("Range") String phoneNumber = phones.getString(phoneIndex);
                phones.close();
                return phoneNumber;
            } else {
                phones.close();
            }
        }
        return null;
    }

    /**
     * 初始化去程航班信息
     */
    private void initGoInfo(InternationFlightModel model) {
        // A null model draws nothing and leaves mArrDate and mArrTime unchanged.
        if (model != null) {
            mArrDate = model.getArrDate();
            mArrTime = model.getArrTime();
            // The title joins the date reformatted from yyyy-MM-dd to MM-dd, the weekday, the city
            // pair and the fly time converted from minutes by DateUtils, separated by tab
            // characters.
            String title = DateUtils.stringToDateFormat(model.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t"
                    + DateUtils.dateToWeek(model.getDepDate()) + "\t" + model.getDepCity() + "-"
                    + model.getArrCity() + "\t总时长" + DateUtils.minutesTohours(model.getFlyTime());
            tv_title_info.setText(title);
            // The gov tag is shown only when the order is gov and ValueUtils.isInnerAir accepts
            // the airline code; both must hold.
            tv_gov_buy.setVisibility(ValueUtils.isInnerAir(model.getAirCode()) && mGov ? View.VISIBLE : View.GONE);
            initFlightInfoView(model, false);
        }
    }

    /**
     * Builds the hint card below the outbound flight. index counts the hints filled in and title
     * collects their bracketed labels for the collapsed summary. Toggling removes this exact view
     * and calls the method again with showAll flipped, so the flight views above stay in place.
     */
    private void addBottomView(InternationFlightModel model, boolean showAll) {
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        //出入境提示
        TextView tv_connect_hint_gat = view.findViewById(R.id.tv_connect_hint_gat);
        //预订提示
        TextView tv_connect_hint_1 = view.findViewById(R.id.tv_connect_hint_1);
        //建议持有返程票
        TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);

        //联程提示
        TextView tv_connect_hint_3 = view.findViewById(R.id.tv_connect_hint_3);
        //托运行李提示
        TextView tv_connect_hint_4 = view.findViewById(R.id.tv_connect_hint_4);

        //条数大于2条的时候显示的标题
        TextView tv_connect_title = view.findViewById(R.id.tv_connect_title);
        // Collapsed hints are cut to one line; expanded hints wrap.
        tv_connect_hint_1.setSingleLine(!showAll);
        tv_connect_hint_2.setSingleLine(!showAll);
        tv_connect_hint_3.setSingleLine(!showAll);
        tv_connect_hint_4.setSingleLine(!showAll);
        tv_connect_hint_gat.setSingleLine(!showAll);

        ImageView iv_arrow = view.findViewById(R.id.iv_arrow);
        //条数大于1条的时候点击展开/收起
        RelativeLayout rl_view = view.findViewById(R.id.rl_view);

        // The arrow image follows the state being drawn: up when expanded, down when collapsed.
        iv_arrow.setBackgroundResource(showAll ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);

        String title = "";
        int index = 0;
        // First case: the arrival code is none of the seven codes listed. The general entry
        // reminder and the booking reminder are both filled, adding 2 to index.
        if (!model.getArrCityCode().equals("HKG") && !model.getArrCityCode().equals("TPE")
                && !model.getArrCityCode().equals("MFM") && !model.getArrCityCode().equals("KHH")
                && !model.getArrCityCode().equals("RMQ") && !model.getArrCityCode().equals("HUN")
                && !model.getArrCityCode().equals("TNN")) {

            // The span from 0 to 6 colors the six-character label "出入境提醒：", colon included; the
            // other hints likewise color exactly their own label length, such as 5 or 8.
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，" +
                    "请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString()
                    , getResources().getColor(R.color.color_main_blue), 0, 6));

            tv_connect_hint_1.setVisibility(View.VISIBLE);
            {
                index += 2;
                title += "【出入境提醒】";
                title += "【预订提醒】";
                tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或" +
                        "免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 5));
            }

            // If the departure city is not global, or the departure code is one of the seven
            // listed codes and the arrival city is not global, the booking reminder is hidden and
            // replaced by return-ticket advice, bringing index to 3. hint_1 keeps its text, so the
            // expanded branch below shows it again.
            if (!mDepCityModel.isGlobal()
                    || (model.getDepCityCode().equals("HKG") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("TPE") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("MFM") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("KHH") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("RMQ") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("HUN") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("TNN") && !mArrCityModel.isGlobal())) {
                tv_connect_hint_2.setVisibility(View.VISIBLE);
                tv_connect_hint_1.setVisibility(View.GONE);
                {
                    index++;
                    title += "【建议持有返程票】";
                    tv_connect_hint_2.setText(StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString()
                            , getResources().getColor(R.color.color_main_blue), 0, 8));
                }
            }
        } else if (!mDepCityModel.isGlobal()) {
            // Second case: the arrival is one of the seven codes and the departure city is not
            // global. Each code sets its own entry text and adds 1, then the return-ticket advice
            // adds another 1. For example, a direct flight from a non-global city to one of these
            // arrivals ends with index 2.
            tv_connect_hint_gat.setVisibility(View.VISIBLE);
            switch (model.getArrCityCode()) {
                case "HKG": {
                    tv_connect_hint_gat.setText(
                            StringUtils.getSpanText(new SpannableString("中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的" +
                                    "车/船/机票，或持港澳通行证和有效签注入境。").toString()
                                    , getResources().getColor(R.color.color_main_blue), 0, 9));
                    {
                        index++;
                        title += "【中国香港入境提醒】";
                    }
                }
                break;
                case "MFM": {
                    tv_connect_hint_gat.setText(
                            StringUtils.getSpanText(new SpannableString("中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的" +
                                    "车/船/机票，或持港澳通行证和有效签注入境。").toString()
                                    , getResources().getColor(R.color.color_main_blue), 0, 9));
                    {
                        index++;
                        title += "【中国澳门入境提醒】";
                    }
                }
                break;
                case "TPE":
                case "KHH":
                case "RMQ":
                case "HUN":
                case "TNN": {
                    tv_connect_hint_gat.setText(
                            StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString()
                                    , getResources().getColor(R.color.color_main_blue), 0, 5));
                    {
                        index++;
                        title += "【证件提示】";

                    }
                }
                break;
                default: {
                }
            }
            tv_connect_hint_2.setVisibility(View.VISIBLE);
            tv_connect_hint_1.setVisibility(View.GONE);
            {
                index++;
                title += "【建议持有返程票】";
                tv_connect_hint_2.setText(StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 8));
            }
        } else {
            // Third case: the arrival is one of the seven codes but the departure city is global.
            // It gets the same two general hints as the first case, giving index 2.
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，" +
                    "请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString()
                    , getResources().getColor(R.color.color_main_blue), 0, 6));

            tv_connect_hint_1.setVisibility(View.VISIBLE);
            {
                index += 2;
                title += "【出入境提醒】";
                title += "【预订提醒】";
                tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或" +
                        "免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 5));
            }
        }

        //联程提醒：有联程才会出现
        if (model.isHasConnect()) {
            // A connecting flight adds two more hints, so any connection makes index at least 4
            // and switches the card to the summary-title layout.
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            {
                index++;
                title += "【联程提醒】";
                tv_connect_hint_3.setText(StringUtils.getSpanText(new SpannableString("联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 5));
            }

            //托运行李提醒：有联程才会出现
            tv_connect_hint_4.setVisibility(View.VISIBLE);
            {
                index++;
                title += "【托运行李提醒】";
                tv_connect_hint_4.setText(StringUtils.getSpanText(new SpannableString("托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 7));
            }
        }

        // With one hint the arrow is hidden and the text wraps. With two hints the arrow toggles
        // the card, and no summary title is set.
        if (1 == index) {
            tv_connect_hint_gat.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (2 == index) {
            // The click removes this card and rebuilds it with the opposite state; the model and
            // the flipped flag are captured in the listener.
            iv_arrow.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_flight_info.removeView(view);
                    addBottomView(model, !showAll);
                }
            });
        } else {
            // For three or more hints, the collapsed card shows only the joined bracketed labels,
            // and the expanded card shows each hint that has text.
            tv_connect_title.setText(title);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_flight_info.removeView(view);
                    addBottomView(model, !showAll);
                }
            });
            // Visibility here depends on whether a hint has text, not on the earlier visibility
            // calls. For example, hint_1, hidden in the first case's return-ticket branch,
            // reappears when expanded.
            if (showAll) {
                tv_connect_title.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tv_connect_hint_gat.getText())) {
                    tv_connect_hint_gat.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_1.getText())) {
                    tv_connect_hint_1.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_2.getText())) {
                    tv_connect_hint_2.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_3.getText())) {
                    tv_connect_hint_3.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_4.getText())) {
                    tv_connect_hint_4.setVisibility(View.VISIBLE);
                }
            } else {
                tv_connect_title.setVisibility(View.VISIBLE);
                tv_connect_hint_gat.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }

        // The card is appended after the flight views already in ll_flight_info.
        ll_flight_info.addView(view);
    }

    /**
     * Same hint rules as addBottomView, applied to the back section: it adds to
     * ll_back_flight_info and rebuilds itself on toggle. Rule changes in one method apply to the
     * other only if made in both.
     */
    private void addBackBottomView(InternationFlightModel model, boolean showAll) {
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        //出入境提示
        TextView tv_connect_hint_gat = view.findViewById(R.id.tv_connect_hint_gat);
        //预订提示
        TextView tv_connect_hint_1 = view.findViewById(R.id.tv_connect_hint_1);
        //建议持有返程票
        TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);

        //联程提示
        TextView tv_connect_hint_3 = view.findViewById(R.id.tv_connect_hint_3);
        //托运行李提示
        TextView tv_connect_hint_4 = view.findViewById(R.id.tv_connect_hint_4);

        //条数大于2条的时候显示的标题
        TextView tv_connect_title = view.findViewById(R.id.tv_connect_title);
        tv_connect_hint_1.setSingleLine(!showAll);
        tv_connect_hint_2.setSingleLine(!showAll);
        tv_connect_hint_3.setSingleLine(!showAll);
        tv_connect_hint_4.setSingleLine(!showAll);
        tv_connect_hint_gat.setSingleLine(!showAll);

        ImageView iv_arrow = view.findViewById(R.id.iv_arrow);
        //条数大于1条的时候点击展开/收起
        RelativeLayout rl_view = view.findViewById(R.id.rl_view);

        iv_arrow.setBackgroundResource(showAll ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);

        String title = "";
        int index = 0;
        if (!model.getArrCityCode().equals("HKG") && !model.getArrCityCode().equals("TPE")
                && !model.getArrCityCode().equals("MFM") && !model.getArrCityCode().equals("KHH")
                && !model.getArrCityCode().equals("RMQ") && !model.getArrCityCode().equals("HUN")
                && !model.getArrCityCode().equals("TNN")) {

            // In this copy the span over the general entry reminder covers the first five
            // characters, not six.
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，" +
                    "请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString()
                    , getResources().getColor(R.color.color_main_blue), 0, 5));

            tv_connect_hint_1.setVisibility(View.VISIBLE);
            {
                index += 2;
                title += "【出入境提醒】";
                title += "【预订提醒】";
                tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或" +
                                "免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 5));
            }

            if (!mDepCityModel.isGlobal()
                    || (model.getDepCityCode().equals("HKG") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("TPE") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("MFM") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("KHH") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("RMQ") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("HUN") && !mArrCityModel.isGlobal())
                    || (model.getDepCityCode().equals("TNN") && !mArrCityModel.isGlobal())) {
                tv_connect_hint_2.setVisibility(View.VISIBLE);
                tv_connect_hint_1.setVisibility(View.GONE);
                {
                    index++;
                    title += "【建议持有返程票】";
                    tv_connect_hint_2.setText(StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString()
                            , getResources().getColor(R.color.color_main_blue), 0, 8));
                }
            }
        } else if (!mDepCityModel.isGlobal()) {
            tv_connect_hint_gat.setVisibility(View.VISIBLE);
            switch (model.getArrCityCode()) {
                case "HKG": {
                    tv_connect_hint_gat.setText(
                            StringUtils.getSpanText(new SpannableString("中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的" +
                                            "车/船/机票，或持港澳通行证和有效签注入境。").toString()
                                    , getResources().getColor(R.color.color_main_blue), 0, 9));
                    {
                        index++;
                        title += "【中国香港入境提醒】";
                    }
                }
                break;
                case "MFM": {
                    tv_connect_hint_gat.setText(
                            StringUtils.getSpanText(new SpannableString("中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的" +
                                            "车/船/机票，或持港澳通行证和有效签注入境。").toString()
                                    , getResources().getColor(R.color.color_main_blue), 0, 9));
                    {
                        index++;
                        title += "【中国澳门入境提醒】";
                    }
                }
                break;
                case "TPE":
                case "KHH":
                case "RMQ":
                case "HUN":
                case "TNN": {
                    tv_connect_hint_gat.setText(
                            StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString()
                                    , getResources().getColor(R.color.color_main_blue), 0, 5));
                    {
                        index++;
                        title += "【证件提示】";

                    }
                }
                break;
                default: {
                }
            }
            tv_connect_hint_2.setVisibility(View.VISIBLE);
            tv_connect_hint_1.setVisibility(View.GONE);
            {
                index++;
                title += "【建议持有返程票】";
                tv_connect_hint_2.setText(StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 8));
            }
        } else {
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，" +
                            "请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString()
                    , getResources().getColor(R.color.color_main_blue), 0, 6));

            tv_connect_hint_1.setVisibility(View.VISIBLE);
            {
                index += 2;
                title += "【出入境提醒】";
                title += "【预订提醒】";
                tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或" +
                                "免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 5));
            }
        }

        //联程提醒：有联程才会出现
        if (model.isHasConnect()) {
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            {
                index++;
                title += "【联程提醒】";
                tv_connect_hint_3.setText(StringUtils.getSpanText(new SpannableString("联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 5));
            }

            //托运行李提醒：有联程才会出现
            tv_connect_hint_4.setVisibility(View.VISIBLE);
            {
                index++;
                title += "【托运行李提醒】";
                tv_connect_hint_4.setText(StringUtils.getSpanText(new SpannableString("托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。").toString()
                        , getResources().getColor(R.color.color_main_blue), 0, 7));
            }
        }

        // The index thresholds work as in addBottomView: 1 has no arrow, 2 toggles without a
        // summary, and 3 or more shows the label summary when collapsed.
        if (1 == index) {
            tv_connect_hint_gat.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (2 == index) {
            iv_arrow.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this card is removed and rebuilt, so the back flight views stay.
                    ll_back_flight_info.removeView(view);
                    addBackBottomView(model, !showAll);
                }
            });
        } else {
            tv_connect_title.setText(title);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_back_flight_info.removeView(view);
                    addBackBottomView(model, !showAll);
                }
            });
            if (showAll) {
                tv_connect_title.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tv_connect_hint_gat.getText())) {
                    tv_connect_hint_gat.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_1.getText())) {
                    tv_connect_hint_1.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_2.getText())) {
                    tv_connect_hint_2.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_3.getText())) {
                    tv_connect_hint_3.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_4.getText())) {
                    tv_connect_hint_4.setVisibility(View.VISIBLE);
                }
            } else {
                tv_connect_title.setVisibility(View.VISIBLE);
                tv_connect_hint_gat.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }

        // The card goes after the back flight views.
        ll_back_flight_info.addView(view);
    }

    /**
     * 初始化返程航班信息
     *
     * @param isExpand 是否展开
     */
    private void initBackInfo(InternationFlightModel model, boolean isExpand) {
        // Overwrites the values initGoInfo set, so later users see the second flight's arrival.
        mArrDate = model.getArrDate();
        mArrTime = model.getArrTime();
        // Shows the back section; initView reaches here only when there is a second flight.
        ll_back_info.setVisibility(View.VISIBLE);
        String title = DateUtils.stringToDateFormat(model.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t"
                + DateUtils.dateToWeek(model.getDepDate()) + "\t" + model.getDepCity() + "-"
                + model.getArrCity() + "\t总时长" + DateUtils.minutesTohours(model.getFlyTime());
        tv_back_title_info.setText(title);
        // For a connecting model, the flag label depends only on mReturnWay. Each segment gets its
        // own FlightInfoViewV3, and the collapsed state draws only the first one.
        if (model.isHasConnect()) {
            if (mReturnWay) {
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("中转");
            }
            List<ConnectFlightBooking> data = model.getConnectFlight();
            if (CollectionUtils.isNotEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    final int j = i;
                    int index = i + 1;
                    final ConnectFlightBooking segment = data.get(i);
                    // nextSegment is null only for the last segment.
                    final ConnectFlightBooking nextSegment = index < data.size() ? data.get(index) : null;

                    FlightInfoViewV3 view = new FlightInfoViewV3(this);
                    view.setInternationInfo(segment);
                    // Stop cities are joined and then split onto lines. For example, a list of A
                    // and B becomes ",A,B", then "A,B" after replaceFirst, then "A" and "B" on
                    // separate lines.
                    String stopCity = "";
                    if (segment.getStop() == 1) {
                        List<String> cities = segment.getStopCityList();
                        if (CollectionUtils.isNotEmpty(cities)) {
                            for (String city : cities) {
                                stopCity += "," + city;
                            }
                            stopCity = stopCity.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                    }
                    // Falls back to the plain getStopCities string when the list gave nothing; the
                    // label itself is shown only when getStop() is 1.
                    if (TextUtils.isEmpty(stopCity) && !TextUtils.isEmpty(segment.getStopCities())) {
                        stopCity = segment.getStopCities();
                    }
                    view.getTvPauseCity().setVisibility(segment.getStop() == 1 ? View.VISIBLE : View.GONE);
                    view.getTvPauseCity().setText("经停 " + stopCity);
                    // For every segment except the last, the tips compare this arrival with the
                    // next departure. A different date appends the cross-day text, and a different
                    // airport code appends the cross-airport text; both can apply.
                    if (i != data.size() - 1) {
                        String connectTips = "行李中转提醒";
                        boolean isSameDay = data.get(i).getArrDate().equals(data.get(index).getDepDate());
                        if (!isSameDay) {
                            connectTips += " 跨天中转";
                        }
                        boolean isSameAirportCode = data.get(i).getArrAirportCode().equals(data.get(index).getDepAirportCode());
                        if (!isSameAirportCode) {
                            connectTips += " 跨机场中转";
                        }
                        view.getTv_connect_tips().setText(connectTips);

                        view.getTv_connect_arr_time().setText(segment.getArrTime());
                        view.getTv_connect_dept_time().setText(nextSegment.getDepTime());
                        // This compares the segment's own arrival and departure dates. If they
                        // differ, the next segment's departure date is shown, and only in the
                        // collapsed state.
                        if (!data.get(i).getArrDate().equals(data.get(i).getDepDate())) {
                            view.setTv_connect_dept_dateVisibility(!isExpand);
                            String date = data.get(index).getDepDate();
                            String res;
                            //判断够不够10个字符
                            if (date.length() == 10) {
                                // A 10-character yyyy-MM-dd value is cut to its MM-dd part with
                                // substring(5, 10); any other length is shown whole.
                                res = date.substring(5, 10);
                            } else {
                                res = date;
                            }
                            view.getTv_connect_dept_date().setText(res);
                        } else {
                            view.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        // For the last segment, the departure date is compared with the previous
                        // segment's arrival date, and it is shown only when expanded.
                        if (!data.get(i).getDepDate().equals(data.get(i - 1).getArrDate())) {
                            view.setTv_connect_dept_date1Visibility(isExpand);
                            String date = data.get(i).getDepDate();
                            String res;
                            //判断够不够10个字符
                            if (date.length() == 10) {
                                res = date.substring(5, 10);
                            } else {
                                res = date;
                            }
                            view.getTv_connect_dept_date_1().setText(res);
                        } else {
                            view.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                    }

                    // Expanding either itinerary clears and redraws both the back and outbound
                    // sections with the same state, so the two sections always match.
                    view.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onExpand(boolean showAll) {
                            ll_back_flight_info.removeAllViews();
                            initBackInfo(model, showAll);
                            ll_flight_info.removeAllViews();
                            initFlightInfoView(mFlightModelList.get(0), showAll);
                        }

                        @Override
                        public void onClickConnect() {
                            // The last segment has no next segment, so tapping its connection does
                            // nothing.
                            if (j != data.size() - 1) {
                                ConnectFlightBooking tmp = data.get(j + 1);
                                showConnectTipsDialog(segment, tmp);
                            }
                        }
                    });

                    // Collapsed: only the first segment view is added, then the loop stops.
                    // Expanded: every segment is added, with a connection info view between each
                    // pair.
                    if (!isExpand) {
                        view.setExpand(segment, nextSegment, isExpand, true);
                        ll_back_flight_info.addView(view);
                        break;
                    } else {
                        view.setExpand(segment, nextSegment, isExpand, true);
                        ll_back_flight_info.addView(view);
                        if (i != data.size() - 1) {
                            ll_back_flight_info.addView(getConnectFlightInfoView(segment, nextSegment));
                        }
                    }
                }
            }
        } else {
            // A flight without connections is one view: the label reads 返程 on a round trip and 直飞
            // otherwise.
            if (mReturnWay) {
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("直飞");
            }
            FlightInfoViewV3 customFlightView = new FlightInfoViewV3(this);
            customFlightView.setInternationInfo(model);
            customFlightView.showConnect(model.getStop() == 1);

            {
                // Both branches pass the view's own current expand state back into setExpand.
                if (customFlightView.isExpand()) {
                    customFlightView.setExpand(model, true, false);
                } else {
                    customFlightView.setExpand(model, false, false);
                }
                ll_back_flight_info.addView(customFlightView);
            }
        }
        // The back hint card is added whether or not the trip is a round trip; the outbound card
        // is added only for one-way trips.
        addBackBottomView(model, false);
    }

    /**
     * Draws the outbound leg into ll_flight_info with the same segment logic as initBackInfo. Each
     * view is made non-expandable here, and an expand callback rebuilds only this section.
     */
    private void initFlightInfoView(InternationFlightModel model, boolean isExpand) {
        if (model.isHasConnect()) {
            if (mReturnWay) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("中转");
            }
            List<ConnectFlightBooking> data = model.getConnectFlight();
            if (CollectionUtils.isNotEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    final int j = i;
                    int index = i + 1;
                    final ConnectFlightBooking segment = data.get(i);
                    final ConnectFlightBooking nextSegment = index < data.size() ? data.get(index) : null;

                    FlightInfoViewV3 view = new FlightInfoViewV3(this);
                    view.setInternationInfo(segment);
                    // With setCanExpand(false), the outbound segment views do not offer their own
                    // expand control.
                    view.setCanExpand(false);
                    String stopCity = "";
                    if (segment.getStop() == 1) {
                        List<String> cities = segment.getStopCityList();
                        if (CollectionUtils.isNotEmpty(cities)) {
                            for (String city : cities) {
                                stopCity += "," + city;
                            }
                            stopCity = stopCity.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                    }
                    if (TextUtils.isEmpty(stopCity) && !TextUtils.isEmpty(segment.getStopCities())) {
                        stopCity = segment.getStopCities();
                    }
                    view.getTvPauseCity().setVisibility(segment.getStop() == 1 ? View.VISIBLE : View.GONE);
                    view.getTvPauseCity().setText("经停 " + stopCity);
                    if (i != data.size() - 1) {
                        String connectTips = "行李中转提醒";
                        boolean isSameDay = data.get(i).getArrDate().equals(data.get(index).getDepDate());
                        if (!isSameDay) {
                            connectTips += " 跨天中转";
                        }
                        boolean isSameAirportCode = data.get(i).getArrAirportCode().equals(data.get(index).getDepAirportCode());
                        if (!isSameAirportCode) {
                            connectTips += " 跨机场中转";
                        }
                        view.getTv_connect_tips().setText(connectTips);

                        view.getTv_connect_arr_time().setText(segment.getArrTime());
                        view.getTv_connect_dept_time().setText(nextSegment.getDepTime());
                        if (!data.get(i).getArrDate().equals(data.get(i).getDepDate())) {
                            view.setTv_connect_dept_dateVisibility(!isExpand);
                            String date = data.get(index).getDepDate();
                            String res;
                            //判断够不够10个字符
                            if (date.length() == 10) {
                                res = date.substring(5, 10);
                            } else {
                                res = date;
                            }
                            view.getTv_connect_dept_date().setText(res);
                        } else {
                            view.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        if (!data.get(i).getDepDate().equals(data.get(i - 1).getArrDate())) {
                            view.setTv_connect_dept_date1Visibility(isExpand);
                            String date = data.get(i).getDepDate();
                            String res;
                            //判断够不够10个字符
                            if (date.length() == 10) {
                                res = date.substring(5, 10);
                            } else {
                                res = date;
                            }
                            view.getTv_connect_dept_date_1().setText(res);
                        } else {
                            view.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                    }

                    view.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onExpand(boolean showAll) {
                            // Clearing ll_flight_info also removes the hint card; the recursive
                            // call adds it back only for one-way trips.
                            ll_flight_info.removeAllViews();
                            initFlightInfoView(model, showAll);
                        }

                        @Override
                        public void onClickConnect() {
                            if (j != data.size() - 1) {
                                ConnectFlightBooking tmp = data.get(j + 1);
                                showConnectTipsDialog(segment, tmp);
                            }
                        }
                    });

                    // Same collapsed and expanded rule as the back section: first segment only, or
                    // all segments with connection views between them.
                    if (!isExpand) {
                        view.setExpand(segment, nextSegment, isExpand, true);
                        ll_flight_info.addView(view);
                        break;
                    } else {
                        view.setExpand(segment, nextSegment, isExpand, true);
                        ll_flight_info.addView(view);
                        if (i != data.size() - 1) {
                            ll_flight_info.addView(getConnectFlightInfoView(segment, nextSegment));
                        }
                    }
                }
            }
        } else {
            if (mReturnWay) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("直飞");
            }
            //去程
            FlightInfoViewV3 customFlightView = new FlightInfoViewV3(this);
            customFlightView.setInternationInfo(model);
            customFlightView.showConnect(model.getStop() == 1);
            customFlightView.setCanExpand(false);
            {
                if (customFlightView.isExpand()) {
                    customFlightView.setExpand(model, true, false);
                } else {
                    customFlightView.setExpand(model, false, false);
                }
                ll_flight_info.addView(customFlightView);
            }
        }
        // On a round trip the outbound hint card is skipped, and only the back section shows
        // hints.
        if (!mReturnWay) {
            addBottomView(model, false);
        }

    }

    /**
     * Builds the strip shown between two segments when expanded: the transfer city, the stop
     * duration and the cross-day or cross-airport tips. Tapping it opens the detail dialog for
     * this pair.
     */
    private View getConnectFlightInfoView(ConnectFlightBooking segment, ConnectFlightBooking nextSegment) {
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info_v2, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // LinearLayout margins are in pixels, so this indent is not scaled by screen density.
        layoutParams.leftMargin = 170;
        layoutParams.rightMargin = 100;
        view.setLayoutParams(layoutParams);

        // With connect cities X and Y, msg goes from "中转,X,Y" to "中转X,Y" after replaceFirst. With
        // no list, the next segment's departure city name is used.
        String msg = "中转";
        if (CollectionUtils.isNotEmpty(segment.getConnectCityList())) {
            for (String city : segment.getConnectCityList()) {
                msg += "," + city;
            }
            msg = msg.replaceFirst(",", "");
        } else {
            if (nextSegment != null) {
                msg = "中转" + nextSegment.getDepCityName();
            }
        }
        TextView tv_connect_city = view.findViewById(R.id.tv_connect_city);
        TextView tv_connect_tips = view.findViewById(R.id.tv_connect_tips);
        ((LinearLayout) view.findViewById(R.id.ll_connect)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConnectTipsDialog(segment, nextSegment);
            }
        });
        // This city-only text stays if date parsing fails; otherwise it is replaced below with the
        // stay length appended.
        tv_connect_city.setText(msg);
        String connectTips = "行李中转提醒";
        boolean isSameDay = segment.getArrDate().equals(nextSegment.getDepDate());
        if (!isSameDay) {
            connectTips += " 跨天中转";
        }

        // Both times are parsed as "yyyy-MM-dd HH:mm". The absolute minute gap is formatted by
        // DateUtils; for example, a 10:00 arrival and a 13:30 departure give a 210-minute stay.
        String arr = segment.getArrDate() + " " + segment.getArrTime();
        String dep = nextSegment.getDepDate() + " " + nextSegment.getDepTime();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date arrDate = simpleDateFormat.parse(arr);
            Date depDate = simpleDateFormat.parse(dep);
            tv_connect_city.setText(msg + " 停留" + DateUtils.minutesTohoursCH(
                    Math.abs(DateUtils.getOffsetMinutes(depDate.getTime(), arrDate.getTime()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Airport codes decide the cross-airport tip; unlike the dialog, this strip does not check
        // terminals.
        boolean isSameAirportCode = segment.getArrAirportCode().equals(nextSegment.getDepAirportCode());
        if (!isSameAirportCode) {
            connectTips += " 跨机场中转";
        }
        tv_connect_tips.setText(connectTips);

        return view;
    }

    /**
     * Fills the transfer detail dialog for one segment pair. Section titles come from the layout
     * with their first character colored. The cross-day section shows when the dates differ, the
     * cross-airport section names both airports, and otherwise a terminal change shows the
     * terminal section.
     */
    private void showConnectTipsDialog(ConnectFlightBooking segment, ConnectFlightBooking nextSegment) {
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.view_internation_connect_detail_hint_v2, null, false);
        String msg = "中转";
        if (CollectionUtils.isNotEmpty(segment.getConnectCityList())) {
            for (String city : segment.getConnectCityList()) {
                msg += "," + city;
            }
            msg = msg.replaceFirst(",", "");
        }

        TextView tv_title_1 = view.findViewById(R.id.tv_title_1);
        // Each title keeps its layout text; only character 0 to 1 is recolored.
        SpannableString spannableString1 = new SpannableString(tv_title_1.getText().toString());
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_1.setText(spannableString1);

        //跨天中转
        TextView tv_title_2 = view.findViewById(R.id.tv_title_2);
        SpannableString spannableString2 = new SpannableString(tv_title_2.getText().toString());
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_2.setText(spannableString2);

        //跨机场中转
        TextView tv_title_3 = view.findViewById(R.id.tv_title_3);
        SpannableString spannableString3 = new SpannableString(tv_title_3.getText().toString());
        spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_3.setText(spannableString3);

        //跨航站楼中转
        TextView tv_title_4 = view.findViewById(R.id.tv_title_4);
        SpannableString spannableString4 = new SpannableString(tv_title_4.getText().toString());
        spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_4.setText(spannableString4);

        //第二条
        TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);
        //第三条
        TextView tv_connect_hint_3 = view.findViewById(R.id.tv_connect_hint_3);
        //第四条
        TextView tv_connect_hint_4 = view.findViewById(R.id.tv_connect_hint_4);

        // Date strings are compared exactly; any difference counts as cross-day.
        boolean isSameDay = segment.getArrDate().equals(nextSegment.getDepDate());
        if (!isSameDay) {
            tv_title_2.setVisibility(View.VISIBLE);
            //跨天中转
            tv_connect_hint_2.setVisibility(View.VISIBLE);
        }

        boolean isSameAirportCode = segment.getArrAirportCode().equals(nextSegment.getDepAirportCode());
        if (!isSameAirportCode) {
            String text = "此行程需要从" + segment.getArrAirportName() + "换乘" + nextSegment.getDepAirportName() + "，" +
                    "请合理安排您的时间和行程。";
            tv_title_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setText(text);
        } else {
            // TextUtils.equals treats two null terminals as equal, so a missing terminal on both
            // sides shows no terminal hint.
            boolean isSameArrTerm = TextUtils.equals(segment.getArrTerm(), nextSegment.getDepTerm());
            if (!isSameArrTerm) {
                String text = "此行程需要航站楼" + segment.getArrTerm() + "换成" + nextSegment.getDepTerm() + "，" +
                        "请合理安排您的时间和行程。";
                tv_title_4.setVisibility(View.VISIBLE);
                tv_connect_hint_4.setVisibility(View.VISIBLE);
                tv_connect_hint_4.setText(text);
            }
        }

        // The title is the joined connect-city list, or just "中转" when the list is empty.
        mConnectTipsDialog = new CommonCustomViewDialogV2();
        mConnectTipsDialog.setTitle(msg);
        mConnectTipsDialog.setCustomView(view);
        // The field keeps a strong reference, so get() on the new WeakReference returns the
        // dialog.
        new WeakReference<>(mConnectTipsDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Uses the first ticket for the protocol request and the passenger cap, and seeds
     * mAllFeeItemsList only from the first ticket's fee items because the loop breaks after one
     * pass. A second call would append those items again.
     */
    public void setOrderInfo(List<TicketOrderEntity> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            TicketOrderEntity data = list.get(0);
            mPresenter.getProtocolDatas(data.getProtocolUrl(), data.getAirCode());
            getRemainPassengers(list, fpv_passenger);
            for (TicketOrderEntity model : list) {
                List<TicketOrderEntity.FeeItemsBean> feeItemsBeanList = model.getFeeItems();
                mAllFeeItemsList.addAll(feeItemsBeanList);
                break;
            }
            // Priced right away; with no passengers yet the total is 0, so the placeholder state
            // is shown.
            calPrice(fpv_passenger, mAllFeeItemsList);
        }
    }

    /**
     * Books the gov quote list. Error codes 302, -200, 392 and 500 open the flight-expired dialog,
     * other errors use the default handling, and a non-empty success replaces mBookingGovList.
     */
    public void getPreOrder(List<InternationQuoteModel> list, boolean isGov) {
        try {
            Map<String, Object> param = new HashMap<>();
            // The quote list is sent as a JSON body next to an empty parameter map; the work runs
            // on the io scheduler and results arrive on the main thread.
            NetManager.getNet().requestGlobalBooking(param, GsonUtil.objectToString(list))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            if (302 == errorCode || -200 == errorCode || 392 == errorCode || 500 == errorCode) {
                                requestTimeout();
                            }else {
                                super._onError(errorCode, errorMsg);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> entity) {
                            super._onSuccess(entity);
                            List<TicketOrderEntity> orderList = entity.getData();
                            // An empty or null data list leaves mBookingGovList unchanged.
                            if (CollectionUtils.isNotEmpty(orderList)) {
                                onSucBooking(orderList, isGov);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces, rather than merges, the gov bookings used by submitOrder.
     */
    public void onSucBooking(List<TicketOrderEntity> result, boolean isGov) {
        mBookingGovList.clear();
        mBookingGovList.addAll(result);
    }

    /**
     * 获取当前预订产品可选乘机人数量
     *
     * @param preOrderList 预定单集合
     */
    public void getRemainPassengers(List<TicketOrderEntity> preOrderList, FlightPassengerGlobalViewV2 flightPassengerGlobalView) {
        try {
            List<String> orderIds = new LinkedList<>();
            // The cap is the first ticket's seat number, limited to 9: 12 seats give 9 and 4 give
            // 4. An empty list leaves -1. The collected ids are not passed on.
            int ticketCount = -1;
            for (int i = 0; i < preOrderList.size(); i++) {
                TicketOrderEntity model = preOrderList.get(i);
                if (i == 0) {
                    //获取剩余的可预订数量和第一条可预订的数量是相同的
                    ticketCount = model.getSeatNum();
                }
                orderIds.add(model.getId());
            }
            //设置最大乘机人数量
            flightPassengerGlobalView.setMaxNum(ticketCount > 9 ? 9 : ticketCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算添加乘机人或者保险变更时的价格
     */
    public void calPrice(FlightPassengerGlobalViewV2 flightPassengerGlobalView, List<TicketOrderEntity.FeeItemsBean> feeItemsList) {
        // Total = sum over fee items of price times passenger count, with insurance items (names
        // containing "险") doubled on a round trip. For example, a 1000 fare and 30 insurance with
        // two passengers on a round trip give 2000 + 120 = 2120.
        try {
            float transportCost = 0;
            if (CollectionUtils.isNotEmpty(feeItemsList)) {
                for (TicketOrderEntity.FeeItemsBean model : feeItemsList) {
                    double totalPrice = model.getItemPrice();
                    int num = flightPassengerGlobalView.getPassengerList().size(); //乘机人数量
                    double total = totalPrice * num;
                    if (mReturnWay && !TextUtils.isEmpty(model.getItemName()) && model.getItemName().contains("险")) {
                        total = total * 2;
                    }
                    transportCost += total;
                    // Each item's count is set to the passenger count so the fee breakdown popup
                    // can show quantities.
                    model.setCount(num);
                }
            }

            // A zero total means no passengers or no priced items; it shows the placeholder text
            // in gray, hides the currency label and grays the submit button.
            tv_total_price.setText(transportCost == 0 ? String.format("添加乘机人后查看价格")
                    : String.format("%s", StringUtils.double2PointZero(transportCost)));
            tv_total_price.setTextColor(transportCost == 0 ? getResources().getColor(R.color.text_gray)
                    : getResources().getColor(R.color.color_orange_v2));
            if (transportCost == 0) {
                tv_total_price.setTypeface(null);
                tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dp_16));
            } else {
                tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dp_18));
                tv_total_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            tv_rmb.setVisibility(transportCost == 0 ? View.GONE : View.VISIBLE);
            tv_submit.setTextColor(transportCost == 0 ? getResources().getColor(R.color.text_gray)
                    : getResources().getColor(R.color.white));
            tv_submit.setBackgroundResource(transportCost == 0 ? R.drawable.shape_rectangle_gray_deep_22
                    : R.drawable.shape_rectangle_orange_22);
            // The float total is stored on the tag for submitOrder, which reads it back and
            // truncates it to an int.
            tv_total_price.setTag(transportCost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the passenger picker started with request code 100; a non-empty "bundle" result
     * replaces the passenger list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            String bundle = data.getStringExtra("bundle");
            if (!TextUtils.isEmpty(bundle)) {
                List<PassengerListModel> list = GsonUtil.stringToListObject(bundle, PassengerListModel.class);
                fpv_passenger.setData(list);
            }
        }
    }

    /**
     * Dispatches by view id: back, contact selection, fee detail popup, agreement, refund rules
     * and submit.
     */
    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // The dialog gets the current contact, to mark the selection, and the contact
            // launcher, for the system picker path; only the first contact of its callback list is
            // used.
            case R.id.ll_contact:
                SelectContactDialogV2 dialog = new SelectContactDialogV2();
                dialog.setSelectContact(mContactModel);
                dialog.setContactLauncher(contactLauncher);
                dialog.setListener(new SelectContactDialogV2.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> list) {
                        if (CollectionUtils.isNotEmpty(list)) {
                            onContactSuc(list.get(0));
                        }
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            case R.id.ll_detail:
                // The fee popup needs at least one passenger, because every item count comes from
                // the passenger list.
                List<PassengerListModel> modelList = fpv_passenger.getPassengerList();
                if (modelList == null || modelList.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                // The popup opens above the bottom bar and shows mAllFeeItemsList with the
                // round-trip flag; the detail arrow turns on show and turns back on dismiss.
                new com.lxj.xpopup.XPopup.Builder(mContext)
                        .dismissOnTouchOutside(true)
                        .atView(rl_bottom)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                rotateArrow(iv_detail, true);
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                rotateArrow(iv_detail, false);
                            }
                        })
                        .popupPosition(PopupPosition.Top) //手动指定弹窗的位置
                        .asCustom(new CustomPartShadowPopupViewV2(mContext, mAllFeeItemsList, mReturnWay))
                        .show();

                break;
            case R.id.tv_agreement:
                showProxyDialog();
                break;
            case R.id.tv_change_refund:
                // The refund rule screen gets type 1 and the first pre-booked ticket as a
                // Serializable extra.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putSerializable("bundle", mPreOrderList.get(0));
                Intent intent = new Intent(mContext, RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                //提交订单
                List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
                // Submit needs at least one passenger and a contact before the confirm dialog
                // opens.
                if (passengerList == null || passengerList.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                if (mContactModel == null) {
                    ToastUtil.showShortToast("请选择联系人");
                    return;
                }
                showAnimConfirmDialog();
                break;


        }
    }

    /**
     * True only when requestMine has reported an existing guest and every selected passenger has a
     * non-empty deposit bank; a single passenger without one makes it false.
     */
    private boolean isAllGov() {
        if (mNewGuest) {
            return false;
        }
        List<PassengerListModel> list = fpv_passenger.getPassengerList();
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        boolean allGov = true;
        for (PassengerListModel model : list) {
            if (TextUtils.isEmpty(model.getDepositBank())) {
                allGov = false;
            }
        }
        return allGov;
    }

    /**
     * Shows the confirmation dialog with the passengers and the flights as JSON; its onSubmit
     * callback is the only path to submitOrder here.
     */
    private void showAnimConfirmDialog() {
        FlightOrderConfirmGlobalDialogV3 dialog = new FlightOrderConfirmGlobalDialogV3();
        dialog.setPassengerList(fpv_passenger.getPassengerList());
        if (CollectionUtils.isNotEmpty(mFlightModelList)) {
            dialog.setFlightInfo(GsonUtil.objectToString(mFlightModelList));
        }
        dialog.setListener(new FlightOrderConfirmGlobalDialogV3.ICallBackListener() {
            @Override
            public void onAnimFinish() {

            }

            @Override
            public void onSubmit() {
                submitOrder();
            }
        });
        ((FlightOrderConfirmGlobalDialogV3) new WeakReference<Object>(dialog).get()).show(getSupportFragmentManager(), "FlightOrderConfirmDialog");
    }

    /**
     * The protocol string comes from the insurance view's tag, which onProtocol sets when the
     * presenter answers.
     */
    private void showProxyDialog() {
        new ProxyTipDialog(this)
                .builder()
                .setProtocol((String) insuranceView.getTag())
                .show();
    }

    /**
     * Agreement dialog: tapping the content opens the protocol dialog, and confirming checks the
     * agreement box and opens the order confirmation.
     */
    private void showProtocolDialog() {
        new CommonAlertDialog()
                .setTitle("订票服务协议")
                .setHtmlContent("我已阅读并同意<font color=\"#3891FF\">航空运输总条件</font>")
                .setConfirmStr("同意并继续")
                .setContentListener(new CommonAlertDialog.CallBackContentListener() {
                    @Override
                    public void onClickContentListener() {
                        showProxyDialog();
                    }
                })
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        cb_agreement.setChecked(true);
                        showAnimConfirmDialog();
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Ids come from the gov bookings when isAllGov() is true, otherwise from the pre-booked
        // tickets. The same list serves both as order ids and as booking ids, in order.
        List<String> bookingIds = new ArrayList<>();
        boolean allGov = isAllGov();
        List<String> orderIds = new ArrayList<>();
        if (allGov) {
            for (TicketOrderEntity model : mBookingGovList) {
                orderIds.add(model.getId());
                bookingIds.add(model.getId());
            }
        } else {
            for (TicketOrderEntity model : mPreOrderList) {
                orderIds.add(model.getId());
                bookingIds.add(model.getId());
            }
        }
        List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
        if (CollectionUtils.isEmpty(passengerList)) {
            ToastUtil.showShortToast("请选择乘机人");
            return;
        }
        // The total stored by calPrice is truncated, not rounded: 2120.9 becomes 2120.
        int price = (int) Float.parseFloat(tv_total_price.getTag().toString());

        List<InternationFlightModel> flightBookingList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mFlightModelList)) {
            // Each flight sent on carries only its connect segments and the booking id at the same
            // index; flights beyond the id count get no id.
            for (int i = 0; i < mFlightModelList.size(); i++) {
                InternationFlightModel flightModel = new InternationFlightModel();
                flightModel.setConnectFlight(mFlightModelList.get(i).getConnectFlight());
                if (i < bookingIds.size()) {
                    flightModel.setBookingId(bookingIds.get(i));
                }
                flightBookingList.add(flightModel);
            }
        }
        // The presenter builds the order JSON from the flights, passengers, contact, insurance
        // view, ids, round-trip flag and fee items.
        String data = mPresenter.convertOrderJson(flightBookingList,
                passengerList, mContactModel, insuranceView, orderIds, mReturnWay, mAllFeeItemsList);
        // The full flight list is cached under "flight_internation_data_inner" before the checkout
        // screen is opened with type 3, the int price and the JSON.
        SPUtils.getInstance().put("flight_internation_data_inner",GsonUtil.objectToString(mFlightModelList));
        CheckOutActivityV2.newInstance(InternationFlightOrderActivityV2.this, 3, price, data);
    }

    /**
     * 添加保险的费用项到总列表里
     */
    private void addFeeItemForInsurance() {
        // For each insurance entry, a fee item is added only if no item with the same name exists,
        // so repeated calls from requestMine, onInsurancesSuc and onSelect do not double the
        // price.
        List<InsuranceEntity> insuranceEntityList = insuranceView.getInsuranceList();
        if (CollectionUtils.isNotEmpty(insuranceEntityList)) {
            for (InsuranceEntity model : insuranceEntityList) {
                boolean isContain = false;
                for (TicketOrderEntity.FeeItemsBean feeItem : mAllFeeItemsList) {
                    if (TextUtils.equals(model.getName(), feeItem.getItemName())) {
                        isContain = true;
                    }
                }
                if (!isContain) {
                    TicketOrderEntity.FeeItemsBean itemsBean = new TicketOrderEntity.FeeItemsBean();
                    itemsBean.setItemName(model.getName());
                    itemsBean.setItemPrice(model.getPrice());
                    mAllFeeItemsList.add(itemsBean);
                }
            }
        }
    }

    /**
     * 从总列表里删除保险的费用项
     */
    private void deleteFeeItemForInsurance() {
        // Removes every fee item whose name matches any insurance entry; the iterator allows
        // removal during the scan, and a ticket item that shares an insurance name would be
        // removed too.
        List<InsuranceEntity> insuranceEntityList = insuranceView.getInsuranceList();
        if (CollectionUtils.isNotEmpty(insuranceEntityList)) {
            for (InsuranceEntity model : insuranceEntityList) {
                Iterator<TicketOrderEntity.FeeItemsBean> iterator = mAllFeeItemsList.iterator();
                while (iterator.hasNext()) {
                    TicketOrderEntity.FeeItemsBean feeItem = iterator.next();
                    if (TextUtils.equals(model.getName(), feeItem.getItemName())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, but always clears the field.
     */
    private void dimissBookDialog() {
        if (mOrderBookDialog != null && mOrderBookDialog.isShow()) {
            mOrderBookDialog.dismiss();
        }
        mOrderBookDialog = null;
    }

    /**
     * When a pay order was stored, coming back to this screen opens PayStatusActivity with the pay
     * way and the flight traffic type, clears the order and finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPayOrderModel != null) {
            Intent intent = new Intent(InternationFlightOrderActivityV2.this, PayStatusActivity.class);
            intent.putExtra("TYPE", mPayOrderModel.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
            mPayOrderModel = null;
            finish();
        }
    }

    /**
     * Stores the pay order so onResume can react after the user returns, then branches on the pay
     * way string.
     */
    @Override
    public void onSubmitOrderSuc(PayOrderEntity entity) {
        dimissBookDialog();
        mPayOrderModel = entity;
        if (entity.getPayWay().equals("ALI_PAY")) {
            String qrCodeUrl = entity.getPayInfo();
            Uri uri = null;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                // If building the URI throws, uri stays null and the intent is still started with
                // no data.
                uri = Uri.parse(ValueUtils.getAlipayStr(qrCodeUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // NEW_TASK is added before launch; when no app handles the intent, a toast is shown
            // instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (entity.getPayWay().equals("CREDIT_PAY")) {
            // CREDIT_PAY needs no outside step: it opens MainActivity with TYPE 100 and finishes.
            Intent intent = new Intent(InternationFlightOrderActivityV2.this, MainActivity.class);
            intent.putExtra("TYPE", 100);
            startActivity(intent);
            finish();
        } else if (entity.getPayWay().equals("WX_PAY")) {
            // WX_PAY first fetches a token through the presenter; the flow continues in
            // onDeTokenSuc.
            mPresenter.requestDeToken(entity);
        }
    }

    /**
     * The token response comes wrapped in quotes, for example "\"abc\"", so every double quote is
     * stripped before the pay call with the pay order number.
     */
    @Override
    public void onDeTokenSuc(String result, PayOrderEntity entity) {
        String deToken = result.replaceAll("\"", "");
        WXUtils.openWXMPPay(deToken, entity.getPayOrderNo());
    }

    /**
     * The select flag is the inverse of mIsInsuranceBlack. Fee items are added here but not
     * priced; the total changes on the next calPrice call, such as requestMine's success or a
     * passenger change.
     */
    @Override
    public void onInsurancesSuc(List<InsuranceEntity> result) {
        insuranceView.setData(result, !mIsInsuranceBlack);
        addFeeItemForInsurance();
    }

    /**
     * The view tag holds the protocol text until showProxyDialog reads it.
     */
    @Override
    public void onProtocol(String result) {
        insuranceView.setTag(result);
    }

    /**
     * An empty pay way list stops with a toast; otherwise the ways are stored on the App and the
     * booking dialog opens with the JSON and the total.
     */
    @Override
    public void onPayWaysSuc(List<String> result, String jsonData, double totalPrice) {
        if (CollectionUtils.isEmpty(result)) {
            ToastUtil.showShortToast("暂无支付方式");
            return;
        }
        ((App) mContext.getApplicationContext()).setPayWyas(result);
        showOrderBookDialog(jsonData, result, totalPrice);
    }

    /**
     * A null model is ignored; the label shows the phone code with a plus sign, then the phone
     * number.
     */
    @Override
    public void onContactSuc(ContactListModel model) {
        if (model != null) {
            mContactModel = model;
            tv_contact.setText("+" + model.getPhoneCode() + " " + model.getPhone());
        }
    }

    /**
     * The expired-flight dialog has no cancel button, and its confirm callback does nothing beyond
     * closing.
     */
    @Override
    public void requestTimeout() {
        new CommonAlertDialog()
                .setShowTitle(false)
                .setContent("航班信息可能已过期，请重新搜索")
                .setShowCancel(false)
                .setConfirmStr("重新查询")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * 获取个人信息
     */
    public void requestMine() {
        // Fetches the profile; on success it updates the guest and insurance flags, refreshes the
        // insurance selection, re-adds insurance fee items and recomputes the total, in that
        // order.
        try {
            NetManager.getNet().requestMine(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> entity) {
                            super._onSuccess(entity);
                            PersonDetEntity person = entity.getData();
                            if (person != null) {
                                mNewGuest = person.isNewGuest();
                                mIsInsuranceBlack = person.isInsuranceBlack();
                                insuranceView.refreshSelectStatus(!mIsInsuranceBlack);
                                addFeeItemForInsurance();
                                calPrice(fpv_passenger, mAllFeeItemsList);
                            }
                        }
                    });
        } catch (Exception e) {
            // A thrown exception while building the request is reported through onErrorStr.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 获取最近的乘机人数据
     */
    public void requestPassengerList() {
        // Requests the first 15 recent passengers, filtered by the gov flag, the route city names
        // and the arrival time of the last flight drawn.
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("pageNo", 1);
            param.put("pageSize", 15);
            // The arrival time is given seconds: a time of 18:30 becomes "18:30:00" after the
            // date.
            param.put("arrDate", mArrDate + " " + mArrTime + ":00");
            param.put("gov", mGov);
            if (mDepCityModel != null){
                param.put("depCityName", mDepCityModel.getCityName());
            }
            if (mArrCityModel != null){
                param.put("arrCityName", mArrCityModel.getCityName());
            }
            NetManager.getNet().requestPassengerListV2(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<PassengerListModel>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<PassengerListModel>> entity) {
                            super._onSuccess(entity);
                            List<PassengerListModel> list = entity.getData().getRecords();
                            for (PassengerListModel model : list) {
                                // A passenger without a card list gets one built from its own id
                                // card, type and tip. With no id card the list stays empty.
                                if (CollectionUtils.isEmpty(model.getCardList())) {
                                    List<PassengerListModel.CardListBean> cardListBeans = new ArrayList<>();
                                    if (!TextUtils.isEmpty(model.getIdcard())) {
                                        PassengerListModel.CardListBean cardListBean = new PassengerListModel.CardListBean();
                                        cardListBean.setCard(model.getIdcard());
                                        cardListBean.setCardType(model.getCardType());
                                        cardListBean.setMsg(model.getTip());
                                        cardListBeans.add(cardListBean);
                                        model.setPhoneCode("86");
                                        // The built card is marked hidden, so onPassengerSuc,
                                        // which needs a visible card, will not preselect that
                                        // passenger.
                                        cardListBean.setHide(true);
                                    }
                                    model.setCardList(cardListBeans);
                                }
                            }
                            onPassengerSuc(list);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Replaces any open booking dialog; choosing a pay way submits the stored order JSON through
     * the presenter.
     */
    private void showOrderBookDialog(String order, List<String> payWys, double totalPrice) {
        dimissBookDialog();
        mOrderBookDialog = new OrderBookDialog(this)
                .builder()
                .setCancelable(true)
                .setPayWays(payWys)
                .setPrice(totalPrice)
                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                    @Override
                    public void onClick(String payWy) {
                        mPresenter.submitOrder(payWy, order);
                    }
                });
        mOrderBookDialog.show();
    }

    /**
     * 乘机人信息返回
     */
    public void onPassengerSuc(List<PassengerListModel> modelList) {
        // Preselects recent passengers. A passenger qualifies if it has at least one visible card
        // and no tip; gov orders also need a deposit bank. At most the first two are kept.
        fpv_passenger.setGov(mGov);
        List<PassengerListModel> lastList = new ArrayList<>();
        List<PassengerListModel> resultList = new ArrayList<>();
        for (PassengerListModel model : modelList) {
            List<PassengerListModel.CardListBean> cardBeans = model.getCardList();
            if (CollectionUtils.isNotEmpty(cardBeans)) {
                boolean isQualified = false;
                for (PassengerListModel.CardListBean card : cardBeans) {
                    // The tip checked is the passenger's, not the card's, so any tip on the
                    // passenger disqualifies every card.
                    if (!card.isHide() && TextUtils.isEmpty(model.getTip())) {
                        isQualified = true;
                    }
                }
                if (isQualified) {
                    lastList.add(model);
                }
            }
        }
        if (CollectionUtils.isNotEmpty(lastList)) {
            if (mGov) {
                Collection<PassengerListModel> filterList =
                        CollectionUtils.select(lastList, new CollectionUtils.Predicate<PassengerListModel>() {
                            @Override
                            public boolean evaluate(PassengerListModel passengerListModel) {
                                return !TextUtils.isEmpty(passengerListModel.getDepositBank());
                            }
                        });
                resultList.addAll(filterList);
            } else {
                resultList.addAll(lastList);
            }
            // subList keeps the order from the request; for example, five qualifying passengers
            // leave the first two.
            if (resultList.size() > 2) {
                resultList = resultList.subList(0, 2);

            }
        }
        fpv_passenger.setData(resultList);
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is applied before the layout id is returned.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_internation_flight_order_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // The window title bar is removed, since initView hides the title and the layout provides
        // its own top bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public InternationFlightOrderPresenter bindPresenter() {
        return new InternationFlightOrderPresenter();
    }

}
