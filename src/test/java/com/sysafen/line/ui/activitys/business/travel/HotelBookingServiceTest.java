/*
 * Drives the hotel booking settings screen as the admin, reaching it from the service management
 * screen. The test checks the default type, then taps one type, one invoice channel and the
 * repeat-booking row. It then opens the hotel screen again from the same management screen, so the
 * later checks read what was kept rather than what the taps left on screen. A fresh management
 * screen at the end shows the summary line built from the kept settings.
 */
package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B23: the hotel booking service: each type and invoice channel is switched on its own and kept. */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingServiceTest {

    @Before
    public void setUp() {
        // Runs before each test, so each test starts from the backend this call sets up and signs
        // in again as the admin.
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void hotelTypesAndChannelsAreToggledAndKept() {
        BBookServiceManageActivity manage = open(BBookServiceManageActivity.class);
        tap(manage, R.id.ll_hotel);
        HotelBookingServiceActivity hotel = next(manage, HotelBookingServiceActivity.class);
        assertTrue(texts(hotel), texts(hotel).startsWith("酒店预订服务 | 启用预订服务 | "));
        // By default only prepay is on, so the later check that both types are on shows the pay
        // tap added a type instead of switching from one to the other.
        assertTrue(checked(hotel, R.id.rb_hotel_type_prepay) && !checked(hotel, R.id.rb_hotel_type_pay));
        tap(hotel, R.id.ll_hotel_type_pay);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        tap(hotel, R.id.ll_channel_platform);
        tap(hotel, R.id.ll_repeat_allow);
        // The hotel screen is opened anew, so its buttons come from what was saved.
        tap(manage, R.id.ll_hotel);
        hotel = next(manage, HotelBookingServiceActivity.class);
        assertTrue(checked(hotel, R.id.rb_hotel_type_prepay) && checked(hotel, R.id.rb_hotel_type_pay));
        assertFalse(checked(hotel, R.id.rb_channel_platform));
        assertTrue(checked(hotel, R.id.rb_repeat_allow));
        // the overview names the types and channels that are on
        String overview = texts(open(BBookServiceManageActivity.class));
        assertTrue(overview, overview.contains("酒店类型 | 预付、现付 | 开票渠道 | 重复预订 | 允许"));
    }

    /**
     * Reads a radio button's checked state by view id; the generic findViewById casts the view, so
     * an id that is not a RadioButton throws.
     */
    private static boolean checked(HotelBookingServiceActivity screen, int id) {
        return screen.<RadioButton>findViewById(id).isChecked();
    }
}
