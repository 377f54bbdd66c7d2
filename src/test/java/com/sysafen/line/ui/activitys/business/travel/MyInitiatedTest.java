/*
 * Checks the list of applications the signed-in employee started. The first test adds a draft
 * through the network layer and finds it next to a pending application the backend already holds.
 * It then opens the pending one in full and cancels it through a confirmation dialog, and a fresh
 * list shows it cancelled. The second test books a flight quote that carries an over-price reason,
 * sends the order for audit, and expects the list to title the entry with that reason, followed by
 * the sent time.
 */
package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** B10: 我发起的: the applications the employee started, one opened in full and withdrawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyInitiatedTest {

    @Before
    public void setUp() {
        Screens.backend();
        // Signed in as staff rather than admin, because the list shows what the signed-in employee
        // started.
        Company.signIn(Company.STAFF);
    }

    @Test
    public void anApplicationIsOpenedAndWithdrawn() {
        // One plan with its cities and dates; the list must show the route and the date range
        // exactly as given.
        Map<String, Object> plan = new HashMap<>();
        plan.put("departCity", "上海");
        plan.put("arriveCity", "北京");
        plan.put("startDate", "2026-01-05");
        plan.put("endDate", "2026-01-07");
        Map<String, Object> draft = new HashMap<>();
        draft.put("reason", "年会");
        draft.put("planList", Collections.singletonList(plan));
        NetManager.getBNet().saveApply(draft).blockingFirst();
        MyInitiatedActivity mine = open(MyInitiatedActivity.class);
        assertTrue(texts(mine), texts(mine).contains("李雷提交的「客户回访」 | 待审批 | 北京 - 上海 | 2025-12-20 至 2025-12-22 | 出行人：李雷"));
        // a draft keeps its dates
        assertTrue(texts(mine), texts(mine).contains("李雷提交的「年会」 | 草稿 | 上海 - 北京 | 2026-01-05 至 2026-01-07"));
        // Rows are found by their text anywhere in the activity's window.
        Screens.tapRow(mine.getWindow().getDecorView(), "李雷提交的「客户回访」");
        TravelApplyDetailActivity detail = next(mine, TravelApplyDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("出差单号 SQ20251201001 | 申请人部门 研发部 | 2025-12-20 至 2025-12-22 | 3天 | 客户回访 | 审批中"));
        tap(detail, "取消申请单");
        // The cancel dialog is found without naming its owner, and its confirm button is tapped by
        // text.
        tap(Screens.dialog().getWindow().getDecorView(), "确认");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(open(MyInitiatedActivity.class)).contains("李雷提交的「客户回访」 | 已取消"));
    }

    /** An order sent for approval, which the order form sends with no reason, reads the reason given for its fare and when it was sent. */
    @Test
    public void anOrderSentForApprovalReadsItsFaresReason() {
        JsonObject flight = new JsonObject();
        flight.addProperty("flightNo", "MU5101");
        flight.addProperty("depDate", Screens.day(3));
        // Quotes for one flight three days ahead are fetched, and the second one, at index 1, is
        // booked, so the response must hold at least two quotes.
        TicketOfferEntity quote = NetManager.getBNet().requestBFlightsQuotes(flight.toString()).blockingFirst().getData().get(1);
        // the reason picked for a fare above the lowest, which the quote screen puts on the quote booked
        quote.setPriceOverReason("行程临时变更");
        OrderBookEntity order = new OrderBookEntity();
        // The quote is booked, and the id of the first booking returned goes into the order along
        // with one passenger id.
        order.setBookingIds(Collections.singletonList(NetManager.getBNet().requestBBooking(GsonUtil.objectToString(Collections.singletonList(quote)))
                .blockingFirst().getData().get(0).getId()));
        order.setPassengerIds(Collections.singletonList("9002"));
        Map<String, Object> audit = new HashMap<>();
        // Ordering returns the business order ids, which are then sent for audit as a flight
        // order.
        audit.put("bizOrderIds", NetManager.getBNet().flightOrderBookV3("ALI_PAY", GsonUtil.objectToString(order)).blockingFirst().getData().getBizOrderIds());
        audit.put("bizType", "FLIGHT");
        NetManager.getBNet().submitOrderAudit(audit).blockingFirst();
        MyInitiatedActivity mine = open(MyInitiatedActivity.class);
        // The pattern fixes the reason as the title, the route, the traveller, and a sent time of
        // year, month and day with hours and minutes. The status and the date field are matched
        // loosely: the status is any text without a bar, and the dates are digits and dashes.
        assertTrue(texts(mine), texts(mine).matches(".*李雷提交的「行程临时变更」 \\| [^|]+ \\| 上海 - 北京 \\| [-0-9]+ \\| 出行人：李雷 \\| \\d{4}年\\d+月\\d+日\\d\\d:\\d\\d \\|.*"));
    }
}
