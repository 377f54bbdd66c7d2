/*
 * Drives the company admin's invoice flows against the backend. setUp creates an invoice head and
 * a mail contact and pays a flight order. The tests apply for that flight or a paid hotel order
 * through the apply, type and submit screens, then follow the application into its records to
 * read, change or cancel it. Tests that only change an application skip the apply screens: they
 * post it straight to the backend as JSON and then open the records list. The last tests check
 * refunded orders and cent amounts by feeding screens their extras directly.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceForUnOrderActivity;
import com.sysafen.line.ui.fragments.order.hotel.HotelOrdersTest;
import com.sysafen.line.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * B26: the company's invoices: apply for a flight or hotel order that the company paid (its paid orders that no application
 * holds are offered), find the application in the records, change, cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessInvoiceTest {

    /**
     * Id the backend returned for the company invoice head made in setUp; the JSON applications
     * send it as titleId.
     */
    private String titleId;
    /**
     * Id of the 王星 contact made in setUp; the applications send it as contactId, and its mail is
     * the one later picked.
     */
    private String contactId;
    /** A flight the company paid: CA1502 tomorrow for its admin, ¥730. */
    private PayOrderEntity flight;

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
        Map<String, Object> title = new HashMap<>();
        title.put("title", "星航科技有限公司");
        title.put("taxNo", "91310000MA1K4XH001");
        title.put("titleType", 2);
        titleId = (String) NetManager.getBNet().requestBNewInvoiceHead(title).blockingFirst().getData();
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", "王星");
        contact.put("phone", Company.ADMIN);
        contact.put("mail", "wangxing@xinghang.cn");
        contactId = (String) NetManager.getBNet().requestBAddContact(contact).blockingFirst().getData();
        // Made and paid here so that every test finds the flight as a paid company order.
        flight = Company.flightOrder("CA1502", 1, "V", "ALI_PAY");
        Screens.pay(flight.getPayInfo());
    }

    @Test
    public void flightOrderVoucherIsAppliedForAndRecorded() {
        // A paid hotel is booked too, so both kinds of order are on offer and mixing them can be
        // tried.
        paidHotel();
        BApplyInvoiceActivity apply = open(BApplyInvoiceActivity.class);
        View root = apply.getWindow().getDecorView();
        // With no order chosen, next stops at a toast.
        tap(apply, R.id.btn_next);
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        // The flight's row is found by its pay order number.
        tapRow(root, "订单：" + flight.getPayOrderNo());
        assertTrue(texts(root), texts(root).contains("¥730.00 | 共1个订单"));
        // Picking the hotel after the flight is refused, so only the flight stays chosen and the
        // next screens carry ¥730.
        tapRow(root, "北京王府井大酒店");
        assertEquals("酒店订单不能与机票订单一同提交", ShadowToast.getTextOfLatestToast());
        tap(apply, R.id.btn_next);
        BApplyInvoiceTypeActivity type = next(apply, BApplyInvoiceTypeActivity.class);
        // Next is tapped with the type screen's preset choice.
        tap(type, R.id.btn_next);
        BApplyInvoiceTypeSubmitActivity submit = next(type, BApplyInvoiceTypeSubmitActivity.class);
        // The title field opens a picker dialog; the head from setUp is chosen through the row's
        // cl_content view and confirmed.
        tap(submit, R.id.tv_invoice_title);
        View heads = dialog().getWindow().getDecorView();
        tapRow(heads, "星航科技有限公司", R.id.cl_content);
        tap(heads, R.id.btn_confirm);
        // Submitting without a mail is refused, which is why the mail is picked only after this
        // check.
        tap(submit, R.id.btn_submit);
        assertEquals("请选择邮箱", ShadowToast.getTextOfLatestToast());
        pickMail(submit);
        tap(submit, R.id.btn_submit);
        BApplyInvoiceSucActivity done = next(submit, BApplyInvoiceSucActivity.class);
        assertTrue(texts(done), texts(done).contains("¥730"));

        // The success screen leads to the records, where the new application shows as 待开票.
        tap(done, R.id.btn_detail);
        BApplyInvoiceActivity records = next(done, BApplyInvoiceActivity.class);
        tapRow(records, "待开票");
        BInvoiceDetailActivity detail = next(records, BInvoiceDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("待开票 | 星航科技有限公司 | 电子行程单x1张 | 电子发票（航空运输电子客票行程单） | 王星 | wangxing@xinghang.cn"));
        // Cancelling asks for confirmation, and the records opened afterwards no longer show any
        // 待开票 row.
        tap(detail, R.id.btn_cancel);
        tap(dialog().getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals("取消申请成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(next(detail, BApplyInvoiceActivity.class)).contains("待开票"));
    }

    @Test
    public void voucherIsChangedToPersonal() {
        // The application is posted straight to the backend: a FLIGHT application for the flight's
        // biz order id, with one ELECTRONIC_PAPER item, under the head and contact from setUp.
        // Gson turns the JSON into the Map the request takes.
        NetManager.getBNet().requestBApplyInvoice(new Gson().fromJson("{\"bizType\":\"FLIGHT\",\"titleType\":2,\"titleId\":\"" + titleId
                + "\",\"contactId\":\"" + contactId + "\",\"itemList\":[{\"invoiceType\":\"ELECTRONIC_PAPER\",\"itemPaxList\":"
                + "[{\"bizId\":\"" + flight.getBizOrderId() + "\"}]}]}", Map.class)).blockingFirst();
        // With index 1 the screen opens where the test finds the application's row, and the order
        // picker is not used.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BApplyInvoiceActivity.class).putExtra("index", 1);
        BApplyInvoiceActivity records = open(BApplyInvoiceActivity.class, intent);
        tapRow(records, "待开票");
        BInvoiceDetailActivity detail = next(records, BInvoiceDetailActivity.class);
        tap(detail, R.id.btn_modify);
        BModifyInvoiceTypeFirstActivity modify = next(detail, BModifyInvoiceTypeFirstActivity.class);
        // The modify screen starts on the unit head the application was made under.
        assertTrue(texts(modify), texts(modify).contains("星航科技有限公司 纳税人识别号：91310000MA1K4XH001"));
        tap(modify, R.id.tv_personal);
        tap(modify, R.id.btn_submit);
        BApplyInvoiceSucActivity done = next(modify, BApplyInvoiceSucActivity.class);
        assertTrue(texts(done), texts(done).contains("¥730"));
        tap(done, R.id.btn_detail);
        records = next(done, BApplyInvoiceActivity.class);
        tapRow(records, "待开票");
        detail = next(records, BInvoiceDetailActivity.class);
        // With the personal title, both the title and the item line read 个人 instead of the company
        // name.
        assertTrue(texts(detail), texts(detail).contains("待开票 | 个人 | 电子行程单x1张 | 电子发票（航空运输电子客票行程单） | 个人 | wangxing@xinghang.cn"));
        // changed once, it is no longer offered to be cancelled
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());
    }

    /** A unit head picked on the modify screen, then 个人 chosen after all: the application is changed to the personal title. */
    @Test
    public void voucherIsChangedToPersonalAfterAHeadWasPicked() {
        NetManager.getBNet().requestBApplyInvoice(new Gson().fromJson("{\"bizType\":\"FLIGHT\",\"titleType\":2,\"titleId\":\"" + titleId
                + "\",\"contactId\":\"" + contactId + "\",\"itemList\":[{\"invoiceType\":\"ELECTRONIC_PAPER\",\"itemPaxList\":"
                + "[{\"bizId\":\"" + flight.getBizOrderId() + "\"}]}]}", Map.class)).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BApplyInvoiceActivity.class).putExtra("index", 1);
        BApplyInvoiceActivity records = open(BApplyInvoiceActivity.class, intent);
        tapRow(records, "待开票");
        BInvoiceDetailActivity detail = next(records, BInvoiceDetailActivity.class);
        tap(detail, R.id.btn_modify);
        BModifyInvoiceTypeFirstActivity modify = next(detail, BModifyInvoiceTypeFirstActivity.class);
        // A head is picked and confirmed first, so the later 个人 tap must override it.
        tap(modify, R.id.tv_invoice_title);
        View heads = dialog().getWindow().getDecorView();
        tapRow(heads, "星航科技有限公司", R.id.cl_content);
        tap(heads, R.id.btn_confirm);
        tap(modify, R.id.tv_personal);
        tap(modify, R.id.btn_submit);
        BApplyInvoiceSucActivity done = next(modify, BApplyInvoiceSucActivity.class);
        tap(done, R.id.btn_detail);
        records = next(done, BApplyInvoiceActivity.class);
        tapRow(records, "待开票");
        detail = next(records, BInvoiceDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("待开票 | 个人 | 电子行程单x1张 | 电子发票（航空运输电子客票行程单） | 个人 | wangxing@xinghang.cn"));
    }

    @Test
    public void hotelOrderInvoiceIsAppliedForAndShowsItsOrder() {
        // The booked order is kept so the expected stay text can be built from it later.
        HotelOrderListModel order = paidHotel();
        BApplyInvoiceActivity apply = open(BApplyInvoiceActivity.class);
        View root = apply.getWindow().getDecorView();
        tapRow(root, "北京王府井大酒店");
        tap(apply, R.id.btn_next);
        BApplyInvoiceHotelActivity hotel = next(apply, BApplyInvoiceHotelActivity.class);
        // Hotel orders go to their own screen, which states that the ¥880 order may be invoiced in
        // full.
        assertTrue(texts(hotel), texts(hotel).contains("·订单金额￥880.0，可全额开票"));
        // The head picker is opened from the row of 发票1.
        tapRow(hotel, "发票1", R.id.rl_invoice_head);
        View heads = dialog().getWindow().getDecorView();
        tapRow(heads, "星航科技有限公司", R.id.cl_content);
        tap(heads, R.id.btn_confirm);
        tap(hotel, R.id.tv_email);
        View mails = dialog().getWindow().getDecorView();
        tapRow(mails, "王星", R.id.cl_content);
        tap(mails, R.id.btn_confirm);
        tap(hotel, R.id.btn_submit);
        // Submitting asks for confirmation and then returns to the business home, not to a success
        // screen.
        tap(dialog().getWindow().getDecorView(), R.id.btn_confirm);
        next(hotel, MainBusinessActivity.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BApplyInvoiceActivity.class).putExtra("index", 1);
        BApplyInvoiceActivity records = open(BApplyInvoiceActivity.class, intent);
        // Unlike the flight's application, the hotel invoice is found under 已开票.
        tapRow(records, "已开票");
        BHotelInvoiceDetailActivity detail = next(records, BHotelInvoiceDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("发票1 | 星航科技有限公司 | 税号：91310000MA1K4XH001 | ¥880"));
        tap(detail, R.id.tv_order_num);
        BHotelInvoiceDetailOrderActivity orders = next(detail, BHotelInvoiceDetailOrderActivity.class);
        // The stay text is derived from the order's own check-in and check-out dates, formatted as
        // month and day without leading zeros. This keeps the check valid whatever day the test
        // runs.
        SimpleDateFormat md = new SimpleDateFormat("M月d日");
        String stay = md.format(DateUtils.stringToDate(order.getCheckin(), "yyyy-MM-dd")) + "-"
                + md.format(DateUtils.stringToDate(order.getCheckout(), "yyyy-MM-dd")) + " 1晚";
        assertTrue(texts(orders), texts(orders).contains("北京王府井大酒店 | " + stay + " 订单号：" + order.getPayOrderNo() + " | 订单金额¥880.0，可全额开票"));
    }

    /** 修改凭证类型: an e-itinerary application changed to an electronic invoice on the second modify screen, which is issued. */
    @Test
    public void voucherTypeIsChangedToAnInvoice() {
        NetManager.getBNet().requestBApplyInvoice(new Gson().fromJson("{\"bizType\":\"FLIGHT\",\"titleType\":2,\"titleId\":\"" + titleId
                + "\",\"contactId\":\"" + contactId + "\",\"itemList\":[{\"invoiceType\":\"ELECTRONIC_PAPER\",\"itemPaxList\":"
                + "[{\"bizId\":\"" + flight.getBizOrderId() + "\"}]}]}", Map.class)).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BApplyInvoiceActivity.class).putExtra("index", 1);
        BApplyInvoiceActivity records = open(BApplyInvoiceActivity.class, intent);
        tapRow(records, "待开票");
        BInvoiceDetailActivity detail = next(records, BInvoiceDetailActivity.class);
        tap(detail, R.id.btn_modify);
        BModifyInvoiceTypeFirstActivity first = next(detail, BModifyInvoiceTypeFirstActivity.class);
        // Changing the voucher type first asks in a dialog, and its modify button leads to the
        // second modify screen.
        tap(first, R.id.tv_type_change);
        tap(dialog().getWindow().getDecorView(), R.id.btn_modify);
        BModifyInvoiceTypeSecondActivity second = next(first, BModifyInvoiceTypeSecondActivity.class);
        // The electronic invoice type is chosen; it needs a head, so submitting before picking one
        // is refused.
        tap(second, R.id.ll_type_ele);
        tap(second, R.id.btn_submit);
        assertEquals("请选择发票抬头", ShadowToast.getTextOfLatestToast());
        tap(second, R.id.tv_invoice_head);
        View heads = dialog().getWindow().getDecorView();
        tapRow(heads, "星航科技有限公司", R.id.cl_content);
        tap(heads, R.id.btn_confirm);
        pickMail(second);
        tap(second, R.id.btn_submit);
        BApplyInvoiceSucActivity done = next(second, BApplyInvoiceSucActivity.class);
        assertTrue(texts(done), texts(done).contains("¥730"));
        tap(done, R.id.btn_detail);
        records = next(done, BApplyInvoiceActivity.class);
        tapRow(records, "已开票");
        detail = next(records, BInvoiceDetailActivity.class);
        // The changed application is issued at once and reads as an ordinary electronic invoice
        // for 机票.
        assertTrue(texts(detail), texts(detail).contains("已开票 | 星航科技有限公司 | 电子发票x1张 | 电子发票（普通发票） | 机票 | wangxing@xinghang.cn"));
    }

    /** A hotel cancelled and refunded in full is not offered; a flight refunded less its fee is, at that fee. */
    @Test
    public void refundedOrdersAreOfferedAtWhatTheyStillCost() {
        Map<String, Object> cancel = new HashMap<>();
        // The hotel is booked and paid, then cancelled through the backend with a reason.
        cancel.put("orderId", paidHotel().getId());
        cancel.put("reason", "重复购买");
        NetManager.getNet().submitCancelHotelOrder(new HashMap<>(), cancel).blockingFirst();
        // The flight is refunded through Company.refund, which leaves only its fee charged.
        Company.refund(flight);
        BApplyInvoiceActivity apply = open(BApplyInvoiceActivity.class);
        // The cancelled hotel is not among the orders offered.
        assertFalse(texts(apply), texts(apply).contains("北京王府井大酒店"));
        // The refunded flight is reached through the notice of orders not offered online, and the
        // notice counts exactly one such order.
        tap(apply, "当月有1个订单暂不支持在线开票");
        String refunding = texts(next(apply, ApplyInvoiceForUnOrderActivity.class));
        // ¥730 less its refund: the fee, 10% of the ¥680 fare a day or more before departure (tomorrow 07:30), 20% within a day
        assertTrue(refunding, refunding.contains(" | ¥68 | 北京 | ") || refunding.contains(" | ¥136 | 北京 | "));
    }

    /** Shares with cents (an order of ¥1000.01 for two) add up to the cent where they are applied for and changed. */
    @Test
    public void amountsWithCentsAreShownToTheCent() {
        // Two shares of 500.5 and 499.51 are passed in the bundle. Added together they make
        // 1000.01, which must show with the cent kept rather than rounded away.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BApplyInvoiceTypeSubmitActivity.class).putExtra("bundle",
                "[{\"type\":\"ELECTRONIC_PAPER\",\"contentList\":[{\"paxList\":[{\"price\":500.5,\"count\":1,\"select\":true},{\"price\":499.51,\"count\":1,\"select\":true}]}]}]");
        BApplyInvoiceTypeSubmitActivity submit = open(BApplyInvoiceTypeSubmitActivity.class, intent);
        assertTrue(texts(submit), texts(submit).contains("¥1000.01"));
        String invoice = "{\"id\":\"1\",\"type\":\"ELECTRONIC_PAPER\",\"status\":\"WAIT_INVOICE\",\"title\":\"星航科技有限公司\",\"amount\":1000.01}";
        // The same 1000.01 is handed to both modify screens as an invoice's JSON: the first screen
        // takes it as bundle, and the second takes it as data, with an empty JSON object as
        // bundle.
        intent = new Intent(RuntimeEnvironment.getApplication(), BModifyInvoiceTypeFirstActivity.class).putExtra("bundle", invoice);
        assertEquals("¥1000.01", text(open(BModifyInvoiceTypeFirstActivity.class, intent), R.id.tv_amount));
        intent = new Intent(RuntimeEnvironment.getApplication(), BModifyInvoiceTypeSecondActivity.class).putExtra("bundle", "{}").putExtra("data", invoice);
        assertEquals("¥1000.01", text(open(BModifyInvoiceTypeSecondActivity.class, intent), R.id.tv_amount));
    }

    /** A room at 北京王府井大酒店 for tomorrow night, booked and paid (¥880). */
    private static HotelOrderListModel paidHotel() {
        // Books through the hotel orders test helper, with 王星 as the guest.
        HotelOrderListModel hotel = HotelOrdersTest.book("1001", "北京王府井大酒店", 10011, "王星");
        // Pays with Alipay through the pay url under the backend base url, which is read from the
        // line.api.url system property.
        Screens.pay(System.getProperty("line.api.url") + "pay/" + hotel.getPayOrderNo() + "?payWay=ALI_PAY");
        return hotel;
    }

    /**
     * Opens the mail picker from ll_email and confirms the 王星 contact, whose mail the detail
     * screens later show.
     */
    private static void pickMail(Activity screen) {
        tap(screen, R.id.ll_email);
        View mails = dialog().getWindow().getDecorView();
        tapRow(mails, "王星", R.id.cl_content);
        tap(mails, R.id.btn_confirm);
    }
}
