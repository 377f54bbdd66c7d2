package com.sysafen.line.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.sysafen.line.contracts.TicketOrderContract;
import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.contracts.VerifyLoginContract;
import com.sysafen.line.contracts.order.OrderDetailContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.TicketOrderPresenter;
import com.sysafen.line.presents.TicketSearchPresenter;
import com.sysafen.line.presents.VerifyLoginPresenter;
import com.sysafen.line.presents.order.OrderFlightPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A flight search, a booking and its order list, each through its screen's presenter, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {

    private static final String PHONE = "13800138000";

    /** The calls that the presenters made on their views: method name -> arguments. */
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.reset();
    }

    @Test
    public void searchBookAndListOrders() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        VerifyLoginPresenter login = new VerifyLoginPresenter();
        login.linkView(view(VerifyLoginContract.View.class));
        login.linkContext(app);
        login.requestVerifyCode(new Button(app), PHONE, "86");
        await("hideLoading");
        login.requestVerifyCodeLogin(PHONE, Backend.codeFor(PHONE), "86", 0);
        await("onLoginSuccess");
        assertTrue(app.isLogin());

        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        TicketSearchPresenter search = new TicketSearchPresenter();
        search.linkView(view(TicketSearchContract.View.class));
        search.linkContext(app);
        search.requestFlights("上海", "北京", tomorrow, false);
        List<FlightModel> flights = arg(await("onSucsFlight"));
        assertEquals(4, flights.size());
        for (FlightModel f : flights) {
            assertEquals("上海-北京 " + tomorrow, f.getDepCityName() + "-" + f.getArrCityName() + " " + f.getDepDate());
        }
        FlightModel flight = flights.get(0);
        search.requestFlightsQuotes(GsonUtil.objectToString(flight));
        List<TicketOfferEntity> quotes = arg(await("onSucsFlightOffer"));
        assertEquals(3, quotes.size());
        TicketOfferEntity cheapest = quotes.get(0);
        for (TicketOfferEntity q : quotes) {
            assertEquals(flight.getFlightNo(), q.getFlightNo());
            if (q.getCivilPrice() < cheapest.getCivilPrice()) cheapest = q;
        }

        TicketOrderPresenter booking = new TicketOrderPresenter();
        booking.linkView(view(TicketOrderContract.View.class));
        booking.linkContext(app);
        List<String> passengerIds = new ArrayList<>();
        for (String name : new String[]{"张三", "李四"}) {
            HashMap<String, Object> passenger = new HashMap<>();
            passenger.put("name", name);
            passenger.put("cardType", "ID_CARD");
            booking.requestAddPassenger(passenger, new HashMap<String, Object>());
            List<PassengerListModel> passengers = arg(await("onPassengerSuc"));
            passengerIds.add(passengers.get(passengers.size() - 1).getId());
        }
        booking.requestBooking(GsonUtil.objectToString(Collections.singletonList(cheapest)));
        List<TicketOrderEntity> booked = arg(await("onBooking"));
        assertEquals(1, booked.size());
        assertEquals(cheapest.getFlightNo(), booked.get(0).getFlightNo());
        double perPassenger = 0;
        for (TicketOrderEntity.FeeItemsBean fee : booked.get(0).getFeeItems()) perPassenger += fee.getItemPrice();
        assertEquals(cheapest.getCivilPrice() + cheapest.getApTax(), perPassenger, 0.001);

        OrderBookEntity order = new OrderBookEntity();
        order.setBookingIds(Collections.singletonList(booked.get(0).getId()));
        order.setPassengerIds(passengerIds);
        BaseApiEntity<PayOrderEntity> pay = NetManager.getNet().flightOrderBook("ALIPAY", GsonUtil.objectToString(order)).blockingFirst();
        assertEquals(2 * perPassenger, pay.getData().getPayAmount(), 0.001);

        OrderFlightPresenter orders = new OrderFlightPresenter();
        orders.linkView(view(OrderDetailContract.View.class));
        orders.linkContext(app);
        orders.requestOrderListV3(1, "ALL");
        BaseApiEntity<BaseListEntity<OrderListFlightModel>> all = arg(await("onGetOrderSuc"));
        assertEquals(1, all.getData().getRecords().size());
        OrderListFlightModel listed = all.getData().getRecords().get(0);
        assertEquals(pay.getData().getPayOrderNo(), listed.getPayOrderNo());
        assertEquals(flight.getFlightNo() + " 上海-北京 WAIT_PAY", listed.getFlightNo() + " " + listed.getDepCity() + "-"
                + listed.getArrCity() + " " + listed.getOrderStatus());
        assertEquals(2 * perPassenger, listed.getOrderAmount(), 0.001);
        orders.requestOrderListV3(1, "HAS_TICKET");
        BaseApiEntity<BaseListEntity<OrderListFlightModel>> ticketed = arg(await("onGetOrderSuc"));
        assertTrue(ticketed.getData().getRecords().isEmpty());
    }

    /** A view that records each call. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
        });
    }

    /** Runs the main looper until the named view call has come, and returns (and forgets) its arguments. */
    private Object[] await(String name) throws InterruptedException {
        for (int i = 0; i < 500 && !calls.containsKey(name); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(name + " not called; calls: " + calls.keySet(), calls.containsKey(name));
        return calls.remove(name);
    }

    @SuppressWarnings("unchecked")
    private static <T> T arg(Object[] args) {
        return (T) args[0];
    }
}
