/*
 * Walks the legacy hotel booking screens: hotel search, hotel rooms, the order form, the pay-way
 * dialog and the payment status screen. A separate test covers the phone permission on the hotel
 * page. Orders are read back through NetManager after the UI submits them. The last test opens the
 * order form straight from a room read from the backend, with check-in and check-out as extras. It
 * checks how guests, nights and room count make up the total.
 */
package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapIn;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * C26: the legacy hotel booking: search, hotel, rooms, the order form with the user's own passenger, the pay-way
 * dialog and the payment status.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHotelBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void searchAHotelBookARoomAndPay() {
        Screens.signIn("13900139004");
        // userPassenger true marks this passenger as the user's own, which the order form puts in
        // as the first room's guest.
        NetManager.getNet().requestAddPassenger("{\"name\":\"李雷\",\"idcard\":\"110101199003071234\",\"userPassenger\":true}").blockingFirst();
        HotelActivity home = open(HotelActivity.class);
        tap(home, R.id.search_btn_value);
        HotelSearchActivity search = next(home, HotelSearchActivity.class);
        assertTrue(texts(search), texts(search).contains("北京王府井大酒店 | 五星级 | 北京市东城区王府井大街57号 | ¥880.0 | 北京首都机场快捷酒店 | 三星级 | 北京市顺义区机场辅路8号"));
        tap(search, "北京首都机场快捷酒店");
        HotelBookActivity book = next(search, HotelBookActivity.class);
        assertTrue(texts(book), texts(book).contains("标准双床房 | 1.2米双床 | 25m² | 3-12层 | 有窗 | 330.0 | 入住前一天18:00前可免费取消 | 330.0 | 预订"));
        // 不可取消 belongs to a room row other than the standard twin shown above; the saved order
        // below shows it was 行政套房.
        tap(book, "不可取消");
        HotelOrderActivity order = next(book, HotelOrderActivity.class);
        // the user's own passenger comes filled in as the first room's guest
        assertTrue(texts(order), texts(order).contains("房间1 | 李雷"));
        tap(order, R.id.commit_btn_value);
        Dialog pay = Screens.dialog();
        // The dialog's total ￥660.0 is the amount the saved order carries.
        assertEquals("支付宝支付 | 微信支付 | 授信垫付 | 提交 | ￥660.0", texts(pay.getWindow().getDecorView()));
        tap(pay.getWindow().getDecorView(), R.id.commit_btn_value);
        // With the first pay way left selected, submitting starts an intent with the alipays
        // scheme.
        assertEquals("alipays", shadowOf(order).getNextStartedActivity().getData().getScheme());
        // Resuming the order screen by hand stands for returning from the pay app; that is what
        // moves it on to PayStatusActivity.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order); // back from the pay app
        PayStatusActivity status = next(order, PayStatusActivity.class);
        assertTrue(texts(status), texts(status).contains("支付宝支付"));
        tap(status, R.id.suc_btn_value);
        // The success button opens MainActivity with POSITION 2.
        assertEquals(2, next(status, MainActivity.class).getIntent().getIntExtra("POSITION", 0));

        // The newest order is still WAIT_PAY, so reaching the status screen did not mark it paid.
        HotelOrderEntity.RecordsBean booked = NetManager.getNet().requestHotelOrderList(0, "").blockingFirst().getData().getRecords().get(0);
        assertEquals("北京首都机场快捷酒店 行政套房 李雷 WAIT_PAY 660.0", booked.getHotelName() + " " + booked.getRoomName() + " "
                + booked.getPassengers().get(0).getName() + " " + booked.getOrderStatus() + " " + booked.getOrderAmount());
    }

    /** The hotel's phone: the app asks for the permission it needs first, and once it is given offers to dial. */
    @Test
    public void theHotelPhoneAsksThenOffersToDial() {
        Screens.signIn("13900139005");
        HotelActivity home = open(HotelActivity.class);
        tap(home, R.id.search_btn_value);
        HotelSearchActivity search = next(home, HotelSearchActivity.class);
        tap(search, "北京首都机场快捷酒店");
        HotelBookActivity book = next(search, HotelBookActivity.class);
        tap(book, R.id.phone_value);
        ShadowActivity.PermissionsRequest asked = shadowOf(book).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);
        // The phone tap asks for ACCESS_LOCATION_EXTRA_COMMANDS; the test grants that permission
        // in the shadow application.
        assertEquals(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        // Robolectric gives no permission answer by itself, so the result is passed by hand with
        // the request code that was recorded.
        book.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idle lets the dial dialog show before it is read.
        Screens.idle();
        assertTrue(texts(Screens.dialog().getWindow().getDecorView()), texts(Screens.dialog().getWindow().getDecorView()).contains("是否拨打电话?"));
    }

    /**
     * The order form needs a guest: without the user's own passenger neither the price detail nor the submit goes on.
     * A guest picked for the room from the passengers, the form's total and the price check price each night of the stay;
     * with two rooms, a guest each, the pay-way dialog and the order ask rooms × nights.
     */
    @Test
    public void guestsAndNightsPriceTheOrder() {
        Screens.signIn("13900139006");
        // The room at index 1 of hotel 1002 is booked from day 1 to day 3, which is two nights.
        HotelRoomEntity room = NetManager.getNet().requestHotelRooms("1002", day(1), day(3)).blockingFirst().getData().get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderActivity.class).putExtra("Json", GsonUtil.objectToString(room))
                .putExtra("Index", 0).putExtra("checkIn", day(1)).putExtra("checkout", day(3));
        HotelOrderActivity order = open(HotelOrderActivity.class, intent);
        tap(order, R.id.order_rel_value);
        // With no guest, the price detail and the submit both refuse with the same toast.
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.commit_btn_value);
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());

        // This passenger carries an ID card but is not marked as the user's own, so it has to be
        // picked.
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"韩梅\",\"cardList\":[{\"cardType\":\"IDCARD\",\"card\":\"110101199003075678\"}]}")
                .blockingFirst();
        tapIn(order, "房间1", R.id.hotel_arrow_value);
        PassengerListActivity passengers = next(order, PassengerListActivity.class);
        // The passenger row shows the card type, three tabs, then the card number.
        tapRow(passengers, "身份证\t\t\t110101199003075678");
        tap(passengers, R.id.btn_confirm);
        back(order, passengers);
        assertTrue(texts(order), texts(order).contains("房间1 | 韩梅") && texts(order).contains("共2晚"));
        // One room for two nights costs ¥780, which is ¥390 a night.
        assertEquals("¥780", Screens.text(order, R.id.price_value));
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"李雷\",\"cardList\":[{\"cardType\":\"IDCARD\",\"card\":\"110101199003071234\"}]}")
                .blockingFirst();
        tap(order, R.id.hotel_arrow_value);
        // The room count is chosen from the list that hotel_arrow_value opens, and 2 adds a second
        // room.
        tap(order, "2");
        tapIn(order, "房间2", R.id.hotel_arrow_value);
        passengers = next(order, PassengerListActivity.class);
        tapRow(passengers, "身份证\t\t\t110101199003071234");
        tap(passengers, R.id.btn_confirm);
        back(order, passengers);
        tap(order, R.id.commit_btn_value);
        // Two rooms at ¥780 each for the two nights make ￥1560.0.
        assertEquals("支付宝支付 | 微信支付 | 授信垫付 | 提交 | ￥1560.0", texts(Screens.dialog().getWindow().getDecorView()));
        tap(Screens.dialog().getWindow().getDecorView(), R.id.commit_btn_value);
        HotelOrderEntity.RecordsBean booked = NetManager.getNet().requestHotelOrderList(0, "").blockingFirst().getData().getRecords().get(0);
        // The saved order carries the same total and a room count of 2.
        assertEquals("1560.0 2", booked.getOrderAmount() + " " + booked.getRoomCount());
    }
}
