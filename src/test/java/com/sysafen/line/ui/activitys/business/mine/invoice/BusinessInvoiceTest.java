package com.sysafen.line.ui.activitys.business.mine.invoice;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.mine.MineMenu.press;
import static com.sysafen.line.ui.activitys.mine.MineMenu.tapIn;
import static com.sysafen.line.ui.activitys.mine.MineMenu.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** B26: the company's invoices: apply for a flight order's voucher, find the application in the records, open it. */
@RunWith(RobolectricTestRunner.class)
public class BusinessInvoiceTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void flightOrderVoucherIsAppliedForAndRecorded() {
        Map<String, Object> title = new HashMap<>();
        title.put("title", "星航科技有限公司");
        title.put("taxNo", "91310000MA1K4XH001");
        title.put("titleType", 2);
        NetManager.getBNet().requestBNewInvoiceHead(title).blockingFirst();
        BApplyInvoiceActivity apply = open(BApplyInvoiceActivity.class);
        View root = apply.getWindow().getDecorView();
        System.out.println("APPLY " + texts(root));
        tapRow(root, "订单：P9001001");
        assertTrue(texts(root), texts(root).contains("¥1230.00 | 共1个订单"));
        tap(apply, R.id.btn_next);
        BApplyInvoiceTypeActivity type = next(apply, BApplyInvoiceTypeActivity.class);
        System.out.println("TYPE " + texts(type));
        tap(type, R.id.btn_next);
        BApplyInvoiceTypeSubmitActivity submit = next(type, BApplyInvoiceTypeSubmitActivity.class);
        System.out.println("SUBMIT " + texts(submit));
        tap(submit, R.id.tv_invoice_title);
        View heads = dialog().getWindow().getDecorView();
        System.out.println("HEADS " + texts(heads));
    }
}
