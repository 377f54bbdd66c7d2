package com.sysafen.line.ui.activitys.flight;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.find;
import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.sysafen.line.ui.activitys.order.FlightOrders.flightList;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.flight.PreOrderAlertDialog;
import com.sysafen.line.dialogs.flight.SelectPassengerDialog;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CheckOutActivity;
import com.sysafen.line.ui.activitys.CityPickerPlaneActivity;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.ui.activitys.TicketOfferActivity;
import com.sysafen.line.ui.activitys.TicketOrderActivity;
import com.sysafen.line.ui.activitys.TicketSearchActivity;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerAddV2Activity;
import com.sysafen.line.ui.activitys.order.OrderDetailInnerFlightActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * Domestic flights from the home tab's 机票: search, fares, the order form and the cashier (C4), on a screen tall
 * enough to show each list whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DomesticFlightBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * 机票 on the home tab: the search lists the day's 上海→北京 flights, the first one's economy fare is booked for two
     * passengers (the first added on the order form, the second, once one is saved, from its 选择乘机人) and a new
     * contact, and the cashier pays it with Alipay; the order that the backend now holds is the amount the form showed,
     * and the result screen leads to the flight orders, where its detail shows each passenger's ticket and policy numbers.
     */
    @Test
    public void searchQuoteOrderAndPay() {
        Screens.signIn("13800138000");
        MainActivity main = open(MainActivity.class);
        tapRow(main, "机票");
        PlaneTicketActivity plane = next(main, PlaneTicketActivity.class);
        assertEquals("上海 北京", text(plane, R.id.start_addr_value) + " " + text(plane, R.id.end_addr_value));
        tap(plane, "搜索");
        TicketSearchActivity search = next(plane, TicketSearchActivity.class);
        assertTrue(texts(search), texts(search).matches(".*CA1502.*MU5101.*HO1251.*9C8881.*"));
        tapRow(search, "07:30");
        TicketOfferActivity offer = next(search, TicketOfferActivity.class);
        assertTrue(texts(offer).contains("¥680起"));
        tapRow(offer, "680", R.id.btn_order);

        TicketOrderActivity order = next(offer, TicketOrderActivity.class);
        addPassenger(order, "张三", "11010519491231002X");
        tapRow(order, "张三", R.id.fl_check);
        assertEquals("680 + 50 tax + 30 + 20 insurances", "780", text(order, R.id.tv_total_amount));
        addSavedPassenger(order, "王五", "110101199001011237");
        assertEquals("each passenger's fare, tax and insurances", "1560", text(order, R.id.tv_total_amount));
        addContact(order, "李四", "日本", "9012345678");
        assertEquals("+81 9012345678", text(order, R.id.tv_contact));
        tap(order, R.id.btn_submit);
        tap(dialog().getWindow().getDecorView(), R.id.tv_submit);

        ActivityController<CheckOutActivity> cashier = Robolectric.buildActivity(CheckOutActivity.class,
                shadowOf(order).getNextStartedActivity()).setup();
        CheckOutActivity pay = cashier.get();
        idle();
        assertFalse("a second title bar", pay.findViewById(R.id.back_value).isShown());
        assertEquals("支付宝支付¥1560.0", text(pay, R.id.btn_pay));
        tap(pay, R.id.btn_pay);
        Uri alipay = shadowOf(pay).getNextStartedActivity().getData();
        assertEquals("alipays", alipay.getScheme());
        OrderListFlightModel held = NetManager.getNet().requestFlightOrderV3(new HashMap<>()).blockingFirst().getData().getRecords().get(0);
        assertEquals("CA1502 1560.0 李四 WAIT_PAY", held.getFlightNo() + " " + held.getOrderAmount() + " "
                + held.getContactName() + " " + held.getOrderStatus());
        Screens.pay(alipay.getQueryParameter("qrcode"));
        cashier.pause().resume(); // back from Alipay
        idle();
        PayStatusActivity status = next(pay, PayStatusActivity.class);
        assertEquals("支付宝支付", text(status, R.id.type_value));
        tap(status, R.id.suc_btn_value);
        Intent orders = shadowOf(status).getNextStartedActivity();
        assertEquals(MainActivity.class.getName() + " 100 1", orders.getComponent().getClassName() + " "
                + orders.getIntExtra("TYPE", 0) + " " + orders.getIntExtra("POSITION", 0));
        // the order's detail itemizes its price: each passenger's fare, tax and insurances
        MainActivity list = open(MainActivity.class);
        tap(list, R.id.order_rel);
        tapItem(flightList(list), "上海");
        String detail = texts(next(list, OrderDetailInnerFlightActivityV2.class));
        assertTrue(detail, detail.contains("票价 | ¥680\tx\t2 | 机建费 | ¥50\tx\t2 | 航空意外险 | ¥30\tx\t2 | 航班延误险 | ¥20\tx\t2"));
        // and, ticketed, each passenger's ticket and policy numbers
        assertTrue(detail, detail.matches(".* 王五 \\| 身份证：110\\*+1237 \\| 票号：TK\\d+ \\| 保单号：BD\\d+ \\| 已投保 \\| 张三 \\| 身份证：110\\*+002X \\| 票号：TK\\d+ \\| 保单号：BD\\d+ \\| 已投保 .*"));
    }

    /** On a phone's screen the rows show their times, airports, whole fare and +1天, and the date tabs read whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h2000dp-xxhdpi")
    public void searchRowsAndDateTabsReadWholeOnAPhone() {
        PlaneTicketActivity plane = open(PlaneTicketActivity.class);
        tap(plane, "搜索");
        View search = next(plane, TicketSearchActivity.class).getWindow().getDecorView();
        for (String words : new String[]{"07:30", "上海虹桥国际机场T2", "09:45", "北京首都国际机场T2", "680", "经济舱5.5折", "+1天",
                Screens.day(3).substring(5)}) {
            TextView view = (TextView) find(search, words);
            Rect shown = new Rect();
            assertTrue(words + " is cut", view != null && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth()
                    && shown.height() == view.getHeight() && view.getLayout().getHeight() <= view.getHeight());
        }
    }

    /** A city picked on the form is the one searched, and the next search starts from it. */
    @Test
    public void pickedCityIsSearchedAndKept() {
        PlaneTicketActivity plane = open(PlaneTicketActivity.class);
        tap(plane, R.id.start_addr_value);
        CityPickerPlaneActivity picker = next(plane, CityPickerPlaneActivity.class);
        tapRow(picker, "广州");
        back(plane, picker);
        assertEquals("广州", text(plane, R.id.start_addr_value));
        tap(plane, "搜索");
        TicketSearchActivity search = next(plane, TicketSearchActivity.class);
        assertTrue(texts(search), texts(search).contains("中国南方航空CZ3100"));
        assertEquals("广州 北京", text(open(PlaneTicketActivity.class), R.id.start_addr_value) + " "
                + text(open(PlaneTicketActivity.class), R.id.end_addr_value));
    }

    /**
     * A round trip: the outbound fare leads to the search for the way back (cities swapped, on the return date), and
     * the return fare books both legs on one order form, whose 规则 shows the fare's product and the airline's refund and
     * change fees, each by the time it holds before or after.
     */
    @Test
    public void roundTripBooksBothLegs() {
        Screens.signIn("13800138000");
        PlaneTicketActivity plane = open(PlaneTicketActivity.class);
        tap(plane, R.id.return_rel);
        tap(plane, "搜索");
        TicketSearchActivity out = next(plane, TicketSearchActivity.class);
        assertEquals("去程：", text(out, R.id.return_way_type_value));
        tapRow(out, "07:30");
        TicketOfferActivity outOffer = next(out, TicketOfferActivity.class);
        tapRow(outOffer, "680", R.id.btn_order);
        TicketSearchActivity back = next(outOffer, TicketSearchActivity.class);
        assertEquals("返程： 北京-上海", text(back, R.id.return_way_type_value) + " " + text(back, R.id.tv_dep_city)
                + "-" + text(back, R.id.tv_arr_city));
        assertTrue(texts(back), texts(back).contains("中国国际航空CA1501"));
        tapRow(back, "中国国际航空CA1501  |  空客330");
        TicketOfferActivity backOffer = next(back, TicketOfferActivity.class);
        tapRow(backOffer, "680", R.id.btn_order);
        TicketOrderActivity order = next(backOffer, TicketOrderActivity.class);
        String legs = texts(order);
        assertTrue(legs, legs.matches(".*CA1502[^返]*去程.*") && legs.matches(".*CA1501[^去]*返程.*"));
        tap(order, "规则");
        String rules = texts(next(order, RefundChangeRuleActivity.class));
        assertTrue(rules, rules.contains("经济舱特价5.5折 | 不能签转") && rules.contains("退票费：票面价的10% | 起飞24小时\t前 | "
                + "退票费：票面价的20% | 起飞前24小时\t后 | 改期费：免费 | 起飞\t前"));
    }

    /** The fares are sorted by their cabin: the business one (its product title names it) under 公务/头等舱 alone. */
    @Test
    public void faresAreSortedByCabin() {
        TicketOfferActivity offer = faresOfFirstFlight();
        assertTrue(texts(offer), texts(offer).endsWith("公务/头等舱 | ¥3100起 | 托运行李额20kg 经济舱5.5折 经济舱特价 | 680 | 余座 9 | 预订"
                + " | 托运行李额20kg 经济舱10折 经济舱 | 1240 | 余座 9 | 预订"));
        tap(offer, "公务/头等舱");
        assertTrue(texts(offer), texts(offer).endsWith("¥3100起 | 托运行李额30kg 公务舱25折 公务舱 | 3100 | 余座 4 | 预订"));
    }

    /** Signed out, the fares show, but booking one asks to sign in first and leads to the login screen. */
    @Test
    public void signedOutBookingAsksToSignIn() {
        TicketOfferActivity offer = faresOfFirstFlight();
        tapRow(offer, "680", R.id.btn_order);
        Dialog ask = dialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("登录后查看更多信息"));
        tap(ask.getWindow().getDecorView(), "去登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
    }

    /** The order form refuses a passenger without an ID number, and an order without a passenger or a contact. */
    @Test
    public void orderFormRefusesMissingPassengerOrContact() {
        Screens.signIn("13800138000");
        TicketOrderActivity order = bookFirstFare();
        addPassenger(order, "张三", "");
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.btn_submit);
        assertEquals("请选择乘机人", ShadowToast.getTextOfLatestToast());
        addPassenger(order, "张三", "11010519491231002X");
        tapRow(order, "张三", R.id.fl_check);
        tap(order, R.id.btn_submit);
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** A saved passenger with an official card, ticked on an ordinary order, is first warned of it (公务卡) and then booked. */
    @Test
    public void officialCardHolderIsWarnedBeforeBooking() {
        Screens.signIn("13800138000");
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"张三\",\"depositBank\":\"中国银行\",\"cardList\":[{\"cardType\":\"IDCARD\",\"card\":\"11010519491231002X\"}]}").blockingFirst();
        TicketOrderActivity order = bookFirstFare();
        tapRow(order, "张三", R.id.fl_check);
        tap(dialog(order, PreOrderAlertDialog.class), "继续预订");
        assertEquals("780", text(order, R.id.tv_total_amount));
    }

    /** The fares of the first 上海→北京 flight that the flight form's default search lists. */
    private static TicketOfferActivity faresOfFirstFlight() {
        PlaneTicketActivity plane = open(PlaneTicketActivity.class);
        tap(plane, "搜索");
        TicketSearchActivity search = next(plane, TicketSearchActivity.class);
        tapRow(search, "07:30");
        return next(search, TicketOfferActivity.class);
    }

    private static TicketOrderActivity bookFirstFare() {
        TicketOfferActivity offer = faresOfFirstFlight();
        tapRow(offer, "680", R.id.btn_order);
        return next(offer, TicketOrderActivity.class);
    }

    /** Fills the order form's own passenger form (ID card) and confirms it when the form takes it. */
    private static void addPassenger(TicketOrderActivity order, String name, String idCard) {
        type(order, R.id.et_name, name);
        type(order, R.id.et_id_card, idCard);
        type(order, R.id.et_mobile, "13900139000");
        tap(order, R.id.btn_card_done);
        if (!idCard.isEmpty()) tap(dialog().getWindow().getDecorView(), R.id.btn_confirm);
    }

    /**
     * Adds a passenger as the form offers it once the user has one: 选择乘机人, then + 新增乘机人 on the passenger screen,
     * and the new one picked beside those already chosen.
     */
    private static void addSavedPassenger(TicketOrderActivity order, String name, String idCard) {
        tap(order, "选择乘机人");
        View passengers = dialog(order, SelectPassengerDialog.class);
        tap(passengers, R.id.fl_add);
        PassengerAddV2Activity add = next(order, PassengerAddV2Activity.class);
        type(add, R.id.et_name, name);
        type(add, R.id.et_mobile, "13900139000");
        type(((RecyclerView) add.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.et_number), idCard);
        tap(add, R.id.btn_submit);
        back(order, add);
        tapRow(passengers, name, R.id.cl_content);
        tap(passengers, R.id.btn_confirm);
    }

    /** Adds a contact (phone code picked by country) from the contact dialog's 新增联系人 screen and picks it. */
    private static void addContact(TicketOrderActivity order, String name, String country, String phone) {
        tap(order, R.id.ll_contact);
        View contacts = dialog().getWindow().getDecorView();
        tap(contacts, R.id.fl_add);
        ContactAddActivity add = next(order, ContactAddActivity.class);
        tap(add, R.id.tv_phone_code);
        CountryPickerActivity countries = next(add, CountryPickerActivity.class);
        tapRow(countries, country);
        back(add, countries);
        type(add, R.id.et_name, name);
        type(add, R.id.et_mobile, phone);
        tap(add, R.id.btn_submit);
        back(order, add);
        tapRow(contacts, name, R.id.cl_content);
        tap(contacts, R.id.btn_confirm);
    }
}
