package com.sysafen.line.ui.activitys.flight;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.ui.activitys.order.FlightOrders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * C14 (orphan): online check-in opened directly. Each passenger of a ticketed flight is listed for check-in; the
 * passenger's phone must be verified by the SMS code before the seat map is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightCheckInTest {

    private static final String PASSENGER_PHONE = "13700137000";

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138004");
    }

    @Test
    public void listsEachPassengerAndRefusesAWrongCode() throws Exception {
        FlightOrders.ticketed("上海", "北京", 1, "张三", "李四");
        FlightCheckInActivity checkIn = open(FlightCheckInActivity.class);
        assertTrue(texts(checkIn), texts(checkIn).contains("CA1502 | " + FlightOrders.day(1)));
        assertTrue(texts(checkIn).contains("乘机人：张三 | 手机号：" + PASSENGER_PHONE + " | 值机选座"));
        assertTrue(texts(checkIn).contains("乘机人：李四 | 手机号：" + PASSENGER_PHONE + " | 值机选座"));

        tap(checkIn, "值机选座");
        FlightCheckInVerifyActivity verify = next(checkIn, FlightCheckInVerifyActivity.class);
        assertTrue(texts(verify), texts(verify).contains("航班号 | CA1502 | " + PASSENGER_PHONE));
        tap(verify, "获取验证码");
        String wrong = "000000".equals(Backend.codeFor(PASSENGER_PHONE)) ? "111111" : "000000";
        ((TextView) verify.findViewById(R.id.et_verify_code)).setText(wrong);
        tap(verify, "下一步");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!verify.isFinishing());
    }
}
