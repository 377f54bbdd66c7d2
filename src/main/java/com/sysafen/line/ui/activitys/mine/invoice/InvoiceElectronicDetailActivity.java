/*
 * Shows one invoice application record that arrives in the launching Intent. The screen has a
 * header with status, order number, time, count and amount, a list of flights, a grid of invoice
 * images and the invoice title details. initData reads the record, initView builds both adapters,
 * fills the header and starts two independent requests keyed by the record id, and initListener
 * wires the clicks. The flight request shows a loading indicator and fills the flight list. The
 * address request fills the title, tax number and email, and keeps its model in mAddressModel for
 * the dialog opened from the title row.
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

public class InvoiceElectronicDetailActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_status)  //发票状态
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
     * Flight rows from getFlightInfo; created in initView and filled only when that request
     * succeeds.
     */
    private BaseQuickAdapter mFlightAdapter;
    /**
     * Three-column grid of the record's file images; item taps open them full screen.
     */
    private BaseQuickAdapter mQRCodeAdapter;

    /**
     * Null until getAddressInfo succeeds with data; the title dialog reads it at tap time.
     */
    private ApplyInvoiceRecordAddressModel mAddressModel;
    /**
     * Record read from the "bundle" extra; its id keys both network requests.
     */
    private ApplyInvoiceRecordModel mDataModel;


    /**
     * Requests the invoice title details for the record on an io thread and applies them on the
     * main thread. The title and tax views are shown and the hint is hidden only when data is
     * non-null. On error nothing changes beyond the base handling, so the hint stays visible.
     */
    private void getAddressInfo() {
        NetManager.getNet().requestApplyInvoiceRecordAddress(mDataModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceRecordAddressModel>>(){
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<ApplyInvoiceRecordAddressModel> t) {
                        super._onSuccess(t);
                        mAddressModel = t.getData();
                        // A success with no data leaves the hint showing and the title and tax
                        // views in their layout state.
                        if (mAddressModel != null) {
                            tv_invoice_hint.setVisibility(View.GONE);
                            tv_invoice_head.setVisibility(View.VISIBLE);
                            tv_invoice_tax.setVisibility(View.VISIBLE);

                            tv_invoice_head.setText(mAddressModel.getTitle());
                            tv_email.setText(mAddressModel.getContactEmail());
                            // The tax number is a nested object, so its origin text is read only
                            // when that object exists; otherwise the tax view keeps its previous
                            // text.
                            if (mAddressModel.getTaxNo() != null) {
                                tv_invoice_tax.setText(mAddressModel.getTaxNo().getOrigin());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the record's flights and replaces the adapter data with the result. hideLoading runs
     * on both success and error, so the indicator shown first is always dismissed once the request
     * ends.
     */
    private void getFlightInfo() {
        showLoading("加载中...");
        NetManager.getNet().requestApplyInvoiceRecordFlight(mDataModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<FlightModel>>>(){
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<FlightModel>> t) {
                        super._onSuccess(t);
                        hideLoading();
                        // setNewData replaces the whole list, so a repeated call shows only the
                        // latest response.
                        mFlightAdapter.setNewData(t.getData());
                    }
                });
    }

    @Override
    public int setContentViewResId() {
        // Status bar settings are applied here because this runs before the layout is inflated.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_invoice_electronic_detail;
    }

    @Override
    public void initData() {
        super.initData();

        // Only the record is read here; initView fills the header only when this is non-null, so
        // this has to run first.
        mDataModel = (ApplyInvoiceRecordModel) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        rl_invoice_head.setOnClickListener(mCustomClickListener);

        // Relies on initView having created mQRCodeAdapter before this runs.
        mQRCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyInvoiceRecordModel.FileModel model = (ApplyInvoiceRecordModel.FileModel) adapter.getItem(position);
                ArrayList<SelectImageModel> models = new ArrayList<>();
                SelectImageModel imageModel = new SelectImageModel();
                imageModel.setUrl(model.getUrl());
                models.add(imageModel);
                // Wraps the single tapped URL in a one-element list and opens the zoom viewer at
                // index 0, so only that image is shown.
                ZoomImageViewActivity.newInstance(mContext, models, 0);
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

                // Example: airline name, "CA1234", Beijing and Shanghai give the name followed by
                // "CA1234 Beijing-Shanghai".
                helper.setText(R.id.tv_flight, item.getAirName() + item.getFlightNo() + " " + item.getDepCity() + "-" + item.getArrCity());

                helper.setText(R.id.tv_order_date, item.getDepDate() + " " + DateUtils.dateToWeek(item.getDepDate()) + " " + item.getDepTime() + " 起飞");

                helper.setText(R.id.tv_name, item.getDepDate() + " " + DateUtils.dateToWeek(item.getDepDate()) + " " + item.getDepTime() + " 起飞");

                List<PassengersModel> passengers = item.getPassengers();
                // Passenger names are joined with commas. Each name is added with a leading comma,
                // then the first comma is removed. For example, ["Li", "Wang"] gives ",Li,Wang"
                // and then "Li,Wang". When the CollectionUtils check fails, the text stays empty.
                String names = "";
                if (CollectionUtils.isNotEmpty(passengers)) {
                    names = "";
                    for (PassengersModel passengersModel : passengers) {
                        names += "," + passengersModel.getName();
                    }
                    if (!TextUtils.isEmpty(names)) {
                        names = names.replaceFirst(",", "");
                    }
                }
                helper.setText(R.id.tv_name, names);

                // The first two characters of the flight number select the airline logo, e.g.
                // "CA1234" gives "CA", which AirCodeUtils.specialConversion maps to a drawable
                // name for Resourceutils to resolve.
                String flightNo = item.getFlightNo();
                // Requires more than two characters, so a number exactly two long such as "CA"
                // falls to the else branch.
                if (!TextUtils.isEmpty(flightNo) && flightNo.length() > 2) {
                    flightNo = flightNo.substring(0, 2);
                    helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(flightNo)));
                } else {
                    // Resource 0 clears the background, so a recycled row does not keep the
                    // previous flight's logo.
                    helper.setBackgroundRes(R.id.iv_air_plane, 0);
                }
            }
        };
        rv_flight_info.setAdapter(mFlightAdapter);

        // Vertical grid with three images per row.
        rv_qrcode.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mQRCodeAdapter = new BaseQuickAdapter<ApplyInvoiceRecordModel.FileModel, BaseViewHolder>(R.layout.item_invoice_detail_qrcode) {
            @Override
            public void convert(BaseViewHolder helper, ApplyInvoiceRecordModel.FileModel item) {
                GlideUtils.loadImage(item.getUrl(), (ImageView) helper.getView(R.id.iv_qrcode));
            }
        };
        rv_qrcode.setAdapter(mQRCodeAdapter);

        // Without a record the header stays empty and no request starts.
        if (mDataModel != null) {

            // Only the isInvoiced flag picks between the two status texts.
            tv_status.setText(mDataModel.isInvoiced() ? "已开票" : "待开票");
            tv_order_code.setText("订\t\t单\t\t号：  " + mDataModel.getPayOrderNo());
            tv_create_time.setText("预订时间：" + mDataModel.getCreateTime());
            // Example: a count of 2 shows "含2张电子发票".
            tv_quantity.setText("含" + mDataModel.getCount() + "张电子发票");

            tv_amount.setText(StringUtils.formatRMBSymbol(mDataModel.getInvoiceAmount()));

            // Both requests run at the same time; each updates its own views whenever it returns.
            getFlightInfo();
            getAddressInfo();
            // The image grid comes straight from the record, so it needs no request.
            mQRCodeAdapter.setNewData(mDataModel.getFileList());
        }
    }

    @Override
    public void onClickListener(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_image_value) {
            finish();
        } else if (viewId == R.id.rl_invoice_head) {
            // The dialog gets mAddressModel as it stands at tap time, which is null if the address
            // request has not yet returned data.
            InvoiceInfoDialog dialog = new InvoiceInfoDialog();
            dialog.setInvoiceData(mAddressModel);
            WeakReference<InvoiceInfoDialog> weakReference = new WeakReference<>(dialog);
            InvoiceInfoDialog infoDialog = weakReference.get();
            infoDialog.show(getSupportFragmentManager(), "InvoiceInfoDialog");
        }
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title; this runs through setFeature alongside the base class setup.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
