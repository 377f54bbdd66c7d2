package com.sysafen.line.ui.activitys.order;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Flight orders for the order screens' tests, made as the app makes them (signed in). */
public final class FlightOrders {

    private FlightOrders() {
    }

    /** Books the first flight of the day (in days) and its first quote for the passengers, as TicketOrderActivity does. */
    public static PayOrderEntity book(String from, String to, int days, String... names) {
        return book(Collections.emptyList(), from, to, days, names);
    }

    /** As book, with the insurances (their ids) for the passengers. */
    public static PayOrderEntity book(List<String> insuranceIds, String from, String to, int days, String... names) {
        Map<String, Object> search = new HashMap<>();
        search.put("depCityName", from);
        search.put("arrCityName", to);
        search.put("depDate", Screens.day(days));
        FlightModel flight = NetManager.getNet().requestInnerFlights(search).blockingFirst().getData().get(0);
        TicketOfferEntity quote = NetManager.getNet().requestFlightsQuotes(GsonUtil.objectToString(flight)).blockingFirst().getData().get(0);
        TicketOrderEntity booked = NetManager.getNet().requestBooking(GsonUtil.objectToString(Collections.singletonList(quote))).blockingFirst().getData().get(0);
        OrderBookEntity order = order(booked, names);
        order.setInsuranceIds(insuranceIds);
        return NetManager.getNet().flightOrderBook("ALIPAY", GsonUtil.objectToString(order)).blockingFirst().getData();
    }

    /** The order of a booking for new passengers of these names (saved as the passenger form saves them), with the first as its contact. */
    private static OrderBookEntity order(TicketOrderEntity booked, String... names) {
        List<String> ids = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> p = new HashMap<>();
            p.put("name", name);
            Map<String, Object> card = new HashMap<>();
            card.put("cardType", "IDCARD");
            card.put("card", "110101199003077777");
            p.put("cardList", Collections.singletonList(card));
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
        search.put("depDate", Screens.day(days));
        InternationFlightModel flight = NetManager.getNet().requestInternationFlights(search).blockingFirst().getData().get(0);
        InternationQuoteModel quote = NetManager.getNet().requestInternationFlightsQuoteV3(new HashMap<>(),
                GsonUtil.objectToString(flight)).blockingFirst().getData().get(0);
        TicketOrderEntity booked = NetManager.getNet().requestGlobalBooking(new HashMap<>(),
                GsonUtil.objectToString(Collections.singletonList(quote))).blockingFirst().getData().get(0);
        OrderBookEntity order = order(booked, names);
        return NetManager.getNet().submitInternationOrder("ALI_PAY", GsonUtil.objectToString(order)).blockingFirst().getData();
    }

    /** A domestic order, booked and paid. */
    public static PayOrderEntity ticketed(String from, String to, int days, String... names) {
        PayOrderEntity order = book(from, to, days, names);
        Screens.pay(order.getPayInfo());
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
}
