/*
 * Checks the reports an admin sees: the overview totals, the overall and personal spend summaries,
 * the fee list and a fee's detail, the export form, and the travel summary's breakdowns. Each test
 * signs the admin in and builds its own orders through Company helpers or direct NetManager calls.
 * Each call blocks on its first result, so the data exists before a screen opens. A paid order
 * counts at its fare, an unpaid one not at all, and a refunded one at the fee it kept, so the
 * totals come to 1290 plus 68, or 1358.
 */
package com.sysafen.line.ui.activitys.business.report;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.travel.BTravelManegeSummaryActivity;
import com.sysafen.line.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** B21: the company's reports: the overview, the spend summaries, the fee list and a fee's detail, the export. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void summariesAddUpThePaidOrderAndLeadToItsFee() {
        // a paid order counts; one still waiting for payment does not; a refunded one, at what it still costs (its fee of 68)
        Screens.pay(Company.flightOrder("CA1502", 3, "Y", "CREDIT_PAY").getPayInfo());
        // Created but never paid, so it must not appear in any total or row below.
        Company.flightOrder("CA1502", 4, "Y", "CREDIT_PAY");
        PayOrderEntity refunded = Company.flightOrder("CA1502", 5, "V", "CREDIT_PAY");
        Screens.pay(refunded.getPayInfo());
        // Refunded only after being paid, so it counts at its 68 fee rather than at its fare.
        Company.refund(refunded);
        BReportManegeActivity reports = open(BReportManegeActivity.class);
        // The overview shows 1358 twice: the paid 1290 plus the refunded order's 68.
        assertEquals("报表导出 | 更多 | 1358 | 更多 | 1358", texts(reports));
        tap(reports, R.id.tv_summary_more);
        BReportSummaryActivity summary = next(reports, BReportSummaryActivity.class);
        assertTrue(texts(summary), texts(summary).startsWith("总体费用统计 |") && texts(summary).endsWith("| 1358 | 更多"));
        // spend with parts: the pie shows, not the empty view
        assertEquals(View.VISIBLE, summary.findViewById(R.id.pie_amount).getVisibility());
        assertEquals(View.GONE, summary.findViewById(R.id.ll_empty_view).getVisibility());
        tap(summary, R.id.tv_more);
        BReportFeeListActivity fees = next(summary, BReportFeeListActivity.class);
        // One row for each counted order, with times matched loosely since they depend on when the
        // test runs; the unpaid order has no row.
        assertTrue(texts(fees), texts(fees).matches("费用明细 \\| .* \\| 机票 \\| 授信垫付 \\| [-0-9: ]+ \\| 1290 \\| 机票 \\| 授信垫付 \\| [-0-9: ]+ \\| 68"));
        // The 68 row opens the refunded order's fee detail, whose amount prints as 68.0.
        tapRow(fees, "68");
        BReportFeeDetailActivity fee = next(fees, BReportFeeDetailActivity.class);
        assertTrue(texts(fee), texts(fee).matches("交易详情 \\| 68.0 \\| 机票 \\| P\\d+ \\| T\\d+ \\| [-0-9: ]+ \\| 授信垫付"));

        // The same reports screen is tapped again, so the personal summary is reached from it like
        // the overall one.
        tap(reports, R.id.tv_personal_more);
        BReportSummaryPersonalActivity personal = next(reports, BReportSummaryPersonalActivity.class);
        // the employee's own spend, and a row of it for each kind by month
        assertTrue(texts(personal), texts(personal).matches("个人费用统计 \\| .* \\| 1358 \\| 更多 \\| 费用类型 \\| [-0-9]+ \\| 合计 \\| 机票 \\| 1358 \\| 1358 \\| 酒店 \\| 0 \\| 0 \\| 火车票 \\| 0 \\| 0"));
    }

    @Test
    public void exportNeedsTheDatesAndAMail() {
        // The mail picker's row is found by this contact's name, so the contact is added through
        // the network before the export screen opens.
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", "王星");
        contact.put("mail", "wangxing@xinghang.cn");
        NetManager.getBNet().requestBAddContact(contact).blockingFirst();
        BReportManegeActivity reports = open(BReportManegeActivity.class);
        tap(reports, R.id.ll_report);
        BReportExportActivity export = next(reports, BReportExportActivity.class);
        // The first submit fails on the start date; both date pickers are then accepted as offered
        // with 确定, and the next submit fails on the mail.
        tap(export, R.id.btn_submit);
        assertEquals("请选择起始日期", ShadowToast.getTextOfLatestToast());
        tap(export, R.id.tv_start_date);
        tap(dialog().getWindow().getDecorView(), "确定");
        tap(export, R.id.tv_end_date);
        tap(dialog().getWindow().getDecorView(), "确定");
        tap(export, R.id.btn_submit);
        assertEquals("请选择邮箱", ShadowToast.getTextOfLatestToast());
        tap(export, R.id.ll_email);
        View mails = dialog().getWindow().getDecorView();
        tapRow(mails, "王星", R.id.cl_content);
        tap(mails, R.id.btn_confirm);
        tap(export, R.id.btn_submit);
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
        // A successful submit also closes the export screen.
        assertTrue(export.isFinishing());
    }

    /** A flight that a 公务机票 search found, booked and paid, is counted as 政采 and as domestic. */
    @Test
    public void travelSummaryAddsUpThePaidOrders() {
        Map<String, Object> search = new HashMap<>();
        search.put("depCityName", "上海");
        search.put("arrCityName", "北京");
        search.put("depDate", Screens.day(3));
        // The gov flag makes this a 公务机票 search, which is why its fare is counted as 政采 in the
        // summary.
        search.put("gov", true);
        // the search's first flight (CA1502) asks for its quotes, as the quote screen does; its economy fare is booked
        FlightModel flight = NetManager.getNet().requestInnerFlights(search).blockingFirst().getData().get(0);
        // The flight is sent back as JSON, as the quote screen sends it; index 1 picks the quote
        // that is booked.
        TicketOfferEntity quote = NetManager.getBNet().requestBFlightsQuotes(GsonUtil.objectToString(flight)).blockingFirst().getData().get(1);
        OrderBookEntity order = new OrderBookEntity();
        // Booking the quote returns bookings; the first one's id, with passenger 9001, makes up
        // the order that is then paid by credit.
        order.setBookingIds(Collections.singletonList(NetManager.getBNet().requestBBooking(GsonUtil.objectToString(Collections.singletonList(quote)))
                .blockingFirst().getData().get(0).getId()));
        order.setPassengerIds(Collections.singletonList("9001"));
        Screens.pay(NetManager.getBNet().flightOrderBookV3("CREDIT_PAY", GsonUtil.objectToString(order)).blockingFirst().getData().getPayInfo());
        // an ordinary one, refunded: at its fee of 68
        PayOrderEntity refunded = Company.flightOrder("CA1502", 5, "V", "CREDIT_PAY");
        Screens.pay(refunded.getPayInfo());
        Company.refund(refunded);
        BTravelManegeSummaryActivity summary = open(BTravelManegeSummaryActivity.class);
        // 1358 over two tickets gives the 679 average fare; the search's 1290 is 政采 and the
        // refunded 68 普通.
        assertTrue(texts(summary), texts(summary).contains("| 1358 | 月均消费1358元 | 机票1358元 | 酒店0元 | 1358 | 月均消费1358元 | 机票均价679元 | 机票消费金额分布 | 政采/普通 | 国内/国际 | 政采机票1290元 | 普通机票68元 |"));
        // Switching the distribution to 国内/国际 puts all 1358 under domestic and none under
        // international.
        tap(summary, "国内/国际");
        assertTrue(texts(summary), texts(summary).contains("| 国内机票1358元 | 国际/港澳台机票0元 |"));
    }
}
