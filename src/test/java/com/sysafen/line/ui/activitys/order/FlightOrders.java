package com.sysafen.line.ui.activitys.order;

import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.net.NetManager;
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
        search.put("depDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L)));
        FlightModel flight = NetManager.getNet().requestInnerFlights(search).blockingFirst().getData().get(0);
        TicketOfferEntity quote = NetManager.getNet().requestFlightsQuotes(GsonUtil.objectToString(flight)).blockingFirst().getData().get(0);
        List<String> ids = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> p = new HashMap<>();
            p.put("name", name);
            p.put("cardType", "ID_CARD");
            p.put("cardNo", "110101199003077777");
            ids.add(String.valueOf(NetManager.getNet().requestAddPassengerV2(GsonUtil.objectToString(p)).blockingFirst().getData()));
        }
        TicketOrderEntity booked = NetManager.getNet().requestBooking(GsonUtil.objectToString(Collections.singletonList(quote))).blockingFirst().getData().get(0);
        OrderBookEntity order = new OrderBookEntity();
        order.setBookingIds(Collections.singletonList(booked.getId()));
        order.setPassengerIds(ids);
        order.setContactName(names[0]);
        order.setContactPhone("13900139000");
        return NetManager.getNet().flightOrderBook("ALIPAY", GsonUtil.objectToString(order)).blockingFirst().getData();
    }

    /** Books as above and pays the order in the payment app (the page its payInfo names); the ticket is then issued. */
    public static PayOrderEntity ticketed(String from, String to, int days, String... names) throws IOException {
        PayOrderEntity order = book(from, to, days, names);
        new OkHttpClient().newCall(new Request.Builder().url(order.getPayInfo()).build()).execute().close();
        return order;
    }
}
