/*
 * Covers the consumer flight orders under the 订单 tab of MainActivity: the list, an order's detail,
 * and what rows and detail do, such as cancelling, deleting, rebooking and showing passengers
 * unmasked. Orders are made beforehand with the FlightOrders helpers, book for an unpaid order and
 * ticketed for an issued one, for the user that setUp signs in. Each check reads a screen as one "
 * | "-joined string from texts(), and an action that asks for confirmation is confirmed by tapping
 * the dialog's button of the same name. Verification codes come from Backend.codeFor, keyed by the
 * contact phone.
 */
package com.sysafen.line.ui.fragments.order;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.find;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.order.FlightOrders.flightList;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.TicketSearchActivity;
import com.sysafen.line.ui.activitys.order.FlightOrders;
import com.sysafen.line.ui.activitys.order.OrderDetailInnerFlightActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** C7: the flight orders under the 订单 tab, an order's detail, and what its buttons do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightOrdersTest {

    /**
     * The phone the verification codes are keyed by: the SMS code under the number itself, the
     * image code under "image:" followed by it.
     */
    private static final String CONTACT = "13900139000";

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138001");
    }

    /** The booked order is listed and opens its detail; cancelled there, it comes back as cancelled and is deleted. */
    @Test
    public void listDetailCancelDelete() {
        // An unpaid order departing day(1); it is kept so its pay order number can be matched on
        // the detail.
        PayOrderEntity order = FlightOrders.book("上海", "北京", 1, "张三");
        MainActivity main = open(MainActivity.class);
        // Switches the main screen to the orders tab, whose flight list flightList() then finds.
        tap(main, R.id.order_rel);
        View list = flightList(main);
        assertTrue(texts(list), texts(list).contains("待支付 | 上海 | 北京"));
        assertTrue(texts(list).contains("中国国际航空CA1502 | ¥730 | 取消订单 | 去支付"));

        tapItem(list, "上海");
        OrderDetailInnerFlightActivityV2 detail = next(main, OrderDetailInnerFlightActivityV2.class);
        assertTrue(texts(detail), texts(detail).contains("待支付 | 航班价格变动频繁，请尽快支付 | 价格：¥ | 730"));
        assertTrue(texts(detail).contains("订单号：" + order.getPayOrderNo()));
        tap(detail, "取消订单");
        tap(dialog().getWindow().getDecorView(), "取消订单");
        // The toast shows the cancel succeeded before the screens are checked.
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // After cancelling, the detail starts the main screen again; handing that intent to main's
        // onNewIntent plays the return, after which the detail is finishing and the list has
        // reloaded.
        main.onNewIntent(shadowOf(detail).getNextStartedActivity());
        Screens.idle();
        assertTrue(detail.isFinishing());
        assertTrue(texts(list), texts(list).contains("已取消 | 上海 | 北京"));

        // The cancelled row now offers deletion; once confirmed, the list is empty and shows its
        // no-orders text.
        tap(list, "删除订单");
        tap(dialog().getWindow().getDecorView(), "删除订单");
        assertTrue(texts(list), texts(list).contains("很抱歉，暂时没有查看到你的订单"));
    }

    /**
     * The passengers' cards show masked; the full data is shown only for the SMS code that the image code let through:
     * a wrong code is refused with the server's message, the right one reloads the passengers without counting them twice.
     */
    @Test
    public void unmaskPassengersWithImageAndSmsCode() throws Exception {
        // A ticketed order is used, since its detail holds the masked passenger card.
        FlightOrders.ticketed("上海", "北京", 1, "张三");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        tapItem(flightList(main), "上海");
        OrderDetailInnerFlightActivityV2 detail = next(main, OrderDetailInnerFlightActivityV2.class);
        // The id number shows its first three and last four digits, with stars between.
        assertTrue(texts(detail), texts(detail).contains("乘机人 | 查看完整乘机人信息 | 张三 | 身份证：110***********7777"));
        assertTrue(texts(detail).contains("票价 | ¥680\tx\t1"));

        tap(detail, "查看完整乘机人信息");
        View box = dialog().getWindow().getDecorView();
        // Picks the contact phone as where the SMS code is sent.
        tap(box, "联系人手机");
        // Asking for the code first opens an image-code dialog; only once it is passed is an SMS
        // code issued.
        tap(box, "获取验证码");
        View image = dialog().getWindow().getDecorView();
        ((TextView) image.findViewById(R.id.et_image_code)).setText(Backend.codeFor("image:" + CONTACT));
        tap(image, "确定");
        ((TextView) box.findViewById(R.id.et_code)).setText("000000".equals(Backend.codeFor(CONTACT)) ? "111111" : "000000");
        // The code entered just before is chosen to differ from the issued one, so the server
        // refuses it and its message appears as a toast.
        tap(box, "确定");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // The second round asks for no new code; the code issued in the first round is entered and
        // accepted.
        tap(detail, "查看完整乘机人信息");
        box = dialog().getWindow().getDecorView();
        tap(box, "联系人手机");
        ((TextView) box.findViewById(R.id.et_code)).setText(Backend.codeFor(CONTACT));
        tap(box, "确定");
        assertTrue(texts(detail), texts(detail).contains("乘机人 | 查看完整乘机人信息 | 张三 | 身份证：110101199003077777"));
        // The fare line still counts one passenger, so the reload did not add the passenger twice.
        assertTrue(texts(detail).contains("票价 | ¥680\tx\t1"));
    }

    /** The row's buttons follow the order's status; 再次预订 of a cancelled order searches its route again. */
    @Test
    public void rowButtonsFollowTheStatus() throws Exception {
        FlightOrders.book("上海", "北京", 1, "张三");
        // An unpaid order for day(1) and a ticketed one for day(2) give one row of each status.
        FlightOrders.ticketed("北京", "上海", 2, "李四");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View list = flightList(main);
        assertTrue(texts(list), texts(list).contains("待支付 | 上海 | 北京 | " + day(1) + "\t\t07:30-09:45 | 中国国际航空CA1502 | ¥730 | 取消订单 | 去支付 | "));
        assertTrue(texts(list).contains("已出票 | 北京 | 上海 | " + day(2)));
        // The ticketed order is the last row, ending with its three buttons.
        assertTrue(texts(list).endsWith("| 再次预订 | 改签 | 退票"));
        // the 已出票 tab (its text's parent takes the tap) lists the ticketed order alone
        ((View) find(list.findViewById(R.id.table_layout), "已出票").getParent()).performClick();
        // Lets the list reload for the picked status before it is read.
        Screens.idle();
        assertTrue(texts(list), texts(list).contains("已出票 | 北京 | 上海") && !texts(list).contains("待支付 | 上海"));
        ((View) find(list.findViewById(R.id.table_layout), "全部").getParent()).performClick();
        // Back on all orders, so both rows are present for the cancel below.
        Screens.idle();

        tap(list, "取消订单");
        tap(dialog().getWindow().getDecorView(), "取消订单");
        // Once cancelled, the unpaid order's row offers deleting and rebooking instead of
        // cancelling and paying.
        assertTrue(texts(list), texts(list).contains("已取消 | 上海 | 北京 | " + day(1) + "\t\t07:30-09:45 | 中国国际航空CA1502 | ¥730 | 删除订单 | 再次预订 | "));
        tap(list, "再次预订");
        tap(dialog().getWindow().getDecorView(), "再次预订");
        TicketSearchActivity search = next(main, TicketSearchActivity.class);
        // Rebooking starts the search with the order's departure city, arrival city and date as
        // extras.
        assertEquals("上海 北京 " + day(1), search.getIntent().getStringExtra("depCityName") + " "
                + search.getIntent().getStringExtra("arrCityName") + " " + search.getIntent().getStringExtra("depDate"));
    }
}
