/*
 * Drives the refund of a ticketed business flight through Robolectric screens, from the order
 * detail to the apply screen, its confirmation and the places the refund shows afterwards. Each
 * test starts from the state setUp builds: a staff member signed in and one flight order booked
 * and paid, held in ticketed. The helper refundFromDetail opens that order's detail, taps the
 * refund button and confirms the alert, so both tests begin on the apply screen. One test walks a
 * full voluntary refund; the other checks what the apply screen refuses, and in which order.
 */
package com.sysafen.line.ui.activitys.business.order;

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

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.order.ApplyRefundFlightDialog;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;

import com.sysafen.line.ui.activitys.business.travel.BTravelManegeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B7: a refund of a ticketed business flight, from its order detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightRefundTest {

    /**
     * Set again in setUp before each test; its bizOrderId is what both the refund helper and the
     * price-breakdown check open the order detail with.
     */
    private PayOrderEntity ticketed;

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.STAFF);
        ticketed = Company.flightOrder("CA1501", 2, "Y", "BALANCE_PAY"); // paid from the company's account
        // The order is paid here so each test starts from a paid order rather than one still
        // waiting for payment.
        Screens.pay(ticketed.getPayInfo());
    }

    @Test
    public void aVoluntaryRefundIsApplied() {
        BApplyRefundFlightActivity apply = refundFromDetail();
        tapRow(apply.getWindow().getDecorView(), "李雷");
        tap(apply, R.id.cl_reason_1);
        tap(apply, "下一步");
        BApplyRefundFlightConfirmActivity confirm = next(apply, BApplyRefundFlightConfirmActivity.class);
        // The texts of the screen are passed as the assertion message, so a failure prints what
        // the screen actually showed.
        assertTrue(texts(confirm), texts(confirm).contains("退票乘客 | 李雷 | 自愿退票 | （按航司规则收取手续费） | 计划有变"));
        // 10% of the 1240 fare, more than 24 hours before departure (the airline's rule)
        assertTrue(texts(confirm), texts(confirm).contains("退票手续费\t\t¥124/人 | 联系电话 | 13900000002 | 退票明细 | ¥1290 | ¥124 | 预计退款 | ¥1166"));
        // Submitting only opens the ApplyRefundFlightDialog; the application is sent from its
        // confirm button, after which the success toast appears and the main business screen is
        // started. The expected refund comes from the confirmation above: the 1290 total less the
        // 124 fee gives 1166.
        tap(confirm, "提交");
        tap(dialog(confirm, ApplyRefundFlightDialog.class), R.id.btn_confirm);
        assertEquals("退票申请成功", ShadowToast.getTextOfLatestToast());
        MainBusinessActivity orders = next(confirm, MainBusinessActivity.class);
        // the refund, at what comes back
        assertTrue(texts(orders), texts(orders).contains("待退票 | 北京 | 上海 | ¥1166 | 出行人：李雷"));
        // which goes back into the account that paid it; the month's spend is the fee it kept
        BTravelManegeActivity hub = open(BTravelManegeActivity.class);
        assertEquals("¥ 98646.00 | ¥ 124.00", text(hub, R.id.tv_prepay_balance) + " | " + text(hub, R.id.tv_prepay_consume));
        // the order's 价格明细 shows the refund too
        BOrderDetailFlightActivityV2 detail = open(BOrderDetailFlightActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), BOrderDetailFlightActivityV2.class).putExtra("id", ticketed.getBizOrderId()));
        // The expense row opens the price breakdown as a dialog, whose texts are read next.
        tap(detail, R.id.ll_expanse);
        String fees = texts(dialog(detail));
        assertTrue(fees, fees.contains("退机票订单 | ¥1166"));
    }

    /** The refund needs a passenger and a reason; an involuntary one (a delayed flight) needs proof. */
    @Test
    public void aRefundNeedsAPassengerAReasonAndForADelayProof() {
        BApplyRefundFlightActivity apply = refundFromDetail();
        // The checks run in a fixed order, passenger, then reason, then proof, each with its own
        // toast.
        tap(apply, "下一步");
        assertEquals("请选择退票乘客", ShadowToast.getTextOfLatestToast());
        tapRow(apply.getWindow().getDecorView(), "李雷");
        tap(apply, "下一步");
        assertEquals("请选择退票原因", ShadowToast.getTextOfLatestToast());
        // Unlike cl_reason_1 in the first test, this reason also asks for proof.
        tap(apply, R.id.cl_reason_3);
        tap(apply, "下一步");
        assertEquals("请上传证明材料", ShadowToast.getTextOfLatestToast());
        // After three refused attempts no activity has been started, so validation stopped each
        // one before the confirmation screen.
        assertEquals(null, shadowOf(apply).getNextStartedActivity());
    }

    /**
     * Needs setUp's ticketed order; it returns the apply screen that the detail started once the
     * alert was confirmed.
     */
    private BApplyRefundFlightActivity refundFromDetail() {
        BOrderDetailFlightActivityV2 detail = open(BOrderDetailFlightActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), BOrderDetailFlightActivityV2.class).putExtra("id", ticketed.getBizOrderId()));
        tap(detail, "退票");
        tap(dialog(detail, CommonAlertDialog.class), R.id.btn_confirm);
        return next(detail, BApplyRefundFlightActivity.class);
    }
}
