package com.sysafen.line.ui.fragments.business;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;
import com.sysafen.line.ui.fragments.order.hotel.HotelOrdersTest;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** B5: the trips timeline and the business order lists of the 行程 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TripsAndOrdersTest {

    private MainBusinessActivity main;

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.STAFF);
    }

    /**
     * A ticketed flight and a stay paid from the company's account (so confirmed) are trips, but not the admin's ticketed
     * flight; all the flight orders are listed; a row opens the order's detail.
     */
    @Test
    public void ticketedFlightsAreTripsAndEveryOrderIsListed() {
        Company.signIn(Company.ADMIN);
        Screens.pay(Company.flightOrder("SC4615", 2, "Y", "ALI_PAY").getPayInfo());
        Company.signIn(Company.STAFF);
        Screens.pay(Company.flightOrder("CA1501", 2, "Y", "ALI_PAY").getPayInfo());
        PayOrderEntity waiting = Company.flightOrder("MU5101", 3, "V", "ALI_PAY");
        String stay = HotelOrdersTest.book("1002", "北京首都机场快捷酒店", 10022, "李雷").getPayOrderNo();
        NetManager.getBNet().requestChangePay(stay, new HashMap<>(Collections.singletonMap("payWay", "BALANCE_PAY"))).blockingFirst(); // at the cashier
        main = open(MainBusinessActivity.class);
        tap(main, R.id.order_rel);
        assertTrue(trips(), trips().matches("行程 \\| 订单 \\| .* \\| 周.·北京首都机场快捷酒店 \\| .* \\| 待入住 \\| .* \\| 周.·前往上海 "
                + "\\| .*中国国际航空 CA1501 \\| 已出票 \\| .* \\| 李雷 \\| 查看全部订单"));
        assertFalse(trips(), trips().contains("SC4615"));

        tapRow(tab(), "查看全部订单");
        assertTrue(trips(), trips().matches(".*已出票 \\| 北京 \\| 上海 \\| ¥1290 \\| 出行人：李雷 .* 待支付 \\| 上海 \\| 北京 \\| ¥730 \\| 出行人：李雷 .*"));
        tapRow(tab(), "¥730");
        BOrderDetailFlightActivityV2 detail = next(main, BOrderDetailFlightActivityV2.class);
        assertEquals(waiting.getBizOrderId(), detail.getIntent().getStringExtra("id"));
    }

    /** The order menus of 我的 pick the orders by status: 待支付 (index 1) leaves only the unpaid one. */
    @Test
    public void ordersCanBePickedByStatus() {
        Screens.pay(Company.flightOrder("CA1501", 2, "Y", "ALI_PAY").getPayInfo());
        Company.flightOrder("MU5101", 3, "V", "ALI_PAY");
        main = open(MainBusinessActivity.class);
        tap(main, R.id.order_rel);
        tap(main, R.id.fl_tab_order);
        EventBusUtils.sendMessage(4, 1);
        Screens.idle();
        assertTrue(trips(), trips().contains("¥730"));
        assertFalse(trips(), trips().contains("¥1290"));
    }

    /** Recreated (as on a configuration change), the tab holds one trips list and one order list, not two of each. */
    @Test
    public void aRecreatedTabHoldsOneOfEachList() {
        ActivityController<MainBusinessActivity> screen = Robolectric.buildActivity(MainBusinessActivity.class).setup();
        Screens.idle();
        screen.recreate();
        Screens.idle();
        Fragment tab = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TripManageFragment).findFirst().get();
        assertEquals(2, tab.getChildFragmentManager().getFragments().size());
    }

    private View tab() {
        return page(main, 1);
    }

    private String trips() {
        return texts(tab());
    }
}
