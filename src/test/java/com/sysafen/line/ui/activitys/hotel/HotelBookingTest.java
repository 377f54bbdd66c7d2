package com.sysafen.line.ui.activitys.hotel;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CheckOutActivity;
import com.sysafen.line.ui.activitys.CityPickerHotelActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * C6: the hotel home, a picked city, the hotel list, a hotel's rooms, the order form and the cashier.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void pickCityListHotelsBookARoom() {
        Screens.signIn("13900139000");
        HotelGJActivity home = open(HotelGJActivity.class);
        tap(home, R.id.ll_hotel_city);
        CityPickerHotelActivity picker = next(home, CityPickerHotelActivity.class);
        tap(picker, "B"); // the letters fill a small screen: the city is a jump away
        tap(picker, "北京市");
        shadowOf(home).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Screens.idle();
        tap(home, R.id.btn_hotel);

        HotelListActivity list = next(home, HotelListActivity.class);
        assertTrue(texts(list), texts(list).contains("北京首都机场快捷酒店"));
        tap(list, "北京首都机场快捷酒店");
        HotelDetailActivity detail = next(list, HotelDetailActivity.class);
        tap(detail, "高级大床房");
        tap(detail, "订");
        HotelPayActivity pay = next(detail, HotelPayActivity.class);
        ((EditText) pay.findViewById(R.id.et_name)).setText("王五");
        ((EditText) pay.findViewById(R.id.et_contact_phone)).setText("13900139000");
        tap(pay, R.id.btn_submit);
        CheckOutActivity checkOut = next(pay, CheckOutActivity.class);
        assertTrue(texts(checkOut).contains("北京首都机场快捷酒店 | 支付宝支付 | 微信支付 | 授信垫付 | 支付宝支付¥390.0"));
        tap(checkOut, R.id.btn_pay);

        HotelOrderListModel order = NetManager.getNet().requestHotelOrderV2List(new HashMap<>()).blockingFirst()
                .getData().getRecords().get(0);
        assertEquals("北京首都机场快捷酒店 高级大床房 王五 WAIT_PAY 390.0", order.getHotelName() + " " + order.getRoomName()
                + " " + order.getContactName() + " " + order.getOrderStatus() + " " + order.getOrderAmount());
        // paying again from the cashier pays the order it made, it books no second one
        tap(checkOut, R.id.btn_pay);
        assertEquals(1, NetManager.getNet().requestHotelOrderV2List(new HashMap<>()).blockingFirst().getData().getRecords().size());
    }

    /**
     * Rules the booking rests on: no search without a city (no location arrives here); the list's default star
     * filter (comfort/three-star, high-end/four-star) leaves out the five-star hotel; the order form refuses a room
     * without a guest's name; a stay of two nights costs two nights' price, two rooms twice one, and the order is saved
     * at what the form shows.
     */
    @Test
    public void cityStarsGuestsAndRoomCount() {
        Screens.signIn("13900139005");
        HotelGJActivity home = open(HotelGJActivity.class);
        tap(home, R.id.btn_hotel);
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

        HotelListActivity list = open(HotelListActivity.class,
                BusinessHotelBookingTest.listIntent("北京", "110100").putExtra("isBusiness", false).putExtra("checkOut", day(3)));
        assertFalse(texts(list), texts(list).contains("北京王府井大酒店"));
        tap(list, "北京首都机场快捷酒店");
        HotelDetailActivity detail = next(list, HotelDetailActivity.class);
        tap(detail, "标准双床房");
        tap(detail, "订");
        HotelPayActivity pay = next(detail, HotelPayActivity.class);
        ((EditText) pay.findViewById(R.id.et_contact_phone)).setText("13900139005");
        tap(pay, R.id.btn_submit);
        assertEquals("请输入房间联系人名称", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(pay), texts(pay).endsWith("¥660 | 提交订单"));
        tap(pay, "2间");
        assertTrue(texts(pay), texts(pay).contains("房间 1 | 房间 2"));
        assertTrue(texts(pay), texts(pay).endsWith("¥1320 | 提交订单"));
        RecyclerView rooms = pay.findViewById(R.id.rv_contact);
        for (int i = 0; i < rooms.getChildCount(); i++) ((EditText) rooms.getChildAt(i).findViewById(R.id.et_name)).setText("王五");
        tap(pay, R.id.btn_submit);
        CheckOutActivity checkOut = next(pay, CheckOutActivity.class);
        assertTrue(texts(checkOut).contains("北京首都机场快捷酒店 | 支付宝支付 | 微信支付 | 授信垫付 | 支付宝支付¥1320.0"));
        tap(checkOut, R.id.btn_pay);
        assertEquals(1320, NetManager.getNet().requestHotelOrderV2List(new HashMap<>()).blockingFirst().getData().getRecords().get(0)
                .getOrderAmount(), 0);
    }

    /** A stay changed on the hotel's page to two nights prices its rooms for two nights. */
    @Test
    public void changedStayOnTheHotelsPage() {
        Screens.signIn("13900139005");
        HotelListActivity list = open(HotelListActivity.class,
                BusinessHotelBookingTest.listIntent("北京", "110100").putExtra("isBusiness", false));
        tap(list, "北京首都机场快捷酒店");
        HotelDetailActivity detail = next(list, HotelDetailActivity.class);
        // the calendar is built on the io scheduler before its dialog shows: let it come after, as on a device
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        tap(detail, R.id.ll_date);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        View dates = Screens.dialog(detail, DateSelectDialog.class);
        RecyclerView calendar = dates.findViewById(R.id.rv_list);
        List<?> days = ((BaseQuickAdapter<?, ?>) calendar.getAdapter()).getData();
        for (String date : new String[]{day(1), day(3)}) {
            for (int i = 0; i < days.size(); i++) {
                DateInfo info = (DateInfo) ((SectionEntity<?>) days.get(i)).t;
                if (info == null || !date.equals(info.getDate())) continue;
                calendar.scrollToPosition(i);
                Screens.idle();
                calendar.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        tap(dates, R.id.btn_confirm);
        tap(detail, "标准双床房");
        tap(detail, "订");
        HotelPayActivity pay = next(detail, HotelPayActivity.class);
        assertTrue(texts(pay), texts(pay).endsWith("¥660 | 提交订单"));
    }
}
