/*
 * Tests the company's wallet. It covers recharging (allowed only after the prepay agreement is
 * signed, then paid at the cashier), the bills and account detail with their filters, single
 * transactions, the settlement settings, and applying to open a closed prepaid account. Balances
 * chain from a starting ¥98770.00: a 10000 recharge makes 108770, a ¥730 flight makes 98040, and a
 * ¥1920 hotel makes 96850 until its refund restores 98770. Filters are set through dialogs found
 * by type. Period wheels are turned by the private turn helper, which scrolls a wheel column and
 * lets the main looper settle.
 */
package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.business.BillPeriodSelectDialog;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailHotelActivity;
import com.sysafen.line.ui.activitys.business.report.BAccountDetailActivity;
import com.sysafen.line.ui.activitys.business.report.BBillListActivity;
import com.sysafen.line.ui.activitys.business.report.BTransactionDetailActivity;
import com.sysafen.line.ui.activitys.hotel.HotelCancelOrderActivity;
import com.sysafen.line.ui.fragments.order.hotel.HotelOrdersTest;
import com.sysafen.line.views.WheelColumnView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.Map;

/** B22: the company's wallet: a recharge after the prepay agreement, the bills and their details, the settlement settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CompanyWalletTest {

    /**
     * Runs before every test, so each test starts signed in as the admin with the balances the
     * assertions below start from.
     */
    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void rechargeNeedsTheSignedAgreementThenGoesToTheCashier() {
        BRechargeActivity recharge = open(BRechargeActivity.class);
        // The whole screen as one string: the starting balance of ¥98770.00, the two ways to pay
        // and the preset amounts.
        assertEquals("汇款信息 | 星航科技有限公司 | ¥98770.00 | 在线充值 | 对公转账 | 10000 | 50000 | 首充返500元 | 立即充值", texts(recharge));
        // With no signed prepay agreement, recharging only shows a toast and opens the agreement
        // screen, which next() then follows.
        tap(recharge, R.id.btn_recharge);
        assertEquals("请签署预付协议", ShadowToast.getTextOfLatestToast());
        BRechargeAgreementActivity agreement = next(recharge, BRechargeAgreementActivity.class);
        tap(agreement, R.id.btn_submit);
        // The form is checked in order, and the city comes first; the city dialog is then
        // confirmed with its default choice.
        assertEquals("请选择企业地址", ShadowToast.getTextOfLatestToast());
        tap(agreement, R.id.rl_city);
        tap(dialog().getWindow().getDecorView(), "确定");
        type(agreement, R.id.et_address, "浦东新区世纪大道100号");
        type(agreement, R.id.et_name, "王星");
        // Company.ADMIN, the value used to sign in, is also typed in as the contact phone.
        type(agreement, R.id.et_phone, Company.ADMIN);
        type(agreement, R.id.et_email, "wangxing@xinghang.cn");
        tap(agreement, R.id.btn_submit);
        BRechargeAgreementSignActivity sign = next(agreement, BRechargeAgreementSignActivity.class);
        // Signing returns through the agreement screen to the recharge screen, and the later tap
        // on recharge is no longer sent to the agreement.
        tap(sign, R.id.btn_confirm);
        back(agreement, sign);
        back(recharge, agreement);

        tap(recharge, R.id.btn_recharge);
        // With the agreement signed, recharging now checks the amount: an empty one is refused
        // first.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_recharge_amount, "500");
        tap(recharge, R.id.btn_recharge);
        // Amounts below 1000 are refused, so 500 gets this toast.
        assertEquals("充值金额不能小于1000", ShadowToast.getTextOfLatestToast());
        // an amount typed and then deleted is no amount: nothing is ordered for it
        type(recharge, R.id.et_recharge_amount, "20000");
        // Clearing the field must bring back the empty-amount toast rather than reuse the 20000
        // typed before.
        type(recharge, R.id.et_recharge_amount, "");
        tap(recharge, R.id.btn_recharge);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // Tapping the preset row fills in 10000, which the cashier then shows.
        tapRow(recharge, "10000");
        tap(recharge, R.id.btn_recharge);
        BCheckOutActivity pay = next(recharge, BCheckOutActivity.class);
        // The time on the cashier changes from run to run and is matched with [0-9:]+; the rest
        // must be exact.
        assertTrue(texts(pay), texts(pay).matches("收银台 \\| [0-9:]+ \\| 10000 \\| 支付宝支付 \\| 微信支付 \\| 支付宝支付¥10000\\.0"));
        // paid in the payment app, the recharge is in the account and among its bills, and nothing spent
        tap(pay, R.id.btn_pay);
        // Paying starts another activity whose data carries a qrcode parameter, and Screens.pay
        // completes the payment with it.
        Screens.pay(shadowOf(pay).getNextStartedActivity().getData().getQueryParameter("qrcode"));
        BTravelManegeActivity hub = open(BTravelManegeActivity.class);
        // 98770 + 10000 = 108770 in the prepaid balance, and consumption stays 0 because a
        // recharge is not spending.
        assertEquals("¥ 108770.00 | ¥ 0.00", text(hub, R.id.tv_prepay_balance) + " | " + text(hub, R.id.tv_prepay_consume));
        BAccountDetailActivity detail = open(BAccountDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("+10000.00"));
    }

    /**
     * A flight paid from the company's account comes out of it, is among its bills, and is what the month spent; a refunded one, its
     * fee; an order of an earlier month is that month's bill alone.
     */
    @Test
    public void aFlightPaidFromTheAccountComesOutOfIt() {
        // This flight is paid from the balance, and later lines show it cost ¥730.
        PayOrderEntity order = Company.flightOrder("MU5101", 3, "V", "BALANCE_PAY");
        // 李雷's order of December 2025 (¥1260), passed and paid on credit
        TravelApprovalActivity approvals = open(TravelApprovalActivity.class);
        tap(((ViewGroup) approvals.findViewById(R.id.rv_list)).getChildAt(1), "查看详情");
        OrderAuditDetailActivity audit = next(approvals, OrderAuditDetailActivity.class);
        tap(audit, "通过");
        tap(dialog(audit, CommonAlertDialog.class), "确认");
        Map<String, Object> credit = new HashMap<>();
        credit.put("payWay", "CREDIT_PAY");
        NetManager.getBNet().requestChangePay("P3001", credit).blockingFirst();
        BTravelManegeActivity hub = open(BTravelManegeActivity.class);
        assertEquals("¥ 98040.00 | ¥ 730.00", text(hub, R.id.tv_prepay_balance) + " | " + text(hub, R.id.tv_prepay_consume));
        // 账户明细 of the payer's department (研发部) has it
        BAccountDetailActivity detail = open(BAccountDetailActivity.class);
        tap(detail, R.id.ll_option);
        // The filter dialog is also looked up by its fragment tag "AccountFilterDialog", so its
        // window's gravity can be read.
        View filter = dialog(detail, CommonCustomViewDialogV2.class);
        // the filter opens in the middle of the screen, as the screen asks
        assertEquals(Gravity.CENTER, ((CommonCustomViewDialogV2) detail.getSupportFragmentManager().findFragmentByTag("AccountFilterDialog"))
                .getDialog().getWindow().getAttributes().gravity);
        tap(filter, R.id.ll_filter_dept);
        View depts = dialog(detail, CommonCustomViewDialogV3.class);
        // Tapping a row's ll_item_container picks the department; the next test taps iv_expand
        // instead to unfold it.
        tapRow(depts, "研发部", R.id.ll_item_container);
        tap(depts, R.id.tv_confirm);
        tap(filter, "确定");
        // The 730.00 row leads to a transaction that carries the flight's pay order number.
        tapRow(detail, "730.00");
        assertTrue(texts(next(detail, BTransactionDetailActivity.class)).contains("订单号 | " + order.getPayOrderNo()));
        // The month's bill summary is the flight alone: ¥730.00.
        assertEquals("¥730.00", text(open(BBillListActivity.class), R.id.tv_summary_amount));
        // another, refunded (10% of its 680 fare kept): the month's one bill counts it at that
        PayOrderEntity refunded = Company.flightOrder("MU5101", 4, "V", "BALANCE_PAY");
        Company.refund(refunded);
        BBillListActivity bills = open(BBillListActivity.class);
        YearMonth month = YearMonth.now();
        assertEquals("¥798.00", text(bills, R.id.tv_summary_amount));
        // %2$d reuses the month number, so a month numbered m with n days reads "m.1 - m.n". This
        // month's bill comes before the older ¥1,260.00 bill, which is listed last.
        assertTrue(texts(bills), texts(bills).endsWith(String.format("| %d年%d月账期 | %2$d.1 - %2$d.%d | ¥798.00 | 2025年12月账期 | 12.1 - 12.31 | ¥1,260.00",
                month.getYear(), month.getMonthValue(), month.lengthOfMonth())));
    }

    /** A hotel paid from the company's account and then cancelled is refunded into it, with the refund among its bills. */
    @Test
    public void aCancelledOrderPaidFromTheAccountGoesBackIntoIt() {
        // The hotel order is paid from the balance, and the drop that follows shows its amount:
        // 98770 − 96850 = 1920.
        HotelOrderListModel order = HotelOrdersTest.book("6001", "杭州西湖湖畔酒店", 60013, "周八");
        // paid at the cashier from the company's account
        Map<String, Object> pay = new HashMap<>();
        pay.put("payWay", "BALANCE_PAY");
        NetManager.getBNet().requestChangePay(order.getPayOrderNo(), pay).blockingFirst();
        assertEquals("¥ 96850.00", text(open(BTravelManegeActivity.class), R.id.tv_prepay_balance));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BOrderDetailHotelActivity.class).putExtra("bundle", order.getId());
        BOrderDetailHotelActivity detail = open(BOrderDetailHotelActivity.class, intent);
        tap(detail, R.id.btn_cancel);
        HotelCancelOrderActivity cancel = next(detail, HotelCancelOrderActivity.class);
        // A cancel reason is picked by its text before submitting.
        tap(cancel.getWindow().getDecorView(), "重复购买");
        tap(cancel, R.id.btn_submit);
        // The cancellation puts the full 1920 back, so the balance returns to its starting
        // 98770.00.
        assertEquals("¥ 98770.00", text(open(BTravelManegeActivity.class), R.id.tv_prepay_balance));
        BAccountDetailActivity bills = open(BAccountDetailActivity.class);
        // The refund shows as a +1920.00 entry, typed as a refund of a hotel payment.
        tapRow(bills, "+1920.00");
        assertTrue(texts(next(bills, BTransactionDetailActivity.class)).startsWith("处理成功 | 交易金额 | +1920.00 | 交易类型 | 退款 - 酒店款"));
    }

    /** A department picked inside another (研发部's 测试组) is still picked when the department list is opened again. */
    @Test
    public void aDepartmentPickedInsideAnotherStaysPicked() {
        // The new department is created under parent id 8001, which the picker then shows under
        // 研发部, so it can only be reached by unfolding that row.
        Map<String, Object> dept = new HashMap<>();
        dept.put("name", "测试组");
        dept.put("parentId", "8001");
        dept.put("managerId", "9002");
        NetManager.getBNet().requestDeptAdd(dept).blockingFirst();
        BAccountDetailActivity detail = open(BAccountDetailActivity.class);
        tap(detail, R.id.ll_option);
        View filter = dialog(detail, CommonCustomViewDialogV2.class);
        tap(filter, R.id.ll_filter_dept);
        View depts = dialog(detail, CommonCustomViewDialogV3.class);
        // iv_expand unfolds 研发部 without picking it, and only the child's row is picked.
        tapRow(depts, "研发部", R.id.iv_expand);
        tapRow(depts, "测试组", R.id.ll_item_container);
        tap(depts, R.id.tv_confirm);
        assertEquals("测试组", text(filter, R.id.tv_filter_dept));
        // opened again, its tree folded: confirmed as it is, 测试组 stays
        tap(filter, R.id.ll_filter_dept);
        // The picker is reopened and confirmed without any tap, and the child department must
        // still be the one shown.
        tap(dialog(detail, CommonCustomViewDialogV3.class), R.id.tv_confirm);
        assertEquals("测试组", text(filter, R.id.tv_filter_dept));
    }

    /** 账户明细 lists the company's own bills of the dates, amounts, type and department picked; a bill leads to its transaction. */
    @Test
    public void billsLeadToTheAccountDetailAndATransaction() {
        BBillListActivity bills = open(BBillListActivity.class);
        tap(bills, R.id.tv_summary_detail);
        BAccountDetailActivity detail = next(bills, BAccountDetailActivity.class);
        // this month's: none of the bills of December 2025
        assertTrue(texts(detail), texts(detail).endsWith("| 支出 ¥ 0.00 | 收入 ¥ 0.00 | 暂无数据"));
        // December 2025, its first day to its last, turned on the wheels: the company's two bills, not another company's
        tap(detail, R.id.ll_date);
        // The start date is set first on the wheels. Tapping tv_end_date switches the same wheels
        // to the end date, where the day is also turned, to 31日.
        View period = dialog(detail, BillPeriodSelectDialog.class);
        turn(period.findViewById(R.id.wheel_year), "2025年");
        turn(period.findViewById(R.id.wheel_month), "12月");
        tap(period, R.id.tv_end_date);
        turn(period.findViewById(R.id.wheel_year), "2025年");
        turn(period.findViewById(R.id.wheel_month), "12月");
        turn(period.findViewById(R.id.wheel_day), "31日");
        tap(period, R.id.tv_confirm);
        // For that period the company's two entries are listed, the 100000.00 recharge and the
        // 1230.00 flight spend, with totals to match.
        assertTrue(texts(detail), texts(detail).endsWith("| 2025/12/01-2025/12/31 | 筛选 | 支出 ¥ 1230.00 | 收入 ¥ 100000.00 | 充值 | 研发部 | +100000.00 | "
                + "12-01 10:00:00 | 预存 | 消费 | 机票款 | 1230.00 | 12-02 09:00:00 | 预存"));
        // opened again, the picker starts from the period picked, and confirmed as it is keeps it
        tap(detail, R.id.ll_date);
        period = dialog(detail, BillPeriodSelectDialog.class);
        // Reopened, the picker shows the period picked before instead of resetting, and confirming
        // it unchanged keeps the range.
        assertEquals("2025年12月01日 - 2025年12月31日", text(period, R.id.tv_start_date) + " - " + text(period, R.id.tv_end_date));
        tap(period, R.id.tv_confirm);
        assertEquals("2025/12/01-2025/12/31", text(detail, R.id.tv_date_range));
        // 1000-3000, 消费, 研发部: the flight alone
        tap(detail, R.id.ll_option);
        View filter = dialog(detail, CommonCustomViewDialogV2.class);
        // The amount range, entry type and department together leave only the 1230.00 flight
        // spend.
        tap(filter, "1000-3000");
        tap(filter, "消费");
        tap(filter, R.id.ll_filter_dept);
        View depts = dialog(detail, CommonCustomViewDialogV3.class);
        tapRow(depts, "研发部", R.id.ll_item_container);
        tap(depts, R.id.tv_confirm);
        tap(filter, "确定");
        assertTrue(texts(detail), texts(detail).endsWith("| 支出 ¥ 1230.00 | 收入 ¥ 0.00 | 消费 | 机票款 | 1230.00 | 12-02 09:00:00 | 预存"));
        tapRow(detail, "消费");
        BTransactionDetailActivity trx = next(detail, BTransactionDetailActivity.class);
        assertEquals("处理成功 | 交易金额 | 1230.00 | 交易类型 | 消费 - 机票款 | 订单号 | P9101001 | 原订单 | 查看原订单", texts(trx));
        tap(trx, "查看原订单");
        // This transaction has no original order to show, so the link only gives a toast.
        assertEquals("暂无原订单信息", ShadowToast.getTextOfLatestToast());
    }

    /** The period picker turned to the end date stops its day wheel on that date's day, in the middle row. */
    @Test
    public void periodPickerShowsTheEndDateOnItsWheel() {
        BBillListActivity bills = open(BBillListActivity.class);
        tap(bills, R.id.tv_summary_detail);
        BAccountDetailActivity detail = next(bills, BAccountDetailActivity.class);
        tap(detail, R.id.ll_date);
        View period = dialog(detail, BillPeriodSelectDialog.class);
        tap(period, R.id.tv_end_date);
        // Two seconds on the main looper let the day wheel's scroll finish before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String end = text(period, R.id.tv_end_date);
        // The text after 月 is the day with its 日, for example "15日", the same form as the wheel's
        // values.
        assertEquals(end.substring(end.indexOf('月') + 1), ((WheelColumnView) period.findViewById(R.id.wheel_day)).getSelectedValue());
    }

    /** Turns the wheel, as a finger does, until it stops at the value. */
    private static void turn(WheelColumnView wheel, String value) {
        // The wheel's first child is the RecyclerView that holds its values.
        RecyclerView column = (RecyclerView) wheel.getChildAt(0);
        // The target index is found by a linear search from 0, so the value must be one of the
        // adapter's values.
        int to = 0;
        while (!value.equals(((WheelColumnView.WheelAdapter) column.getAdapter()).getValue(to))) to++;
        // The scroll distance is the number of rows to move times the height of the first visible
        // row. For example, from index 3 to 11 with 40px rows it scrolls 8 × 40 = 320px, and a
        // negative difference scrolls up.
        column.smoothScrollBy(0, (to - wheel.getSelectedIndex()) * column.getChildAt(0).getHeight());
        // The smooth scroll only runs as the main looper advances, so it is idled until the wheel
        // settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void settlementShowsThePayModesAndSavesTheWarningAndTheReceivers() {
        BSettleSettingActivity settle = open(BSettleSettingActivity.class);
        // Two pay modes are enabled, each listing flight, train and hotel in that order, and the
        // third is not opened.
        assertTrue(texts(settle), texts(settle).startsWith("结算方式设置 | 已启用 | 国内机票 | 火车票 | 酒店 | 已启用 | 国内机票 | 火车票 | 酒店 | 未开通"));
        // the pay modes' items: on for the self-paid trains, and the prepaid flights and hotels
        ViewGroup selfTags = settle.findViewById(R.id.layout_self_tag);
        ViewGroup preTags = settle.findViewById(R.id.layout_pre_tag);
        // Items are indexed by that order. Prepaid flights (pre 0) share the on colour with
        // self-paid trains (self 1), while prepaid trains (pre 1) differ from prepaid hotels (pre
        // 2).
        assertEquals(((TextView) preTags.getChildAt(0)).getCurrentTextColor(), ((TextView) selfTags.getChildAt(1)).getCurrentTextColor());
        assertTrue(((TextView) preTags.getChildAt(1)).getCurrentTextColor() != ((TextView) preTags.getChildAt(2)).getCurrentTextColor());
        tap(settle, R.id.ll_pre_pay_card);
        PrePaySettingActivity prepay = next(settle, PrePaySettingActivity.class);
        assertTrue(texts(prepay), texts(prepay).contains("已启用 | 低于 5000 时自动提醒"));
        tap(prepay, R.id.ll_modify_warn);
        View warn = dialog(prepay);
        ((EditText) warn.findViewById(R.id.et_warn_amount)).setText("0");
        tap(warn, R.id.btn_confirm);
        assertEquals("请输入大于0的整数", ShadowToast.getTextOfLatestToast());
        ((EditText) warn.findViewById(R.id.et_warn_amount)).setText("8000");
        tap(warn, R.id.btn_confirm);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The saved 8000 shows on the prepay screen at once.
        assertTrue(texts(prepay), texts(prepay).contains("已启用 | 低于 8000 时自动提醒"));

        tap(prepay, R.id.ll_modify_msg);
        MsgReceiveConfigActivity msg = next(prepay, MsgReceiveConfigActivity.class);
        ((CheckBox) msg.findViewById(R.id.cb_bill_notify_assign)).setChecked(true);
        tap(msg, R.id.btn_save);
        assertEquals("请选择账单提醒的消息接收人", ShadowToast.getTextOfLatestToast());
        ((CheckBox) msg.findViewById(R.id.cb_bill_notify_assign)).setChecked(false);
        ((CheckBox) msg.findViewById(R.id.cb_bill_notify_sms)).setChecked(true);
        tap(msg, R.id.btn_save);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A fresh copy of the screen shows the SMS choice checked, so it was saved rather than
        // only kept on the open screen.
        assertTrue(open(MsgReceiveConfigActivity.class).<CheckBox>findViewById(R.id.cb_bill_notify_sms).isChecked());
    }

    /** With the prepaid account closed, its screen offers to open it: the agreement, filled in, goes to signing. */
    @Test
    public void aClosedPrepaidAccountIsAppliedFor() {
        // Turning prepayOpen to 0 for the tenant closes the prepaid account, so its screen offers
        // to apply instead.
        Map<String, Object> closed = new HashMap<>();
        closed.put("tenantId", "7001");
        closed.put("prepayOpen", 0);
        NetManager.getBNet().updateSettleConfig(closed).blockingFirst();
        // the user's name and phone, as the mine tab keeps them from the profile (the agreement's representative)
        App app = (App) RuntimeEnvironment.getApplication();
        UserInfo user = app.getUserInfo();
        PersonDetEntity me = NetManager.getNet().requestMine(new HashMap<>()).blockingFirst().getData();
        user.setName(me.getName());
        user.setPhone(me.getPhone());
        app.setUserInfo(user);
        BSettleSettingActivity settle = open(BSettleSettingActivity.class);
        tap(settle, R.id.ll_pre_pay_card);
        PrePaySettingActivity prepay = next(settle, PrePaySettingActivity.class);
        assertTrue(texts(prepay), texts(prepay).contains("未启用"));
        tap(prepay, R.id.btn_apply_open);
        PrepayAgreementActivity agreement = next(prepay, PrepayAgreementActivity.class);
        // The agreement opens filled in with the company, the representative's phone and name set
        // above, and the billing cycle.
        assertTrue(texts(agreement), texts(agreement).contains("星航科技有限公司 | 13900000001 | 王星 | 标准自然月"));
        tap(agreement, R.id.btn_submit_agreement);
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        tap(agreement, R.id.rl_select_city);
        tap(dialog().getWindow().getDecorView(), "确定");
        type(agreement, R.id.et_input_address, "浦东新区世纪大道100号");
        type(agreement, R.id.et_represent_email, "wangxing@xinghang");
        tap(agreement, R.id.btn_submit_agreement);
        // An email with no domain suffix is refused, and the full address then lets the agreement
        // go on to signing.
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        type(agreement, R.id.et_represent_email, "wangxing@xinghang.cn");
        tap(agreement, R.id.btn_submit_agreement);
        BRechargeAgreementSignActivity sign = next(agreement, BRechargeAgreementSignActivity.class);
        tap(sign, R.id.btn_confirm);
        back(agreement, sign);
        // After signing, the agreement screen closes itself.
        assertTrue(agreement.isFinishing());
        back(prepay, agreement);
        // The company record now reports the prepay agreement signed, as 1.
        assertEquals(1, NetManager.getBNet().requestCompanyInfo().blockingFirst().getData().getIsPrepaySign());
    }
}
