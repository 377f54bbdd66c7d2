/*
 * Form screen that creates or edits an invoice title. initData reads the mode and, in modify mode,
 * a JSON-encoded InvoiceEntity from the launching intent, and initView copies that entity into the
 * inputs, so initView depends on initData having run first. The chosen title type lives in
 * mTitleType, which setInfo uses to restyle the three type tabs and to show or hide the tax and
 * extra-info rows. Submit checks the inputs, builds a field map and sends it through NetManager's
 * add or update call on an IO thread, observing the result on the main thread. On success it shows
 * a toast, returns RESULT_OK and closes.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.AddInvoiceHeaderContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.AddInvoiceHeaderPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BAddInvoiceHeaderActivity extends BaseMvpActivity<AddInvoiceHeaderPresenter> implements AddInvoiceHeaderContract.View {
    /**
     * Values for the "type" intent extra; submit only tests for TYPE_MODIFY, so any other value
     * takes the add path.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_MODIFY = 2;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_gov)
    TextView tv_gov;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_personal)
    TextView tv_personal;

    @BindView(R.id.ll_tax)
    LinearLayout ll_tax;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_more_info)
    LinearLayout ll_more_info;
    @BindView(R.id.rl_more_title)
    RelativeLayout rl_more_title;

    @BindView(R.id.et_title_name)
    EditText et_title_name;
    @BindView(R.id.et_tax)
    EditText et_tax;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.et_bank_account)
    EditText et_bank_account;
    @BindView(R.id.switch_default)
    SwitchCompat switch_default;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    private int mIntentType = TYPE_ADD;
    /**
     * Parsed from the "data" extra only in modify mode; it stays null in add mode or when the
     * extra is empty, and then the form starts blank.
     */
    private InvoiceEntity mModifyModel;
    /**
     * Whether the extra-info section is open; starts closed and is flipped on each tap of
     * rl_more_title.
     */
    private boolean mExpand;

    /**
     * Selected title type, defaulting to government; it is sent as "titleType" and decides whether
     * a tax number is required.
     */
    private int mTitleType = Constans.InvoiceTitleType.GOVERNMENT.getType();

    @Override
    public void initData() {
        super.initData();
        mIntentType = getIntent().getIntExtra("type", TYPE_ADD);
        if (mIntentType == TYPE_MODIFY) {
            String modifyData = getIntent().getStringExtra("data");
            // Skips parsing when the extra is missing or empty, which leaves mModifyModel null.
            if (!TextUtils.isEmpty(modifyData)) {
                mModifyModel = GsonUtil.stringToObject(modifyData, InvoiceEntity.class);
            }
        }
    }

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_add_invoice_header;
    }

    @Override
    public AddInvoiceHeaderPresenter bindPresenter() {
        return new AddInvoiceHeaderPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        tv_gov.setOnClickListener(mCustomClickListener);
        tv_company.setOnClickListener(mCustomClickListener);
        tv_personal.setOnClickListener(mCustomClickListener);
        rl_more_title.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // The cast assumes rl_title's parent is a ConstraintLayout, and the margin keeps the title
        // below the transparent status bar requested in setContentViewResId.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rl_title.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();

        // Null or empty entity fields become "", so each input is prefilled with plain text.
        if (mModifyModel != null) {
            // The saved type replaces the default so that the setInfo call below highlights the
            // stored tab.
            mTitleType = mModifyModel.getTitleType();
            et_title_name.setText(TextUtils.isEmpty(mModifyModel.getTitle()) ? "" : mModifyModel.getTitle());
            et_tax.setText(TextUtils.isEmpty(mModifyModel.getTaxNo()) ? "" : mModifyModel.getTaxNo());
            et_address.setText(TextUtils.isEmpty(mModifyModel.getAddress()) ? "" : mModifyModel.getAddress());
            et_mobile.setText(TextUtils.isEmpty(mModifyModel.getTelephone()) ? "" : mModifyModel.getTelephone());
            et_bank_name.setText(TextUtils.isEmpty(mModifyModel.getDepositBank()) ? "" : mModifyModel.getDepositBank());
            et_bank_account.setText(TextUtils.isEmpty(mModifyModel.getBankAccount()) ? "" : mModifyModel.getBankAccount());
            switch_default.setChecked(mModifyModel.getIsDefault());
        }

        // Runs in both modes so that the tab styles and row visibility match mTitleType before any
        // tap.
        setInfo(mTitleType);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;

            case R.id.btn_submit: {
                // The name is trimmed, so an entry of only spaces counts as empty and blocks the
                // request.
                String titleName = et_title_name.getText().toString().trim();
                if (TextUtils.isEmpty(titleName)) {
                    ToastUtil.showShortToast("请填写发票抬头名称");
                    return;
                }
                // Request body; scopeFlag is always 1, and the optional fields are sent even when
                // empty.
                Map<String, Object> map = new HashMap<>();
                map.put("title", titleName);
                map.put("isDefault", switch_default.isChecked());
                map.put("scopeFlag", 1);
                map.put("address", et_address.getText().toString().trim());
                map.put("telephone", et_mobile.getText().toString().trim());
                map.put("depositBank", et_bank_name.getText().toString().trim());
                map.put("bankAccount", et_bank_account.getText().toString().trim());
                map.put("titleType", mTitleType);

                // The tax number is required only for the company type. For example, company with
                // "  " trims to "" and shows a toast without sending, while government with "" is
                // accepted.
                String taxNo = et_tax.getText().toString().trim();
                if (mTitleType == Constans.InvoiceTitleType.COMPANY.getType() && TextUtils.isEmpty(taxNo)) {
                    ToastUtil.showShortToast("请填写统一社会信用代码/纳税人识别号");
                    return;
                }
                // Uppercased before sending, so "91abc" goes out as "91ABC". The field is read
                // even when its row is hidden, so a value typed under company is still sent after
                // switching to personal.
                map.put("taxNo", taxNo.toUpperCase());
                // In modify mode the entity's id selects the record to update; with no parsed
                // entity no request is made.
                if (mIntentType == TYPE_MODIFY) {
                    if (mModifyModel != null) {
                        requestUpdateInvoice(map, mModifyModel.getId());
                    }
                } else {
                    requestNewInvoice(map);
                }
            }
            break;

            case R.id.rl_more_title:
                // The arrow is rotated with the inverse of the new state, and the section's
                // visibility follows mExpand.
                mExpand = !mExpand;
                rotateArrow(iv_arrow, !mExpand);
                ll_more_info.setVisibility(mExpand ? View.VISIBLE : View.GONE);
                break;

            case R.id.tv_gov:
                // Each tab stores its type, then setInfo restyles the tabs; typed field values are
                // kept across switches.
                mTitleType = Constans.InvoiceTitleType.GOVERNMENT.getType();
                setInfo(mTitleType);
                break;

            case R.id.tv_company:
                mTitleType = Constans.InvoiceTitleType.COMPANY.getType();
                setInfo(mTitleType);
                break;

            case R.id.tv_personal:
                mTitleType = Constans.InvoiceTitleType.PERSONAL.getType();
                setInfo(mTitleType);
                break;
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.showShortToast(mIntentType == TYPE_MODIFY ? "修改成功" : "新增成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The tab matching type gets white text on a blue background and the others get gray text on a
     * stroked white one. The tax and extra rows appear only for government and company, so
     * personal or any unknown type leaves them hidden.
     */
    private void setInfo(int type) {
        tv_gov.setTextColor(Constans.InvoiceTitleType.GOVERNMENT.getType() == type ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
        tv_gov.setBackgroundResource(Constans.InvoiceTitleType.GOVERNMENT.getType() == type ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);

        tv_company.setTextColor(Constans.InvoiceTitleType.COMPANY.getType() == type ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
        tv_company.setBackgroundResource(Constans.InvoiceTitleType.COMPANY.getType() == type ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);

        tv_personal.setTextColor(Constans.InvoiceTitleType.PERSONAL.getType() == type ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
        tv_personal.setBackgroundResource(Constans.InvoiceTitleType.PERSONAL.getType() == type ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);

        // Both rows are hidden first so that only the branch for the current type decides what
        // shows.
        ll_more.setVisibility(View.GONE);
        ll_tax.setVisibility(View.GONE);
        if (Constans.InvoiceTitleType.GOVERNMENT.getType() == type) {
            ll_tax.setVisibility(View.VISIBLE);
            ll_more.setVisibility(View.VISIBLE);
            // The hint marks the number as optional for government and required for company,
            // matching the check in onClickListener.
            et_tax.setHint("统一社会信用代码/纳税人识别号,选填");
        } else if (Constans.InvoiceTitleType.COMPANY.getType() == type) {
            ll_tax.setVisibility(View.VISIBLE);
            ll_more.setVisibility(View.VISIBLE);
            et_tax.setHint("统一社会信用代码/纳税人识别号,必填");
        } else if (Constans.InvoiceTitleType.PERSONAL.getType() == type) {
        }
    }

    // ====================================================================请求============================================================

    /**
     * 新增
     *
     * @param map
     */
    private void requestNewInvoice(Map<String, Object> map) {
        // The loading indicator shows before subscribing and is hidden in the success callback
        // before onSuccess. Server errors go to onErrorStr, and exceptions thrown while building
        // the call are caught and reported by their message.
        try {
            showLoading("新增中...");
            NetManager.getBNet().requestBNewInvoiceHead(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String errorMsg) {
                    super._onError(code, errorMsg);
                    onErrorStr(errorMsg);
                }

                @Override
                public void _onSuccess(BaseApiEntity response) {
                    super._onSuccess(response);
                    hideLoading();
                    onSuccess();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * 修改
     *
     * @param map
     */
    private void requestUpdateInvoice(Map<String, Object> map, String id) {
        try {
            showLoading("修改中...");
            // Same flow as requestNewInvoice, but the record id is passed with the map so that an
            // existing title is updated.
            NetManager.getBNet().requestBUpdateInvoiceHead(id, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String errorMsg) {
                    super._onError(code, errorMsg);
                    onErrorStr(errorMsg);
                }

                @Override
                public void _onSuccess(BaseApiEntity response) {
                    super._onSuccess(response);
                    hideLoading();
                    onSuccess();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }
}
