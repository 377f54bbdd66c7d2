package com.sysafen.line.ui.activitys.business;

import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.employee.BPositionListActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.business.report.BBillListActivity;
import com.sysafen.line.ui.activitys.business.travel.ApprovalAuthListActivity;
import com.sysafen.line.ui.activitys.business.travel.CostProjectHostActivity;
import com.sysafen.line.ui.activitys.business.travel.MyApprovalListActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyActivity;
import com.sysafen.line.ui.fragments.business.BMineFragmentV2;
import com.sysafen.line.ui.fragments.business.BTravelManegeFragmentV2;
import com.sysafen.line.ui.fragments.business.IndexBusinessFragmentV2;
import com.sysafen.line.ui.fragments.business.MsgCenterFragment;
import com.sysafen.line.ui.fragments.business.TripManageFragment;
import com.sysafen.line.ui.fragments.business.order.BOrderFragment;
import com.sysafen.line.ui.fragments.order.hotel.HotelOrdersTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** B0: the business home, its five tabs, the unread badge, and the extras and events that pick a tab. */
@RunWith(RobolectricTestRunner.class)
public class MainBusinessActivityTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void homeShowsTheCompanyTabsAndUnreadMessages() {
        // signed in only: the home loads the employee (and with it the company) itself
        Screens.signInBusiness(Company.STAFF);
        MainBusinessActivity main = open(MainBusinessActivity.class);
        assertTrue(texts(main), texts(main).contains("星航科技有限公司"));
        TextView badge = main.findViewById(R.id.tv_msg_badge);
        assertEquals("2", badge.getText().toString());
        // the badge is a mark of its own with its number readable on it, and the selected 公务机票 reads on its tab
        assertTrue(badge.getBackground() != null && Screens.readable(badge));
        assertTrue(Screens.readable(main.findViewById(R.id.tv_gov_buy)));
        // one-way is the trip it opens on: only 单程 is underlined
        assertEquals(View.INVISIBLE, main.findViewById(R.id.indicator_return).getVisibility());
        // no travel standard is set for the company yet
        assertEquals("未获取到差旅标准", ShadowToast.getTextOfLatestToast());

        String[] tabs = {"首页", "行程", "管理", "消息", "我的"};
        int[] views = {R.id.main_rel, R.id.order_rel, R.id.rl_manage, R.id.message_rel, R.id.mine_rel};
        Class<?>[] pages = {IndexBusinessFragmentV2.class, TripManageFragment.class, BTravelManegeFragmentV2.class,
                MsgCenterFragment.class, BMineFragmentV2.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            assertTrue(texts(main).contains(tabs[i]));
            tap(main, views[i]);
            assertEquals(i, pager(main).getCurrentItem());
            Fragment page = main.getSupportFragmentManager().getFragments().get(i);
            assertTrue(pages[i].isInstance(page) && page.isVisible());
        }
        assertTrue(texts(main).contains("机票查询"));
        assertEquals("李雷", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        // 我的's 开票须知 sits in its row as the other entries do
        View mine = main.getSupportFragmentManager().getFragments().get(4).getView();
        assertEquals(Screens.find(mine, "发票开具").getTop(), Screens.find(mine, "开票须知").getTop());

        // 审批 (all to-dos) on the home leads to the messages
        tap(main, "审批");
        assertEquals(3, pager(main).getCurrentItem());
    }

    @Test
    public void orderExtrasOpenTheFlightOrders() {
        Company.signIn(Company.STAFF);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainBusinessActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 2);
        MainBusinessActivity main = open(MainBusinessActivity.class, intent);
        idle();
        assertEquals(1, pager(main).getCurrentItem());
        Fragment trips = main.getSupportFragmentManager().getFragments().get(1);
        BOrderFragment orders = (BOrderFragment) trips.getChildFragmentManager().getFragments().get(1);
        assertTrue(orders.isVisible());
        // POSITION 2 is the hotel orders
        assertEquals(1, ((ViewPager) orders.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    /**
     * 订单: a staff member (李雷, who asks without the company's tenantId) lists only their own flight and hotel orders;
     * the admin (王星, who sends it) lists the company's, 李雷's among them.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aStaffMemberListsTheirOwnOrdersAndTheAdminTheCompanys() {
        Company.signIn(Company.ADMIN);
        Company.flightOrder("CA1502", 3, "Y", "CREDIT_PAY");
        HotelOrdersTest.book("6001", "杭州西湖湖畔酒店", 60013, "王星");
        Company.signIn(Company.STAFF);
        HotelOrdersTest.book("6001", "杭州西湖湖畔酒店", 60013, "李雷");
        String staff = orders(1) + orders(2);
        assertTrue(staff, staff.contains("出行人：李雷") && staff.contains("入住人：李雷"));
        assertFalse(staff, staff.contains("出行人：王星") || staff.contains("入住人：王星"));
        Company.signIn(Company.ADMIN);
        String admin = orders(1) + orders(2);
        assertTrue(admin, admin.contains("出行人：李雷") && admin.contains("出行人：王星"));
        assertTrue(admin, admin.contains("入住人：李雷") && admin.contains("入住人：王星"));
    }

    /** The texts of the business home opened on the orders of the kind at POSITION (1 flight, 2 hotel). */
    private static String orders(int position) {
        MainBusinessActivity main = open(MainBusinessActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainBusinessActivity.class).putExtra("TYPE", 100).putExtra("POSITION", position));
        idle();
        return texts(main);
    }

    /** 管理: the items of 个人工作台 and of 公司管理 open their screens; 订单管理 shows the orders tab. */
    @Test
    public void manageItemsOpenTheirScreens() {
        Company.signIn(Company.ADMIN);
        MainBusinessActivity main = open(MainBusinessActivity.class);
        tap(main, R.id.rl_manage);
        String[] items = {"申请出差", "我的账单", "待我审批", "我的发票", "审批管理", "成本中心", "职级管理"};
        Class<?>[] screens = {TravelApplyActivity.class, BBillListActivity.class, MyApprovalListActivity.class,
                BApplyInvoiceActivity.class, ApprovalAuthListActivity.class, CostProjectHostActivity.class, BPositionListActivity.class};
        for (int i = 0; i < items.length; i++) {
            if (i == 4) {
                // the tab (the text's parent) takes the tap; the pager lays its page out at the next frame
                ((View) Screens.find(main.getWindow().getDecorView(), "公司管理").getParent()).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            tap(main, items[i]);
            Screens.next(main, screens[i].asSubclass(Activity.class));
        }
        tap(main, "订单管理");
        assertEquals(1, pager(main).getCurrentItem());
    }

    private static ViewPager pager(MainBusinessActivity main) {
        return main.findViewById(R.id.view_pager);
    }
}
