/*
 * Screen for applying for an electronic invoice on order records passed in the intent. initData
 * reads the total amount and the records, takes the first record's id as the order id, and builds
 * a remark with one line per selected passenger. initView then shows the amount and that remark.
 * Tapping rl_invoice_head or the email field opens a picker; onActivityResult fills
 * mInvoiceTitleId or mContactAddressId from what it returns. Submit requires both ids and the rule
 * checkbox, then posts the request and, on success, opens MainActivity at a tab chosen by
 * mBizType, sends mBizType as an event and closes.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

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

public class ApplyInvoiceElectronicActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.rl_invoice_head)
    RelativeLayout rl_invoice_head;
    @BindView(R.id.tv_invoice_hint)
    TextView tv_invoice_hint;
    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;
    @BindView(R.id.tv_invoice_tax)
    TextView tv_invoice_tax;
    @BindView(R.id.cb_remark)
    CheckBox cb_remark;
    @BindView(R.id.cb_rule)
    CheckBox cb_rule;
    @BindView(R.id.rv_remark)
    RecyclerView rv_remark;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.et_remark)
    EditText et_remark;

    /**
     * mBizType starts as Constans.FLIGHT and is never reassigned in this class, so submitSuc
     * always takes its first branch. The two picker ids stay null until their pickers return, and
     * submit is blocked while either is empty.
     */
    private String mBizType = Constans.FLIGHT, mInvoiceTitleId, mContactAddressId, mBizOrderId;
    /**
     * Holds the records from the intent. getFlightInfoStr removes passengers from these records'
     * own lists in place.
     */
    private ArrayList<ApplyInvoiceModel.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Taken from the "totalAmount" extra, and 0.0 if that key is absent, per Bundle.getDouble.
     */
    private double mTotalAmount;

    /**
     * Remark text built in initData. It stays null when the "data" list is empty or absent.
     */
    private String mSubmitRemarkStr;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black)
                .fitsSystemWindows(true).init();
        return R.layout.activity_apply_invoice_electronic;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the launching intent to carry extras: a double under "totalAmount" and a
        // serializable ArrayList of records under "data".
        Bundle bundle = getIntent().getExtras();
        mTotalAmount = bundle.getDouble("totalAmount");
        ArrayList<ApplyInvoiceModel.RecordsBean> dataList = (ArrayList<ApplyInvoiceModel.RecordsBean>) bundle.getSerializable("data");
        if (CollectionUtils.isNotEmpty(dataList)) {
            // Only the first record's id becomes bizOrderId, even when several records are passed.
            mBizOrderId = dataList.get(0).getId();

            // Each passenger line is prefixed with "\n" rather than joined, so the remark starts
            // with a newline. For example, selected passengers A and B on one flight give
            // "\n<depDate> <depCity>-<arrCity> <flightNo> A\n<depDate> <depCity>-<arrCity>
            // <flightNo> B".
            String reStr = "";
            for (ApplyInvoiceModel.RecordsBean model : dataList) {
                List<ApplyInvoiceModel.RecordsBean.PassengersBean> passengers =
                        model.getPassengers();
                if (!CollectionUtils.isNotEmpty(passengers)) continue;
                for (ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean : passengers) {
                    // Unselected passengers are left out of the remark. Records without passengers
                    // add nothing.
                    if (!passengersBean.isSelect()) continue;
                    String str = model.getDepDate() + " " + model.getDepCity() + "-" + model.getArrCity()
                            + " " + model.getFlightNo() + " " + passengersBean.getName();

                    reStr = reStr + "\n" + str;
                }
            }
            mSubmitRemarkStr = reStr;
            // mDataList is filled only when the incoming list is non-empty, so submit then sends
            // an empty flight string.
            mDataList.addAll(dataList);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_rule.setOnClickListener(mCustomClickListener);
        rl_invoice_head.setOnClickListener(mCustomClickListener);
        // Clicking the email field opens the address picker rather than accepting typed input. The
        // picker's result fills the field and mContactAddressId.
        et_email.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        // The remark box only toggles et_remark's visibility. submit separately sends the remark
        // only while the box is checked.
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
        titleBarValue.setText("电子发票");
        // Uses values set in initData, so it relies on initData having run before it.
        tv_amount.setText(StringUtils.formatRMBSymbol(mTotalAmount));
        et_remark.setText(mSubmitRemarkStr);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.rl_invoice_head:
                Intent intent = new Intent(this, InvoiceHeaderActivity.class);
                // 1001 is both sent as the "TYPE" extra and used as the request code matched in
                // onActivityResult.
                intent.putExtra("TYPE", 1001); // 发票抬头请求码
                startActivityForResult(intent, 1001);
                break;
            case R.id.et_email:
                Intent addressIntent = new Intent(this, AddressManagerActivity.class);
                addressIntent.putExtra("type", true);
                startActivityForResult(addressIntent, 1002);
                break;
            case R.id.btn_submit:
                // Checks run in order: title, then email, then rule agreement. The first one that
                // fails shows a toast and returns without submitting.
                if (TextUtils.isEmpty(mInvoiceTitleId)) {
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
            case R.id.tv_rule:
                Intent ruleIntent = new Intent(this, AboutActKt.class);
                ruleIntent.putExtra("ABOUT_TYPE", 6);
                startActivity(ruleIntent);
                break;
        }
    }

    private void submit() {
        // LinkedHashMap keeps the parameters in insertion order. invoiceType and payWay are fixed
        // values, while the ids come from intent data and picker results.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("bizType", mBizType);
        map.put("bizOrderId", mBizOrderId);
        map.put("invoiceType", "ELECTRONIC");
        map.put("contactAddressId", mContactAddressId);
        map.put("invoiceTitleId", mInvoiceTitleId);
        map.put("payWay", "ALI_PAY");

        // "mark" is added only when the remark box is checked and the text is non-empty. An
        // unchecked box drops any text that is present.
        if (cb_remark.isChecked()) {
            String str = et_remark.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                map.put("mark", str);
            }
        }

        // Built before the request goes out. Building it strips passengers from mDataList in
        // place, so a retry after an error sends the already filtered lists.
        String flightInfoStr = getFlightInfoStr();

        showLoading("加载中...");

        // The request runs on the io scheduler and the callbacks run on the main thread, so
        // hideLoading and navigation touch views from the UI thread.
        NetManager.getNet()
                .requestApplyInvoice(map, flightInfoStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onError(int status, String error) {
                        super._onError(status, error);
                        // On error the loading indicator is hidden and the screen stays open with
                        // its inputs kept.
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity data) {
                        super._onSuccess(data);
                        hideLoading();
                        submitSuc();
                    }
                });
    }

    private void submitSuc() {
        // FLIGHT gives POSITION 1, HOTEL gives 2 and TRAIN gives 3, each with TYPE 100. Any other
        // biz type starts MainActivity with neither extra.
        Intent intent = new Intent(this, MainActivity.class);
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
        // Posts mBizType as the event message after MainActivity is started and before this screen
        // finishes.
        EventBusUtils.sendMessage(mBizType);
        finish();
    }

    private String getFlightInfoStr() {
        // Returns "" when mDataList is empty.
        String tempStr = "";

        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceModel.RecordsBean model : mDataList) {
                List<ApplyInvoiceModel.RecordsBean.PassengersBean> passengers =
                        model.getPassengers();
                if (CollectionUtils.isNotEmpty(passengers)) {
                    Iterator<ApplyInvoiceModel.RecordsBean.PassengersBean> mIterator = passengers.iterator();
                    while (mIterator.hasNext()) {
                        ApplyInvoiceModel.RecordsBean.PassengersBean next = mIterator.next();
                        // A passenger stays only if it is selected and not yet invoiced; every
                        // other passenger is removed. For example, {selected, not invoiced},
                        // {selected, invoiced} and {not selected} leave just the first. Removing
                        // through the iterator avoids a ConcurrentModificationException.
                        if (!next.isInvoiced() && next.isSelect()) continue;
                        mIterator.remove();
                    }
                }
            }
            // Serializes every record, including records whose passenger list was emptied by the
            // filter.
            tempStr = GsonUtil.objectToString(mDataList);
        }
        return tempStr;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        // The invoice header picker returns its JSON under "Json". The hint is
                        // hidden and the title and tax number are shown in its place.
                        String json = data.getStringExtra("Json");
                        if (!TextUtils.isEmpty(json)) {
                            InvoiceEntity entity =
                                    GsonUtil.stringToObject(json, InvoiceEntity.class);
                            if (entity != null) {
                                tv_invoice_hint.setVisibility(View.GONE);
                                tv_invoice_head.setVisibility(View.VISIBLE);
                                tv_invoice_tax.setVisibility(View.VISIBLE);
                                tv_invoice_head.setText(entity.getTitle());
                                tv_invoice_tax.setText(entity.getTaxNo());
                                mInvoiceTitleId = entity.getId();
                            }
                        }
                    }
                    break;
                case 1002:
                    if (data != null) {
                        // The address picker returns its JSON under "bundle". The email text and
                        // mContactAddressId are updated together.
                        String json = data.getStringExtra("bundle");
                        if (!TextUtils.isEmpty(json)) {
                            ContactAddrEntity entity =
                                    GsonUtil.stringToObject(json, ContactAddrEntity.class);
                            if (entity != null) {
                                et_email.setText(entity.getEmail());
                                mContactAddressId = entity.getId();
                            }
                        }
                    }
                    break;
            }
        }
    }
}
