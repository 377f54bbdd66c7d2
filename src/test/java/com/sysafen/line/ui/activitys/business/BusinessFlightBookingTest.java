package com.sysafen.line.ui.activitys.business;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.adapters.business.BSelectPassengerAdapter;
import com.sysafen.line.dialogs.CommonCustomCenterDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.flight.SelectContactDialog;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.dialogs.flight.BFlightOrderConfirmDialog;
import com.sysafen.line.dialogs.business.BSelectPassengerDialog;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyListActivity;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.utils.DateUtils;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B3: a business domestic flight from the home's flight form: search, quote, order with its approval, cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BusinessFlightBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * 机票查询 on the business home, to 上海 picked by search: the day's 北京→上海 flights, the first one's economy fare
     * booked for a colleague picked from the company's staff with a new contact; paid by the company (对公), the order
     * goes to the trips tab's flight orders, waiting for payment, at the amount the form showed.
     */
    @Test
    public void searchQuoteAndOrderForAColleague() {
        Company.signIn(Company.STAFF);
        MainBusinessActivity main = open(MainBusinessActivity.class);
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        tap(home.getView(), R.id.tv_arrive_address);
        View cities = ((DialogFragment) home.getChildFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        ((TextView) cities.findViewById(R.id.et_search)).setText("上海");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        tapRow(cities.findViewById(R.id.rv_search), "上海");
        tap(main, "机票查询");
        BTicketSearchActivity search = next(main, BTicketSearchActivity.class);
        assertTrue(texts(search), texts(search).matches(".*CA1501.*MU5102.*KN5977.*FM9108.*"));
        tapRow(search.getWindow().getDecorView(), "09:00");
        BTicketOfferActivity offer = next(search, BTicketOfferActivity.class);
        assertTrue(texts(offer).contains("¥680起"));
        tapRow(offer.getWindow().getDecorView(), "¥680", R.id.btn_order);

        BTicketOrderActivity order = next(offer, BTicketOrderActivity.class);
        tap(order, R.id.tv_add);
        View passengers = dialog(order, BSelectPassengerDialog.class);
        // the company's staff, as the list holds them: the sheet is 80% of the height that blankj's ScreenUtils read from
        // the first screen of the run, so how many rows it lays out depends on the tests that ran before
        List<PassengerListModel> staff = ((BSelectPassengerAdapter) ((RecyclerView) passengers.findViewById(R.id.rv_list)).getAdapter()).getData();
        assertEquals("王星 李雷 韩梅梅", staff.stream().map(PassengerListModel::getName).collect(Collectors.joining(" ")));
        assertTrue(texts(passengers), texts(passengers).contains("李雷 | 本人")); // the signed-in employee
        tapRow(passengers, "李雷", R.id.cl_content);
        tap(passengers, R.id.btn_confirm);
        assertTrue(texts(order), texts(order).contains("李雷 | 本人"));
        tap(order, R.id.ll_contact);
        View contacts = dialog(order, SelectContactDialog.class);
        tap(contacts, R.id.fl_add);
        ContactAddActivity add = next(order, ContactAddActivity.class);
        type(add, R.id.et_name, "李雷");
        type(add, R.id.et_mobile, Company.STAFF);
        tap(add, R.id.btn_submit);
        shadowOf(order).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
        tapRow(contacts, "李雷", R.id.cl_content);
        tap(contacts, R.id.btn_confirm);
        assertEquals("680 + 50 tax + 30 + 20 insurances", "780", ((TextView) order.findViewById(R.id.tv_total_amount)).getText().toString());
        // the fare's terms: its airline changes it for nothing, and it carries 20kg
        assertEquals("退改￥0起 免费托运20kg", ((TextView) order.findViewById(R.id.tv_refund_rule_info)).getText().toString());
        tap(order, R.id.btn_submit);
        tap(dialog(order, BFlightOrderConfirmDialog.class), R.id.tv_submit);

        MainBusinessActivity orders = next(order, MainBusinessActivity.class);
        assertEquals(100, orders.getIntent().getIntExtra("TYPE", 0));
        assertTrue(texts(orders), texts(orders).contains("待支付 | 北京 | 上海 | ¥780 | 出行人：李雷"));
    }

    /**
     * The company's flight standard forbids fares above the flight's lowest (price control, rule 2): the dearer
     * economy fare is refused with the lowest one offered instead, the lowest goes on to the order form, which then
     * wants an application that matches the trip (or urgent booking), a passenger and a contact before it is submitted.
     */
    @Test
    public void aFareAboveTheLowestIsRefusedAndTheFormWantsAPassengerAndAContact() {
        Company.signIn(Company.ADMIN);
        Map<String, Object> rule = new HashMap<>();
        rule.put("ruleName", "国内机票标准");
        rule.put("priceControlEnabled", 1);
        rule.put("priceOverLimitRule", 2);
        rule.put("priceCompareInterval", 60);
        NetManager.getBNet().saveFlightRule(rule).blockingFirst();
        // trips are checked against their travel application; the staff's 客户回访, for other days, is passed
        NetManager.getBNet().saveTravelAuditRule(Collections.singletonMap("tripCheckFlag", 1)).blockingFirst();
        NetManager.getBNet().requestAuditOperate("5001", "PASS", null).blockingFirst();
        Company.signIn(Company.STAFF);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BTicketSearchActivity.class)
                .putExtra("depCityName", "北京").putExtra("arrCityName", "上海").putExtra("officialTravel", true)
                .putExtra("depDate", DateUtils.getFormatToday("yyyy-MM-dd", 2)).putExtra("retDate", DateUtils.getFormatToday("yyyy-MM-dd", 4));
        BTicketSearchActivity search = open(BTicketSearchActivity.class, intent);
        tapRow(search.getWindow().getDecorView(), "09:00");
        BTicketOfferActivity offer = next(search, BTicketOfferActivity.class);
        tapRow(offer.getWindow().getDecorView(), "¥1240", R.id.btn_order);
        View forbid = dialog(offer, CommonCustomViewDialogV3.class);
        assertTrue(texts(forbid), texts(forbid).contains("根据单位差标政策，您所选择的报价高于舱位列表最低价"));
        assertTrue(texts(forbid), texts(forbid).contains("¥680"));
        tap(forbid, R.id.btn_select_low_price);

        BTicketOrderActivity order = next(offer, BTicketOrderActivity.class);
        assertTrue(texts(order), texts(order).contains("详情 | 选择乘机人 | 航空意外险")); // no add-passenger form: it waits until shown
        // the application that doesn't match the trip shows the mismatch and is not attached
        tap(order, R.id.ll_apply);
        Screens.pick(order, TravelApplyListActivity.class, list -> tapRow(list, "出差事由：客户回访", R.id.ll_root));
        tap(dialog(order, CommonCustomCenterDialog.class), R.id.btn_back_modify);
        tap(order, R.id.btn_submit);
        assertEquals("请选择出差申请单", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.ll_apply);
        Screens.pick(order, TravelApplyListActivity.class, list -> tapRow(list, "紧急预订", R.id.ll_root));
        tap(order, R.id.btn_submit);
        assertEquals("请选择乘机人", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.tv_add);
        View passengers = dialog(order, BSelectPassengerDialog.class);
        tapRow(passengers, "李雷", R.id.cl_content);
        tap(passengers, R.id.btn_confirm);
        tap(order, R.id.btn_submit);
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Where a fare above the lowest needs a reason (price control, rule 1), the dearer fare is booked with the reason
     * picked from the company's reasons; paid by the company, the order then goes for approval by the admin, whom the
     * company's approval rule names: the trips tab shows it waiting for approval, and the approval waits in the admin's
     * to-dos.
     */
    @Test
    public void aFareAboveTheLowestWithAReasonGoesForApproval() {
        Company.signIn(Company.ADMIN);
        Map<String, Object> rule = new HashMap<>();
        rule.put("priceControlEnabled", 1);
        rule.put("priceOverLimitRule", 1);
        rule.put("priceCompareInterval", 60);
        NetManager.getBNet().saveFlightRule(rule).blockingFirst();
        Map<String, Object> reason = new HashMap<>();
        reason.put("id", "R1");
        reason.put("reasonName", "航班时刻更合适");
        reason.put("status", 1);
        Map<String, Object> group = new HashMap<>();
        group.put("travelType", 1);
        group.put("controlType", "最低价管控");
        group.put("reasonItemList", Collections.singletonList(reason));
        NetManager.getBNet().saveCommonRule(Collections.singletonMap("reasonGroupList", Collections.singletonList(group))).blockingFirst();
        Map<String, Object> node = new HashMap<>();
        node.put("nodeIndex", 1);
        node.put("auditorType", 3);
        node.put("fixedUserIds", "9001");
        node.put("fixedUserNames", "王星");
        NetManager.getBNet().saveTravelAuditRule(Collections.singletonMap("orderNodeList", Collections.singletonList(node))).blockingFirst();
        Company.signIn(Company.STAFF);
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", "李雷");
        contact.put("phone", Company.STAFF);
        contact.put("isDefault", 1);
        NetManager.getBNet().requestBAddContact(contact).blockingFirst();

        BTicketOfferActivity offer = offerOf(search(), "09:00");
        tapRow(offer.getWindow().getDecorView(), "¥1240", R.id.btn_order);
        View reasons = dialog(offer, CommonCustomViewDialogV3.class);
        tap(reasons, R.id.ll_section_selector);
        tapRow(Screens.dialog().getWindow().getDecorView(), "航班时刻更合适");
        tap(reasons, R.id.btn_multi_continue_book);
        BTicketOrderActivity order = next(offer, BTicketOrderActivity.class);
        tap(order, R.id.tv_add);
        View passengers = dialog(order, BSelectPassengerDialog.class);
        tapRow(passengers, "李雷", R.id.cl_content);
        tap(passengers, R.id.btn_confirm);
        assertTrue(texts(order), texts(order).contains("经济舱10折"));
        tap(order, R.id.btn_submit);
        tap(dialog(order, BFlightOrderConfirmDialog.class), R.id.tv_submit);
        tap(dialog(order, CommonCustomViewDialogV2.class), "确认提交");
        MainBusinessActivity orders = next(order, MainBusinessActivity.class);
        assertEquals(100, orders.getIntent().getIntExtra("TYPE", 0));
        assertTrue(texts(orders), texts(orders).contains("待审批 | 北京 | 上海 | ¥1340 | 出行人：李雷"));

        Company.signIn(Company.ADMIN);
        List<TravelApplyVO> todos = NetManager.getBNet().requestMyTodoAudit(new HashMap<>(), 1, 10).blockingFirst().getData().getRecords();
        TravelApplyVO approval = todos.get(todos.size() - 1);
        assertEquals("FLIGHT 李雷 1", approval.getBizType() + " " + approval.getCreatorUserName() + " " + approval.getStatus());
    }

    private static BTicketSearchActivity search() {
        return open(BTicketSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), BTicketSearchActivity.class)
                .putExtra("depCityName", "北京").putExtra("arrCityName", "上海").putExtra("officialTravel", true)
                .putExtra("depDate", DateUtils.getFormatToday("yyyy-MM-dd", 2)).putExtra("retDate", DateUtils.getFormatToday("yyyy-MM-dd", 4)));
    }

    private static BTicketOfferActivity offerOf(BTicketSearchActivity search, String depTime) {
        tapRow(search.getWindow().getDecorView(), depTime);
        return next(search, BTicketOfferActivity.class);
    }
}
