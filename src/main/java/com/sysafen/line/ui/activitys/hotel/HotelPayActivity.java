/*
 * Builds the hotel order-fill screen from a room product passed as JSON in the launching Intent,
 * then turns the user's choices into an order map for a checkout screen. initData reads the extras
 * and seeds the five room-count options and one blank guest row, and initView creates both
 * adapters and fills the room, price and notice views. initListener attaches the adapters'
 * listeners, so it must run after initView. A background contact request may fill the first guest
 * row later. A room-count pick rebuilds the guest rows and reprices; submit validates the form and
 * calls verifyParams, which hands a serialized map to either the business or the regular checkout
 * activity.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.dialogs.business.BSelectContactDialog;
import com.sysafen.line.dialogs.flight.SelectContactDialog;
import com.sysafen.line.dialogs.hotel.HotelArriveTimeDialog;
import com.sysafen.line.dialogs.hotel.HotelCostDialog;
import com.sysafen.line.dialogs.hotel.HotelPayGiftDialog;
import com.sysafen.line.dialogs.hotel.HotelRoomDetailDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.hotel.AvailProductModel;
import com.sysafen.line.model.hotel.HotelRoomModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CheckOutActivity;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.PermissionsUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.widget.PriceView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 订单填写
 */
public class HotelPayActivity extends BaseActivity {


