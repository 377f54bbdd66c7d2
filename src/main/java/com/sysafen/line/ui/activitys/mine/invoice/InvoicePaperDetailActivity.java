/*
 * Shows one paper itinerary invoice request. initData reads the ApplyInvoiceRecordModel from the
 * launching Intent extra "bundle", and initView needs that model, so initData must run first.
 * initView fills the status, order, quantity, amount and courier rows from it, then starts two
 * independent requests keyed by the record id. One loads the flights into the RecyclerView and the
 * other loads the recipient name, phone and address. Taps on the back arrow and the tracking link
 * both arrive in onClickListener, which either closes the screen or asks before opening the
 * logistics mini program.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordAddressModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class InvoicePaperDetailActivity extends BaseActivity {

    /**
     * These fields stay package-private because InvoicePaperDetailActivity_ViewBinding assigns and
     * clears them directly.
     */
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_logistic)
    TextView tv_logistic;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R.id.tv_logistic_name)
    TextView tv_logistic_name;
    @BindView(R.id.tv_logistic_code)
    TextView tv_logistic_code;
    @BindView(R.id.tv_logistic_read)
    TextView tv_logistic_read;
    @BindView(R.id.rv_flight_info)
    RecyclerView rv_flight_info;
    //适配器
    private BaseQuickAdapter mFlightAdapter;
    /**
     * Record passed in by the caller. It is null when the Intent lacks the extra, and then
     * initView leaves every row unfilled and sends no requests.
     */
    private ApplyInvoiceRecordModel mDataModel;
    /**
     * Set only when the address request returns data; it is used just to fill the two address
     * rows.
     */
    private ApplyInvoiceRecordAddressModel mAddressModel;

    @Override
    public int setContentViewResId() {
        // Sets up a white status bar with dark icons before handing back the layout resource.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_invoice_paper_detail;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        //设置无标题
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // The cast expects an ApplyInvoiceRecordModel; a missing extra yields null, but a
        // Serializable of another type would throw ClassCastException.
        mDataModel = (ApplyInvoiceRecordModel) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both views share the base class listener; onClickListener below separates them by view
        // id.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_logistic_read.setOnClickListener(mCustomClickListener);

    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("订单详情");

        rv_flight_info.setLayoutManager(new LinearLayoutManager(this));
        // Binds one FlightModel per row: airline name with flight number and route, departure
        // date, weekday and time, passenger names, and airline logo.
        mFlightAdapter = new BaseQuickAdapter<FlightModel, BaseViewHolder>(R.layout.item_apply_invoice_record_flight) {
            @Override
            public void convert(BaseViewHolder helper, FlightModel model) {
                //機票
                helper.setText(R.id.tv_flight, model.getAirName() + model.getFlightNo() + " " + model.getDepCity() + "-" + model.getArrCity());
                //日期
                String date = model.getDepDate() + " " + DateUtils.dateToWeek(model.getDepDate()) + " " + model.getDepTime();
                helper.setText(R.id.tv_order_date, date + " 起飞");
                helper.setText(R.id.tv_name, date + " 起飞");
                //乘客信息
                String name = "";
                List<PassengersModel> passengersList = model.getPassengers();
                // Each name is prefixed with a comma and the first comma is then removed, so
                // passengers A and B give ",A,B" and then "A,B"; a null or empty list leaves the
                // name blank.
                if (CollectionUtils.isNotEmpty(passengersList)) {
                    for (PassengersModel passengersModel : passengersList) {
                        name += "," + passengersModel.getName();
                    }
                    if (!TextUtils.isEmpty(name)) {
                        name = name.replaceFirst(",", "");
                    }
                }
                helper.setText(R.id.tv_name, name);
                //航司logo
                String flightCode = model.getFlightNo();
                // The first two characters of the flight number choose the logo; for "XY123" the
                // prefix "XY" goes through AirCodeUtils.specialConversion to a drawable name.
                // Numbers of two characters or fewer, or empty ones, clear the background with
                // resource 0.
                if (!TextUtils.isEmpty(flightCode) && flightCode.length() > 2) {
                    flightCode = flightCode.substring(0, 2);
                    helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(flightCode)));
                } else {
                    helper.setBackgroundRes(R.id.iv_air_plane, 0);
                }
            }
        };
        rv_flight_info.setAdapter(mFlightAdapter);

        if (mDataModel != null) {
            // The status reads invoiced or awaiting invoice, from the record's invoiced flag only.
            tv_status.setText(mDataModel.isInvoiced() ? "已开票" : "待开票");
            tv_order_code.setText("订\t\t单\t\t号：" + mDataModel.getPayOrderNo());
            tv_create_time.setText("预订时间：" + mDataModel.getCreateTime());
            tv_quantity.setText("含" + mDataModel.getCount() + "张纸质行程单");
            tv_amount.setText(StringUtils.formatRMBSymbol(mDataModel.getInvoiceAmount()));
            tv_amount.setText(StringUtils.formatRMBSymbol(mDataModel.getInvoiceAmount()));
            // The fee text depends on the courier code: "JD" appends free, "SF" appends pay on
            // delivery, and any other or null code leaves only the label.
            String logistic = "快\t\t递\t\t费：";
            if (TextUtils.equals(mDataModel.getCode(), "JD")) {
                logistic += "免费";
            } else if (TextUtils.equals(mDataModel.getCode(), "SF")) {
                logistic += "到付";
            }
            tv_logistic.setText(logistic);
            tv_logistic_name.setText("快递物流：" + ValueUtils.getLogisticsName(mContext, mDataModel.getCode()));
            // An empty waybill id shows a placeholder meaning no number yet. It also hides the
            // tracking link, since there is nothing to look up.
            tv_logistic_code.setText("快递单号：" + (TextUtils.isEmpty(mDataModel.getWaybillId()) ? "暂无单号" : mDataModel.getWaybillId()));
            tv_logistic_read.setVisibility(TextUtils.isEmpty(mDataModel.getWaybillId()) ? View.GONE : View.VISIBLE);

            //获取航程信息
            getFlightInfo();
            //获取快递地址信息
            getAddressInfo();
        }
    }

    @Override
    public void onClickListener(View v) {
        int id = v.getId();
        // Handles only the two ids registered in initListener; any other view is ignored.
        if (id == R.id.back_image_value) {
            //返回
            finish();
        } else if (id == R.id.tv_logistic_read) {
            // Confirming opens the logistics mini program through WXUtils.openWXLogistics; the
            // cancel listener does nothing of its own.
            new AlertIOSDialog(mContext).builder()
                    .setTitle("提示")
                    .setMsg("是否跳转微信小程序查看物流信息？")
                    .setPoBtn(mContext.getResources().getString(R.string.common_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WXUtils.openWXLogistics();
                        }
                    }).setNeBtn(mContext.getResources().getString(R.string.common_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }

    //region 获取发票快递收件人地址信息
    private void getAddressInfo() {
        // The request runs on the io scheduler and is observed on the main thread, so the
        // callbacks can write to the views.
        NetManager.getNet().requestApplyInvoiceRecordAddress(mDataModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceRecordAddressModel>>() {
                    @Override
                    public void _onError(int code, String errorMessage) {
                        // A failed request is left to ConsumerMy's default handling, and the
                        // address rows stay empty.
                        super._onError(code, errorMessage);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<ApplyInvoiceRecordAddressModel> response) {
                        super._onSuccess(response);
                        mAddressModel = response.getData();
                        // Null data leaves the address rows as they are.
                        if (mAddressModel != null) {
                            // The contact name and phone each add their origin value followed by
                            // two spaces, and a null one is skipped. With only a name, the row
                            // reads the name plus two spaces.
                            String addressName = "";
                            if (mAddressModel.getContactName() != null) {
                                addressName += mAddressModel.getContactName().getOrigin() + "  ";
                            }
                            if (mAddressModel.getContactPhone() != null) {
                                addressName += mAddressModel.getContactPhone().getOrigin() + "  ";
                            }
                            tv_address_name.setText(addressName);
                            tv_address_detail.setText(mAddressModel.getContactAddress());
                        }
                    }
                });
    }
    //endregion

    //region 获取申请开票记录航程信息
    private void getFlightInfo() {
        // The loading indicator belongs only to this request; it is hidden on both the success and
        // the error path so it cannot stay on screen.
        showLoading("加载中...");
        NetManager.getNet().requestApplyInvoiceRecordFlight(mDataModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<FlightModel>>>() {
                    @Override
                    public void _onError(int code, String errorMessage) {
                        super._onError(code, errorMessage);
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<FlightModel>> response) {
                        super._onSuccess(response);
                        hideLoading();
                        // Replaces the adapter's whole list with the returned flights, which
                        // convert then renders row by row.
                        mFlightAdapter.setNewData(response.getData());
                    }
                });
    }
    //endregion

}
