/*
 * Drives the business flight order detail for the staff member: each test makes a flight order
 * through Company, opens its detail by the biz order id, and acts on it through the detail's
 * buttons and dialogs. The first test pays, cancels with a reason and deletes, checking the order
 * list and the backend's order count. The second shows that a cancel is refused without a reason.
 * The third signs in as admin to save an approval rule, then signs in as staff again to send an
 * insured order for approval, reads its approval and policy, and books it again after cancelling.
 */
package com.sysafen.line.ui.activitys.business.order;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.BTicketSearchActivity;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivityV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** B6: a business flight order's detail: pay, cancel with a reason, delete; its approval, policy and booking again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightOrderDetailTest {

    @Before
    public void setUp() {
        Screens.backend();
        // Tests sign in as staff, so the orders are 李雷's.
        Company.signIn(Company.STAFF);
    }

    @Test
    public void aWaitingOrderIsPayableThenCancelledThenDeleted() {
        PayOrderEntity waiting = Company.flightOrder("MU5101", 3, "V", "ALI_PAY");
        BOrderDetailFlightActivityV2 detail = detail(waiting);
        // The pattern pins the status, the amount, the airline with its flight number, and the
        // traveller in that order, allowing any text between them.
        assertTrue(texts(detail), texts(detail).matches(".*待支付 .* ¥730 \\| 规则 .*中国东方航空MU5101 .* 李雷 .*"));
        // 去支付 opens checkout, where the whole ¥730 is offered through Alipay.
        tap(detail, "去支付");
        assertTrue(texts(next(detail, BCheckOutActivityV3.class)).contains("支付宝支付¥730.0"));

        // The same detail screen is tapped again after checkout opened, without reopening it.
        tap(detail, "取消订单");
        // The reasons dialog is found by its class, and a reason is picked before confirming.
        View reasons = dialog(detail, CommonCustomViewDialogV2.class);
        tap(reasons, "取消行程");
        tap(reasons, R.id.btn_confirm);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        // A cancelled order leaves the detail for the business home, where it is listed as 已取消.
        MainBusinessActivity orders = next(detail, MainBusinessActivity.class);
        assertTrue(texts(orders), texts(orders).contains("已取消 | 上海 | 北京 | ¥730 | 出行人：李雷 | 预订人：李雷 | 预订时间"));

        // The detail is opened again to delete the cancelled order, and delete asks for
        // confirmation in an alert dialog.
        detail = detail(waiting);
        tap(detail, "删除");
        tap(dialog(detail, CommonAlertDialog.class), R.id.btn_confirm);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        next(detail, MainBusinessActivity.class);
        // but the seeded order waiting for approval
        assertEquals(1, NetManager.getBNet().requestBFlightOrderList(new HashMap<>(), new HashMap<>()).blockingFirst().getData().getTotal());
    }

    @Test
    public void anOrderIsNotCancelledWithoutAReason() {
        PayOrderEntity waiting = Company.flightOrder("MU5101", 3, "V", "ALI_PAY");
        BOrderDetailFlightActivityV2 detail = detail(waiting);
        tap(detail, "取消订单");
        // Confirming with no reason picked gives a toast and leaves the order as it was, which
        // reopening the detail shows.
        tap(dialog(detail, CommonCustomViewDialogV2.class), R.id.btn_confirm);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail(waiting)).contains("待支付"));
    }

    /**
     * An insured order sent for approval under the company's rule (王星 approves its orders): the detail tells whom it
     * waits for, shows the approval's progress, the traveller's ID and the policy bought, and reminds the approver;
     * cancelled, the order is booked again from its detail, on its route.
     */
    @Test
    public void anOrderInApprovalShowsItsProgressAndPolicyAndIsBookedAgain() {
        // The approval rule is saved as the admin; the staff member signs in again afterwards to
        // book.
        Company.signIn(Company.ADMIN);
        // One approval node, with 王星 fixed as its approver by user id and name.
        Map<String, Object> node = new HashMap<>();
        node.put("nodeIndex", 1);
        node.put("auditorType", 3);
        node.put("fixedUserIds", "9001");
        node.put("fixedUserNames", "王星");
        NetManager.getBNet().saveTravelAuditRule(Collections.singletonMap("orderNodeList", Collections.singletonList(node))).blockingFirst();
        Company.signIn(Company.STAFF);
        // The extra INS01 argument makes this an insured order, and the policy screen later shows
        // the policy at ¥30.
        PayOrderEntity order = Company.flightOrder("MU5101", 3, "V", "ALI_PAY", "INS01");
        Map<String, Object> audit = new HashMap<>();
        audit.put("bizOrderIds", order.getBizOrderIds());
        audit.put("bizType", "FLIGHT");
        // The order's biz order ids are sent for approval as a FLIGHT audit, so the detail shows
        // 待审批.
        NetManager.getBNet().submitOrderAudit(audit).blockingFirst();

        BOrderDetailFlightActivityV2 detail = detail(order);
        assertTrue(texts(detail), texts(detail).matches(".*待审批 .*等待王星审批 .*李雷 \\| 身份证：310101199002020022 .*"));
        tap(detail, R.id.ll_approval);
        // The approval dialog lists one level, still in progress, with 王星 as approver.
        assertEquals("审批详情 | 1级审批 | 审批中 | 王星", texts(dialog(detail, CommonCustomViewDialogV2.class)));
        tap(detail, "催办");
        assertEquals("已催办", ShadowToast.getTextOfLatestToast());
        tap(detail, "保险详情");
        BInsuranceDetailActivity policy = next(detail, BInsuranceDetailActivity.class);
        assertTrue(texts(policy), texts(policy).matches("保单详情 \\| 航空意外险 \\| 未投保 \\| 航空意外险 \\| 订单号：P\\d+ \\| ¥30 \\| 李雷 \\| 保单    ¥30 .*"));

        // The detail is reopened before cancelling and again after, so that 再次预订 is offered on the
        // cancelled order.
        detail = detail(order);
        tap(detail, "取消订单");
        tap(dialog(detail, CommonCustomViewDialogV2.class), "取消行程");
        tap(dialog(detail, CommonCustomViewDialogV2.class), R.id.btn_confirm);
        detail = detail(order);
        tap(detail, "再次预订");
        // Booking again asks for confirmation, then opens the search on the same route, which
        // lists the same flight.
        tap(dialog(detail, CommonAlertDialog.class), R.id.btn_confirm);
        BTicketSearchActivity search = next(detail, BTicketSearchActivity.class);
        assertTrue(texts(search), texts(search).contains("中国东方航空MU5101") && texts(search).contains("00:55 | +1天"));
    }

    /**
     * Opens the detail with the order's biz order id in the id extra.
     */
    private static BOrderDetailFlightActivityV2 detail(PayOrderEntity order) {
        return open(BOrderDetailFlightActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), BOrderDetailFlightActivityV2.class)
                .putExtra("id", order.getBizOrderId()));
    }
}
