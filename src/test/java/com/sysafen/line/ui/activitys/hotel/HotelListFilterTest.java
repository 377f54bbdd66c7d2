package com.sysafen.line.ui.activitys.hotel;

import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * C6: the hotel list's city hot spots (topic labels and the distance popup) and its option filter.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelListFilterTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * The city's hot spots show as topic labels and in the distance popup; a theme picked in the option popup keeps
     * only the hotels of that theme (豪华: none of the list's; 豪华 or 机场: the airport hotel again).
     */
    @Test
    public void hotSpotsAndThemeFilter() {
        Screens.signIn("13900139012");
        HotelListActivity list = open(HotelListActivity.class,
                BusinessHotelBookingTest.listIntent("北京", "110100").putExtra("isBusiness", false));
        assertTrue(texts(list), texts(list).contains("筛选 | 天安门广场 | 国贸 | 北京首都机场快捷酒店"));
        // priced at its cheapest room
        assertTrue(texts(list), texts(list).endsWith("机场 | 免费接送 | 330"));
        tap(list, R.id.fl_distance);
        assertTrue(texts(popup()), texts(popup()).contains("热门地标 | 机场/车站 | 天安门广场 | 国贸"));
        // the distance chips side by side, each tapped by its words
        tap(popup(), "4公里内");
        assertEquals("4公里内", Screens.text(popup(), R.id.tv_address));

        tap(list, R.id.fl_option);
        View options = popup();
        assertTrue(texts(options), texts(options).contains("热门筛选 | 类型主题 | 近地铁 | 免费接送"));
        tapRow(options, "类型主题");
        tapRow(options, "豪华");
        tap(options, R.id.btn_confirm);
        assertTrue(texts(list), texts(list).contains("没有找到符合条件的酒店"));
        assertFalse(texts(list), texts(list).contains("北京首都机场快捷酒店"));

        tap(list, R.id.fl_option);
        tapRow(options, "机场");
        tap(options, R.id.btn_confirm);
        assertTrue(texts(list), texts(list).contains("北京首都机场快捷酒店"));
    }

    /** A price preset below the cheapest room (¥0-100) leaves out the airport hotel priced at 330. */
    @Test
    public void pricePresetFilter() {
        Screens.signIn("13900139012");
        HotelListActivity list = open(HotelListActivity.class,
                BusinessHotelBookingTest.listIntent("北京", "110100").putExtra("isBusiness", false));
        tap(list, R.id.fl_star);
        View stars = popup();
        tapRow(stars, "¥0-100");
        tap(stars, R.id.btn_confirm);
        assertFalse(texts(list), texts(list).contains("北京首都机场快捷酒店"));
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
