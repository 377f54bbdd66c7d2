package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

/** The cashier: paying an order that waits for payment, and what it does when booking fails or time runs out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PayOrderTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138000");
    }

    /**
     * An order from the order list is paid on credit: the cashier counts down to the order's own deadline, the pay
     * ways come from the server, and credit needs no payment app: it leads to the flight orders at once.
     */
    @Test
    public void payAnOpenOrderOnCredit() {
        String tomorrow = day(1);
        TicketOrderEntity booking = NetManager.getNet().requestBooking("[{\"id\":\"CA1502-" + tomorrow + "-V\"}]")
                .blockingFirst().getData().get(0);
        NetManager.getNet().flightOrderBook("ALI_PAY", "{\"bookingIds\":[\"" + booking.getId() + "\"]}").blockingFirst();
        OrderListFlightModel order = NetManager.getNet().requestFlightOrderV3(new HashMap<>()).blockingFirst().getData()
                .getRecords().get(0);

        CheckOutActivity pay = open(CheckOutActivity.class, cashier(CheckOutActivity.FLAG_FLIGHT_ORDER,
                order.getOrderAmount(), GsonUtil.objectToString(order)));
        assertTrue(text(pay, R.id.tv_remain_time), text(pay, R.id.tv_remain_time).startsWith("29:"));
        assertEquals("支付宝支付 | 微信支付 | 授信垫付", Screens.texts(pay.findViewById(R.id.rv_list)));
        tapRow(pay, "授信垫付");
        assertEquals("授信垫付¥730.0", text(pay, R.id.btn_pay));
        tap(pay, R.id.btn_pay);
        Intent orders = shadowOf(pay).getNextStartedActivity();
        assertEquals(MainActivity.class.getName() + " 100", orders.getComponent().getClassName() + " "
                + orders.getIntExtra("TYPE", 0));
        assertTrue(pay.isFinishing());
    }

    /**
     * A booking that the server no longer holds is refused with its message, and the order stays unpaid; when the
     * five minutes to pay run out, the cashier says so and closes.
     */
    @Test
    public void expiredBookingIsRefusedAndTimeRunsOut() {
        CheckOutActivity pay = open(CheckOutActivity.class, cashier(CheckOutActivity.FLAG_FLIGHT_INNER, 730,
                "{\"bookingIds\":[\"404\"],\"passengerIds\":[]}"));
        tap(pay, R.id.btn_pay);
        assertEquals("预订已失效，请重新查询", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        View timeout = dialog().getWindow().getDecorView();
        assertTrue(Screens.texts(timeout).contains("支付超时，请重新下单"));
        tap(timeout, "确定");
        assertTrue(pay.isFinishing());
    }

    private static Intent cashier(int flag, double amount, String submitData) {
        return new Intent(RuntimeEnvironment.getApplication(), CheckOutActivity.class).putExtra("flag", flag)
                .putExtra("totalAmount", amount).putExtra("submitDataStr", submitData);
    }
}
