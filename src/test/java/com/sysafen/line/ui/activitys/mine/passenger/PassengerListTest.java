/*
 * Covers the frequent-passenger list and its add/edit form. Passengers are created either through
 * the screens or directly with requestAddPassengerV2, then checked by the joined texts of the list
 * and form. The two helpers at the end write card numbers straight into the form's card rows
 * instead of typing them. One test opens the list as a picker and reads its result intent.
 */
package com.sysafen.line.ui.activitys.mine.passenger;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.MineMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C17: frequent passengers (常旅客) from the 我的 menu: add one with an ID card, see it listed, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class PassengerListTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void addedPassengerIsListedAndOpensForEditing() {
        Screens.signIn("13700000009");
        // 孙七 is added for 13700000009 directly over the network, and the list opened from the menu
        // below must not show it, as another user's passenger.
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"孙七\",\"phone\":\"13700000009\"}").blockingFirst();
        PassengerListActivity list = MineMenu.entry("常旅客", PassengerListActivity.class);
        assertFalse("another user's passenger", texts(list).contains("孙七"));
        tap(list, R.id.fl_add);
        PassengerAddV2Activity add = next(list, PassengerAddV2Activity.class);
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_mobile, "13700000003");
        // The number goes straight into the first card row's et_number, since card rows live in a
        // RecyclerView rather than under a fixed id.
        cardNumber(add, 0, "110101199001011237");
        tap(add, R.id.btn_submit);
        back(list, add);
        // A listed card line joins the card type and number with three tabs.
        assertTrue(texts(list), texts(list).contains("身份证\t\t\t110101199001011237"));

        // The row is found by its name text, and its cl_content, the part that opens the editor,
        // is tapped.
        tapRow(list, "赵六\t\t", R.id.cl_content);
        PassengerAddV2Activity edit = next(list, PassengerAddV2Activity.class);
        assertTrue(texts(edit).contains("编辑乘机人"));
        // The editor fills card row 0 from the saved passenger.
        assertEquals("110101199001011237", cardField(edit, 0).getText().toString());
    }

    @Test
    public void passportNeedsItsExtraFieldsAndDeleteAsksFirst() {
        PassengerListActivity list = MineMenu.entry("常旅客", PassengerListActivity.class);
        tap(list, R.id.fl_add);
        PassengerAddV2Activity add = next(list, PassengerAddV2Activity.class);
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_mobile, "13700000003");
        cardNumber(add, 0, "110101199001011237");
        tap(add, R.id.ll_type_add);
        // The type picker is a dialog, so its row is tapped inside the dialog's decor view.
        tapRow(dialog().getWindow().getDecorView(), "护照");
        tap(add, R.id.btn_submit);
        // With a passport, submitting first asks for the English surname, which the ID card alone
        // did not need.
        assertEquals("请输入英文姓", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_english_last_name, "ZHAO");
        type(add, R.id.et_english_first_name, "LIU");
        tap(add, R.id.btn_submit);
        // The birth date is checked next, and each failed check keeps the form open.
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // Leaves the unfinished passport form and starts a fresh one, which with just the ID card
        // submits.
        tap(add, R.id.back_image_value);
        tap(list, R.id.fl_add);
        PassengerAddV2Activity again = next(list, PassengerAddV2Activity.class);
        type(again, R.id.et_name, "赵六");
        type(again, R.id.et_mobile, "13700000003");
        cardNumber(again, 0, "110101199001011237");
        tap(again, R.id.btn_submit);
        back(list, again);
        tapRow(list, "赵六\t\t", R.id.fl_delete);
        // Deleting asks first: the row is gone only after 删除 in the dialog.
        tap(dialog().getWindow().getDecorView(), "删除");
        assertFalse(texts(list).contains("赵六"));
    }

    /** One passenger is the user (本人): set for another, the one that was is no longer. */
    @Test
    public void onePassengerIsTheUser() {
        PassengerListActivity list = MineMenu.entry("常旅客", PassengerListActivity.class);
        // 孙七 is saved as the user (isSelf) before 赵六 is added.
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"孙七\",\"phone\":\"13800000001\",\"isSelf\":true}").blockingFirst();
        tap(list, R.id.fl_add);
        PassengerAddV2Activity add = next(list, PassengerAddV2Activity.class);
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_mobile, "13700000003");
        cardNumber(add, 0, "110101199001011237");
        // Marks 赵六 as the user.
        tap(add, R.id.switch_default);
        tap(add, R.id.btn_submit);
        back(list, add);
        tapRow(list, "孙七\t\t", R.id.cl_content);
        // 孙七's editor now shows the switch off: marking 赵六 cleared it.
        assertFalse(((Checkable) next(list, PassengerAddV2Activity.class).findViewById(R.id.switch_default)).isChecked());
    }

    /** A card picked for a booking stays picked through a search. */
    @Test
    public void aPickStaysThroughASearch() {
        Screens.signIn("13700000009");
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"韩梅\",\"cardList\":[{\"cardType\":\"IDCARD\",\"card\":\"110101199003075678\"}]}").blockingFirst();
        NetManager.getNet().requestAddPassengerV2("{\"name\":\"李雷\",\"cardList\":[{\"cardType\":\"IDCARD\",\"card\":\"110101199001011237\"}]}").blockingFirst();
        // Opens the list as a picker (INTENT_TYPE_SELECT_GLOBAL, remainTicket 9) instead of
        // through the menu.
        PassengerListActivity picker = open(PassengerListActivity.class, new Intent(RuntimeEnvironment.getApplication(), PassengerListActivity.class)
                .putExtra("type", PassengerListActivity.INTENT_TYPE_SELECT_GLOBAL).putExtra("remainTicket", 9));
        // Picks 韩梅's ID card.
        tapRow(picker, "身份证\t\t\t110101199003075678");
        // Typing 李 filters 韩梅 out, and clearing the search brings the row back; the pick must
        // survive that.
        type(picker, R.id.et_search, "李");
        type(picker, R.id.et_search, "");
        tap(picker, R.id.btn_confirm);
        assertTrue(picker.isFinishing());
        // The pick comes back as the "bundle" string extra of the result intent.
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("bundle").contains("韩梅"));
    }

    private static TextView cardField(PassengerAddV2Activity form, int row) {
        // getChildAt counts the RecyclerView's laid-out children, so row is an index among rows on
        // screen; 0 is the first card row.
        return ((RecyclerView) form.findViewById(R.id.rv_list)).getChildAt(row).findViewById(R.id.et_number);
    }

    private static void cardNumber(PassengerAddV2Activity form, int row, String number) {
        cardField(form, row).setText(number);
    }
}
