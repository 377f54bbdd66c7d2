package com.sysafen.line.ui.activitys.train;

import static com.sysafen.line.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.mine.MineMenu;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerAddV2Activity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Train booking V2: the trains of a route and day, the order confirmation (seat, passenger, contact), the cashier;
 * and the screens that only a dead home page starts (stops of a train, the 12306 sign-in, the face check).
 */
@RunWith(RobolectricTestRunner.class)
public class TrainBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138000");
    }

    @Test
    public void searchConfirmAndPay() throws Exception {
        // the passenger as the user adds one: 我的 | 常旅客 | the form with the ID card, as 本人
        PassengerListActivity list = MineMenu.menu("常旅客", PassengerListActivity.class);
        tap(list, R.id.fl_add);
        PassengerAddV2Activity add = next(list, PassengerAddV2Activity.class);
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_mobile, "13700000003");
        type(((RecyclerView) add.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.et_number), "110101199003077777");
        tap(add, R.id.switch_default);
        tap(add, R.id.btn_submit);
        NetManager.getNet().requestAddContact("{\"name\":\"李四\",\"phone\":\"13900139000\",\"phoneCode\":\"86\"}").blockingFirst();
        TrainSearchActivityV2 search = search();
        // the chosen day's chip reads
        assertTrue(Screens.readable((TextView) Screens.find(search.getWindow().getDecorView(), day(1).substring(5))));
        assertTrue(texts(search).contains("09:00 | 北京南 | G1 | 4时28分 | 经停站 | 13:28 | 上海虹桥 | ¥553起 | 二等座 | 99张"));
        tapRow(search, "G3");
        TrainOrderConfirmActivity confirm = next(search, TrainOrderConfirmActivity.class);
        assertTrue(texts(confirm).contains("14:00 | 北京南 | G3 | 04时32分 | 18:32 | 上海虹桥"));
        assertTrue(texts(confirm).contains("选择乘车人 | 张三 | 本人 | 身份证 110101199003077777")); // the user's passengers, listed on opening, their own marked
        // the next and the previous day move the train's day by one
        tap(confirm, "后一天");
        assertEquals(day(2), text(confirm, R.id.tv_date));
        tap(confirm, R.id.tv_prev_day);
        assertEquals(day(1), text(confirm, R.id.tv_date));
        tap(confirm, R.id.tv_add);
        View passengers = dialog(confirm);
        tapRow(passengers, "张三", R.id.cl_content);
        tap(passengers, R.id.btn_confirm);
        tap(confirm, R.id.ll_contact);
        View contacts = dialog(confirm);
        tapRow(contacts, "李四", R.id.cl_content);
        tap(contacts, R.id.btn_confirm);
        // the second-class seat and the train insurance that the screen picks itself
        assertEquals("+86 13900139000 | 563.0", texts(confirm.findViewById(R.id.tv_contact)) + " | "
                + ((TextView) confirm.findViewById(R.id.tv_total_price)).getText());
        // the seat classes side by side: another one picked by its words, the amount follows it
        tap(confirm, "一等座");
        assertEquals("943.0", text(confirm, R.id.tv_total_price));
        tap(confirm, "二等座");
        tap(confirm, R.id.tv_submit);
        tap(dialog(confirm), R.id.btn_confirm);
        CheckOutActivityV2 checkout = next(confirm, CheckOutActivityV2.class);
        assertTrue(texts(checkout), texts(checkout).contains(" | 563.0 | 北京南-上海虹桥 | 发车时间：" + day(1) + " 14:00 | ")
                && texts(checkout).endsWith(" | 支付宝支付¥563"));

        tap(checkout, R.id.btn_pay);
        // the seats are held first: the new order is asked for until it waits for payment, then the pay app opens
        assertEquals("alipays", payApp(checkout).getData().getScheme());
        boolean polled = false;
        for (RecordedRequest sent; (sent = Backend.start().takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            polled |= sent.getPath().contains("v1/api/train/detail?");
        }
        assertTrue(polled);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(checkout); // back from the pay app
        next(checkout, PayStatusActivity.class);
        TrainOrderDto order = NetManager.getNet().requestTrainOrderList(Collections.singletonMap("pageNo", 1))
                .blockingFirst().getData().getRecords().get(0);
        assertEquals("G3 " + day(1) + " 北京南-上海虹桥 WAIT_PAY 563.0 张三 二等座", order.getTrainNum() + " " + order.getDepDate()
                + " " + order.getDepStation() + "-" + order.getArrStation() + " " + order.getOrderStatus() + " "
                + order.getOrderAmount() + " " + order.getPassengerList().get(0).getName() + " " + order.getSeatName());
        // the order's detail shows the passenger's ID number; a refund of the ticket its amount
        OrderDetailTrainActivity detail = open(OrderDetailTrainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailTrainActivity.class).putExtra("id", order.getId()));
        assertTrue(texts(detail), texts(detail).contains("证件号：110101199003077777"));
        ApplyRefundTrainActivity refund = open(ApplyRefundTrainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyRefundTrainActivity.class).putExtra("orderId", order.getId()));
        tapRow(refund, "张三", R.id.cb_passenger);
        // the seat and the insurance, less the railway's fee: 10% of the fare a day or more before departure, 20% within a
        // day (the train leaves tomorrow)
        assertTrue(texts(refund), texts(refund).matches(".*张三 \\| 详情 \\| ¥563\\.00 \\| ¥(55\\.00 \\| ¥508|111\\.00 \\| ¥452)\\.00 \\| 申请退票"));
    }

    /** A passenger added in the confirm screen's own ID-card form is saved with the ID card that the train order sends. */
    @Test
    public void addAPassengerInTheConfirmForm() {
        TrainSearchActivityV2 search = search();
        tapRow(search, "G3");
        TrainOrderConfirmActivity confirm = next(search, TrainOrderConfirmActivity.class);
        type(confirm, R.id.et_name, "王五");
        type(confirm, R.id.et_id_card, "110101199003078888");
        type(confirm, R.id.et_mobile, "13700000005");
        tap(confirm, R.id.btn_card_done);
        tap(dialog(confirm), R.id.btn_confirm);
        assertEquals("110101199003078888", NetManager.getNet().requestPassengerPage(Collections.singletonMap("pageNo", 1))
                .blockingFirst().getData().getRecords().get(0).getIdcard());
    }

    /** The list sorts by departure, by run time; a filter that no train passes leaves the whole list. */
    @Test
    public void sortAndFilterTheTrains() {
        TrainSearchActivityV2 search = search();
        assertTrue(texts(search).matches(".*\\| G1 \\|.*\\| G3 \\|.*\\| G7 \\|.*\\| D311 \\|.*"));
        tap(search, R.id.ll_time_consume);
        settle();
        assertTrue(texts(search).matches(".*\\| G1 \\|.*\\| G7 \\|.*\\| G3 \\|.*\\| D311 \\|.*"));
        tap(search, R.id.ll_filter);
        tap(dialog().getWindow().getDecorView(), "普通车");
        tap(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertTrue(texts(search).matches(".*\\| G1 \\|.*\\| G7 \\|.*\\| G3 \\|.*\\| D311 \\|.*"));
    }

    /** An arrival window filters by arrival alone; a departure window picked and unpicked filters nothing. */
    @Test
    public void filterByArrival() {
        TrainSearchActivityV2 search = search();
        tap(search, R.id.ll_filter);
        View filter = dialog().getWindow().getDecorView();
        tap(filter, R.id.tag_dep_8_14);
        tap(filter, R.id.tag_dep_8_14);
        tap(filter, R.id.tag_arr_19_24);
        tap(filter, "确定");
        settle();
        assertTrue(texts(search), texts(search).contains("| G7 |") && !texts(search).contains("| G1 |"));
    }

    /** A passenger ticked then unticked stays in the list, to be ticked again. */
    @Test
    public void untickAPassenger() {
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"猪八戒\",\"idcard\":\"110101199003077777\"}").blockingFirst();
        TrainSearchActivityV2 search = search();
        tapRow(search, "G1");
        TrainOrderConfirmActivity confirm = next(search, TrainOrderConfirmActivity.class);
        tapRow(confirm, "猪八戒", R.id.fl_check);
        tapRow(confirm, "猪八戒", R.id.fl_check);
        tapRow(confirm, "猪八戒", R.id.fl_check);
        assertTrue(texts(confirm), texts(confirm).contains("已选：1人"));
    }

    /** The berths counted on a sleeper stay counted, and shown, when another passenger is ticked. */
    @Test
    public void berthsKeepTheirCounts() {
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"猪八戒\",\"idcard\":\"110101199003077777\"}").blockingFirst();
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"孙悟空\",\"idcard\":\"110101199003075678\"}").blockingFirst();
        TrainSearchActivityV2 search = search();
        tapRow(search, "D311");
        TrainOrderConfirmActivity confirm = next(search, TrainOrderConfirmActivity.class);
        tap(confirm, "硬卧");
        tapRow(confirm, "猪八戒", R.id.fl_check);
        ((ViewGroup) find(confirm.getWindow().getDecorView(), "选择下铺").getParent()).getChildAt(3).performClick(); // its +
        tapRow(confirm, "孙悟空", R.id.fl_check);
        assertTrue(texts(confirm), texts(confirm).contains("选择下铺 | 1 | 选择中铺 | 0 | 选择上铺 | 0"));
    }

    /** Submitting asks for a passenger first, then for a contact. */
    @Test
    public void confirmWantsPassengerAndContact() throws InterruptedException {
        TrainSearchActivityV2 search = search();
        tapRow(search, "G1");
        TrainOrderConfirmActivity confirm = next(search, TrainOrderConfirmActivity.class);
        tap(confirm, R.id.tv_submit);
        assertEquals("请选择乘车人", ShadowToast.getTextOfLatestToast());
        // with no passenger saved the screen shows its add form, one panel at a time; a passport passenger added there
        assertEquals("身份证 | 护照 | 身份证 | 完成", texts(confirm.findViewById(R.id.fpv_passenger_add)));
        tap(confirm, "护照");
        type(confirm, R.id.et_english_last_name, "WANG");
        type(confirm, R.id.et_english_first_name, "WU");
        type(confirm, R.id.et_passport, "E12345678");
        type(confirm, R.id.tv_valid_date, "2030-01-01");
        type(confirm, R.id.tv_birthday, "1990-03-07");
        type(confirm, R.id.tv_country_name, "中国");
        type(confirm, R.id.et_passport_mobile, "13900139000");
        tap(confirm, R.id.btn_passport_done);
        tap(dialog(confirm), R.id.btn_confirm);
        tapRow(confirm, "WANG/WU", R.id.fl_check);
        tap(confirm, R.id.tv_submit);
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        // with a contact the order is booked: the ticket is the passport passenger's, by name and passport number
        NetManager.getNet().requestAddContact("{\"name\":\"李四\",\"phone\":\"13900139000\",\"phoneCode\":\"86\"}").blockingFirst();
        tap(confirm, R.id.ll_contact);
        tapRow(dialog(confirm), "李四", R.id.cl_content);
        tap(dialog(confirm), R.id.btn_confirm);
        tap(confirm, R.id.tv_submit);
        tap(dialog(confirm), R.id.btn_confirm);
        CheckOutActivityV2 checkout = next(confirm, CheckOutActivityV2.class);
        tap(checkout, R.id.btn_pay);
        payApp(checkout);
        String id = NetManager.getNet().requestTrainOrderList(Collections.singletonMap("pageNo", 1)).blockingFirst().getData().getRecords().get(0).getId();
        OrderDetailTrainActivity detail = open(OrderDetailTrainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailTrainActivity.class).putExtra("id", id));
        assertTrue(texts(detail), texts(detail).contains("姓名：WANG/WU | 证件号：E12345678"));
    }

    /** Waits for the cashier to open the pay app: it holds the seats on a thread of its own first. */
    private static Intent payApp(Activity checkout) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(checkout).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return shadowOf(checkout).getNextStartedActivity();
    }

    @Test
    public void stopsOfATrain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainStationDetailActivity.class);
        intent.putExtra("trainNo", "D311");
        intent.putExtra("depDate", day(1));
        TrainStationDetailActivity stops = open(TrainStationDetailActivity.class, intent);
        assertTrue(texts(stops).contains("---- | 19:34 | 北京"));
        assertTrue(texts(stops).contains("07:43 | ---- | 上海"));
    }

    /** The 12306 sign-in wants a password, then remembers the account; the face check passes on a photo. */
    @Test
    public void railwaySignInAndFaceCheck() throws Exception {
        TrainLoginActivity login = open(TrainLoginActivity.class);
        ((TextView) login.findViewById(R.id.et_username)).setText("zhangsan12306");
        tap(login, R.id.tv_login);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_password)).setText("secret");
        tap(login, R.id.tv_login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing() && TrainLoginActivity.isLogin(login));
        for (RecordedRequest sent; (sent = Backend.start().takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            assertFalse("no password in the URL", sent.getPath().contains("secret"));
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceVerifyActivity.class);
        intent.putExtra("username", "zhangsan12306");
        FaceVerifyActivity face = open(FaceVerifyActivity.class, intent);
        SurfaceView preview = face.findViewById(R.id.surface_view);
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(preview.getHolder());
        tap(face, R.id.btn_manual_capture);
        assertEquals("人脸核验成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
    }

    /** The passengers of the 12306 account: one added (its form wants a phone), changed, then deleted. */
    @Test
    public void railwayPassengers() {
        TrainLoginActivity login = open(TrainLoginActivity.class);
        ((TextView) login.findViewById(R.id.et_username)).setText("zhangsan12306");
        ((TextView) login.findViewById(R.id.et_password)).setText("secret");
        tap(login, R.id.cb_remember);
        tap(login, R.id.tv_login);
        AddPassengerActivity list = open(AddPassengerActivity.class);
        tap(list, R.id.tv_add);
        AddPassengerFormActivity form = next(list, AddPassengerFormActivity.class);
        ((TextView) form.findViewById(R.id.et_name)).setText("李四");
        ((TextView) form.findViewById(R.id.et_id_card)).setText("110101199003077777");
        tap(form, R.id.btn_submit);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_phone)).setText("13900139000");
        tap(form, R.id.btn_submit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        back(list, form);
        assertEquals("添加乘客 | 李四 | 成人 | 1101************7777 | 确认", texts(list));

        tapRow(list, "李四", R.id.iv_edit);
        EditPassengerActivity edit = next(list, EditPassengerActivity.class);
        ((TextView) edit.findViewById(R.id.et_phone)).setText("13900139001");
        tap(edit, R.id.btn_submit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        back(list, edit);
        tapRow(list, "李四", R.id.iv_edit);
        edit = next(list, EditPassengerActivity.class);
        assertEquals("13900139001", ((TextView) edit.findViewById(R.id.et_phone)).getText().toString());
        tap(edit, R.id.tv_delete);
        tap(dialog().getWindow().getDecorView(), "确定");
        back(list, edit);
        assertEquals("添加乘客 | 确认", texts(list));
    }

    /** The trains from 北京 to 上海 tomorrow, as the (dead) home page's train form opens them. */
    private static TrainSearchActivityV2 search() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainSearchActivityV2.class);
        intent.putExtra("depCityName", "北京");
        intent.putExtra("arrCityName", "上海");
        intent.putExtra("depDate", day(1));
        TrainSearchActivityV2 search = open(TrainSearchActivityV2.class, intent);
        settle();
        return search;
    }

    /** Lets the search screen's worker thread sort the list and post it to the main looper. */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }
}
