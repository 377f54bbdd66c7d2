package com.sysafen.line.ui.activitys.business;

import com.google.gson.JsonObject;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The business side's sign-in for the tests, with the company and employee that the screens read kept. */
public final class Company {

    /** 王星, the company's admin (seed). */
    public static final String ADMIN = "13900000001";
    /** 李雷, an employee who books (seed). */
    public static final String STAFF = "13900000002";

    private Company() {
    }

    /**
     * Signs in on the business side and keeps the user id, the employee and the company as the app does: the employee as
     * BPersonalInfoActivity stores it under "b_employee_info", the company under "b_company_info" (which
     * SettingActivity clears), both fetched from the backend.
     */
    public static void signIn(String phone) {
        Screens.signInBusiness(phone);
        App app = (App) RuntimeEnvironment.getApplication();
        Map<String, Object> params = new HashMap<>();
        // the user id as LoginPasswordActivity keeps it after the sign-in
        UserInfo user = app.getUserInfo();
        user.setUserId(NetManager.getNet().requestMine(params).blockingFirst().getData().getUserId());
        app.setUserInfo(user);
        params.put("id", user.getUserId());
        SPUtils.saveObject(NetManager.getBNet().requestEmployeeInfo(params).blockingFirst().getData(), "b_employee_info");
        SPUtils.saveObject(NetManager.getBNet().requestCompanyInfo().blockingFirst().getData(), "b_company_info");
    }

    /**
     * A flight order as the booking screens place it for the signed-in employee: the flight's quotes, the cabin's
     * quote booked, then the order for that employee with the given pay way and insurances. Returns it as the backend
     * answered.
     */
    public static PayOrderEntity flightOrder(String flightNo, int daysAhead, String cabinCode, String payWay, String... insuranceIds) {
        App app = (App) RuntimeEnvironment.getApplication();
        JsonObject flight = new JsonObject();
        flight.addProperty("flightNo", flightNo);
        flight.addProperty("depDate", Screens.day(daysAhead));
        TicketOfferEntity quote = null;
        for (TicketOfferEntity q : NetManager.getBNet().requestBFlightsQuotes(flight.toString()).blockingFirst().getData()) {
            if (cabinCode.equals(q.getCabinCode())) quote = q;
        }
        List<TicketOrderEntity> bookings = NetManager.getBNet().requestBBooking(GsonUtil.objectToString(Collections.singletonList(quote)))
                .blockingFirst().getData();
        OrderBookEntity order = new OrderBookEntity();
        order.setOfficialTravel(true);
        order.setInvoiceType(1);
        order.setBookingIds(Collections.singletonList(bookings.get(0).getId()));
        order.setPassengerIds(Collections.singletonList(app.getUserInfo().getUserId()));
        order.setContactName(app.getEmployeeInfo().getName());
        order.setContactPhone(app.getEmployeeInfo().getPhone());
        order.setInsuranceIds(Arrays.asList(insuranceIds));
        return NetManager.getBNet().flightOrderBookV3(payWay, GsonUtil.objectToString(order)).blockingFirst().getData();
    }

    /** A voluntary refund of the signed-in employee's ticket of the order, as the refund screen submits it. */
    public static void refund(PayOrderEntity order) {
        Map<String, Object> refund = new HashMap<>();
        refund.put("passengerIds", Collections.singletonList(((App) RuntimeEnvironment.getApplication()).getUserInfo().getUserId()));
        refund.put("refundReason", "计划有变");
        NetManager.getBNet().requestBSubmitRefund(order.getBizOrderId(), refund).blockingFirst();
    }
}
