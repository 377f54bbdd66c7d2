/*
 * Shows one hotel invoice application. The record passed as JSON under the "bundle" extra supplies
 * the id and status. A network request by that id then fills the contact email, creation time, a
 * list of individual invoices and their summed total. initData must run before initView, which
 * reads the parsed record and starts the request. initView must run before initListener, which
 * attaches the item click to the adapter that initView creates. Tapping a row opens a dialog for
 * that invoice, and tapping the order line opens HotelInvoiceDetailOrderActivity with the same id.
 */
package com.sysafen.line.ui.activitys.hotel;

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

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class HotelInvoiceDetailActivity extends BaseActivity {

    @BindView(R.id.rl_title_bar)
    RelativeLayout  rl_title_bar;
    @BindView(R.id.fl_back)
    FrameLayout     fl_back;
    @BindView(R.id.ll_email)
    LinearLayout    ll_email;
    @BindView(R.id.tv_mail)
    TextView        tv_mail;
    @BindView(R.id.tv_order_num)
    TextView        tv_order_num;
    @BindView(R.id.tv_status)
    TextView        tv_status;
    @BindView(R.id.tv_remark)
    TextView        tv_remark;
    @BindView(R.id.tv_total_amount)
    PriceView       tv_total_amount;
    @BindView(R.id.tv_create_time)
    TextView        tv_create_time;
    @BindView(R.id.rv_list)
    RecyclerView    rv_list;
    @BindView(R.id.btn_service)
    Button          btn_service;
    @BindView(R.id.btn_check)
    Button          btn_check;

    /**
     * Created in initView. It holds HotelInvoiceDetailModel.ListBean rows.
     */
    private BaseQuickAdapter    mAdapter;
    /**
     * Taken from the parsed record. It stays null when no bundle was passed, and requestData then
     * sends the text "null" because of String.valueOf.
     */
    private String              mInvoiceId;
    /**
     * Parsed record from the intent. Its status decides the status label and whether the email row
     * is shown.
     */
    private ApplyInvoiceRecordV2Model.contentBean mDataModel;

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent here so that initView can push the title bar down by
        // the status bar height.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_invoice_detail;
    }

    @Override
    public void initData() {
        super.initData();
        String bundle = getIntent().getStringExtra("bundle");
        // An absent or empty extra leaves both mDataModel and mInvoiceId null.
        if (!TextUtils.isEmpty(bundle)) {
            mDataModel = GsonUtil.stringToObject(bundle,ApplyInvoiceRecordV2Model.contentBean.class);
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
        // Needs the mAdapter that initView creates; calling this earlier would throw
        // NullPointerException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because setInfo feeds the adapter only page.getList() items.
                HotelInvoiceDetailModel.ListBean bean = (HotelInvoiceDetailModel.ListBean) adapter.getItem(position);
                HotelInvoiceDetailDialog dialog = new HotelInvoiceDetailDialog();
                dialog.setData(bean);
                dialog.showWRDialog(getSupportFragmentManager(),dialog);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        // The existing layout params are changed in place, so the title bar sits below the
        // transparent status bar.
        titleParam.topMargin = BarUtils.getStatusBarHeight();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<HotelInvoiceDetailModel.ListBean, BaseViewHolder>(R.layout.item_hotel_invoice_detail_list) {
            @Override
            public void convert(BaseViewHolder helper, HotelInvoiceDetailModel.ListBean item) {
                // The index label counts from one: adapter position 0 is labelled "发票1" and
                // position 1 "发票2".
                helper.setText(R.id.tv_index, "发票"+(helper.getAdapterPosition()+1))
                        .setText(R.id.tv_title,item.getTitle())
                        .setText(R.id.tv_content,"税号：" + item.getTaxNo());
                PriceView amount = helper.getView(R.id.tv_amount);
                amount.parsePrice(String.valueOf(item.getInvoiceAmount())).showSymbol("¥").show();
            }
        };
        rv_list.setAdapter(mAdapter);
        if (mDataModel != null) {
            // Status is compared with the enum constant's name. Any other value, including null,
            // gives the pending label and hides the email row.
            String invoiceState = Constans.InvoiceStatus.INVOICED.name();
            String result = TextUtils.equals(invoiceState,mDataModel.getStatus()) ? "已开票" : "待开票";
            tv_status.setText(result);
            ll_email.setVisibility(TextUtils.equals(invoiceState,mDataModel.getStatus()) ? View.VISIBLE : View.GONE);
        }
        requestData(mInvoiceId);
    }

    private void requestData(String invoiceId) {
        try {
            showLoading("加载中...");
            // The call runs on the io scheduler and the callbacks come back on the main thread, so
            // setInfo can touch views directly.
            NetManager.getNet().requestHotelInvoiceDetail(String.valueOf(invoiceId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errCode, String message) {
                            super._onError(errCode, message);
                            // This override reports the message but does not itself call
                            // hideLoading.
                            onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // The cast assumes this request's data is a HotelInvoiceDetailModel;
                            // any other type throws ClassCastException.
                            HotelInvoiceDetailModel saveGroupDtos = (HotelInvoiceDetailModel) baseApiEntity.getData();
                            setInfo(saveGroupDtos);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void setInfo(HotelInvoiceDetailModel page) {
        // A null page leaves every view unchanged.
        if (page != null) {
            tv_mail.setText(page.getContactEmail());
            if (CollectionUtils.isNotEmpty(page.getList())) {
                tv_order_num.setText(String.format("包含订单"));
            }
            if (CollectionUtils.isNotEmpty(page.getList())) {
                // get(0) needs at least one item, so this must stay inside the CollectionUtils.isNotEmpty check; the
                // first item's creation time stands for the whole invoice.
                HotelInvoiceDetailModel.ListBean bean = page.getList().get(0);
                mAdapter.setNewData(page.getList());
                tv_remark.setText("*经纪代理服务*代订住宿费");
                tv_create_time.setText(bean.getCreateTime());
                // Sums all rows. For example, amounts 120.0 and 80.5 give 200.5, shown as "200.5".
                // Unlike the rows, no showSymbol call is made for the total.
                double totalAmount = 0;
                for (HotelInvoiceDetailModel.ListBean listBean : page.getList()) {
                    totalAmount += listBean.getInvoiceAmount();
                }
                tv_total_amount.parsePrice(String.valueOf(totalAmount)).show();
            }
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_order_num:
                // Passes the invoice id, which HotelInvoiceDetailOrderActivity reads back as a
                // String from its "bundle" extra.
                toPage(HotelInvoiceDetailOrderActivity.class,mInvoiceId);
                break;
            case R.id.btn_service:
                WXUtils.openService();
                break;
        }
    }
}
