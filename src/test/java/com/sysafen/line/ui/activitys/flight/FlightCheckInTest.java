/*
 * Online check-in tests. Each test seeds a ticketed flight order with FlightOrders.ticketed, opens
 * FlightCheckInActivity and gets through SMS verification using the code Backend.codeFor reports
 * for the passenger phone. It then picks a seat and confirms, or cancels a check-in. setUp runs
 * before every test, so each test starts from a freshly set backend and the same signed-in
 * account. Results are checked in two places: the screens' text, and the check-in record list
 * fetched through NetManager, which shows what the backend now holds.
 */
package com.sysafen.line.ui.activitys.flight;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.order.FlightOrders;
import com.sysafen.line.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * C14 (orphan): online check-in opened directly. Each passenger of a ticketed flight is listed for check-in; the
 * passenger's phone must be verified by the SMS code before the seat map is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightCheckInTest {

    /**
     * Every listed passenger is expected to show this number. The verification and cancellation
     * codes are read back from Backend for it, so a test passes only if the ticketed orders carry
     * this phone.
     */
    private static final String PASSENGER_PHONE = "13700137000";

    /**
     * Runs before every test. Backend setup comes before signIn so that each test's orders and
     * check-in records start from the same fresh backend and account.
     */
    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138004");
    }

    @Test
    public void listsEachPassengerAndRefusesAWrongCode() throws Exception {
        // One order with two passengers on the flight of day(1), so the list must show a separate
        // check-in row for each.
        FlightOrders.ticketed("上海", "北京", 1, "张三", "李四");
        FlightCheckInActivity checkIn = open(FlightCheckInActivity.class);
        assertTrue(texts(checkIn), texts(checkIn).contains("CA1502 | " + day(1)));
        assertTrue(texts(checkIn).contains("乘机人：张三 | 手机号：" + PASSENGER_PHONE + " | 值机选座"));
        assertTrue(texts(checkIn).contains("乘机人：李四 | 手机号：" + PASSENGER_PHONE + " | 值机选座"));

        // The ticket number on the verify screen is generated, so it is matched only as TK
        // followed by digits.
        tap(checkIn, "值机选座");
        FlightCheckInVerifyActivity verify = next(checkIn, FlightCheckInVerifyActivity.class);
        assertTrue(texts(verify), texts(verify).matches(".*票号 \\| TK\\d+ \\| 航班号 \\| CA1502 \\| " + PASSENGER_PHONE + ".*"));
        // The code must be requested first, so that Backend.codeFor has a code for the phone to
        // compare against.
        tap(verify, "获取验证码");
        // Picks a code that always differs from the issued one: if the backend issued 000000, the
        // test enters 111111, otherwise 000000.
        String wrong = "000000".equals(Backend.codeFor(PASSENGER_PHONE)) ? "111111" : "000000";
        ((TextView) verify.findViewById(R.id.et_verify_code)).setText(wrong);
        tap(verify, "下一步");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code must leave the verify screen open, so the user can try again.
        assertTrue(!verify.isFinishing());
        // on the records the other tab still reads
        tap(checkIn, "值机记录");
        // Switching to the records tab must not leave the other tab's label cut or hidden.
        assertTrue(Screens.readable((TextView) Screens.find(checkIn.getWindow().getDecorView(), "在线值机")));
    }

    /** The seat map of the plane: a taken seat can't be picked, a free one can, and the check-in is made on it. */
    @Test
    public void checksInOnTheSeatPicked() throws Exception {
        // A single passenger, so the seat screen lists only 1.张三.
        FlightOrders.ticketed("上海", "北京", 1, "张三");
        FlightCheckInActivity checkIn = open(FlightCheckInActivity.class);
        tap(checkIn, "值机选座");
        FlightCheckInVerifyActivity verify = next(checkIn, FlightCheckInVerifyActivity.class);
        tap(verify, "获取验证码");
        ((TextView) verify.findViewById(R.id.et_verify_code)).setText(Backend.codeFor(PASSENGER_PHONE));
        tap(verify, "下一步");

        FlightCheckSeatActivity seats = next(verify, FlightCheckSeatActivity.class);
        // The map shows columns A to F, rows 31 and 32, and the passenger with no seat yet.
        assertTrue(texts(seats), texts(seats).contains("CA1502 上海 - 北京 " + day(1) + " | A | B | C | D | E | F | 31 | 32 | 1.张三 | 未选择"));
        seat(seats, 1, 0).performClick(); // 31A is taken
        assertTrue(texts(seats).contains("1.张三 | 未选择"));
        // The free seat next to the taken one in the same row. idle lets the pick settle before
        // the passenger's label is read, which should then read 31B.
        seat(seats, 1, 1).performClick();
        Screens.idle();
        assertTrue(texts(seats).contains("1.张三 | 31B"));
        tap(seats, "提交");
        tap(Screens.dialog().getWindow().getDecorView(), "确认值机");
        // The first confirm, with the agreement not yet ticked, is refused with this toast and
        // books nothing.
        assertEquals("请阅读并同意《网上办理乘机手续服务协议》和《危险品须知》", ShadowToast.getTextOfLatestToast());
        Screens.dialog().findViewById(R.id.iv_agreement).performClick();
        tap(Screens.dialog().getWindow().getDecorView(), "确认值机");

        FlightCheckInDoneActivity done = next(seats, FlightCheckInDoneActivity.class);
        assertTrue(texts(done), texts(done).contains("31B | 张三 | CA1502"));
        // It is the only check-in made in this test, so the first record is the one just made.
        FlightCheckInModel record = NetManager.getNet().requestCheckInRecordList().blockingFirst().getData().get(0);
        assertEquals("31B " + PASSENGER_PHONE, record.getSeatNo() + " " + record.getPhone());

        // cancelled with the code sent to the check-in phone (which the stand-in's record keeps as its phone)
        record.setCiPhone(record.getPhone());
        // The cancel step is opened directly, with the record as JSON in the bundle extra. ciPhone
        // was set to the record's phone on the line above so that the code is read for
        // PASSENGER_PHONE.
        FlightCheckInCancelStepActivity cancel = open(FlightCheckInCancelStepActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FlightCheckInCancelStepActivity.class).putExtra("bundle", GsonUtil.objectToString(record)));
        tap(cancel, R.id.btn_next);
        tap(cancel, R.id.tv_verify_reset);
        // After a resend the link turns into a countdown ending in 秒后重发.
        assertTrue(text(cancel, R.id.tv_verify_reset).endsWith("秒后重发"));
        ((TextView) cancel.findViewById(R.id.et_verify_code)).setText(Backend.codeFor(PASSENGER_PHONE));
        tap(cancel, R.id.btn_confirm);
        // Step 3 showing and the empty record list together confirm the cancellation went through.
        assertEquals(View.VISIBLE, cancel.findViewById(R.id.ll_step_3).getVisibility());
        assertTrue(NetManager.getNet().requestCheckInRecordList().blockingFirst().getData().isEmpty());
    }

    /**
     * A check-in on the two floors of an A380 (CZ3099): its record carries the flight and the traveller, and it is
     * cancelled only with the SMS code sent to the phone it was made with.
     */
    @Test
    public void checkInIsRecordedAndCancelledWithTheSmsCode() throws Exception {
        // 北京→广州 gives CZ3099, whose map has two decks. Row numbers 61 and 62 appear twice in the
        // text, once per deck.
        FlightOrders.ticketed("北京", "广州", 1, "张三");
        FlightCheckInActivity checkIn = open(FlightCheckInActivity.class);
        tap(checkIn, "值机选座");
        FlightCheckInVerifyActivity verify = next(checkIn, FlightCheckInVerifyActivity.class);
        tap(verify, "获取验证码");
        ((TextView) verify.findViewById(R.id.et_verify_code)).setText(Backend.codeFor(PASSENGER_PHONE));
        tap(verify, "下一步");
        FlightCheckSeatActivity seats = next(verify, FlightCheckSeatActivity.class);
        assertTrue(texts(seats), texts(seats).contains("第1层 | 第2层 | A | B | C | D | E | F | G | H | J | K | 61 | 61 | 62 | 62"));
        seat(seats, 1, 1).performClick();
        Screens.idle();
        tap(seats, "提交");
        Screens.dialog().findViewById(R.id.iv_agreement).performClick();
        tap(Screens.dialog().getWindow().getDecorView(), "确认值机");
        next(seats, FlightCheckInDoneActivity.class);

        FlightCheckInActivity records = open(FlightCheckInActivity.class);
        // Page 0 is the check-in tab. Once checked in, 张三 must no longer be offered there.
        assertFalse("checked in, 张三 is offered no check-in", texts(page(records, 0)).contains("乘机人：张三"));
        tap(records, R.id.tv_record);
        View record = page(records, 1);
        // The weekday inside the parentheses depends on the date, so only the text before and
        // after it is matched.
        assertTrue(texts(record), texts(record).startsWith("CZ3099 | " + day(1) + " (周")
                && texts(record).endsWith(") | 北京 | 广州 | 乘机人：张三 | 座位号：61B | 取消值机"));
        // Cancelling goes from 张三's record row to the cancel screen, then to the step screen,
        // which shows the phone the code is sent to.
        tapRow(record, "乘机人：张三", R.id.btn_seat);
        FlightCheckInCancelActivity cancel = next(records, FlightCheckInCancelActivity.class);
        tap(cancel, R.id.btn_confirm);
        FlightCheckInCancelStepActivity step = next(cancel, FlightCheckInCancelStepActivity.class);
        tap(step, R.id.btn_next);
        assertTrue(texts(step), texts(step).contains(PASSENGER_PHONE));
        tap(step, R.id.tv_verify_reset);
        String code = Backend.codeFor(PASSENGER_PHONE);
        ((TextView) step.findViewById(R.id.et_verify_code)).setText("000000".equals(code) ? "111111" : "000000");
        tap(step, R.id.btn_confirm);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((TextView) step.findViewById(R.id.et_verify_code)).setText(code);
        tap(step, R.id.btn_confirm);
        assertTrue(NetManager.getNet().requestCheckInRecordList().blockingFirst().getData().isEmpty());
    }

    /** The seat of a row (by position in the map) at a column. */
    private static View seat(Activity screen, int row, int column) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. The tall
        // h2000dp screen keeps the rows and seats used here on screen.
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        RecyclerView seats = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_row);
        return seats.findViewHolderForAdapterPosition(column).itemView;
    }
}
