package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.MineMenu;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerAddV2Activity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.ui.fragments.TrainOrderFragment;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The first train booking (only an old order list and a redirect still start it): the search form, the trains, the
 * seats of one, the order with the user's own passenger, the payment; the old order list, an order's detail, a refund.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyTrainTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138000");
        // the user's own passenger, saved on the passenger form with 本人 switched on
        PassengerListActivity passengers = MineMenu.menu("常旅客", PassengerListActivity.class);
        tap(passengers, R.id.fl_add);
        PassengerAddV2Activity self = next(passengers, PassengerAddV2Activity.class);
        type(self, R.id.et_name, "张三");
        type(self, R.id.et_mobile, "13800138000");
        type(((RecyclerView) self.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.et_number), "110101199003077777");
        tap(self, R.id.switch_default);
        tap(self, R.id.btn_submit);
    }

    @Test
    public void searchSeatOrderAndPay() {
        TrainActivity form = open(TrainActivity.class);
        tap(form, R.id.start_addr_value);
        pick(form, next(form, CityPickerActivity.class), "北京");
        tap(form, R.id.end_addr_value);
        pick(form, next(form, CityPickerActivity.class), "上海");
        tap(form, R.id.login_btn_value);
        TrainSearchActivity search = next(form, TrainSearchActivity.class);
        assertTrue(texts(search).contains("09:00 | 北京南 | G1 | 04:28 | 13:28 | 上海虹桥 | ¥553.0起 | 二等座 | 99 | 一等座 | 99 | 商务座 | 99"));
        tapIn(search, "G1", R.id.root_view);
        TrainSeatctActivity seats = next(search, TrainSeatctActivity.class);
        tapIn(seats, "二等座", R.id.book_value);
        TrainOrderActivity order = next(seats, TrainOrderActivity.class);
        // the user's own passenger and the train insurance come filled in
        assertTrue(texts(order), texts(order).contains("二等座 | ¥553.0 | x1人 | 乘机人 | 添加乘机人 | 1 | 张三 | 110101199003077777 | 删除 | 铁路意外险 | 10 | 1 | 13800138000 | ¥563.0 | 提交"));
        // a second traveller taken from the passenger picker
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"韩梅\",\"idcard\":\"110101199003075678\",\"cardList\":[{\"cardType\":\"IDCARD\",\"card\":\"110101199003075678\"}]}").blockingFirst();
        tap(order, "添加乘机人");
        PassengerListActivity picker = next(order, PassengerListActivity.class);
        tapRow(picker, "身份证\t\t\t110101199003075678");
        tap(picker, R.id.btn_confirm);
        back(order, picker);
        assertTrue(texts(order), texts(order).contains("x2人 | 乘机人 | 添加乘机人 | 1 | 张三 | 110101199003077777 | 2 | 韩梅 | 110101199003075678 | 删除 | 铁路意外险 | 10 | 2 | 13800138000 | ¥1126.0"));
        tap(order, R.id.commit_btn_value);
        tap(dialog().getWindow().getDecorView(), "提交");
        assertEquals("alipays", shadowOf(order).getNextStartedActivity().getData().getScheme());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order); // back from the pay app
        next(order, PayStatusActivity.class);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order); // back from the status screen
        assertNull("the status screen opens once", shadowOf(order).getNextStartedActivity());
        TrainOrderEntity.RecordsBean booked = NetManager.getNet().requestTrainOrder(0, null).blockingFirst().getData().getRecords().get(0);
        assertEquals("G1 " + day(0) + " 北京南-上海虹桥 二等座 WAIT_PAY 1126.0", booked.getTrainNum() + " " + booked.getDepDate() + " "
                + booked.getDepStation() + "-" + booked.getArrStation() + " " + booked.getSeatName() + " " + booked.getOrderStatus()
                + " " + booked.getOrderAmount());
    }

    /** The picker's hot cities after a search: the route searched first, then the hot cities that it started with. */
    @Test
    public void aSearchLeadsThePickersHotCities() {
        TrainActivity form = open(TrainActivity.class);
        tap(form, R.id.start_addr_value);
        pick(form, next(form, CityPickerActivity.class), "北京");
        tap(form, R.id.end_addr_value);
        pick(form, next(form, CityPickerActivity.class), "上海");
        tap(form, R.id.login_btn_value);
        next(form, TrainSearchActivity.class);
        tap(form, R.id.start_addr_value);
        CityPickerActivity picker = next(form, CityPickerActivity.class);
        assertTrue(texts(picker), texts(picker).contains("北京 | 上海 | 广州 | 深圳 | 成都 | 杭州"));
    }

    @Test
    public void ordersDetailAndRefund() {
        String me = NetManager.getNet().requestPassengers().blockingFirst().getData().get(0).getId();
        PayOrderEntity paid = NetManager.getNet().trainOrderBook("ALI_PAY", "{\"passengerIds\":[\"" + me + "\"],\"trainTrip\":"
                + "{\"trainNum\":\"G3\",\"departDate\":\"" + day(1) + "\",\"seatKey\":\"M\",\"seatName\":\"一等座\"}}").blockingFirst().getData();
        pay(paid.getPayInfo());
        AppCompatActivity host = host(TrainOrderFragment.newInstance(3, "火车"));
        assertTrue(texts(host).startsWith("全部 | 待支付 | 待出票 | 已出票 | 已退票 | 已出票 | 北京南-上海虹桥 | " + day(1) + "  " + day(1)
                + " | G3 一等座  | ¥933.0 | 申请改签 | 申请退票"));
        tapIn(host, "已出票", R.id.root_view);
        TrainOrderDetActivity detail = next(host, TrainOrderDetActivity.class);
        assertTrue(texts(detail).contains(paid.getPayOrderNo() + " | 已出票 | 933.0"));

        tap(host, "申请退票");
        tap(dialog().getWindow().getDecorView(), "申请退票");
        ApplyTrainRefundActivity refund = next(host, ApplyTrainRefundActivity.class);
        tap(refund, R.id.commit_btn_value);
        assertEquals("请选择退票人", ShadowToast.getTextOfLatestToast());
        tap(refund, "张三");
        tap(refund, R.id.commit_btn_value);
        tap(dialog().getWindow().getDecorView(), "确定");
        assertEquals("退票成功", ShadowToast.getTextOfLatestToast());
        List<TrainOrderEntity.RecordsBean> orders = NetManager.getNet().requestTrainOrder(0, "REFUNDING").blockingFirst().getData().getRecords();
        assertEquals(paid.getPayOrderNo(), orders.get(0).getPayOrderNo());
    }

    /**
     * A ticketed order of two, insured, moved to another train for one of them: the list's 申请改签 searches the same route,
     * the order takes the new train and seat, and the change costs what the new seat costs more (1748 - 933), the train
     * insurance that the traveller holds already going with them; the other keeps the seat on the old train and her policy.
     */
    @Test
    public void changeATicketedOrder() {
        String me = NetManager.getNet().requestPassengers().blockingFirst().getData().get(0).getId();
        String other = String.valueOf(NetManager.getNet().requestAddPassengerV2("{\"name\":\"韩梅\",\"idcard\":\"110101199003075678\"}").blockingFirst().getData());
        PayOrderEntity paid = NetManager.getNet().trainOrderBook("ALI_PAY", "{\"passengerIds\":[\"" + me + "\",\"" + other + "\"],\"insuranceIds\":[\"INS03\"],\"trainTrip\":"
                + "{\"trainNum\":\"G3\",\"departDate\":\"" + day(1) + "\",\"seatKey\":\"M\",\"seatName\":\"一等座\"}}").blockingFirst().getData();
        pay(paid.getPayInfo());
        AppCompatActivity host = host(TrainOrderFragment.newInstance(3, "火车"));
        tap(host, "申请改签");
        tap(dialog().getWindow().getDecorView(), "申请改签");
        TrainSearchActivity search = next(host, TrainSearchActivity.class);
        tapIn(search, "G1", R.id.root_view);
        TrainSeatctActivity seats = next(search, TrainSeatctActivity.class);
        tapIn(seats, "商务座", R.id.book_value);
        TrainChangeOrderActivity change = next(seats, TrainChangeOrderActivity.class);
        tap(change, R.id.commit_btn_value);
        assertEquals("请选择改签旅客", ShadowToast.getTextOfLatestToast());
        tap(change, "张三");
        tap(change, R.id.commit_btn_value);
        assertTrue(texts(dialog().getWindow().getDecorView()).startsWith("原车次:  | G3  一等座 " + day(1) + " 14:00 | G1  商务座 " + day(1) + " 09:00"));
        dialog().findViewById(R.id.alert_right_btn).performClick();
        idle();
        assertEquals("支付宝支付 | 微信支付 | 授信垫付 | 提交 | ￥1748.0", texts(dialog().getWindow().getDecorView()));
        tap(dialog().getWindow().getDecorView(), "提交");
        assertEquals("alipays", shadowOf(change).getNextStartedActivity().getData().getScheme());
        TrainOrderEntity.RecordsBean changed = NetManager.getNet().requestTrainOrder(0, null).blockingFirst().getData().getRecords().get(0);
        assertEquals("G1 商务座 815.0", changed.getTrainNum() + " " + changed.getSeatName() + " "
                + NetManager.getNet().requestOrderInfo(changed.getPayOrderNo(), new HashMap<>()).blockingFirst().getData().getPayAmount());
        // 韩梅 keeps her seat on G3 and her policy, in an order of her own
        AppCompatActivity list = host(TrainOrderFragment.newInstance(3, "火车"));
        tapIn(list, "G3 一等座 ", R.id.root_view);
        String kept = texts(next(list, TrainOrderDetActivity.class));
        assertTrue(kept, kept.contains("已出票 | 943.0 | G3 一等座  | ")
                && kept.matches("(?s).*北京南-上海虹桥 \\| 韩梅 \\| 110101199003075678 \\| 票号 \\| 01车 01B号 \\| 韩梅 \\| 110101199003075678 \\| 保单号 \\| BD\\d+ \\| 申请改签 \\| 申请退票"));
    }

    /** Picks the city in the picker's grid of hot cities and hands the pick back to the form. */
    private static void pick(Activity form, Activity picker, String city) {
        tapRow(picker, city);
        back(form, picker);
    }
}
