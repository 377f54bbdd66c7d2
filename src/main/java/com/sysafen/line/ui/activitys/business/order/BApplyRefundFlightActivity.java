/*
 * Lets the user request a refund for a business flight order and hands the request to
 * BApplyRefundFlightConfirmActivity. The order id comes from the intent extra "id", and the
 * presenter is asked for both the flight and the passengers. Its callbacks fill the flight area
 * and the passenger grid. The user then toggles passengers and picks one of three reason rows, and
 * the next button checks the input and packs it into a Bundle. mFlightModel, set in
 * onFlightInfoSuccess, is shared by the international header code and the next button. mAdapter is
 * assigned only in initView, yet initListener uses it.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.contracts.order.BApplyRefundV2Contract;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.order.BApplyRefundFlightPresenter;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 机票退票
 */
public class BApplyRefundFlightActivity extends BaseMvpActivity<BApplyRefundFlightPresenter> implements BApplyRefundV2Contract.View {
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
     * Order id read from the intent extra "id"; it is passed to the presenter calls and the flight
     * views, and forwarded unchanged to the confirm screen.
     */
    private String mOrderId;
    /**
     * Raw-typed adapter over PassengersModel items; selection is stored on the items themselves
     * through setSelect, not in the adapter.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Text of the chosen reason row's label; it stays null until a reason row is tapped, and while
     * null the next button stops with a toast.
     */
    private String mReasonStr;
    /**
     * True after reason row 1 or 2 is tapped, false after row 3; when false, the next button also
     * requires at least one uploaded photo.
     */
    private boolean mIsVoluntary;
    /**
     * Flight data from onFlightInfoSuccess; null until a non-null result arrives, which blocks the
     * next button.
     */
    private FlightModel mFlightModel;

