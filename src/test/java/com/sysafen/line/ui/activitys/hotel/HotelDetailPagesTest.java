/*
 * Opens the consumer hotel list for 北京 through BusinessHotelBookingTest.listIntent with isBusiness
 * false, on an h2000dp screen, with the user signed in before the test. It checks the detail
 * page's facility summary and follows two links. The facilities page's text begins with the
 * hotel's star rating, opening and renovation years, facilities, and check-in and check-out times.
 * The album holds only its title and the room-type link.
 */
package com.sysafen.line.ui.activitys.hotel;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysafen.line.R;
import com.sysafen.line.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C6: a hotel's detail leads to its full facilities and policies, and to its photo album (the seed hotels have no photos). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HotelDetailPagesTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13900139001");
    }

    @Test
    public void facilitiesAndAlbum() {
        HotelListActivity list = open(HotelListActivity.class, BusinessHotelBookingTest.listIntent("北京", "110100").putExtra("isBusiness", false));
        tap(list, "北京首都机场快捷酒店");
        HotelDetailActivity detail = next(list, HotelDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("通用设施 | 免费WiFi | 电梯 | 行李寄存"));
        // Both links are tapped on the detail activity itself, without going back from the
        // facilities page in between.
        tap(detail, R.id.tv_device_more);
        HotelDeviceDetailActivity devices = next(detail, HotelDeviceDetailActivity.class);
        assertTrue(texts(devices), texts(devices).startsWith("北京首都机场快捷酒店 | 三星级 | 2015开业  |  2021装修 | 通用设施 | 免费WiFi | 电梯 | 行李寄存"
                + " | 入住时间：14:00以后 | 离店时间：12:00以前"));
        tap(detail, R.id.tv_album);
        HotelAlbumActivity album = next(detail, HotelAlbumActivity.class);
        assertEquals("相册 | 查看房型", texts(album));
    }
}
