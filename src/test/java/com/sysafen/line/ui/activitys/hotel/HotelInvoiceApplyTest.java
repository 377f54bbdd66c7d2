/*
 * Applies for invoices on a finished hotel order, then checks the invoice record. Signed in as the
 * seeded user, the test opens 开发票 from the Mine menu and seeds a company title and a contact with
 * an e-mail through the network API. It picks the 北京王府井大酒店 order and moves to the hotel invoice
 * form. There it adds a second invoice, gives each a picked title and an amount, picks the e-mail
 * contact in a dialog and submits, which returns to MainActivity. 发票记录 then lists the order with
 * the invoiced total, and its detail leads back to the order.
 */
package com.sysafen.line.ui.activitys.hotel;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.mine.MineMenu;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceHeaderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C15, hotel orders: an invoice for a finished stay (the seeded user 张三's), with a picked title and e-mail; its record
 * lists the order.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelInvoiceApplyTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void hotelOrderInvoiceIsAppliedForAndShowsItsOrder() {
        Screens.signIn("13788880000");
        ApplyInvoiceV2Activity apply = MineMenu.menu("开发票", ApplyInvoiceV2Activity.class);
        // The title and the contact are added before the title picker and the e-mail dialog are
        // opened, and both screens list them later on.
        NetManager.getNet().requestNewInvoice("{\"title\":\"示例科技有限公司\",\"taxNo\":\"91310000ABC123\",\"titleType\":2}").blockingFirst();
        NetManager.getNet().requestAddContact("{\"name\":\"张三\",\"phone\":\"13800000001\",\"mail\":\"zs@example.com\"}").blockingFirst();
        ((RecyclerView) apply.findViewById(R.id.rv_list)).scrollToPosition(1);
        idle();
        tapRow(apply, "北京王府井大酒店");
        tap(apply, R.id.btn_next);
        HotelApplyInvoiceActivity hotel = next(apply, HotelApplyInvoiceActivity.class);
        // two invoices, for less than the order's ¥1760
        tap(hotel, R.id.iv_add);
        RecyclerView invoices = hotel.findViewById(R.id.rv_list);
        for (int i = 0; i < 2; i++) {
            tapRow(hotel, "发票" + (i + 1), R.id.rl_invoice_head);
            InvoiceHeaderActivity heads = next(hotel, InvoiceHeaderActivity.class);
            tapRow(heads, "示例科技有限公司", R.id.cl_content);
            back(hotel, heads);
            // Amounts 1000 and 497 add up to 1497, the ¥1497.00 the record shows later, which is
            // under the order's 1760.
            type(invoices.getChildAt(i).findViewById(R.id.et_amount), i == 0 ? "1000" : "497");
        }
        tap(hotel, R.id.tv_email);
        View contacts = dialog().getWindow().getDecorView();
        tapRow(contacts, "张三", R.id.cl_content);
        tap(contacts, R.id.btn_confirm);
        tap(hotel, R.id.tv_order_num);
        HotelApplyInvoiceOrderActivity picked = next(hotel, HotelApplyInvoiceOrderActivity.class);
        ((RecyclerView) picked.findViewById(R.id.rv_list)).scrollToPosition(3);
        idle();
        assertTrue(texts(picked), texts(picked).contains("北京王府井大酒店 | ¥1760 | 10月15日-10月17日 2晚 | 订单金额¥1760.0，可全额开票"));
        tap(hotel, R.id.btn_submit);
        // Confirming the dialog submits the application and leads to MainActivity.
        tap(dialog().getWindow().getDecorView(), R.id.btn_confirm);
        next(hotel, MainActivity.class);

        ApplyInvoiceV2Activity records = MineMenu.menu("发票记录", ApplyInvoiceV2Activity.class);
        assertTrue("the amount invoiced: " + texts(records), texts(records).contains("北京王府井大酒店 | ¥1497.00"));
        assertEquals("电子发票 | 增值税普通发票", text(records, R.id.tv_invoice_type) + text(records, R.id.tv_invoice_des));
        // The 已开票 row opens that invoice's detail, which must show the picked title, the issued
        // state and the contact's e-mail.
        tapRow(records, "已开票");
        HotelInvoiceDetailActivity detail = next(records, HotelInvoiceDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("示例科技有限公司"));
        assertTrue("issued, to the e-mail", texts(detail).contains("已开票") && texts(detail).contains("zs@example.com"));
        tap(detail, R.id.tv_order_num);
        HotelInvoiceDetailOrderActivity orders = next(detail, HotelInvoiceDetailOrderActivity.class);
        assertTrue(texts(orders), texts(orders).contains("北京王府井大酒店"));
        assertTrue(texts(orders), texts(orders).contains("订单金额¥1760.0，可全额开票"));
    }
}
