/*
 * Shows one invoice application record passed in the launching intent: its status, order number,
 * booking time, itinerary count and amount, plus a flight list, an image grid and an invoice
 * header section. initData reads the record. initView builds both adapters, fills the summary text
 * and starts the flight and address requests. initListener attaches click handlers to views and to
 * the image adapter, so that adapter must already exist when initListener runs. The flight request
 * fills the flight list, and the address request stores mAddressModel, which the header row hands
 * to InvoiceInfoDialog when tapped.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.order.InvoiceInfoDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordAddressModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ZoomImageViewActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class InvoiceEPaperDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_invoice_hint)
    TextView tv_invoice_hint;
    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;
    @BindView(R.id.tv_invoice_tax)
    TextView tv_invoice_tax;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.rl_invoice_head)
    RelativeLayout rl_invoice_head;
    @BindView(R.id.rv_flight_info)
    RecyclerView rv_flight_info;
    @BindView(R.id.rv_qrcode)
    RecyclerView rv_qrcode;
    /**
     * Flight list adapter, created in initView and refilled when the flight request succeeds.
     */
    private BaseQuickAdapter mFlightAdapter;
    /**
     * Three-column image grid adapter, created in initView; its items come straight from the
     * record's file list.
     */
    private BaseQuickAdapter mQRCodeAdapter;
    /**
     * Record read from the intent extra "bundle"; null when the extra is absent, and then nothing
     * is filled or requested.
     */
    private ApplyInvoiceRecordModel mDataModel;
    /**
     * Null until the address request succeeds; the dialog receives it as is, so a tap before then
     * hands it null.
     */
    private ApplyInvoiceRecordAddressModel mAddressModel;

    @Override
    public void initData() {
        super.initData();
        // The cast assumes the extra is an ApplyInvoiceRecordModel; any other serializable type
        // throws ClassCastException here.
        mDataModel = (ApplyInvoiceRecordModel) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        rl_invoice_head.setOnClickListener(mCustomClickListener);
        // mQRCodeAdapter is only assigned in initView, so this needs initView to have run first or
        // it throws NullPointerException.
        mQRCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyInvoiceRecordModel.FileModel data = (ApplyInvoiceRecordModel.FileModel) adapter.getItem(position);
                // The viewer takes a list plus a start index; the list holds only the tapped file,
                // so index 0 always points at it.
                ArrayList<SelectImageModel> imageModels = new ArrayList<>();
                SelectImageModel imageModel = new SelectImageModel();
                imageModel.setUrl(data.getUrl());
                imageModels.add(imageModel);
                ZoomImageViewActivity.newInstance(mContext, imageModels, 0);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("订单详情");
        rv_flight_info.setLayoutManager(new LinearLayoutManager(this));
        mFlightAdapter = new BaseQuickAdapter<FlightModel, BaseViewHolder>(R.layout.item_apply_invoice_record_flight) {
            @Override
            public void convert(BaseViewHolder helper, FlightModel item) {
                helper.setText(R.id.tv_flight, item.getAirName() + item.getFlightNo() + " " + item.getDepCity() + "-" + item.getArrCity());
                helper.setText(R.id.tv_order_date, item.getDepDate() + " " + DateUtils.dateToWeek(item.getDepDate()) + " " + item.getDepTime() + " 起飞");
                helper.setText(R.id.tv_name, item.getDepDate() + " " + DateUtils.dateToWeek(item.getDepDate()) + " " + item.getDepTime() + " 起飞");
                List<PassengersModel> customers = item.getPassengers();
                // Each name is appended with a leading comma and then the first comma is stripped:
                // passengers A and B give ",A,B" and then "A,B". An empty or null passenger list
                // leaves the text empty.
                String names = "";
                if (CollectionUtils.isNotEmpty(customers)) {
                    for (PassengersModel customer : customers) {
                        names = names + "," + customer.getName();
                    }
                    if (!TextUtils.isEmpty(names)) {
                        names = names.replaceFirst(",", "");
                    }
                }
                helper.setText(R.id.tv_name, names);
                // The first two characters of the flight number select the airline logo, e.g.
                // "CA1234" gives "CA", mapped through AirCodeUtils.specialConversion to a
                // drawable. A number of two characters or fewer, or an empty one, sets resource 0,
                // clearing the background so a recycled row does not keep a previous logo.
                String airCode = item.getFlightNo();
                if (!TextUtils.isEmpty(airCode) && airCode.length() > 2) {
                    airCode = airCode.substring(0, 2);
                    helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
                } else {
                    helper.setBackgroundRes(R.id.iv_air_plane, 0);
                }
            }
        };
        rv_flight_info.setAdapter(mFlightAdapter);

        rv_qrcode.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mQRCodeAdapter = new BaseQuickAdapter<ApplyInvoiceRecordModel.FileModel, BaseViewHolder>(R.layout.item_invoice_detail_qrcode) {
            @Override
            public void convert(BaseViewHolder helper, ApplyInvoiceRecordModel.FileModel item) {
                GlideUtils.loadImage(item.getUrl(), (ImageView) helper.getView(R.id.iv_qrcode));
            }
        };
        rv_qrcode.setAdapter(mQRCodeAdapter);

        // Both requests need the record id, so they are skipped along with the text when the
        // record is null.
        if (mDataModel != null) {
            // isInvoiced selects "已开票" (invoiced), otherwise "待开票" (awaiting invoice).
            tv_status.setText(mDataModel.isInvoiced() ? "已开票" : "待开票");
            tv_order_code.setText("订\t\t单\t\t号：  " + mDataModel.getPayOrderNo());
            tv_create_time.setText("预订时间：" + mDataModel.getCreateTime());
            tv_quantity.setText("含" + mDataModel.getCount() + "张电子行程单");
            tv_amount.setText(StringUtils.formatRMBSymbol(mDataModel.getInvoiceAmount()));

            getFlightInfo();
            getAddressInfo();
            // Images come from the record itself, with no request.
            mQRCodeAdapter.setNewData(mDataModel.getFileList());
        }
    }

    @Override
    public void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.rl_invoice_head) {
            // A new dialog is built on every tap, with whatever address data has arrived so far.
            InvoiceInfoDialog infoDialog = new InvoiceInfoDialog();
            WeakReference<InvoiceInfoDialog> infoDialogWeakReference = new WeakReference<>(infoDialog);
            infoDialog.setInvoiceData(mAddressModel);
            infoDialogWeakReference.get().show(getSupportFragmentManager(), "InvoiceInfoDialog");
        }
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is applied here, before the layout id is returned for
        // inflation.
        immersionBar.statusBarDarkFont(true).statusBarColor(com.sysafen.line.R.color.white).navigationBarColor(com.sysafen.line.R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_invoice_electronic_detail;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Requests a window without the default title bar; the screen uses its own title view set
        // in initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void getFlightInfo() {
        // The loading indicator is hidden in both the error and the success callback; the address
        // request runs without one.
        showLoading("加载中...");
        NetManager.getNet().requestApplyInvoiceRecordFlight(mDataModel.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<FlightModel>>>() {
            @Override
            public void _onError(int code, String msg) {
                super._onError(code, msg);
                hideLoading();
            }

            @Override
            public void _onSuccess(BaseApiEntity<List<FlightModel>> response) {
                super._onSuccess(response);
                hideLoading();
                // Replaces the whole flight list with the response data.
                mFlightAdapter.setNewData(response.getData());
            }
        });
    }

    private void getAddressInfo() {
        NetManager.getNet().requestApplyInvoiceRecordAddress(mDataModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceRecordAddressModel>>() {
                    @Override
                    public void _onError(int code, String msg) {
                        // Errors go only to the base handling, so the hint stays visible and the
                        // header views keep their layout state.
                        super._onError(code, msg);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<ApplyInvoiceRecordAddressModel> response) {
                        super._onSuccess(response);
                        mAddressModel = response.getData();
                        // A null payload leaves the hint showing and the header and tax views as
                        // laid out.
                        if (mAddressModel != null) {
                            tv_invoice_hint.setVisibility(View.GONE);
                            tv_invoice_head.setVisibility(View.VISIBLE);
                            tv_invoice_tax.setVisibility(View.VISIBLE);
                            // An empty or null title is shown as "个人" (personal).
                            tv_invoice_head.setText(TextUtils.isEmpty(mAddressModel.getTitle()) ? "个人" : mAddressModel.getTitle());
                            tv_email.setText(mAddressModel.getContactEmail());
                            // The tax view was made visible above; it only gets text when a tax
                            // number object is present, otherwise it keeps its layout text.
                            if (mAddressModel.getTaxNo() != null) {
                                tv_invoice_tax.setText(mAddressModel.getTaxNo().getOrigin());
                            }
                        }
                    }
                });
    }
}
