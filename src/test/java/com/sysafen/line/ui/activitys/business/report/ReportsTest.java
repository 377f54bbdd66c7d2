package com.sysafen.line.ui.activitys.business.report;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.mine.MineMenu.press;
import static com.sysafen.line.ui.activitys.mine.MineMenu.tapIn;
import static com.sysafen.line.ui.activitys.mine.MineMenu.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.travel.BTravelManegeSummaryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
    public void summariesLeadToTheFeeListAndAFeeDetail() {
        BReportManegeActivity reports = open(BReportManegeActivity.class);
        assertEquals("1230 | 更多 | 更多 | 4990", texts(reports));
        tap(reports, R.id.tv_summary_more);
        BReportSummaryActivity summary = next(reports, BReportSummaryActivity.class);
        assertTrue(texts(summary), texts(summary).endsWith("| 4990 | 总体费用统计"));
        // spend with parts: the pie shows, not the empty view
        assertEquals(View.VISIBLE, summary.findViewById(R.id.pie_amount).getVisibility());
        assertEquals(View.GONE, summary.findViewById(R.id.ll_empty_view).getVisibility());
        tap(summary, R.id.tv_more);
        BReportFeeListActivity fees = next(summary, BReportFeeListActivity.class);
        assertTrue(texts(fees), texts(fees).contains("费用明细 | 机票-上海至北京 | 预存支付 | 2025-12-02 09:00:00 | 1230 | 酒店-北京王府井大酒店"));
        tapRow(fees.getWindow().getDecorView(), "酒店-北京王府井大酒店");
        BReportFeeDetailActivity fee = next(fees, BReportFeeDetailActivity.class);
        assertEquals("3760 | P9101002 | PRE_PAY | TRX20251205001 | 2025-12-05 14:00:00 | 酒店-北京王府井大酒店 | 交易详情", texts(fee));

        tap(reports, R.id.tv_personal_more);
        BReportSummaryPersonalActivity personal = next(reports, BReportSummaryPersonalActivity.class);
        assertTrue(texts(personal), texts(personal).contains("1230"));
    }

    @Test
    public void exportNeedsTheDatesAndAMail() {
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", "王星");
        contact.put("mail", "wangxing@xinghang.cn");
        NetManager.getBNet().requestBAddContact(contact).blockingFirst();
        BReportManegeActivity reports = open(BReportManegeActivity.class);
        tap(reports, R.id.ll_report);
        BReportExportActivity export = next(reports, BReportExportActivity.class);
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
        tapIn(mails, "王星", R.id.cl_content);
        press(mails, R.id.btn_confirm);
        tap(export, R.id.btn_submit);
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(export.isFinishing());
    }

    @Test
    public void travelSummaryAddsUpThePaidOrders() {
        Company.pay(Company.flightOrder("CA1502", 3, "Y", "CREDIT_PAY"));
        BTravelManegeSummaryActivity summary = open(BTravelManegeSummaryActivity.class);
        assertTrue(texts(summary), texts(summary).contains("| 1290 | 月均消费0元 | 机票1290元 | 酒店0元 |"));
    }
}
