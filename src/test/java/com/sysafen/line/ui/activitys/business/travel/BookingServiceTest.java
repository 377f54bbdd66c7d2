/*
 * Checks the company's booking-service settings. Changes made on a service's own screen must show
 * on the overview screen once the user goes back to it. The flight test hides transfer flights and
 * switches the default insurance, and each change is saved the moment it is tapped. The train test
 * shows that enabling the service needs two confirmations, and that cancelling at the second one
 * leaves the switch off.
 */
package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.views.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B23: the company's booking services (flight, hotel, train): a setting changed on its screen shows on the overview. */
@RunWith(RobolectricTestRunner.class)
public class BookingServiceTest {

    /**
     * Runs before every test, so each test opens the overview signed in as the admin.
     */
    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void domesticFlightSettingsAreChangedAndShownOnTheOverview() {
        BBookServiceManageActivity manage = open(BBookServiceManageActivity.class);
        // The starting state: transfer flights shown and a default insurance of ¥30 per person.
        // The final assertion compares against this line.
        assertTrue(texts(manage), texts(manage).contains("已启用 | 中转航班 | 展示 | 改签 | 买新退旧 | 审批超时 | 30 分钟未审批自动取消 | 保险 | ¥30 /人（默认）"));
        tap(manage, R.id.ll_domestic_air);
        FlightBookingServiceActivity flight = next(manage, FlightBookingServiceActivity.class);
        assertTrue(texts(flight), texts(flight).startsWith("国内机票预定服务 | 启用预订服务 | 展示中转航班 | 展示 | "));
        // Tapping 展示 toggles the transfer-flight display, and the toast shows the setting is saved
        // at once rather than on leaving.
        tap(flight, "展示");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        tap(flight, "航班延误险");
        // Leaving through the back icon and then back() returns to the overview, which must show
        // the new values: 不展示 and the delay insurance at ¥20.0.
        tap(flight, R.id.back_image_value);
        back(manage, flight);
        assertTrue(texts(manage), texts(manage).contains("已启用 | 中转航班 | 不展示 | 改签 | 买新退旧 | 审批超时 | 30 分钟未审批自动取消 | 保险 | ¥20.0 /人（默认）"));
    }

    @Test
    public void trainServiceIsOpenedOnlyAfterBothConfirmations() {
        BBookServiceManageActivity manage = open(BBookServiceManageActivity.class);
        // The train section comes last on the overview, so endsWith checks it alone: not yet
        // enabled, with monthly settlement and its fees.
        assertTrue(texts(manage), texts(manage).endsWith("未启用 | 结算模式 | 月结 | 服务费用 | 火车票服务费：¥5，电子客票服务费：¥3"));
        tap(manage, R.id.ll_train);
        TrainBookingServiceActivity train = next(manage, TrainBookingServiceActivity.class);
        SwitchButton enable = train.findViewById(R.id.switch_enable);
        assertTrue(texts(train), texts(train).startsWith("火车票预订服务 | 启用预订服务 | "));
        tap(train, R.id.switch_enable);
        // The first confirm opens a second dialog that states the per-ticket fee.
        tap(dialog(train), R.id.btn_confirm);
        assertTrue(texts(dialog(train)), texts(dialog(train)).contains("火车票技术服务费：5元/张"));
        tap(dialog(train), R.id.btn_cancel);
        // Cancelling at the second dialog must leave the switch CLOSE, so the service is only
        // turned on after both confirmations.
        assertEquals(SwitchButton.State.CLOSE, enable.getmCurrentState());
        tap(train, R.id.switch_enable);
        tap(dialog(train), R.id.btn_confirm);
        // Confirming both dialogs saves the setting, and the overview then reads 已启用 for trains.
        tap(dialog(train), R.id.btn_confirm);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        tap(train, R.id.back_image_value);
        back(manage, train);
        assertTrue(texts(manage), texts(manage).endsWith("已启用 | 结算模式 | 月结 | 服务费用 | 火车票服务费：¥5，电子客票服务费：¥3"));
    }
}
