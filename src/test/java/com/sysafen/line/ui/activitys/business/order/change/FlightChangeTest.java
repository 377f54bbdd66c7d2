package com.sysafen.line.ui.activitys.business.order.change;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.order.ApplyChangeFlightDialog;
import com.sysafen.line.dialogs.order.ChangeNewOldDialog;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.ui.activitys.business.order.BInsuranceDetailActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.business.travel.BTravelManegeActivity;
import com.sysafen.line.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/** B8: a change of a ticketed business flight to another flight, from its order detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightChangeTest {

    private PayOrderEntity ticketed;

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.STAFF);
        ticketed = Company.flightOrder("CA1501", 2, "Y", "BALANCE_PAY", "INS01"); // paid from the company's account
        Screens.pay(ticketed.getPayInfo());
    }

    /**
     * 改签 on the detail, for a plan change, to another airline's flight a day later in economy: that is no change
     * but a new ticket bought first and paid at the cashier, the old one refunded less the airline's refund fee. The new
     * ticket keeps the old order's insurance, and the cashier charges what the button shows.
     */
    @Test
    public void aTicketIsChangedToAnotherAirlinesFlightAndTheNewTicketPaid() {
        BApplyChangeFlightListActivity flights = flightsADayLater();
        assertTrue(texts(flights), texts(flights).matches(".*改签：北京 - 上海 .* 09:00 \\| 11:10 .*CA1501 .* 680 .*"));
        tapRow(flights.getWindow().getDecorView(), "11:00", R.id.ll_content);
        BApplyChangeFlightQuoteActivityV2 quote = next(flights, BApplyChangeFlightQuoteActivityV2.class);
        tapRow(quote.getWindow().getDecorView(), "¥1240");
        tap(dialog(quote, ChangeNewOldDialog.class), R.id.btn_next);
        BApplyChangeFlightConfirmActivityV2 confirm = next(quote, BApplyChangeFlightConfirmActivityV2.class);
        // the new ticket with the old order's insurance (30); the old ticket's refund: its 1320 (with its insurance) less the
        // airline's 10% refund fee
        TextView next = confirm.findViewById(R.id.btn_next);
        assertEquals("支付新机票¥1320\n原机票退款¥1196后续将退回至原账户", next.getText().toString());
        // the bottom bar is tall enough to show both lines whole, and leaves the price its one line
        assertTrue(next.getHeight() >= next.getLayout().getHeight() + next.getTotalPaddingTop() + next.getTotalPaddingBottom());
        assertEquals(1, ((TextView) confirm.findViewById(R.id.tv_new_amount)).getLineCount());
        tap(confirm, R.id.btn_next);
        assertEquals("请阅读并同意航空运输总条件", ShadowToast.getTextOfLatestToast());
        ((CheckBox) confirm.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(confirm, R.id.btn_next);
        tap(dialog(confirm, ChangeNewOldDialog.class), R.id.btn_next);

        BCheckOutActivity checkout = next(confirm, BCheckOutActivity.class);
        // the cashier shows the new flight and charges what the button showed
        assertTrue(texts(checkout), texts(checkout).contains("北京 | 上海 | 中国东方航空MU5102  "
                + DateUtils.getFormatToday("yyyy-MM-dd", 3).substring(5) + "  11:00  起飞 | ") && texts(checkout).endsWith("支付宝支付¥1320.0"));
        OrderFlightListModel changed = NetManager.getBNet().requestBFlightOrderList(new HashMap<>(), new HashMap<>())
                .blockingFirst().getData().getRecords().get(2);
        assertEquals("MU5102 " + DateUtils.getFormatToday("yyyy-MM-dd", 3) + " WAIT_PAY 1320",
                changed.getFlightNo() + " " + changed.getDepDate() + " " + changed.getOrderStatus() + " " + changed.getOrderAmount());
        // the new ticket is of the same business trip (因公) as the one changed
        assertEquals("订单详情-因公", text(detail(changed.getId()), R.id.title_bar_value));
        // paid in the payment app, the new ticket is ticketed and the old one refunded with what the button promised, back
        // into the company's account that paid it
        tap(checkout, R.id.btn_pay);
        Screens.pay(shadowOf(checkout).getNextStartedActivity().getData().getQueryParameter("qrcode"));
        String old = texts(detail(ticketed.getBizOrderId()));
        assertTrue(old, old.startsWith("订单详情-因公 | 待退票 | ¥1196 | "));
        BTravelManegeActivity hub = open(BTravelManegeActivity.class);
        assertEquals("¥ 98646.00", text(hub, R.id.tv_prepay_balance));
    }

    /**
     * The same flight a day later, on the same airline, in business class: a change under the airline's change rule
     * (free), paid for what the dearer fare costs more; the ticket changed waits for the change.
     */
    @Test
    public void aTicketIsChangedToTheSameAirlinesLaterFlightForTheFaresDifference() {
        BApplyChangeFlightListActivity flights = flightsADayLater();
        tapRow(flights.getWindow().getDecorView(), "09:00", R.id.ll_content);
        BApplyChangeFlightQuoteActivityV2 quote = next(flights, BApplyChangeFlightQuoteActivityV2.class);
        tapRow(quote.getWindow().getDecorView(), "商务舱\t|\t托运行李额30kg");
        BApplyChangeFlightConfirmActivityV2 confirm = next(quote, BApplyChangeFlightConfirmActivityV2.class);
        assertTrue(texts(confirm), texts(confirm).contains("不加收任何改签手续费"));
        assertEquals("提交改签，支付¥1860", ((TextView) confirm.findViewById(R.id.btn_next)).getText().toString());
        tap(confirm, R.id.btn_next);
        tap(dialog(confirm, ApplyChangeFlightDialog.class), R.id.btn_confirm);

        assertTrue(texts(next(confirm, BCheckOutActivity.class)).contains("支付宝支付¥1860.0"));
        List<OrderFlightListModel> orders = NetManager.getBNet().requestBFlightOrderList(new HashMap<>(), new HashMap<>())
                .blockingFirst().getData().getRecords();
        assertEquals("WAIT_CHANGE", orders.get(1).getOrderStatus());
        assertEquals("CA1501 " + DateUtils.getFormatToday("yyyy-MM-dd", 3) + " WAIT_PAY 1860", orders.get(2).getFlightNo() + " "
                + orders.get(2).getDepDate() + " " + orders.get(2).getOrderStatus() + " " + orders.get(2).getOrderAmount());
        // the change is of the same business trip (因公) as the ticket changed
        assertEquals("订单详情-因公", text(detail(orders.get(2).getId()), R.id.title_bar_value));
    }

    /** Its only passenger is picked already; unpicked, or without a reason, no date is asked for. */
    @Test
    public void aChangeNeedsAPassengerAndAReason() {
        BApplyChangeFlightActivityV2 apply = changeFromDetail();
        tap(apply, "选择改签日期");
        assertEquals("请选择改签原因", ShadowToast.getTextOfLatestToast());
        tapRow(apply.getWindow().getDecorView(), "李雷");
        tap(apply, R.id.cl_reason_2);
        tap(apply, "选择改签日期");
        assertEquals("请选择改签乘客", ShadowToast.getTextOfLatestToast());
    }

    private BApplyChangeFlightListActivity flightsADayLater() {
        BApplyChangeFlightActivityV2 apply = changeFromDetail();
        tap(apply, R.id.cl_reason_1);
        tap(apply, "选择改签日期");
        Screens.pickDate(DateUtils.getFormatToday("yyyy-MM-dd", 3));
        return next(apply, BApplyChangeFlightListActivity.class);
    }

    private BOrderDetailFlightActivityV2 detail(String id) {
        return open(BOrderDetailFlightActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), BOrderDetailFlightActivityV2.class).putExtra("id", id));
    }

    private BApplyChangeFlightActivityV2 changeFromDetail() {
        BOrderDetailFlightActivityV2 detail = detail(ticketed.getBizOrderId());
        // the ticket and its policy, each with its number, and the policy's tag
        assertTrue(texts(detail), texts(detail).matches(".* 李雷 \\| 身份证：310101199002020022 \\| 票号：TK\\d+ \\| 保单号：BD\\d+ \\| 已投保 .*"));
        // and its 保险详情: the policy issued, on the header and on its row
        tap(detail, "保险详情");
        String policy = texts(next(detail, BInsuranceDetailActivity.class));
        assertTrue(policy, policy.matches("保单详情 \\| 航空意外险 \\| 已投保 \\| .* \\| 李雷 \\| 保单  已投保  ¥30 .*"));
        tap(detail, R.id.btn_change);
        tap(dialog(detail, CommonAlertDialog.class), R.id.btn_confirm);
        return next(detail, BApplyChangeFlightActivityV2.class);
    }
}
