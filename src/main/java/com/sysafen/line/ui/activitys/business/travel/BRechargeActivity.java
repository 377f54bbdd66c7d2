/*
 * Lets a company user add money to its prepaid travel balance, either by picking a preset tier or
 * typing an amount and paying through a wallet order, or by viewing the bank account to send a
 * transfer to. initView builds the two-column tier grid and starts two requests: company info,
 * which on success fetches the tiers with the company's first-recharge flag, and the bank account
 * details, which load on their own. Tier taps and edits to the amount field both write mPayAmount,
 * and whichever happened last wins. The recharge button checks agreements and amount before
 * creating the order and opening checkout. A return of RESULT_OK from the agreement screen reloads
 * company data.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.internal.LinkedTreeMap;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.company.WalletConfigModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.company.CompanyInfoActivity;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BRechargeActivity extends BaseActivity {

    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    /**
     * Holds the WalletConfigModel tiers. It is created in initView, and initListener dereferences
     * it, so initView must run before initListener.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Stays null until getCompanyData succeeds. The recharge button treats null as an unsigned
     * prepay agreement, and the transfer tab leaves the auth rows untouched while it is null.
     */
    private CompanyInfoModel mCompanyInfoModel;

    @BindView(R.id.tv_remain_amount)
    TextView tv_remain_amount;

    @BindView(R.id.et_recharge_amount)
    EditText et_recharge_amount;
    @BindView(R.id.btn_recharge)
    Button btn_recharge;

    /**
     * Amount the next order is created for, where zero means nothing usable has been chosen. A
     * tier tap sets it to that tier's rechargeAmount, and any edit to et_recharge_amount
     * overwrites it.
     */
    private double mPayAmount;

    /**
     * Opens the agreement screen and refreshes company data when that screen returns RESULT_OK.
     */
    private ActivityResultLauncher<Intent> mPrePayLauncher;

    @BindView(R.id.tv_company)
    TextView tv_company;
    //转账
    @BindView(R.id.ll_transfer)
    LinearLayout ll_transfer;
    @BindView(R.id.ll_account_auth)
    LinearLayout ll_account_auth;
    @BindView(R.id.ll_account_auth_done)
    LinearLayout ll_account_auth_done;
    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_copy_code)
    TextView tv_copy_code;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    //充值
    @BindView(R.id.ll_recharge)
    LinearLayout ll_recharge;

    @BindView(R.id.tv_company_auth)
    TextView tv_company_auth;

    @BindView(R.id.tv_transfer_hint)
    TextView tv_transfer_hint;

    /**
     * The dial span is placed by searching the hint text for this exact value, so the hint must
     * contain it verbatim.
     */
    private String mServicePhone = "4001234567";

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_recharge;
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_recharge.setOnClickListener(mCustomClickListener);
        tv_transfer.setOnClickListener(mCustomClickListener);
        tv_copy_code.setOnClickListener(mCustomClickListener);
        btn_recharge.setOnClickListener(mCustomClickListener);
        tv_company_auth.setOnClickListener(mCustomClickListener);

        // Single selection: every tier is cleared first, and then only the tapped one is marked
        // and its amount taken. The text field is not cleared, so a later edit there replaces this
        // amount.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WalletConfigModel lModel = (WalletConfigModel) adapter.getItem(position);
                List<WalletConfigModel> lDatas = mAdapter.getData();
                for (WalletConfigModel lConfigModel : lDatas) {
                    lConfigModel.setSelect(false);
                }
                lModel.setSelect(true);
                mPayAmount = lModel.getRechargeAmount();
                mAdapter.notifyDataSetChanged();
            }
        });

        // The AndroidX result API needs this registration before the activity reaches STARTED,
        // which is why it is done while listeners are set up and not in the click handler.
        mPrePayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // The agreement screen may have changed the prepay or sign flags, so the
                    // company info and tiers are fetched again.
                    getCompanyData();
                }
            }
        });

        et_recharge_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing an amount deselects every tier, so no tile looks chosen while the typed
                // value is the one that will be charged.
                List<WalletConfigModel> lDatas = mAdapter.getData();
                if (CollectionUtils.isNotEmpty(lDatas)) {
                    for (WalletConfigModel lConfigModel : lDatas) {
                        lConfigModel.setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();

                String lStr = s.toString();
                // An emptied or unparsable field resets mPayAmount to zero.
                mPayAmount = 0;
                // Examples: "1500" gives 1500.0, an empty field gives 0, and "." throws
                // NumberFormatException, which also gives 0. A zero then blocks the recharge
                // button with the enter-an-amount toast.
                if (!TextUtils.isEmpty(lStr)) {
                    try {
                        mPayAmount = Double.parseDouble(lStr);
                    } catch (NumberFormatException e) {
                        mPayAmount = 0;
                    }
                }
            }
        });
    }

    @Override
    public void onClickListener(View pView) {
        super.onClickListener(pView);
        switch (pView.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // The two tabs swap which panel is visible and swap the highlighted background and
            // text colour between the two labels.
            case R.id.tv_recharge:
                ll_recharge.setVisibility(View.VISIBLE);
                ll_transfer.setVisibility(View.GONE);
                tv_recharge.setBackgroundResource(R.drawable.shape_rectangle_blue_5);
                tv_recharge.setTextColor(getResources().getColor(R.color.color_white));
                tv_transfer.setBackgroundResource(0);
                tv_transfer.setTextColor(getResources().getColor(R.color.color_blue_b));
                break;
            case R.id.tv_transfer:
                ll_recharge.setVisibility(View.GONE);
                ll_transfer.setVisibility(View.VISIBLE);
                tv_recharge.setBackgroundResource(0);
                tv_recharge.setTextColor(getResources().getColor(R.color.color_blue_b));
                tv_transfer.setBackgroundResource(R.drawable.shape_rectangle_blue_5);
                tv_transfer.setTextColor(getResources().getColor(R.color.color_white));
                // The account-auth rows depend on isAccountAuth. Before company info arrives they
                // keep whatever visibility they last had.
                if (mCompanyInfoModel != null) {
                    if (mCompanyInfoModel.getIsAccountAuth() == 1) {
                        ll_account_auth.setVisibility(View.GONE);
                        ll_account_auth_done.setVisibility(View.VISIBLE);
                    } else {
                        ll_account_auth.setVisibility(View.VISIBLE);
                        ll_account_auth_done.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_copy_code:
                ClipboardUtils.copyText(tv_account.getText().toString().trim());
                ToastUtil.showShortToast("复制成功");
                break;

            case R.id.btn_recharge:
                // The checks run in a fixed order: company prepay agreement, then the employee's
                // personal sign flag from App, then a non-zero amount, then the minimum. Each
                // failure shows a toast and stops; the first two also open the agreement screen.
                // Example: 999.5 fails the minimum, while 1000 passes and is sent to
                // requestWalletOrder.
                if (mCompanyInfoModel == null || mCompanyInfoModel.getIsPrepaySign() != 1) {
                    ToastUtil.showShortToast("请签署预付协议");
                    mPrePayLauncher.launch(new Intent(mContext, BRechargeAgreementActivity.class));
                    return;
                }

                // The employee record is read from the App instance; a value other than 1 sends
                // the user to the agreement screen as well.
                if (((App) getApplication()).getEmployeeInfo().getIsSign() != 1) {
                    ToastUtil.showShortToast("请签署个人授权");
                    mPrePayLauncher.launch(new Intent(mContext, BRechargeAgreementActivity.class));
                    return;
                }
                // The exact comparison with zero works because the watcher assigns a literal 0 for
                // an empty or unparsable field.
                if (mPayAmount == 0) {
                    ToastUtil.showShortToast("请输入充值金额");
                    return;
                }
                if (mPayAmount < 1000) {
                    ToastUtil.showShortToast("充值金额不能小于1000");
                    return;
                }

                requestWalletOrder(mPayAmount);
                break;
            case R.id.tv_company_auth:
                toPage(CompanyInfoActivity.class);
                break;
        }
    }

    @Override
    public void initView() {
        title_bar_value.setText("汇款信息");

        // Two columns, and the decoration is given the same span count of 2 so its spacing matches
        // the layout.
        rv_list.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        GridRecyclerViewDecoration lViewDecoration = new GridRecyclerViewDecoration(2, 15, false);
        rv_list.addItemDecoration(lViewDecoration);
        mAdapter = new BaseQuickAdapter<WalletConfigModel, BaseViewHolder>(R.layout.item_wallet_config) {
            @Override
            public void convert(BaseViewHolder pBaseViewHolder, WalletConfigModel pWalletConfigModel) {
                // The cast to int truncates, so a returnAmount of 50.9 shows as 50 in the label.
                // The first-recharge prefix is added only when the company's isFirstRecharge is 1.
                String lReturnStr = "返" + (int) pWalletConfigModel.getReturnAmount() + "元";
                // mCompanyInfoModel is non-null here because the tier list is filled only from
                // getRechargeData, which is called only after company info has loaded as non-null.
                if (mCompanyInfoModel.getIsFirstRecharge() == 1) {
                    lReturnStr = "首充" + lReturnStr;
                }
                // The bonus label is shown only when returnAmount is above zero and is hidden
                // otherwise.
                pBaseViewHolder.setGone(R.id.tv_return_amount, pWalletConfigModel.getReturnAmount() > 0);

                pBaseViewHolder.setText(R.id.tv_recharge_amount, (int) pWalletConfigModel.getRechargeAmount() + "")
                        .setText(R.id.tv_return_amount, lReturnStr);
                // The orange outline marks the selected tier, and the grey outline marks all
                // others.
                pBaseViewHolder.setBackgroundRes(R.id.ll_content, pWalletConfigModel.isSelect() ? R.drawable.shape_rectangle_white_5_stroke_orange : R.drawable.shape_rectangle_white_5_stroke_gray);
            }
        };

        rv_list.setAdapter(mAdapter);

        // Both requests show the loading dialog, and each hides it in its own onComplete.
        getCompanyData();
        getAccountData();

        setTransferHint();
    }

    /**
     * 获取企业数据信息
     */
    private void getCompanyData() {
        try {
            showLoading("加载中...");
            // The request runs on the io scheduler, and results are delivered on the main thread
            // so the callbacks can update views directly.
            NetManager.getBNet().requestCompanyInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<CompanyInfoModel>>() {
                @Override
                public void _onSuccess(BaseApiEntity<CompanyInfoModel> bean) {
                    super._onSuccess(bean);
                    mCompanyInfoModel = bean.getData();
                    if (mCompanyInfoModel != null) {

                        tv_company.setText(mCompanyInfoModel.getName());
                        tv_remain_amount.setText(StringUtils.formatRMBSymbol(mCompanyInfoModel.getBalance()));

                        mCompanyInfoModel.getIsPrepaySign();
                        if (mCompanyInfoModel != null) {
                            if (mCompanyInfoModel.getIsAccountAuth() == 1) {
                                ll_account_auth.setVisibility(View.GONE);
                                ll_account_auth_done.setVisibility(View.VISIBLE);
                            } else {
                                ll_account_auth.setVisibility(View.VISIBLE);
                                ll_account_auth_done.setVisibility(View.GONE);
                            }
                        }

                        // The tiers depend on whether the company has recharged before, so they
                        // are requested only after company info succeeds, using its flag. If the
                        // data is null, no tiers are loaded.
                        getRechargeData(mCompanyInfoModel.getIsFirstRecharge());
                    }
                }

                @Override
                public void _onError(int pI, String pS) {
                    super._onError(pI, pS);
                    // Network and server errors are reported through onErrorStr with the message
                    // the consumer provides.
                    onErrorStr(pS);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Covers exceptions thrown while building or subscribing to the request, not errors in
            // the response.
            onErrorStr(e.getMessage());
        }
    }

    private void getAccountData() {
        try {
            showLoading("加载中...");
            Map<String, Object> lStringObjectMap = new HashMap<>();
            // Requests the business-side bank_account option, which supplies the transfer panel's
            // account name, number and bank.
            lStringObjectMap.put("isBusiness", true);
            lStringObjectMap.put("optionName", "bank_account");
            NetManager.getNet().requestConfig(lStringObjectMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity bean) {
                    super._onSuccess(bean);
                    // The entity is untyped, so Gson gives the data as a LinkedTreeMap, and each
                    // field is read by its key as a String.
                    LinkedTreeMap lLinkedTreeMap = (LinkedTreeMap) bean.getData();
                    String lAccountName = (String) lLinkedTreeMap.get("accountName");
                    String lBankName = (String) lLinkedTreeMap.get("bankName");
                    String lAccount = (String) lLinkedTreeMap.get("account");

                    tv_account_name.setText(lAccountName);
                    // This text is also the source for the copy button, which copies it trimmed to
                    // the clipboard.
                    tv_account.setText(lAccount);
                    tv_bank_name.setText(lBankName);
                }

                @Override
                public void _onError(int pI, String pS) {
                    super._onError(pI, pS);
                    onErrorStr(pS);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 获取充值数据
     */
    private void getRechargeData(int pIsFirstRecharge) {
        try {
            Map<String, Object> lStringObjectMap = new HashMap<>();
            //是否首充
            lStringObjectMap.put("isFirstRecharge", pIsFirstRecharge);
            showLoading("加载中...");
            NetManager.getBNet().requestWalletConfig(lStringObjectMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<WalletConfigModel>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<List<WalletConfigModel>> bean) {
                    super._onSuccess(bean);
                    // Replacing the data also drops any earlier tier selection, but mPayAmount
                    // keeps its previous value.
                    mAdapter.setNewData(bean.getData());
                }

                @Override
                public void _onError(int pI, String pS) {
                    super._onError(pI, pS);
                    onErrorStr(pS);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }


    /**
     * 预付充值订单支付
     */
    private void requestWalletOrder(double pMount) {
        try {
            Map<String, Object> lStringObjectMap = new HashMap<>();
            //充值金额
            lStringObjectMap.put("amount", pMount);
            //支付方式
            lStringObjectMap.put("payWay", "ALI_PAY");

            showLoading("加载中...");
            NetManager.getBNet().requestWalletOrder(lStringObjectMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                @Override
                public void _onSuccess(BaseApiEntity<PayOrderEntity> bean) {
                    super._onSuccess(bean);
                    PayOrderEntity lData = bean.getData();
                    // Checkout receives the server's payAmount and the whole order serialized to
                    // JSON, with the flag marking it as a recharge order.
                    BCheckOutActivity.newInstance(BRechargeActivity.this, BCheckOutActivity.FLAG_RECHARGE_ORDER, lData.getPayAmount(), GsonUtil.objectToString(lData));
                }

                @Override
                public void _onError(int pI, String pS) {
                    super._onError(pI, pS);
                    onErrorStr(pS);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void setTransferHint() {
        // The service number is concatenated in twice, but only the first occurrence becomes
        // clickable.
        CharSequence lTransferHint = "首次汇款需不少于100000元，续充金额不限\n" +
                "上方账户是贵单位专属的示例平台差旅收款账户，贵单位需使用和单位名称一致的汇款账户汇款\n" +
                "1.如果您通过个人账户支付单位款项，为了保障贵单位及您的资金安全，请您通过个人实名信息验证，添加授权人。建议您在支付款项之前完成授权，否则会影响到单位预付款加款。\n" +
                "2.若汇款后长时间没有体现在充值余额中，请咨询贵司专属差旅顾问或拨打"+mServicePhone+" 汇款成功后，根据开票方案按每月实际消费金额提供报销凭证。\n" +
                "如有需求，请务必先联系客户经理或拨打"+mServicePhone+"\n" +
                "添加授权人为可点击弹窗个人付款协议";
        SpannableStringBuilder spanned = new SpannableStringBuilder(lTransferHint);

        // indexOf returns the first match, and endIndex is that position plus the number's length,
        // so the span covers exactly one copy of the number.
        int startIndex = lTransferHint.toString().indexOf(mServicePhone);
        int endIndex = startIndex + mServicePhone.length();

        spanned.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call, so no call permission is used.
                Intent lIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse(String.format("%s:%s", "tel", mServicePhone));
                lIntent.setData(data);
                mContext.startActivity(lIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The inherited link styling is kept and only the text colour is replaced, so the
                // number matches the tab label blue.
                ds.setColor(getResources().getColor(R.color.color_blue_b));
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ClickableSpan only receives taps once the TextView uses LinkMovementMethod.
        tv_transfer_hint.setMovementMethod(LinkMovementMethod.getInstance());
        tv_transfer_hint.setText(spanned);
    }
}
