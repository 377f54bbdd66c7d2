/*
 * Shows one hotel's facilities and policies, and lets the user dial the hotel or open a service
 * chat. initData reads the check-in date, check-out date and hotel id from the launching intent.
 * initView then calls requestDetail, which queries one hotel's rooms off the main thread and hands
 * the result to setInfo. setInfo fills the header and a nested facilities list, then calls
 * setPolicyInfo, which fills the stay, guest, breakfast, pet, parking and charge-point sections. A
 * failed first request is retried once with paging conditions; a second failure closes the screen.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.hotel.HotelContentModel;
import com.sysafen.line.model.hotel.HotelDetailModel;
import com.sysafen.line.model.hotel.HotelPolicyModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.WXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 酒店设施
 */
public class HotelDeviceDetailActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_hotel_name)
    TextView tv_hotel_name;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.iv_hotel)
    ImageView iv_hotel;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rv_device)
    RecyclerView rv_device;
    @BindView(R.id.tv_check_in_time)
    TextView tv_check_in_time;
    @BindView(R.id.tv_check_out_time)
    TextView tv_check_out_time;
    @BindView(R.id.tv_guest_out)
    TextView tv_guest_out;
    @BindView(R.id.tv_policy_children)
    TextView tv_policy_children;
    @BindView(R.id.tv_min_age)
    TextView tv_min_age;
    @BindView(R.id.tv_max_age)
    TextView tv_max_age;
    @BindView(R.id.tv_breakfast)
    TextView tv_breakfast;
    @BindView(R.id.tv_breakfast_time)
    TextView tv_breakfast_time;
    @BindView(R.id.tv_pet)
    TextView tv_pet;
    @BindView(R.id.rv_park)
    RecyclerView rv_park;
    @BindView(R.id.rv_charge_point)
    RecyclerView rv_charge_point;
    @BindView(R.id.btn_check_room)
    Button btn_check_room;
    @BindView(R.id.fl_contact_hotel)
    FrameLayout fl_contact_hotel;
    @BindView(R.id.fl_service)
    FrameLayout fl_service;
    @BindView(R.id.ll_breakfast)
    LinearLayout ll_breakfast;
    @BindView(R.id.ll_guest_out)
    LinearLayout ll_guest_out;
    @BindView(R.id.ll_children)
    LinearLayout ll_children;
    @BindView(R.id.ll_age)
    LinearLayout ll_age;


    /**
     * Check-in and check-out strings from the intent, sent unchanged as the checkin and checkout
     * request parameters.
     */
    private String mCheckInDateStr;
    private String mCheckOutDateStr;
    private String mHotelId;
    /**
     * Holds the last successful response so the contact-hotel click can read its phone numbers;
     * while it is null that click does nothing.
     */
    private HotelDetailModel mHotelDetailModel;
    /**
     * False for the first request; set true by the first failure, which adds paging conditions to
     * the retry and makes the next failure close the screen.
     */
    private boolean mEnablePage = false;


    @Override
    public void initData() {
        super.initData();
        // The caller must put the checkIn, checkOut and hotelId keys; getString returns null for
        // any key that is absent.
        BaseBundle bundle = getIntent().getExtras();
        mCheckInDateStr = bundle.getString("checkIn");
        mCheckOutDateStr = bundle.getString("checkOut");
        mHotelId = bundle.getString("hotelId");
    }

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent here, so initView pushes the title bar down by the
        // status bar height to keep it from sitting under the bar.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_device_detail;
    }

    @Override
    public void initListener() {
        super.initListener();
        // All four views share one listener, and onClickListener below tells them apart by view
        // id.
        iv_back.setOnClickListener(mCustomClickListener);
        fl_contact_hotel.setOnClickListener(mCustomClickListener);
        fl_service.setOnClickListener(mCustomClickListener);
        btn_check_room.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        // The request starts as soon as the views are set up; the content layout is made visible
        // in onComplete.
        requestDetail();
    }

    /**
     * 详情
     */
    private void requestDetail() {
        try {
            // The query takes an array of hotel ids, so the single id is wrapped in a one-element
            // array.
            String[] hotelIds = {
                    mHotelId
            };
            // filterObj carries roomCount 1 and is sent under the roomCriteria key, while the
            // object named roomCriteria carries productType 1 and is sent under the filter key.
            JsonObject filterObj = new JsonObject();
            filterObj.addProperty("roomCount", 1);
            JsonObject roomCriteria = new JsonObject();
            roomCriteria.addProperty("productType", 1);
            Map<String, Object> params = new HashMap<>();
            params.put("checkin", mCheckInDateStr);
            params.put("checkout", mCheckOutDateStr);
            params.put("currency", "CNY");
            params.put("hotelIds", hotelIds);
            params.put("roomCriteria", filterObj);
            params.put("filter", roomCriteria);
            Map<String, Object> conditions = new HashMap<>();
            // The first attempt sends empty conditions; after one failure the retry asks for page
            // 1 with a page size of 1.
            if (mEnablePage) {
                conditions.put("pageNo", 1);
                conditions.put("pageSize", 1);
            }
            // Matched by hideLoading in onComplete.
            showLoading("加载中...");
            // The network call runs on the io scheduler and its callbacks run on the main thread,
            // so they can touch views directly.
            NetManager.getNet().requestHotelRoomMultiList(conditions, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelDetailModel>>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                            // Guards against the content view no longer being bound when the
                            // stream completes.
                            if (ll_content != null) {
                                ll_content.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelDetailModel> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Stored before rendering so the contact button works even if setInfo
                            // returns early.
                            mHotelDetailModel = baseApiEntity.getData();
                            setInfo(mHotelDetailModel);
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // Trace: the first failure finds mEnablePage false, sets it true and
                            // calls requestDetail again with paging; if that also fails, the
                            // message is shown and the screen closes. The flag is never reset.
                            if (mEnablePage) {
                                onErrorStr("该酒店暂时无法预订");
                                finish();
                            } else {
                                mEnablePage = true;
                                requestDetail();
                            }
                        }
                    });

        } catch (Exception e) {
            // Only exceptions raised while the request is built land here; errors from the network
            // arrive in _onError instead.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 设置酒店信息
     */
    private void setInfo(HotelDetailModel hotelDetailModel) {
        // With no model or no hotel content nothing is filled in, and the views keep their layout
        // defaults.
        if (hotelDetailModel == null || hotelDetailModel.getHotelContent() == null) {
            return;
        }
        HotelContentModel hotelContentModel = hotelDetailModel.getHotelContent();
        //展示的图片
        GlideUtils.loadImage(HotelUtils.getHotelMainImage(hotelContentModel.getImages()), iv_hotel);
        //酒店名称
        tv_hotel_name.setText(hotelContentModel.getBaseInfo().getName());
        // Trace: an open date of 2015 and a decoration date of 2020 give "2015开业  |  2020装修".
        StringBuilder desStr = new StringBuilder();
        desStr.append(hotelContentModel.getDetailInfo().getOpenDate()).append("开业").append("  |  ");
        desStr.append(hotelContentModel.getDetailInfo().getDecorationDate()).append("装修");
        //开业时间，装修日期
        tv_des.setText(desStr.toString());
        // The numeric star code is turned into display text by HotelUtils.getStar.
        int hotelStar = hotelContentModel.getDetailInfo().getStar().getCode();
        String starStr = HotelUtils.getStar(hotelStar);
        //酒店星级
        tv_star.setText(starStr);
        rv_device.setLayoutManager(new LinearLayoutManager(mContext));
        // One row per facility group: the row's tv_content shows the group type in bold, and its
        // nested rv_service lists that group's facilities.
        BaseQuickAdapter<HotelContentModel.HotelFacilitiesBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<HotelContentModel.HotelFacilitiesBean, BaseViewHolder>(R.layout.item_hotel_device_service) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, HotelContentModel.HotelFacilitiesBean bean) {
                TextView tv_content = baseViewHolder.getView(R.id.tv_content);
                tv_content.setText(bean.getType());
                tv_content.setTypeface(null, Typeface.BOLD);
                RecyclerView rv_service = baseViewHolder.getView(R.id.rv_service);
                // The grid has three columns, matching the span count of the grid layout manager
                // on the next line.
                GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(3, 0, false);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
                rv_service.setLayoutManager(gridLayoutManager);
                rv_service.addItemDecoration(gridRecyclerViewDecoration);
                // Each facility name reuses the group row layout, but hides that layout's own
                // rv_service so only the colored text shows.
                BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_device_service) {

                    @Override
                    public void convert(BaseViewHolder baseViewHolder, String s) {
                        baseViewHolder.setText(R.id.tv_content, s);
                        baseViewHolder.setTextColor(R.id.tv_content, Color.parseColor("#464C73"));
                        baseViewHolder.setGone(R.id.rv_service, false);
                    }
                };
                rv_service.setAdapter(adapter);
                adapter.setNewData(bean.getFacilities());
            }
        };
        rv_device.setAdapter(baseQuickAdapter);
        // Data is set after the adapter is attached, so every group is bound through convert
        // above.
        baseQuickAdapter.setNewData(hotelContentModel.getHotelFacilities());
        //酒店政策
        setPolicyInfo(hotelContentModel.getPolicy());
    }

    /**
     * 停车场设置
     */
    private void setParkInfo(HotelPolicyModel policyModel) {
        // Only called from setPolicyInfo with a non-null policy. When there are no parking
        // policies, rv_park gets no adapter and stays empty.
        if (CollectionUtils.isNotEmpty(policyModel.getParkingPolicies())) {
            rv_park.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<HotelPolicyModel.ParkingBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<HotelPolicyModel.ParkingBean, BaseViewHolder>(R.layout.item_hotel_device_detail) {

                @Override
                public void convert(BaseViewHolder baseViewHolder, HotelPolicyModel.ParkingBean bean) {
                    // Each parking entry's items are folded into these locals by their type key;
                    // if a type repeats, the later item overwrites the earlier one, and a missing
                    // type leaves an empty string.
                    boolean hasCharge = false;
                    boolean isFree = false;
                    String feeType = "";
                    String location = "";
                    String parkingType = "";
                    String parkingBookType = "";
                    String parkingDistance = "";
                    String parkingCount = "";
                    String parkingFeeUnit = "";
                    String parkingFeeAmount = "";
                    if (CollectionUtils.isNotEmpty(bean.getPolicyItems())) {
                        for (HotelPolicyModel.PolicyItemsBean policyItemsBean : bean.getPolicyItems()) {
                            if (TextUtils.equals(policyItemsBean.getType(), "HAS_PARKING")) {
                                // Only the value "1" for HAS_PARKING counts; any other value, or
                                // no such item at all, makes the row read 无停车场.
                                hasCharge = TextUtils.equals(policyItemsBean.getValue(), "1");
                            } else if (TextUtils.equals(policyItemsBean.getType(), "PARKING_FEE_TYPE")) {
                                // A fee type of "0" means free; any other value means paid. Each
                                // choice is a colored font tag that Html.fromHtml renders in the
                                // title.
                                if (TextUtils.equals(policyItemsBean.getValue(), "0")) {
                                    feeType = "<font color=\"#2a83fb\">免费</font>";
                                    isFree = true;
                                } else {
                                    feeType = "<font color=\"#ff0000\">收费</font>";
                                }
                            } else if (TextUtils.equals(policyItemsBean.getType(), "PARKING_LOCATION")) {
                                location = policyItemsBean.getDescription();
                            } else if (TextUtils.equals(policyItemsBean.getType(), "PARKING_TYPE")) {
                                parkingType = policyItemsBean.getDescription();
                            } else if (TextUtils.equals(policyItemsBean.getType(), "PARKING_BOOK_TYPE")) {
                                parkingBookType = policyItemsBean.getDescription();
                            } else if (TextUtils.equals(policyItemsBean.getType(), "PARKING_DISTANCE")) {
                                parkingDistance = policyItemsBean.getDescription();
                            } else if (TextUtils.equals(policyItemsBean.getType(), "PARKING_COUNT")) {
                                parkingCount = policyItemsBean.getValue();
                            } else if (TextUtils.equals(policyItemsBean.getType(), "PARKING_FEE_UNIT")) {
                                parkingFeeUnit = policyItemsBean.getDescription();
                            } else if (TextUtils.equals(policyItemsBean.getType(), "PARKING_AMOUNT")) {
                                parkingFeeAmount = policyItemsBean.getValue();
                            }
                        }
                    }
                    // Trace: HAS_PARKING 1, fee type 1, unit 每小时 and amount 10 give the title
                    // 有收费停车场 and content that starts "收费标准：每小时¥10" followed by a line break, then
                    // the location, type and booking text.
                    if (hasCharge) {
                        String title = "有" + feeType + "停车场";
                        // Free parking skips the fee line, so the content starts with the location
                        // sentence.
                        String content = isFree ? "" : String.format("收费标准：%s¥%s\n", parkingFeeUnit, parkingFeeAmount);
                        content += String.format("%s提供%s,%s", location, parkingType, parkingBookType);
                        if (!TextUtils.isEmpty(parkingDistance)) {
                            content += String.format("\n步行约%s到达酒店大堂", parkingDistance);
                        }
                        if (!TextUtils.isEmpty(parkingCount)) {
                            content += String.format("\n共%s个车位(车位信息仅供参考，具体以实际为准)", parkingCount);
                        }
                        // Only the title is parsed as HTML; the content is set as plain text.
                        baseViewHolder.setText(R.id.tv_title, Html.fromHtml(title)).setText(R.id.tv_content, content);
                    } else {
                        baseViewHolder.setText(R.id.tv_title, "无停车场").setText(R.id.tv_content, "");
                    }

                }
            };
            rv_park.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setNewData(policyModel.getParkingPolicies());
        }
    }

    /**
     * 酒店政策
     */
    private void setPolicyInfo(HotelPolicyModel hotelPolicyModel) {
        if (hotelPolicyModel != null) {
            String checkInTime = "入住时间：";
            if (hotelPolicyModel.getCheckinPolicy() != null) {
                HotelPolicyModel.CheckinPolicyBean policyBean = hotelPolicyModel.getCheckinPolicy();
                checkInTime += TextUtils.isEmpty(policyBean.getStart()) ? "" : policyBean.getStart();
                // Trace: start 14:00 with end "0" or empty gives "入住时间：14:00以后", and start 14:00
                // with end 22:00 gives "入住时间：14:00-22:00". An empty start with end 22:00 gives
                // "入住时间：-22:00".
                if (TextUtils.equals("0", policyBean.getEnd()) || TextUtils.isEmpty(policyBean.getEnd())) {
                    if (!TextUtils.isEmpty(policyBean.getStart())) {
                        checkInTime += "以后";
                    }
                } else {
                    checkInTime += "-" + policyBean.getEnd();
                }
            }
            String checkOutTime = "离店时间：";
            if (hotelPolicyModel.getCheckOutPolicy() != null) {
                HotelPolicyModel.CheckOutPolicyBean policyBean = hotelPolicyModel.getCheckOutPolicy();
                // Trace: start "0" with end 12:00 gives "离店时间：12:00以前". Otherwise an empty start
                // leaves only the label and ignores the end, a start with no end adds 以前, and a
                // start with an end gives start-end.
                if (TextUtils.equals("0", policyBean.getStart())) {
                    checkOutTime = "离店时间：" + policyBean.getEnd() + "以前";
                } else {
                    checkOutTime += TextUtils.isEmpty(policyBean.getStart()) ? "" : policyBean.getStart() + (TextUtils.isEmpty(policyBean.getEnd()) ? "以前" : "-" + policyBean.getEnd());
                }
            }
            tv_check_in_time.setText(checkInTime);
            tv_check_out_time.setText(checkOutTime);

            if (hotelPolicyModel.getGuestPolicy() != null) {
                if (hotelPolicyModel.getGuestPolicy().getGuestType() != null) {
                    String guestOut = hotelPolicyModel.getGuestPolicy().getGuestType().getName();
                    if (!TextUtils.isEmpty(guestOut)) {
                        // The guest, children and age sections are only ever switched to visible
                        // here and never hidden, so without data they keep the visibility set in
                        // the layout.
                        ll_guest_out.setVisibility(View.VISIBLE);
                        tv_guest_out.setText(guestOut);
                    }
                }
                String children = hotelPolicyModel.getGuestPolicy().getChildren();
                if (!TextUtils.isEmpty(children)) {
                    ll_children.setVisibility(View.VISIBLE);
                    // Trace: "•A•B" becomes a line break plus "•A", another line break, then "•B";
                    // dropping the first line break leaves one bullet per line with no blank line
                    // on top. Text with no bullet loses its first existing line break instead.
                    children = children.replaceAll("•", "\n•");
                    children = children.replaceFirst("\n", "");
                    tv_policy_children.setText(children);
                }

                HotelPolicyModel.GuestPolicyBean.AgeLimitBean policyAge = hotelPolicyModel.getGuestPolicy().getAgeLimit();
                // Ages are shown only when isLimited is 1, and a limit of 0 prints 不限. For
                // example, min 0 and max 17 give "最小年龄：不限" and "最大年龄：17".
                if (policyAge != null && policyAge.getIsLimited() == 1) {
                    ll_age.setVisibility(View.VISIBLE);
                    tv_min_age.setText(String.format("最小年龄：%s", policyAge.getMinAge() == 0 ? "不限" : policyAge.getMinAge()));
                    tv_max_age.setText(String.format("最大年龄：%s", policyAge.getMaxAge() == 0 ? "不限" : policyAge.getMaxAge()));
                }
            }

            if (hotelPolicyModel.getBreakfastPolicy() != null && hotelPolicyModel.getBreakfastPolicy().getHasBreakfast() == 1) {
                ll_breakfast.setVisibility(View.VISIBLE);
                String breakfastTitle = "";
                if (CollectionUtils.isNotEmpty(hotelPolicyModel.getBreakfastPolicy().getStyles())) {
                    // Only the first breakfast style is shown, and tv_breakfast is hidden when
                    // that name is empty.
                    breakfastTitle = hotelPolicyModel.getBreakfastPolicy().getStyles().get(0).getName();
                }
                tv_breakfast.setVisibility(TextUtils.isEmpty(breakfastTitle) ? View.GONE : View.VISIBLE);
                tv_breakfast.setText(String.format("早餐形式：%s", breakfastTitle));

                if (CollectionUtils.isNotEmpty(hotelPolicyModel.getBreakfastPolicy().getBusinessHours())) {
                    // Only the first business-hours entry is used. Trace: times 7:00-10:00 and
                    // 11:00 build ",7:00-10:00,11:00", and removing the leading comma gives
                    // "7:00-10:00,11:00". With no times the line reads "营业时间段：" with nothing after
                    // it.
                    HotelPolicyModel.BreakfastPolicyBean.BusinessHoursBean times = hotelPolicyModel.getBreakfastPolicy().getBusinessHours().get(0);
                    String timeSlot = "";
                    if (CollectionUtils.isNotEmpty(times.getTimes())) {
                        for (String t : times.getTimes()) {
                            timeSlot += "," + t;
                        }
                    }
                    tv_breakfast_time.setText(String.format("营业时间段：%s", timeSlot.replaceFirst(",", "")));
                }
            }
            if (hotelPolicyModel.getPetPolicy() != null) {
                // The allowed code is turned into display text by HotelUtils.getPetStr.
                tv_pet.setText(String.format("是否允许带宠物：%s", HotelUtils.getPetStr(hotelPolicyModel.getPetPolicy().getAllowed())));
            }
            setParkInfo(hotelPolicyModel);
            //充电点
            if (CollectionUtils.isNotEmpty(hotelPolicyModel.getChargePointPolicies())) {
                rv_charge_point.setLayoutManager(new LinearLayoutManager(mContext));
                BaseQuickAdapter<HotelPolicyModel.PolicyItemsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<HotelPolicyModel.PolicyItemsBean, BaseViewHolder>(R.layout.item_hotel_device_detail) {

                    @Override
                    public void convert(BaseViewHolder baseViewHolder, HotelPolicyModel.PolicyItemsBean policyBean) {
                        baseViewHolder.setText(R.id.tv_title, policyBean.getName() + ": " + policyBean.getDescription());
                        baseViewHolder.setGone(R.id.tv_content, false);
                    }
                };
                rv_charge_point.setAdapter(baseQuickAdapter);
                List<HotelPolicyModel.PolicyItemsBean> parkingBeans = new ArrayList<>();
                for (HotelPolicyModel.ParkingBean bean : hotelPolicyModel.getChargePointPolicies()) {
                    if (CollectionUtils.isNotEmpty(bean.getPolicyItems())) {
                        for (HotelPolicyModel.PolicyItemsBean policyBean : bean.getPolicyItems()) {
                            parkingBeans.add(policyBean);
                        }
                    }
                }
                baseQuickAdapter.setNewData(parkingBeans);
            }

        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.iv_back:
            // Both the back icon and the check-room button simply close this screen.
            case R.id.btn_check_room:
                finish();
                break;
            case R.id.fl_contact_hotel:
                // Needs a loaded response with base info; before the request succeeds the click is
                // ignored.
                if (mHotelDetailModel != null && mHotelDetailModel.getHotelContent() != null && mHotelDetailModel.getHotelContent().getBaseInfo() != null) {
                    List<String> phones = HotelUtils.getHotelPhone(mHotelDetailModel.getHotelContent().getBaseInfo().getPhone());
                    PickerOptionDialog pickerOptionDialog = new PickerOptionDialog();
                    pickerOptionDialog.setTitle("请选择联系电话");
                    pickerOptionDialog.setData(phones);
                    pickerOptionDialog.setListener(new PickerOptionDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm(String data) {
                            // ACTION_DIAL opens the dialer with the chosen number filled in and
                            // does not place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(String.format("tel:%s", data)));
                            mContext.startActivity(intent);
                        }
                    });
                    pickerOptionDialog.showWRDialog(getSupportFragmentManager(), pickerOptionDialog);
                }
                break;
            case R.id.fl_service:
                WXUtils.openService();
                break;
        }
    }
}
