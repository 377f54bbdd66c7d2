package com.sysafen.line.ui.activitys.flight.global;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.adapters.flight.RightAdapter;
import com.sysafen.line.dialogs.flight.FlightOptionDialogV2;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.CityPickerV2Activity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.ui.activitys.order.FlightOrders;
import com.sysafen.line.ui.activitys.order.OrderDetailFlightActivityV2;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.flight.TimeRangeSliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * International flights from the home tab's 国际机票: list, quotes, the order form and the cashier (C5), on a screen
 * tall enough to show each list whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InternationalFlightBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * 国际机票 on the home tab: the default 海口→中国香港 search lists HX120 at fare plus tax, its economy quote is
     * booked for a saved passport holder picked from the passenger list, with the default contact, and the cashier
     * pays the order with WeChat (not installed here: the user is told so); back on the cashier the result shows.
     */
    @Test
    public void searchQuoteOrderAndPay() {
        Screens.signIn("13800138000");
        savePassengerAndContact();
        MainActivity main = open(MainActivity.class);
        tap(main, "国际机票");
        PlaneTicketActivity plane = next(main, PlaneTicketActivity.class);
        tap(plane, "搜索");
        InternationFlightListActivityV2 list = next(plane, InternationFlightListActivityV2.class);
        assertTrue(texts(list).contains("10:05 | 海口美兰 国际机场T1 | 11:25 | 香港国际机场T1 | 1520"));
        tap(list, "10:05");
        InternationFlightQuoteActivityV2 quote = next(list, InternationFlightQuoteActivityV2.class);
        assertEquals("¥1520起 ¥3920起", text(quote, R.id.tv_normal_quote_price) + " " + text(quote, R.id.tv_business_quote_price));
        tap(quote, "预订");

        InternationFlightOrderActivityV2 order = next(quote, InternationFlightOrderActivityV2.class);
        assertEquals("+86 13700137001 退改", text(order, R.id.tv_contact) + " " + text(order, R.id.tv_change_refund));
        tap(order, R.id.tv_add);
        PassengerListActivity passengers = next(order, PassengerListActivity.class);
        tap(passengers, "护照\t\t\tE12345678");
        tap(passengers, R.id.btn_confirm);
        back(order, passengers);
        assertTrue(texts(order).contains("ZHANG/SAN | 护照 E12345678"));
        assertEquals("1200 + 320 tax + 30 + 20 insurances", "1570", text(order, R.id.tv_total_price));
        tap(order, R.id.tv_submit);
        tap(dialog().getWindow().getDecorView(), R.id.tv_submit);

        ActivityController<CheckOutActivityV2> cashier = Robolectric.buildActivity(CheckOutActivityV2.class,
                shadowOf(order).getNextStartedActivity()).setup();
        CheckOutActivityV2 pay = cashier.get();
        idle();
        tap(pay, "微信支付");
        assertEquals("微信支付¥1570", text(pay, R.id.btn_pay));
        tap(pay, R.id.btn_pay);
        assertEquals("微信未安装！", ShadowToast.getTextOfLatestToast());
        OrderListFlightModel held = NetManager.getNet().requestFlightOrderV3(new HashMap<>()).blockingFirst().getData().getRecords().get(0);
        assertEquals("HX120 1570.0 李四 WAIT_PAY", held.getFlightNo() + " " + held.getOrderAmount() + " "
                + held.getContactName() + " " + held.getOrderStatus());
        cashier.pause().resume(); // back from WeChat
        idle();
        PayStatusActivity status = next(pay, PayStatusActivity.class);
        assertEquals("微信支付", text(status, R.id.type_value));
        // the order's detail names the passport holder as the passport does
        main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        FlightOrders.tapItem(FlightOrders.flightList(main), "海口");
        String detail = texts(next(main, OrderDetailFlightActivityV2.class));
        assertTrue(detail, detail.contains("ZHANG/SAN"));
    }

    /** Cities picked on the international and the domestic tab of the picker are the ones searched. */
    @Test
    public void pickedCitiesAreSearched() {
        PlaneTicketActivity plane = open(PlaneTicketActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PlaneTicketActivity.class).putExtra("flag", true));
        pickCity(plane, R.id.start_addr_value, "中国香港");
        pickCity(plane, R.id.end_addr_value, "海口");
        assertEquals("中国香港-海口", text(plane, R.id.start_addr_value) + "-" + text(plane, R.id.end_addr_value));
        tap(plane, "搜索");
        String flights = texts(next(plane, InternationFlightListActivityV2.class));
        assertTrue(flights, flights.contains("香港航空HX121") && !flights.contains("HX120"));
    }

    /**
     * A round trip: picking the way out opens the list of the way back (from 中国香港 on the return date), each priced by
     * what it adds to the way out; picking one shows both legs on the quote page, priced together, and the order costs
     * both legs (and the insurances on each) at the cashier.
     */
    @Test
    public void roundTripListsTheWayBackAndCostsBothLegs() {
        Screens.signIn("13800138000");
        savePassengerAndContact();
        PlaneTicketActivity plane = open(PlaneTicketActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PlaneTicketActivity.class).putExtra("flag", true));
        tap(plane, R.id.return_rel);
        tap(plane, "搜索");
        InternationFlightListActivityV2 out = next(plane, InternationFlightListActivityV2.class);
        tap(out, "10:05");
        InternationFlightListActivityV2 back = next(out, InternationFlightListActivityV2.class);
        assertTrue(texts(back), texts(back).contains("14:00 | 香港国际机场T1 | 15:20 | 海口美兰 国际机场T1 | 1520 | +¥"));
        tap(back, "14:00");
        InternationFlightQuoteActivityV2 quote = next(back, InternationFlightQuoteActivityV2.class);
        String legs = texts(quote);
        assertTrue(legs, legs.matches(".*去程 \\| [^|]*海口-中国香港.*HX120.*返程 \\| [^|]*中国香港-海口.*HX121.*每人托运1件x23KG.*"));
        assertEquals("¥3040起", text(quote, R.id.tv_normal_quote_price));
        tap(quote, "预订");

        InternationFlightOrderActivityV2 order = next(quote, InternationFlightOrderActivityV2.class);
        tap(order, R.id.tv_add);
        PassengerListActivity passengers = next(order, PassengerListActivity.class);
        tap(passengers, "护照\t\t\tE12345678");
        tap(passengers, R.id.btn_confirm);
        back(order, passengers);
        assertEquals("1200 + 320 tax each way + (30 + 20 insurances) x 2", "3140", text(order, R.id.tv_total_price));
        tap(order, R.id.tv_submit);
        tap(dialog().getWindow().getDecorView(), R.id.tv_submit);
        CheckOutActivityV2 pay = Robolectric.buildActivity(CheckOutActivityV2.class, shadowOf(order).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(texts(pay), texts(pay).endsWith("| 支付宝支付¥3140"));
        tap(pay, R.id.btn_pay);
        OrderListFlightModel held = NetManager.getNet().requestFlightOrderV3(new HashMap<>()).blockingFirst().getData().getRecords().get(0);
        assertEquals("HX120 3140.0", held.getFlightNo() + " " + held.getOrderAmount());
    }

    /**
     * Two passport holders with only English names (no Chinese name, as the passenger form takes them), booked together
     * with the insurances and paid: the ticketed order's detail shows each of them their own policy.
     */
    @Test
    public void travellersWithOnlyEnglishNamesEachHoldTheirOwnPolicy() {
        Screens.signIn("13800138000");
        savePassengerAndContact();
        savePassport("", "LI", "SI", "E22222222");
        savePassport("", "WANG", "WU", "E33333333");
        PlaneTicketActivity plane = open(PlaneTicketActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PlaneTicketActivity.class).putExtra("flag", true));
        tap(plane, "搜索");
        InternationFlightListActivityV2 list = next(plane, InternationFlightListActivityV2.class);
        tap(list, "10:05");
        InternationFlightQuoteActivityV2 quote = next(list, InternationFlightQuoteActivityV2.class);
        tap(quote, "预订");
        InternationFlightOrderActivityV2 order = next(quote, InternationFlightOrderActivityV2.class);
        tap(order, R.id.tv_add);
        PassengerListActivity passengers = next(order, PassengerListActivity.class);
        tap(passengers, "护照\t\t\tE22222222");
        tap(passengers, "护照\t\t\tE33333333");
        tap(passengers, R.id.btn_confirm);
        back(order, passengers);
        tap(order, R.id.tv_submit);
        tap(dialog().getWindow().getDecorView(), R.id.tv_submit);
        CheckOutActivityV2 pay = Robolectric.buildActivity(CheckOutActivityV2.class, shadowOf(order).getNextStartedActivity()).setup().get();
        idle();
        tap(pay, R.id.btn_pay);
        Screens.pay(shadowOf(pay).getNextStartedActivity().getData().getQueryParameter("qrcode"));
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        FlightOrders.tapItem(FlightOrders.flightList(main), "海口");
        String detail = texts(next(main, OrderDetailFlightActivityV2.class));
        assertTrue(detail, detail.matches(".* LI/SI \\| 护照：E22\\*\\*2222 \\| 票号：TK\\d+ \\| 保单号：(BD\\d+) \\| 已投保 \\| "
                + "WANG/WU \\| 护照：E33\\*\\*3333 \\| 票号：TK\\d+ \\| 保单号：(?!\\1 )BD\\d+ \\| 已投保 .*"));
    }

    /** 筛选's departure time, narrowed and then redrawn (a period tapped), still spans the day: it widens back to 24:00. */
    @Test
    public void aNarrowedDepartureTimeWidensAgain() {
        PlaneTicketActivity plane = open(PlaneTicketActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PlaneTicketActivity.class).putExtra("flag", true));
        tap(plane, "搜索");
        InternationFlightListActivityV2 list = next(plane, InternationFlightListActivityV2.class);
        tap(list, "筛选");
        View options = dialog(list, FlightOptionDialogV2.class);
        tap(options, "起飞时间");
        drag(departureSlider(options), 1, 0.5f);
        assertEquals(12, departureSlider(options).getEndTime());
        tap(options, "上午");
        TimeRangeSliderView slider = departureSlider(options);
        drag(slider, 0.5f, 1);
        assertEquals(24, slider.getEndTime());
    }

    /** The slider of 起飞时间 that the filter shows. */
    private static TimeRangeSliderView departureSlider(View options) {
        RecyclerView content = options.findViewById(R.id.rv_content);
        List<CustomModel> rows = ((RightAdapter) content.getAdapter()).getListData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getViewType() == 2 && "起飞时间".equals(rows.get(i).getTitle())) {
                return content.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.timeRangeSlider);
            }
        }
        throw new AssertionError("no departure slider");
    }

    /** Drags the slider's thumb at this share of its track to that share, as a finger does. */
    private static void drag(TimeRangeSliderView slider, float from, float to) {
        float track = slider.getWidth() - 40, y = slider.getHeight() - 40;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20 + track * from, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20 + track * to, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20 + track * to, y, 0));
        idle();
    }

    private static void pickCity(PlaneTicketActivity plane, int label, String city) {
        tap(plane, label);
        CityPickerV2Activity picker = next(plane, CityPickerV2Activity.class);
        tap(picker, city);
        back(plane, picker);
    }

    /** A passenger with a passport and a default contact, saved as the user's own screens save them. */
    private static void savePassengerAndContact() {
        savePassport("张三", "ZHANG", "SAN", "E12345678");
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", "李四");
        contact.put("phone", "13700137001");
        contact.put("phoneCode", "86");
        contact.put("isDefault", 1);
        NetManager.getNet().requestAddContact(GsonUtil.objectToString(contact)).blockingFirst();
    }

    /** A passenger with a passport, saved as the passenger form saves one (with only an English name: its name empty). */
    private static void savePassport(String name, String lastName, String firstName, String number) {
        Map<String, Object> card = new HashMap<>();
        card.put("cardType", "PASSPORT");
        card.put("card", number);
        card.put("validTime", "2035-01-01 00:00:00");
        Map<String, Object> passenger = new HashMap<>();
        passenger.put("name", name);
        passenger.put("lastName", lastName);
        passenger.put("firstName", firstName);
        passenger.put("phone", "13900139000");
        passenger.put("phoneCode", "86");
        passenger.put("birthday", "1990-01-01 00:00:00");
        passenger.put("sex", 1);
        passenger.put("country", "中国");
        passenger.put("countryCode", "CN");
        passenger.put("cardList", Collections.singletonList(card));
        NetManager.getNet().requestAddPassengerV2(GsonUtil.objectToString(passenger)).blockingFirst();
    }
}
