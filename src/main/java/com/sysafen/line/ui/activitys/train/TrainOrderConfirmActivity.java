/*
 * Drives the order-confirmation screen for one train ticket, from seat-class choice to the
 * hand-off to checkout. The train, date and city names arrive as Intent extras; the presenter then
 * delivers service charges, insurance products, saved passengers and refreshed train data through
 * the View callbacks further down. Choosing a seat class sets selectedSeat and currentSeatType.
 * updateSelectView then shows either one seat picker per passenger or a berth price bar with
 * berth-count steppers, and it calls calPrice. calPrice rebuilds mAllFeeItemsList from
 * getOrderInfo, which is also the single builder of the booking body serialized when the confirm
 * dialog is accepted.
 */
package com.sysafen.line.ui.activitys.train;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.R;
import com.sysafen.line.adapters.train.SeatTypeAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.train.TrainOrderConfirmContract;
import com.sysafen.line.dialogs.CommonCustomCenterDialog;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.dialogs.flight.FlightPassengerHintDialog;
import com.sysafen.line.dialogs.flight.SelectContactDialogV2;
import com.sysafen.line.dialogs.flight.SelectPassengerDialog;
import com.sysafen.line.entitys.BodyInfoBookPlain;
import com.sysafen.line.entitys.ContactDeleteResultDto;
import com.sysafen.line.entitys.ContactInfoDto;
import com.sysafen.line.entitys.ContactQueryResultDto;
import com.sysafen.line.entitys.ContactUpdateResultDto;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PassengerDto;
import com.sysafen.line.entitys.PriceDto;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainServiceChargeDto;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.train.TrainOrderConfirmPresenter;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.CustomPartShadowPopupViewV3;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerAddView;
import com.sysafen.line.views.flight.TrainPassengerView;
import com.sysafen.line.views.train.SeatSelectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 车票 确认订单
 */
