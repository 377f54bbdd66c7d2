/*
 * Pays business orders at the company cashier in several ways. Company.flightOrder makes a waiting
 * flight order with a given pay way. Its biz order id opens the order detail, whose 去支付 leads to
 * the cashier. With Alipay the cashier starts an alipays link; after the cashier resumes, a status
 * page leads to the business home with order extras. With no app to take the link, a toast shows
 * and the cashier stays open. A hotel room is paid at a cashier opened straight from a JSON
 * booking, and credit pay completes at once with the order ticketed.
 */
package com.sysafen.line.ui.activitys.business.flight;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * P (business): a waiting flight order paid at the company cashier with Alipay; back from it, the result leads to the flight
 * orders; or on credit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessPayStatusTest {

    @Before
    public void setUp() {
        Screens.backend();
        // These tests sign in as Company.STAFF, not ADMIN.
        Company.signIn(Company.STAFF);
    }

    @Test
    public void paidWithAlipayShowsTheResult() {
        // The order's pay way is ALI_PAY. Its biz order id goes in the "id" extra that opens the
        // detail.
        PayOrderEntity waiting = Company.flightOrder("MU5101", 3, "V", "ALI_PAY");
        BOrderDetailFlightActivityV2 detail = open(BOrderDetailFlightActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                BOrderDetailFlightActivityV2.class).putExtra("id", waiting.getBizOrderId()));
        tap(detail, "去支付");
        BCheckOutActivityV3 pay = next(detail, BCheckOutActivityV3.class);
        // The pipes are escaped because matches takes a regex, and each .* stands for a part that
        // may vary, such as the text after the title and after the flight number.
        assertTrue(texts(pay), texts(pay).matches("收银台 \\| .* \\| 730 \\| 单程：上海-北京 \\| 中国东方航空MU5101 .* \\| 支付宝支付 \\| 微信支付 \\| 授信垫付 \\| 公司账户支付 \\| 支付宝支付¥730.0"));
        tap(pay, R.id.btn_pay);
        // The cashier hands off by starting an intent whose data URI has the alipays scheme.
        assertEquals("alipays", shadowOf(pay).getNextStartedActivity().getData().getScheme());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay); // back from the pay app
        // The status page is expected only after this resume.
        BPayStatusActivity status = next(pay, BPayStatusActivity.class);
        assertEquals("支付宝支付 | 支付宝支付 | 取消 | 已完成支付", texts(status));
        tap(status, R.id.suc_btn_value);
        Intent orders = shadowOf(status).getNextStartedActivity();
        assertEquals(MainBusinessActivity.class.getName(), orders.getComponent().getClassName());
        // Both extras are read with a default of 0, so a missing extra would show here as 0
        // instead of "100 1".
        assertEquals("100 1", orders.getIntExtra("TYPE", 0) + " " + orders.getIntExtra("POSITION", 0));
    }

    /** Without an app on the phone to open the Alipay link, paying with Alipay says so and the cashier stays open. */
    @Test
    public void alipayWithoutItsAppIsToldAndTheCashierStays() {
        PayOrderEntity waiting = Company.flightOrder("MU5101", 3, "V", "ALI_PAY");
        BOrderDetailFlightActivityV2 detail = open(BOrderDetailFlightActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                BOrderDetailFlightActivityV2.class).putExtra("id", waiting.getBizOrderId()));
        tap(detail, "去支付");
        BCheckOutActivityV3 pay = next(detail, BCheckOutActivityV3.class);
        // With checkActivities on, Robolectric throws when no activity resolves an intent, so the
        // alipays link finds no app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(pay, R.id.btn_pay);
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
        // The cashier stays open after the refusal.
        assertFalse(pay.isFinishing());
    }

    /** A hotel room booked at the company cashier: it offers the pay ways, and the one picked pays for it. */
    @Test
    public void aHotelBookingIsPaidAtTheCashier() {
        // The booking is JSON built by hand with escaped quotes: one room from Screens.day(1) to
        // Screens.day(2), with the contact's name and phone.
        String room = "{\"hotelId\":\"1002\",\"hotelName\":\"北京首都机场快捷酒店\",\"productId\":10022,\"checkin\":\"" + Screens.day(1)
                + "\",\"checkout\":\"" + Screens.day(2) + "\",\"roomNum\":1,\"contactName\":\"李雷\",\"contactPhone\":\"13900000002\"}";
        // Opened directly with FLAG_HOTEL and the booking in "submitDataStr", without going
        // through a hotel screen.
        BCheckOutActivityV3 pay = open(BCheckOutActivityV3.class, new Intent(RuntimeEnvironment.getApplication(), BCheckOutActivityV3.class)
                .putExtra("flag", BCheckOutActivityV3.FLAG_HOTEL).putExtra("submitDataStr", room));
        // The cashier ends with the room-night summary, the hotel name and the four pay ways.
        assertTrue(texts(pay), texts(pay).endsWith("1间1晚 | 北京首都机场快捷酒店 | 支付宝支付 | 微信支付 | 授信垫付 | 公司账户支付"));
        tap(pay, R.id.btn_pay);
        assertEquals("alipays", shadowOf(pay).getNextStartedActivity().getData().getScheme());
    }

    /** Booked on credit (授信垫付), the order waits for the cashier; paid there on credit, it is done at once: ticketed. */
    @Test
    public void paidOnCreditIsTicketed() {
        // The order is made with CREDIT_PAY as its pay way.
        PayOrderEntity waiting = Company.flightOrder("MU5101", 3, "V", "CREDIT_PAY");
        // The intent is kept so the same order's detail can be opened again at the end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BOrderDetailFlightActivityV2.class).putExtra("id", waiting.getBizOrderId());
        BOrderDetailFlightActivityV2 detail = open(BOrderDetailFlightActivityV2.class, intent);
        tap(detail, "去支付");
        BCheckOutActivityV3 pay = next(detail, BCheckOutActivityV3.class);
        // The credit row is chosen at the cashier before paying.
        tapRow(pay, "授信垫付");
        tap(pay, R.id.btn_pay);
        // Credit pay goes straight to the business home, with no status page in between.
        assertEquals(MainBusinessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // A fresh detail screen for the same order shows it as ticketed.
        assertTrue(texts(open(BOrderDetailFlightActivityV2.class, intent)).contains("已出票"));
    }
}
