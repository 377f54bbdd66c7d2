/*
 * Drives a staff member's company hotel orders. Each test books an order through the hotel orders
 * helper, opens its detail by the order id, and cancels it on the hotel cancel screen with a
 * reason, which returns to the business home. The first test also finds the order in the business
 * home's order list and reads the new status back from the backend. The second pays the order
 * before cancelling, so the reopened detail leads to refund progress.
 */
package com.sysafen.line.ui.activitys.business.order;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.hotel.HotelCancelOrderActivity;
import com.sysafen.line.ui.activitys.hotel.HotelRefundProgressActivity;
import com.sysafen.line.ui.fragments.order.hotel.HotelOrdersTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B9: a company hotel order in the list, its detail, and its cancellation, which leads back to the business home.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessHotelOrderTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void openAndCancelACompanyOrder() {
        // The employee signs in before booking, so the order is a company order of theirs.
        Screens.signInBusiness(Company.STAFF);
        HotelOrderListModel order = HotelOrdersTest.book("6001", "杭州西湖湖畔酒店", 60013, "周八");
        // the employee's own hotel orders list it with its guest
        MainBusinessActivity orders = open(MainBusinessActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainBusinessActivity.class)
                .putExtra("TYPE", 100).putExtra("POSITION", 2));
        assertTrue(texts(orders), texts(orders).contains("入住人：周八"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BOrderDetailHotelActivity.class);
        // The detail reads the order's id from the bundle extra.
        intent.putExtra("bundle", order.getId());
        BOrderDetailHotelActivity detail = open(BOrderDetailHotelActivity.class, intent);
        // The detail shows the ¥1920 amount and the guest, with any text in between.
        assertTrue(texts(detail), texts(detail).matches(".*¥1920 .* 周八 .*"));
        tap(detail, R.id.btn_cancel);
        HotelCancelOrderActivity cancel = next(detail, HotelCancelOrderActivity.class);
        // A reason is picked on the cancel screen before submitting.
        tap(cancel.getWindow().getDecorView(), "重复购买");
        tap(cancel, R.id.btn_submit);
        next(cancel, MainBusinessActivity.class);
        Map<String, Object> query = new HashMap<>();
        query.put("id", order.getId());
        // The status is read back from the backend, not from a screen.
        assertEquals("HAS_CANCEL", NetManager.getNet().requestHotelOrderDetail(query).blockingFirst().getData()
                .getHotelOrderDto().getOrderStatus());
    }

    /** A paid company order, cancelled, is refunded: its detail leads to the refund progress. */
    @Test
    public void paidOrderCancelledLeadsToItsRefundProgress() {
        Screens.signInBusiness(Company.STAFF);
        HotelOrderListModel order = HotelOrdersTest.book("6001", "杭州西湖湖畔酒店", 60013, "周八");
        // Paying first is what makes the cancellation lead to a refund.
        Screens.pay(System.getProperty("line.api.url") + "pay/" + order.getPayOrderNo() + "?payWay=ALI_PAY");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BOrderDetailHotelActivity.class).putExtra("bundle", order.getId());
        BOrderDetailHotelActivity detail = open(BOrderDetailHotelActivity.class, intent);
        tap(detail, R.id.btn_cancel);
        HotelCancelOrderActivity cancel = next(detail, HotelCancelOrderActivity.class);
        tap(cancel.getWindow().getDecorView(), "重复购买");
        tap(cancel, R.id.btn_submit);
        next(cancel, MainBusinessActivity.class);
        // The detail is opened again with the same intent so that it loads the cancelled order.
        detail = open(BOrderDetailHotelActivity.class, intent);
        tap(detail, R.id.btn_refund_progress);
        HotelRefundProgressActivity progress = next(detail, HotelRefundProgressActivity.class);
        // The progress screen shows the whole ¥1920 twice, before the room line.
        assertTrue(texts(progress), texts(progress).startsWith("返回 | ¥1920 | ¥1920 | [1间，"));
    }
}
