package com.sysafen.line.ui.activitys.order.change;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.order.FlightOrders.day;
import static com.sysafen.line.ui.activitys.order.FlightOrders.flightList;
import static com.sysafen.line.ui.activitys.order.FlightOrders.pickDate;
import static com.sysafen.line.ui.activitys.order.FlightOrders.press;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapRow;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.order.FlightOrders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C9: a ticketed flight changed to the next day's flight: flights, quotes, confirm, and the new order to pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightChangeTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138003");
    }

    @Test
    public void changeToTheNextDaysFlight() throws Exception {
        FlightOrders.ticketed("上海", "北京", 2, "张三");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View list = flightList(main);
        tap(list, "改签");
        tap(dialog().getWindow().getDecorView(), "申请改签");
        ApplyChangeFlightActivity apply = next(main, ApplyChangeFlightActivity.class);
        tapRow(apply, "张三");
        press(apply, "计划有变");
        tap(apply, "选择改签日期");
        pickDate(day(3));

        ApplyChangeFlightListActivity flights = next(apply, ApplyChangeFlightListActivity.class);
        assertTrue(texts(flights), texts(flights).contains("07:30 | 09:45 | 上海虹桥国际机场T2 | 北京首都国际机场T2 | 中国国际航空CA1502"));
        tapItem(flights.getWindow().getDecorView(), "07:30");
        ApplyChangeFlightQuoteActivity quote = next(flights, ApplyChangeFlightQuoteActivity.class);
        assertTrue(texts(quote), texts(quote).contains("新航班 | " + day(3)));
        assertTrue(texts(quote).contains("¥680 | 订 | 剩9张"));
        tapRow(quote, "¥680");
        tap(dialog().getWindow().getDecorView(), "下一步");

        ApplyChangeFlightConfirmActivity confirm = next(quote, ApplyChangeFlightConfirmActivity.class);
        tap(confirm, R.id.cb_agreement);
        tap(confirm, R.id.btn_next);
        tap(dialog().getWindow().getDecorView(), "确认改签");
        tap(dialog().getWindow().getDecorView(), "提交");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否打开支付宝支付？"));

        tap(main, R.id.main_rel);
        tap(main, R.id.order_rel);
        assertTrue(texts(list), texts(list).contains("待支付 | 上海 | 北京 | " + day(3) + "\t\t07:30-09:45 | 中国国际航空CA1502 | ¥730 | 取消订单 | 去支付"));
    }
}
