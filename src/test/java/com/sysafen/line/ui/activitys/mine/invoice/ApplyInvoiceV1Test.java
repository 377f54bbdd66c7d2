package com.sysafen.line.ui.activitys.mine.invoice;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.mine.address.AddressManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C28, the legacy invoice screens (nothing starts them): an e-itinerary for a flight order, then its record. */
@RunWith(RobolectricTestRunner.class)
public class ApplyInvoiceV1Test {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13800000001");
    }

    @Test
    public void flightOrderItineraryIsAppliedForAndRecorded() {
        NetManager.getNet().requestNewContact("{\"contactName\":\"王五\",\"contactPhone\":\"13900000002\",\"address\":\"长安街1号\"}").blockingFirst();
        ApplyInvoiceActivity apply = open(ApplyInvoiceActivity.class);
        tapRow(apply, "中国南方航空CZ3099");
        tap(apply, R.id.btn_next);
        ApplyInvoiceTypeActivity type = next(apply, ApplyInvoiceTypeActivity.class);
        assertTrue(texts(type), texts(type).contains("李四") && texts(type).contains("王五"));
        tap(type, R.id.btn_next);
        ApplyInvoiceEPaperActivity ePaper = next(type, ApplyInvoiceEPaperActivity.class);
        tap(ePaper, R.id.btn_submit);
        assertEquals("请选择邮箱", ShadowToast.getTextOfLatestToast());
        tap(ePaper, R.id.et_email);
        AddressManagerActivity addresses = next(ePaper, AddressManagerActivity.class);
        tapRow(addresses, "王五", R.id.fl_content);
        back(ePaper, addresses);
        ((CheckBox) ePaper.findViewById(R.id.cb_rule)).setChecked(true);
        tap(ePaper, R.id.btn_submit);
        next(ePaper, MainActivity.class);

        Intent records = new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceActivity.class).putExtra("index", 1);
        ApplyInvoiceActivity list = open(ApplyInvoiceActivity.class, records);
        assertTrue(texts(list), texts(list).contains("含2张"));
        tapRow(list, "中国南方航空CZ3099 北京-广州 2025-11-20");
        InvoiceEPaperDetailActivity detail = next(list, InvoiceEPaperDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("李四,王五 | 2025-11-20 周四 08:30 起飞 | ¥1960.00"));
        assertTrue(texts(detail), texts(detail).contains("个人"));
    }

    @Test
    public void passengersAndTitleAreRequired() {
        ApplyInvoiceActivity apply = open(ApplyInvoiceActivity.class);
        tap(apply, R.id.btn_next);
        assertEquals("请选择需要开票的订单", ShadowToast.getTextOfLatestToast());
        tapRow(apply, "中国南方航空CZ3099");
        tap(apply, R.id.btn_next);
        ApplyInvoiceTypeActivity type = next(apply, ApplyInvoiceTypeActivity.class);
        tap(type, R.id.ll_all);
        assertEquals("电子行程单只能选择全部乘客", ShadowToast.getTextOfLatestToast());
        tap(type, R.id.btn_ele);
        tap(type, R.id.ll_all);
        tap(type, R.id.btn_next);
        assertEquals("请选择乘机人", ShadowToast.getTextOfLatestToast());
        tap(type, R.id.ll_all);
        tap(type, R.id.btn_next);
        ApplyInvoiceElectronicActivity electronic = next(type, ApplyInvoiceElectronicActivity.class);
        tap(electronic, R.id.btn_submit);
        assertEquals("请选择发票信息", ShadowToast.getTextOfLatestToast());
    }
}
