/*
 * Covers the 我的 menu's contact list. The first test saves a contact for another user through the
 * network layer, which must not be listed. It then adds a contact whose dialing code comes from
 * the country picker, reads it back as a joined row and reopens it for editing. The second test
 * checks that the phone is required, that search matches part of a name, and that deleting goes
 * through a confirm dialog.
 */
package com.sysafen.line.ui.activitys.mine.contact;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.ui.activitys.mine.MineMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** C18: contacts (联系人) from the 我的 menu: add one with a picked dialing code, see it listed, edit it. */
@RunWith(RobolectricTestRunner.class)
public class ContactListTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void contactWithPickedCodeIsListedAndOpensForEditing() {
        Screens.signIn("13700000009");
        // Saved before MineMenu.entry signs in with a different number, so this contact belongs to
        // another user.
        NetManager.getNet().requestAddContact("{\"name\":\"孙七\",\"phone\":\"13700000009\",\"phoneCode\":\"86\"}").blockingFirst();
        ContactListActivity list = MineMenu.entry("联系人", ContactListActivity.class);
        assertFalse("another user's contact", texts(list).contains("孙七"));
        assertFalse("a 确定 that does nothing", texts(list).contains("确定"));
        tap(list, R.id.fl_add);
        ContactAddActivity add = next(list, ContactAddActivity.class);
        tap(add, R.id.tv_phone_code);
        CountryPickerActivity picker = next(add, CountryPickerActivity.class);
        // Searching narrows the country list, so the 中国香港 row can be tapped by its words.
        type(picker, R.id.et_search, "香港");
        tapRow(picker, "中国香港");
        // Returning to the form hands the picked region back, and the form then shows its +852
        // code.
        back(add, picker);
        assertEquals("+852", ((TextView) add.findViewById(R.id.tv_phone_code)).getText().toString());
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_mobile, "91234567");
        tap(add, R.id.btn_submit);
        back(list, add);
        // The row joins the dialing code and the number with a space, and shows 未添加邮箱 when no
        // e-mail was given.
        assertTrue(texts(list), texts(list).contains("李四 | +852 91234567 | 未添加邮箱"));

        // The row's cl_content part is tapped, so the contact opens for editing rather than being
        // deleted.
        tapRow(list, "李四", R.id.cl_content);
        ContactAddActivity edit = next(list, ContactAddActivity.class);
        assertTrue(texts(edit), texts(edit).contains("编辑联系人"));
        assertEquals("+852", ((TextView) edit.findViewById(R.id.tv_phone_code)).getText().toString());
    }

    @Test
    public void formNeedsNameAndPhoneAndSearchFindsPartOfAName() {
        ContactListActivity list = MineMenu.entry("联系人", ContactListActivity.class);
        tap(list, R.id.fl_add);
        ContactAddActivity add = next(list, ContactAddActivity.class);
        type(add, R.id.et_name, "李四");
        tap(add, R.id.btn_submit);
        // With a name but no phone, submitting stops at the phone check and the form stays open,
        // so typing the phone and submitting again saves the same form.
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_mobile, "13900000004");
        tap(add, R.id.btn_submit);
        back(list, add);
        // 王五 is saved through the network layer while the list is open; the search for 李 must
        // still leave it out.
        NetManager.getNet().requestAddContact("{\"name\":\"王五\",\"phone\":\"13900000005\",\"phoneCode\":\"86\"}").blockingFirst();
        type(list, R.id.et_search, "李");
        assertTrue(texts(list), texts(list).contains("李四") && !texts(list).contains("王五"));

        // Clearing the search brings back the whole list, so both rows are there before one is
        // deleted.
        type(list, R.id.et_search, "");
        tapRow(list, "李四", R.id.fl_delete);
        // The delete only happens once the confirm dialog's 删除 button is tapped; afterwards only
        // 王五 remains.
        tap(dialog().getWindow().getDecorView(), "删除");
        assertTrue(texts(list), texts(list).contains("王五") && !texts(list).contains("李四"));
    }
}