    @Override
    public int setContentViewResId() {
        // Status bar and navigation bar styling is applied before the layout id is returned.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_apply_refund_flight;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        mOrderId = getIntent().getStringExtra("id");
        // A missing or empty id shows a toast and finishes the screen, since every request and the
        // forwarded Bundle depend on it.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.showShortToast("订单有误");
            finish();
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
        // Each tap flips the item's select flag and redraws only that row, so convert restyles it;
        // any number of passengers can be selected at once.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adpter, View view, int position) {
                PassengersModel item = (PassengersModel) adpter.getItem(position);
                item.setSelect(!item.isSelect());
                adpter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");
        // The photo picker is capped at 10 images, matching the hint text on the add button.
        siv_photo.setMaxPhotoNum(10);
        siv_photo.setAddHint("上传照片\n最多10张");
        // Passenger names are laid out three per row; the decoration gets the same span count of 3
        // and a spacing of 15.
        rv_passenger.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_passenger.addItemDecoration(gridRecyclerViewDecoration);
        (mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                // Selected names get the main color and the main-colored outline; unselected ones
                // get gray text and the gray outline.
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
        }).setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);

        // Both requests use the same order id; results come back through onFlightInfoSuccess,
        // onInternationFlightInfoSuc and onPassengerSuccess.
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
            // Rows 1 and 2 count as voluntary and hide the proof-material section; row 3 is
            // involuntary and shows it.
            case R.id.cl_reason_1: //自愿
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
            case R.id.cl_reason_3: //非自愿
                setReasonIcon(3);
                mReasonStr = tv_reason_3.getText().toString();
                mIsVoluntary = false;
                ll_material.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_next:
                // Only selected passengers are collected; checks run in order: passengers, reason,
                // flight data, then photos for involuntary refunds, and each failure toasts and
                // returns.
                List<PassengersModel> datas = mAdapter.getData();
                List<PassengersModel> passengers = new ArrayList<>();
                for (PassengersModel item : datas) {
                    if (item.isSelect()) {
                        passengers.add(item);
                    }
                }
                if (CollectionUtils.isEmpty(passengers)) {
                    ToastUtil.showShortToast("请选择退票乘客");
                    return;
                }
                if (TextUtils.isEmpty(mReasonStr)) {
                    ToastUtil.showShortToast("请选择退票原因");
                    return;
                }
                if (null == mFlightModel) {
                    ToastUtil.showShortToast("航班信息有误");
                    return;
                }
                if (!mIsVoluntary && siv_photo.isEmpty()) {
                    ToastUtil.showShortToast("请上传证明材料");
                    return;
                }
                Intent intent = new Intent(this, BApplyRefundFlightConfirmActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mOrderId);
                bundle.putSerializable("bundle", mFlightModel);
                // The cast is valid because the list built above is an ArrayList, which is
                // Serializable.
                bundle.putSerializable("passenger", (Serializable) passengers);
                bundle.putBoolean("voluntary", mIsVoluntary);
                bundle.putString("reason", mReasonStr);
                bundle.putString("remark", et_remark.getText().toString());
                // The selected images are sent as a JSON string built by GsonUtil rather than as a
                // list.
                bundle.putString("photoList", GsonUtil.objectToString(siv_photo.getImageList()));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_material:
                // Opens the zoom viewer on a one-item list holding a fixed sample image of the
                // proof material.
                ArrayList<SelectImageModel> list = new ArrayList<>();
                SelectImageModel model = new SelectImageModel();
                model.setUrl("https://gateway.example/mp/order/refund_exm.png");
                list.add(model);
                ZoomImageViewActivity.newInstance(mContext, list);
                break;
            default:
                break;
        }
    }

    /**
     * Acts like a radio group: only the icon whose number equals index gets the order_pay_way
     * drawable, and the other two get order_pay_onway. For example, index 2 marks only the second
     * row.
     */
    private void setReasonIcon(int index) {
        iv_reason_1.setBackgroundResource(index == 1 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_2.setBackgroundResource(index == 2 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_3.setBackgroundResource(index == 3 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
    }

    /**
     * Builds the layover row shown between leg connectP and the following leg connectN.
     */
    private View getConnectFlightInfoView(InternationFlightModel connectP, InternationFlightModel connectN) {
        View v = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = v.findViewById(R.id.tv_city);
        TextView tv_time = v.findViewById(R.id.tv_time);
        TextView tv_build = v.findViewById(R.id.tv_build);
        TextView tv_next_day = v.findViewById(R.id.tv_next_day);
        // Connect cities are joined with commas: for ["A","B"] the loop builds ",A,B" and
        // replaceFirst drops the leading comma to give "A,B"; an empty or null list leaves "".
        String citys = "";
        if (CollectionUtils.isNotEmpty(connectP.getConnectCityList())) {
            List<String> connectCityList = connectP.getConnectCityList();
            for (String city : connectCityList) {
                citys += "," + city;
            }
            citys = citys.replaceFirst(",", "");
        }
        tv_city.setText(citys);
        String connectPTime = connectP.getArrDate() + " " + connectP.getArrTime();
        String connectNTime = connectN.getDepDate() + " " + connectN.getDepTime();
        // Both times are parsed as "yyyy-MM-dd HH:mm". The offset between arrival and next
        // departure is taken as an absolute value, so argument order doesn't affect the stay text.
        // On a parse failure tv_time keeps its layout text.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date oneDate = formatter.parse(connectPTime);
            Date twoDate = formatter.parse(connectNTime);
            long minute = DateUtils.getOffsetMinutes(twoDate.getTime(), oneDate.getTime());
            String delTime = "停留" + DateUtils.minutesTohours(Math.abs(minute));
            tv_time.setText(delTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The airport name plus terminal (an empty terminal adds nothing) is compared across the
        // two legs; any difference reveals tv_build.
        Boolean isChange = !TextUtils.equals(connectP.getArrAirportName() + (TextUtils.isEmpty(connectP.getArrTerm()) ? "" : connectP.getArrTerm()), connectN.getDepAirportName() + (TextUtils.isEmpty(connectN.getDepTerm()) ? "" : connectN.getDepTerm()));
        if (isChange) {
            tv_build.setVisibility(View.VISIBLE);
        }
        // tv_next_day is shown when the two legs' departure dates differ as strings.
        Boolean isNextDay = !TextUtils.equals(connectP.getDepDate(), connectN.getDepDate());
        if (isNextDay) {
            tv_next_day.setVisibility(View.VISIBLE);
        }
        return v;
    }

    @Override
    public BApplyRefundFlightPresenter bindPresenter() {
        return new BApplyRefundFlightPresenter();
    }

    @Override
    public void onFlightInfoSuccess(FlightModel bean) {
        // A null result is ignored, which leaves mFlightModel null and the flight area empty.
        if (null != bean) {
            mFlightModel = bean;
            FlightInfoView infoView = new FlightInfoView(this);
            infoView.setInfo(GsonUtil.objectToString(bean));
            infoView.setOrderId(String.valueOf(mOrderId));
            infoView.setRefundRuleType(2);
            infoView.setIsBusiness(true);
            // Cabin text is appended to the view's airplane text with tab and bar separators.
            infoView.getTvAirPlane().append("\t" + ValueUtils.getCabinStr(bean.getCabinType()) + "\t|\t");
            // The refund rule is shown only when the flight has no change order id.
            if (TextUtils.isEmpty(bean.getChangeOrderId()))//判断有没有改签单
                infoView.showRefundRule(true);
            ll_flight_info.addView(infoView);
        }
    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> result) {
        // Reads mFlightModel directly, so it relies on onFlightInfoSuccess having stored a
        // non-null flight first.
        ll_internation_head.setVisibility(View.VISIBLE);
        String flyDate = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
        // The header joins the departure date reformatted from yyyy-MM-dd to MM-dd, its weekday,
        // the city pair, and the total flying time from minutesTohours.
        String headText = flyDate + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t共" + DateUtils.minutesTohours(mFlightModel.getFlyTime());
        tv_internation_head.setText(headText);
        tv_gov_buy.setVisibility(mFlightModel.isGov() ? View.VISIBLE : View.GONE);

        // With legs present, each leg gets a FlightInfoView and a layover row follows every leg
        // except the last. For example, 3 legs give leg, layover, leg, layover, leg, then the hint
        // view. An empty or null list shows a single view built from mFlightModel.
        if (CollectionUtils.isNotEmpty(result)) {
            tv_internation_flag.setText("中转");
            for (int i = 0; i < result.size(); i++) {
                InternationFlightModel infoP = result.get(i);
                FlightInfoView infoView = new FlightInfoView(this);
                infoView.setInternationInfo(GsonUtil.objectToString(infoP));
                infoView.showRefundRule(true);
                infoView.setOrderId(String.valueOf(mOrderId));
                infoView.setRefundRuleType(2);
                ll_flight_info.addView(infoView);
                //中转航班 航程时间
                if (i != result.size() - 1) {
                    InternationFlightModel infoN = result.get(i + 1);
                    ll_flight_info.addView(getConnectFlightInfoView(infoP, infoN));
                }
            }
            //中转提醒
            View connectHintView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tv_connect_hint_1 = connectHintView.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = connectHintView.findViewById(R.id.tv_connect_hint_2);
            // Each hint's existing text is re-set through getSpanText with the main color and the
            // range 0 to 6.
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(),
                    getResources().getColor(R.color.color_main), 0, 6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(),
                    getResources().getColor(R.color.color_main), 0, 6));
            ll_flight_info.addView(connectHintView);
        } else {
            //直飞
            tv_internation_flag.setText("直达");
            FlightInfoView infoView = new FlightInfoView(this);
            infoView.setInternationInfo(GsonUtil.objectToString(mFlightModel));
            infoView.showRefundRule(true);
            infoView.setOrderId(String.valueOf(mOrderId));
            infoView.setRefundRuleType(2);
            ll_flight_info.addView(infoView);
        }
    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> bean) {
        // Replaces the whole passenger list; each row's selection state comes from the models' own
        // select flags.
        mAdapter.setNewData(bean);
    }
}
