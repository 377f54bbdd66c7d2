package com.sysafen.line.ui.activitys.flight;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertTrue;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.order.FlightOrders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** C14: online check-in of a ticketed flight: the flight, the passenger's verification, a seat, done; and its cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlightCheckInTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800138004");
    }

    @Test
    public void checkIn() throws Exception {
        FlightOrders.ticketed("上海", "北京", 1, "张三");
        FlightCheckInActivity checkIn = open(FlightCheckInActivity.class);
        System.out.println("CHECKIN " + texts(checkIn));
        checkIn.findViewById(R.id.btn_seat).performClick();
        Screens.idle();
        FlightCheckInVerifyActivity verify = next(checkIn, FlightCheckInVerifyActivity.class);
        System.out.println("VERIFY " + texts(verify));
        tap(verify, R.id.tv_verify_reset);
        ((android.widget.TextView) verify.findViewById(R.id.et_verify_code)).setText("000000".equals(com.sysafen.line.backend.Backend.codeFor("13700137000")) ? "111111" : "000000");
        tap(verify, R.id.btn_next);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        tap(checkIn, R.id.tv_record);
        System.out.println("RECORD " + texts(checkIn));
    }
}
