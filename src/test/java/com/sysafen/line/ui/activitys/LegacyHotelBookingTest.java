package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.hotel.HotelBookingTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysafen.line.R;
import com.sysafen.line.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * C26: the legacy hotel booking (search, hotel, rooms, order form) and the contact-address book.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHotelBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void searchAHotelAndBookARoom() {
        Screens.signIn("13900139004");
        HotelActivity home = open(HotelActivity.class);
        tap(home, R.id.search_btn_value);
        HotelSearchActivity search = next(home, HotelSearchActivity.class);
        assertTrue(texts(search), texts(search).contains("北京王府井大酒店 | 五星级 | ¥880.0 | 北京市顺义区机场辅路8号 | 北京首都机场快捷酒店"));
        tapRow(search.getWindow().getDecorView(), "北京首都机场快捷酒店");
        HotelBookActivity book = next(search, HotelBookActivity.class);
        assertTrue(texts(book), texts(book).contains("1.2米双床 | 有窗 | 预订 | 入住前一天18:00前可免费取消 | 330.0"));
        tapRow(book.getWindow().getDecorView(), "不可取消");
        HotelOrderActivity order = next(book, HotelOrderActivity.class);
        tap(order, R.id.commit_btn_value);
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
    }
}
