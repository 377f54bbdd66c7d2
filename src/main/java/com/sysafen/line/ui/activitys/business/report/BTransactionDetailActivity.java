/*
 * Transaction detail screen that receives one serialized wallet bill through its Intent and builds
 * the detail rows in code rather than from layout rows. initData reads the bill and either passes
 * it to bindData or shows an error and finishes. bindData adds a title and value row for each
 * field through addInfoRow, which skips rows whose value is empty, so the number of rows depends
 * on which bill fields are filled. Refund bills get two extra rows, and the last row is a link
 * that opens the original order for flight bills.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.config.enums.BizType;
import com.sysafen.line.entitys.BTenantWalletBillVO;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
    * @Name    交易详情
    */
public class BTransactionDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ll_info_container)
    LinearLayout ll_info_container;

    private static final String KEY_BILL = "bill_data";

    /**
     * The bill goes in as a Serializable extra under KEY_BILL, the same key initData reads back.
     */
    public static void newInstance(Context context,BTenantWalletBillVO bill) {
        Intent intent = new Intent(context, BTransactionDetailActivity.class);
        intent.putExtra(KEY_BILL, bill);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        super.initData();
        // getSerializableExtra returns null when the extra is absent, and the else branch then
        // reports an error and closes the screen.
        BTenantWalletBillVO bill =
                (BTenantWalletBillVO) getIntent().getSerializableExtra(KEY_BILL);

        if (bill != null) {
            bindData(bill);
        } else {
            onErrorStr("数据异常");
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back icon uses the base class's mCustomClickListener, and onClickListener below
        // finishes when it sees the iv_back id.
        iv_back.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 绑定数据
     */
    private void bindData(BTenantWalletBillVO bill) {

        // 顶部状态

        tv_status.setText("处理成功");

        // Only the exact string REFUND marks a refund; calling equals on the literal means a null
        // order type simply counts as not a refund.
        boolean isRefund = "REFUND".equals(bill.getOrderType());

        // 构建明细

        // 交易金额
        boolean isIncome = bill.isIncome();
        // Income gets a leading plus and orange text, and other amounts show as formatAmount
        // returns them, so -12.5 appears as -12.50 with no extra sign.
        addInfoRow(
                "交易金额",
                (isIncome ? "+" : "") + formatAmount(bill.getAmount()),
                isIncome ? 0xFFFF8F1F : 0xFF222222,
                null
        );

        // 交易类型
        String typeText = buildTypeText(bill);
        addInfoRow("交易类型", typeText, 0xFF222222, null);

        // 订单号
        addInfoRow("订单号", bill.getTrxNo(), 0xFF222222, null);

        // 退款额外字段
        if (isRefund) {
            // The order id is shown as the refund number.
            addInfoRow("退款单号",
                    bill.getOrderId(),
                    0xFF222222,
                    null);

            // formatSpendTime returns an empty string for a blank time, and addInfoRow then leaves
            // out this row.
            addInfoRow("退款时间",
                    formatSpendTime(bill.getSpendTime()),
                    0xFF222222,
                    null);
        }

        // 原订单
        addInfoRow(
                "原订单",
                "查看原订单",
                0xFF222222,
                v -> toOriginOrder(bill)
        );
    }

    /**
     * Joins the spend type and the business label with " - ", for example spend type X with biz
     * type FLIGHT gives "X - 机票款"; an unknown biz type returns the spend type alone, and if that
     * is also empty the type row is skipped.
     */
    private String buildTypeText(BTenantWalletBillVO bill) {

        String spendType = emptyToDefault(bill.getSpendType(), "");

        String bziType = getRemarkByBziType(bill.getBizType());

        if (TextUtils.isEmpty(bziType)) return spendType;

        return spendType + " - " + bziType;
    }


    /**
     * 跳转原订单
     */
    private void toOriginOrder(BTenantWalletBillVO bill) {
        // A null or empty order id shows a message and stops before any navigation.
        if (TextUtils.isEmpty(bill.getOrderId())) {
            onErrorStr("暂无原订单信息");
            return;
        }

        //跳转进原订单操作
        if (bizTypeEquals(bill.getBizType(), BizType.FLIGHT)) {
            if (bill.getOrderId() != null) {
                Intent intent = new Intent(mContext, BOrderDetailFlightActivityV2.class);
                intent.putExtra("id", bill.getOrderId());
                startActivity(intent);
            }
        } else if (bizTypeEquals(bill.getBizType(), BizType.HOTEL)) {

        } else if (bizTypeEquals(bill.getBizType(), BizType.TRAIN)) {

        }
    }

    /**
     * 动态添加行
     */
    private void addInfoRow(String title,
                            String value,
                            int color,
                            View.OnClickListener click) {

        // A null or empty value means neither the row nor its divider is added.
        if (TextUtils.isEmpty(value)) return;

        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(
                dp2px(16),
                dp2px(14),
                dp2px(16),
                dp2px(14)
        );
        row.setGravity(Gravity.CENTER_VERTICAL);

        // 左侧标题
        TextView tvTitle = new TextView(this);
        tvTitle.setText(title);
        tvTitle.setTextColor(0xFF666666);
        tvTitle.setTextSize(14);

        // Zero width with weight 1 gives the title all leftover width, which pushes the value to
        // the right edge.
        LinearLayout.LayoutParams leftParams =
                new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1
                );

        row.addView(tvTitle, leftParams);

        // 右侧值
        TextView tvValue = new TextView(this);
        tvValue.setText(value);
        // Clickable values are always drawn in link blue, overriding the colour passed in.
        tvValue.setTextColor(
                click != null ? 0xFF0B52D1 : color
        );
        tvValue.setTextSize(14);

        if (click != null) {
            tvValue.setOnClickListener(click);
        }

        LinearLayout.LayoutParams rightParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

        row.addView(tvValue, rightParams);

        // 分割线
        View line = new View(this);
        line.setBackgroundColor(0xFFEEEEEE);

        LinearLayout.LayoutParams lineParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp2px(1)
                );
        line.setLayoutParams(lineParams);

        // The row and then its divider are appended, so rows appear in the order bindData calls
        // this method.
        ll_info_container.addView(row);
        ll_info_container.addView(line);
    }

    private String formatAmount(BigDecimal amount) {
        // A null amount shows as 0.00; other amounts round half-up to two places (3.005 becomes
        // 3.01), and toPlainString avoids exponent notation.
        if (amount == null) return "0.00";
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String formatSpendTime(String timeStr) {

        if (timeStr == null || TextUtils.isEmpty(timeStr.trim())) {
            return "";
        }

        // Only strings of 10 to 13 digits are read as epoch times: 10 digits are treated as
        // seconds and multiplied by 1000 (1700000000 becomes 1700000000000 ms), longer ones as
        // milliseconds; any other text is returned unchanged.
        if (timeStr.matches("^\\d{10,13}$")) {
            try {
                long timestamp = Long.parseLong(timeStr);
                if (timeStr.length() == 10) {
                    timestamp *= 1000;
                }

                SimpleDateFormat sdf =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

                // DateFormat.format accepts a Number as milliseconds, so the boxed long is
                // formatted in the device's default time zone.
                return sdf.format(timestamp);

            } catch (NumberFormatException ignored) {
            }
        }

        return timeStr;
    }

    private boolean bizTypeEquals(String s, BizType bizType) {
        // Compares against the enum constant's name; a null string never matches.
        if (s != null && s.equals(bizType.name())) {
            return true;
        } else {
            return false;
        }
    }

    private String getRemarkByBziType(String bizType) {

        // A null or unrecognised biz type gives an empty label, which buildTypeText treats as
        // having no suffix.
        if (bizType == null) return "";

        if (bizType.equals(BizType.FLIGHT.name())) {
            return "机票款";
        } else if (bizType.equals(BizType.HOTEL.name())) {
            return "酒店款";
        } else if (bizType.equals(BizType.TRAIN.name())) {
            return "火车票款";
        }

        return "";
    }

    private int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, for example 1dp at density
        // 2.625 gives 3.125, which becomes 3.
        return (int) (dp * scale + 0.5f);
    }

    private String emptyToDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

}
