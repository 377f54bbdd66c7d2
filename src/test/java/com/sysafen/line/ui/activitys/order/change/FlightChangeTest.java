package com.sysafen.line.ui.activitys.order.change;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.pickDate;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.order.FlightOrders.flightList;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityV2;
import com.sysafen.line.ui.activitys.order.ApplyRefundFlightConfirmActivityV2;
import com.sysafen.line.ui.activitys.order.FlightOrders;
import com.sysafen.line.ui.activitys.order.OrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.order.OrderDetailInnerFlightActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;

/** C9: a ticketed flight changed to the next day's flight: flights, quotes, confirm, and the change order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightChangeTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138003");
    }

    @Test
    public void changeToTheNextDaysFlight() throws Exception {
        FlightOrders.ticketed("上海", "北京", 2, "张三");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View list = flightList(main);
        tap(list, "改签");
        tap(dialog().getWindow().getDecorView(), "申请改签");
        ApplyChangeFlightActivity apply = next(main, ApplyChangeFlightActivity.class);
        tapRow(apply, "张三");
        tap(apply, "计划有变");
        tap(apply, "选择改签日期");
        // the dates run from today to 20 days on: a day outside them (in a month the dialog shows) is refused
        pickDate(day(-1).startsWith(day(0).substring(0, 8)) ? day(-1) : day(21));
        assertEquals("选择日期不得小于当前日期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(apply).getNextStartedActivity());
        pickDate(day(3));

        ApplyChangeFlightListActivity flights = next(apply, ApplyChangeFlightListActivity.class);
        assertTrue(texts(flights), texts(flights).contains("07:30 | 09:45 | 上海虹桥国际机场T2 | 北京首都国际机场T2 | 中国国际航空CA1502"));
        tapItem(flights.getWindow().getDecorView(), "07:30");
        ApplyChangeFlightQuoteActivity quote = next(flights, ApplyChangeFlightQuoteActivity.class);
        assertTrue(texts(quote), texts(quote).contains("新航班 | " + day(3)));
        assertTrue(texts(quote).contains("直接改签 | 原票改签"));
        tapRow(quote, "剩9张");

        ApplyChangeFlightConfirmActivity confirm = next(quote, ApplyChangeFlightConfirmActivity.class);
        assertTrue(texts(confirm), texts(confirm).contains("自愿改签 | （按航司规则收取手续费） | 计划有变 | 张三"));
        // the airline's rule changes the date free of charge, and the fare is the same
        assertTrue(texts(confirm).contains("费用总计 | ¥0 | 改签手续费 | ¥0 | 差价 | ¥0"));
        // each flight's times and airports stand apart, not run together
        int[] apart = {R.id.tv_origin_start_time, R.id.tv_origin_end_time, R.id.tv_origin_start_address, R.id.tv_origin_end_address,
                R.id.tv_new_start_time, R.id.tv_new_end_time, R.id.tv_new_start_address, R.id.tv_new_end_address};
        for (int i = 0; i < apart.length; i += 2) {
            assertTrue(confirm.findViewById(apart[i + 1]).getLeft() > confirm.findViewById(apart[i]).getRight());
        }
        tap(confirm, R.id.btn_next);
        tap(dialog().getWindow().getDecorView(), "提交改签，支付¥0");
        tap(dialog().getWindow().getDecorView(), "提交");
        // nothing to pay: no payment is asked, and the app goes to 订单
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, next(confirm, MainActivity.class).getIntent().getIntExtra("POSITION", 0));

        tap(main, R.id.main_rel);
        tap(main, R.id.order_rel);
        // the change is ticketed at once, and the traveller moves to it
        assertTrue(texts(list), texts(list).contains("已改签 | 上海 | 北京 | " + day(2)));
        assertTrue(texts(list).contains("已出票 | 上海 | 北京 | " + day(3) + "\t\t07:30-09:45 | 中国国际航空CA1502 | ¥0"));
    }

    /**
     * Paid changes move their travellers: the order changed keeps the others' tickets (and its amount for them), and reads
     * 已改签 once all of them have changed. A paid change's 改签详情 shows it, over the flight that it changed.
     */
    @Test
    public void paidChangesMoveTheTravellers() throws Exception {
        FlightOrders.ticketed("上海", "北京", 2, "张三", "李四");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View list = flightList(main);
        changeToBusinessClass(main, list, "张三");
        assertTrue(texts(list), texts(list).contains("已出票 | 上海 | 北京 | " + day(2) + "\t\t07:30-09:45 | 中国国际航空CA1502 | ¥730 | "));
        tapItem(list, day(3) + "\t\t07:30-09:45");
        OrderDetailInnerFlightActivityV2 detail = next(main, OrderDetailInnerFlightActivityV2.class);
        tap(detail, R.id.tv_change_detail); // 该订单改签已完成 | 详情
        String change = texts(next(detail, ApplyChangeGlobalFlightDetailActivityV2.class));
        assertTrue(change, change.matches("改签详情 \\| 客服 \\| 改签完成 \\| 改签费用￥ \\| 2420 .*中国国际航空CA1502 \\| 商务舱 .* "
                + day(2).substring(5) + " 周. 上海-北京 07:30 \\| 张三"));
        changeToBusinessClass(main, list, "李四");
        assertTrue(texts(list), texts(list).contains("已改签 | 上海 | 北京 | " + day(2)));
    }

    /** The change of an insured traveller keeps the insurance chosen, and no other, and takes the contact phone edited. */
    @Test
    public void aChangeTakesTheInsuranceChosenAndThePhoneEdited() {
        Screens.pay(FlightOrders.book(Collections.singletonList("INS01"), "上海", "北京", 2, "张三").getPayInfo());
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        tap(flightList(main), "改签");
        tap(dialog().getWindow().getDecorView(), "申请改签");
        ApplyChangeFlightActivity apply = next(main, ApplyChangeFlightActivity.class);
        tapRow(apply, "张三");
        tap(apply, "计划有变");
        tap(apply, "选择改签日期");
        pickDate(day(3));
        ApplyChangeFlightListActivity flights = next(apply, ApplyChangeFlightListActivity.class);
        tapItem(flights.getWindow().getDecorView(), "07:30");
        ApplyChangeFlightQuoteActivity quote = next(flights, ApplyChangeFlightQuoteActivity.class);
        tapRow(quote, "剩9张");
        ApplyChangeFlightConfirmActivity confirm = next(quote, ApplyChangeFlightConfirmActivity.class);
        ((EditText) confirm.findViewById(R.id.et_phone)).setText("13711112222");
        tap(confirm, R.id.btn_next);
        tap(dialog().getWindow().getDecorView(), "提交改签，支付¥0");
        tap(dialog().getWindow().getDecorView(), "提交");
        StringBuilder insured = new StringBuilder();
        for (OrderListFlightModel order : NetManager.getNet().requestFlightOrderV3(new HashMap<>()).blockingFirst().getData().getRecords()) {
            insured.append(order.getDepDate()).append(" ").append(order.getContactPhone());
            for (InstancesOrderEntity policy : NetManager.getNet().requestInstancesOrderDet("FLIGHT", order.getId()).blockingFirst().getData()) {
                insured.append(" ").append(policy.getInsuranceName());
            }
            insured.append(";");
        }
        assertEquals(day(2) + " 13900139000 航空意外险;" + day(3) + " 13711112222 航空意外险;", insured.toString());
    }

    /**
     * An international order of two: the V2 change chain for one of them to business class on the next day's flight,
     * submitted with its fee to be confirmed, is priced as the agency prices it (the new fare less the one paid, and the
     * rule's change fee: none), paid from its progress and ticketed; the other traveller keeps the ticket. Its refund counts
     * the fare changed and what the change cost.
     */
    @Test
    public void changeAnInternationalOrder() throws Exception {
        Screens.pay(FlightOrders.bookGlobal("海口", "中国香港", 2, "张三", "李四").getPayInfo());
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View list = flightList(main);
        tap(list, "改签");
        tap(dialog().getWindow().getDecorView(), "申请改签");
        ApplyChangeFlightActivityV2 apply = next(main, ApplyChangeFlightActivityV2.class);
        tapRow(apply, "张三", R.id.cb_passenger);
        tap(apply, R.id.rl_reason);
        tap(dialog().getWindow().getDecorView(), "我要改变行程计划、我要改航班");
        tap(dialog().getWindow().getDecorView(), "确定");
        tap(apply, R.id.ll_date1);
        pickDate(day(3));
        assertTrue(texts(apply), texts(apply).contains("自愿变更，按航司规则收取手续费 | 去程:" + day(3)));
        tap(apply, "下一步");

        ApplyChangeGlobalFlightListActivityV2 flights = next(apply, ApplyChangeGlobalFlightListActivityV2.class);
        assertTrue(texts(flights), texts(flights).contains("香港航空HX120"));
        tapRow(flights, "10:05");
        ApplyChangeGlobalFlightQuoteActivityV2 quote = next(flights, ApplyChangeGlobalFlightQuoteActivityV2.class);
        assertTrue(texts(quote), texts(quote).contains("直接改签 | 原票改签"));
        tapRow(quote, "公务舱", R.id.tv_apply);
        ApplyChangeGlobalFlightConfirmActivityV2 confirm = next(quote, ApplyChangeGlobalFlightConfirmActivityV2.class);
        assertTrue(texts(confirm), texts(confirm).contains("海口-中国香港 " + day(3).substring(5) + " 10:05起飞 | 张三 | 13900139000 | 费用待确认"));
        tap(confirm, R.id.btn_next);
        tap(dialog().getWindow().getDecorView(), "提交申请，客服将致电确认");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // the change's progress, from the order changed: 3600 + 320 tax less the 1200 + 320 paid, to pay
        tap(main, R.id.main_rel);
        tap(main, R.id.order_rel);
        tapItem(list, day(2) + "\t\t10:05-11:25");
        OrderDetailFlightActivityV2 detail = next(main, OrderDetailFlightActivityV2.class);
        tap(detail, R.id.tv_change_detail);
        ApplyChangeGlobalFlightDetailActivityV2 progress = next(detail, ApplyChangeGlobalFlightDetailActivityV2.class);
        assertTrue(texts(progress), texts(progress).matches(".*待支付 \\| 改签费用￥ \\| 2400 .*香港航空HX120 \\| 商务舱 .*" + day(3).substring(5)
                + " 周. 海口-中国香港 10:05起飞 .*" + day(2).substring(5) + " 周. 海口-中国香港 10:05 \\| 张三 \\| 详情 \\| 取消改签 \\| 去支付"));
        tap(progress, "去支付");
        CheckOutActivityV2 pay = Robolectric.buildActivity(CheckOutActivityV2.class, shadowOf(progress).getNextStartedActivity()).setup().get();
        idle();
        tap(pay, R.id.btn_pay); // 支付宝支付¥2400
        Screens.pay(shadowOf(pay).getNextStartedActivity().getData().getQueryParameter("qrcode"));
        tap(main, R.id.main_rel);
        tap(main, R.id.order_rel);
        assertTrue(texts(list), texts(list).contains("已出票 | 海口 | 中国香港 | " + day(2) + "\t\t10:05-11:25 | 香港航空HX120 | ¥1520 | ")
                && texts(list).contains("已出票 | 海口 | 中国香港 | " + day(3) + "\t\t10:05-11:25 | 香港航空HX120 | ¥2400 | "));
        tapItem(list, day(2) + "\t\t10:05-11:25");
        String kept = texts(next(main, OrderDetailFlightActivityV2.class));
        assertTrue(kept, kept.contains("李四") && !kept.contains("张三"));

        // the change refunded: what 张三 paid, the fare changed (1520) and the change (2400), less the fee (10% of 3600)
        tapItem(list, day(3) + "\t\t10:05-11:25");
        OrderDetailFlightActivityV2 changed = next(main, OrderDetailFlightActivityV2.class);
        tap(changed, "退票");
        tap(dialog().getWindow().getDecorView(), "申请退票");
        ApplyRefundFlightActivityV2 refund = next(changed, ApplyRefundFlightActivityV2.class);
        tap(refund, R.id.rl_reason);
        tap(dialog().getWindow().getDecorView(), "自愿退票（行程有变）");
        tap(dialog().getWindow().getDecorView(), "确定");
        assertTrue(texts(refund), texts(refund).contains("退票手续费¥360/人 | ¥3920 | 待确认"));
        tap(refund, R.id.cb_agreement);
        tap(refund, "下一步");
        tap(next(refund, ApplyRefundFlightConfirmActivityV2.class), R.id.btn_next);
        tapItem(list, day(3) + "\t\t10:05-11:25");
        String refunded = texts(next(main, OrderDetailFlightActivityV2.class));
        assertTrue(refunded, refunded.contains("机票预计退还： | ¥3560"));
    }

    /** 申请改签 of a connecting order, as its order detail hands it on: each leg shows its own departure time. */
    @Test
    public void aConnectingOrderShowsEachLegsTime() {
        String leg = "{\"depCityName\":\"%s\",\"arrCityName\":\"%s\",\"depDate\":\"" + day(2) + "\",\"depTime\":\"%s\",\"flightNo\":\"%s\"}";
        String order = "{\"id\":\"1\",\"airName\":\"香港航空\",\"depDate\":\"" + day(2) + "\",\"depTime\":\"08:00\",\"isReturn\":false,"
                + "\"bookingInfo\":{\"flightNo\":\"HX100\"},\"connectFlight\":[" + String.format(leg, "海口", "中国香港", "08:00", "HX100") + ","
                + String.format(leg, "中国香港", "东京", "13:30", "HX600") + "]}";
        ApplyChangeFlightActivityV2 apply = open(ApplyChangeFlightActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyChangeFlightActivityV2.class).putExtra("bundle", order));
        assertTrue(texts(apply), texts(apply).contains("海口 | 中国香港 | " + day(2) + "\t08:00起飞 | ")
                && texts(apply).contains("中国香港 | 东京 | " + day(2) + "\t13:30起飞 | "));
    }

    /** 改签 of the first order listed, for the passenger, to business class on the next day's flight, paid with Alipay. */
    private static void changeToBusinessClass(MainActivity main, View list, String passenger) {
        tap(list, "改签");
        tap(dialog().getWindow().getDecorView(), "申请改签");
        ApplyChangeFlightActivity apply = next(main, ApplyChangeFlightActivity.class);
        tapRow(apply, passenger);
        tap(apply, "计划有变");
        tap(apply, "选择改签日期");
        pickDate(day(3));
        ApplyChangeFlightListActivity flights = next(apply, ApplyChangeFlightListActivity.class);
        tapItem(flights.getWindow().getDecorView(), "07:30");
        ApplyChangeFlightQuoteActivity quote = next(flights, ApplyChangeFlightQuoteActivity.class);
        tapRow(quote, "商务舱\t|\t托运行李额30kg");
        ApplyChangeFlightConfirmActivity confirm = next(quote, ApplyChangeFlightConfirmActivity.class);
        tap(confirm, R.id.btn_next);
        tap(dialog().getWindow().getDecorView(), "提交改签，支付¥2420");
        tap(dialog().getWindow().getDecorView(), "提交");
        tap(dialog().getWindow().getDecorView(), "打开");
        Screens.pay(shadowOf(confirm).getNextStartedActivity().getData().getQueryParameter("qrcode"));
        tap(main, R.id.main_rel);
        tap(main, R.id.order_rel);
    }
}
