/*
 * Checks the business message center behind the 消息 tab: each kind's tab shows its unread count,
 * reading a message lowers the badge on the main screen, and order and approval messages open
 * their order or application. Messages come from what the tests do through the business network
 * calls, such as booking a flight, sending it for approval or deciding an application, on top of
 * what the backend seeds. Users are switched with Company.signIn between steps, so each step sees
 * the messages, to-dos and unread count of whoever is signed in at that moment.
 */
package com.sysafen.line.ui.fragments.business;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.MsgDetailActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.business.travel.MyApprovalListActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyDetailActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B12: the message center of the 消息 tab: its kinds, a system message read in full, the unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MessagesTest {

    @Before
    public void setUp() {
        Screens.backend();
        // Most steps run as the staff user; the approval test switches to the admin and back.
        Company.signIn(Company.STAFF);
    }

    @Test
    public void aSystemMessageIsReadInFull() {
        MainBusinessActivity main = open(MainBusinessActivity.class);
        tap(main, "消息");
        // The message center is the fourth fragment in the main screen's manager; this lookup
        // depends on that order.
        Fragment center = main.getSupportFragmentManager().getFragments().get(3);
        // each kind's tab shows its unread count; the empty to-dos say so
        assertTrue(texts(center.getView()), texts(center.getView()).startsWith("待办通知 | 订单通知 1 | 审批通知 | 系统通知 1 | 暂无数据"));
        ((View) Screens.find(center.getView(), "系统通知 1").getParent()).performClick();
        // Lets the tab switch and the list's reload finish before the badge and rows are read.
        Screens.idle();
        // The badge sums the unread messages of all kinds: one order message plus one system
        // message gives 2.
        assertEquals("2", text(main, R.id.tv_msg_badge));
        tapRow(center.getView(), "系统维护通知");
        MsgDetailActivity detail = next(main, MsgDetailActivity.class);
        assertEquals("消息详情 | 系统维护通知 | 2025-12-01 09:00:00 | 本周六 22:00-24:00 系统维护，期间暂停预订。", texts(detail));
        // Opening the system message marks it read, so the badge drops from 2 to 1.
        assertEquals("1", text(main, R.id.tv_msg_badge));

        // an order booked is told under 订单通知, and the message opens it; so does the seeded one
        PayOrderEntity order = Company.flightOrder("MU5101", 3, "V", "ALI_PAY");
        // A fresh main screen makes the message center load again, now with the message the
        // booking produced.
        main = open(MainBusinessActivity.class);
        tap(main, "消息");
        center = main.getSupportFragmentManager().getFragments().get(3);
        ((View) Screens.find(center.getView(), "订单通知 2").getParent()).performClick();
        Screens.idle();
        // The booked order's message opens its detail with the order's business id in the "id"
        // extra.
        tapRow(center.getView(), "您的机票订单待支付");
        assertEquals(order.getBizOrderId(), next(main, BOrderDetailFlightActivityV2.class).getIntent().getStringExtra("id"));
        // The seeded order message opens a detail that shows the order awaiting approval.
        tapRow(center.getView(), "订单待审批");
        assertTrue(texts(next(main, BOrderDetailFlightActivityV2.class)).contains("待审批 | 等待审批通过后自动出票 | ¥1260"));
    }

    /** An order sent for approval is told to its user under 订单通知, and the message opens it. */
    @Test
    public void anOrderSentForApprovalIsTold() {
        PayOrderEntity order = Company.flightOrder("MU5101", 3, "V", "ALI_PAY");
        Map<String, Object> audit = new HashMap<>();
        audit.put("bizOrderIds", order.getBizOrderIds());
        audit.put("bizType", "FLIGHT");
        // Sending the order for approval adds messages for its own user, which the count under
        // 订单通知 below includes.
        NetManager.getBNet().submitOrderAudit(audit).blockingFirst();
        MainBusinessActivity main = open(MainBusinessActivity.class);
        tap(main, "消息");
        Fragment center = main.getSupportFragmentManager().getFragments().get(3);
        ((View) Screens.find(center.getView(), "订单通知 4").getParent()).performClick();
        Screens.idle();
        tapRow(center.getView(), "您的机票订单待审批");
        assertEquals(order.getBizOrderId(), next(main, BOrderDetailFlightActivityV2.class).getIntent().getStringExtra("id"));
    }

    /**
     * An application sent for approval is a to-do of its approver, on the home until it is decided, and its outcome a
     * message to its applicant under 审批通知, which opens it; the unread count is each user's own.
     */
    @Test
    public void anApprovalIsItsApproversToDoAndItsOutcomeItsApplicantsMessage() {
        // The admin saves the travel approval rule: a single node of auditorType 3 naming a fixed
        // user id as approver.
        Company.signIn(Company.ADMIN);
        Map<String, Object> node = new HashMap<>();
        node.put("nodeIndex", 1);
        node.put("auditorType", 3);
        node.put("fixedUserIds", "9001");
        NetManager.getBNet().saveTravelAuditRule(Collections.singletonMap("applyNodeList", Collections.singletonList(node))).blockingFirst();
        Company.signIn(Company.STAFF);
        Map<String, Object> apply = new HashMap<>();
        apply.put("applyType", 1);
        apply.put("reason", "拜访客户");
        // saveApply returns the application's id, which must later come back as the applyId extra
        // of its detail.
        String id = NetManager.getBNet().saveApply(apply).blockingFirst().getData();
        // Submitting starts the approval, which makes the application a to-do of the rule's
        // approver.
        NetManager.getBNet().submitAudit(id).blockingFirst();

        Company.signIn(Company.ADMIN);
        MainBusinessActivity main = open(MainBusinessActivity.class);
        // with the to-dos of the seeded applications
        assertEquals("3", text(main, R.id.tv_msg_badge));
        assertTrue(texts(main), texts(main.findViewById(R.id.recycler_audit)).startsWith("待审批 | ") && texts(main.findViewById(R.id.recycler_audit)).contains("| 李雷提交的出差申请「拜访客户」待您审批"));
        assertTrue(texts(main), texts(main).contains("李雷提交的出差申请「拜访客户」待您审批 | 去审批"));
        // Page 0 of the approval list holds the pending applications.
        View pending = page(open(MyApprovalListActivity.class), 0);
        // The tap goes to the row's approve button, which opens a choice dialog; the pass choice
        // then asks for confirmation.
        tapRow(pending, "李雷提交的「拜访客户」", R.id.btn_approval);
        tap(Screens.dialog().getWindow().getDecorView(), "通过");
        tap(Screens.dialog().getWindow().getDecorView(), "确认");
        // decided, it is no longer among the home's to-dos
        assertFalse(texts(open(MainBusinessActivity.class).findViewById(R.id.recycler_audit)).contains("拜访客户"));

        Company.signIn(Company.STAFF);
        main = open(MainBusinessActivity.class);
        // The staff user's badge is counted on that user's own messages, apart from the admin's.
        assertEquals("3", text(main, R.id.tv_msg_badge));
        tap(main, "消息");
        Fragment center = main.getSupportFragmentManager().getFragments().get(3);
        ((View) Screens.find(center.getView(), "审批通知 1").getParent()).performClick();
        Screens.idle();
        tapRow(center.getView(), "您的出差申请「拜访客户」审批通过");
        // The outcome message opens the application's detail by the id that saveApply returned.
        assertEquals(id, next(main, TravelApplyDetailActivity.class).getIntent().getStringExtra("applyId"));
    }
}
