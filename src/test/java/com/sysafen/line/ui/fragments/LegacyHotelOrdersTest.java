/*
 * Drives the legacy hotel order list, an order's detail, payment, cancellation and invoicing
 * through real screens, against the backend that Screens.backend() sets up before each test. setUp
 * signs one user in and adds a passenger for it, and book() places a one-night order through the
 * network layer, which the list then shows. Each check reads a screen as one " | "-joined string
 * from texts() and compares a prefix or a fragment, so the order of views on screen is part of
 * what is checked. The invoice tests pick a header and a recipient on child screens and return
 * with back() before the form is submitted.
 */
package com.sysafen.line.ui.fragments;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.host;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.ContactAddrActivity;
import com.sysafen.line.ui.activitys.HotelInvoiceActivity;
import com.sysafen.line.ui.activitys.HotelOrderDetActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.hotel.HotelInvoiceDetailActivity;
import com.sysafen.line.ui.activitys.hotel.HotelInvoiceSucActivity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceHeaderActivity;
import com.sysafen.line.utils.GsonUtil;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * C26: the legacy hotel orders (HotelOrderFragment), an order's detail, its payment and cancellation, and the invoice
 * asked for from a finished order.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHotelOrdersTest {

    @Before
    public void setUp() {
        Screens.backend();
        // The user signed in here owns the orders that book() places and the header made in
        // hotelInvoiceFormAndDoneScreen.
        Screens.signIn("13900139008");
        // The passenger added here is the one book() later takes as the first entry of
        // requestPassengers(), and the one the detail screen lists under room 1; blockingFirst()
        // makes it exist before any test body runs.
        NetManager.getNet().requestAddPassenger("{\"name\":\"李雷\",\"idcard\":\"110101199003071234\",\"userPassenger\":true}").blockingFirst();
    }

    @Test
    public void listPayAndCancelAnOrder() {
        // The order is placed before the fragment is hosted, so the list's first load already
        // contains it.
        String payOrderNo = book();
        AppCompatActivity host = host(HotelOrderFragment.newInstance(0, "全部"));
        // The six status tabs come first, then the new order's row: one night and one room from
        // day(1) to day(2), the price with one decimal, and the two buttons of an unpaid order.
        assertTrue(texts(host), texts(host).startsWith("全部 | 待支付 | 待确认 | 待入住 | 已取消 | 已完成 | 待支付 | 北京首都机场快捷酒店 | 1晚1间行政套房 | "
                + day(1) + "至" + day(2) + " | ￥660.0 | 取消订单 | 立即支付"));
        tap(host, "北京首都机场快捷酒店");
        HotelOrderDetActivity detail = next(host, HotelOrderDetActivity.class);
        // The detail shows the amount without decimals while the list shows ￥660.0; its order
        // number must equal the pay order number that book() returned.
        assertTrue(texts(detail), texts(detail).startsWith("订单详情 | 待支付 | 订单号: " + payOrderNo + " | 立即支付 | ￥660 | 北京首都机场快捷酒店"));
        assertTrue(texts(detail), texts(detail).contains("行政套房 | 房间1 | 李雷"));
        tap(detail, "立即支付");
        // The detail starts PayStatusActivity when it is resumed after the pay tap, so next()
        // below depends on this call.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail); // back from the pay app
        PayStatusActivity status = next(detail, PayStatusActivity.class);
        assertTrue(texts(status), texts(status).contains("微信支付"));

        // The payment was never completed, so the row still offers cancelling; this tap only opens
        // the confirm dialog, whose button of the same name is tapped next.
        tap(host, "取消订单");
        tap(dialog().getWindow().getDecorView(), "取消订单");
        // Once cancelled, the row's status changes and its two buttons give way to a single rebook
        // button.
        assertTrue(texts(host), texts(host).contains("已取消 | 北京首都机场快捷酒店 | 1晚1间行政套房 | " + day(1) + "至" + day(2) + " | ￥660.0 | 重新预订"));
        // The backend is checked as well: the first record of page 0 of the order list carries
        // HAS_CANCEL.
        assertEquals("HAS_CANCEL", NetManager.getNet().requestHotelOrderList(0, "").blockingFirst().getData().getRecords().get(0).getOrderStatus());
    }

    /** A paid stay waits for the stay; 申请退订 turns it 退订中. */
    @Test
    public void applyToCancelAPaidStay() {
        // The order is paid with its pay info from requestOrderInfo, without going through the
        // screens, so the list loads it as a paid stay that offers 申请退订.
        Screens.pay(NetManager.getNet().requestOrderInfo(book(), new HashMap<>()).blockingFirst().getData().getPayInfo());
        AppCompatActivity host = host(HotelOrderFragment.newInstance(0, "全部"));
        tap(host, "申请退订");
        tap(dialog().getWindow().getDecorView(), "申请退订");
        assertTrue(texts(host), texts(host).contains("退订中 | 北京首都机场快捷酒店"));
    }

    /**
     * A finished stay allows an invoice (the seeded user 张三's stay, whose check-out day has passed): 申请开票 leads to the
     * invoice form, which wants a header and then a recipient, picked from the address book, before it sends an electronic
     * invoice and goes back to the orders.
     */
    @Test
    public void invoiceAFinishedOrder() {
        // Switches to a user with a seeded finished stay; the header and contact below are made
        // after the switch, so they belong to this user.
        Screens.signIn("13788880000");
        NetManager.getNet().requestNewInvoice("{\"title\":\"示例科技有限公司\",\"taxNo\":\"91310000ABC123\",\"titleType\":2}").blockingFirst();
        NetManager.getNet().requestNewContact("{\"contactName\":\"韩梅\",\"contactPhone\":\"13900139009\",\"address\":\"北京市东城区1号\",\"email\":\"hm@example.com\"}").blockingFirst();
        AppCompatActivity host = host(HotelOrderFragment.newInstance(0, "全部"));
        // The seeded stay has fixed dates, two nights at 1760.0, and a finished order offers
        // invoicing and booking again.
        assertTrue(texts(host), texts(host).startsWith("全部 | 待支付 | 待确认 | 待入住 | 已取消 | 已完成 | 已完成 | 北京王府井大酒店 | 2晚1间标准双床房"
                + " | 2025-10-15至2025-10-17 | ￥1760.0 | 申请开票 | 再次预订"));
        tap(host, "北京王府井大酒店");
        HotelOrderDetActivity detail = next(host, HotelOrderDetActivity.class);
        tap(detail, "申请开票");
        tap(dialog().getWindow().getDecorView(), "申请开票");
        ApplyForInvoiceActivity apply = next(detail, ApplyForInvoiceActivity.class);
        // The electronic kind is chosen first, which is why the form later shows the recipient's
        // e-mail.
        tap(apply, R.id.elctronics_value);
        // Submitting with no header is refused by a toast before the recipient is looked at.
        tap(apply, R.id.commit_apply_value);
        assertEquals("请选择发票抬头", ShadowToast.getTextOfLatestToast());
        tap(apply, R.id.new_add_invoice_value);
        InvoiceHeaderActivity heads = next(apply, InvoiceHeaderActivity.class);
        tapRow(heads, "示例科技有限公司", R.id.cl_content);
        // back() returns from the header list to the form, which then holds the picked header.
        back(apply, heads);
        tap(apply, R.id.commit_apply_value);
        // With a header set, the next refusal is for the missing recipient.
        assertEquals("请选择收件人信息", ShadowToast.getTextOfLatestToast());
        tap(apply, R.id.new_add_acept_value);
        ContactAddrActivity addresses = next(apply, ContactAddrActivity.class);
        tapRow(addresses, "韩梅", R.id.front_layout);
        back(apply, addresses);
        // an electronic invoice goes to the picked recipient's e-mail: the form shows it, under the header
        assertTrue(texts(apply), texts(apply).contains("示例科技有限公司 | 91310000ABC123 | 添加 | hm@example.com"));
        tap(apply, R.id.commit_apply_value);
        // A finished submission starts MainActivity with POSITION 2, the same extra the done
        // screen uses below.
        assertEquals(2, next(apply, MainActivity.class).getIntent().getIntExtra("POSITION", 0));
    }

    /** The hotel invoice form asks for a header before it submits; the invoice-done screen leads to the invoice's detail and back to the orders. */
    @Test
    public void hotelInvoiceFormAndDoneScreen() {
        // The header belongs to the user from setUp, who is still signed in here.
        NetManager.getNet().requestNewInvoice("{\"title\":\"示例科技有限公司\",\"taxNo\":\"91310000ABC123\",\"titleType\":2}").blockingFirst();
        // The form is opened on its own, without an order; its submit still checks for a header
        // first.
        HotelInvoiceActivity form = open(HotelInvoiceActivity.class);
        tap(form, R.id.commit_btn_value);
        assertEquals("请选择抬头名称", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.select_tax_value);
        InvoiceHeaderActivity heads = next(form, InvoiceHeaderActivity.class);
        tapRow(heads, "示例科技有限公司", R.id.cl_content);
        back(form, heads);
        assertTrue(texts(form), texts(form).contains("发票抬头 | 示例科技有限公司 | 选择 | 税号 | 91310000ABC123"));
        tap(form, R.id.commit_btn_value);
        // With a header picked, submitting opens a confirm dialog; the test stops there without
        // confirming.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否提交申请?"));

        HotelInvoiceSucActivity done = open(HotelInvoiceSucActivity.class);
        tap(done, R.id.btn_detail);
        next(done, HotelInvoiceDetailActivity.class);
        // Backing out of the done screen starts MainActivity with POSITION 2 rather than only
        // closing.
        done.onBackPressed();
        assertEquals(2, next(done, MainActivity.class).getIntent().getIntExtra("POSITION", 0));
    }

    /** Places an order for one night from tomorrow as the legacy order form does, and gives its pay order number. */
    private static String book() {
        // The first passenger of the signed-in user is the one setUp added; its id goes into
        // passengerIds unquoted.
        String me = NetManager.getNet().requestPassengers().blockingFirst().getData().get(0).getId();
        // checkin day(1) and checkout day(2) make a one-night stay, and the hotel, product and
        // room ids pick the room listed as 行政套房 at ￥660.
        String order = "{\"checkin\":\"" + day(1) + "\",\"checkout\":\"" + day(2) + "\",\"contactName\":\"李雷\","
                + "\"contactPhone\":\"13900139008\",\"payWay\":\"ALI_PAY\",\"passengerIds\":[" + me + "],"
                + "\"product\":{\"hotelId\":\"1002\",\"productId\":\"10023\",\"roomId\":\"1002-R3\"}}";
        // The pay order number returned here is the order number the detail screen shows.
        return NetManager.getNet().requestHotelOrder(order).blockingFirst().getData().getPayOrderNo();
    }
}
