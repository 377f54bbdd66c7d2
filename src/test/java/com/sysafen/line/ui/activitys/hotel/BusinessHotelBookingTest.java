/*
 * Drives the business hotel flow under Robolectric. A company user opens the hotel list through
 * listIntent, picks a room, fills the order form and submits it to the company cashier, then reads
 * the new order back from the business network API. A second test signs in another company user,
 * for whom no employee info is saved, and checks that booking stops at a refusal dialog with no
 * activity started. listIntent also serves HotelBookingTest and HotelDetailPagesTest, which open
 * the list directly and override single extras, such as isBusiness false, with putExtra.
 */
package com.sysafen.line.ui.activitys.hotel;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.business.order.OrderHotelListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B4: a company's booker books a hotel: the list, a hotel's rooms, the order form and the company cashier.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessHotelBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void bookerBooksARoomForTheCompany() {
        // The employee info saved below under b_employee_info gives this user travelAuth BOOKER
        // with HOTEL as its only booking range. It is saved before any hotel screen opens.
        Screens.signInBusiness(Company.STAFF); // one of the company's staff, who see the company's orders
        EmployeeInfoModel booker = new EmployeeInfoModel();
        booker.setTravelAuth("BOOKER");
        booker.setBookRangeList(Collections.singletonList("HOTEL"));
        SPUtils.saveObject(booker, "b_employee_info");

        // City code 310100 goes with 上海 in the CityModel the list reads. Check-in is day(1) and
        // check-out day(2), one night, which matches the cashier's 1间1晚.
        HotelListActivity list = open(HotelListActivity.class, listIntent("上海", "310100"));
        tap(list, "上海虹桥商务酒店");
        HotelDetailActivity detail = next(list, HotelDetailActivity.class);
        tap(detail, "标准双床房");
        tap(detail, "订");
        HotelPayActivity pay = next(detail, HotelPayActivity.class);
        ((EditText) pay.findViewById(R.id.et_name)).setText("孙七");
        ((EditText) pay.findViewById(R.id.et_contact_phone)).setText("13900139002");
        // A guest name and phone are filled, so submitting opens the company cashier
        // BCheckOutActivity rather than the consumer CheckOutActivity.
        tap(pay, R.id.btn_submit);
        BCheckOutActivity checkOut = next(pay, BCheckOutActivity.class);
        assertTrue(texts(checkOut), texts(checkOut).contains("1间1晚 | 上海虹桥商务酒店"));
        tap(checkOut, R.id.btn_pay);

        // The order is read from the business API with empty query and body maps, taking the first
        // record. After the cashier's pay tap it is still WAIT_PAY, one room at 470.0.
        OrderHotelListModel order = NetManager.getBNet().requestBHotelOrderList(new HashMap<>(), new HashMap<>())
                .blockingFirst().getData().getRecords().get(0);
        assertEquals("上海虹桥商务酒店 标准双床房 1 WAIT_PAY 470.0", order.getHotelName() + " " + order.getRoomName()
                + " " + order.getRoomCount() + " " + order.getOrderStatus() + " " + order.getOrderAmount());
    }

    /** A company user who is not the company's hotel booker may search hotels but not book one. */
    @Test
    public void onlyABookerMayBook() {
        Screens.signInBusiness("13900139006");
        HotelListActivity list = open(HotelListActivity.class, listIntent("上海", "310100"));
        tap(list, "上海虹桥商务酒店");
        HotelDetailActivity detail = next(list, HotelDetailActivity.class);
        tap(detail, "标准双床房");
        tap(detail, "订");
        // The refusal text is read from the latest dialog's window. The null next started activity
        // shows that tapping 订 did not open the order form.
        assertTrue(texts(Screens.dialog().getWindow().getDecorView()).contains("当前账户无法预订酒店"));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** What the business home's hotel form passes to the list: dates, city and the business flag. */
    static Intent listIntent(String city, String code) {
        // Check-in day(1) and check-out day(2) give one night. The city travels as a CityModel
        // serialized to JSON. Callers change single extras afterwards, e.g. checkOut day(3) for a
        // two-night stay.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class);
        intent.putExtra("checkIn", day(1));
        intent.putExtra("checkOut", day(2));
        intent.putExtra("cityModel", GsonUtil.objectToString(new CityModel("", city, code)));
        intent.putExtra("isBusiness", true);
        return intent;
    }
}
