/*
 * Opens ApplyRefundActivity with the id of a ticketed order for two passengers and checks the
 * flight and passengers it shows. It then walks through its two refusals before refunding one
 * passenger. The result is read through NetManager by listing every flight order and the
 * passengers of each. The test signs in before each test, and the order built by
 * FlightOrders.ticketed belongs to that user.
 */
package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.order.FlightOrders;
import com.sysafen.line.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** C27: the old refund form, which nothing starts any more, opened with the order id. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFlightRefundTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138005");
    }

    /**
     * The form needs a reason and a passenger; the confirmed refund of one ticketed passenger of two puts the order in refund
     * for that passenger, and the other keeps the ticket in an order of their own.
     */
    @Test
    public void refundAPassenger() throws Exception {
        // The helper makes a paid, ticketed order from 上海 to 北京 one day ahead for 张三 and 李四.
        PayOrderEntity paid = FlightOrders.ticketed("上海", "北京", 1, "张三", "李四");
        ApplyRefundActivity refund = open(ApplyRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ApplyRefundActivity.class).putExtra("OrderId", paid.getId()));
        // The expected flight line uses tomorrow's date as MM月dd日 and its weekday, matching the
        // day offset 1 given to FlightOrders.ticketed.
        String flight = "经济舱特价 | " + DateUtils.getFormatToday("MM月dd日", 1) + " | " + DateUtils.dateToWeek(Screens.day(1))
                + " | ¥680 | 07:30  -  09:45 | 上海虹桥国际机场SHA-北京首都国际机场PEK | 中国国际航空  CA1502 | 张三 | 李四";
        assertTrue(texts(refund), texts(refund).contains(flight));
        tap(refund, R.id.commit_btn_value);
        assertEquals("请选择退票原因", ShadowToast.getTextOfLatestToast());
        tap(refund, R.id.refund_rel);
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
        // Confirming the reason picker's starting choice appends 自愿退票 to what the form shows.
        assertTrue(texts(refund).contains(flight + " | 自愿退票"));
        tap(refund, R.id.commit_btn_value);
        assertEquals("请选择退票人", ShadowToast.getTextOfLatestToast());
        // Tapping a passenger's name picks that passenger for the refund.
        tap(refund, "李四");
        tap(refund, R.id.commit_btn_value);
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(refund.isFinishing());
        StringBuilder orders = new StringBuilder();
        // Every order's passengers are listed as "status name; ". One order of two passengers
        // would give two entries with one status, so the expected string also proves that the
        // order was split.
        for (OrderListFlightModel order : NetManager.getNet().requestFlightOrderV3(new HashMap<>()).blockingFirst().getData().getRecords()) {
            for (FlightPasgOrderEntity p : NetManager.getNet().requestFlightsPasgersOrderDet(order.getId()).blockingFirst().getData()) {
                orders.append(order.getOrderStatus()).append(' ').append(p.getName()).append("; ");
            }
        }
        assertEquals("REFUNDING 李四; HAS_TICKET 张三; ", orders.toString());
    }
}
