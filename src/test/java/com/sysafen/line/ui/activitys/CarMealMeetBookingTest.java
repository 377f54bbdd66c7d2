/*
 * Drives the car, meal and meeting booking forms under Robolectric, with Screens.backend() and a
 * sign-in run before each test. Each test fills a form through the Screens helpers and checks the
 * toast for the first field the form refuses. It then submits the form, hosts the matching
 * order-list fragment to read its rows, and opens the detail of the tapped row. The rows helper
 * counts what the list's adapter holds. The pickFirst helper confirms whatever dialog
 * Screens.dialog() returns, so it needs the picker just opened to be that dialog.
 */
package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.kotlin_.CarBookActKt;
import com.sysafen.line.kotlin_.MealBookActKt;
import com.sysafen.line.kotlin_.MeetBookActKt;
import com.sysafen.line.ui.fragments.CarOrderFragment;
import com.sysafen.line.ui.fragments.MealOrderFragment;
import com.sysafen.line.ui.fragments.MeetOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Car, meal and meeting booking (the old home page that offered them is gone, so the forms are opened directly):
 * each form's request, its order in the order list, and the order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CarMealMeetBookingTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13512340001");
    }

    @Test
    public void bookACarAndSeeTheOrder() {
        CarBookActivity car = open(CarBookActivity.class);
        // Submitting the untouched form shows that the use is the first thing the form asks for.
        tap(car, R.id.commit_btn_value);
        assertEquals("请选择用车用途", ShadowToast.getTextOfLatestToast());
        pickFirst(car, R.id.use_rel);
        pickFirst(car, R.id.car_type_rel);
        pickFirst(car, R.id.driver_rel);
        pickFirst(car, R.id.up_car_time_rel);
        // The pickers and both numbers are filled but the trip is left empty, so the next submit
        // stops on the trip instead.
        type(car, R.id.use_car_value, "1");
        type(car, R.id.seats_count_value, "3");
        tap(car, R.id.commit_btn_value);
        assertEquals("请输入旅程信息", ShadowToast.getTextOfLatestToast());
        type(car, R.id.trip_value, "虹桥站-外滩");
        tap(car, R.id.commit_btn_value);
        // An accepted booking starts an activity whose intent carries POSITION 4;
        // getNextStartedActivity takes that intent from the shadow.
        assertEquals(4, shadowOf(car).getNextStartedActivity().getIntExtra("POSITION", 0));

        // Hosting the fragment in an activity makes its list load. The pattern expects the tabs,
        // then the new order's fields, joined by " | ", with .* where a value varies.
        AppCompatActivity orders = host(new CarOrderFragment());
        assertTrue(texts(orders).matches("全部 \\| 待支付 \\| .* \\| 预订中 \\| 轿车\\(4座\\) \\| 1 \\| 定点接送 \\| .* \\| 3"));
        // The row is found by its car type, and its root_view is tapped to open the detail.
        tapIn(orders, "轿车(4座)", R.id.root_view);
        CarBookDetActivity detail = next(orders, CarBookDetActivity.class);
        assertTrue(texts(detail).contains("虹桥站-外滩"));
        // The order number must be P followed by digits; the actual text is the failure message.
        assertTrue(text(detail, R.id.order_no_value), text(detail, R.id.order_no_value).matches("P\\d+"));
        // an order in 预订中 offers no button
        assertFalse(detail.findViewById(R.id.pay_rel).isShown());
        // The Kotlin car form, opened on its own, shows only its title and the submit button.
        assertEquals("用车预订 | 提交", texts(open(CarBookActKt.class)));

        // 全部 then 已取消 picked before the first reply: the list is 已取消's (no order), not 全部's
        TabLayout tabs = orders.findViewById(R.id.table_layout);
        // Tab 3 is picked and settled first. Then tabs 0 and 3 are picked with no idle between, so
        // tab 0's reply can only arrive after tab 3 is already chosen.
        tabs.getTabAt(3).select();
        idle();
        tabs.getTabAt(0).select();
        tabs.getTabAt(3).select();
        idle();
        // Zero rows shows that tab 0's late reply did not fill the list that now belongs to tab 3.
        assertEquals(0, rows(orders));
    }

    @Test
    public void bookAMealAndAMeeting() {
        MealBookActKt meal = open(MealBookActKt.class);
        type(meal, R.id.preference_value, "川菜");
        type(meal, R.id.address_value, "外滩附近");
        pickFirst(meal, R.id.cirt_rel);
        pickFirst(meal, R.id.meal_rel);
        type(meal, R.id.dinner_value, "4");
        tap(meal, R.id.commit_btn_value);
        // Everything else is filled, so the only field left for the form to refuse on is the
        // average budget.
        assertEquals("请填写人均预算", ShadowToast.getTextOfLatestToast());
        type(meal, R.id.avg_budget_value, "150");
        tap(meal, R.id.commit_btn_value);
        AppCompatActivity meals = host(new MealOrderFragment());
        // The row shows 安徽省合肥市蜀山区, which was not typed, before the typed address and the diner
        // count 4.
        assertTrue(texts(meals).matches("全部 \\| .* \\| 预订中 \\| 安徽省合肥市蜀山区 \\| 外滩附近 \\| 4 \\| [^|]* \\| [^|]*"));
        // the first tab loads the first page once: the one order shows once
        assertEquals(1, rows(meals));
        tapIn(meals, "外滩附近", R.id.root_view);
        Activity detail = next(meals, MealBookDetActivity.class);
        assertTrue(texts(detail).contains("川菜"));
        assertFalse(detail.findViewById(R.id.pay_rel).isShown());

        // The meeting form gets no refusal check: one submit is expected to make exactly one order
        // in its list.
        MeetBookActKt meet = open(MeetBookActKt.class);
        type(meet, R.id.address_value, "陆家嘴");
        pickFirst(meet, R.id.cirt_rel);
        type(meet, R.id.price_value, "20000");
        type(meet, R.id.people_value, "30人左右");
        pickFirst(meet, R.id.start_time_rel);
        tap(meet, R.id.commit_btn_value);
        AppCompatActivity meets = host(new MeetOrderFragment());
        assertEquals(1, rows(meets));
        tapIn(meets, "陆家嘴", R.id.root_view);
        detail = next(meets, MeetBookDetActivity.class);
        assertTrue(texts(detail).contains("30人左右"));
        assertFalse(detail.findViewById(R.id.pay_rel).isShown());
    }

    @Test
    public void aCompletedMealBooksAMealAgain() {
        // The detail is opened straight from a JSON extra holding only status 1; that is enough
        // for it to offer 再次预订.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MealBookDetActivity.class).putExtra("Json", "{\"status\":1}");
        MealBookDetActivity detail = open(MealBookDetActivity.class, intent);
        tap(detail, "再次预订");
        // Re-booking opens MealBookActivity, not the Kotlin MealBookActKt used in the other test.
        next(detail, MealBookActivity.class);
    }

    /** The rows that the order list shows. */
    private static int rows(AppCompatActivity orders) {
        // The count comes from the adapter, so it includes rows that are not laid out on screen.
        return ((RecyclerView) orders.findViewById(R.id.recycle_view)).getAdapter().getItemCount();
    }

    /** Opens the wheel picker of the row and takes what it offers first. */
    private static void pickFirst(Activity activity, int row) {
        // The tap opens the picker, and its 确定 button takes the selection the wheel starts on.
        tap(activity, row);
        tap(dialog().getWindow().getDecorView(), "确定");
    }
}
