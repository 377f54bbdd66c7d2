/*
 * Opens a ticketed domestic order from the 订单 tab and follows it to its refund, change and baggage
 * rules. The order is booked and paid through FlightOrders, reached through the tab's list
 * fragment, then checked against the texts of the detail and rules screens. The class's h2000dp
 * qualifier makes the screen 2000dp tall.
 */
package com.sysafen.line.ui.activitys.order;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C7: a ticketed order's detail (from the 订单 tab) leads to its refund and change rules and baggage allowance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightOrderRulesTest {

    @Before
    public void setUp() {
        Screens.backend();
        // Each test is signed in as this user after Screens.backend().
        Screens.signIn("13800138001");
    }

    @Test
    public void detailShowsTheRules() throws Exception {
        // Books Shanghai to Beijing one day out for 张三 and pays it, so the order is ticketed
        // before any screen opens.
        FlightOrders.ticketed("上海", "北京", 1, "张三");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        // flightList digs through the second fragment of the tab and its first child fragment to
        // reach the flight order list.
        View list = FlightOrders.flightList(main);
        FlightOrders.tapItem(list, "上海");
        OrderDetailInnerFlightActivityV2 detail = next(main, OrderDetailInnerFlightActivityV2.class);
        // The detail shows the order as 已出票 with the check-in notice and a price of 730.
        assertTrue(texts(detail), texts(detail).contains("已出票 | 请至少提前2小时到达机场，以免误机 | 价格：¥ | 730"));
        tap(detail, R.id.tv_change_refund);
        RefundChangeRuleActivityV2 rules = next(detail, RefundChangeRuleActivityV2.class);
        assertTrue(texts(rules), texts(rules).contains("不能签转 | 托运/手提行李 | 经济舱免费托运行李20KG | 公务舱/头等舱免费托运行李30KG"));
        // The rules table joins each time limit's texts with a tab.
        assertTrue(texts(rules).contains("起飞24小时\t前") && texts(rules).contains("起飞前24小时\t后"));
    }
}
