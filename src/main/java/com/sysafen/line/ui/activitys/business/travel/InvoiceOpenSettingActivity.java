/*
 * Runs the invoice management settings screen. The tenant's invoice configuration loads through
 * the presenter, and the invoice title count loads straight from the network. The screen shows the
 * bill day and one invoice type per travel category, and the user changes them through
 * confirmation and picker dialogs. Every change, whether bill day or invoice type, is sent as a
 * full parameter map built from the cached config object plus the selected bill day, so all save
 * paths share that state. The contract callbacks clear the in-flight flag and either commit the
 * bill day or roll it back.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.InvoiceManageContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceManageConfigVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.business.InvoiceManagePresenter;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 开票管理设置页
 */
public class InvoiceOpenSettingActivity extends BaseMvpActivity<InvoiceManagePresenter> implements InvoiceManageContract.View {

    public static final int RESULT_DATA_CHANGE = 2001;

    /**
     * Purchaser type codes stored in the config's domestic flight purchaser field; the picker maps
     * them to radio ids 100 (company) and 101 (personal).
     */
    private static final int PURCHASER_COMPANY = 1;
    private static final int PURCHASER_PERSONAL = 2;

    // 票据字段键
    public static final String ITEM_FLIGHT = "flight";
    public static final String ITEM_HOTEL = "hotel";
    public static final String ITEM_TRAIN = "train";
    public static final String ITEM_INTER_FLIGHT = "inter_flight";

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.ll_train)
    LinearLayout ll_train;

    @BindView(R.id.ll_inner_flight)
    LinearLayout ll_inner_flight;

    @BindView(R.id.ll_global_flight)
    LinearLayout ll_global_flight;

    @BindView(R.id.ll_hotel)
    LinearLayout ll_hotel;

    @BindView(R.id.iv_tip_bill)
    ImageView ivTipBill;
    @BindView(R.id.tv_bill_1)
    TextView tvBill1;
    @BindView(R.id.tv_bill_10)
    TextView tvBill10;
    @BindView(R.id.tv_bill_20)
    TextView tvBill20;
    @BindView(R.id.tv_flight_value)
    TextView tvFlightValue;
    @BindView(R.id.tv_inter_flight_value)
    TextView tvInterFlightValue;
    @BindView(R.id.tv_hotel_value)
    TextView tvHotelValue;
    @BindView(R.id.tv_train_value)
    TextView tvTrainValue;
    @BindView(R.id.ll_invoice_title)
    LinearLayout llInvoiceTitle;   // 开票抬头入口
    @BindView(R.id.tv_invoice_title_desc)
    TextView tvInvoiceTitleDesc;

    /**
     * Dialog fragments are kept in fields so a repeat tap can dismiss any still-added copy before
     * a new one is shown under the same tag.
     */
    private CommonCustomViewDialogV2 mRuleDialog;
    private CommonCustomViewDialogV2 mPurchaserTipDialog;
    private CommonCustomViewDialogV2 mBillDayTipDialog;
    private CommonCustomViewDialogV3 mTicketSelectDialog;
    /**
     * Last config received from the server, changed in place by picker choices; it is null until
     * onLoadInvoiceConfig runs, and the picker and save paths check for that.
     */
    private InvoiceManageConfigVO invoiceConfigVO;

    /**
     * Set once from the server on first load, then only by user confirmation or rollback;
     * mServerBillDay is updated on success and copied back here on failure.
     */
    private Integer mSelectBillDay; // 1 / 10 / 20
    private Integer mServerBillDay; // 服务端返回，用于回滚

    /**
     * These labels double as the values compared against invoiceTypeToText output, so their text
     * must match the strings in invoiceTypeToText and textToInvoiceType exactly; each option's
     * radio id is its index in the array.
     */
    private final String[] flightOptions =
            {"数电票（航空运输电子客票行程单）", "数电票（普通发票）"};

    private final String[] interFlightOptions =
            {"数电票（普通发票）"};
    private final String[] hotelOptions =
            {"数电票（普通发票）"};
    private final String[] trainOptions =
            {"数电票（普通发票）"};
    /**
     * Purchaser labels in radio id order: index 0 becomes id 100 (company) and index 1 becomes id
     * 101 (personal).
     */
    private final String[] purchaserOptions = {"单位名称", "个人"};

    /**
     * Set when a single-category update is sent and cleared by both update callbacks; while it is
     * set, further picker saves are dropped.
     */
    private boolean isRequesting = false;

    /**
     * Only the back icon is bound here; every other click is wired in initListener.
     */
    @OnClick(R.id.back_image_value)
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_image_value) {
            finish();
            return;
        }
    }

    @Override
    public int setContentViewResId() {
        // Status bar styling is applied before the layout id is returned, so it runs as part of
        // setting up the content view.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_invoice_open_setting;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public InvoiceManagePresenter bindPresenter() {
        return new InvoiceManagePresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        initBillDayClick();
        // Each row opens the shared picker with its category key, and the key decides the option
        // list and dialog title.
        ll_inner_flight.setOnClickListener(v -> showSelectDialog(ITEM_FLIGHT));
        ll_global_flight.setOnClickListener(v -> showSelectDialog(ITEM_INTER_FLIGHT));
        ll_hotel.setOnClickListener(v -> showSelectDialog(ITEM_HOTEL));
        ll_train.setOnClickListener(v -> showSelectDialog(ITEM_TRAIN));
        ivTipBill.setOnClickListener(v -> showBillDayTipDialog());
        llInvoiceTitle.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, InvoiceTitleListActivity.class);
            // scopeFlag 1 matches the value sent in requestInvoiceTitleList, so the list screen
            // and the count shown here use the same scope.
            intent.putExtra("scopeFlag", 1);
            startActivity(intent);
        });
        findViewById(R.id.tv_rule_detail).setOnClickListener(v -> showRuleDialog());
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("开票管理");
        // Both loads start independently; the config arrives in onLoadInvoiceConfig and the title
        // count in onLoadInvoiceTitleList, in either order.
        mPresenter.requestInvoiceConfigDetail();
        requestInvoiceTitleList();
    }

    /**
     * Caches the config before filling the UI, because the picker and save paths read the cached
     * object rather than the views.
     */
    @Override
    public void onLoadInvoiceConfig(InvoiceManageConfigVO invoiceConfigVO) {
        this.invoiceConfigVO = invoiceConfigVO;
        fillUiFromConfig(invoiceConfigVO);
    }

    /**
     * Shows the number of invoice titles; a null list leaves the previous text unchanged.
     */
    public void onLoadInvoiceTitleList(List<InvoiceTitleVO> dataList) {
        if(dataList != null){
           tvInvoiceTitleDesc.setText("共"+dataList.size()+"个");
        }
    }

    /**
     * Commits the bill day as saved, so a later failure rolls back to this value, and marks the
     * result OK for the caller.
     */
    @Override
    public void onUpdateConfigSuccess() {
        isRequesting = false;
        ToastUtil.showShortToast("设置成功");
        mServerBillDay = mSelectBillDay;
        setResult(RESULT_OK);
    }

    /**
     * Restores the bill day to the last saved value and redraws the category labels from the
     * cached config object.
     */
    @Override
    public void onUpdateConfigFail(String message) {
        isRequesting = false;
        ToastUtil.showShortToast(message);
        rollbackBillDayUi();
        fillUiFromConfig(invoiceConfigVO);
    }

    /**
     * 说明弹窗
     */
    private void showRuleDialog() {
        // Dismissing an added instance first keeps only one rule dialog on screen when the link is
        // tapped again.
        if (mRuleDialog != null && mRuleDialog.isAdded()) {
            mRuleDialog.dismiss();
        }

        View contentView = getLayoutInflater().inflate(R.layout.dialog_invoice_rule_content, null, false);
        LinearLayout llRuleGroup = contentView.findViewById(R.id.ll_rule_group);

        // 规则数据：第一个为一级标题，第二个为数据行
        Object[][] sections = new Object[][]{
                {"国内机票", new String[][]{{"电子行程单", "具体行程信息", "数字化航空运输电子客票行程单", "9%"}, {
                    "增值税发票", "*生产经营服务*代订机票费", "数字化电子普通发票", "6%"
                }}},
                {"国际/中国港澳台机票", new String[][]{
                        {"增值税发票", "*生产经营服务*代订机票费", "数字化电子普通发票", "6%"}
                }},
                {"酒店", new String[][]{
                        {"增值税发票", "*生产经营服务*代订酒店费", "数字化电子普通发票", "6%"}
                }},
                {"火车票", new String[][]{
                        {"火车票", "具体行程信息", "火车票", "9%"}
                }},
                {"服务费", new String[][]{
                        {"增值税发票", "*生产经营服务*代订服务费", "数字化电子普通发票/专票", "6%"}
                }},
                {"保险费", new String[][]{
                        {"增值税发票", "*生产经营服务*代订保险费", "数字化电子普通发票/专票", "6%"}
                }}
        };

        // Each section holds a title string followed by its rows; the casts below rely on that
        // shape, so a new section must keep index 0 a String and index 1 a String[][].
        for (Object[] section : sections) {
            // 一级标题
            TextView tvTitle = new TextView(this);
            tvTitle.setText((String) section[0]);
            tvTitle.setTextSize(15f);
            tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            tvTitle.setPadding(dp2px(16), dp2px(12), dp2px(16), dp2px(8));
            llRuleGroup.addView(tvTitle);

            // 表格容器，每组独立
            LinearLayout llTable = new LinearLayout(this);
            llTable.setOrientation(LinearLayout.VERTICAL);
            llTable.setBackgroundResource(R.drawable.bg_white_radius_8);

            // 表头行
            String[] header = new String[]{"发票类型", "开票内容", "发票性质", "税率"};
            // Every table gets the same four-column header, and each data row needs four cells to
            // line up with it.
            llTable.addView(makeRuleRow(header, true));

            // 数据行
            String[][] rows = (String[][]) section[1];
            for (String[] row : rows) {
                llTable.addView(makeRuleRow(row, false));
            }
            llRuleGroup.addView(llTable);
        }

        // A fresh dialog is built on each call because the content view is inflated per call.
        mRuleDialog = new CommonCustomViewDialogV2();
        mRuleDialog.setTitle("开票细则");
        mRuleDialog.setCustomView(contentView);
        mRuleDialog.setMaxHeightDp(560); // 设置最大高度
        mRuleDialog.show(getSupportFragmentManager(), "InvoiceRule");
    }

    /**
     * 生成一行表格
     */
    private LinearLayout makeRuleRow(String[] cells, boolean isHeader) {
        // Cells share the row width by weight from a zero base width; the second column gets 1.6
        // against 1 for the others, so in a four-cell row it takes about 1.6/4.6 of the width.
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(getResources().getColor(isHeader ? R.color.color_f5f6f7 : R.color.white));

        for (int i = 0; i < cells.length; i++) {
            TextView tv = new TextView(this);
            tv.setText(cells[i]);
            tv.setTextSize(12f);
            tv.setTextColor(getResources().getColor(isHeader ? R.color.color_666666 : R.color.color_333333));
            tv.setPadding(dp2px(8), dp2px(8), dp2px(8), dp2px(8));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, i == 1 ? 1.6f : 1f);
            lp.rightMargin = 1;
            tv.setLayoutParams(lp);
            row.addView(tv);
        }
        return row;
    }

    /**
     * Converts dp to pixels with rounding: at density 2.75, 16 dp gives 44 + 0.5 = 44.5, truncated
     * to 44; 12 dp gives 33.5, truncated to 33.
     */
    private int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One listener serves all three bill day chips and maps the tapped view id to 1, 10 or 20; any
     * other id returns without action.
     */
    private void initBillDayClick() {
        View.OnClickListener click = v -> {
            int days;
            if (v.getId() == R.id.tv_bill_1) days = 1;
            else if (v.getId() == R.id.tv_bill_10) days = 10;
            else if (v.getId() == R.id.tv_bill_20) days = 20;
            else return;
            // Tapping the day that is already selected does nothing, so an unchanged value opens
            // no dialog and sends no request.
            if (days == mSelectBillDay) return;
            String content = String.format("账单日修改后将于下一账单周期生效，当前账单不受影响。确认修改为每月%s号吗？", days);
            // The dialog callback needs an effectively final copy because days is assigned in
            // branches.
            int finalDays = days;
            new CommonAlertDialog().setContent(content)
                    .setConfirmStr("确认")
                    .setCancelStr("取消")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            // The selection reaches the UI before the request, so the chip moves
                            // at once; onUpdateConfigFail moves it back to mServerBillDay if the
                            // save fails.
                            mSelectBillDay = finalDays;
                            refreshBillDayUi();
                            saveBillDay();
                        }
                    }).showDialog(getSupportFragmentManager());
        };
        tvBill1.setOnClickListener(click);
        tvBill10.setOnClickListener(click);
        tvBill20.setOnClickListener(click);
    }

    /**
     * Exactly one chip is selected when mSelectBillDay is 1, 10 or 20; calling equals on a boxed
     * constant keeps a null selection from throwing and leaves all three unselected.
     */
    private void refreshBillDayUi() {
        tvBill1.setSelected(Integer.valueOf(1).equals(mSelectBillDay));
        tvBill10.setSelected(Integer.valueOf(10).equals(mSelectBillDay));
        tvBill20.setSelected(Integer.valueOf(20).equals(mSelectBillDay));
    }

    private void rollbackBillDayUi() {
        mSelectBillDay = mServerBillDay;
        refreshBillDayUi();
    }

    /**
     * Sends the bill day together with every category field from the cached config, so the update
     * carries the whole configuration; if the config has not loaded, only billDay is sent.
     */
    private void saveBillDay() {
        Map<String, Object> params = new HashMap<>();
        params.put("billDay", mSelectBillDay);
        // 带上其他字段
        if (invoiceConfigVO != null) {
            params.put("domesticFlightInvoiceCode", invoiceConfigVO.getDomesticFlightInvoiceCode());
            params.put("domesticFlightPurchaserType", invoiceConfigVO.getDomesticFlightPurchaserType());
            // Show texts are rebuilt from the codes rather than read from the stored show-text
            // fields, so an unknown code is sent with an empty show text.
            params.put("domesticFlightShowText", invoiceTypeToText(invoiceConfigVO.getDomesticFlightInvoiceCode()));
            params.put("intlFlightInvoiceCode", invoiceConfigVO.getIntlFlightInvoiceCode());
            params.put("intlFlightShowText", invoiceTypeToText(invoiceConfigVO.getIntlFlightInvoiceCode()));
            params.put("hotelInvoiceCode", invoiceConfigVO.getHotelInvoiceCode());
            params.put("hotelShowText", invoiceTypeToText(invoiceConfigVO.getHotelInvoiceCode()));
            params.put("trainInvoiceCode", invoiceConfigVO.getTrainInvoiceCode());
            params.put("trainShowText", invoiceTypeToText(invoiceConfigVO.getTrainInvoiceCode()));
        }
        mPresenter.updateInvoiceConfig(params);
    }

    /**
     * Same dismiss-then-recreate pattern as the rule dialog, with a fixed explanation text and a
     * smaller 420 dp height cap.
     */
    private void showBillDayTipDialog() {
        if (mBillDayTipDialog != null && mBillDayTipDialog.isAdded()) {
            mBillDayTipDialog.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(
                "账单日，即每月生成账单日期。一个账单周期为上个账单日至本账单日前一日，比如上账单日为每月1日，9月1日账单周期为：8月1日至8月31日。\n\n" +
                        "账单日修改后将于下一账单周期生效，当期账单不受影响。生效后不可立即再做修改，需在新的账单日后方可修改。\n\n" +
                        "账单出账后进入 14 天账期，须于最后还款日（账单日后 14 天）前完成付款，逾期将暂停预订服务。"
        );
        mBillDayTipDialog = new CommonCustomViewDialogV2();
        mBillDayTipDialog.setTitle("账单日说明");
        mBillDayTipDialog.setCustomView(contentView);
        mBillDayTipDialog.setMaxHeightDp(420);
        mBillDayTipDialog.show(getSupportFragmentManager(), "BillDayTip");
    }


    /**
     * Opened from the tip icon inside the domestic flight picker, so it can appear on top of the
     * ticket select dialog.
     */
    private void showPurchaserTipDialog() {
        if (mPurchaserTipDialog != null && mPurchaserTipDialog.isAdded()) {
            mPurchaserTipDialog.dismiss();
        }
        // 自定义内容布局（图标样例）
        View contentView = getLayoutInflater().inflate(R.layout.dialog_purchaser_tip_content, null, false);
        ImageView ivCompany = contentView.findViewById(R.id.iv_purchaser_company_sample);
        ImageView ivPersonal = contentView.findViewById(R.id.iv_purchaser_personal_sample);
        ivCompany.setImageResource(R.drawable.icon_purchaser_company_sample);
        ivPersonal.setImageResource(R.drawable.icon_purchaser_personal_sample);
        mPurchaserTipDialog = new CommonCustomViewDialogV2();
        mPurchaserTipDialog.setTitle("购方信息说明");
        mPurchaserTipDialog.setCustomView(contentView);
        mPurchaserTipDialog.setMaxHeightDp(560);
        mPurchaserTipDialog.show(getSupportFragmentManager(), "PurchaserTip");
    }


    /**
     * 弹窗选择器，一次只需要选择一个字段
     */
    private void showSelectDialog(String type) {
        // An unknown key returns before any dialog is built.
        String[] options;
        String dialogTitle;
        switch (type) {
            case ITEM_FLIGHT:
                options = flightOptions;
                dialogTitle = "国内机票票据设置";
                break;
            case ITEM_TRAIN:
                options = trainOptions;
                dialogTitle = "火车票票据设置";
                break;
            case ITEM_HOTEL:
                options = hotelOptions;
                dialogTitle = "酒店票据设置";
                break;
            case ITEM_INTER_FLIGHT:
                options = interFlightOptions;
                dialogTitle = "国际/中国港澳台机票票据设置";
                break;
            default:
                return;
        }
        // 当前值字符串
        String currentValue = getCurrentShowText(type);
        // Preselects the option whose text equals the saved value; if the saved code maps to no
        // option, such as an empty or unknown code, the first option is used instead.
        String selectedOption = "";
        for (int i = 0; i < options.length; i++) {
            if (options[i].equals(currentValue)) {
                selectedOption = options[i];
                break;
            }
        }
        // 判空后再赋值
        if (TextUtils.isEmpty(selectedOption)) {
            selectedOption = options[0];
        }
        // 弹窗选择器
        showTicketSelectDialog(dialogTitle, options, selectedOption, (which, selectedValue, purchaser) -> {
            // Compares against the saved config, not the dialog's starting selection, so
            // confirming an unchanged choice sends nothing.
            boolean textSame = selectedValue.equals(getCurrentShowText(type));
            // purchaserSame is false only when a purchaser was chosen and it differs from the
            // stored one; a null purchaser, which any option other than the flight itinerary
            // option gives, counts as unchanged.
            boolean purchaserSame = (purchaser != null && !purchaser.equals(invoiceConfigVO == null ? null : invoiceConfigVO.getDomesticFlightPurchaserType()))
                    ? false
                    : true;
            if (textSame && purchaserSame) return;
            // The cached config and the row label change before the request, and the request then
            // sends that updated config.
            updateLocalShowText(type, selectedValue, purchaser);
            startUpdateSingleConfig(type, selectedValue, purchaser);
        });
    }

    /**
     * 通用弹窗选择器
     */
    private void showTicketSelectDialog(String title, String[] options, String selected, OnTicketSelectListener listener) {
        if (mTicketSelectDialog != null && mTicketSelectDialog.isAdded()) {
            mTicketSelectDialog.dismiss();
        }
        // Domestic flight mode is detected from the title text, so the title set in
        // showSelectDialog must keep containing that phrase for the purchaser selector to appear.
        boolean isDomesticFlight = title.contains("国内机票");
        // 使用普通布局作为内容
        View contentView = getLayoutInflater().inflate(R.layout.view_ticket_select_content, null, false);
        RadioGroup radioGroup = contentView.findViewById(R.id.radio_group);
        // 内嵌的购方信息选择器
        final LinearLayout llPurchaserSelector = new LinearLayout(this);
        llPurchaserSelector.setOrientation(LinearLayout.VERTICAL);
        // The purchaser block is always created, but it stays hidden and empty unless this is the
        // domestic flight picker.
        llPurchaserSelector.setVisibility(View.GONE); // 初始隐藏
        // 内部 RadioGroup
        final RadioGroup rgPurchaser = new RadioGroup(this);
        rgPurchaser.setOrientation(RadioGroup.VERTICAL);
        if (isDomesticFlight) {
            // 购方信息标题行
            LinearLayout titleRow = new LinearLayout(this);
            titleRow.setOrientation(LinearLayout.HORIZONTAL);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            titleRow.setPadding(dp2px(32), dp2px(4), dp2px(16), dp2px(4));

            TextView tvTitle = new TextView(this);
            tvTitle.setText("购方信息");
            tvTitle.setTextSize(14f);
            tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            titleRow.addView(tvTitle);

            ImageView ivTip = new ImageView(this);
            LinearLayout.LayoutParams tipIvParams = new LinearLayout.LayoutParams(dp2px(16), dp2px(16));
            tipIvParams.leftMargin = dp2px(4);
            ivTip.setLayoutParams(tipIvParams);
            ivTip.setImageResource(R.drawable.icon_tips);
            ivTip.setOnClickListener(v -> showPurchaserTipDialog());
            titleRow.addView(ivTip);
            llPurchaserSelector.addView(titleRow);

            // A missing config or missing purchaser type falls back to company.
            int currentPurchaser = (invoiceConfigVO != null && invoiceConfigVO.getDomesticFlightPurchaserType() != null)
                    ? invoiceConfigVO.getDomesticFlightPurchaserType() : PURCHASER_COMPANY;

            for (int i = 0; i < purchaserOptions.length; i++) {
                RadioButton rb = new RadioButton(this);
                // Ids 100 and 101 keep the purchaser buttons apart from the main option ids 0 and
                // 1, and the confirm handler reads them back by these numbers.
                rb.setId(100 + i);
                rb.setText(purchaserOptions[i]);
                rb.setTextSize(15f);
                rb.setTextColor(getResources().getColor(R.color.color_333333));
                rb.setButtonDrawable(null);
                rb.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.order_radio_style), null);
                rb.setCompoundDrawablePadding(dp2px(12));
                rb.setGravity(Gravity.CENTER_VERTICAL);
                rb.setPadding(dp2px(32), 0, dp2px(16), 0);
                rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, dp2px(44)));
                rgPurchaser.addView(rb);
            }
            // Any stored value other than PURCHASER_PERSONAL, such as 1 or an unexpected number,
            // checks the company button.
            rgPurchaser.check(currentPurchaser == PURCHASER_PERSONAL ? 101 : 100);
            llPurchaserSelector.addView(rgPurchaser);
        }
        // ID分配: 0,1 为主选项；100,101 为子选项
        radioGroup.removeAllViews();
        // Stays -1 when selected matches no option; then nothing is checked and the purchaser
        // block stays hidden.
        int checkIdx = -1;
        for (int i = 0; i < options.length; i++) {
            RadioButton rb = new RadioButton(this);
            // The id equals the option index, so the confirm handler can index options with the
            // checked id directly.
            rb.setId(i);
            rb.setText(options[i]);
            rb.setTextSize(16f);
            rb.setTextColor(getResources().getColor(R.color.black));
            rb.setButtonDrawable(null);
            rb.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.order_radio_style), null);
            rb.setCompoundDrawablePadding(dp2px(12));
            rb.setGravity(Gravity.CENTER_VERTICAL);
            rb.setPadding(dp2px(16), 0, dp2px(16), 0);
            rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, dp2px(48)));

            // Shows the purchaser block when the user taps the itinerary option and hides it for
            // the plain invoice option.
            if (isDomesticFlight) {
                int finalIdx = i;
                rb.setOnClickListener(v -> {
                    if ("数电票（航空运输电子客票行程单）".equals(options[finalIdx])) {
                        llPurchaserSelector.setVisibility(View.VISIBLE);
                    } else {
                        llPurchaserSelector.setVisibility(View.GONE);
                    }
                });
            }

            if (options[i].equals(selected)) checkIdx = i;
            radioGroup.addView(rb);

            // The purchaser block is added as a child of the main RadioGroup right after the
            // itinerary button, so it sits under that option in the list.
            if (isDomesticFlight && "数电票（航空运输电子客票行程单）".equals(options[i])) {
                // 在该RadioButton后紧接着添加购方信息选择器
                radioGroup.addView(llPurchaserSelector, new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        // Checking by id does not fire the buttons' click listeners, so visibility is set here by
        // hand to match the initial option.
        if (checkIdx != -1) {
            radioGroup.check(checkIdx);
            // 同步初始显隐状态
            if (isDomesticFlight) {
                llPurchaserSelector.setVisibility("数电票（航空运输电子客票行程单）".equals(options[checkIdx]) ? View.VISIBLE : View.GONE);
            }
        }

        mTicketSelectDialog = new CommonCustomViewDialogV3();
        mTicketSelectDialog.setTitle(title);
        mTicketSelectDialog.setCustomView(contentView);
        mTicketSelectDialog.setMaxHeightDp(480);

        mTicketSelectDialog.setOnConfirmClickListener(() -> {
            // Returns -1 when nothing is checked; then the listener is skipped and the dialog just
            // closes.
            int idx = radioGroup.getCheckedRadioButtonId();
            if (idx != -1 && listener != null) {
                // Safe as an index only because each main button's id equals its position in
                // options.
                String selectedText = options[idx];
                Integer purchaserType = null;
                if (isDomesticFlight && "数电票（航空运输电子客票行程单）".equals(selectedText)) {
                    // 从内部 RadioGroup 获取购方信息
                    int purchaserId = rgPurchaser.getCheckedRadioButtonId();
                    // Id 101 maps to personal; 100 or no checked button maps to company.
                    purchaserType = (purchaserId == 101) ? PURCHASER_PERSONAL : PURCHASER_COMPANY;
                }
                listener.onSelect(idx, selectedText, purchaserType);
            }
            // The dialog is dismissed whether or not a choice was reported.
            mTicketSelectDialog.dismiss();
        });
        // 标准显示
        mTicketSelectDialog.show(getSupportFragmentManager(), "TicketSelect");
    }

    /**
     * index is the option position, selectedValue is its label, and purchaserType is non-null only
     * for the domestic flight itinerary option.
     */
    public interface OnTicketSelectListener {
        void onSelect(int index, String selectedValue, Integer purchaserType);
    }

    /**
     * Writes the chosen label and its backend code into the cached config and the row label; with
     * no config loaded nothing changes, not even the label.
     */
    private void updateLocalShowText(String type, String selectedText, Integer purchaserType) {
        if (invoiceConfigVO == null) {
            return;
        }
        switch (type) {
            case ITEM_FLIGHT:
                invoiceConfigVO.setDomesticFlightShowText(selectedText);
                invoiceConfigVO.setDomesticFlightInvoiceCode(textToInvoiceType(selectedText));
                // A null purchaser keeps the stored type, so choosing the plain invoice option
                // leaves the previous purchaser in the config.
                if (purchaserType != null) {
                    invoiceConfigVO.setDomesticFlightPurchaserType(purchaserType);
                }
                tvFlightValue.setText(selectedText);
                break;
            case ITEM_INTER_FLIGHT:
                invoiceConfigVO.setIntlFlightShowText(selectedText);
                invoiceConfigVO.setIntlFlightInvoiceCode(textToInvoiceType(selectedText));
                tvInterFlightValue.setText(selectedText);
                break;
            case ITEM_HOTEL:
                invoiceConfigVO.setHotelShowText(selectedText);
                invoiceConfigVO.setHotelInvoiceCode(textToInvoiceType(selectedText));
                tvHotelValue.setText(selectedText);
                break;
            case ITEM_TRAIN:
                invoiceConfigVO.setTrainShowText(selectedText);
                invoiceConfigVO.setTrainInvoiceCode(textToInvoiceType(selectedText));
                tvTrainValue.setText(selectedText);
                break;
        }
    }

    /**
     * Sends the same full map as saveBillDay; type and selectedText are already in the cached
     * config through updateLocalShowText, so they are not read here.
     */
    private void startUpdateSingleConfig(String type, String selectedText, Integer purchaserType) {
        if (invoiceConfigVO == null) {
            ToastUtil.showShortToast("租户信息异常");
            return;
        }
        // When a request is already in flight this save is dropped, but the local config and label
        // keep the new choice.
        if (isRequesting) return;
        // Needs the bill day from the first config load, since billDay is part of every update.
        if (mSelectBillDay == null) {
            ToastUtil.showShortToast("账单配置加载中，请稍后重试");
            return;
        }
        isRequesting = true;
        Map<String, Object> params = new HashMap<>();
        params.put("billDay", mSelectBillDay);
        if (invoiceConfigVO != null) {
            params.put("domesticFlightInvoiceCode", invoiceConfigVO.getDomesticFlightInvoiceCode());
            params.put("domesticFlightPurchaserType", invoiceConfigVO.getDomesticFlightPurchaserType());
            params.put("domesticFlightShowText", invoiceTypeToText(invoiceConfigVO.getDomesticFlightInvoiceCode()));
            params.put("intlFlightInvoiceCode", invoiceConfigVO.getIntlFlightInvoiceCode());
            params.put("intlFlightShowText", invoiceTypeToText(invoiceConfigVO.getIntlFlightInvoiceCode()));
            params.put("hotelInvoiceCode", invoiceConfigVO.getHotelInvoiceCode());
            params.put("hotelShowText", invoiceTypeToText(invoiceConfigVO.getHotelInvoiceCode()));
            params.put("trainInvoiceCode", invoiceConfigVO.getTrainInvoiceCode());
            params.put("trainShowText", invoiceTypeToText(invoiceConfigVO.getTrainInvoiceCode()));
        }
        mPresenter.updateInvoiceConfig(params);
    }

    // 获取当前已保存的显示值
    private String getCurrentShowText(String type) {
        // Returns empty when no config is loaded, which makes the picker fall back to its first
        // option.
        if (invoiceConfigVO == null) return "";
        switch (type) {
            case ITEM_FLIGHT:
                return invoiceTypeToText(invoiceConfigVO.getDomesticFlightInvoiceCode());
            case ITEM_INTER_FLIGHT:
                return invoiceTypeToText(invoiceConfigVO.getIntlFlightInvoiceCode());
            case ITEM_HOTEL:
                return invoiceTypeToText(invoiceConfigVO.getHotelInvoiceCode());
            case ITEM_TRAIN:
                return invoiceTypeToText(invoiceConfigVO.getTrainInvoiceCode());
        }
        return "";
    }

    // 后端值转文本
    private String invoiceTypeToText(String code) {
        // Maps backend codes to the exact option labels; any other code, null included, gives an
        // empty string.
        if ("ELECTRONIC_PAPER".equals(code)) return "数电票（航空运输电子客票行程单）";
        if ("ELECTRONIC".equals(code)) return "数电票（普通发票）";
        return "";
    }

    // 文本转后端值
    private String textToInvoiceType(String text) {
        // Inverse of invoiceTypeToText; text that matches neither label gives an empty code.
        if ("数电票（航空运输电子客票行程单）".equals(text)) return "ELECTRONIC_PAPER";
        if ("数电票（普通发票）".equals(text)) return "ELECTRONIC";
        return "";
    }

    private void fillUiFromConfig(InvoiceManageConfigVO invoiceConfigVO) {
        if (invoiceConfigVO == null) return;

        // 账单日回显
        if (mSelectBillDay == null) {  // 首次才设置，防止覆盖用户选择
            // Bill day comes from the server only while mSelectBillDay is null, so a later reload
            // does not overwrite a user change; the category labels are redrawn on every call.
            mSelectBillDay = invoiceConfigVO.getBillDay();
            mServerBillDay = invoiceConfigVO.getBillDay();
            refreshBillDayUi();
        }
        // Unknown or null codes show as empty text in their rows.
        tvFlightValue.setText(invoiceTypeToText(invoiceConfigVO.getDomesticFlightInvoiceCode()));
        tvInterFlightValue.setText(invoiceTypeToText(invoiceConfigVO.getIntlFlightInvoiceCode()));
        tvHotelValue.setText(invoiceTypeToText(invoiceConfigVO.getHotelInvoiceCode()));
        tvTrainValue.setText(invoiceTypeToText(invoiceConfigVO.getTrainInvoiceCode()));
    }


    /**
     * Fetches invoice titles directly through the network layer with scope 1, subscribing on the
     * IO scheduler and delivering results on the main thread.
     */
    public void requestInvoiceTitleList() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("scopeFlag", 1);
            NetManager.getBNet().requestInvoiceTitleList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceTitleVO>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            InvoiceOpenSettingActivity.this.onErrorStr(error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InvoiceTitleVO>> order) {
                            super._onSuccess(order);
                            // Hides the loading state before showing the count; a null data list
                            // leaves the count text unchanged.
                            InvoiceOpenSettingActivity.this.hideLoading();
                            List<InvoiceTitleVO> dataList = order.getData();
                            InvoiceOpenSettingActivity.this.onLoadInvoiceTitleList(dataList);
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing to the request are caught here;
            // errors from the request itself arrive in _onError.
            e.printStackTrace();
        }
    }
}