public class TrainOrderConfirmActivity extends BaseMvpActivity<TrainOrderConfirmPresenter>
        implements TrainOrderConfirmContract.View {

    // ========== 适配器 ==========

    private SeatTypeAdapter seatAdapter;

    // ========== 日期选择器对话 ==========
    private SelDateDialog mSelDateDialog;

    // ========== 传递过来的数据 ==========

    private TrainEntityV2 currentTrain;     // 当前车次
    /**
     * Travel date shown in tvDate; the previous-day, next-day and calendar actions replace it, and
     * it is sent again with each train refresh request.
     */
    private String currentDate;             // 当前出发日期
    private String depCityName;             // 出发城市
    private String arrCityName;             // 到达城市

    // ========== 状态变量 ==========

    private PriceDto selectedSeat;          // 当前选中的座位
    /**
     * Counts of requested berths keyed by the literal labels 下铺, 中铺 and 上铺. Several methods unbox
     * map.get(label) directly, so they rely on all three keys having been put by
     * initBerthSelectView or resetBerthCount.
     */
    private Map<String, Integer> berthCountMap = new HashMap<>(); // 选铺数量：下铺、中铺、上铺

    /**
     * These three containers are created at runtime and inserted next to views from the layout.
     * Each stays null if its anchor view is missing or its parent is not a LinearLayout, which is
     * why later code null-checks them.
     */
    private LinearLayout llSeatViewContainer;
    private LinearLayout llSeatPriceBar;
    private LinearLayout llBerthSelect;
    // ========== 座位类型常量 ==========
    private static final int SEAT_TYPE_ER_DENG = 0;      // 二等座（标准座）
    private static final int SEAT_TYPE_YI_DENG = 1;      // 一等座
    private static final int SEAT_TYPE_SHANG_WU = 2;     // 商务座
    private static final int SEAT_TYPE_YING_WO = 3;      // 硬卧
    private static final int SEAT_TYPE_RUAN_WO = 4;      // 软卧
    private static final int SEAT_TYPE_DONG_WO = 5;      // 动卧
    private static final int SEAT_TYPE_GAO_RUAN = 6;     // 高软
    private static final int SEAT_TYPE_WU_ZUO = 7;       // 无座

    /**
     * Stays at the no-seat value until updateCurrentSeatType matches a seat name. With that value
     * updateSelectView hides every seat and berth section and returns early.
     */
    private int currentSeatType = SEAT_TYPE_WU_ZUO;   // 默认无座
    @BindView(R.id.tv_prev_day)
    TextView tvPrevDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_next_day)
    TextView tvNextDay;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.tv_dep_time)
    TextView tvDepTime;
    @BindView(R.id.tv_arr_time)
    TextView tvArrTime;
    @BindView(R.id.tv_dep_station)
    TextView tvDepStation;
    @BindView(R.id.tv_arr_station)
    TextView tvArrStation;
    @BindView(R.id.tv_train_no)
    TextView tvTrainNo;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_end_tag)
    TextView tv_end_tag;
    @BindView(R.id.tv_end_station_tip)
    TextView tvEndStationTip;
    @BindView(R.id.rv_seat_type)
    RecyclerView rvSeatType;
    @BindView(R.id.ll_seat_select)
    LinearLayout llSeatSelect;
    @BindView(R.id.tv_seat_select_tip)
    TextView tvSeatSelectTip;
    @BindView(R.id.ll_silent_tip_bar)
    LinearLayout llSilentTipBar;
    @BindView(R.id.tv_silent_tip)
    TextView tvSilentTip;
    @BindView(R.id.iv_silent_close)
    ImageView ivSilentClose;
    @BindView(R.id.cb_silent_car)
    CheckBox cbSilentCar;
    @BindView(R.id.tv_silent_car_tip)
    TextView tvSilentCarTip;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_refund_tip)
    TextView tvRefundTip;
    @BindView(R.id.tv_warm_tip)
    TextView tvWarmTip;
    @BindView(R.id.fl_insurance)
    FrameLayout fl_insurance;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    @BindView(R.id.fpv_passenger)
    TrainPassengerView fpv_passenger;
    @BindView(R.id.fpv_passenger_add)
    FlightPassengerAddView fpv_passenger_add;
    @BindView(R.id.insurance_view)
    FlightInsuranceView insuranceView;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    /**
     * Service charges from the presenter; calPrice adds one fee item per charge for every
     * passenger.
     */
    private List<TrainServiceChargeDto> trainServiceChargeDtos = new ArrayList<>();
    /**
     * Mirrors the children of llSeatViewContainer, one SeatSelectView per passenger in passenger
     * order; getOrderInfo reads each view's chosen seat from it.
     */
    private List<SeatSelectView> seatSelectViewList = new ArrayList<>();
    /**
     * Launches the system contact picker; the picker result is read back in the callback
     * registered in initView.
     */
    private ActivityResultLauncher<Intent> contactLauncher;
    /**
     * Contact person for the order; checkOrderValid rejects submission while this is null, and
     * getOrderInfo copies its name, phone and id into the booking body.
     */
    private ContactListModel mContactModel;
    /**
     * Starts true, so insurance fees are included by default; the insurance view's delete and
     * select callbacks toggle it before calling calPrice.
     */
    private boolean isSelectInsurance = true;
    /**
     * Itemised fees for the current selection, replaced wholesale by each calPrice call. The
     * detail popup and the confirm dialog both read it, the latter to sum the estimated total.
     */
    private List<FeeItemModel> mAllFeeItemsList=new ArrayList<>();//费用明细
    /**
     * Query and request parameters shared by requestPassengerList and every requestAddPassenger
     * call; the entries are filled in initData.
     */
    private Map<String, Object> passengerMap = new HashMap<>();
    /**
     * The no-title window feature has to be requested before any content view is added to the
     * window, so it is set in this early feature hook after the base behaviour runs.
     */
    @Override
    public void setFeature() {
        super.setFeature();
        //隐藏标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 设置Activity 以及初始化butterknife
     */
    @Override
    public int setContentViewResId() {
        // Status bar gets dark icons on the brand colour, the navigation bar is white, and
        // fitsSystemWindows keeps the layout clear of the system bars.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // The returned layout must contain every @BindView id in this class as well as
        // rv_seat_type, ll_seat_select and seat_select_view, which the runtime containers are
        // anchored to.
        return R.layout.activity_train_order_confirm;
    }

    /**
     * Builds the screen from the Intent extras and registers the contact-picker launcher. The
     * order of the init calls matters because later ones read views and fields set by earlier
     * ones.
     */
    @Override
    public void initView() {
        hideTitle();
        tvTitle.setText("确认订单");
        tvRefundTip.setText("退改说明");
        insuranceView.showSelectInsurance(true);
        // 初始化各个动态View
        initSeatPriceBar();
        // The runtime containers are created before initSeatList runs, because initSeatList's
        // default selection calls updateSelectView, which writes into them.
        initBerthSelectView();
        initSeatViewContainer();

        // 接收传递过来的数据
        Intent intent = getIntent();

        // train_entity is required: initTrainInfo, initSeatList and getOrderInfo dereference
        // currentTrain without a null check.
        currentTrain = (TrainEntityV2) intent.getSerializableExtra("train_entity");
        currentDate = intent.getStringExtra("dep_date");
        depCityName = intent.getStringExtra("dep_city");
        arrCityName = intent.getStringExtra("arr_city");

        // 初始化界面

        initDateView();
        // initTrainInfo formats the duration and the terminal-station hint; initSeatList can set
        // selectedSeat, which the later tip and visibility calls read.
        initTrainInfo();
        initSeatList();
        initPassengerList();
        initSeatSelect();
        initSilentTip();
        initAgreement();
        initWarmTip();
        initAgreementClick();

        // 初始化底部按钮状态和座位显示
        updateSelectView();
        // Runs after updateSelectView so its passenger-dependent visibility (berth sections shown
        // only when passengers exist) has the final say on first display.
        updateSubmitBtnStatus();

        // AndroidX requires result launchers to be registered before the activity is started, so
        // this one is created during setup and only launched later from the contact dialog.
        contactLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                Uri contactUri = data.getData();
                                String[] projection = new String[]{
                                        ContactsContract.Contacts.DISPLAY_NAME,
                                        ContactsContract.Contacts._ID
                                };

                                // The picked contact URI is queried for just the display name and
                                // row id; the id is then used to look up a phone number in the
                                // phone data table.
                                Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                                    int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                                    String name = cursor.getString(nameIndex);
                                    String contactId = cursor.getString(idIndex);
                                    // May be null when the contact has no phone row, in which case
                                    // the contact text is cleared and the model carries a null
                                    // phone.
                                    String phoneNumber = getPhoneNumber(contactId);

                                    // A picker-chosen contact carries only a name and phone,
                                    // without the phone code or id that contacts from the
                                    // selection dialog provide, so getOrderInfo sends whatever id
                                    // this model holds.
                                    mContactModel = new ContactListModel();
                                    mContactModel.setName(name);
                                    mContactModel.setPhone(phoneNumber);
                                    tv_contact.setText(phoneNumber);
                                }
                            }
                        }
                    }
                }
        );

        // At most 9 passengers can be selected; the passenger dialog receives this limit as its
        // remaining-ticket count.
        fpv_passenger.setGov(false);
        fpv_passenger.setMaxNum(9);
    }

    /**
     * Starts the presenter requests whose callbacks fill trainServiceChargeDtos and the insurance
     * view, and fills passengerMap with the values sent alongside passenger requests.
     */
    @Override
    public void initData() {
        super.initData();

        // onTrainServiceChargeSuccess and onInsurancesSuc both end by updating fees, so the
        // displayed total can change again once each reply arrives.
        mPresenter.requestTrainServiceCharge();
        mPresenter.requestInsurances(Constans.TRAIN);

        // These entries are the query map passed to requestPassengerList and the extra map passed
        // with every requestAddPassenger call.
        passengerMap.put("depCityName","海口");
        passengerMap.put("arrCityName","广州");
        passengerMap.put("gov",false);
    }

    /**
     * Wires the insurance view, the passenger list and the new-passenger form so that every change
     * ends in a price recalculation or a full updateSelectView.
     */
    @Override
    public void initListener() {
        super.initListener();
        insuranceView.setListener(new FlightInsuranceView.IListener() {
            //删除
            @Override
            public void onDelete() {
                // The flag is cleared before calPrice so the rebuild skips insurance items;
                // deleteFeeItemForInsurance also strips them from the current list first.
                isSelectInsurance=false;
                deleteFeeItemForInsurance();
                calPrice();
            }
            
            //选中
            @Override
            public void onSelect() {
                // The insurance quantity is synced to the passenger count before the rebuild so
                // the insurance view matches the number of passengers priced.
                isSelectInsurance=true;
                insuranceView.setQuantity(fpv_passenger.getPassengerList().size());
                addFeeItemForInsurance();
                calPrice();
            }
        });

        // Changes to the selected passengers must go through updateSelectView, because the number
        // of seat pickers, the tip text and the price all depend on the passenger count.
        fpv_passenger.setListener(new TrainPassengerView.IListener() {
            //乘机人列表左侧添加按钮
            @Override
            public void onAdd() {
                // Opens the passenger picker pre-filled with the current selection and the
                // passenger limit; each callback edits fpv_passenger and then redraws.
                SelectPassengerDialog dialog=new SelectPassengerDialog();
                dialog.setGov(false);
                dialog.setDepCity("海口");
                dialog.setArrCity("广州");
                dialog.setArrDate(null);
                dialog.setSelectData(fpv_passenger.getPassengerList());
                // The limit passed here is fpv_passenger's maximum, which setMaxNum set to 9 in
                // initView.
                dialog.setRemainTicket(fpv_passenger.getMaxNum());
                dialog.setListener(new SelectPassengerDialog.ICallBackListener() {
                    @Override
                    public void onDeletePassenger(String name) {
                        // Removal by name only touches the local list; updateSelectView then
                        // shrinks the seat pickers and recalculates the fees.
                        fpv_passenger.deletePassenger(name);
                        updateSelectView();
                    }

                    @Override
                    public void onModifyPassenger(String name) {
                        fpv_passenger.modifyPassenger(name);
                        updateSelectView();
                    }

                    @Override
                    public void onSelectPassenger(List<PassengerListModel> dataList) {
                        // The dialog's whole selection replaces the current passenger list in one
                        // call.
                        fpv_passenger.setData(dataList);
                        updateSelectView();
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(),dialog);
            }
            
            //乘车人数量变化
            @Override
            public void onPassengerChange(int remainQuantity, int passengerCount) {
                // Fired by the passenger view when its count changes; the insurance quantity
                // follows the passenger count and the seat and berth sections are rebuilt to
                // match.
                fpv_passenger.setRemainQuantity(remainQuantity);
                insuranceView.setQuantity(passengerCount, false);
                updateSelectView();
            }
        });

        // Both ID-card and passport submissions first show a summary dialog of the entered fields;
        // only its confirm button sends the add-passenger request, and cancel does nothing.
        fpv_passenger_add.setListener(new FlightPassengerAddView.IListener() {
            @Override
            public void onSubmitIDCard(HashMap<String, Object> map, List<CustomModel> dataList) {
                FlightPassengerHintDialog dialog=new FlightPassengerHintDialog();
                dialog.setDataList(dataList);
                dialog.setListener(new FlightPassengerHintDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // The form values and passengerMap go to the presenter; the add-passenger
                        // callbacks of this view are empty, so nothing on screen changes here
                        // directly.
                        mPresenter.requestAddPassenger(map,passengerMap);
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(),dialog);
            }

            @Override
            public void onSubmitPassport(HashMap<String, Object> map, List<CustomModel> dataList) {
                FlightPassengerHintDialog dialog=new FlightPassengerHintDialog();
                dialog.setDataList(dataList);
                dialog.setListener(new FlightPassengerHintDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestAddPassenger(map,passengerMap);
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(),dialog);
            }
        });
    }

    // ========== 添加到选中列表的处理 ==========

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 with RESULT_OK and data is handled; when the selected_passengers
        // extra is present, visibility, tip and price are all refreshed.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // 接收选中的乘车人列表
            List<PassengerListModel> selected = (List<PassengerListModel>) data.getSerializableExtra("selected_passengers");

            if (selected != null) {

                // 刷新界面显示

                updateSelectView();
                updateSubmitBtnStatus();
                calPrice();
            }
        }
    }

    // ========== 初始化方法 ==========

    /**
     * 初始化价格栏（隐藏状态）
     */
    private void initSeatPriceBar() {
        // Inserts a horizontal, initially hidden price bar directly below the seat-class list
        // inside the same LinearLayout parent.
        View rvSeatType = findViewById(R.id.rv_seat_type);
        // Without the anchor or a LinearLayout parent, llSeatPriceBar stays null and the berth
        // price bar is never shown.
        if (rvSeatType == null) return;

        ViewParent parent = rvSeatType.getParent();
        if (!(parent instanceof LinearLayout)) return;

        LinearLayout llParent = (LinearLayout) parent;
        int idx = llParent.indexOfChild(rvSeatType);

        llSeatPriceBar = new LinearLayout(this);
        llSeatPriceBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        llSeatPriceBar.setOrientation(LinearLayout.HORIZONTAL);
        llSeatPriceBar.setGravity(Gravity.CENTER_VERTICAL);
        llSeatPriceBar.setPadding(dp2px(16), dp2px(8), dp2px(16), dp2px(8));
        llSeatPriceBar.setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
        llSeatPriceBar.setVisibility(View.GONE);

        // Inserting at idx + 1 places the bar right after the anchor. For example, with the seat
        // list as child 2, the bar becomes child 3 and the old child 3 moves to 4.
        llParent.addView(llSeatPriceBar, idx + 1);
    }

    /**
     * 初始化选铺View容器
     */
    private void initBerthSelectView() {
        // Inserts a hidden vertical card for berth steppers directly after ll_seat_select and
        // seeds berthCountMap with all three berth labels at zero.
        View llSeatSelect = findViewById(R.id.ll_seat_select);
        if (llSeatSelect == null) return;

        ViewParent parent = llSeatSelect.getParent();
        if (!(parent instanceof LinearLayout)) return;

        LinearLayout llParent = (LinearLayout) parent;
        int idx = llParent.indexOfChild(llSeatSelect);

        llBerthSelect = new LinearLayout(this);
        llBerthSelect.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        llBerthSelect.setOrientation(LinearLayout.VERTICAL);
        llBerthSelect.setBackgroundResource(R.drawable.bg_card);
        llBerthSelect.setPadding(dp2px(16), dp2px(16), dp2px(16), dp2px(16));
        llBerthSelect.setVisibility(View.GONE);

        llParent.addView(llBerthSelect, idx + 1);

        // 初始化选铺数量
        berthCountMap.put("下铺", 0);
        // These puts happen only when the anchor and parent checks pass; resetBerthCount puts the
        // same three keys on every seat-class change.
        berthCountMap.put("中铺", 0);
        berthCountMap.put("上铺", 0);
    }

    /**
     * 初始化座位View容器
     */
    private void initSeatViewContainer() {
        // Replaces the layout's seat_select_view with an empty vertical container at the same
        // child index; updateSeatViewList later fills it with one picker per passenger.
        View seatSelectView = findViewById(R.id.seat_select_view);
        if (seatSelectView == null) return;

        ViewParent parent = seatSelectView.getParent();
        if (!(parent instanceof LinearLayout)) return;

        LinearLayout llParent = (LinearLayout) parent;
        int idx = llParent.indexOfChild(seatSelectView);

        // 移除原有的seat_select_view
        llParent.removeView(seatSelectView);

        // Removing the original view first keeps idx valid, so the container takes exactly the
        // slot the placeholder occupied.
        llSeatViewContainer = new LinearLayout(this);
        llSeatViewContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        llSeatViewContainer.setOrientation(LinearLayout.VERTICAL);
        llParent.addView(llSeatViewContainer, idx);
    }

    /**
     * 初始化日期
     */
    private void initDateView() {
        // Shows the raw date string from the dep_date extra without reformatting.
        tvDate.setText(currentDate);
    }

    /**
     * 初始化车次信息
     */
    private void initTrainInfo() {
        // Reads the fields straight from currentTrain; onTrainRefreshSuccess calls this again
        // after a date change to show the refreshed train.
        tvDepTime.setText(currentTrain.getFromTime());
        tvArrTime.setText(currentTrain.getToTime());
        tvDepStation.setText(currentTrain.getFromStation());
        tvArrStation.setText(currentTrain.getToStation());
        tvTrainNo.setText(currentTrain.getTrainNo());
        // formatLastTime turns an H:M duration into hour and minute text, for example 05:30 into
        // 05时30分.
        String time = formatLastTime(currentTrain.getLast());
        tvDuration.setText(time);
        // 是否是尾站直接到达
        if (!currentTrain.getToStation().equals(currentTrain.getTerminalStation())) {
            // Shown when the ticket's arrival station differs from the train's terminal station,
            // naming the terminal so the passenger sees the train runs further.
            tvEndStationTip.setVisibility(View.VISIBLE);
            tv_end_tag.setVisibility(View.VISIBLE);
            tvEndStationTip.setText(currentTrain.getTerminalStation());
        } else {
            tvEndStationTip.setVisibility(View.GONE);
            tv_end_tag.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化座位列表
     */
    private void initSeatList() {
        // Seat classes scroll horizontally; the adapter reports a tapped class through the
        // listener registered below.
        rvSeatType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        seatAdapter = new SeatTypeAdapter();
        // Picking a class clears every per-passenger seat choice and all berth counts before the
        // type changes, so choices made for another class are not carried into the new order.
        seatAdapter.setOnSeatSelectListener(seat -> {
            selectedSeat = seat;
            // 清空座位选择状态
            clearAllSeatSelectView();
            resetBerthCount();
            // 更新座位类型
            updateCurrentSeatType(seat.getSeatName());
            // 更新底部选择区域
            updateSelectView();

            // 更新底部按钮状态
            updateSubmitBtnStatus();
        });
        rvSeatType.setAdapter(seatAdapter);

        // With no price list the adapter stays empty, selectedSeat stays null, and checkOrderValid
        // blocks submission with its choose-seat message.
        if (!CollectionUtils.isEmpty(currentTrain.getPriceDtoList())) {
            seatAdapter.setNewData(currentTrain.getPriceDtoList());

            // 默认选择第一个二等座或硬座
            for (int i = 0; i < currentTrain.getPriceDtoList().size(); i++) {
                PriceDto seat = currentTrain.getPriceDtoList().get(i);
                // The first class whose name contains 二等 or 硬座 is preselected and the method
                // returns at once, so later matching classes are ignored. For example, with 商务座,
                // 一等座 and 二等座 in that order, index 2 is chosen.
                if (seat.getSeatName().contains("二等") || seat.getSeatName().contains("硬座")) {
                    seatAdapter.setSelectedPosition(i);
                    selectedSeat = seat;
                    updateCurrentSeatType(seat.getSeatName());
                    updateSelectView();
                    return;
                }
            }

            // Reached only when no class matched; on first display selectedSeat is still null
            // here, so nothing is preselected.
            if (selectedSeat != null) {
                updateCurrentSeatType(selectedSeat.getSeatName());
                updateSelectView();
            }
        }
    }

    /**
     * passengerMap is sent as the request parameters; the reply arrives in onPassengerSuc, which
     * fills the passenger view and redraws.
     */
    private void initPassengerList() {
        mPresenter.requestPassengerList(passengerMap);
    }

    /**
     * 初始化选座tip（默认隐藏）
     */
    private void initSeatSelect() {
        // The seat-choice area starts hidden; updateSelectView and updateSubmitBtnStatus reveal it
        // for seat classes once passengers exist.
        llSeatSelect.setVisibility(View.GONE);
        updateSeatSelectTip();
    }

    /**
     * Sets the quiet-carriage prompts; their visibility is controlled separately by
     * updateSelectView.
     */
    private void initSilentTip() {
        tvSilentTip.setText("提示：本列车二等座设置静音车厢。");
        // Closing the tip bar only hides it; the next updateSelectView may show it again for a
        // second-class seat on a quiet-carriage train.
        ivSilentClose.setOnClickListener(v -> llSilentTipBar.setVisibility(View.GONE));
        cbSilentCar.setText("请优先为我分配“静音车厢”席位");
        tvSilentCarTip.setText("若剩余席位无法满足您的需求，系统将自动为您分配席位。");
        // Tapping the explanation under the checkbox toggles the checkbox too, giving a larger
        // touch target; getOrderInfo reads the checkbox into the quiet-seat flag.
        tvSilentCarTip.setOnClickListener(v -> cbSilentCar.setChecked(!cbSilentCar.isChecked()));
    }

    private void initAgreement() {

    }

    private void initWarmTip() {
        tvWarmTip.setText("温馨提示:\n" +
                "1.一天内3次申请车票成功后取消订单（包含无座车票或不符合选铺需求车票时取消5次计为取消1次），当日将不能在12306继续购票。\n" +
                "2.如因运力原因或其他不可控因素导致列车调度调整时，当前车型可能会发生变动。");
    }

    private void initAgreementClick() {
        SpannableString ss = new SpannableString("提交订单表示已阅读并同意《国铁集团铁路旅客运输规程》");
        // Span 12 to 26 covers the bracketed regulation title. The first twelve characters are the
        // lead-in phrase, and the title plus its two brackets is 14 characters, ending at index
        // 26, the string length.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(TrainOrderConfirmActivity.this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title", "国铁集团铁路旅客运输规程");
                intent.putExtra("url", "https://gateway.booking.example/static/train_rule_nation.html");

                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_238cfc));
                ds.setUnderlineText(false);
            }
        }, 12, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreement.setText(ss);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The transparent highlight keeps LinkMovementMethod from flashing a coloured background
        // over the span when it is tapped.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    // ========== 状态更新方法 ==========

    /**
     * 根据选择切换座位显示状态
     */
    private void updateSelectView() {
        //算价
        calPrice();

        // Resets every optional section to hidden first, so each call starts clean and shows only
        // what the current seat type needs. The price is recalculated just before this step.
        llSeatSelect.setVisibility(View.GONE);
        if (llSeatPriceBar != null) llSeatPriceBar.setVisibility(View.GONE);
        if (llBerthSelect != null) llBerthSelect.setVisibility(View.GONE);
        llSilentTipBar.setVisibility(View.GONE);
        cbSilentCar.setVisibility(View.GONE);
        tvSilentCarTip.setVisibility(View.GONE);

        // For no-seat tickets nothing else is shown; updateSeatSelectTip then hides the tip when a
        // seat is selected.
        if (currentSeatType == SEAT_TYPE_WU_ZUO) {
            updateSeatSelectTip();
            return;
        }

        // The quiet-carriage prompts appear only for second-class seats on trains whose
        // silent-carriage flag is the string 1.
        if (currentSeatType == SEAT_TYPE_ER_DENG && "1".equals(currentTrain.getIsSilentCarriage())) {
            llSilentTipBar.setVisibility(View.VISIBLE);
            cbSilentCar.setVisibility(View.VISIBLE);
            tvSilentCarTip.setVisibility(View.VISIBLE);
        }

        // Seat classes rebuild the per-passenger pickers and show the choice area; berth classes
        // fill the price bar and steppers. A type outside both groups skips the switch.
        switch (currentSeatType) {
            case SEAT_TYPE_ER_DENG:
            case SEAT_TYPE_YI_DENG:
            case SEAT_TYPE_SHANG_WU:
                updateSeatViewList();
                llSeatSelect.setVisibility(View.VISIBLE);
                break;

            case SEAT_TYPE_YING_WO:
            case SEAT_TYPE_RUAN_WO:
            case SEAT_TYPE_DONG_WO:
            case SEAT_TYPE_GAO_RUAN:
                // Both berth methods set their views visible themselves; updateSubmitBtnStatus can
                // hide them again when there are no passengers.
                updateSeatPriceBar(selectedSeat);
                updateBerthSelectView();
                break;
        }

        updateSeatSelectTip();
    }

    /**
     * 清空所有座位选择状态
     */
    private void clearAllSeatSelectView() {
        // Empties the choice in each existing seat picker without removing the pickers themselves.
        if(CollectionUtils.isEmpty(seatSelectViewList))return;

        for (SeatSelectView view : seatSelectViewList) {
            view.clearSelected();
        }
    }

    /**
     * 更新底部提交按钮状态
     */
    private void updateSubmitBtnStatus() {
        // Despite its name, this changes only section visibility, not the submit button: seat and
        // berth areas are shown only when at least one passenger is selected.
        boolean hasPassenger = !fpv_passenger.getPassengerList().isEmpty();
        // The berth range is constants 3 to 6 inclusive (硬卧, 软卧, 动卧, 高软); the no-seat value 7 lies
        // outside it.
        boolean isBerthType = currentSeatType >= SEAT_TYPE_YING_WO && currentSeatType <= SEAT_TYPE_GAO_RUAN;

        if (currentSeatType == SEAT_TYPE_WU_ZUO) {
            // 如果是无座，隐藏所有 座位选择
            llSeatSelect.setVisibility(View.GONE);
            if (llSeatPriceBar != null) llSeatPriceBar.setVisibility(View.GONE);
            if (llBerthSelect != null) llBerthSelect.setVisibility(View.GONE);
            tvSeatSelectTip.setVisibility(View.GONE);
        } else if (isBerthType) {
            // 如果是卧铺类型
            llSeatSelect.setVisibility(View.GONE);
            // With no passengers both berth views are hidden, even though updateSelectView may
            // have just made them visible.
            if (llSeatPriceBar != null) llSeatPriceBar.setVisibility(hasPassenger ? View.VISIBLE : View.GONE);
            if (llBerthSelect != null) llBerthSelect.setVisibility(hasPassenger ? View.VISIBLE : View.GONE);
        } else {
            // 普通座位类型
            llSeatSelect.setVisibility(hasPassenger ? View.VISIBLE : View.GONE);
            if (llSeatPriceBar != null) llSeatPriceBar.setVisibility(View.GONE);
            if (llBerthSelect != null) llBerthSelect.setVisibility(View.GONE);
        }
    }

    /**
     * 更新选铺View
     */
    private void updateBerthSelectView() {
        // Returns without drawing until both the container exists and a class is selected.
        if (llBerthSelect == null) return;
        if (selectedSeat == null) return;

        // Rebuilt from scratch, and new items show the current counts from the map, so the display
        // and the counts agree.
        llBerthSelect.removeAllViews();

        // 选铺标题
        TextView tvTitle = new TextView(this);
        tvTitle.setText("选铺服务");
        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
        tvTitle.setTextSize(16);
        tvTitle.setPadding(0, 0, 0, dp2px(12));
        llBerthSelect.addView(tvTitle);

        // 说明文字
        TextView tvTip = new TextView(this);
        tvTip.setText("如剩余铺位无法满足您的需求，系统将自动为您分配。");
        tvTip.setTextColor(getResources().getColor(R.color.color_999999));
        tvTip.setTextSize(14);
        tvTip.setPadding(0, 0, 0, dp2px(16));
        llBerthSelect.addView(tvTip);

        // 选择下铺
        addBerthItem("选择下铺", "下铺");

        // 如果是硬卧或二等卧，添加中铺
        if (selectedSeat.getSeatName().contains("硬卧") || selectedSeat.getSeatName().contains("二等卧")) {
            // A middle-berth stepper is added only for classes named 硬卧 or 二等卧, matching the
            // middle price shown by updateSeatPriceBar; other berth classes offer lower and upper
            // only.
            addBerthItem("选择中铺", "中铺");
        }

        // 添加上铺
        addBerthItem("选择上铺", "上铺");

        llBerthSelect.setVisibility(View.VISIBLE);
    }

    /**
     * 根据座位名称更新座位类型
     */
    private void updateCurrentSeatType(String seatName) {
        if (TextUtils.isEmpty(seatName)) return;

        // The first matching substring wins, so the order of these checks matters. A name
        // containing 二等卧 is a berth type; any other name containing 二等 maps to the second-class
        // type before any 卧 check is reached. 硬座 is grouped
        // with 二等 as a plain seat. A name matching nothing leaves currentSeatType unchanged.
        if (seatName.contains("二等卧")) {
            currentSeatType = SEAT_TYPE_DONG_WO;
        } else if (seatName.contains("二等")) {
            currentSeatType = SEAT_TYPE_ER_DENG;
        } else if (seatName.contains("一等")) {
            currentSeatType = SEAT_TYPE_YI_DENG;
        } else if (seatName.contains("商务")) {
            currentSeatType = SEAT_TYPE_SHANG_WU;
        } else if (seatName.contains("硬卧")) {
            // Example: 硬卧 fails the 二等卧, 二等, 一等 and 商务 checks and maps to the hard-sleeper type,
            // which falls in the berth range used elsewhere.
            currentSeatType = SEAT_TYPE_YING_WO;
        } else if (seatName.contains("软卧")) {
            currentSeatType = SEAT_TYPE_RUAN_WO;
        } else if (seatName.contains("动卧")) {
            currentSeatType = SEAT_TYPE_DONG_WO;
        } else if (seatName.contains("高软")) {
            currentSeatType = SEAT_TYPE_GAO_RUAN;
        } else if (seatName.contains("无座")) {
            currentSeatType = SEAT_TYPE_WU_ZUO;
        } else if (seatName.contains("硬座")) {
            currentSeatType = SEAT_TYPE_ER_DENG;
        }
    }

    /**
     * 添加选铺项
     */
    private void addBerthItem(String title, String type) {
        // Builds one stepper row of title, minus, count and plus for the given berth label, bound
        // directly to that label's entry in berthCountMap.
        LinearLayout item = new LinearLayout(this);
        item.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp2px(48)
        ));
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(dp2px(12), 0, dp2px(12), 0);
        item.setBackgroundResource(R.drawable.bg_item_selector);

        // 标题
        TextView tvTitle = new TextView(this);
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1
        ));
        tvTitle.setText(title);
        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
        tvTitle.setTextSize(16);
        item.addView(tvTitle);

        // 减号
        ImageView ivMinus = new ImageView(this);
        ivMinus.setLayoutParams(new LinearLayout.LayoutParams(
                dp2px(32),
                dp2px(32)
        ));
        // Unboxing assumes the label key exists in berthCountMap. The starting count decides
        // whether minus begins enabled, for example 0 gives a disabled minus icon.
        int initCount = berthCountMap.get(type);
        ivMinus.setImageResource(initCount > 0 ? R.drawable.ic_minus_normal : R.drawable.ic_minus_disable);
        ivMinus.setPadding(dp2px(4), dp2px(4), dp2px(4), dp2px(4));
        ivMinus.setEnabled(initCount > 0);
        item.addView(ivMinus);

        // 数量
        TextView tvCount = new TextView(this);
        tvCount.setLayoutParams(new LinearLayout.LayoutParams(
                dp2px(40),
                dp2px(32)
        ));
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setText(String.valueOf(initCount));
        tvCount.setTextSize(16);
        item.addView(tvCount);

        // 加号
        ImageView ivPlus = new ImageView(this);
        ivPlus.setLayoutParams(new LinearLayout.LayoutParams(
                dp2px(32),
                dp2px(32)
        ));
        ivPlus.setImageResource(R.drawable.ic_plus_normal);
        ivPlus.setPadding(dp2px(4), dp2px(4), dp2px(4), dp2px(4));
        item.addView(ivPlus);

        // 设置点击事件
        ivMinus.setOnClickListener(v -> {
            // Decrements with a floor of zero, so repeated taps at 0 keep the count at 0, then
            // refreshes the icon and the price.
            int current = berthCountMap.get(type) - 1;
            if (current < 0) {
                current = 0;
            }
            berthCountMap.put(type, current);
            tvCount.setText(String.valueOf(current));
            ivMinus.setEnabled(current > 0);
            ivMinus.setImageResource(current > 0 ? R.drawable.ic_minus_normal : R.drawable.ic_minus_disable);

            calPrice();
        });

        ivPlus.setOnClickListener(v -> {
            // 检查是否超过乘车人数
            int totalCount = getTotalBerthCount();
            int passengerCount = getRealPassengerCount();

            // The total over all labels is capped at the passenger count. For example, with 2
            // passengers and one lower plus one upper already chosen, 2 >= 2 shows the limit toast
            // and the count stays unchanged.
            if (totalCount >= passengerCount) {
                ToastUtil.showShortToast("最多选择" + passengerCount + "个铺位");
                return;
            }

            // Any successful increment leaves the count at 1 or more, so minus is enabled
            // unconditionally here.
            int current = berthCountMap.get(type) + 1;
            berthCountMap.put(type, current);
            tvCount.setText(String.valueOf(current));
            ivMinus.setEnabled(true);
            ivMinus.setImageResource(R.drawable.ic_minus_normal);

            calPrice();
        });

        llBerthSelect.addView(item);
    }

    /**
     * Rebuilds the berth price labels in the order upper, middle, lower; any price that is null or
     * empty is left out.
     */
    private void updateSeatPriceBar(PriceDto priceDto) {
        if (llSeatPriceBar == null) return;

        if (priceDto == null) return;

        llSeatPriceBar.removeAllViews();

        if (!TextUtils.isEmpty(priceDto.getUpPrice())) {
            TextView tvUp = new TextView(this);
            tvUp.setText("上铺 ¥" + priceDto.getUpPrice());
            tvUp.setTextColor(getResources().getColor(R.color.orange));
            tvUp.setTextSize(16);
            tvUp.setPadding(0, 0, dp2px(16), 0);
            llSeatPriceBar.addView(tvUp);
        }

        // Middle-berth prices are shown only for 硬卧 and 二等卧 classes, the same rule
        // updateBerthSelectView uses for the middle stepper.
        if (priceDto.getSeatName().contains("硬卧") || priceDto.getSeatName().contains("二等卧")) {
            if (!TextUtils.isEmpty(priceDto.getMiddlePrice())) {
                TextView tvMiddle = new TextView(this);
                tvMiddle.setText("中铺 ¥" + priceDto.getMiddlePrice());
                tvMiddle.setTextColor(getResources().getColor(R.color.orange));
                tvMiddle.setTextSize(16);
                tvMiddle.setPadding(0, 0, dp2px(16), 0);
                llSeatPriceBar.addView(tvMiddle);
            }
        }

        if (!TextUtils.isEmpty(priceDto.getDownPrice())) {
            TextView tvDown = new TextView(this);
            tvDown.setText("下铺 ¥" + priceDto.getDownPrice());
            tvDown.setTextColor(getResources().getColor(R.color.orange));
            tvDown.setTextSize(16);
            tvDown.setPadding(0, 0, 0, 0);
            llSeatPriceBar.addView(tvDown);
        }

        // Shown even when no price label was added, which leaves a visible but empty bar.
        llSeatPriceBar.setVisibility(View.VISIBLE);
    }

    /**
     * 更新座位选择View列表
     * 每个乘车人对应一个座位选择View
     */
    private void updateSeatViewList() {
        // Discards all existing pickers and their choices, then creates one picker per selected
        // passenger.
        if (llSeatViewContainer == null) return;

        llSeatViewContainer.removeAllViews();
        seatSelectViewList.clear();

        int passengerCount = getRealPassengerCount();
        // With no passengers the container stays empty and seatSelectViewList stays cleared, so
        // getOrderInfo sends an empty chooseSeats string.
        if (passengerCount <= 0) return;

        // 为每个乘车人创建一个SeatSelectView
        for (int i = 0; i < passengerCount; i++) {
            SeatSelectView seatView = new SeatSelectView(this);

            // The layout variant follows the seat type: 0 for second class and any other type, 1
            // for first class, 2 for business.
            int layoutType = 0;
            if (currentSeatType == SEAT_TYPE_YI_DENG) {
                layoutType = 1;
            } else if (currentSeatType == SEAT_TYPE_SHANG_WU) {
                layoutType = 2;
            }

            seatView.setSeatLayout(layoutType);
            // The per-seat callback is empty; choices are read later by getOrderInfo through
            // getSelectedSeat.
            seatView.setOnSeatSelectListener(seat -> {
            });

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Every picker after the first gets a 12dp top margin, so three passengers give two
            // gaps.
            if (i > 0) {
                lp.topMargin = dp2px(12);
            }

            seatView.setLayoutParams(lp);
            llSeatViewContainer.addView(seatView);
            seatSelectViewList.add(seatView);
        }
    }

    /**
     * 更新座位选择提示文字
     */
    private void updateSeatSelectTip() {
        // Does nothing until a seat class is selected, leaving the tip in its previous state.
        if (selectedSeat==null) return;

        // An empty passenger list is treated as one passenger, so the tip reads 可选择1个座位 before
        // anyone is added. With three passengers on a berth class it reads 可选择3个铺位.
        int passengerCount = fpv_passenger.getPassengerList().isEmpty()? 1:fpv_passenger.getPassengerList().size();
        boolean isBerthType = currentSeatType >= SEAT_TYPE_YING_WO && currentSeatType <= SEAT_TYPE_GAO_RUAN;

        // 如果是无座，隐藏提示
        if (currentSeatType == SEAT_TYPE_WU_ZUO) {
            tvSeatSelectTip.setVisibility(View.GONE);
            tvSeatSelectTip.setText("");
        } else if (isBerthType) {
            // 卧铺
            tvSeatSelectTip.setVisibility(View.VISIBLE);
            tvSeatSelectTip.setText("可选择" + passengerCount + "个铺位");
        } else {
            // 坐席
            tvSeatSelectTip.setVisibility(View.VISIBLE);
            tvSeatSelectTip.setText("可选择" + passengerCount + "个座位");
        }
    }

    // ========== 交互方法 ==========

    /**
     * 重置选铺数量
     */
    private void resetBerthCount() {
        // Zeroes all three labels and rebuilds the steppers so their displayed counts match the
        // map; this also makes the berth card visible when a class is selected.
        berthCountMap.put("下铺", 0);
        berthCountMap.put("中铺", 0);
        berthCountMap.put("上铺", 0);

        // 统一刷新选铺View
        if (llBerthSelect != null) updateBerthSelectView();
    }

    /**
     * 显示确认订单弹窗
     */
    private void showConfirmDialog() {

        // Builds the final confirmation from a custom layout; accepting it builds the booking body
        // and opens checkout.
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_ticket_confirm, null, false);
        ImageView ivClose = dialogLayout.findViewById(R.id.iv_close);

        TextView tvTip1 = dialogLayout.findViewById(R.id.tv_tip1);
        TextView tvTip2 = dialogLayout.findViewById(R.id.tv_tip2);

        Button btnCancel = dialogLayout.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogLayout.findViewById(R.id.btn_confirm);

        SpannableString ss = new SpannableString("本平台仅提供预订服务，出票后的退票、改签及电子发票，需前往12306办理。");
        // Characters 15 to 36 cover the text from 退票 through 办理, leaving out only the closing full
        // stop. 0xFFFF3333 is an opaque red in ARGB form.
        ss.setSpan(new ForegroundColorSpan(0xFFFF3333), 15, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip1.setText(ss);

        SpannableString ss1 = new SpannableString("若剩余坐席无法满足您的需求，系统自动分配席位与偏好不符时是否继续出票？");
        // Characters 22 to 28 highlight the six characters 与偏好不符时 in the same red.
        ss1.setSpan(new ForegroundColorSpan(0xFFFF3333), 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip2.setText(ss1);

        // The dialog is 85 percent of the screen width with its default title hidden, so the
        // layout supplies all the content.
        CommonCustomCenterDialog dialog = new CommonCustomCenterDialog();
        dialog.setTitleVisible(false)
                .setCustomView(dialogLayout)
                .setWidthRatio(0.85f);

        ivClose.setOnClickListener(v -> dialog.dismissAllowingStateLoss());
        btnCancel.setOnClickListener(v -> dialog.dismissAllowingStateLoss());

        // Dismisses before building the order so the dialog is gone when the checkout screen
        // opens.
        btnConfirm.setOnClickListener(v -> {
            dialog.dismissAllowingStateLoss();
            BodyInfoBookPlain bodyInfoBookPlain = getOrderInfo();
            //费用明细
            bodyInfoBookPlain.setFeeItemsList(mAllFeeItemsList);
            // Confirming this dialog is taken as accepting other seats, so the acceptOthers flag
            // is set to 1.
            bodyInfoBookPlain.setAcceptOthers(1);
            //预估总价
            double totalPrice=0;
            // The estimated total is the plain sum of the fee items from the last calPrice run, as
            // a double. For example, items 5, 100 and 20 give 125.0.
            if(CollectionUtils.isNotEmpty(mAllFeeItemsList)){
                for(FeeItemModel item:mAllFeeItemsList){
                    totalPrice+=item.getItemPrice();
                }
            }

            // The booking body and an empty OrderBookEntity are each serialized to JSON and passed
            // with the total to the checkout screen.
            String jsonStr = GsonUtil.objectToString(bodyInfoBookPlain);
            OrderBookEntity orderBookEntity = new OrderBookEntity();
            String jsonStrBook = GsonUtil.objectToString(orderBookEntity);
            CheckOutActivityV2.newInstance(this, 8, totalPrice, jsonStrBook, jsonStr);
        });

        dialog.showDialog(getSupportFragmentManager());
    }

    // ========== 价格计算方法 ==========
    public void calPrice() {

        // Replaces the fee list with a fresh one rather than clearing it, so a list reference held
        // elsewhere still shows the previous fees.
        mAllFeeItemsList = new ArrayList<>();

        //1.获取订单信息列表
        BodyInfoBookPlain bodyInfoBookPlain = getOrderInfo();
        // getOrderInfo as shown always returns an object, so the rest of the method runs on every
        // call.
        if (bodyInfoBookPlain == null) {
            showToast("预定信息不存在");
            return;
        }

        //2.创建 乘客列表
        List<PassengerDto> passengerDtoList = bodyInfoBookPlain.getPassengers();

        // The insurance quantity is synced to the passengers in the freshly built order before
        // fees are added.
        insuranceView.setQuantity(bodyInfoBookPlain.getPassengers().size());

        try {
            //每个乘客的订单信息实体类
            if (CollectionUtils.isNotEmpty(passengerDtoList)) {
                // Every passenger contributes each service charge, their ticket price, and, when
                // insurance is selected, each insurance item. Example: 2 passengers, one charge of
                // 5, ticket 100 and one insurance of 20 give six items totalling 250.
                for (PassengerDto passengerDto : passengerDtoList) {

                    //票价
                    double ticketPrice = passengerDto.getTicketPrice();

                    //服务费
                    for (TrainServiceChargeDto trainServiceChargeDto : trainServiceChargeDtos) {
                        // Each service charge is added as a whole number through intValue, which
                        // drops any fraction; for example 5.9 becomes 5.
                        FeeItemModel trainServiceChargeItemModel = new FeeItemModel(trainServiceChargeDto.getItemName(), trainServiceChargeDto.getItemName(), trainServiceChargeDto.getItemPrice().intValue());
                        mAllFeeItemsList.add(trainServiceChargeItemModel);
                    }

                    //票价
                    FeeItemModel ticketPriceItemModel = new FeeItemModel("TRAIN_TICKET", "票价", ticketPrice);
                    mAllFeeItemsList.add(ticketPriceItemModel);

                    //保险
                    if(isSelectInsurance){
                        // Insurance items are named but carry no item code, unlike the charge and
                        // ticket items.
                        List<InsuranceEntity> selectDataList=insuranceView.getInsuranceList();
                        if(CollectionUtils.isNotEmpty(selectDataList)){
                            for(InsuranceEntity item:selectDataList){
                                FeeItemModel insuranceItemModel=new FeeItemModel();
                                insuranceItemModel.setItemName(item.getName());
                                insuranceItemModel.setItemPrice(item.getPrice());
                                mAllFeeItemsList.add(insuranceItemModel);
                            }
                        }
                    }
                }
            }

            //计算费用总价
            float totalPrice=0;
            // Sums every item as a float; a zero total, such as when no passenger is selected,
            // switches the footer to the grey placeholder state.
            if (CollectionUtils.isNotEmpty(mAllFeeItemsList)) {
                for (FeeItemModel feeItemModel : mAllFeeItemsList) {
                    totalPrice+=feeItemModel.getItemPrice();
                }
            }
            // A non-zero total prints with Java's float formatting, for example 250.0; zero shows
            // the add-passenger prompt.
            tv_total_price.setText(totalPrice==0?String.format("添加乘车人后查看价格"):String.format("%s",totalPrice));
            tv_total_price.setTextColor(totalPrice==0?getResources().getColor(R.color.text_gray):getResources().getColor(R.color.color_orange_v2));
            if(totalPrice==0){
                tv_total_price.setTypeface(null);
                tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));
            }else{
                tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_18));
                tv_total_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            tv_rmb.setVisibility(totalPrice==0?View.GONE:View.VISIBLE);
            tv_submit.setTextColor(totalPrice==0?getResources().getColor(R.color.text_gray):getResources().getColor(R.color.white));
            tv_submit.setBackgroundResource(totalPrice==0?R.drawable.shape_rectangle_gray_deep_22:R.drawable.shape_rectangle_orange_22);
            // The float total is also stored as the view's tag so it can be read back from the
            // view.
            tv_total_price.setTag(totalPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除当前保险费用
     */
    private void deleteFeeItemForInsurance() {
          // Removes every fee item whose name equals any insurance product's name; an iterator is
          // used because removing from a list while looping over it with for-each throws
          // ConcurrentModificationException.
          List<InsuranceEntity> insuranceList=insuranceView.getInsuranceList();
          if(CollectionUtils.isNotEmpty(insuranceList)){
              for(InsuranceEntity insuranceEntity:insuranceList){
                  Iterator<FeeItemModel> iterator = mAllFeeItemsList.iterator();
                  while (iterator.hasNext()) {
                      FeeItemModel model = iterator.next();
                      if (TextUtils.equals(insuranceEntity.getName(),model.getItemName())) {
                          iterator.remove();
                      }
                  }
              }
          }
    }

    /**
     * 添加当前保险费用
     */
    private void addFeeItemForInsurance() {
          // Adds one fee item per insurance product unless an item with the same name is already
          // present, so repeated calls do not duplicate them.
          List<InsuranceEntity> insuranceList=insuranceView.getInsuranceList();
          if(CollectionUtils.isNotEmpty(insuranceList)){
              for(InsuranceEntity insuranceEntity:insuranceList){

                  // The scan does not stop at the first match; it just records whether any item
                  // matched.
                  boolean isExist=false;
                  for(FeeItemModel feeItemModel:mAllFeeItemsList){
                      if (TextUtils.equals(insuranceEntity.getName(),feeItemModel.getItemName())) {
                          isExist=true;
                      }
                  }

                  if(!isExist){
                      FeeItemModel item=new FeeItemModel();
                      item.setItemName(insuranceEntity.getName());
                      item.setItemPrice(insuranceEntity.getPrice());
                      mAllFeeItemsList.add(item);
                  }
              }
          }
    }

    /**
     * Shows the contact as +code and phone, for example +86 13800000000; a null model leaves the
     * current contact unchanged.
     */
    public void onContactSuc(ContactListModel model) {
        if (model != null) {
            mContactModel = model;
            tv_contact.setText("+" + model.getPhoneCode() + " " + model.getPhone());
        }
    }

    // ========== 辅助方法 ==========

    /**
     * 获取选铺总数
     */
    private int getTotalBerthCount() {
        // Sums all three label counts, for example 1 lower, 0 middle and 2 upper give 3.
        int total = 0;
        for (Integer count : berthCountMap.values()) {
            total += count;
        }
        return total;
    }

    /**
     * 获取乘车人数量
     */
    private int getRealPassengerCount() {
        // Returns 0 before view binding and when the passenger list is null or empty.
        if(fpv_passenger==null)return 0;

        List<PassengerListModel> list = fpv_passenger.getPassengerList();
        int count = 0;
        if (!CollectionUtils.isEmpty(list)) {
            count = list.size();
        }
        return count;
    }

    /**
     * dp转px
     */
    private int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.75, 16dp gives
        // 44.5, which truncates to 44.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Converts an H:M duration into hour and minute text; empty input gives an empty string, and
     * input without a colon, or with more than one, is returned unchanged, for example 1:2:3.
     */
    private String formatLastTime(String last) {
        if (TextUtils.isEmpty(last)) return "";
        if (last.contains(":")) {
            String[] split = last.split(":");
            if (split.length == 2) {
                return split[0] + "时" + split[1] + "分";
            }
        }
        return last;
    }

    /**
     * Returns the first phone number stored for the contact id, or null when the query yields no
     * cursor or no rows; the cursor is closed on both row outcomes.
     */
    private String getPhoneNumber(String contactId) {
        Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phoneCursor != null) {
            if (phoneCursor.moveToFirst()) {
                int phoneIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String phoneNumber = phoneCursor.getString(phoneIndex);
                phoneCursor.close();
                return phoneNumber;
            } else {
                phoneCursor.close();
            }
        }
        return null;
    }

    /**
     * Creates the presenter instance this activity works with through mPresenter.
     */
    @Override
    public TrainOrderConfirmPresenter bindPresenter() {
        return new TrainOrderConfirmPresenter();
    }

    /**
     * Handles the bound header, date, contact, fee-detail and submit views; each date change
     * requests the same train number again for the new date.
     */
    @OnClick({R.id.iv_back, R.id.ll_contact,
            R.id.ll_detail, R.id.tv_submit,
            R.id.tv_refund_tip,
            R.id.tv_next_day, R.id.tv_prev_day,R.id.iv_calendar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_calendar:
                selectData();
                break;

            case R.id.tv_next_day:
                // The date shifts by one day and the train is requested again; nothing else on
                // screen changes until onTrainRefreshSuccess arrives.
                currentDate = CalendarUtils.getNextDay(currentDate);
                tvDate.setText(currentDate);
                mPresenter.requestTrain(depCityName, arrCityName, currentDate, currentTrain.getTrainNo());
                break;

            case R.id.tv_prev_day:
                currentDate = CalendarUtils.getPrevDay(currentDate);
                tvDate.setText(currentDate);
                mPresenter.requestTrain(depCityName, arrCityName, currentDate, currentTrain.getTrainNo());
                break;

            case R.id.tv_refund_tip:
                Intent intent = new Intent(TrainOrderConfirmActivity.this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title", "退改说明");
                intent.putExtra("url", "https://gateway.booking.example/static/train_rule.html");

                startActivity(intent);
                break;

            case R.id.ll_contact:
                //选择联系人
                SelectContactDialogV2 selectContactDialogV2=new SelectContactDialogV2();
                // The dialog gets the current contact to pre-mark and the launcher so it can open
                // the system contact picker; its own selection returns the first chosen contact.
                selectContactDialogV2.setSelectContact(mContactModel);
                selectContactDialogV2.setContactLauncher(contactLauncher);
                selectContactDialogV2.setListener(new SelectContactDialogV2.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> selectedContacts) {
                        if(CollectionUtils.isNotEmpty(selectedContacts)){
                            onContactSuc(selectedContacts.get(0));
                        }
                    }
                });
                selectContactDialogV2.showWRDialog(getSupportFragmentManager(),selectContactDialogV2);
                break;

            case R.id.ll_detail:
                // Prices are recalculated first so the popup receives the current fee list rather
                // than a stale one.
                calPrice();
                XPopup.Builder builder = new XPopup.Builder(mContext)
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
                        .popupPosition(PopupPosition.Top);

                // getOrderInfo is called twice here only to read the passenger count; both calls
                // build fresh objects from the same state.
                CustomPartShadowPopupViewV3 popupViewV3 = new CustomPartShadowPopupViewV3(mContext, mAllFeeItemsList, getOrderInfo() != null ? getOrderInfo().getPassengers().size() : 0);
                builder.asCustom(popupViewV3).show();

                break;

            // Submission runs checkOrderValid first and shows the confirmation dialog only when
            // every check passes; the order itself is built when that dialog is confirmed.
            case R.id.tv_submit:
                //检查座位或铺位及乘车人是否已选中
                if(!checkOrderValid())return;
                //下单

                showConfirmDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in order (seat class, passengers, contact, then berth counts), so the user sees
     * only the first missing item.
     */
    private boolean checkOrderValid(){
        if (selectedSeat == null) {
            showToast("请选择坐席");
            return false;
        }

        if (CollectionUtils.isEmpty(fpv_passenger.getPassengerList())) {
            showToast("请选择乘车人");
            return false;
        }

        if (mContactModel == null) {
            ToastUtil.showShortToast("请选择联系人");
            return false;
        }

        boolean isBerthType = currentSeatType >= SEAT_TYPE_YING_WO && currentSeatType <= SEAT_TYPE_GAO_RUAN;
        if (isBerthType) {
            int totalBerthCount = getTotalBerthCount();
            // For berth classes the chosen berths must exactly equal the passenger count; for
            // example 3 passengers with 2 berths chosen fails, and so does 0 berths.
            if (totalBerthCount <= 0 || totalBerthCount != fpv_passenger.getPassengerList().size()) {
                showToast("请选择铺位数量");
                return false;
            }
        }

        return true;
    }

    /**
     * Assembles the full booking body from currentTrain, the selected class, seat-picker choices,
     * the contact, berth counts and passengers; calPrice and the confirm dialog both use it.
     */
    private BodyInfoBookPlain getOrderInfo() {
        BodyInfoBookPlain bodyInfoBookPlain = new BodyInfoBookPlain();
        SharedPreferences trainLoginInfoPre = getSharedPreferences("train_login_cache", Context.MODE_PRIVATE);
        String cacheUsername = trainLoginInfoPre.getString("username", "");
        String cachePassword = trainLoginInfoPre.getString("password", "");
        bodyInfoBookPlain.setTrainNo(currentTrain.getTrainNo());
        bodyInfoBookPlain.setTravelDate(currentDate);
        bodyInfoBookPlain.setFromStation(currentTrain.getFromStation());
        bodyInfoBookPlain.setFromStationCode(currentTrain.getFromStationCode());
        bodyInfoBookPlain.setToStation(currentTrain.getToStation());
        bodyInfoBookPlain.setToStationCode(currentTrain.getToStationCode());
        bodyInfoBookPlain.setFromTime(currentTrain.getFromTime());
        bodyInfoBookPlain.setToTime(currentTrain.getToTime());
        if (selectedSeat != null) {
            if (selectedSeat.getSeatNameCode() != null) {
                bodyInfoBookPlain.setAcceptSeat(selectedSeat.getSeatNameCode());
            }
            // A seat code of the string 0 marks the order as accepting no-seat tickets; any other
            // code, including null, sets the flag to 0.
            if ("0".equals(selectedSeat.getSeatNameCode())) {
                bodyInfoBookPlain.setAcceptNoSeat(1);
            } else {
                bodyInfoBookPlain.setAcceptNoSeat(0);
            }
        }
        // The quiet-seat flag follows the checkbox even when the checkbox is hidden for the
        // current class.
        bodyInfoBookPlain.setIsQuietSeat(cbSilentCar.isChecked() ? "1" : "0");

        // Chosen seats from each picker are joined with commas and empty choices are skipped, so
        // pickers with s1, nothing and s3 give s1,s3.
        StringBuilder selectedSeats= new StringBuilder();
        if (!CollectionUtils.isEmpty(seatSelectViewList)) {
            for (int i = 0; i < seatSelectViewList.size(); i++) {
                String s = seatSelectViewList.get(i).getSelectedSeat();
                if(!TextUtils.isEmpty(s)){
                    if (selectedSeats.length() > 0) {
                        selectedSeats.append(",");
                    }
                    selectedSeats.append(s);
                }
            }
        }
        bodyInfoBookPlain.setChooseSeats(selectedSeats.toString());

        if (mContactModel != null) {
            ContactInfoDto contactInfoDto = new ContactInfoDto();
            contactInfoDto.setPerson(mContactModel.getName());
            contactInfoDto.setCellphone(mContactModel.getPhone());
            bodyInfoBookPlain.setContactInfo(contactInfoDto);
            bodyInfoBookPlain.setContactId(mContactModel.getId());
        }

        // The berth list repeats each label by its count, lower first, then middle, then upper.
        // For example, 2 lower and 1 upper give 下铺,下铺,上铺.
        boolean isBerthType = currentSeatType >= SEAT_TYPE_YING_WO && currentSeatType <= SEAT_TYPE_GAO_RUAN;
        if (isBerthType) {
            StringBuilder bedLevels = new StringBuilder();
            int xiaCount = berthCountMap.get("下铺");
            int zhongCount = berthCountMap.get("中铺");
            int shangCount = berthCountMap.get("上铺");

            // Each label's count is unboxed from the map, so the three keys must be present.
            for (int i = 0; i < xiaCount; i++) {
                if (bedLevels.length() > 0) bedLevels.append(",");
                bedLevels.append("下铺");
            }
            for (int i = 0; i < zhongCount; i++) {
                if (bedLevels.length() > 0) bedLevels.append(",");
                bedLevels.append("中铺");
            }
            for (int i = 0; i < shangCount; i++) {
                if (bedLevels.length() > 0) bedLevels.append(",");
                bedLevels.append("上铺");
            }

            String bedLevelStr = bedLevels.toString();
            bodyInfoBookPlain.setBedLevel(bedLevelStr);
            bodyInfoBookPlain.setOnlineBookingBunk(bedLevelStr);
        }

        List<PassengerDto> passengers = new ArrayList<>();
        // Separate copies of the counts are consumed as berth prices are handed out to passengers
        // in list order.
        int bedLevelXiaCount = berthCountMap.get("下铺");
        int bedLevelZhongCount = berthCountMap.get("中铺");
        int bedLevelShangCount = berthCountMap.get("上铺");

        for (PassengerListModel passengerListDTO : fpv_passenger.getPassengerList()) {
            PassengerDto passengerDto = new PassengerDto();
            passengerDto.setPassengerName(passengerListDTO.getName());
            passengerDto.setPhone(passengerListDTO.getPhone());
            passengerDto.setPassengerId(String.valueOf(passengerListDTO.getId()));
            passengerDto.setIdType("1");
            passengerDto.setIdCard(passengerListDTO.getIdcard());
            if (selectedSeat != null) {
                passengerDto.setSeatClass(selectedSeat.getSeatNameCode());
                float price = 0;
                // Each passenger takes the first berth level with count left, lower before middle
                // before upper. With 1 lower, 1 upper and 3 passengers, the prices are lower,
                // upper, then 0 for the third.
                if (isBerthType) {
                    if (bedLevelXiaCount > 0) {
                        price = !TextUtils.isEmpty(selectedSeat.getDownPrice()) ?
                                Float.parseFloat(selectedSeat.getDownPrice()) : 0;
                        bedLevelXiaCount--;
                    } else if (bedLevelZhongCount > 0) {
                        price = !TextUtils.isEmpty(selectedSeat.getMiddlePrice()) ?
                                Float.parseFloat(selectedSeat.getMiddlePrice()) : 0;
                        bedLevelZhongCount--;
                    } else if (bedLevelShangCount > 0) {
                        price = !TextUtils.isEmpty(selectedSeat.getUpPrice()) ?
                                Float.parseFloat(selectedSeat.getUpPrice()) : 0;
                        bedLevelShangCount--;
                    }
                } else {
                    price = !TextUtils.isEmpty(selectedSeat.getPrice()) ?
                            Float.parseFloat(selectedSeat.getPrice()) : 0;
                }
                // A price string that is not a valid number makes Float.parseFloat throw
                // NumberFormatException; an empty one gives 0.
                passengerDto.setTicketPrice(price);
            }
            passengers.add(passengerDto);
        }

        bodyInfoBookPlain.setPassengers(passengers);
        bodyInfoBookPlain.setCrossingDays(currentTrain.getCrossingDays());
        bodyInfoBookPlain.setTerminalStation(currentTrain.getTerminalStation());
        bodyInfoBookPlain.setDepartureStation(currentTrain.getDepartureStation());
        bodyInfoBookPlain.setTrainType(currentTrain.getTrainType());
        bodyInfoBookPlain.setLast(currentTrain.getLast());
        //保险id
        bodyInfoBookPlain.setInsuranceIds(insuranceView.getIDList());

        return bodyInfoBookPlain;
    }

    /**
     * Offers dates from today up to 20 days ahead; picking one updates the date and requests the
     * train again.
     */
    private void selectData() {
        String currDate = CalendarUtils.getCurrDate("yyyy-MM-dd");
        String endDate = CalendarUtils.getCurrDate("yyyy-MM-dd", 20);

        // The dialog is created once and reused, so its date range is fixed from the first time it
        // opens.
        if (mSelDateDialog == null) {
            mSelDateDialog = new SelDateDialog(mContext, dateInfo -> {

                currentDate = dateInfo.getDate();
                tvDate.setText(currentDate);

                mSelDateDialog.dismiss();

                // The refresh keeps the current train number and cities and changes only the date;
                // the result arrives in onTrainRefreshSuccess.
                mPresenter.requestTrain(depCityName, arrCityName, currentDate, currentTrain.getTrainNo());
            }).builder().setData(currDate, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), endDate);
        }
        mSelDateDialog.show();
    }

    @Override
    public void onErrorStr(String msg) {

    }

    @Override
    public void onTrainRefreshSuccess(List<TrainEntityV2> trainEntityDto) {

        // Only the first train in the reply is used; an empty reply keeps the previous train and
        // shows the no-data toast.
        if (trainEntityDto != null && !trainEntityDto.isEmpty()) {
            currentTrain = trainEntityDto.get(0);
        } else {
            ToastUtil.showShortToast("暂无数据");
        }

        // 初始化并处理数据
        initTrainInfo();
        // The seat-class list is replaced without changing selectedSeat, so the previous class
        // object and its prices stay selected.
        seatAdapter.setNewData(currentTrain.getPriceDtoList());
        updateSelectView();
        updateSubmitBtnStatus();
    }

    /**
     * Stores the charges for later calPrice runs.
     */
    @Override
    public void onTrainServiceChargeSuccess(List<TrainServiceChargeDto> mList) {
        trainServiceChargeDtos=mList;
        mAllFeeItemsList = new ArrayList<>();
        // Replaces the fee list with one item per charge, then calPrice rebuilds it for the
        // current passengers.
        for (TrainServiceChargeDto trainServiceChargeDto : mList) {
            FeeItemModel trainServiceChargeItemModel = new FeeItemModel(trainServiceChargeDto.getItemName(), trainServiceChargeDto.getItemName(), trainServiceChargeDto.getItemPrice().intValue());
            mAllFeeItemsList.add(trainServiceChargeItemModel);
        }
        calPrice();
    }

    /**
     * With products, the insurance section is shown and their fee items are added to the current
     * list once; with none, the section is hidden.
     */
    @Override
    public void onInsurancesSuc(List<InsuranceEntity> dataList) {
        if(dataList!=null&&dataList.size()>0){
            fl_insurance.setVisibility(View.VISIBLE);
            insuranceView.setData(dataList);
            addFeeItemForInsurance();
        }else{
            fl_insurance.setVisibility(View.GONE);
        }
    }

    /**
     * With no saved passengers the inline ID-card form is shown and insurance is hidden; otherwise
     * the list is filtered and preselected.
     */
    @Override
    public void onPassengerSuc(List<PassengerListModel> passengerList) {
        fpv_passenger_add.setGov(false);
        if(CollectionUtils.isEmpty(passengerList)){
            fpv_passenger.showBtnAdd(false);
            fpv_passenger_add.setVisibility(View.VISIBLE);
            fpv_passenger_add.showIDCardView(true);
            fl_insurance.setVisibility(View.GONE);
        }else{
            fpv_passenger.showBtnAdd(true);
            fl_insurance.setVisibility(View.VISIBLE);
            fpv_passenger_add.setVisibility(View.GONE);
            List<PassengerListModel> filterList = new ArrayList<>();
            // A passenger is kept only if it has at least one card that is not hidden and its tip
            // text is empty; passengers without cards are dropped.
            for (PassengerListModel model : passengerList) {
                if (CollectionUtils.isNotEmpty(model.getCardList())) {
                    boolean hasVisibleCard = false;
                    for (PassengerListModel.CardListBean bean : model.getCardList()) {
                        if (!bean.isHide()&&TextUtils.isEmpty(model.getTip())) {
                            hasVisibleCard = true;
                        }
                    }
                    if (hasVisibleCard) {
                        filterList.add(model);
                    }
                }
            }

            List<PassengerListModel> passengerListModelList = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(filterList))passengerListModelList.addAll(filterList);
            // At most the first two filtered passengers are preselected; the rest remain available
            // through the passenger dialog.
            if(passengerListModelList.size()>2){
                passengerListModelList=passengerListModelList.subList(0,2);
            }
            fpv_passenger.setData(passengerListModelList);
        }
        //更新选择界面
        updateSelectView();
    }

    @Override
    public void onOrderSubmitSuccess(String obj) {

    }

    @Override
    public void onGetPassengerFail(String message) {

    }

    @Override
    public void onGetPassengerSuccess(ContactQueryResultDto contactQueryResultDto) {

    }

    @Override
    public void onEditPassengerFail(String message) {

    }

    @Override
    public void onEditPassengerSuccess(ContactUpdateResultDto contactUpdateResultDto) {

    }

    @Override
    public void onDeletePassengerFail(String message) {

    }

    @Override
    public void onDeletePassengerSuccess(ContactDeleteResultDto dto) {

    }

    /**
     * Rotates the arrow to 180 degrees while the detail popup is shown and back to 0 when it
     * closes, animating over 200 ms.
     */
    @Override
    public void rotateArrow(ImageView mIv, boolean isRotate) {
        if (isRotate) {
            mIv.animate().rotation(0f).setDuration(200).start();
        } else {
            mIv.animate().rotation(180f).setDuration(200).start();
        }
    }

    @Override
    public void onErrorStr(int callType, String msg, int msgType) {

    }

    @Override
    public void onAddPassengerSuccess(ContactUpdateResultDto contactUpdateResultDto) {

    }

    @Override
    public void onAddPassengerFail(String message) {

    }
}
