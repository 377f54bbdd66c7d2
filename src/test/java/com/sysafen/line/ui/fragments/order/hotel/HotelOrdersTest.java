/*
 * Tests the hotel orders flow against the test backend. book() submits an order straight through
 * NetManager and reads it back, and its check-in and check-out dates and ids then feed the
 * expected texts. Each test signs in and books, and only then opens screens, either from the main
 * order tab or by an intent to the detail. After each cancellation the order is read again from
 * the API, so the result is checked on the server as well as on screen.
 */
package com.sysafen.line.ui.fragments.order.hotel;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.hotel.HotelCancelOrderActivity;
import com.sysafen.line.ui.activitys.hotel.HotelOrderDetailActivity;
import com.sysafen.line.ui.activitys.hotel.HotelRefundProgressActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * C10: the hotel orders under 订单 → 酒店, an order's detail, and its cancellation.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelOrdersTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void listOpenAndCancelAnOrder() {
        Screens.signIn("13900139001");
        // The booked order is read back from the server, so the dates and the id asserted below
        // are the ones the server stored.
        HotelOrderListModel order = book("1002", "北京首都机场快捷酒店", 10022, "赵六");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View orders = page(main, 1);
        tap(orders, "酒店");
        // ¥390.00 is the price of one room for the one night, from day(1) to day(2), that book()
        // orders.
        assertTrue(texts(orders), texts(orders).contains("待支付 | 北京首都机场快捷酒店-高级大床房 | " + order.getCheckin() + " 至 "
                + order.getCheckout() + " | ¥390.00 | 取消订单 | 去支付"));
        tap(orders, "北京首都机场快捷酒店-高级大床房");
        HotelOrderDetailActivity detail = next(main, HotelOrderDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains(" | ¥390 | 去支付 | ")
                && texts(detail).contains("联系人 | 86-13900139001 | 赵六 | " + order.getCheckin() + " 20:00之前"));
        // A first submit with no reason picked must be refused with a toast, and only after a
        // reason is tapped does the second submit go through.
        tap(detail, R.id.btn_cancel);
        HotelCancelOrderActivity cancel = next(detail, HotelCancelOrderActivity.class);
        tap(cancel, R.id.btn_submit);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        tap(cancel, "计划有变");
        tap(cancel, R.id.btn_submit);
        // Submitting returns to MainActivity. The status is then fetched from the API, because the
        // screen alone does not show that the server cancelled the order.
        next(cancel, MainActivity.class);
        Map<String, Object> query = new HashMap<>();
        query.put("id", order.getId());
        assertEquals("HAS_CANCEL", NetManager.getNet().requestHotelOrderDetail(query).blockingFirst().getData()
                .getHotelOrderDto().getOrderStatus());
    }

    /** A paid order is confirmed by the hotel (待入住); cancelled, it is refunded, and its detail leads to the refund progress. */
    @Test
    public void cancelAPaidOrderAndFollowItsRefund() {
        Screens.signIn("13900139001");
        HotelOrderListModel order = book("1002", "北京首都机场快捷酒店", 10022, "赵六");
        // The pay URL is the line.api.url property followed directly by "pay/", the pay order
        // number and the Alipay way, so the property has to end with a slash.
        Screens.pay(System.getProperty("line.api.url") + "pay/" + order.getPayOrderNo() + "?payWay=ALI_PAY");
        // The detail takes the order id in the "bundle" extra, so it can be opened without going
        // through the order list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderDetailActivity.class).putExtra("bundle", order.getId());
        HotelOrderDetailActivity detail = open(HotelOrderDetailActivity.class, intent);
        assertTrue(texts(detail), texts(detail).contains("待入住"));
        tap(detail, R.id.btn_cancel);
        HotelCancelOrderActivity cancel = next(detail, HotelCancelOrderActivity.class);
        tap(cancel, "计划有变");
        tap(cancel, R.id.btn_submit);
        next(cancel, MainActivity.class);
        // A new detail is opened with the same intent, so the status is loaded again after the
        // cancel rather than read from the old screen.
        detail = open(HotelOrderDetailActivity.class, intent);
        assertTrue(texts(detail), texts(detail).contains("退款完成"));
        tap(detail, R.id.btn_refund_progress);
        HotelRefundProgressActivity progress = next(detail, HotelRefundProgressActivity.class);
        // The refund shown twice equals the ¥390 paid, so the whole amount goes back to Alipay.
        assertTrue(texts(progress), texts(progress).startsWith("返回 | ¥390 | ¥390 | [1间，" + order.getCheckin() + "至" + order.getCheckout()
                + "] | 支付宝支付 | 退款至原支付渠道"));
    }

    /** Books a room as the hotel order form does, for one night from tomorrow. */
    public static HotelOrderListModel book(String hotelId, String hotelName, long productId, String guest) {
        Map<String, Object> body = new HashMap<>();
        body.put("hotelId", hotelId);
        body.put("hotelName", hotelName);
        body.put("productId", productId);
        // Check-in tomorrow and check-out the day after make a stay of one night.
        body.put("checkin", day(1));
        body.put("checkout", day(2));
        body.put("roomNum", 1);
        body.put("contactName", guest);
        body.put("contactPhone", "13900139001");
        body.put("arrTime", "20:00");
        // A single passenger map with only the guest's name, matching roomNum 1.
        body.put("passengers", Collections.singletonList(Collections.singletonMap("name", guest)));
        body.put("payWay", "ALI_PAY");
        Map<String, Object> query = new HashMap<>();
        query.put("isBusiness", false);
        // The same query map, still holding isBusiness=false, gets the new id and is passed to the
        // detail request, so that request carries both keys.
        query.put("id", NetManager.getNet().submitHotelOrder(query, body).blockingFirst().getData().getBizOrderId());
        // Returns the server's order DTO, whose id, pay order number and dates the tests then use.
        return NetManager.getNet().requestHotelOrderDetail(query).blockingFirst().getData().getHotelOrderDto();
    }
}