    /**
     * Its top margin is pushed down by the status bar height in initView, because
     * setContentViewResId makes the status bar transparent.
     */
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_hotel_day)
    TextView tv_hotel_day;

    @BindView(R.id.tv_check_in_date)
    TextView tv_check_in_date;
    @BindView(R.id.tv_check_in_week)
    TextView tv_check_in_week;

    @BindView(R.id.tv_check_out_date)
    TextView tv_check_out_date;
    @BindView(R.id.tv_check_out_week)
    TextView tv_check_out_week;

    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_room_content)
    TextView tv_room_content;
    @BindView(R.id.tv_cancel_policy)
    TextView tv_cancel_policy;
    @BindView(R.id.rl_gift)
    RelativeLayout rl_gift;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    /**
     * Tapping this toggles the rv_room grid of room-count options; picking an option hides the
     * grid again.
     */
    @BindView(R.id.tv_room_num)
    TextView tv_room_num;
    @BindView(R.id.rv_room)
    RecyclerView rv_room;

    /**
     * Its tag holds the index last chosen in HotelArriveTimeDialog; it stays null until the first
     * pick, so the dialog then opens at index 0.
     */
    @BindView(R.id.tv_arrive_time)
    TextView tv_arrive_time;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_des)
    TextView tv_invoice_des;
    @BindView(R.id.iv_invoice_arrow)
    ImageView iv_invoice_arrow;
    @BindView(R.id.rv_contact)
    RecyclerView rv_contact;
    @BindView(R.id.iv_contact)
    ImageView iv_contact;

    /**
     * The text is the contact phone, and the tag holds the contact name. Both are seeded from the
     * logged-in user and replaced by a phone-book pick in onActivityResult.
     */
    @BindView(R.id.et_contact_phone)
    EditText et_contact_phone;
    @BindView(R.id.iv_contact_phone)
    ImageView iv_contact_phone;

    @BindView(R.id.tv_cost)
    TextView tv_cost;
    /**
     * Shows the result of calAmount, in yuan, with a currency symbol.
     */
    @BindView(R.id.tv_amount)
    PriceView tv_amount;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Holds the booking notice, with one clickable span that opens the terms page.
     */
    @BindView(R.id.tv_order_hint)
    TextView tv_order_hint;

    @BindView(R.id.tv_gift_detail)
    TextView tv_gift_detail;
    @BindView(R.id.tv_room_detail)
    TextView tv_room_detail;
    private String mHotelName;
    private String mCheckInDateStr;
    private String mCheckOutDateStr;

    /**
     * Parsed from the "roomData" extra; most of the screen and the order map read from it without
     * a null check.
     */
    private AvailProductModel mRoomModel;
    private BaseQuickAdapter mRoomAdapter;
    private BaseQuickAdapter mRoomContactAdapter;

    /**
     * Five fixed options, whose titles "1" to "5" are parsed into mRoomNum when picked.
     */
    private List<CustomModel> mRoomQuantityList = new ArrayList<>();
    /**
     * Starts with one blank row for the default single room, and is rebuilt with mRoomNum rows on
     * every room-count pick.
     */
    private List<ContactListModel> mContactList = new ArrayList<>();

    /**
     * Matches the first quantity option, which initData marks as selected.
     */
    private int mRoomNum=1;//房间数目默认是1
    /**
     * Chooses between the business and regular contact dialogs, and between BCheckOutActivity and
     * CheckOutActivity.
     */
    private boolean mIsBusiness=false;
    private String mHotelId;
    private String jjInnId;
    //联系人
    private ContactListModel mDefaultContactModel;

    @Override
    public int setContentViewResId() {
        // The transparent status bar is why initView offsets the custom title bar by the status
        // bar height.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_pay;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Check-in and check-out are expected in yyyy-MM-dd form, since initRoomInfo and the night
        // count parse them with that pattern.
        mCheckInDateStr = bundle.getString("checkIn");
        mCheckOutDateStr = bundle.getString("checkOut");
        mHotelName = bundle.getString("hotelName");
        jjInnId = bundle.getString("jjInnId");
        mHotelId = bundle.getString("id");
        // Defaults to false when the extra is absent, which selects the regular contact dialog and
        // CheckOutActivity.
        mIsBusiness = bundle.getBoolean("isBusiness",false);

        String roomDataStr = bundle.getString("roomData");
        // mRoomModel is only set when the extra is non-empty; otherwise it stays null, while
        // calAmount and initRoomInfo dereference it.
        if (!TextUtils.isEmpty(roomDataStr)) {
            mRoomModel = GsonUtil.stringToObject(roomDataStr, AvailProductModel.class);
        }

        // Builds five options, titled with the numbers 1 to 5 plus a room-count label, and
        // preselects the first one to match mRoomNum = 1.
        for (int i = 0; i < 5; i++) {
            CustomModel customModel = new CustomModel();
            customModel.setTitle(String.valueOf(i + 1));
            customModel.setContent((i + 1) + "间");
            if (i == 0)
                customModel.setSelect(true);
            mRoomQuantityList.add(customModel);
        }

        //联系人
        mContactList.add(new ContactListModel());
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
        tv_room_num.setOnClickListener(mCustomClickListener);
        tv_arrive_time.setOnClickListener(mCustomClickListener);
        ll_invoice.setOnClickListener(mCustomClickListener);
        iv_contact.setOnClickListener(mCustomClickListener);
        iv_contact_phone.setOnClickListener(mCustomClickListener);
        tv_cost.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        tv_gift_detail.setOnClickListener(mCustomClickListener);
        tv_room_detail.setOnClickListener(mCustomClickListener);
        //选择房间数
        mRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);
                List<CustomModel> data = adapter.getData();
                // Clears every selection before marking the tapped one, so exactly one option is
                // highlighted after notifyDataSetChanged.
                for (CustomModel model : data) {
                    model.setSelect(false);
                }
                item.setSelect(true);
                adapter.notifyDataSetChanged();
                mRoomNum = Integer.parseInt(item.getTitle());
                // Rebuilds one guest row per room, reusing the default contact for room 1 when it
                // has loaded. Example: picking "3" gives [default or blank, blank, blank], and
                // names already typed are discarded.
                mContactList.clear();
                for (int i = 0; i < mRoomNum; i++) {
                    if (i == 0 && mDefaultContactModel != null) {
                        mContactList.add(mDefaultContactModel);
                    } else {
                        mContactList.add(new ContactListModel());
                    }
                }
                mRoomContactAdapter.setNewData(mContactList);
                tv_room_num.setText(item.getContent());
                rv_room.setVisibility(View.GONE);
                // Reprices for the new room count; the total scales linearly with mRoomNum.
                calAmount();
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        // Mutates the existing LayoutParams object in place; no setLayoutParams call follows.
        FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) rl_title_bar.getLayoutParams();
        titleParams.topMargin = BarUtils.getStatusBarHeight();

        tv_title.setText(mHotelName);

        // initRoomInfo needs mRoomModel and both date strings from initData.
        initRoomInfo();

        //预计到店时间
        long current = new Date().getTime();
        // The initial arrival time comes from DateUtils using the current time, and the tag stays
        // null until the dialog is used.
        String currentTime = DateUtils.getSpecifiedHourAfter(current);
        tv_arrive_time.setText(currentTime);

        // Five columns, so all five quantity options fit on one row.
        rv_room.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        rv_room.addItemDecoration(new GridRecyclerViewDecoration(5, 10, false));
        mRoomAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_hotel_room_quantity) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_content, item.getContent());
                if (item.isSelect()) {
                    helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.color_blue));
                    helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_rectangle_white_5_stroke_blue);
                } else {
                    helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.color_text));
                    helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_rectangle_white_5_stroke_gray);
                }
            }
        };
        rv_room.setAdapter(mRoomAdapter);
        mRoomAdapter.setNewData(mRoomQuantityList);

        rv_contact.setLayoutManager(new LinearLayoutManager(this));
        mRoomContactAdapter = new BaseQuickAdapter<ContactListModel, BaseViewHolder>(R.layout.item_hotel_room_contact) {
            @Override
            public void convert(BaseViewHolder helper, ContactListModel item) {
                // The row label is the 1-based adapter position, so the rows read Room 1, Room 2
                // and so on. The name cell is only pre-filled from the model; verifyParams later
                // reads the on-screen text instead.
                helper.setText(R.id.et_name, item.getName())
                        .setText(R.id.tv_room_num, "房间 " + (helper.getAdapterPosition() + 1));
            }
        };
        rv_contact.setAdapter(mRoomContactAdapter);
        mRoomContactAdapter.setNewData(mContactList);

        SpannableStringBuilder builder = new SpannableStringBuilder("订单需等商家或供应商确认后才生效，订单确认结果以短信通知或订单状态为准。请在订单生效后再至商家前台办理入住。\n\n预订服务由平台提供，住宿服务由住宿服务提供者（酒店/民宿）提供。请您在提交订单前仔细阅读。《酒店预订条款》\n\n业务实际运营和相应责任由门店入驻签约主体公司负责");

        ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue_2));
        // The span offsets 101 to 109 are fixed character positions in the notice text above. If
        // that text is edited, the colored and clickable range must be moved to match.
        builder.setSpan(foreColorSpan, 101, 109, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(mContext, AboutActKt.class);
                // ABOUT_TYPE 999, together with a title and URL, tells the about screen to load
                // the given web page.
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title","酒店预订条款");
                intent.putExtra("url", "https://gateway.travel-portal.example/mp/hotel/hotelAgreement.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Recolors the link and removes the default underline, so it matches the
                // foreground span on the same range.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_blue_2));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan, 101, 109, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would draw but not respond to taps.
        tv_order_hint.setMovementMethod(LinkMovementMethod.getInstance());
        tv_order_hint.setText(builder);

        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        // The user's name goes into the tag rather than the text. verifyParams uses it as the
        // contact name and falls back to the first guest name when it is empty.
        et_contact_phone.setText(userInfo.getPhone());
        et_contact_phone.setTag(userInfo.getName());

        // Shows the price for the default single room before any option is picked.
        calAmount();

        //请求联系人列表，如果有默认联系人，自动填充到房间第一个联系人
        requestContactList();
    }

    /**
     * 计算总金额，元
     */
    private double calAmount() {
        //计算总价
        double orderTotalPrice = 0;
        // The price view is only updated when a total-price object exists; otherwise 0 is returned
        // and the view keeps its previous content.
        if (mRoomModel.getOrderTotalPriceVO()!=null) {
            // Treats totalSalePrice as fen (the minor unit), converts it to yuan and multiplies by
            // the room count. Example: 45800 / 100 = 458.0, times 2 rooms = 916.0, which is shown
            // and returned.
            orderTotalPrice = BigDecimalUtils.mul(BigDecimalUtils.divide(mRoomModel.getOrderTotalPriceVO().getTotalSalePrice(), 100.0).doubleValue(), mRoomNum).doubleValue();
            tv_amount.parsePrice(String.valueOf(orderTotalPrice))
                    .showSymbol("¥")
                    .show();
        }
        return orderTotalPrice;
    }

    private void initRoomInfo() {
        // Converts "yyyy-MM-dd" into a month-day label. The raw string is kept in the tag next to
        // it.
        String startTime = DateUtils.stringToDateFormat(mCheckInDateStr, "yyyy-MM-dd", "MM月dd日");
        String startWeek = DateUtils.getWeekOfDateStr(mCheckInDateStr);
        tv_check_in_date.setText(startTime);
        tv_check_in_date.setTag(mCheckInDateStr);

        tv_check_in_week.setText(startWeek);

        String endTime = DateUtils.stringToDateFormat(mCheckOutDateStr, "yyyy-MM-dd", "MM月dd日");
        String endWeek = DateUtils.getWeekOfDateStr(mCheckOutDateStr);
        tv_check_out_date.setText(endTime);
        tv_check_out_date.setTag(mCheckOutDateStr);
        tv_check_out_week.setText(endWeek);

        // The night count shown here is computed the same way in the cost dialog case.
        int betweenDatesDays = DateUtils.betweenDatesDays(mCheckInDateStr, mCheckOutDateStr);
        tv_hotel_day.setText(betweenDatesDays + "晚");

        // The breakfast text is highlighted in blue, except for the no-breakfast text, which stays
        // plain. The description is then appended with area, beds, occupancy and window, all
        // separated by spaces.
        String breakFastStr = "<font color=\"#2a83fb\">" + mRoomModel.getBreakfastDesc() + " </font>";
        if (TextUtils.equals("无早餐", mRoomModel.getBreakfastDesc())) {
            breakFastStr = mRoomModel.getBreakfastDesc() + " ";
        }

        // Only the first gift is summarized; the full gift list is shown through tv_gift_detail.
        if (mRoomModel.getService()!=null&&CollectionUtils.isNotEmpty(mRoomModel.getService().getGifts())) {
            rl_gift.setVisibility(View.VISIBLE);
            AvailProductModel.ServiceBean.GiftsBean giftsBean = mRoomModel.getService().getGifts().get(0);
            tv_gift.setText("含：" + giftsBean.getGiftName());
        }

        if (mRoomModel!=null) {

            if (mRoomModel.getRoom()!=null) {
                HotelRoomModel room = mRoomModel.getRoom();
                tv_room_name.setText(room.getRoomName());
                if (room.getBaseInfo()!=null) {
                    breakFastStr = breakFastStr + room.getBaseInfo().getUseAbleArea() + "㎡ ";
                }

                if (CollectionUtils.isNotEmpty(room.getBedGroups())) {
                    // Only the first bed group is described. Each bed adds its type plus its
                    // description. Example: two beds in that group give "typeA descA typeB descB "
                    // and then the occupancy count.
                    List<HotelRoomModel.BedGroupsBean> bedGroupsBeans = room.getBedGroups().get(0);
                    if (CollectionUtils.isNotEmpty(bedGroupsBeans)) {
                        String bedType = "";
                        for (HotelRoomModel.BedGroupsBean bedInfo : bedGroupsBeans) {
                            bedType += bedInfo.getBedType() + bedInfo.getBedDesc() + " ";
                        }
                        breakFastStr = breakFastStr + bedType + " " + mRoomModel.getOccupancyTotal() + "人入住 ";
                    }
                }

                breakFastStr = breakFastStr + HotelUtils.getHotelWindow(room.getWindow());
            }

            // Html.fromHtml is needed because the breakfast part may carry a font color tag.
            tv_room_content.setText(Html.fromHtml(breakFastStr));

            if (mRoomModel.getInvoice()!=null) {
                // Invoice mode 1 means the invoice comes from the hotel front desk, so the row
                // shows an arrow and opens the invoice hint. Any other mode means the platform
                // issues the invoice, so the arrow is hidden and the row is disabled.
                if (mRoomModel.getInvoice().getInvoiceMode() == 1) {
                    tv_invoice_type.setText("入住后在酒店前台领取");
                    tv_invoice_des.setText("发票开具类型与酒店确认");
                    iv_invoice_arrow.setVisibility(View.VISIBLE);
                    ll_invoice.setEnabled(true);
                } else {
                    tv_invoice_type.setText("入住后在订单页申请");
                    tv_invoice_des.setText("由平台开具，支持普通发票");
                    iv_invoice_arrow.setVisibility(View.GONE);
                    ll_invoice.setEnabled(false);
                }
            }
        }
        String cancelDetail = mRoomModel.getCancelDesc();
        // Only the exact non-cancellable text is colored red; any other cancel description is
        // shown as is.
        if (TextUtils.equals("不可取消",mRoomModel.getCancelDesc())) {
            cancelDetail = "<font color=\"#ff0000\">" + mRoomModel.getCancelDesc() + " </font>";
        }
        tv_cancel_policy.setText(Html.fromHtml(cancelDetail));
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_room_num:
                rv_room.setVisibility(rv_room.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_arrive_time:
                int index = 0;
                if (tv_arrive_time.getTag() != null) {
                    // The tag holds the int index stored by the dialog callback.
                    index = (int) tv_arrive_time.getTag();
                }
                HotelArriveTimeDialog hotelArriveTimeDialog = new HotelArriveTimeDialog();
                hotelArriveTimeDialog.setSelectIndex(index);
                hotelArriveTimeDialog.setListener(new HotelArriveTimeDialog.ICallBackListener() {
                    @Override
                    public void onSelect(String time, int index) {
                        tv_arrive_time.setText(time);
                        tv_arrive_time.setTag(index);
                    }
                });
                hotelArriveTimeDialog.showWRDialog(getSupportFragmentManager(), hotelArriveTimeDialog);
                break;
            case R.id.iv_contact:
                //选择联系人
                List<ContactListModel> constactList = mRoomContactAdapter.getData();
                List<ContactListModel> selectContactList = new ArrayList<>();
                for (ContactListModel contact:constactList){
                    if (!TextUtils.isEmpty(contact.getId())){
                        selectContactList.add(contact);
                    }
                }
                if (mIsBusiness){
                    BSelectContactDialog bSelectContactDialog = new BSelectContactDialog();
                    // The dialog's selection limit equals the current number of room rows.
                    bSelectContactDialog.setMaxNum(constactList.size());
                    bSelectContactDialog.setSelectContact(selectContactList);
                    bSelectContactDialog.setListener(new BSelectContactDialog.ICallBackListener() {
                        @Override
                        public void onSelectContact(List<ContactListModel> list) {
                            selectContact(constactList, list);
                        }
                    });
                    bSelectContactDialog.showWRDialog(getSupportFragmentManager(), bSelectContactDialog);
                }else {
                    SelectContactDialog selectContactDialog = new SelectContactDialog();
                    selectContactDialog.setMaxNum(constactList.size());
                    selectContactDialog.setSelectContact(selectContactList);
                    selectContactDialog.setListener(new SelectContactDialog.ICallBackListener() {
                        @Override
                        public void onSelectContact(List<ContactListModel> list) {
                            selectContact(constactList, list);
                        }
                    });
                    selectContactDialog.showWRDialog(getSupportFragmentManager(), selectContactDialog);
                }
                break;
            case R.id.tv_cost:
                // Passes the room count, the night count and the whole product as JSON, so the
                // dialog can break down the cost itself.
                int betweenDatesDays = DateUtils.betweenDatesDays(mCheckInDateStr, mCheckOutDateStr);
                HotelCostDialog costDialog = new HotelCostDialog();
                costDialog.setRoomNum(mRoomNum);
                costDialog.setDays(betweenDatesDays);
                costDialog.setDataStr(GsonUtil.objectToString(mRoomModel));
                costDialog.showWRDialog(getSupportFragmentManager(), costDialog);
                break;
            case R.id.iv_contact_phone:
                PermissionsUtils.requestContact(this, new PermissionsUtils.IContactListener() {
                    @Override
                    public void onContact() {
                        //跳转到联系人界面
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        // Request code 100 is matched in onActivityResult to read the picked phone
                        // entry.
                        startActivityForResult(intent, 100);
                    }
                });
                break;
            case R.id.ll_invoice:
                //弹出开票方式
                View invoiceHintView = getLayoutInflater().inflate(R.layout.view_hotel_invoice_hint, null);
                CommonCustomViewDialog dialog = new CommonCustomViewDialog();
                dialog.setTitle("开票方式");
                dialog.setCustomView(invoiceHintView);
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            case R.id.btn_submit:
                //提交订单预定
                verifyParams();
                break;
            case R.id.tv_gift_detail:
                //弹窗展示赠送
                HotelPayGiftDialog hotelPayGiftDialog = new HotelPayGiftDialog();
                // Passes the service block, which holds the gifts, rather than the whole product.
                hotelPayGiftDialog.setDataStr(GsonUtil.objectToString(mRoomModel.getService()));
                hotelPayGiftDialog.showWRDialog(getSupportFragmentManager(), hotelPayGiftDialog);
                break;
            case R.id.tv_room_detail:
                HotelRoomDetailDialog hotelRoomDetailDialog = new HotelRoomDetailDialog();
                hotelRoomDetailDialog.setDataStr(GsonUtil.objectToString(mRoomModel));
                // Opens the dialog in display-only mode with the hotel id attached.
                hotelRoomDetailDialog.showSettlement(false);
                hotelRoomDetailDialog.setmHotelId(mHotelId);
                hotelRoomDetailDialog.showWRDialog(getSupportFragmentManager(), hotelRoomDetailDialog);
                break;
            default:
                break;
        }
    }

    /**
     * Builds fresh row objects, one per existing row, and copies name, id and selection from the
     * picked contact at the same index. Example: with 3 rooms and 2 picks, rows 1 and 2 are filled
     * and row 3 is blank. Picks beyond the row count are dropped, and an empty or null pick list
     * blanks every row. Only the adapter data is replaced.
     */
    private void selectContact(List<ContactListModel> constactList, List<ContactListModel> list) {
        List<ContactListModel> constactListNew = new ArrayList<>();
        for (int i = 0; i < constactList.size(); i++) {
            ContactListModel model = new ContactListModel();
            if (CollectionUtils.isNotEmpty(list)) {
                for (int j = 0; j < list.size(); j++) {
                    if (j == i) {
                        ContactListModel selectModel = list.get(j);
                        model.setName(selectModel.getName());
                        model.setId(selectModel.getId());
                        model.setSelect(selectModel.isSelect());
                    }
                }
            }
            constactListNew.add(model);
        }
        mRoomContactAdapter.setNewData(constactListNew);
    }

    private void verifyParams() {
        String contactPhone = et_contact_phone.getText().toString().trim();
        // The contact name lives in the phone field's tag, set either from the user info or from a
        // phone-book pick.
        String contactName = (String) et_contact_phone.getTag();
        String arriveTime = tv_arrive_time.getText().toString().trim();
        //总金额
        double totalPrice = calAmount();
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtil.showShortToast("请填写联系方式");
            return;
        }
        if (TextUtils.isEmpty(arriveTime)) {
            ToastUtil.showShortToast("请选择预计到店时间");
            return;
        }
        List<HashMap<String, Object>> passengers = new ArrayList<>();
        // The flag stays true only if every row has a non-blank name. Any blank row sets it false
        // and stops submission, so passengers ends up with exactly one entry per room.
        boolean empty = true;
        for (int i = 0; i < mRoomContactAdapter.getData().size(); i++) {
            // Reads the names as currently typed in the bound row views, not from the adapter
            // models.
            EditText et_name = (EditText) mRoomContactAdapter.getViewByPosition(rv_contact, i, R.id.et_name);
            String content = et_name.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                empty=false;
            }else {
                //入住人姓名
                HashMap map = new HashMap();
                map.put("name", content);
                passengers.add(map);
            }
        }
        if(!empty){
            ToastUtil.showShortToast("请输入房间联系人名称");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("contactPhone", contactPhone);
        // Falls back to the first guest's name when no contact name was stored. This is reachable
        // because the check above ensures at least one passenger exists.
        map.put("contactName", TextUtils.isEmpty(contactName) ? passengers.get(0).get("name").toString() : contactName);//直接联系人
        map.put("hotelId", mHotelId);//酒店id
        map.put("hotelName", mHotelName);//酒店name
        map.put("productId", mRoomModel.getProductId());//产品id
        map.put("checkin", mCheckInDateStr);//入住日期
        map.put("arrTime", arriveTime);//订单到店时间
        map.put("checkout", mCheckOutDateStr);//离店日期
        map.put("roomNum", mRoomNum);//房间数目
        // Converts yuan back to fen. Example: 916.0 becomes 91600.
        map.put("totalPrice", BigDecimalUtils.mul(totalPrice, 100.0));//订单金额
        map.put("passengers", passengers);//入住人
        map.put("source", mRoomModel.getSource());
        map.put("jjInnId", jjInnId);
        map.put("roomTypeCode",mRoomModel.getRoomTypeCode());

        if (mIsBusiness){
            // The 5 passed to the checkout screen, along with the yuan total and the order map as
            // JSON, is the same value for both the business and the regular path.
            BCheckOutActivity.newInstance(this, 5, totalPrice, GsonUtil.objectToString(map));
        }else {
            CheckOutActivity.newInstance(this, 5, totalPrice, GsonUtil.objectToString(map));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the phone pick started with request code 100, and only when the picker
        // returned a result.
        if (resultCode == RESULT_OK && requestCode == 100) {
            Uri uri = data.getData();
            ContentResolver cr = getContentResolver();
            Cursor cursor = cr.query(uri, null, null, null, null);
            // Reads only the first row of the picked entry, taking its display name and number.
            // The name goes into the tag so that verifyParams uses it as the contact name.
            if (cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                int phoneIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                if (phoneIndex != -1) {
                    String number = cursor.getString(phoneIndex);
                    et_contact_phone.setText(number);
                    et_contact_phone.setTag(name);
                }
            }
            cursor.close();
        }
    }

    /*
     * 请求联系人列表
     */
    public void requestContactList() {
        try {
            Map<String,Object> map = new HashMap();
            // Requests the first page of 15 contacts; only the first record is checked for the
            // default flag.
            map.put("pageNo",1);
            map.put("pageSize",15);
            NetManager.getNet().requestContactList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> data) {
                    super._onSuccess(data);
                    List<ContactListModel> contactListModels = data.getData().getRecords();
                    if (CollectionUtils.isNotEmpty(contactListModels)){
                        ContactListModel defaultContact = contactListModels.get(0);
                        // A first record with isDefault equal to 1 becomes the default. It is
                        // stored so that later room-count picks reuse it for room 1.
                        if (defaultContact.getIsDefault()==1){
                            mDefaultContactModel = defaultContact;
                            // Guards against a response that arrives before initView has created
                            // the adapter; the stored default still applies on the next room-count
                            // pick.
                            if (mRoomContactAdapter==null){
                                return;
                            }
                            List<ContactListModel> roomContactList = mRoomContactAdapter.getData();
                            if (CollectionUtils.isNotEmpty(roomContactList)){
                                // Edits the first row in place, copying name, id and selection,
                                // and then refreshes the list. Its id makes it count as selected
                                // for the contact dialog.
                                ContactListModel roomDefaultContact = roomContactList.get(0);
                                roomDefaultContact.setName(defaultContact.getName());
                                roomDefaultContact.setSelect(true);
                                roomDefaultContact.setId(defaultContact.getId());
                            }
                            mRoomContactAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Failures while building or subscribing to the request are only logged, and the
            // screen keeps its blank first row.
            e.printStackTrace();
        }
    }

}
