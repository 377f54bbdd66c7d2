package com.sysafen.line.ui.activitys.flight;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.find;
import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CheckOutActivity;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.TicketOfferActivity;
import com.sysafen.line.ui.activitys.TicketOrderActivity;
import com.sysafen.line.ui.activitys.TicketSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DomesticFlightBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * 机票 on the home tab: the search lists the day's 上海→北京 flights, the first one's economy fare is booked for a
     * passenger added on the order form and a new contact, and the cashier pays it with Alipay; the order that the
     * backend now holds is the amount the form showed, and the result screen leads to the flight orders.
     */
    @Test
    public void searchQuoteOrderAndPay() {
        Screens.signIn("13800138000");
        MainActivity main = open(MainActivity.class);
        tapRow(main, "机票");
        PlaneTicketActivity plane = next(main, PlaneTicketActivity.class);
        assertEquals("上海 北京", text(plane, R.id.start_addr_value) + " " + text(plane, R.id.end_addr_value));
        tap(plane, R.id.login_btn_value);
        TicketSearchActivity search = next(plane, TicketSearchActivity.class);
        assertTrue(texts(search), texts(search).matches(".*CA1502.*MU5101.*HO1251.*9C8881.*"));
        tapRow(search, "07:30");
        TicketOfferActivity offer = next(search, TicketOfferActivity.class);
        assertTrue(texts(offer).contains("¥680起"));
        tapInRow(offer, "680", R.id.btn_order);

        TicketOrderActivity order = next(offer, TicketOrderActivity.class);
        type(order, R.id.et_name, "张三");
        type(order, R.id.et_id_card, "11010519491231002X");
        type(order, R.id.et_mobile, "13900139000");
        tap(order, R.id.btn_card_done);
        tapIn(dialog(), R.id.btn_confirm);
        tapInRow(order, "张三", R.id.fl_check);
        assertEquals("680 + 50 tax + 30 + 20 insurances", "780", text(order, R.id.tv_total_amount));
        tap(order, R.id.ll_contact);
        Dialog contacts = dialog();
        tapIn(contacts, R.id.fl_add);
        ContactAddActivity add = next(order, ContactAddActivity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_mobile, "13700137000");
        tap(add, R.id.btn_submit);
        shadowOf(order).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
        tapInRow(contacts.getWindow().getDecorView(), "李四", R.id.cl_content);
        tapIn(contacts, R.id.btn_confirm);
        assertEquals("+86 13700137000", text(order, R.id.tv_contact));
        tap(order, R.id.btn_submit);
        tapIn(dialog(), R.id.tv_submit);

        ActivityController<CheckOutActivity> cashier = Robolectric.buildActivity(CheckOutActivity.class,
                shadowOf(order).getNextStartedActivity()).setup();
        idle();
        CheckOutActivity pay = cashier.get();
        assertEquals("支付宝支付¥780.0", text(pay, R.id.btn_pay));
        tap(pay, R.id.btn_pay);
        assertEquals("alipays", shadowOf(pay).getNextStartedActivity().getData().getScheme());
        OrderListFlightModel held = NetManager.getNet().requestFlightOrderV3(new HashMap<>()).blockingFirst().getData().getRecords().get(0);
        assertEquals("CA1502 780.0 李四 WAIT_PAY", held.getFlightNo() + " " + held.getOrderAmount() + " "
                + held.getContactName() + " " + held.getOrderStatus());
        cashier.pause().resume(); // back from Alipay
        idle();
        PayStatusActivity status = next(pay, PayStatusActivity.class);
        assertEquals("支付宝支付", text(status, R.id.type_value));
        tap(status, R.id.suc_btn_value);
        Intent orders = shadowOf(status).getNextStartedActivity();
        assertEquals(MainActivity.class.getName() + " 100 1", orders.getComponent().getClassName() + " "
                + orders.getIntExtra("TYPE", 0) + " " + orders.getIntExtra("POSITION", 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void tapIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Taps the view of this id in the list row that shows the text. */
    private static void tapInRow(Activity activity, String text, int id) {
        tapInRow(activity.getWindow().getDecorView(), text, id);
    }

    private static void tapInRow(View root, String text, int id) {
        View row = row(root, text);
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    private static void tapRow(Activity activity, String text) {
        tapInRow(activity, text, 0);
    }

    private static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
