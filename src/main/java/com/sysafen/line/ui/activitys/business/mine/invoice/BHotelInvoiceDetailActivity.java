/*
 * Shows one hotel invoice application. The record passed in the intent sets the status label and
 * the email row. A network call by the record's id then fills the email, remark, creation time,
 * total and a list of per-invoice rows. initData parses the record and keeps its id; initView
 * builds the adapter, applies the status and starts the request; initListener wires the clicks and
 * needs the adapter that initView made. Tapping a row opens a dialog with that row's details, and
 * tapping the order number opens the order list for the same id.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.hotel.HotelInvoiceDetailDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.hotel.HotelInvoiceDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordV2Model;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.widget.PriceView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

// 酒店开票申请详情
public class BHotelInvoiceDetailActivity extends BaseActivity {


    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.tv_mail)
    TextView tv_mail;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_total_amount)
    PriceView tv_total_amount;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.btn_service)
    Button btn_service;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.btn_check)
    Button btn_check;

    /**
     * Record parsed from the "bundle" extra. It stays null when the extra is empty, and then the
     * status label and the email row keep their layout defaults.
     */
    private ApplyInvoiceRecordV2Model.contentBean mDataModel;
    /**
     * Id of the record. It is sent as the request's "id" parameter and passed on to the order list
     * page, and it is null when no record was given.
     */
    private String mInvoiceId;
    private BaseQuickAdapter mAdapter;

    @Override
    public int setContentViewResId() {

        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_invoice_detail;
    }

    @Override
    public void initData() {
        super.initData();

        // The record arrives as a JSON string, which GsonUtil parses into contentBean.
        String bundle = getIntent().getStringExtra("bundle");
        if (!TextUtils.isEmpty(bundle)) {
            mDataModel = GsonUtil.stringToObject(bundle, ApplyInvoiceRecordV2Model.contentBean.class);
            mInvoiceId = mDataModel.getId();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
        tv_order_num.setOnClickListener(mCustomClickListener);
        btn_service.setOnClickListener(mCustomClickListener);
        btn_check.setOnClickListener(mCustomClickListener);

        // mAdapter is only assigned in initView, so this registration needs initView to have run
        // before initListener. Each click casts the tapped item to ListBean and hands it to a new
        // HotelInvoiceDetailDialog.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotelInvoiceDetailModel.ListBean item = (HotelInvoiceDetailModel.ListBean) adapter.getItem(position);
                HotelInvoiceDetailDialog dialog = new HotelInvoiceDetailDialog();
                dialog.setData(item);
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
            }
        });
    }

    @Override
    public void initView() {

        // Hides the base title. The margin set next pushes the custom title bar below the status
        // bar that setContentViewResId made transparent, and its cast requires rl_title_bar's
        // parent to be a LinearLayout.
        hideTitle();
        ((LinearLayout.LayoutParams) rl_title_bar.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<HotelInvoiceDetailModel.ListBean, BaseViewHolder>(R.layout.item_hotel_invoice_detail_list) {

            @Override
            public void convert(BaseViewHolder helper, HotelInvoiceDetailModel.ListBean item) {

                // Row labels count from one using the holder's adapter position, so the first row
                // reads 发票1 and the third reads 发票3.
                helper.setText(R.id.tv_index, "发票" + (helper.getAdapterPosition() + 1))
                        .setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, "税号：" + item.getTaxNo());

                PriceView tv_amount = helper.getView(R.id.tv_amount);
                // The amount is passed as text through String.valueOf, so an amount of 120.5 is
                // parsed from "120.5" and shown with a ¥ symbol.
                tv_amount.parsePrice(String.valueOf(item.getInvoiceAmount()))
                        .showSymbol("¥")
                        .show();
            }
        };
        rv_list.setAdapter(mAdapter);

        if (mDataModel != null) {
            // The status counts as invoiced only when it equals the INVOICED constant's name
            // exactly. Any other value, including null, shows the pending label and hides the
            // email row.
            String status = TextUtils.equals(Constans.InvoiceStatus.INVOICED.name(), mDataModel.getStatus()) ? "已开票" : "待开票";
            tv_status.setText(status);
            ll_email.setVisibility(TextUtils.equals(Constans.InvoiceStatus.INVOICED.name(), mDataModel.getStatus()) ? View.VISIBLE : View.GONE);
        }

        // The request starts only after the adapter exists, because setInfo hands the returned
        // list to mAdapter.
        requestData(mInvoiceId);
    }

    private void requestData(String invoiceId) {

        try {

            Map<String, Object> params = new HashMap<>();
            // String.valueOf turns a null id into the text "null", so a request is still sent when
            // no record was given.
            params.put("id", String.valueOf(invoiceId));

            // The indicator shown here is hidden from onComplete; _onError only reports the
            // message through onErrorStr.
            showLoading("加载中...");

            NetManager.getBNet()
                    .requestBHotelInvoiceDetail(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);

                            // The subscriber takes a raw BaseApiEntity, so this cast relies on the
                            // detail call delivering a HotelInvoiceDetailModel; any other type
                            // throws ClassCastException.
                            HotelInvoiceDetailModel data = (HotelInvoiceDetailModel) baseApiEntity.getData();
                            setInfo(data);
                        }
                    });

        } catch (Exception e) {
            // Catches exceptions thrown while building and subscribing to the request, and reports
            // their message the same way as a server error.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }

    /**
     * A null model changes nothing; otherwise the email is always set, and the other fields depend
     * on the CollectionUtils.isNotEmpty check on the list.
     */
    private void setInfo(HotelInvoiceDetailModel model) {
        if (model == null) {
            return;
        }
        tv_mail.setText(model.getContactEmail());
        if (CollectionUtils.isNotEmpty(model.getList())) {
            tv_order_num.setText(String.format("包含订单"));
        }
        if (CollectionUtils.isNotEmpty(model.getList())) {
            // The creation time shown is taken from the first row only.
            HotelInvoiceDetailModel.ListBean listBean = model.getList().get(0);
            mAdapter.setNewData(model.getList());

            tv_remark.setText("*经纪代理服务*代订住宿费");
            tv_create_time.setText(listBean.getCreateTime());

            // Sums every row's invoice amount for the header total. For example, rows of 120.5 and
            // 80.0 give 200.5, which is shown without the ¥ symbol the rows use.
            double totalAmount = 0;

            for (HotelInvoiceDetailModel.ListBean i : model.getList()) {
                totalAmount += i.getInvoiceAmount();
            }

            tv_total_amount.parsePrice(String.valueOf(totalAmount)).show();
        }
    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {

            case R.id.fl_back:
                finish();
                break;

            case R.id.btn_service:
                WXUtils.openService();
                break;

            case R.id.tv_order_num:

                // Opens BHotelInvoiceDetailOrderActivity with the same invoice id, where the
                // orders behind this invoice are listed.
                toPage(BHotelInvoiceDetailOrderActivity.class, mInvoiceId);

                break;
        }
    }


}
