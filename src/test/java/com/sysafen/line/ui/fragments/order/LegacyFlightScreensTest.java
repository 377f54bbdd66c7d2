/*
 * Tests two legacy flight screens by opening them directly, against the test backend with a
 * signed-in user. The first test hosts OrderFlightFragment in a bare activity, posts the FLIGHT
 * message, and checks the ticketed row and then the detail screen its tap opens. The second test
 * reads the first flight order back from the API and serialises it into the "Json" extra. It then
 * walks the change flow from the flight search, to a flight's fares, to the change order and its
 * total.
 */
package com.sysafen.line.ui.fragments.order;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapIn;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.config.Constans;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.TicketChangeOfferActivity;
import com.sysafen.line.ui.activitys.TicketChangeOrderActivity;
import com.sysafen.line.ui.activitys.TicketChangeSearchActivity;
import com.sysafen.line.ui.activitys.order.FlightOrders;
import com.sysafen.line.ui.activitys.order.OrderDetailFlightActivity;
import com.sysafen.line.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** C27: the legacy flight screens that nothing starts any more, opened directly. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyFlightScreensTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138005");
    }

    /** The old order list (hosted as OrderFragment hosted it) shows the ticketed order; its detail shows fare and passenger. */
    @Test
    public void legacyOrderListAndDetail() throws Exception {
        // A ticketed Shanghai to Beijing order for day(1), the date the row text expects, with one
        // passenger, 张三.
        FlightOrders.ticketed("上海", "北京", 1, "张三");
        // A plain AppCompatActivity is enough to host the fragment, and it is also the activity
        // from which the detail screen is started.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFlightFragment fragment = new OrderFlightFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the message is
        // posted and the rows are read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The message goes out only once the fragment is attached, and Screens.idle() lets the
        // work it starts finish before the texts are read.
        EventBusUtils.sendMessage(Constans.FLIGHT);
        Screens.idle();
        // The ¥730 order price is the fare plus the airport fee checked on the detail: 680 + 50 =
        // 730.
        assertTrue(texts(fragment.getView()), texts(fragment.getView()).contains("普通机票 | 已出票 | 上海 | 北京 | " + day(1) + "\t\t07:30-09:45 | 中国国际航空CA1502 | ¥730 | 再次预订 | 改签 | 退票"));
        tapItem(fragment.getView(), "上海");
        OrderDetailFlightActivity detail = next(host, OrderDetailFlightActivity.class);
        assertTrue(texts(detail), texts(detail).contains("票价 | ¥680\tx\t1 | 机建费 | ¥50\tx\t1"));
        assertTrue(texts(detail).contains("张三 | 13900139000"));
        assertTrue(texts(detail).contains("已出票 | 下单价格： | ¥730.00 | 规则"));
    }

    /**
     * The legacy change, handed the ticketed order as the old lists hand it, lists the day's flights (one landing after
     * midnight marked +1) and opens a flight's fares; a fare taken for the passenger shows the change's total.
     */
    @Test
    public void legacyChangeListsTheFlightsAndOpensTheirFares() {
        FlightOrders.ticketed("上海", "北京", 1, "张三");
        // The first record of page 1 of the flight order list is serialised to JSON, the shape the
        // old lists put in the extra.
        String order = GsonUtil.objectToString(NetManager.getNet().requestFlightOrder(Collections.singletonMap("pageNo", 1))
                .blockingFirst().getData().getRecords().get(0));
        TicketChangeSearchActivity search = open(TicketChangeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TicketChangeSearchActivity.class).putExtra("Json", order));
        assertTrue(texts(search), texts(search).contains("07:30 | 上海虹桥国际机场T2 | 09:45 | 北京首都国际机场T2 | ¥680 | 中国国际航空CA1502  空客330  |  2h15m | 经济舱5.5折"));
        // findViewById returns the first day_value in the tree, which belongs to the 07:30 flight
        // that lands the same day, so its +1 marker is hidden.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.day_value).getVisibility());

        // The lookup starts at the flight's text and climbs parents until it reaches the view that
        // holds a day_value, so that texts(late) covers that one flight's row.
        View late = Screens.find(search.getWindow().getDecorView(), "春秋航空9C8881  空客320  |  2h25m");
        while (late.findViewById(R.id.day_value) == null) late = (View) late.getParent();
        assertTrue(texts(late), texts(late).contains("00:55 | +1天"));

        tap(search, "春秋航空9C8881  空客320  |  2h25m");
        TicketChangeOfferActivity fares = next(search, TicketChangeOfferActivity.class);
        assertTrue(texts(fares), texts(fares).contains("¥690"));
        tapIn(fares, "¥690", R.id.root_view);
        TicketChangeOrderActivity change = next(fares, TicketChangeOrderActivity.class);
        // Tapping 张三 picks the one passenger, so the total below works out as 690 fare + 50 tax +
        // 30 + 20 insurance = 790.
        tap(change, "张三");
        // the change's total holds the fare, the tax and both insurances for the one passenger
        assertTrue(texts(change), texts(change).contains("航空意外险 | 30 | 1 | 删除 | 航班延误险 | 20 | 1 | ¥790"));
    }
}
