/*
 * Runs the invoice request for one order. The caller passes a business type and an order id, and
 * the fee is fetched. The user then picks electronic or paper, an invoice header (request 1001)
 * and a recipient address (request 1002). Commit goes through the presenter, whose callbacks
 * onFee, onPayWays, onInvoice and onDeTokenSuc drive the next steps. A paper invoice needs the fee
 * and a list of pay ways cached on App before a pay-way dialog appears. The chosen way then opens
 * an external payment, asks for a token or returns to MainActivity, and onResume closes the screen
 * after the user comes back from paying.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.ApplyForInvoiceContract;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.entitys.InvoiceFeeEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ApplyForInvoicePresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceHeaderActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;

import java.util.List;

/**
 * 申请发票
 */
public class ApplyForInvoiceActivity extends BaseMvpActivity<ApplyForInvoicePresenter> implements
        ApplyForInvoiceContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.elctronics_value)
    TextView elctronicsValue;//电子

    @BindView(R.id.acept_content_rel)
    LinearLayout aceptContentRel;

    @BindView(R.id.paper_value)
    TextView paperValue;//纸质
    @BindView(R.id.passge_name_value)
    TextView passgeNameValue;//乘机人信息
    @BindView(R.id.name_value)
    TextView nameValue;//名称
    @BindView(R.id.number_value)
    TextView numberValue;//税号
    @BindView(R.id.acept_name_value)
    TextView aceptNameValue;//收件人
    @BindView(R.id.acept_phonoe_value)
    TextView aceptPhonoeValue;//收件人电话
    @BindView(R.id.acept_addr_value)
    TextView aceptAddrValue;//收件地址

    @BindView(R.id.acept_rel)
    LinearLayout aceptRel;
    @BindView(R.id.mailing_fee_value)
    TextView mailingFeeValue;//邮寄费

    @BindView(R.id.mailing_fee_rel)
    LinearLayout mailingFeeRel;

    @BindView(R.id.email_value)
    TextView emailValue;//邮箱
    @BindView(R.id.invoice_rel)
    LinearLayout invoiceRel;//发票信息
    @BindView(R.id.acept_name_rel)
    RelativeLayout aceptNameRel;
    @BindView(R.id.acept_phonoe_rel)
    RelativeLayout aceptPhonoeRel;
    @BindView(R.id.acept_addr_rel)
    RelativeLayout aceptAddrRel;
    @BindView(R.id.email_rel)
    RelativeLayout emailRel;


    /**
     * initView overwrites both values from the launching intent, so the "-1" default for the order
     * id is only what the field holds before that.
     */
    private String bizType = "", bizOrderId = "-1";
    /**
     * "-1" means no recipient address has been chosen yet. A result for request 1002 replaces it
     * with the address id, and commit refuses to go on while it is still "-1".
     */
    private String contactAddressId = "-1";
    /**
     * "-1" means no invoice header has been chosen yet. A result for request 1001 sets it, and
     * commit checks it before the address.
     */
    private String invoiceTitleId = "-1";
    private String TAG = this.getClass().getSimpleName();
    /**
     * At most one pay-way dialog is kept here. dimissBookDialog runs before each new one is built,
     * so an earlier dialog is closed rather than stacked.
     */
    private OrderBookDialog orderBookDialog;
    /**
     * Invoice fee set by onFee. It is null until the fee request answers, and without it the paper
     * path does not show the pay-way dialog, because the dialog displays its price.
     */
    private InvoiceFeeEntity data;
    /**
     * Pay order set by onInvoice and kept so onResume can tell that the user is coming back from
     * an external payment. onResume clears it.
     */
    private PayOrderEntity payOrderEntity;


    @Override
    public int setContentViewResId() {
        // Sets up the status and navigation bars through the inherited immersionBar before handing
        // back the layout id: dark status-bar text on white, with a black navigation bar.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_for_invoice;
    }


    @Override
    public ApplyForInvoicePresenter bindPresenter() {
        return new ApplyForInvoicePresenter();
    }


    @Override
    public void setFeature() {
        super.setFeature();
        // Window features must be requested before content is added to the window, so this hook
        // has to run before the layout is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Dismisses the dialog only when it is showing, but always drops the reference. The next
     * commit therefore builds a fresh dialog, and onDestroy leaves no dialog attached to a
     * finished activity.
     */
    private void dimissBookDialog() {
        if (orderBookDialog != null && orderBookDialog.isShow()) {
            orderBookDialog.dismiss();
        }
        orderBookDialog = null;
    }


    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请发票");
        Intent intent = getIntent();
        // Later code relies on both extras. bizType picks the MainActivity tab and the event sent
        // after an invoice, and bizOrderId goes into every invoice request.
        bizType = intent.getStringExtra("bizType");
        bizOrderId = intent.getStringExtra("bizOrderId");

        // A "-1" order id ends the screen here, before the fee request below is made.
        if (bizOrderId.equals("-1")) {
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }

        /**
         * 请求发票手续费
         */
        mPresenter.requestInvoiceFee();

    }

    /**
     * Handles the two picker screens started from onClick, and ignores any result other than
     * RESULT_OK. Each picker returns its choice as JSON under "Json". An empty extra, or one
     * GsonUtil cannot parse, returns early and leaves the previous selection and id untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 1001:
                    if (data != null) {

                        String info = data.getStringExtra("Json");
                        if (TextUtils.isEmpty(info)) {
                            return;
                        }

                        // Request 1001 is the header picker. Its id becomes invoiceTitleId, and
                        // its title and tax number are shown once the invoice section is made
                        // visible.
                        InvoiceEntity info_data = GsonUtil.stringToObject(info, InvoiceEntity.class);

                        if (info_data == null) {
                            return;
                        }

                        invoiceRel.setVisibility(View.VISIBLE);

                        invoiceTitleId = info_data.getId();

                        nameValue.setText(info_data.getTitle());
                        numberValue.setText(info_data.getTaxNo());

                    }

                    break;
                case 1002:
                    if (data != null) {

                        String info = data.getStringExtra("Json");
                        if (TextUtils.isEmpty(info)) {
                            return;
                        }

                        // Request 1002 is the address picker. Besides the id, the name, phone,
                        // address and email all come from the same entry.
                        ContactAddrEntity info_data = GsonUtil.stringToObject(info, ContactAddrEntity.class);

                        if (info_data == null) {
                            return;
                        }

                        contactAddressId = info_data.getId();

                        aceptContentRel.setVisibility(View.VISIBLE);
                        aceptNameValue.setText(info_data.getContactName());
                        aceptPhonoeValue.setText(info_data.getContactPhone());
                        aceptAddrValue.setText(info_data.getAddress());
                        emailValue.setText(info_data.getEmail());

                    }

                    break;
            }

        }

    }

    @Override
    public void onDeTokenSuc(String token, PayOrderEntity payOrderEntity) {
        // Quote characters are stripped from the token before use, so a token that arrives as
        // "abc" including its quotes becomes abc. The token is passed with the pay order number to
        // WXUtils.openWXMPPay.
        WXUtils.openWXMPPay(token.replaceAll("\"", ""), payOrderEntity.getPayOrderNo());
    }

    @Override
    public void onDestroy() {
        dimissBookDialog();
        super.onDestroy();
    }

    /**
     * One handler serves the six clickable views; the binding class routes each of them here.
     */
    @OnClick({R.id.back_image_value, R.id.commit_apply_value,
            R.id.new_add_invoice_value, R.id.paper_value, R.id.new_add_acept_value,
            R.id.elctronics_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.elctronics_value:
                // Kind 1 is passed for the electronic option and 2 for paper, each time with the
                // same option views and the recipient, email and fee rows.
                mPresenter.selectInvoice(1, elctronicsValue, paperValue, aceptNameRel, aceptPhonoeRel, aceptAddrRel, emailRel, aceptRel, mailingFeeRel);
                break;

            case R.id.paper_value:
                mPresenter.selectInvoice(2, elctronicsValue, paperValue, aceptNameRel, aceptPhonoeRel, aceptAddrRel, emailRel, aceptRel, mailingFeeRel);
                break;
            case R.id.new_add_invoice_value:

                // The TYPE extra carries the same value as the request code (1001 here, 1002 for
                // the address picker), and onActivityResult switches on that code.
                Intent invoice_intent = new Intent(this, InvoiceHeaderActivity.class);
                invoice_intent.putExtra("TYPE", 1001);
                startActivityForResult(invoice_intent, 1001);

                break;
            case R.id.new_add_acept_value:

                Intent addr_intent = new Intent(this, ContactAddrActivity.class);
                addr_intent.putExtra("TYPE", 1002);
                startActivityForResult(addr_intent, 1002);

                break;
            case R.id.commit_apply_value:
                // the tag "St" on the electronic option marks it as selected
                String content = (String) elctronicsValue.getTag();

                // The invoice type comes from the electronic option's tag. "St" gives ELECTRONIC;
                // any other tag, or no tag at all, gives PAPER.
                String newInvoiceType = "";
                if (!TextUtils.isEmpty(content)) {
                    if ("St".equals(content)) {
                        newInvoiceType = "ELECTRONIC";
                    } else {
                        newInvoiceType = "PAPER";
                    }

                } else {
                    newInvoiceType = "PAPER";
                }

                // A header and a recipient are both required, even for an electronic invoice. The
                // header is checked first, so a user missing both sees only the header message.
                if (invoiceTitleId.equals("-1")) {
                    ToastUtil.showShortToast("请选择发票抬头");
                    return;
                }


                if (contactAddressId.equals("-1")) {
                    ToastUtil.showShortToast("请选择收件人信息");
                    return;
                }


                // Copied to a final local so the anonymous dialog listener below can use it.
                final String finalInvoiceType = newInvoiceType;
                // Pay ways are cached on the App object across screens. If the cache is empty or
                // absent, a fetch starts and its answer arrives in onPayWays, which carries on
                // with the commit, so this click returns without showing anything.
                List<String> payWyas = ((App) getApplicationContext()).getPayWyas();
                // Electronic invoices skip the dialog and are requested at once with the ALI_PAY
                // way.
                if ("ELECTRONIC".equals(newInvoiceType)) {
                    mPresenter.requestInvoice(bizType, bizOrderId, newInvoiceType, contactAddressId, invoiceTitleId, "ALI_PAY");
                } else {
                    if (payWyas == null || payWyas.size() == 0) {
                        if (mPresenter != null)
                            mPresenter.requestPayWays(newInvoiceType, "ALI_PAY");
                        return;
                    }

                    // The dialog cannot show a price without the fee, so the user is told to retry
                    // and the fee is fetched again. The next tap on commit then gets the dialog.
                    if (data != null) {

                        dimissBookDialog();


                        // The string the dialog reports on click is sent as the last argument of
                        // requestInvoice, in the slot where the electronic path passes ALI_PAY.
                        orderBookDialog = new OrderBookDialog(this)
                                .builder()
                                .setCancelable(true)
                                .setPayWays(payWyas)
                                .setPrice(data.getPrice())
                                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                    @Override
                                    public void onClick(String activity) {
                                        mPresenter.requestInvoice(bizType, bizOrderId, finalInvoiceType, contactAddressId, invoiceTitleId, activity);
                                    }
                                });
                        orderBookDialog.show();

                    } else {
                        ToastUtil.showShortToast("正在获取开票手续费,请重试!");
                        mPresenter.requestInvoiceFee();
                    }

                }


                break;
        }
    }

    /**
     * Stores the fee for the paper path and shows its price with a ¥ prefix; a price of 10 shows
     * as ¥10.
     */
    @Override
    public void onFee(InvoiceFeeEntity data) {
        this.data = data;
        mailingFeeValue.setText(String.format("¥%s", data.getPrice()));
    }

    /**
     * Picks up a commit that was waiting for the pay-way list. A non-empty list is cached on App
     * so later commits skip the fetch, and then the same electronic or dialog branch as in onClick
     * runs. An empty or null list only shows a no-pay-ways toast.
     */
    @Override
    public void onPayWays(List<String> payWays, String finalInvoiceType, String activity) {
        if (payWays != null && payWays.size() != 0) {
            ((App) mContext.getApplicationContext()).setPayWyas(payWays);
            dimissBookDialog();
            if ("ELECTRONIC".equals(finalInvoiceType)) {
                mPresenter.requestInvoice(bizType, bizOrderId, finalInvoiceType, contactAddressId, invoiceTitleId, "ALI_PAY");
            } else {
                // If the fee is still missing, it is requested again but no dialog is shown, so
                // the user has to tap commit once more.
                if (data != null) {

                    dimissBookDialog();


                    orderBookDialog = new OrderBookDialog(this)
                            .builder()
                            .setCancelable(true)
                            .setPayWays(payWays)
                            .setPrice(data.getPrice())
                            .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                @Override
                                public void onClick(String activity) {
                                    mPresenter.requestInvoice(bizType, bizOrderId, finalInvoiceType, contactAddressId, invoiceTitleId, activity);
                                }
                            });
                    orderBookDialog.show();

                } else {
                    mPresenter.requestInvoiceFee();
                }
            }
        } else {
            ToastUtil.showShortToast("暂无支付方式");
        }
    }

    /**
     * Chooses where to go once the invoice request returns a pay order. Electronic invoices, and
     * orders with a pay amount of 0 or less, return to MainActivity. A positive amount is paid
     * through the pay way recorded on the order.
     */
    @Override
    public void onInvoice(PayOrderEntity payOrderEntity, String finalInvoiceType) {
        // Stored before branching so that onResume sees it when the user comes back from an
        // external payment.
        this.payOrderEntity = payOrderEntity;
        if ("ELECTRONIC".equals(finalInvoiceType)) {
            Intent intent = new Intent(this, MainActivity.class);
            // Each business type opens MainActivity with TYPE 100 and its own POSITION: train 3,
            // flight 1, hotel 2. Any other type starts MainActivity with no extras. The event
            // carrying bizType is sent before this screen finishes.
            if (bizType.equals(Constans.TRAIN)) {
                intent.putExtra("TYPE", 100);
                intent.putExtra("POSITION", 3);
            } else if (bizType.equals(Constans.FLIGHT)) {
                intent.putExtra("TYPE", 100);
                intent.putExtra("POSITION", 1);
            } else if (bizType.equals(Constans.HOTEL)) {
                intent.putExtra("TYPE", 100);
                intent.putExtra("POSITION", 2);
            }
            startActivity(intent);
            EventBusUtils.sendMessage(bizType);
            finish();
        } else {
            if (payOrderEntity.getPayAmount() > 0) {
                if (payOrderEntity
                        .getPayWay()
                        .equals("ALI_PAY")) {
                    String payInfo = payOrderEntity.getPayInfo();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = null;
                    // If building the URI throws, the stack trace is printed and the intent goes
                    // out with no data.
                    try {
                        content_url = Uri.parse(ValueUtils.getAlipayStr(payInfo));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(content_url);
                    // Starting the intent when no installed app can handle it throws
                    // ActivityNotFoundException, which is turned into a toast here.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showShortToast("未安装支付宝");
                    }
                } else if (payOrderEntity
                        .getPayWay()
                        .equals("CREDIT_PAY")) {
                    // Credit pay needs no outside step: the event is sent and the screen closes.
                    EventBusUtils.sendMessage(bizType);
                    finish();
                } else if (payOrderEntity.getPayWay().equals("WX_PAY")) {
                    // WX_PAY first asks the presenter for a token, and onDeTokenSuc then opens the
                    // payment with it.
                    mPresenter.requestDeToken(payOrderEntity);
                }

            } else {
                Intent intent = new Intent(this, MainActivity.class);
                if (bizType.equals(Constans.TRAIN)) {
                    intent.putExtra("TYPE", 100);
                    intent.putExtra("POSITION", 3);
                } else if (bizType.equals(Constans.FLIGHT)) {
                    intent.putExtra("TYPE", 100);
                    intent.putExtra("POSITION", 1);
                } else if (bizType.equals(Constans.HOTEL)) {
                    intent.putExtra("TYPE", 100);
                    intent.putExtra("POSITION", 2);
                }
                startActivity(intent);
                EventBusUtils.sendMessage(bizType);
                finish();
            }

        }


    }

    /**
     * Runs on every resume but only acts after onInvoice has stored a pay order, that is, when the
     * user returns from the payment launched there. ALI_PAY opens PayStatusActivity with the pay
     * way and business type. Whatever the pay way, the order is then cleared and this screen
     * finishes.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (payOrderEntity != null) {
            if (payOrderEntity
                    .getPayWay()
                    .equals("ALI_PAY")) {
                Intent intent = new Intent(this, PayStatusActivity.class);
                intent.putExtra("TYPE", payOrderEntity.getPayWay());
                intent.putExtra("TRAFFIC", bizType);
                startActivity(intent);
            }
            // Cleared before finishing so that another resume before the activity goes away does
            // not start the status screen twice.
            payOrderEntity = null;
            finish();
        }


    }
}
