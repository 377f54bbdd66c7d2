package com.sysafen.line.ui.activitys.order.change;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.order.FlightOrders.flightList;
import static com.sysafen.line.ui.activitys.order.FlightOrders.press;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

/** C9: a change of a ticketed flight order to another flight, and its progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightChangeTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138003");
    }

    @Test
    public void change() throws Exception {
        FlightOrders.ticketed("上海", "北京", 2, "张三");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View list = flightList(main);
        tap(list, "改签");
        tap(dialog().getWindow().getDecorView(), "申请改签");
        ApplyChangeFlightActivity apply = next(main, ApplyChangeFlightActivity.class);
        System.out.println("APPLY " + texts(apply));
        tapRow(apply, "张三");
        press(apply, "计划有变");
        tap(apply, "选择改签日期");
        FlightOrders.pickDate(FlightOrders.day(3));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        ApplyChangeFlightListActivity flights = next(apply, ApplyChangeFlightListActivity.class);
        System.out.println("FLIGHTS " + texts(flights));
        tapItem(flights.getWindow().getDecorView(), "09:45");
        ApplyChangeFlightQuoteActivity quote = next(flights, ApplyChangeFlightQuoteActivity.class);
        System.out.println("QUOTE " + texts(quote));
        tapRow(quote, "¥680");
        System.out.println("DIALOG " + texts(Screens.dialog().getWindow().getDecorView()));
        tap(Screens.dialog().getWindow().getDecorView(), "下一步");
        ApplyChangeFlightConfirmActivity confirm = next(quote, ApplyChangeFlightConfirmActivity.class);
        System.out.println("CONFIRM " + texts(confirm));
        tap(confirm, R.id.cb_agreement);
        tap(confirm, R.id.btn_next);
        System.out.println("DIALOG2 " + texts(Screens.dialog().getWindow().getDecorView()));
        tap(Screens.dialog().getWindow().getDecorView(), "确认改签");
        System.out.println("DIALOG3 " + texts(Screens.dialog().getWindow().getDecorView()));
        tap(Screens.dialog().getWindow().getDecorView(), "提交");
        System.out.println("DIALOG4 " + texts(Screens.dialog().getWindow().getDecorView()));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        tap(main, R.id.main_rel);
        tap(main, R.id.order_rel);
        System.out.println("LIST " + texts(list));
        java.util.Map<String, Object> q = new java.util.HashMap<>(); q.put("pageNo", 1); q.put("pageSize", 15);
        System.out.println("ORDERS " + com.sysafen.line.utils.GsonUtil.objectToString(com.sysafen.line.net.NetManager.getNet().requestFlightOrderV3(q).blockingFirst()));
    }
}
