/*
 * Robolectric tests drive the invoice screens end to end: each test resets the backend, signs in,
 * books orders through FlightOrders, and makes headers, contacts or applications directly through
 * NetManager calls, each blocked on with blockingFirst. Screens are then reached from the 我的 menu,
 * or opened directly with an Intent whose "bundle" and "data" extras carry JSON. Each test chains
 * activities with next, so the order of taps matters: each next expects the screen that the
 * previous tap or menu step started. Assertions match a screen's visible texts, with the pieces
 * separated by " | ", and read toasts through ShadowToast.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import static com.sysafen.line.Screens.day;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.pick;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.mine.invoice.InvoiceDetailDialog;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.MineMenu;
import com.sysafen.line.ui.activitys.order.FlightOrders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * C15: invoices from the 我的 menu: apply for a flight order paid in the app (the user's own paid orders that no application
 * holds are offered), then find the application in the records.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyInvoiceV2Test {

    @Before
    public void setUp() {
        // Runs before every test, so no test relies on users, orders or invoices that another test
        // made.
        Screens.backend();
    }

    /**
     * Covers the whole apply path for a one-passenger order: pick the order, choose the itinerary
     * type, pick a header, submit, find the pending record, check that the order is no longer
     * offered, then cancel and check that it is offered again.
     */
    @Test
    public void flightOrderItineraryIsAppliedForAndRecorded() {
        Screens.signIn("13800000001");
        PayOrderEntity paid = FlightOrders.ticketed("上海", "北京", 1, "张三");
        // The header and contact are created before the screens open, so the header dialog on the
        // submit screen has a company row to pick.
        NetManager.getNet().requestNewInvoice("{\"title\":\"示例科技有限公司\",\"taxNo\":\"91310000ABC123\",\"titleType\":2}").blockingFirst();
        NetManager.getNet().requestAddContact("{\"name\":\"张三\",\"phone\":\"13800000001\",\"mail\":\"zs@example.com\",\"isDefault\":1}").blockingFirst();
        ApplyInvoiceV2Activity apply = MineMenu.menu("开发票", ApplyInvoiceV2Activity.class);
        View root = apply.getWindow().getDecorView();
        tapRow(root, "订单：" + paid.getPayOrderNo());
        // Selecting the one row makes the summary show that order's price and a count of one, so
        // the label reads "¥730.00 | 共1个订单".
        assertTrue(texts(root), texts(root).contains("¥730.00 | 共1个订单"));
        tap(apply, R.id.btn_next);
        ApplyInvoiceTypeV2Activity type = next(apply, ApplyInvoiceTypeV2Activity.class);
        // an ordinary electronic invoice asks for its header once, without the itinerary's 个人/单位 block
        tap(type, R.id.cl_ele);
        tap(type, R.id.btn_next);
        // The electronic submit screen is only inspected and never submitted; the type screen
        // stays open under it, so the test can choose another type on it next.
        String electronic = texts(next(type, ApplyInvoiceTypeSubmitActivity.class));
        assertFalse(electronic, electronic.contains("单位") || electronic.contains("电子保险凭证"));
        // The electronic itinerary (cl_e_paper) is the type that the record later shows as 电子行程单.
        tap(type, R.id.cl_e_paper);
        tap(type, R.id.btn_next);
        ApplyInvoiceTypeSubmitActivity submit = next(type, ApplyInvoiceTypeSubmitActivity.class);
        assertTrue(texts(submit), texts(submit).startsWith("申请开票 | "));
        tap(submit, R.id.tv_invoice_title);
        // The header picker is a dialog opened by the tap; the company row is matched by its text
        // and tapped on its cl_content view before the dialog is confirmed.
        View heads = dialog().getWindow().getDecorView();
        tapRow(heads, "示例科技有限公司", R.id.cl_content);
        tap(heads, R.id.btn_confirm);
        tap(submit, R.id.btn_submit);
        ApplyInvoiceSucActivity done = next(submit, ApplyInvoiceSucActivity.class);
        assertTrue(texts(done), texts(done).contains("¥730"));

        tap(done, R.id.btn_detail);
        ApplyInvoiceV2Activity records = next(done, ApplyInvoiceV2Activity.class);
        tapRow(records, "待开票");
        // day(0) is today, the application's date, because the application was submitted during
        // this test.
        assertTrue(texts(records), texts(records).contains("¥730 | 申请日期：" + day(0)));
        InvoiceDetailActivity detail = next(records, InvoiceDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("示例科技有限公司 | 电子行程单x1张"));
        // The menu is opened again, so the list of orders that can be invoiced is reloaded after
        // the application.
        assertFalse("applied for, it is offered no more",
                texts(MineMenu.menu("开发票", ApplyInvoiceV2Activity.class)).contains("订单：" + paid.getPayOrderNo()));
        tap(detail, R.id.btn_cancel);
        // Cancelling asks for confirmation first; only confirming the dialog cancels the
        // application.
        tap(dialog().getWindow().getDecorView(), R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("取消申请成功"));
        // After the cancel the detail screen leads back to the records, and the list no longer has
        // a pending row.
        assertFalse(texts(next(detail, ApplyInvoiceV2Activity.class)).contains("待开票"));
        assertTrue("cancelled, it is offered again",
                texts(MineMenu.menu("开发票", ApplyInvoiceV2Activity.class)).contains("订单：" + paid.getPayOrderNo()));
    }

    /**
     * An electronic invoice applied for is issued (one for the order of two passengers, with its number), and its detail
     * sends it to an e-mail; the records are the user's own.
     */
    @Test
    public void electronicInvoiceIsIssuedAndSent() {
        Screens.signIn("13800000001");
        PayOrderEntity paid = FlightOrders.ticketed("上海", "北京", 1, "张三", "李四");
        // getData() returns the ids of the new header and contact as Strings, and the application
        // body refers to them, so the test can begin at the records with no screen taps.
        String titleId = (String) NetManager.getNet().requestNewInvoice("{\"title\":\"示例科技有限公司\",\"titleType\":2}").blockingFirst().getData();
        String contactId = (String) NetManager.getNet().requestAddContact("{\"name\":\"张三\",\"mail\":\"zs@example.com\"}").blockingFirst().getData();
        // A single ELECTRONIC item holds the order's bizId once, so the order for two passengers
        // yields one invoice and the detail reads "x1张".
        NetManager.getNet().requestApplyInvoiceV2("{\"bizType\":\"FLIGHT\",\"titleType\":2,\"titleId\":\"" + titleId + "\",\"contactId\":\"" + contactId
                + "\",\"itemList\":[{\"invoiceType\":\"ELECTRONIC\",\"itemPaxList\":[{\"bizId\":\"" + paid.getBizOrderId() + "\"}]}]}").blockingFirst();
        ApplyInvoiceV2Activity records = MineMenu.menu("发票记录", ApplyInvoiceV2Activity.class);
        tapRow(records, "已开票");
        InvoiceDetailActivity detail = next(records, InvoiceDetailActivity.class);
        // The regex requires the issued invoice's number line: "电子发票： | ", then word characters,
        // then " | 复制".
        assertTrue(texts(detail), texts(detail).contains("电子发票x1张 | 电子发票（普通发票） | 机票 | ") && texts(detail).matches(".*电子发票： \\| \\w+ \\| 复制.*"));
        tap(detail, R.id.btn_send);
        View send = dialog().getWindow().getDecorView();
        // The address is typed into the send dialog's own field before that dialog's send button
        // is tapped.
        Screens.type(send.findViewById(R.id.et_email), "reimburse@example.com");
        tap(send, R.id.btn_send);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        next(detail, ApplyInvoiceV2Activity.class);
        // Signing in with a second phone and reopening 发票记录 checks that an issued invoice appears
        // only in its owner's records.
        Screens.signIn("13800000002");
        assertFalse("another user's records", texts(MineMenu.menu("发票记录", ApplyInvoiceV2Activity.class)).contains("已开票"));
    }

    /** An itinerary changed to a personal title; once changed, it is no longer offered to be cancelled. */
    @Test
    public void itineraryIsChangedToPersonal() {
        Screens.signIn("13800000001");
        PayOrderEntity paid = FlightOrders.ticketed("北京", "广州", 1, "李四", "王五");
        String titleId = (String) NetManager.getNet().requestNewInvoice("{\"title\":\"示例科技有限公司\",\"titleType\":2}").blockingFirst().getData();
        String contactId = (String) NetManager.getNet().requestAddContact("{\"name\":\"张三\",\"mail\":\"zs@example.com\"}").blockingFirst().getData();
        // The order has two passengers and one ELECTRONIC_PAPER item, so the detail counts
        // 电子行程单x2张.
        NetManager.getNet().requestApplyInvoiceV2("{\"bizType\":\"FLIGHT\",\"titleType\":2,\"titleId\":\"" + titleId + "\",\"contactId\":\"" + contactId
                + "\",\"itemList\":[{\"invoiceType\":\"ELECTRONIC_PAPER\",\"itemPaxList\":[{\"bizId\":\"" + paid.getBizOrderId() + "\"}]}]}").blockingFirst();
        ApplyInvoiceV2Activity records = MineMenu.menu("发票记录", ApplyInvoiceV2Activity.class);
        tapRow(records, "待开票");
        InvoiceDetailActivity detail = next(records, InvoiceDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("示例科技有限公司 | 电子行程单x2张"));
        tap(detail, R.id.btn_modify);
        ModifyInvoiceTypeFirstActivity modify = next(detail, ModifyInvoiceTypeFirstActivity.class);
        // Choosing 个人 needs no header to be picked before submitting.
        tap(modify, R.id.tv_personal);
        tap(modify, R.id.btn_submit);
        ApplyInvoiceSucActivity done = next(modify, ApplyInvoiceSucActivity.class);
        assertTrue(texts(done), texts(done).contains("¥1980"));

        tap(done, R.id.btn_detail);
        records = next(done, ApplyInvoiceV2Activity.class);
        tapRow(records, "待开票");
        detail = next(records, InvoiceDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("个人"));
        // Once the application has been changed, its detail hides the cancel button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());
    }

    /**
     * Checks the rules for mixing orders: next with nothing selected is refused, a domestic order
     * and an international order are refused together, and the international order alone is
     * accepted.
     */
    @Test
    public void ordersOfOtherKindsCannotBeAppliedForTogether() {
        Screens.signIn("13800000001");
        String domestic = "订单：" + FlightOrders.ticketed("上海", "北京", 1, "张三").getPayOrderNo();
        String another = "订单：" + FlightOrders.ticketed("北京", "广州", 1, "张三").getPayOrderNo();
        PayOrderEntity international = FlightOrders.bookGlobal("海口", "中国香港", 1, "张三");
        // The international order is paid through its pay info before the list is opened.
        Screens.pay(international.getPayInfo());
        String global = "订单：" + international.getPayOrderNo();
        ApplyInvoiceV2Activity apply = MineMenu.menu("开发票", ApplyInvoiceV2Activity.class);
        View root = apply.getWindow().getDecorView();
        tap(apply, R.id.btn_next);
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        tapRow(root, domestic);
        tapRow(root, global);
        assertEquals("国际机票订单不能与酒店、国内机票订单一同提交", ShadowToast.getTextOfLatestToast());
        // Tapping the domestic row again deselects it; the earlier international tap was refused,
        // so the next tap leaves the international order as the only selection, at ¥1520.
        tapRow(root, domestic);
        tapRow(root, global);
        assertTrue(texts(root), texts(root).contains("¥1520.00 | 共1个订单"));
        tapRow(root, another);
        // Adding a domestic order to an international selection gets the domestic wording of the
        // refusal, not the wording seen before.
        assertEquals("机票订单不能与酒店、国际机票订单一同提交", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An order being refunded cannot be invoiced online: it is left out of its month's orders and listed on its own, at
     * what it still costs (¥730 less its refund: the fee).
     */
    @Test
    public void ordersNotInvoicedOnlineAreListedApart() {
        Screens.signIn("13800000001");
        PayOrderEntity refunding = FlightOrders.ticketed("上海", "北京", 1, "赵六");
        // Submitting a refund with an empty body puts the order into refund, which takes it out of
        // the online list.
        NetManager.getNet().requestSubmitRefund(refunding.getBizOrderId(), "{}").blockingFirst();
        String row = "订单：" + refunding.getPayOrderNo();
        ApplyInvoiceV2Activity apply = MineMenu.menu("开发票", ApplyInvoiceV2Activity.class);
        assertFalse(texts(apply), texts(apply).contains(row));
        // The link counts this month's orders that cannot be invoiced online; here there is
        // exactly one.
        tap(apply, "当月有1个订单暂不支持在线开票");
        ApplyInvoiceForUnOrderActivity un = next(apply, ApplyInvoiceForUnOrderActivity.class);
        // the refund's fee is 10% of the ¥680 fare a day or more before departure (tomorrow 07:30), 20% within a day
        assertTrue(texts(un), texts(un).matches(Pattern.quote(new SimpleDateFormat("yyyy年MM月").format(new Date())) + " \\| ¥(68|136) \\| "
                + Pattern.quote("北京 | " + day(1) + " 07:30出发 | 上海 | 赵六   | " + row + " | 行程单")));
        tapRow(un, row);
        // Rows on this screen cannot be selected for invoicing; a tap only shows why.
        assertEquals("此订单暂不支持在线开票", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A paper itinerary already issued (a state the backend stand-in never reaches, so the change screen gets it as
     * its starter passes it) must be sent back first: the courier is picked from the list, its waybill typed.
     */
    @Test
    public void issuedPaperItineraryIsSentBackBeforeItsChange() {
        // The change screen gets an empty "bundle" and a "data" JSON for an issued PAPER invoice,
        // which puts the return-shipping fields on it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyInvoiceTypeSecondActivity.class)
                .putExtra("bundle", "{}").putExtra("data", "{\"id\":\"1\",\"type\":\"PAPER\",\"status\":\"INVOICED\",\"amount\":1230}");
        ModifyInvoiceTypeSecondActivity second = open(ModifyInvoiceTypeSecondActivity.class, intent);
        // Submitting with nothing filled in stops at the courier check, which comes before the
        // waybill check.
        tap(second, R.id.btn_submit);
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        tap(second, R.id.ll_logistic_back);
        // The lambda acts on the courier list: confirming with no name chosen is refused, and
        // tapping a row picks it, so its name then appears on the change screen.
        pick(second, LogisticsCompanyActivity.class, companies -> {
            tap(companies, R.id.tv_confirm);
            assertEquals("请输入快递公司名称", ShadowToast.getTextOfLatestToast());
            tapRow(companies, "顺丰快递");
        });
        assertEquals("顺丰快递", text(second, R.id.tv_logistic_company));
        tap(second, R.id.btn_submit);
        // A courier is chosen but no waybill is typed, so submitting now stops at the waybill
        // check.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
    }

    /** Shares with cents (an order of ¥1000.01 for two) add up to the cent where they are applied for and changed. */
    @Test
    public void amountsWithCentsAreShownToTheCent() {
        Screens.signIn("13800000001");
        // The two selected shares are 500.5 and 499.51, one each; their sum 500.5 + 499.51 =
        // 1000.01 must show exactly to the cent, with no stray binary fraction digits.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceTypeSubmitActivity.class).putExtra("bundle",
                "[{\"type\":\"ELECTRONIC_PAPER\",\"contentList\":[{\"paxList\":[{\"price\":500.5,\"count\":1,\"select\":true},{\"price\":499.51,\"count\":1,\"select\":true}]}]}]");
        ApplyInvoiceTypeSubmitActivity submit = open(ApplyInvoiceTypeSubmitActivity.class, intent);
        assertTrue(texts(submit), texts(submit).contains("¥1000.01"));
        tapRow(submit, "¥1000.01");
        String detail = texts(dialog(submit, InvoiceDetailDialog.class));
        assertTrue(detail, detail.startsWith("¥1000.01 | ¥1000.01 | ") && detail.endsWith("¥500.5 x 2"));
        // Both change screens get the same invoice JSON, and each must show its amount of 1000.01
        // exactly.
        String invoice = "{\"id\":\"1\",\"type\":\"ELECTRONIC_PAPER\",\"status\":\"WAIT_INVOICE\",\"title\":\"示例科技有限公司\",\"amount\":1000.01}";
        intent = new Intent(RuntimeEnvironment.getApplication(), ModifyInvoiceTypeFirstActivity.class).putExtra("bundle", invoice);
        assertEquals("¥1000.01", text(open(ModifyInvoiceTypeFirstActivity.class, intent), R.id.tv_amount));
        intent = new Intent(RuntimeEnvironment.getApplication(), ModifyInvoiceTypeSecondActivity.class).putExtra("bundle", "{}").putExtra("data", invoice);
        assertEquals("¥1000.01", text(open(ModifyInvoiceTypeSecondActivity.class, intent), R.id.tv_amount));
    }

    /**
     * Changes an electronic itinerary into a paper one mailed to an address: the application has
     * no contact, and the address comes from requestNewContact, which fills the mailing address
     * picker.
     */
    @Test
    public void itineraryIsChangedToPaperMailedToAnAddress() {
        Screens.signIn("13800000001");
        PayOrderEntity paid = FlightOrders.ticketed("上海", "北京", 1, "张三");
        String titleId = (String) NetManager.getNet().requestNewInvoice("{\"title\":\"示例科技有限公司\",\"titleType\":2}").blockingFirst().getData();
        NetManager.getNet().requestNewContact("{\"contactName\":\"王五\",\"contactPhone\":\"13900000002\",\"addressName\":\"北京市\",\"address\":\"长安街1号\"}").blockingFirst();
        NetManager.getNet().requestApplyInvoiceV2("{\"bizType\":\"FLIGHT\",\"titleType\":2,\"titleId\":\"" + titleId
                + "\",\"itemList\":[{\"invoiceType\":\"ELECTRONIC_PAPER\",\"itemPaxList\":[{\"bizId\":\"" + paid.getBizOrderId() + "\"}]}]}").blockingFirst();
        ApplyInvoiceV2Activity records = MineMenu.menu("发票记录", ApplyInvoiceV2Activity.class);
        tapRow(records, "待开票");
        InvoiceDetailActivity detail = next(records, InvoiceDetailActivity.class);
        tap(detail, R.id.btn_modify);
        ModifyInvoiceTypeFirstActivity first = next(detail, ModifyInvoiceTypeFirstActivity.class);
        // The type-change tap opens a dialog, and its modify button leads to the second change
        // screen.
        tap(first, R.id.tv_type_change);
        tap(dialog().getWindow().getDecorView(), R.id.btn_modify);
        ModifyInvoiceTypeSecondActivity second = next(first, ModifyInvoiceTypeSecondActivity.class);
        tap(second, R.id.btn_submit);
        // Submitting with no mailing address picked is refused before anything else.
        assertEquals("请选择邮寄地址", ShadowToast.getTextOfLatestToast());
        tap(second, R.id.ll_address);
        View addresses = dialog().getWindow().getDecorView();
        // The address row is matched by its name and phone, which have two spaces between them.
        tapRow(addresses, "王五  13900000002", R.id.cl_content);
        tap(addresses, R.id.btn_confirm);
        tap(second, R.id.btn_submit);
        ApplyInvoiceSucActivity done = next(second, ApplyInvoiceSucActivity.class);

        tap(done, R.id.btn_detail);
        records = next(done, ApplyInvoiceV2Activity.class);
        tapRow(records, "待开票");
        detail = next(records, InvoiceDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("纸质行程单x1张"));
        // The detail joins the contact's name, phone, region and street address into a single
        // line.
        assertTrue(texts(detail), texts(detail).contains("王五 13900000002 北京市长安街1号"));
    }
}
