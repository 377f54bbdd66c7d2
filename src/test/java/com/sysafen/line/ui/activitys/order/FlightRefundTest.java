/*
 * Covers flight refunds end to end. Orders are booked and paid through FlightOrders and opened
 * from the 订单 tab. The domestic test refunds one of two passengers. The others share
 * applyForGlobalRefund, which lands on the V2 apply screen of a Haikou to Hong Kong order. Each
 * walks the reason, confirmation and progress screens, and one uploads proof through the picture
 * selector and fetches the upload back by its URL.
 */
package com.sysafen.line.ui.activitys.order;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.order.FlightOrders.flightList;
import static com.sysafen.line.ui.activitys.order.FlightOrders.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityFileV2;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityV2;
import com.sysafen.line.widget.SelectImageViewV2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** C8: a refund of a ticketed flight order, and its progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightRefundTest {

    @Before
    public void setUp() {
        Screens.backend();
        // Each test is signed in as this user after Screens.backend().
        Screens.signIn("13800138002");
    }

    /**
     * One of two passengers is refunded at the fee of the airline's rule (the other, checked in, can't be picked): the
     * refund turns 待退票 with the amount to come back, and its refund detail shows the reason and that passenger alone; the
     * other keeps the ticket.
     */
    @Test
    public void refundOnePassengerAndSeeItsProgress() throws Exception {
        // Two passengers, two days out, both ticketed.
        FlightOrders.ticketed("上海", "北京", 2, "张三", "李四");
        // Only 李四 is checked in, to seat 31B; the loop skips every other ticket.
        for (FlightCheckInModel ticket : NetManager.getNet().requestCheckInList().blockingFirst().getData()) {
            if (!"李四".equals(ticket.getName())) continue;
            Map<String, Object> seat = new HashMap<>();
            seat.put("passengerId", ticket.getPassengerId());
            seat.put("seatNum", "31B");
            seat.put("phone", "13700137000");
            NetManager.getNet().requestCheckIn(seat).blockingFirst();
        }
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        View list = flightList(main);
        // 退票 on the order row asks in a dialog before opening the apply screen.
        tap(list, "退票");
        tap(dialog().getWindow().getDecorView(), "申请退票");
        ApplyRefundFlightActivity apply = next(main, ApplyRefundFlightActivity.class);
        assertTrue(texts(apply), texts(apply).contains("选择退票乘客 | 张三 | 李四"));
        tapRow(apply, "李四");
        // Picking the checked-in passenger shows this notice instead of selecting 李四; btn_confirm
        // closes it.
        assertTrue(texts(dialog(apply)), texts(dialog(apply)).contains("李四已办理值机，请通过原办理渠道取消值机后再提交申请"));
        tap(dialog(apply), R.id.btn_confirm);
        tapRow(apply, "张三");
        tap(apply, "计划有变");
        tap(apply, "下一步");

        ApplyRefundFlightConfirmActivity confirm = next(apply, ApplyRefundFlightConfirmActivity.class);
        assertTrue(texts(confirm), texts(confirm).contains("退票乘客 | 张三 | 自愿退票 | （按航司规则收取手续费） | 计划有变"));
        // the airline's rule: 10% of the fare (¥680) more than 24 hours before departure
        assertTrue(texts(confirm).contains("退票手续费\t\t¥68/人"));
        // ¥662 is the amount expected back after the fee.
        assertTrue(texts(confirm).contains("预计退款 | ¥662"));
        tap(confirm, "提交");
        tap(dialog().getWindow().getDecorView(), "确认退票");
        assertEquals("退票申请成功", ShadowToast.getTextOfLatestToast());
        // Submitting starts MainActivity; its intent is handed to onNewIntent, as the system does
        // for a running MainActivity.
        main.onNewIntent(shadowOf(confirm).getNextStartedActivity());
        Screens.idle();
        // The list now shows a 待退票 refund row next to the still ticketed order.
        assertTrue(texts(list), texts(list).contains("待退票 | 上海 | 北京") && texts(list).contains("¥662 | 机票 | 已出票 | 上海 | 北京"));

        tapItem(list, "上海");
        OrderDetailInnerFlightActivityV2 detail = next(main, OrderDetailInnerFlightActivityV2.class);
        // The detail shows the refund in progress with the same ¥662.
        assertTrue(texts(detail), texts(detail).contains("退票处理中") && texts(detail).contains("机票预计退还： | ¥662"));
        tap(detail, "退款详情");
        ApplyRefundGlobalFlightDetailActivityV2 progress = next(detail, ApplyRefundGlobalFlightDetailActivityV2.class);
        // The progress lists only 张三, with the reason and the contact from the booking.
        assertTrue(texts(progress), texts(progress).contains("重新上传资料 | 张三 | 计划有变 | 张三 13900139000 | 处理中 | ¥662"));
    }

    /** The refund's progress, left for the home screen before its record comes, shows the record on return. */
    @Test
    public void refundProgressLeftWhileLoading() throws Exception {
        ApplyRefundFlightActivityV2 apply = applyForGlobalRefund();
        tap(apply, R.id.rl_reason);
        tap(dialog().getWindow().getDecorView(), "自愿退票（行程有变）");
        tap(dialog().getWindow().getDecorView(), "确定");
        tap(apply, R.id.cb_agreement);
        tap(apply, "下一步");
        ApplyRefundFlightConfirmActivityV2 confirm = next(apply, ApplyRefundFlightConfirmActivityV2.class);
        // Submitting starts the progress screen, which is built below by hand so its lifecycle can
        // be driven step by step.
        tap(confirm, R.id.btn_next);

        ActivityController<ApplyRefundGlobalFlightDetailActivityV2> progress = Robolectric.buildActivity(
                ApplyRefundGlobalFlightDetailActivityV2.class, shadowOf(confirm).getNextStartedActivity());
        // Nothing is idled before stop, so the record's response can only be handled while the
        // screen is stopped.
        progress.create().start().resume().pause().saveInstanceState(new Bundle()).stop(); // home, before the record comes
        Screens.idle();
        // Brought back and idled, the screen must show the record that arrived while it was away.
        progress.restart().resume().visible();
        Screens.idle();
        assertTrue(texts(progress.get()), texts(progress.get()).contains("自愿退票（行程有变） | 张三 13900139000 | 处理中"));
    }

    /** An international order: the V2 refund of its only passenger, submitted, opens the refund's detail at once. */
    @Test
    public void refundAnInternationalOrder() throws Exception {
        ApplyRefundFlightActivityV2 apply = applyForGlobalRefund();
        // substring(5) drops the first five characters of day(2) and 月 replaces its dash, so an
        // MM-dd tail reads MM月dd日.
        assertTrue(texts(apply), texts(apply).contains("张三 | " + Screens.day(2).substring(5).replace("-", "月") + "日\tHX120\t10:05起飞"));
        // a direct flight: no second leg's box under it
        assertFalse(apply.findViewById(R.id.cb_agreement_connect).isShown());
        tap(apply, R.id.rl_reason);
        tap(dialog().getWindow().getDecorView(), "自愿退票（行程有变）");
        tap(dialog().getWindow().getDecorView(), "确定");
        tap(apply, R.id.cb_agreement); // the trip to refund
        tap(apply, "下一步");

        ApplyRefundFlightConfirmActivityV2 confirm = next(apply, ApplyRefundFlightConfirmActivityV2.class);
        // ¥1520 less the ¥120 fee is the ¥1400 at the end.
        assertTrue(texts(confirm), texts(confirm).startsWith("核对退票信息 | 客服 | 海口-中国香港 " + Screens.day(2).substring(5).replace("-", "月")
                + "日 10:05起飞 | 张三 | 13900139000 | 自愿退票（行程有变） | ¥1520 | ¥120 | ")
                && texts(confirm).endsWith(" | ¥1400 | 我已知晓，确认提交"));
        tap(confirm, R.id.btn_next);
        assertEquals("退票申请成功", ShadowToast.getTextOfLatestToast());
        // A successful submission opens the refund's progress at once.
        ApplyRefundGlobalFlightDetailActivityV2 progress = next(confirm, ApplyRefundGlobalFlightDetailActivityV2.class);
        assertTrue(texts(progress), texts(progress).contains("自愿退票（行程有变） | 张三 13900139000 | 处理中"));
    }

    /** A flight cancelled: the proof's picture, picked and uploaded, goes with the refund. */
    @Test
    public void refundWithProof() throws Exception {
        ApplyRefundFlightActivityV2 apply = applyForGlobalRefund();
        tap(apply, R.id.rl_reason);
        tap(dialog().getWindow().getDecorView(), "航班延误或取消、航班时刻变更");
        tap(dialog().getWindow().getDecorView(), "确定");
        tap(apply, R.id.iv_refund_way_2); // 按照自愿退票: its terms show
        // This rule text appears only once the 按照自愿退票 option is picked.
        assertTrue(texts(apply), texts(apply).contains("未提供的按自愿退票收取手续费"));
        tap(apply, R.id.iv_refund_way_1); // 取消退票，继续出行
        tap(apply, R.id.cb_agreement);
        tap(apply, "下一步，提交资料");

        ApplyRefundFlightActivityFileV2 proof = next(apply, ApplyRefundFlightActivityFileV2.class);
        File picture = new File(proof.getCacheDir(), "notice.jpg");
        // The file holds known text, so the uploaded copy can be compared with it below.
        Files.write(picture.toPath(), "航班取消通知".getBytes(StandardCharsets.UTF_8));
        // iv_add is the add button inside the siv_photo picture view.
        proof.findViewById(R.id.siv_photo).findViewById(R.id.iv_add).performClick(); // 上传凭证
        Screens.idle();
        // the picture selector takes no call in the clock's first 600 ms (it counts them from a last call at 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(dialog().getWindow().getDecorView(), "从相册选择");
        // the picture selector's result, as it hands it back
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(proof, picture.getPath()))));
        Screens.idle();
        tap(proof, "提交申请");
        ApplyRefundFlightConfirmActivityV2 confirm = next(proof, ApplyRefundFlightConfirmActivityV2.class);
        // With proof, the fee and refund amount are left 待确认.
        assertTrue(texts(confirm), texts(confirm).contains("张三 | 13900139000 | 航班延误或取消、航班时刻变更 | ¥1520 | 待确认 | ")
                && texts(confirm).endsWith(" | 费用待确认 | 我已知晓，确认提交"));
        tap(confirm, R.id.btn_next);
        assertEquals("退票申请成功", ShadowToast.getTextOfLatestToast());

        // the refund holds the picture: its progress offers to add more, next to the one sent
        ApplyRefundGlobalFlightDetailActivityV2 progress = next(confirm, ApplyRefundGlobalFlightDetailActivityV2.class);
        assertTrue(texts(progress), texts(progress).contains("航班延误或取消、航班时刻变更 | 张三 13900139000 | 处理中"));
        // btn_reload opens the proof form again, already holding the picture that was sent.
        tap(progress, R.id.btn_reload);
        ApplyRefundFlightActivityFileV2 more = next(progress, ApplyRefundFlightActivityFileV2.class);
        String sent = ((SelectImageViewV2) more.findViewById(R.id.siv_photo)).getImageList().get(0).getUrl();
        // The image's URL is fetched with a plain OkHttp call, and its body must equal what was
        // written.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(sent).build()).execute()) {
            assertEquals("航班取消通知", file.body().string());
        }
    }

    /** An international order's refund (V2), from its detail. */
    private static ApplyRefundFlightActivityV2 applyForGlobalRefund() throws Exception {
        // Books Haikou to Hong Kong two days out for 张三 and pays it.
        Screens.pay(FlightOrders.bookGlobal("海口", "中国香港", 2, "张三").getPayInfo());
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.order_rel);
        tapItem(flightList(main), "海口");
        OrderDetailFlightActivityV2 detail = next(main, OrderDetailFlightActivityV2.class);
        // The detail shows the booked flight HX120.
        assertTrue(texts(detail), texts(detail).contains("香港航空HX120"));
        tap(detail, "退票");
        tap(dialog().getWindow().getDecorView(), "申请退票");
        // 申请退票 in the dialog opens the V2 apply screen that the tests start from.
        return next(detail, ApplyRefundFlightActivityV2.class);
    }
}
