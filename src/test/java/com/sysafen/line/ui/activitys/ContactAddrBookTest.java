/*
 * Exercises the contact-address screens with a signed-in user: the list, the add form, the detail,
 * swipe delete, and the Kotlin list's pick mode, which returns a result. Each change is confirmed
 * in a dialog by its button text. After that, back returns to the list, which must show the
 * change. Some checks bypass the screens and go through NetManager, so they see what the screens
 * stored.
 */
package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.kotlin_.ContactAddrActKt;
import com.sysafen.line.net.NetManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * C26: the contact-address book (ContactAddrActivity, and its Kotlin twin ContactAddrActKt): add a contact, see it
 * listed, open it and change it, swipe-delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAddrBookTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signIn("13900139010");
    }

    @Test
    public void addChangeAndDeleteAContact() {
        ContactAddrActivity list = open(ContactAddrActivity.class);
        // The list starts empty and shows its placeholder; texts is also the failure message.
        assertTrue(texts(list), texts(list).contains("暂无联系人数据"));
        tap(list, R.id.head_rel);
        AddContactAddrActivity add = next(list, AddContactAddrActivity.class);
        // All four fields are filled, so none of the checks in formsRefuseWhatIsMissing stops the
        // submit.
        fill(add, "韩梅", "13900139010", "北京市东城区1号", "hm@example.com");
        tap(add, R.id.sure_value);
        // Submitting asks for confirmation first, and 新增 is the dialog's confirm button.
        tap(dialog().getWindow().getDecorView(), "新增");
        back(list, add);
        assertTrue(texts(list), texts(list).contains("韩梅 | 13900139010 | 北京市东城区1号"));
        // a thin line parts the rows
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // The decorated height is the child's height plus one, so the decoration adds one pixel to
        // each row.
        assertEquals(rows.getChildAt(0).getHeight() + 1, rows.getLayoutManager().getDecoratedMeasuredHeight(rows.getChildAt(0)));

        // On a swipe row the front layout opens the detail, while the delete layout asks to
        // delete.
        tapRow(list, "韩梅", R.id.front_layout);
        ContactAddrDetActivity detail = next(list, ContactAddrDetActivity.class);
        assertTrue(texts(detail), texts(detail).contains("地址详情 | 韩梅 | 13900139010 | hm@example.com | 北京市东城区1号 | 取消 | 确定"));
        // Only the address is changed; the list line after back must keep the name and phone.
        type(detail, R.id.addr_value, "北京市西城区2号");
        tap(detail, R.id.sure_value);
        tap(dialog().getWindow().getDecorView(), "修改");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        back(list, detail);
        assertTrue(texts(list), texts(list).contains("韩梅 | 13900139010 | 北京市西城区2号"));

        tapRow(list, "韩梅", R.id.delete_layout);
        tap(dialog().getWindow().getDecorView(), "删除");
        assertTrue(texts(list), texts(list).contains("暂无联系人数据"));
        // The deletion is also checked on the backend: the contacts request must return no data.
        assertTrue(NetManager.getNet().requestContacts().blockingFirst().getData().isEmpty());
    }

    /** The Kotlin list: in pick mode (TYPE 1002) a tapped contact goes back to the caller; else it opens the detail, and swipe-deletes. */
    @Test
    public void kotlinListPicksOpensAndDeletes() {
        // The contact is made through NetManager, so the Kotlin list has a row as soon as it
        // opens.
        NetManager.getNet().requestNewContact("{\"contactName\":\"李雷\",\"contactPhone\":\"13900139011\",\"address\":\"上海市黄浦区3号\"}").blockingFirst();
        ContactAddrActKt pick = open(ContactAddrActKt.class, new Intent(RuntimeEnvironment.getApplication(), ContactAddrActKt.class).putExtra("TYPE", 1002));
        tapRow(pick, "李雷", R.id.front_layout);
        // In pick mode the screen sets RESULT_OK, puts the contact's JSON under "Json" and
        // finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertTrue(shadowOf(pick).getResultIntent().getStringExtra("Json").contains("上海市黄浦区3号"));
        assertTrue(pick.isFinishing());

        // Opened without TYPE, the same list opens the detail on a tap instead of returning.
        ContactAddrActKt list = open(ContactAddrActKt.class);
        assertTrue(texts(list), texts(list).contains("李雷 | 13900139011 | 上海市黄浦区3号"));
        tapRow(list, "李雷", R.id.front_layout);
        next(list, ContactAddrDetActivity.class);
        tapRow(list, "李雷", R.id.delete_layout);
        tap(dialog().getWindow().getDecorView(), "删除");
        assertTrue(texts(list), texts(list).contains("暂无联系人数据"));
    }

    /** The add form asks for each field in turn (name, phone, address, e-mail); the detail without a contact closes. */
    @Test
    public void formsRefuseWhatIsMissing() {
        AddContactAddrActivity add = open(AddContactAddrActivity.class);
        String[] asks = {"请输入名称", "请输入手机号码", "请输入地址", "请输入邮箱地址"};
        int[] fields = {R.id.name_value, R.id.phone_value, R.id.addr_value, R.id.email_value};
        // Each round taps submit, expects the toast for the first still-empty field, then types
        // "x" into that field, so the next round moves to the next field. The four rounds go name,
        // phone, address, e-mail.
        for (int i = 0; i < asks.length; i++) {
            tap(add, R.id.sure_value);
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            type(add, fields[i], "x");
        }
        // Opened with no extras, the detail toasts 参数异常 and finishes at once.
        ContactAddrDetActivity detail = open(ContactAddrDetActivity.class);
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    private static void fill(AddContactAddrActivity add, String name, String phone, String address, String email) {
        type(add, R.id.name_value, name);
        type(add, R.id.phone_value, phone);
        type(add, R.id.addr_value, address);
        type(add, R.id.email_value, email);
    }
}
