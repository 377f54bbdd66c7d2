package com.sysafen.line.ui.activitys.business;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.google.gson.JsonObject;
import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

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
        flight.addProperty("depDate", DateUtils.getFormatToday("yyyy-MM-dd", daysAhead));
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

    /** Pays an order as the payment app does, at the address of its pay info; the ticket is then issued. */
    public static void pay(PayOrderEntity order) {
        try {
            new OkHttpClient().newCall(new Request.Builder().url(order.getPayInfo()).build()).execute().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Taps the list row (of the nearest list) that shows the text, or the view of the id in that row. */
    public static void tapRow(View root, String text, int... id) {
        View view = Screens.find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        (id.length == 0 ? view : view.findViewById(id[0])).performClick();
        Screens.idle();
    }

    public static void tapIn(View root, int id) {
        root.findViewById(id).performClick();
        Screens.idle();
    }

    /** What the dialog fragment of this type that the screen shows now shows. */
    public static View dialog(FragmentActivity screen, Class<? extends DialogFragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks the day (yyyy-MM-dd) in the date dialog that shows (SelDateDialog). */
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
}
