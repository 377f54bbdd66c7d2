package com.sysafen.line.ui.fragments.order;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.ui.activitys.MainActivity;
import static com.sysafen.line.ui.activitys.order.FlightOrders.flightList;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import com.sysafen.line.ui.activitys.order.FlightOrders;
import com.sysafen.line.ui.activitys.order.OrderDetailInnerFlightActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** C7: the flight orders under the 订单 tab, an order's detail, and what its buttons do. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrdersTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138001");
    }

    /** The booked order is listed and opens its detail; cancelled there, it comes back as cancelled and is deleted. */
    @Test
    public void listDetailCancelDelete() {
        PayOrderEntity order = FlightOrders.book("上海", "北京", 1, "张三");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View list = flightList(main);
        assertTrue(texts(list), texts(list).contains("待支付 | 上海 | 北京"));
        assertTrue(texts(list).contains("中国国际航空CA1502 | ¥730 | 取消订单 | 去支付"));

        tapItem(list, "上海");
        OrderDetailInnerFlightActivityV2 detail = next(main, OrderDetailInnerFlightActivityV2.class);
        assertTrue(texts(detail).contains("订单号：" + order.getPayOrderNo()));
        assertTrue(texts(detail).contains("730 | 价格：¥ | 待支付"));
        tap(detail, R.id.btn_cancel);
        tap(dialog().getWindow().getDecorView(), "取消订单");
        main.onNewIntent(shadowOf(detail).getNextStartedActivity());
        Screens.idle();
        assertTrue(detail.isFinishing());
        assertTrue(texts(list), texts(list).contains("已取消 | 上海 | 北京"));

        tap(list, "删除订单");
        tap(dialog().getWindow().getDecorView(), "删除订单");
        assertTrue(texts(list), texts(list).contains("很抱歉，暂时没有查看到你的订单"));
    }
}
