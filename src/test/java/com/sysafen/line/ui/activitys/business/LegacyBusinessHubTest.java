/*
 * Robolectric tests of the legacy business screens. No other screen starts these screens, so each
 * test opens them directly or hosts their fragment. Every test starts with the backend set up and
 * the staff member 李雷 signed in through Company.signIn, which also stores the user id, the
 * employee and the company that the screens read. The first test walks from the 机票 tile through
 * the search, the list, the quotes, the order form and its pickers, and ends at the cashier. The
 * second places and pays an order with Company helpers, then follows its detail to a change and
 * checks the hub's totals. The third turns prepay off as the admin.
 */
package com.sysafen.line.ui.activitys.business;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.business.BSelectContactDialog;
import com.sysafen.line.dialogs.business.BSelectPassengerDialog;
import com.sysafen.line.dialogs.flight.FlightOrderConfirmDialog;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.ui.activitys.business.flight.BFlightListActivity;
import com.sysafen.line.ui.activitys.business.flight.BFlightOrderActivity;
import com.sysafen.line.ui.activitys.business.flight.BFlightQuoteListActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivity;
import com.sysafen.line.ui.activitys.business.order.change.BApplyChangeFlightActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelManegeActivity;
import com.sysafen.line.ui.fragments.business.IndexTravelFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** B29: the legacy business hub's screens, which nothing in this build starts; opened directly. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyBusinessHubTest {

    @Before
    public void setUp() {
        // This runs first in every test, before the sign-in and before any request the tests make
        // through NetManager.
        Screens.backend();
        Company.signIn(Company.STAFF);
    }

    /**
     * The legacy flight search, from the 机票 tile of the legacy travel page: the day's 上海→北京 flights, one's quotes, and
     * its fare booked on the legacy order form for the employee with a contact; submitted, the cashier asks for the amount
     * the form showed.
     */
    @Test
    public void theLegacyFlightSearchBooksAQuote() {
        // The contact picker on the order form lists saved contacts, so one is added before the
        // form opens. Its phoneCode "86" later reads as +86 on the form.
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", "李雷");
        contact.put("phone", Company.STAFF);
        contact.put("phoneCode", "86");
        NetManager.getBNet().requestBAddContact(contact).blockingFirst();
        // the legacy form offers its passenger picker and insurances only to an employee with saved travellers
        Map<String, Object> traveller = new HashMap<>();
        traveller.put("name", "李雷");
        traveller.put("phone", Company.STAFF);
        traveller.put("cardList", Collections.singletonList(Map.of("cardType", "IDCARD", "card", "310101199002020022")));
        NetManager.getBNet().requestBAddPassenger(traveller).blockingFirst();
        // The legacy travel page is a fragment, so it is hosted in an activity of its own.
        AppCompatActivity travel = Screens.host(new IndexTravelFragment());
        // The tile is the parent of the flight icon. Its centre is compared with the centre of
        // cl_flight to within 1 px. For example, a cell 200 px wide needs a tile centred at 100,
        // such as one spanning 60 to 140.
        View tile = (View) travel.findViewById(R.id.iv_flight).getParent(), cell = travel.findViewById(R.id.cl_flight);
        assertEquals("the 机票 tile sits in the middle of its cell", cell.getWidth() / 2f, (tile.getLeft() + tile.getRight()) / 2f, 1);
        assertEquals(cell.getHeight() / 2f, (tile.getTop() + tile.getBottom()) / 2f, 1);
        tap(travel, "机票");
        BFlightIndexActivity index = next(travel, BFlightIndexActivity.class);
        assertTrue(texts(index), texts(index).startsWith("机票 | 国内机票 | 国际机票 | 单程 | 往返 | 上海 | 北京"));
        tap(index, R.id.btn_search);
        BFlightListActivity list = next(index, BFlightListActivity.class);
        // The regex needs all four flights in this order.
        assertTrue(texts(list), texts(list).matches(".*CA1502 .*MU5101 .*HO1251 .*9C8881 .*"));
        // The 07:30 row is CA1502, as the order form confirms later.
        tapRow(list.getWindow().getDecorView(), "07:30");
        BFlightQuoteListActivity quotes = next(list, BFlightQuoteListActivity.class);
        // searched as 政采 (the form's first tab), a fare also shows its market price
        assertTrue(texts(quotes), texts(quotes).contains("经济舱 | ¥680起 | 公务/头等舱 | ¥3100起 | 托运行李额20kg 经济舱5.5折 经济舱特价 | ¥680 | 680"));
        // This taps the order button inside the row that shows ¥680, not the row itself.
        tapRow(quotes.getWindow().getDecorView(), "¥680", R.id.btn_order);
        BFlightOrderActivity order = next(quotes, BFlightOrderActivity.class);
        assertTrue(texts(order), texts(order).matches(".* 07:30 .* 09:45 .*中国国际航空CA1502 .*航空意外险 .*航班延误险 .*"));
        tap(order, R.id.tv_add);
        View passengers = dialog(order, BSelectPassengerDialog.class);
        tapRow(passengers, "李雷", R.id.cl_content);
        tap(passengers, R.id.btn_confirm);
        tap(order, R.id.ll_contact);
        View contacts = dialog(order, BSelectContactDialog.class);
        tapRow(contacts, "李雷", R.id.cl_content);
        tap(contacts, R.id.btn_confirm);
        // The form's total is 780, more than the 680 fare booked. The cashier check later needs
        // this same 780.
        assertTrue(texts(order), texts(order).matches("上海 \\| 北京 .*李雷 .*\\| \\+86 13900000002 \\| .* \\| 780 \\| 明细 \\| 提交订单"));
        tap(order, R.id.btn_submit);
        // Submitting opens a confirmation dialog first. The order is placed only from that
        // dialog's submit.
        tap(dialog(order, FlightOrderConfirmDialog.class), R.id.tv_submit);
        BCheckOutActivity cashier = next(order, BCheckOutActivity.class);
        assertTrue(texts(cashier), texts(cashier).matches("收银台 \\| .* \\| 780 \\| .*中国国际航空CA1502 .* \\| 支付宝支付¥780.0"));
    }

    /**
     * The legacy order detail of a ticketed flight leads to its change; the legacy hub shows the company and what its
     * paid orders came to.
     */
    @Test
    public void theLegacyOrderDetailLeadsToAChangeAndTheHubShowsTheCompany() {
        // Cabin Y is booked two days ahead and paid by ALI_PAY. No insurance ids are passed, so
        // the order's insurance list is empty.
        PayOrderEntity ticketed = Company.flightOrder("CA1501", 2, "Y", "ALI_PAY");
        Screens.pay(ticketed.getPayInfo());
        // The detail is opened with the order's bizOrderId under the "id" extra, because nothing
        // else opens it.
        BOrderDetailFlightActivity detail = open(BOrderDetailFlightActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BOrderDetailFlightActivity.class).putExtra("id", ticketed.getBizOrderId()));
        // The amount 1290 checked here reappears on the hub.
        assertTrue(texts(detail), texts(detail).matches(".*已出票 .* ¥1290 .*CA1501 .* 李雷 .*"));
        tap(detail, R.id.btn_change);
        // A change goes ahead only after the alert is confirmed.
        tap(dialog(detail, CommonAlertDialog.class), R.id.btn_confirm);
        BApplyChangeFlightActivity change = next(detail, BApplyChangeFlightActivity.class);
        assertTrue(texts(change), texts(change).contains("李雷"));

        BTravelManegeActivity hub = open(BTravelManegeActivity.class);
        // The paid CA1501 order's 1290 shows as the orders' total, and 机票 takes 100.00% of it
        // against 0.00% for 酒店.
        assertTrue(texts(hub), texts(hub).contains("星航科技有限公司 | 未认证 | ¥ 98770.00 | ¥ 1290.00 | 充值 | 账单 | 详情 | ¥1290.00 | 更多 | ■ 机票  100.00% | ■ 酒店  0.00%"));
    }

    /** With prepay switched off in the settlement settings, the hub shows no prepay account. */
    @Test
    public void theHubFollowsTheSettlementSettings() {
        // This signs in again as the admin, replacing setUp's staff sign-in, and the settlement
        // settings are then changed under that account.
        Company.signIn(Company.ADMIN);
        Map<String, Object> config = new HashMap<>();
        config.put("tenantId", "7001");
        config.put("prepayOpen", 0);
        NetManager.getBNet().updateSettleConfig(config).blockingFirst();
        BTravelManegeActivity hub = open(BTravelManegeActivity.class);
        // With prepayOpen set to 0, the hub hides the prepay row entirely (GONE, not INVISIBLE).
        assertEquals(View.GONE, hub.findViewById(R.id.ll_settle_prepay).getVisibility());
    }
}
