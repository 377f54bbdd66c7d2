package com.sysafen.line.ui.fragments.order.train;

import static com.sysafen.line.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.train.ApplyRefundTrainActivity;
import com.sysafen.line.ui.activitys.train.OrderDetailTrainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The train orders tab: the list, an order's detail, paying it at the cashier, and a refund once it is ticketed. */
@RunWith(RobolectricTestRunner.class)
public class TrainOrdersTest {

    /** The trains booked leave in three days: more than 48 hours ahead, a refund costs 5% of the fare. */
    private static final int DAYS = 3;

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138000");
    }

    @Test
    public void listDetailPayAndRefund() {
        PayOrderEntity booked = book("G1", "张三");
        MainActivity main = open(MainActivity.class);
        View list = trainOrders(main);
        assertEquals("火车票 | 待支付 | 北京南 | 上海虹桥 | G1 | " + day(DAYS) + "\t\t09:00-13:28 | 553.0 | 取消订单 | 去支付", texts(list));
        tapRow(list, "G1", R.id.ll_content);
        OrderDetailTrainActivity detail = next(main, OrderDetailTrainActivity.class);
        assertTrue(texts(detail).contains("姓名：张三"));
        assertTrue(texts(detail).contains(booked.getPayOrderNo() + " | 请在"));
        tap(detail, R.id.btn_pay);
        CheckOutActivityV2 checkout = next(detail, CheckOutActivityV2.class);
        assertTrue(texts(checkout), texts(checkout).contains(" | 553.0 | 北京南-上海虹桥 | 发车时间：" + day(DAYS) + " 09:00 | ")
                && texts(checkout).endsWith(" | 支付宝支付¥553"));
        tap(checkout, R.id.btn_pay);
        pay(shadowOf(checkout).getNextStartedActivity().getData().getQueryParameter("qrcode"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(checkout); // back from the pay app
        PayStatusActivity status = next(checkout, PayStatusActivity.class);
        tap(status, "取消");
        assertEquals(3, shadowOf(status).getNextStartedActivity().getIntExtra("POSITION", 0));

        assertEquals("火车票 | 已出票 | 北京南 | 上海虹桥 | G1 | " + day(DAYS) + "\t\t09:00-13:28 | 553.0 | 退票", texts(list));
        tapRow(list, "G1", R.id.btn_refund);
        ApplyRefundTrainActivity refund = next(main, ApplyRefundTrainActivity.class);
        tapRow(refund, "张三", R.id.cb_passenger);
        assertTrue(texts(refund), texts(refund).endsWith("张三 | 详情 | ¥553.00 | ¥28.00 | ¥525.00 | 申请退票"));
        tap(refund, R.id.btn_next);
        assertEquals("退票申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("REFUNDING", order(booked).getOrderStatus());
    }

    /**
     * One traveller of two refunded: the refund holds that traveller alone, and the refund screen and its detail read the
     * same: the seat and the insurance (553 + 10) less the fee (28); the other keeps the ticket (its pickup number and
     * seat) and the insurance, in an order of their own.
     */
    @Test
    public void refundOneOfTwo() {
        String body = "{\"trainNo\":\"G1\",\"travelDate\":\"" + day(DAYS) + "\",\"insuranceIds\":[\"INS03\"],\"passengers\":["
                + passenger("猪八戒", "110101199003077777") + "," + passenger("孙悟空", "110101199003075678") + "]}";
        pay(NetManager.getNet().trainOrderBook("ALI_PAY", body).blockingFirst().getData().getPayInfo());
        MainActivity main = open(MainActivity.class);
        View list = trainOrders(main);
        tapRow(list, "G1", R.id.ll_content);
        String ticketed = texts(next(main, OrderDetailTrainActivity.class));
        // ticketed, the order has its pickup number, and each traveller a carriage and seat
        assertTrue(ticketed, ticketed.matches(".*已出票 \\| 取票号：E\\d+ \\| .*座位号：01车01A号 二等座 .*座位号：01车01B号 二等座 .*"));
        tapRow(list, "G1", R.id.btn_refund);
        ApplyRefundTrainActivity refund = next(main, ApplyRefundTrainActivity.class);
        tapRow(refund, "猪八戒", R.id.cb_passenger);
        assertTrue(texts(refund), texts(refund).endsWith("¥563.00 | ¥28.00 | ¥535.00 | 申请退票"));
        tap(refund, R.id.tv_calc_detail);
        assertTrue(texts(dialog(refund)), texts(dialog(refund)).contains("票价 | ¥553\tx\t1 | 铁路意外险 | ¥10\tx\t1 | "));
        tap(refund, R.id.btn_next);
        main.onNewIntent(shadowOf(refund).getNextStartedActivity());
        idle();
        assertTrue(texts(list), texts(list).endsWith("火车票 | 已出票 | 北京南 | 上海虹桥 | G1 | " + day(DAYS) + "\t\t09:00-13:28 | 563.0 | 退票"));
        tapRow(list, "待退票", R.id.ll_content);
        String detail = texts(next(main, OrderDetailTrainActivity.class));
        assertTrue(detail, detail.contains("退款金额： | ¥535 | ") && detail.endsWith("姓名：猪八戒 | 证件号：110101199003077777 | 已投保"));
        // the other keeps the ticket, its pickup number and seat, and their policy, with its number
        tapRow(list, "已出票", R.id.ll_content);
        String kept = texts(next(main, OrderDetailTrainActivity.class));
        assertTrue(kept, kept.contains(ticketed.replaceAll(".*(取票号：E\\d+).*", "$1"))
                && kept.matches(".*姓名：孙悟空 \\| 证件号：110101199003075678 \\| 座位号：01车01B号 二等座 \\| 保单号：BD\\d+ \\| 已投保 \\| 退票"));
    }

    /** An unpaid order can be cancelled; a cancelled one deleted, which empties the list. */
    @Test
    public void cancelThenDelete() {
        PayOrderEntity booked = book("G3", "李四");
        MainActivity main = open(MainActivity.class);
        View list = trainOrders(main);
        tapRow(list, "G3", R.id.btn_cancel);
        confirm(main, "是否取消订单?");
        assertEquals("HAS_CANCEL", order(booked).getOrderStatus());
        assertEquals("火车票 | 已取消 | 北京南 | 上海虹桥 | G3 | " + day(DAYS) + "\t\t14:00-18:32 | 553.0 | 删除", texts(list));
        tapRow(list, "G3", R.id.btn_delete);
        confirm(main, "是否删除订单?");
        assertEquals("很抱歉，暂时没有查看到你的订单", texts(list));
    }

    @Test
    public void refundWantsAPassenger() {
        PayOrderEntity booked = book("G1", "张三");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundTrainActivity.class);
        intent.putExtra("orderId", booked.getBizOrderId());
        ApplyRefundTrainActivity refund = open(ApplyRefundTrainActivity.class, intent);
        tap(refund, R.id.btn_next);
        assertEquals("请选择退票乘客", ShadowToast.getTextOfLatestToast());
        assertEquals("WAIT_PAY", order(booked).getOrderStatus());
    }

    /** A second-class seat on a train in three days, booked and left unpaid, as the order confirmation sends it. */
    private static PayOrderEntity book(String trainNo, String name) {
        String body = "{\"trainNo\":\"" + trainNo + "\",\"travelDate\":\"" + day(DAYS) + "\",\"insuranceIds\":[],"
                + "\"passengers\":[{\"passengerName\":\"" + name + "\",\"idCard\":\"110101199003077777\",\"seatClass\":\"O\"}]}";
        return NetManager.getNet().trainOrderBook("ALI_PAY", body).blockingFirst().getData();
    }

    /** A passenger saved, as the order confirmation sends the passengers picked. */
    private static String passenger(String name, String card) {
        Object id = NetManager.getNet().requestAddPassengerV2("{\"name\":\"" + name + "\",\"idcard\":\"" + card + "\"}").blockingFirst().getData();
        return "{\"passengerId\":\"" + id + "\",\"passengerName\":\"" + name + "\",\"idCard\":\"" + card + "\",\"seatClass\":\"O\"}";
    }

    private static TrainOrderDto order(PayOrderEntity booked) {
        return NetManager.getNet().requestOrderDetail(booked.getBizOrderId()).blockingFirst().getData();
    }

    /** The train tab of the orders page (订单 | 火车票). */
    private static View trainOrders(MainActivity main) {
        tap(main, R.id.order_rel);
        tap(main, "火车票");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof OrderTrainFragment) return c.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no train orders");
    }

    /** Confirms the question that the orders list asks. */
    private static void confirm(MainActivity main, String question) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                for (Fragment d : c.getChildFragmentManager().getFragments()) {
                    View root = ((DialogFragment) d).getDialog().getWindow().getDecorView();
                    if (find(root, question) == null) continue;
                    tap(root, R.id.btn_confirm);
                    return;
                }
            }
        }
        throw new AssertionError("nobody asks " + question);
    }
}
