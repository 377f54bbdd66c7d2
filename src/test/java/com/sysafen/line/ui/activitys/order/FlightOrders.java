package com.sysafen.line.ui.activitys.order;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.GsonUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Flight orders for the order screens' tests, made as the app makes them (signed in). */
public final class FlightOrders {

    private FlightOrders() {
    }

    /** Books the first flight of the day (in days) and its first quote for the passengers, as TicketOrderActivity does. */
    public static PayOrderEntity book(String from, String to, int days, String... names) {
        Map<String, Object> search = new HashMap<>();
        search.put("depCityName", from);
        search.put("arrCityName", to);
        search.put("depDate", day(days));
        FlightModel flight = NetManager.getNet().requestInnerFlights(search).blockingFirst().getData().get(0);
        TicketOfferEntity quote = NetManager.getNet().requestFlightsQuotes(GsonUtil.objectToString(flight)).blockingFirst().getData().get(0);
        TicketOrderEntity booked = NetManager.getNet().requestBooking(GsonUtil.objectToString(Collections.singletonList(quote))).blockingFirst().getData().get(0);
        return NetManager.getNet().flightOrderBook("ALIPAY", GsonUtil.objectToString(order(booked, names))).blockingFirst().getData();
    }

    /** The order of a booking for new passengers of these names, with the first as its contact. */
    private static OrderBookEntity order(TicketOrderEntity booked, String... names) {
        List<String> ids = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> p = new HashMap<>();
            p.put("name", name);
            p.put("cardType", "ID_CARD");
            p.put("cardNo", "110101199003077777");
            p.put("phone", "13700137000");
            ids.add(String.valueOf(NetManager.getNet().requestAddPassengerV2(GsonUtil.objectToString(p)).blockingFirst().getData()));
        }
        OrderBookEntity order = new OrderBookEntity();
        order.setBookingIds(Collections.singletonList(booked.getId()));
        order.setPassengerIds(ids);
        order.setContactName(names[0]);
        order.setContactPhone("13900139000");
        return order;
    }

    /** Books an international flight as InternationFlightOrderActivityV2 does: search, quotes, booking, order. */
    public static PayOrderEntity bookGlobal(String from, String to, int days, String... names) {
        Map<String, Object> search = new HashMap<>();
        search.put("depCityName", from);
        search.put("arrCityName", to);
        search.put("depDate", day(days));
        InternationFlightModel flight = NetManager.getNet().requestInternationFlights(search).blockingFirst().getData().get(0);
        InternationQuoteModel quote = NetManager.getNet().requestInternationFlightsQuoteV3(new HashMap<>(),
                GsonUtil.objectToString(flight)).blockingFirst().getData().get(0);
        TicketOrderEntity booked = NetManager.getNet().requestGlobalBooking(new HashMap<>(),
                GsonUtil.objectToString(Collections.singletonList(quote))).blockingFirst().getData().get(0);
        OrderBookEntity order = order(booked, names);
        return NetManager.getNet().submitInternationOrder("ALI_PAY", GsonUtil.objectToString(order)).blockingFirst().getData();
    }

    /** A domestic order, booked and paid. */
    public static PayOrderEntity ticketed(String from, String to, int days, String... names) throws IOException {
        return paid(book(from, to, days, names));
    }

    /** Pays the order in the payment app (the page its payInfo names); the ticket is then issued. */
    public static PayOrderEntity paid(PayOrderEntity order) throws IOException {
        new OkHttpClient().newCall(new Request.Builder().url(order.getPayInfo()).build()).execute().close();
        return order;
    }

    /** The flight order list under MainActivity's 订单 tab. */
    public static View flightList(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments().get(0).getView();
    }

    /** Taps the row (its ll_content, which the order and flight adapters listen on) that shows the text. */
    public static void tapItem(View root, String text) {
        View v = Screens.find(root, text);
        while (v.getId() != R.id.ll_content) v = (View) v.getParent();
        v.performClick();
        Screens.idle();
    }

    /** Taps the text as a finger does: the touch goes to the nearest clickable view that holds it. */
    public static void press(View root, String text) {
        View v = Screens.find(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Screens.idle();
    }

    public static void press(Activity activity, String text) {
        press(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row of a RecyclerView that shows the text. */
    public static void tapRow(Activity activity, String text) {
        View v = Screens.find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        Screens.idle();
    }

    /** Picks the day (yyyy-MM-dd) in the open SelDateDialog's calendar. */
    public static void pickDate(String date) {
        RecyclerView calendar = Screens.dialog().findViewById(R.id.m_rv_dialog_calendar);
        List<?> days = ((BaseQuickAdapter<?, ?>) calendar.getAdapter()).getData();
        for (int i = 0; i < days.size(); i++) {
            DateInfo day = (DateInfo) ((SectionEntity<?>) days.get(i)).t;
            if (day == null || !date.equals(day.getDate())) continue;
            calendar.scrollToPosition(i);
            Screens.idle();
            calendar.findViewHolderForAdapterPosition(i).itemView.performClick();
            Screens.idle();
            return;
        }
        throw new AssertionError("no day " + date);
    }

    /** The date in days from today, as yyyy-MM-dd. */
    public static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }
}
