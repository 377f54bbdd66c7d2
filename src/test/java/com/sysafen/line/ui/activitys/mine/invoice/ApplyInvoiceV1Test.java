/*
 * Exercises the legacy invoice screens for one flown order of the seeded user. The flow goes from
 * the order list (apply screen) to the type screen, where passengers and the kind of document are
 * chosen, then to an e-paper, paper or electronic form. Those forms pull an address or a title
 * from their list screens and finally return to the home screen. Reopening the apply screen with
 * index 1 shows the records tab, whose row opens the matching detail screen. Other tests check the
 * share of the order amount on a hand-built order and the refusals for missing orders, passengers
 * and titles.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.mine.address.AddressManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * C28, the legacy invoice screens (nothing starts them): an itinerary or invoice for a flown flight order (the seeded user
 * 张三's CZ3099 for 李四 and 王五), then its record.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyInvoiceV1Test {

    @Before
    public void setUp() {
        // Every test starts from the backend setup, signed in as the seeded user whose flown order
        // the screens offer.
        Screens.backend();
        Screens.signIn("13788880000");
    }

    @Test
    public void flightOrderItineraryIsAppliedForAndRecorded() {
        // This contact is the one later picked from the address list as the itinerary's e-mail
        // target.
        NetManager.getNet().requestNewContact("{\"contactName\":\"王五\",\"contactPhone\":\"13900000002\",\"address\":\"长安街1号\"}").blockingFirst();
        ApplyInvoiceActivity apply = open(ApplyInvoiceActivity.class);
        // Orders are chosen by tapping their row text; btn_next then opens the type screen for the
        // chosen order.
        tapRow(apply, "中国南方航空CZ3099");
        tap(apply, R.id.btn_next);
        ApplyInvoiceTypeActivity type = next(apply, ApplyInvoiceTypeActivity.class);
        // the order's 1980 shared equally by its two passengers
        assertTrue(texts(type), texts(type).contains("李四 | ¥990x 1 | 王五 | ¥990x 1"));
        tap(type, R.id.btn_next);
        ApplyInvoiceEPaperActivity ePaper = next(type, ApplyInvoiceEPaperActivity.class);
        // Submitting before anything is picked from the address list is refused, so the e-mail
        // must come from a saved contact.
        tap(ePaper, R.id.btn_submit);
        assertEquals("请选择邮箱", ShadowToast.getTextOfLatestToast());
        tap(ePaper, R.id.et_email);
        AddressManagerActivity addresses = next(ePaper, AddressManagerActivity.class);
        tapRow(addresses, "王五", R.id.fl_content);
        // Returning from the address list hands the chosen contact back to the e-paper form before
        // the rules box is ticked.
        back(ePaper, addresses);
        ((CheckBox) ePaper.findViewById(R.id.cb_rule)).setChecked(true);
        tap(ePaper, R.id.btn_submit);
        // A successful submit sends the user to the home screen.
        next(ePaper, MainActivity.class);
        // Page 0 of a freshly opened apply screen is the list of orders still open for invoicing.
        assertFalse("applied for, it is offered no more", texts(page(open(ApplyInvoiceActivity.class), 0)).contains("中国南方航空CZ3099"));

        // index 1 opens the apply screen on its records tab.
        Intent records = new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceActivity.class).putExtra("index", 1);
        ApplyInvoiceActivity list = open(ApplyInvoiceActivity.class, records);
        // 含2张 matches the order's two passengers.
        assertTrue(texts(list), texts(list).contains("含2张"));
        tapRow(list, "中国南方航空CZ3099 北京-广州 2025-11-20");
        InvoiceEPaperDetailActivity detail = next(list, InvoiceEPaperDetailActivity.class);
        // The detail joins both passengers and shows the whole ¥1980.00, not a per-passenger
        // share.
        assertTrue(texts(detail), texts(detail).contains("李四,王五 | 2025-11-20 周四 08:30 起飞 | ¥1980.00"));
        // No company title was picked for the e-paper itinerary, and the record shows 个人.
        assertTrue(texts(detail), texts(detail).contains("个人"));
    }

    /** A paper itinerary wants a mailing address and the rules agreed to; its record shows the whole address it is mailed to. */
    @Test
    public void paperItineraryIsMailedToAnAddress() {
        // This contact carries a region name and code as well as a street, so the paper record can
        // show the whole mailing address.
        NetManager.getNet().requestNewContact("{\"contactName\":\"王五\",\"contactPhone\":\"13900000002\",\"address\":\"宜山路700号\","
                + "\"addressName\":\"上海市上海市徐汇区\",\"addressCode\":\"310104\"}").blockingFirst();
        ApplyInvoiceActivity apply = open(ApplyInvoiceActivity.class);
        tapRow(apply, "中国南方航空CZ3099");
        tap(apply, R.id.btn_next);
        ApplyInvoiceTypeActivity type = next(apply, ApplyInvoiceTypeActivity.class);
        // btn_paper switches from the preset kind, which led to the e-paper form in the first
        // test, to a paper itinerary.
        tap(type, R.id.btn_paper);
        tap(type, R.id.btn_next);
        ApplyInvoicePaperActivity paper = next(type, ApplyInvoicePaperActivity.class);
        // The two toasts come in order: the address is checked first, then the rules agreement.
        tap(paper, R.id.btn_submit);
        assertEquals("请选择邮寄地址", ShadowToast.getTextOfLatestToast());
        tap(paper, R.id.et_address);
        AddressManagerActivity addresses = next(paper, AddressManagerActivity.class);
        tapRow(addresses, "王五", R.id.fl_content);
        back(paper, addresses);
        tap(paper, R.id.btn_submit);
        assertEquals("请阅读并同意《机票报销凭证规则》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) paper.findViewById(R.id.cb_rule)).setChecked(true);
        tap(paper, R.id.btn_submit);
        next(paper, MainActivity.class);

        ApplyInvoiceActivity list = open(ApplyInvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceActivity.class).putExtra("index", 1));
        tapRow(list, "中国南方航空CZ3099 北京-广州 2025-11-20");
        InvoicePaperDetailActivity detail = next(list, InvoicePaperDetailActivity.class);
        // The region name and the street are joined with no space between them, followed by the
        // contact's name and phone.
        assertTrue(texts(detail), texts(detail).contains("上海市上海市徐汇区宜山路700号 | 王五  13900000002   | ¥1980.00"));
        assertTrue(texts(detail), texts(detail).contains("快\t\t递\t\t费：免费 | 快递单号：暂无单号 | 快递物流：京东快递"));
    }

    /** An electronic invoice goes to the picked title and the picked address's e-mail; its record shows both. */
    @Test
    public void electronicInvoiceIsAppliedForWithATitle() {
        // A title with a tax number is saved first, so the header list has a row to pick.
        NetManager.getNet().requestNewInvoice("{\"title\":\"示例科技有限公司\",\"taxNo\":\"91310000ABC123\",\"titleType\":2}").blockingFirst();
        // The electronic form takes its e-mail from this contact when it is picked from the
        // address list.
        NetManager.getNet().requestNewContact("{\"contactName\":\"王五\",\"contactPhone\":\"13900000002\",\"email\":\"ww@example.com\"}").blockingFirst();
        ApplyInvoiceActivity apply = open(ApplyInvoiceActivity.class);
        tapRow(apply, "中国南方航空CZ3099");
        tap(apply, R.id.btn_next);
        ApplyInvoiceTypeActivity type = next(apply, ApplyInvoiceTypeActivity.class);
        // btn_ele chooses an electronic invoice, so btn_next opens the electronic form.
        tap(type, R.id.btn_ele);
        tap(type, R.id.btn_next);
        ApplyInvoiceElectronicActivity electronic = next(type, ApplyInvoiceElectronicActivity.class);
        tap(electronic, R.id.rl_invoice_head);
        InvoiceHeaderActivity heads = next(electronic, InvoiceHeaderActivity.class);
        // Tapping the row's cl_content part picks the title, and returning hands it to the form.
        tapRow(heads, "示例科技有限公司", R.id.cl_content);
        back(electronic, heads);
        tap(electronic, R.id.et_email);
        AddressManagerActivity addresses = next(electronic, AddressManagerActivity.class);
        tapRow(addresses, "王五", R.id.fl_content);
        back(electronic, addresses);
        ((CheckBox) electronic.findViewById(R.id.cb_rule)).setChecked(true);
        tap(electronic, R.id.btn_submit);
        next(electronic, MainActivity.class);

        ApplyInvoiceActivity list = open(ApplyInvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceActivity.class).putExtra("index", 1));
        tapRow(list, "中国南方航空CZ3099 北京-广州 2025-11-20");
        InvoiceElectronicDetailActivity detail = next(list, InvoiceElectronicDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("ww@example.com | 示例科技有限公司 | 91310000ABC123"));
        assertTrue("issued when applied for", texts(detail).contains("已开票"));
    }

    /** An order's amount is shared to the cent, the last passenger taking what is left: 1000 by three adds up to 1000. */
    @Test
    public void sharesAddUpToTheOrderAmount() {
        // The order is built by hand and passed in the data extra, so the sharing rule is checked
        // without any backend order.
        ApplyInvoiceModel.RecordsBean order = new ApplyInvoiceModel.RecordsBean();
        order.setOrderAmount(1000);
        ArrayList<ApplyInvoiceModel.RecordsBean.PassengersBean> passengers = new ArrayList<>();
        for (String name : new String[]{"李四", "王五", "赵六"}) {
            ApplyInvoiceModel.RecordsBean.PassengersBean passenger = new ApplyInvoiceModel.RecordsBean.PassengersBean();
            passenger.setName(name);
            passengers.add(passenger);
        }
        order.setPassengers(passengers);
        // The order list goes in as an ArrayList, which the intent takes as a Serializable extra;
        // orderStatus is passed alongside it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceTypeActivity.class)
                .putExtra("orderStatus", "HAS_TICKET").putExtra("data", new ArrayList<>(Collections.singletonList(order)));
        ApplyInvoiceTypeActivity type = open(ApplyInvoiceTypeActivity.class, intent);
        // 1000 / 3 gives 333.33 to each of the first two passengers; the last gets 1000 − 666.66 =
        // 333.34, and the total row still reads ¥1000.
        assertTrue(texts(type), texts(type).endsWith("李四 | ¥333.33x 1 | 王五 | ¥333.33x 1 | 赵六 | ¥333.34x 1 | 全选 | ¥1000 | 下一步"));
    }

    @Test
    public void passengersAndTitleAreRequired() {
        ApplyInvoiceActivity apply = open(ApplyInvoiceActivity.class);
        // With no order row tapped, btn_next is refused.
        tap(apply, R.id.btn_next);
        assertEquals("请选择需要开票的订单", ShadowToast.getTextOfLatestToast());
        tapRow(apply, "中国南方航空CZ3099");
        tap(apply, R.id.btn_next);
        ApplyInvoiceTypeActivity type = next(apply, ApplyInvoiceTypeActivity.class);
        // With the preset kind, ll_all cannot deselect anyone because that kind must cover every
        // passenger; after btn_ele the same tap is allowed.
        tap(type, R.id.ll_all);
        assertEquals("电子行程单只能选择全部乘客", ShadowToast.getTextOfLatestToast());
        tap(type, R.id.btn_ele);
        tap(type, R.id.ll_all);
        // The single ll_all tap cleared every passenger, so next is refused; the second tap
        // selects them all again.
        tap(type, R.id.btn_next);
        assertEquals("请选择乘机人", ShadowToast.getTextOfLatestToast());
        tap(type, R.id.ll_all);
        tap(type, R.id.btn_next);
        ApplyInvoiceElectronicActivity electronic = next(type, ApplyInvoiceElectronicActivity.class);
        // A fresh electronic form shows no title picked and an empty remark.
        assertTrue(texts(electronic), texts(electronic).contains("请选择发票抬头 | 添加备注 | "));
        // Submitting with no title picked is refused with 请选择发票信息.
        tap(electronic, R.id.btn_submit);
        assertEquals("请选择发票信息", ShadowToast.getTextOfLatestToast());
    }
}
