/*
 * Runs the flight ticket refund form. It reads an order record passed as JSON in the launching
 * Intent and asks the presenter for that order's flight and passengers. The user picks passengers
 * and one of three reasons, and the screen then forwards everything to
 * ApplyRefundFlightConfirmActivity. A passenger is selected only after a ticket status check: a
 * tap calls the presenter, and the onCheckTicketStatus callback does the actual selecting. For
 * orders flagged global, onFlightInfoSuccess starts a second request whose callback builds the
 * international header and segment views. The fields mOrderId, mFlightModel, mReasonStr and
 * mIsVoluntary carry state between these callbacks and the final submit.
 */
package com.sysafen.line.ui.activitys.order;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.ApplyRefundV2Contract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.order.ApplyRefundFlightPresenter;
import com.sysafen.line.ui.activitys.ZoomImageViewActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.FlightInfoView;
import com.sysafen.line.widget.SelectImageView;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * MVP view for the refund form. Views are injected through BindView, and clicks reach
 * onClickListener through the base class's mCustomClickListener.
 */
public class ApplyRefundFlightActivity extends BaseMvpActivity<ApplyRefundFlightPresenter> implements ApplyRefundV2Contract.View {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.cl_reason_1)
    ConstraintLayout cl_reason_1;
    @BindView(R.id.cl_reason_2)
    ConstraintLayout cl_reason_2;
    @BindView(R.id.cl_reason_3)
    ConstraintLayout cl_reason_3;
    @BindView(R.id.iv_reason_1)
    ImageView iv_reason_1;
    @BindView(R.id.iv_reason_2)
    ImageView iv_reason_2;
    @BindView(R.id.iv_reason_3)
    ImageView iv_reason_3;
    @BindView(R.id.tv_reason_1)
    TextView tv_reason_1;
    @BindView(R.id.tv_reason_2)
    TextView tv_reason_2;
    @BindView(R.id.tv_reason_3)
    TextView tv_reason_3;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.ll_material)
    LinearLayout ll_material;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.siv_photo)
    SelectImageView siv_photo;
    @BindView(R.id.ll_internation_head)
    LinearLayout ll_internation_head;
    @BindView(R.id.tv_internation_flag)
    TextView tv_internation_flag;
    @BindView(R.id.tv_internation_head)
    TextView tv_internation_head;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;

    /**
     * Passenger grid adapter. The select flag on each PassengersModel item is the only record of
     * which passengers will be refunded.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Order record decoded from the "bundle" extra. It stays null when that extra is empty or does
     * not parse, and it is passed to the confirm screen unchanged.
     */
    private PlaneOrderEntity.RecordsBean mDataListModel;
    /**
     * Order id used for every presenter request and for the ticket status payload. It is null when
     * no record was decoded.
     */
    private String mOrderId;
    /**
     * True after reason 1 or 2 is chosen, false after reason 3. When false, submit requires at
     * least one photo.
     */
    private boolean mIsVoluntary;
    /**
     * Text of the chosen reason row. It is empty until a reason is tapped, and submit is blocked
     * while it is empty.
     */
    private String mReasonStr;
    /**
     * Set only by onFlightInfoSuccess with a non-null model. Submit refuses while it is null, and
     * onInternationFlightInfoSuc reads it to build the header.
     */
    private FlightModel mFlightModel;

    @Override
    public void setFeature() {
        super.setFeature();
        // Android only honours window features requested before content is added, so this relies
        // on setFeature running before the layout is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public ApplyRefundFlightPresenter bindPresenter() {
        return new ApplyRefundFlightPresenter();
    }

    @Override
    public int setContentViewResId() {
        // Dark status bar icons on a white status bar, with a black navigation bar.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_refund_flight;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // The record arrives as a JSON string under the key "bundle". An empty string leaves both
        // mDataListModel and mOrderId null.
        String str = bundle.getString("bundle");
        if (!TextUtils.isEmpty(str)) {
            mDataListModel = GsonUtil.stringToObject(str, PlaneOrderEntity.RecordsBean.class);
            if (mDataListModel != null) {
                mOrderId = mDataListModel.getId();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_reason_1.setOnClickListener(mCustomClickListener);
        cl_reason_2.setOnClickListener(mCustomClickListener);
        cl_reason_3.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        tv_material.setOnClickListener(mCustomClickListener);

        // mAdapter is created in initView, so this line needs initView to have run before
        // initListener.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengersModel model = (PassengersModel) adapter.getItem(position);

                // Deselecting needs no server check, so the flag is flipped and the grid redrawn
                // at once.
                if (model.isSelect()) {
                    model.setSelect(!model.isSelect());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Builds the status check payload: ticket number, the fixed code "NM", the
                    // order id and the passenger name. An empty name falls back to last/first, so
                    // last "LI" and first "MING" give "LI/MING".
                    Map map = new HashMap<>();
                    map.put("ticket_number", model.getTicketNo());
                    map.put("code", "NM");
                    map.put("orderId", mOrderId);
                    String name = model.getName();
                    map.put("value",
                            TextUtils.isEmpty(name) ? model.getLastName() + "/" + model.getFirstName() : name);
                    // Selection is deferred. The presenter answers through onCheckTicketStatus,
                    // which selects the passenger only if the ticket is not checked in.
                    mPresenter.checkTicketStatus(map, model);
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");
        // Caps the proof photos at ten, matching the add hint shown below.
        siv_photo.setMaxPhotoNum(10);
        siv_photo.setAddHint("上传照片\n最多10张");
        // Three-column vertical grid. The decoration uses the same span count of 3, with spacing
        // 15.
        rv_passenger.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_passenger.addItemDecoration(gridRecyclerViewDecoration);

        // Draws each passenger name with main-colour text and border when selected, and grey when
        // not, so the grid mirrors the select flags.
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());

                if (item.isSelect()) {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_main));
                    tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_main);
                } else {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
                }
            }
        };
        // The empty view shows whenever the list is empty, including before onPassengerSuccess
        // delivers data.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);

        // Both requests use mOrderId from initData, so initData must run first. Their results come
        // back through onFlightInfoSuccess and onPassengerSuccess.
        mPresenter.getFlightInfo(mOrderId);
        mPresenter.getPassenger(mOrderId);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // Reasons 1 and 2 count as voluntary, so the proof material section is hidden and no
            // photo is required.
            case R.id.cl_reason_1:
                setReasonIcon(1);
                mReasonStr = tv_reason_1.getText().toString();
                mIsVoluntary = true;
                ll_material.setVisibility(View.GONE);
                break;
            case R.id.cl_reason_2:
                setReasonIcon(2);
                mReasonStr = tv_reason_2.getText().toString();
                mIsVoluntary = true;
                ll_material.setVisibility(View.GONE);
                break;
            // Reason 3 counts as involuntary, so the material section is shown and submit will
            // demand a photo.
            case R.id.cl_reason_3:
                setReasonIcon(3);
                mReasonStr = tv_reason_3.getText().toString();
                mIsVoluntary = false;
                ll_material.setVisibility(View.VISIBLE);
                break;
            // Opens a sample proof image in the zoom viewer, wrapped as a one-item list.
            case R.id.tv_material:
                String url = "https://gateway.example/mp/order/refund_exm.png";
                ArrayList<SelectImageModel> listMaterial = new ArrayList<>();
                SelectImageModel imageModel = new SelectImageModel();
                imageModel.setUrl(url);
                listMaterial.add(imageModel);
                ZoomImageViewActivity.newInstance(mContext, listMaterial);
                break;
            // Checks run in this order: selected passengers, then reason, then flight info, then
            // photos for an involuntary reason. The first failing check shows a toast and returns
            // without navigating.
            case R.id.btn_next:
                List<PassengersModel> listPassenger = new ArrayList<>();
                List<PassengersModel> passengersModels = mAdapter.getData();
                for (PassengersModel model : passengersModels) {
                    if (model.isSelect()) {
                        listPassenger.add(model);
                    }
                }
                if (CollectionUtils.isEmpty(listPassenger)) {
                    ToastUtil.showShortToast("请选择退票乘客");
                    return;
                }
                if (TextUtils.isEmpty(mReasonStr)) {
                    ToastUtil.showShortToast("请选择退票原因");
                    return;
                }
                if (mFlightModel == null) {
                    ToastUtil.showShortToast("航班信息有误");
                    return;
                }
                if (!mIsVoluntary && siv_photo.isEmpty()) {
                    ToastUtil.showShortToast("请上传证明材料");
                    return;
                }

                Intent intent = new Intent(this, ApplyRefundFlightConfirmActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle", mFlightModel);
                // listPassenger is an ArrayList, which implements Serializable. The
                // PassengersModel items must also be serializable for the Bundle to hold them.
                bundle.putSerializable("passenger", (Serializable) listPassenger);
                bundle.putSerializable("dataListModel", mDataListModel);
                bundle.putBoolean("voluntary", mIsVoluntary);
                bundle.putString("reason", mReasonStr);
                bundle.putString("remark", et_remark.getText().toString());
                // The photo list travels as a JSON string rather than as a serialized object. The
                // remark may be an empty string.
                bundle.putString("photoList", GsonUtil.objectToString(siv_photo.getImageList()));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置理由选中图标状态
     */
    private void setReasonIcon(int pos) {
        // Exactly one icon gets the order_pay_way drawable and the other two get order_pay_onway.
        // For example, pos 2 marks only iv_reason_2.
        iv_reason_1.setBackgroundResource(pos == 1 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_2.setBackgroundResource(pos == 2 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_3.setBackgroundResource(pos == 3 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
    }

    @Override
    public void onCheckTicketStatus(FlightTicketStatusModel response, PassengersModel passengersModel) {
        // A null response changes nothing and shows nothing, so the passenger stays unselected.
        if (response != null) {
            String name = passengersModel.getName();
            if (TextUtils.isEmpty(name)) {
                name = passengersModel.getLastName() + "/" + passengersModel.getFirstName();
            }
            //已值机
            if (TextUtils.equals(response.getTicket_status(), ConstantFlight.TicketStatus.CHECKED_IN.getStatus())) {
                // A checked-in ticket leaves the passenger unselected and explains why in a
                // dialog.
                showAlertDialog(name + "已办理值机，请通过原办理渠道取消值机后再提交申请");
            } else {
                //未值机才能选中
                passengersModel.setSelect(!passengersModel.isSelect());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckTicketStatusList(List<FlightTicketStatusModel> responseList, PassengersModel passengersModel) {

    }

    /**
     * 显示提示框
     */
    private void showAlertDialog(String desc) {
        // One-button notice. Both callbacks are empty, so confirming only closes the dialog.
        new CommonAlertDialog()
                .setTitle(getString(R.string.alert_hint))
                .setContent(desc)
                .setShowCancel(false)
                .setListener(new CommonAlertDialog.CallBackListener() {

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public void onFlightInfoSuccess(FlightModel model) {
        // A null model is ignored. mFlightModel then stays null and submit stays blocked.
        if (model != null) {
            // Assigned before the global branch because onInternationFlightInfoSuc reads
            // mFlightModel when it builds the header.
            mFlightModel = model;
            if (mDataListModel.isGlobal()) {
                // Global orders draw nothing here. Their views come from the getGlobalFlightInfo
                // result in onInternationFlightInfoSuc.
                mPresenter.getGlobalFlightInfo(mOrderId);
            } else {
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInfo(GsonUtil.objectToString(model));
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);
                // Appends the cabin label, with tab and bar separators, to the plane text of the
                // domestic flight view.
                flightInfoView.getTvAirPlane().append("\t" + ValueUtils.getCabinStr(model.getCabinType()) + "\t|\t");
                // The refund rule link is shown only when the flight has no change order id.
                if (TextUtils.isEmpty(model.getChangeOrderId())) {
                    flightInfoView.showRefundRule(true);
                }
                ll_flight_info.addView(flightInfoView);
            }
        }
    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> response) {
        // Replaces the whole list, so selections made on earlier items are dropped with them.
        mAdapter.setNewData(response);
    }

    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel response) {

    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> response) {
        ll_internation_head.setVisibility(View.VISIBLE);
        // Header text: the departure date reformatted from yyyy-MM-dd to MM-dd, then the weekday,
        // the departure and arrival cities, and the total flying time.
        String head = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") +
                "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) +
                "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() +
                "\t共" + DateUtils.minutesTohours(mFlightModel.getFlyTime());
        tv_internation_head.setText(head);

        tv_gov_buy.setVisibility(mFlightModel.isGov() ? View.VISIBLE : View.GONE);

        // A non-empty segment list is treated as a transfer trip, and an empty one as direct.
        if (CollectionUtils.isNotEmpty(response)) {
            tv_internation_flag.setText("中转");
            for (int i = 0; i < response.size(); i++) {
                InternationFlightModel model = response.get(i);

                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(model));
                flightInfoView.showRefundRule(true);
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);
                ll_flight_info.addView(flightInfoView);

                // A connection view goes between each pair of consecutive segments, so n segments
                // get n - 1 connection views.
                if (i != response.size() - 1) {
                    InternationFlightModel nextModel = response.get(i + 1);
                    View connectFlightInfoView = getConnectFlightInfoView(model, nextModel);
                    ll_flight_info.addView(connectFlightInfoView);
                }

            }
            View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tv_connect_hint_1 = view.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);
            // Colours the first six characters of each hint in the main colour, keeping the text
            // from the layout.
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(),
                    getResources().getColor(R.color.color_main), 0, 6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(),
                    getResources().getColor(R.color.color_main), 0, 6));
            ll_flight_info.addView(view);
        } else {
            // Direct trips get a single view built from mFlightModel itself, rather than from a
            // segment.
            tv_internation_flag.setText("直达");
            FlightInfoView flightInfoView = new FlightInfoView(this);
            flightInfoView.setInternationInfo(GsonUtil.objectToString(mFlightModel));
            flightInfoView.showRefundRule(true);
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            ll_flight_info.addView(flightInfoView);
        }
    }

    /**
     * 获取国际连程view
     */
    private View getConnectFlightInfoView(InternationFlightModel arrModel, InternationFlightModel depModel) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = view.findViewById(R.id.tv_city);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_build = view.findViewById(R.id.tv_build);
        TextView tv_next_day = view.findViewById(R.id.tv_next_day);

        // 中转城市以逗号连接
        String cities = "";
        if (CollectionUtils.isNotEmpty(arrModel.getConnectCityList())) {
            Iterator iterator = arrModel.getConnectCityList().iterator();
            while (iterator.hasNext()) {
                cities = cities + "," + (String) iterator.next();
            }
            // Each city is prefixed with a comma and the first comma is then removed. ["A", "B"]
            // gives ",A,B" and then "A,B".
            cities = cities.replaceFirst(",", "");
        }
        tv_city.setText(cities);

        //时间
        String arrTime = arrModel.getArrDate() + " " + arrModel.getArrTime();
        String depTime = depModel.getDepDate() + " " + depModel.getDepTime();
        try {
            DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date arriveTime = dfs.parse(arrTime);
            Date startTime = dfs.parse(depTime);
            // The stay is the absolute minute difference between the next departure and the
            // previous arrival, so the order of the two times does not matter.
            tv_time.setText("停留" + DateUtils.minutesTohours(
                    Math.abs(DateUtils.getOffsetMinutes(startTime.getTime(), arriveTime.getTime()))));
        } catch (ParseException e) {
            // If either time fails to parse, tv_time keeps its layout text.
            e.printStackTrace();
        }

        //航站楼
        String arrAirport = arrModel.getArrAirportName() + (TextUtils.isEmpty(arrModel.getArrTerm()) ? "" : (arrModel.getArrTerm()));
        String depAirport = depModel.getDepAirportName() + (TextUtils.isEmpty(depModel.getDepTerm()) ? "" : depModel.getDepTerm());
        // Airport name plus terminal is compared across the two legs. Any difference reveals the
        // terminal-change label.
        if (!TextUtils.equals(arrAirport, depAirport)) {
            tv_build.setVisibility(View.VISIBLE);
        }

        //跨天
        if (!TextUtils.equals(arrModel.getDepDate(), depModel.getDepDate())) {
            tv_next_day.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
