/*
 * Collects the details for an electronic itinerary receipt covering the flight passengers the user
 * selected, then submits them to the server. `initData` reads the total and the order records from
 * the intent, builds a prefilled remark, and keeps the records. The user chooses a personal or
 * company title, picks a company title (request 1001) and an email address (request 1002), and
 * `onActivityResult` stores the returned ids. The submit button checks those ids and the rule
 * checkbox before `submit`, which sends a parameter map plus the filtered record JSON. On success,
 * `submitSuc` opens `MainActivity` and posts the business type on EventBus.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.mine.address.AddressManagerActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 申请开票（电子行程单）
 */
public class ApplyInvoiceEPaperActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_personal)
    TextView tv_personal;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.iv_invoice_head)
    ImageView iv_invoice_head;
    @BindView(R.id.rl_invoice_head)
    RelativeLayout rl_invoice_head;
    @BindView(R.id.ll_invoice_title)
    LinearLayout ll_invoice_title;
    @BindView(R.id.tv_invoice_personal)
    TextView tv_invoice_personal;
    @BindView(R.id.tv_invoice_hint)
    TextView tv_invoice_hint;
    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;
    @BindView(R.id.tv_invoice_tax)
    TextView tv_invoice_tax;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.cb_rule)
    CheckBox cb_rule;
    @BindView(R.id.cb_remark)
    CheckBox cb_remark;
    @BindView(R.id.rv_remark)
    RecyclerView rv_remark;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Id of the first record in the intent list only; sent as bizOrderId even when several records
     * were passed.
     */
    private String mBizOrderId;
    /**
     * Set only from a 1001 result; required and sent only when the company title is chosen.
     */
    private String mInvoiceTitleId;
    /**
     * Set only from a 1002 result and required for every submission.
     */
    private String mContactAddressId;
    /**
     * Sent as bizType and used by `submitSuc` to pick the `MainActivity` position; assigned only
     * here.
     */
    private String mBizType = Constans.FLIGHT;
    private double mTotalAmount;
    /**
     * Toggled by the personal and company tabs; decides whether a title id is required and sent.
     */
    private boolean mIsPersonal = true;
    /**
     * Holds the records from the intent; `getFlightInfoStr` removes passengers from these records'
     * lists in place before serializing.
     */
    private ArrayList<ApplyInvoiceModel.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Prefilled remark text, one line per selected passenger; stays null when the record list is
     * empty.
     */
    private String mSubmitRemarkStr;

    @Override
    public int setContentViewResId() {
        //沉浸式状态栏设置
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_apply_invoice_e_paper;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // `getDouble` yields 0.0 when the key is absent, so a missing total shows as zero.
        mTotalAmount = bundle.getDouble("totalAmount");
        ArrayList<ApplyInvoiceModel.RecordsBean> list = (ArrayList<ApplyInvoiceModel.RecordsBean>) bundle.getSerializable("data");
        if (CollectionUtils.isNotEmpty(list)) {
            // Only the first record's id is kept, even when several records are passed in.
            mBizOrderId = list.get(0).getId();
            String str = "";
            for (ApplyInvoiceModel.RecordsBean bean : list) {
                List<ApplyInvoiceModel.RecordsBean.PassengersBean> passengers = bean.getPassengers();
                if (CollectionUtils.isNotEmpty(passengers)) {
                    for (ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean : passengers) {
                        if (passengersBean.isSelect()) {
                            // Each line has the form depDate, space, depCity, dash, arrCity,
                            // space, flightNo, space, name; with values D, A, B, F, P it reads "D
                            // A-B F P".
                            String s = bean.getDepDate() + " " + bean.getDepCity() + "-" + bean.getArrCity() + " " + bean.getFlightNo() + " " + passengersBean.getName();
                            // Every line is prefixed with a newline, so a non-empty remark starts
                            // with a blank first line.
                            str += "\n" + s;
                        }
                    }
                }
            }
            mSubmitRemarkStr = str;
            mDataList.addAll(list);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_rule.setOnClickListener(mCustomClickListener);
        rl_invoice_head.setOnClickListener(mCustomClickListener);
        // The email field acts as a button that opens the address picker, and its text is filled
        // from the 1002 result.
        et_email.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        tv_personal.setOnClickListener(mCustomClickListener);
        tv_unit.setOnClickListener(mCustomClickListener);

        // Only controls visibility; `submit` reads the remark text only while this box is checked.
        cb_remark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                et_remark.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("电子行程单");

        // Formats the total read in `initData` with `StringUtils`' RMB symbol helper.
        tv_amount.setText(StringUtils.formatRMBSymbol(mTotalAmount));
        // Prefills the remark even while it is hidden, so checking the box shows the passenger
        // lines ready to edit.
        et_remark.setText(mSubmitRemarkStr);
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_personal:
                // Hides the company title row and swaps tab styles; an already chosen title id is
                // kept but not sent while personal.
                mIsPersonal = true;
                ll_invoice_title.setVisibility(View.GONE);
                iv_invoice_head.setVisibility(View.GONE);
                tv_invoice_personal.setVisibility(View.VISIBLE);
                tv_personal.setTextColor(getResources().getColor(R.color.color_white));
                tv_personal.setBackgroundResource(R.drawable.shape_rectangle_cyan_22);
                tv_unit.setTextColor(getResources().getColor(R.color.color_text));
                tv_unit.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
                break;
            case R.id.tv_unit:
                mIsPersonal = false;
                ll_invoice_title.setVisibility(View.VISIBLE);
                iv_invoice_head.setVisibility(View.VISIBLE);
                tv_invoice_personal.setVisibility(View.GONE);
                tv_personal.setTextColor(getResources().getColor(R.color.color_text));
                tv_personal.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
                tv_unit.setTextColor(getResources().getColor(R.color.color_white));
                tv_unit.setBackgroundResource(R.drawable.shape_rectangle_cyan_22);
                break;
            case R.id.rl_invoice_head:
                // The title picker opens only for company titles; in personal mode a tap on this
                // row does nothing.
                if (!mIsPersonal) {
                    Intent intent = new Intent(this, InvoiceHeaderActivity.class);
                    // The request code 1001 is the one matched in `onActivityResult` to read the
                    // chosen title.
                    intent.putExtra("TYPE", 1001);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.tv_rule:
                Intent ruleIntent = new Intent(this, AboutActKt.class);
                ruleIntent.putExtra("ABOUT_TYPE", 6);
                startActivity(ruleIntent);
                break;
            case R.id.et_email:
                Intent addressIntent = new Intent(this, AddressManagerActivity.class);
                // Request code 1002 routes the picked address back to `onActivityResult`.
                addressIntent.putExtra("type", true);
                startActivityForResult(addressIntent, 1002);
                break;
            case R.id.btn_submit://提交
                // Checks run in order: the company title, then the email, then the rule checkbox;
                // the first failure shows a toast and stops without submitting.
                if (!mIsPersonal && TextUtils.isEmpty(mInvoiceTitleId)) {
                    ToastUtil.showShortToast("请选择发票信息");
                    return;
                }
                if (TextUtils.isEmpty(mContactAddressId)) {
                    ToastUtil.showShortToast("请选择邮箱");
                    return;
                }
                if (!cb_rule.isChecked()) {
                    ToastUtil.showShortToast("请阅读并同意《机票报销凭证规则》");
                    return;
                }
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only OK results update the form; a cancelled picker leaves the earlier choice in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (intent != null) {
                        // The title comes back as JSON under "Json"; an empty string or a failed
                        // parse leaves the fields unchanged.
                        String json = intent.getStringExtra("Json");
                        if (!TextUtils.isEmpty(json)) {
                            InvoiceEntity invoiceEntity = GsonUtil.stringToObject(json, InvoiceEntity.class);
                            if (invoiceEntity != null) {
                                tv_invoice_hint.setVisibility(View.GONE);
                                tv_invoice_head.setVisibility(View.VISIBLE);
                                tv_invoice_tax.setVisibility(View.VISIBLE);
                                tv_invoice_head.setText(invoiceEntity.getTitle());
                                tv_invoice_tax.setText(invoiceEntity.getTaxNo());
                                // This id is what the submit check and the invoiceTitleId
                                // parameter use; the shown text is display only.
                                mInvoiceTitleId = invoiceEntity.getId();
                            }
                        }
                    }
                    break;
                case 1002:
                    if (intent != null) {
                        // The address picker returns its JSON under "bundle", not "Json".
                        String json = intent.getStringExtra("bundle");
                        if (!TextUtils.isEmpty(json)) {
                            ContactAddrEntity contactAddrEntity = GsonUtil.stringToObject(json, ContactAddrEntity.class);
                            if (contactAddrEntity != null) {
                                et_email.setText(contactAddrEntity.getEmail());
                                // Only the id is sent; the email shown in the field is not
                                // submitted directly.
                                mContactAddressId = contactAddrEntity.getId();
                            }
                        }
                    }
                    break;
            }

        }
    }

    //仅保留已选且未开票乘客的订单信息 JSON
    private String getFlightInfoStr() {
        // Stays "" when `mDataList` is empty, so the request then carries an empty flight string.
        String planStr = "";
        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceModel.RecordsBean bean : mDataList) {
                List<ApplyInvoiceModel.RecordsBean.PassengersBean> passengers = bean.getPassengers();
                if (CollectionUtils.isNotEmpty(passengers)) {
                    Iterator<ApplyInvoiceModel.RecordsBean.PassengersBean> it = passengers.iterator();
                    while (it.hasNext()) {
                        ApplyInvoiceModel.RecordsBean.PassengersBean next = it.next();
                        // A passenger is kept only if selected and not yet invoiced; for example,
                        // of three passengers (selected and new, selected and invoiced,
                        // unselected) only the first remains.
                        if (!next.isInvoiced() && next.isSelect()) {
                            continue;
                        }
                        // Removing through the iterator avoids `ConcurrentModificationException`;
                        // records whose passengers are all removed are still serialized.
                        it.remove();
                    }
                }
            }
            // The in-place removal persists, so any later call serializes the already trimmed
            // lists.
            planStr = GsonUtil.objectToString(mDataList);
        }
        return planStr;
    }

    //提交
    private void submit() {
        // `LinkedHashMap` keeps the parameters in the order they are put.
        Map<String, Object> requestsMap = new LinkedHashMap<>();
        requestsMap.put("bizType", mBizType);//业务类型
        requestsMap.put("bizOrderId", mBizOrderId);//业务订单 id
        // The invoice type and payWay are fixed values for this screen.
        requestsMap.put("invoiceType", "ELECTRONIC_PAPER");//发票类型
        requestsMap.put("contactAddressId", mContactAddressId);//联系地址 id
        if (!mIsPersonal) {
            requestsMap.put("invoiceTitleId", mInvoiceTitleId);//发票抬头
        }
        requestsMap.put("payWay", "ALI_PAY");//支付方式
        String mark = "";
        // The remark is sent only while its box is checked and non-empty; otherwise "mark" is left
        // out of the map.
        if (cb_remark.isChecked()) {
            mark = et_remark.getText().toString();
            if (!TextUtils.isEmpty(mark)) {
                requestsMap.put("mark", mark);
            }
        }
        // Computed before the request starts, which also trims `mDataList` in place.
        String flightInfoStr = getFlightInfoStr();
        // Shown here and hidden in both callbacks, so every outcome clears the loading dialog.
        showLoading("加载中...");
        NetManager.getNet().requestApplyInvoice(requestsMap, flightInfoStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onSuccess(BaseApiEntity data) {
                        super._onSuccess(data);
                        hideLoading();
                        submitSuc();
                    }

                    @Override
                    public void _onError(int code, String errorMsg) {
                        super._onError(code, errorMsg);
                        hideLoading();
                    }
                });
    }

    private void submitSuc() {
        Intent intent = new Intent(this, MainActivity.class);
        // Flight, hotel and train map to positions 1, 2 and 3 with TYPE 100; any other type starts
        // `MainActivity` with no extras.
        if (mBizType.equals(Constans.FLIGHT)) {
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 1);
        } else if (mBizType.equals(Constans.HOTEL)) {
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 2);
        } else if (mBizType.equals(Constans.TRAIN)) {
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 3);
        }
        startActivity(intent);
        // Broadcasts the business type so EventBus subscribers can react to the new application
        // before this screen finishes.
        EventBusUtils.sendMessage(mBizType);
        finish();
    }
}
