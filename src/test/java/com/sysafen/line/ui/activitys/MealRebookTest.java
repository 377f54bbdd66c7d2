/*
 * Books a meal on the Kotlin form, then starts a rebooking from the hosted meal order list, which
 * opens the Java form empty. An empty submit is refused with a toast, and a filled one closes the
 * form. A freshly hosted list then shows both requests.
 */
package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.host;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.kotlin_.MealBookActKt;
import com.sysafen.line.ui.fragments.MealOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** C25: 再次预订 on a meal order opens the (Java) meal form, whose request then shows in the orders. */
@RunWith(RobolectricTestRunner.class)
public class MealRebookTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13512340001");
    }

    @Test
    public void rebookAMeal() {
        // This first request gives the order list a row, and the button found next belongs to that
        // row.
        MealBookActKt first = Screens.open(MealBookActKt.class);
        fill(first, "川菜", "外滩附近");
        AppCompatActivity meals = host(new MealOrderFragment());
        meals.findViewById(R.id.btn_value).performClick();
        // Lets the click finish its work, so that next can read the form it started.
        Screens.idle();
        MealBookActivity again = next(meals, MealBookActivity.class);
        // The rebooked form carries nothing over: only its title and its submit button show text.
        assertEquals("订餐 | 提交", texts(again));
        tap(again, R.id.commit_btn_value);
        assertEquals("请填写偏好", ShadowToast.getTextOfLatestToast());
        fill(again, "粤菜", "陆家嘴");
        // A complete submit closes the form.
        assertTrue(again.isFinishing());
        // A new host is used so the list is loaded after the second request; its 4 is the number
        // of diners that fill typed.
        assertTrue(texts(host(new MealOrderFragment())).matches("全部 \\| .* \\| 外滩附近 \\| .* \\| 预订中 \\| 安徽省合肥市蜀山区 \\| 陆家嘴 \\| 4 \\| .*"));
    }

    /**
     * Fills the fields, confirms the city and meal dialogs as they open, sets 4 diners and a
     * budget of 150, and then submits.
     */
    private static void fill(AppCompatActivity form, String prefer, String address) {
        ((EditText) form.findViewById(R.id.preference_value)).setText(prefer);
        ((EditText) form.findViewById(R.id.address_value)).setText(address);
        tap(form, R.id.cirt_rel);
        tap(dialog().getWindow().getDecorView(), "确定");
        tap(form, R.id.meal_rel);
        tap(dialog().getWindow().getDecorView(), "确定");
        ((EditText) form.findViewById(R.id.dinner_value)).setText("4");
        ((EditText) form.findViewById(R.id.avg_budget_value)).setText("150");
        tap(form, R.id.commit_btn_value);
    }
}
