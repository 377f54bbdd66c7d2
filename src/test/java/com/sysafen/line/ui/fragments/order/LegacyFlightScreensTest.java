package com.sysafen.line.ui.fragments.order;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.sysafen.line.Screens;
import com.sysafen.line.config.Constans;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.ui.activitys.order.FlightOrders;
import com.sysafen.line.ui.activitys.order.OrderDetailFlightActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        FlightOrders.ticketed("上海", "北京", 1, "张三");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFlightFragment fragment = new OrderFlightFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        EventBusUtils.sendMessage(Constans.FLIGHT);
        Screens.idle();
        assertTrue(texts(fragment.getView()), texts(fragment.getView()).contains("改签 | 退票 | ¥730 | 北京 | " + day(1) + "\t\t07:30-09:45 | 上海 | 中国国际航空CA1502 | 普通机票 | 已出票"));
        tapItem(fragment.getView(), "上海");
        OrderDetailFlightActivity detail = next(host, OrderDetailFlightActivity.class);
        assertTrue(texts(detail), texts(detail).contains("¥680\tx\t1 | 票价 | ¥50\tx\t1 | 机建费"));
        assertTrue(texts(detail).contains("张三 | 13900139000"));
        assertTrue(texts(detail).contains("¥730.00 | 下单价格： | 规则 | 已出票"));
    }
}
