/*
 * Drives the old international flight screens by hand. The test seeds a passenger who holds a
 * passport, takes the search Intent that PlaneTicketActivity starts when opened with the flag
 * extra, and points it at InternationFlightListActivity. From there it books HX120 through the
 * quote, the order form, the passenger list and the pay dialog. The order the backend holds is
 * checked before the result screen is reached.
 */
package com.sysafen.line.ui.activitys.flight;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.utils.GsonUtil;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** C27: the old international flight screens (list, quotes, order), which nothing starts any more. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyInternationalFlightTest {

    /**
     * Before each test the backend is reset and an account is signed in, so the passenger and
     * order below are this test's own.
     */
    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138005");
    }

    /**
     * Opened with the search that PlaneTicketActivity hands their V2 list: HX120 is listed, its economy quote is
     * booked, the order form takes a passport holder picked from the passengers, and the order is placed and paid
     * with Alipay; back from it, the result shows.
     */
    @Test
    public void listQuoteAndOrder() {
        // The passenger is added through the passenger API with a passport card and Latin names.
        // This is why the form later lists ZHANG/SAN with 护照 E12345678.
        Map<String, Object> card = new HashMap<>();
        card.put("cardType", "PASSPORT");
        card.put("card", "E12345678");
        Map<String, Object> passenger = new HashMap<>();
        passenger.put("name", "张三");
        passenger.put("lastName", "ZHANG");
        passenger.put("firstName", "SAN");
        passenger.put("phone", "13900139000");
        passenger.put("cardList", Collections.singletonList(card));
        NetManager.getNet().requestAddPassengerV2(GsonUtil.objectToString(passenger)).blockingFirst();
        PlaneTicketActivity plane = open(PlaneTicketActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PlaneTicketActivity.class).putExtra("flag", true));
        tap(plane, "搜索");
        // setClass keeps the search Intent's extras but points it at the old list screen, which is
        // then opened with that search.
        Intent search = shadowOf(plane).getNextStartedActivity();
        InternationFlightListActivity list = open(InternationFlightListActivity.class, search.setClass(plane, InternationFlightListActivity.class));
        assertTrue(texts(list), texts(list).contains("10:05 | 海口美兰国际机场T1 | 11:25 | 香港国际机场T1 | ¥1200 | 税320 | 香港航空HX120"));
        Screens.tapRow(list, "10:05");
        InternationFlightQuoteActivity quote = next(list, InternationFlightQuoteActivity.class);
        assertTrue(texts(quote), texts(quote).contains("经济舱4.6折\t|\t每人托运1件x23KG | 订 | ¥1200 | 剩9张"));
        tap(quote, "订");
        InternationFlightOrderActivity order = next(quote, InternationFlightOrderActivity.class);
        // Submitting before any passenger is picked must be refused with this toast.
        tap(order, R.id.tv_submit);
        assertEquals("请选择乘机人", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.tv_add);
        PassengerListActivity passengers = next(order, PassengerListActivity.class);
        // The row is found by its passport text, as the passenger list shows it.
        Screens.tapRow(passengers, "护照\t\t\tE12345678");
        tap(passengers, R.id.btn_confirm);
        Screens.back(order, passengers);
        assertTrue(texts(order), texts(order).contains("ZHANG/SAN | 护照 E12345678") && texts(order).endsWith("¥1570.0 | 明细 | 提交订单"));
        tap(order, R.id.tv_submit);
        // The terms dialog is accepted first, then the next dialog's submit is clicked on its
        // view. idle lets the pay dialog appear.
        tap(Screens.dialog().getWindow().getDecorView(), "同意并继续");
        Screens.dialog().findViewById(R.id.tv_submit).performClick();
        Screens.idle();
        // The pay dialog offers three methods and repeats the order total.
        assertEquals("支付宝支付 | 微信支付 | 授信垫付 | 提交 | ￥1570.0", texts(Screens.dialog().getWindow().getDecorView()));
        tap(Screens.dialog().getWindow().getDecorView(), "提交");
        assertEquals("alipays", shadowOf(order).getNextStartedActivity().getData().getScheme());
        // Before payment the backend holds the order as WAIT_PAY, at the total the form showed.
        OrderListFlightModel held = NetManager.getNet().requestFlightOrderV3(new HashMap<>()).blockingFirst().getData().getRecords().get(0);
        assertEquals("HX120 1570.0 WAIT_PAY", held.getFlightNo() + " " + held.getOrderAmount() + " " + held.getOrderStatus());
        // Resuming the order form stands for the return from Alipay, which must lead to
        // PayStatusActivity.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order); // back from the pay app
        next(order, PayStatusActivity.class);
    }
}
