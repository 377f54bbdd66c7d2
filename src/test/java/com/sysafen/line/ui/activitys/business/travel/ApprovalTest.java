/*
 * Drives the approval screens as the admin approver under Robolectric. It passes a pending travel
 * application from the approval list, rejects a flight order from its detail screen, and routes
 * two newly submitted staff orders through a one-level rule. The Screens helpers start activities
 * and follow the ones they launch (open, next), tap by text or id, and fetch the dialog on top.
 * Each screen is read as its texts joined with " | ", so assertions are substrings or regexes over
 * that string. NetManager calls check results on the backend side, and a sign-in switches the
 * current user between steps, so the order of calls matters.
 */
package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B11: the approver sees what waits on them, passes a travel application, rejects an order; the orders follow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ApprovalTest {

    /**
     * JUnit runs this before every test, so each test starts signed in as Company.ADMIN; a test
     * that needs another user signs in again itself and later switches back.
     */
    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void passAnApplication() {
        // Page 1 of the list holds what the admin started, as the assertion message says, and page
        // 0 holds what waits on the admin.
        MyApprovalListActivity list = open(MyApprovalListActivity.class);
        assertEquals("the admin started no application", "暂无数据", texts(page(list, 1)));
        View pending = page(list, 0);
        // A pending card is read as one row: the applicant's title, its status, route, dates,
        // traveller and submit time.
        assertTrue(texts(pending).contains("李雷提交的「客户回访」 | 待审批 | 北京 - 上海 | 2025-12-20 至 2025-12-22 | 出行人：李雷 | 2025年12月1日09:30"));
        // The same pending view is kept and read again after the approval, so the last check shows
        // the list refreshing in place.
        tap(pending, "审批");
        // Each tap replaces the dialog on top, so dialog() is called again after every step: pass
        // first, then a confirm dialog whose content warns the pass cannot be withdrawn.
        tap(dialog().getWindow().getDecorView(), "通过");
        assertEquals("确定通过该审批？通过后无法撤回。", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        tap(dialog().getWindow().getDecorView(), "确认");
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(pending).contains("客户回访"));

        // Application "5001" is opened by id, and its detail is expected to show 审批完成 once the
        // pass above has gone through.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelApplyDetailActivity.class).putExtra("applyId", "5001");
        assertTrue(texts(open(TravelApplyDetailActivity.class, intent)).contains("审批完成"));
    }

    @Test
    public void rejectAnOrder() {
        TravelApprovalActivity list = open(TravelApprovalActivity.class);
        // Cards are picked by their position in rv_list; the detail assertions confirm that child
        // 1 is order DD20251202001.
        ViewGroup cards = list.findViewById(R.id.rv_list);
        tap(cards.getChildAt(1), "查看详情");
        OrderAuditDetailActivity detail = next(list, OrderAuditDetailActivity.class);
        // Passing the screen text as the message makes a failed contains() print the whole screen.
        assertTrue(texts(detail), texts(detail).contains("07:30 | 上海虹桥国际机场T2 | 2时15分 | 09:45 | 北京首都国际机场T2 | 中国国际航空CA1502"));
        assertTrue(texts(detail), texts(detail).contains("订单号: DD20251202001") && texts(detail).contains("¥1260 | 未出票 待审批"));
        // Rejecting needs a reason typed into the reject dialog before 确定 submits it.
        tap(detail, "驳回");
        ((EditText) dialog().findViewById(R.id.et_reject_reason)).setText("超出差标");
        tap(dialog().getWindow().getDecorView(), "确定");
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        // On success the detail screen closes itself.
        assertTrue(detail.isFinishing());
        // the order no longer waits for approval; the decision is on its record and in the approver's history
        assertFalse(texts(open(TravelApprovalActivity.class)).contains("DD20251202001"));
        // The rejected order's record is read through the application with id "5002" and its 审批记录
        // tab.
        TravelApplyDetailActivity record = open(TravelApplyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TravelApplyDetailActivity.class).putExtra("applyId", "5002"));
        tap(record, "审批记录");
        // The timestamp is matched loosely with [-0-9: ]+ because it is set when the test runs.
        // The node, result, approver and reason must match exactly.
        assertTrue(texts(record), texts(record).matches(".*部门主管审批 \\| 驳回 \\| 王星 \\| [-0-9: ]+ \\| 超出差标.*"));
        // The approver's history holds exactly one entry, the rejection, which shows that passing
        // the application above is not counted here.
        assertEquals(1, NetManager.getBNet().requestApprovalHistory(1, 10).blockingFirst().getData().getRecords().size());
    }

    /** Orders sent for approval (to the applicant's direct manager): the one passed goes on to payment, the one rejected is cancelled; its user is told. */
    @Test
    public void theOrdersFollowTheirApprovals() {
        // The rule has a single node in orderNodeList, so each order passes through one level, the
        // 1级审批 the detail screen shows later.
        Map<String, Object> node = new HashMap<>();
        node.put("nodeIndex", 1);
        node.put("auditorType", 1);
        NetManager.getBNet().saveTravelAuditRule(Collections.singletonMap("orderNodeList", Collections.singletonList(node))).blockingFirst();
        // The two orders are booked and submitted by the staff user, because they must appear as
        // someone else's orders waiting on the admin.
        Company.signIn(Company.STAFF);
        for (PayOrderEntity order : new PayOrderEntity[]{Company.flightOrder("MU5101", 3, "V", "ALI_PAY"), Company.flightOrder("HO1251", 3, "V", "ALI_PAY")}) {
            Map<String, Object> audit = new HashMap<>();
            audit.put("bizOrderIds", order.getBizOrderIds());
            audit.put("bizType", "FLIGHT");
            // Each order goes for audit with its own bizOrderIds under bizType FLIGHT, and
            // blockingFirst waits for the submission before the next one.
            NetManager.getBNet().submitOrderAudit(audit).blockingFirst();
        }

        Company.signIn(Company.ADMIN);
        TravelApprovalActivity list = open(TravelApprovalActivity.class);
        // Screens.day(3) gives the date three days ahead, the same offset the orders were booked
        // with, so the card's date matches.
        assertTrue(texts(list), texts(list).contains("机票订单待审批：李雷、" + Screens.day(3) + "，上海-北京，请您尽快进行审批！ | ¥730"));
        // Card index 2 is opened for the first order. The list is opened again after the pass so
        // that index 2 is read from the refreshed list.
        tap(((ViewGroup) list.findViewById(R.id.rv_list)).getChildAt(2), "查看详情");
        OrderAuditDetailActivity detail = next(list, OrderAuditDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("| 李雷 | +13900000002 |") && texts(detail).contains("| 1级审批 | 审批中 | 王星 |"));
        tap(detail, "通过");
        // The confirm dialog is found by its type inside the detail activity, rather than taken as
        // whatever dialog is on top.
        tap(dialog(detail, CommonAlertDialog.class), "确认");
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        list = open(TravelApprovalActivity.class);
        tap(((ViewGroup) list.findViewById(R.id.rv_list)).getChildAt(2), "查看详情");
        detail = next(list, OrderAuditDetailActivity.class);
        tap(detail, "驳回");
        ((EditText) dialog().findViewById(R.id.et_reject_reason)).setText("超出差标");
        tap(dialog().getWindow().getDecorView(), "确定");

        // Back as the staff user, the order list shows the passed order (¥730) waiting for
        // payment, ahead of the rejected one (¥740), which is cancelled.
        Company.signIn(Company.STAFF);
        MainBusinessActivity orders = open(MainBusinessActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainBusinessActivity.class).putExtra("TYPE", 100));
        assertTrue(texts(orders), texts(orders).matches(".*待支付 \\| 上海 \\| 北京 \\| ¥730 \\| 出行人：李雷 .*已取消 \\| 上海 \\| 北京 \\| ¥740 \\| 出行人：李雷 .*"));
        // and its user is told of each, under 订单通知
        tap(orders, "消息");
        // Page 3 of the message tab is matched newest first: the cancellation, the payment
        // request, then the earlier approval notice. The time is matched loosely because it is set
        // at run time.
        assertTrue(texts(page(orders, 3)), texts(page(orders, 3)).matches(".*订单通知 7 .*您的机票订单已取消 \\| 查看订单 \\| 订单待支付 \\| [-0-9: ]+ \\| 您的机票订单待支付 \\| 查看订单 \\| 订单待审批 .*"));
    }
}
