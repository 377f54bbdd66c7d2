/*
 * Walks the 我的 menu's address list for one signed-in user. An address saved beforehand through the
 * network layer must not be listed. A new address is then added through the detail form and the
 * region picker dialog, read back on the list as one joined row, and reopened from that row for
 * editing.
 */
package com.sysafen.line.ui.activitys.mine.address;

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
import com.sysafen.line.ui.activitys.mine.MineMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** C19: mailing addresses (收货地址) from the 我的 menu: add one with the address picker, see it listed, edit it. */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void pickedAddressIsListedAndOpensForEditing() {
        Screens.signIn("13700000009");
        // blockingFirst waits for the save to finish; MineMenu.entry then signs in with its own
        // number, so this address belongs to another user.
        NetManager.getNet().requestNewContact("{\"contactName\":\"孙七\",\"contactPhone\":\"13700000009\",\"address\":\"长安街2号\"}").blockingFirst();
        AddressManagerActivity list = MineMenu.entry("收货地址", AddressManagerActivity.class);
        assertFalse("another user's address", texts(list).contains("孙七"));
        tap(list, R.id.ll_add);
        AddressManagerDetailActivity add = next(list, AddressManagerDetailActivity.class);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_mobile, "13900000002");
        tap(add, R.id.btn_submit);
        // Submitting before a region is picked is refused, so the region is required even with a
        // name and a phone filled in.
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_city);
        // Accepting the picker dialog's preset choice gives the 北京市北京市东城区 region asserted on the
        // list and the edit form.
        tap(dialog().getWindow().getDecorView(), "确定");
        type(add, R.id.et_address, "长安街1号");
        tap(add, R.id.btn_submit);
        // Returns from the form to the list, so the list can be read after the save.
        back(list, add);
        assertTrue(texts(list), texts(list).contains("王五 | 13900000002 | 北京市北京市东城区长安街1号"));

        // The row's fl_content part is tapped, so the entry itself opens rather than another
        // control on the row.
        tapRow(list, "王五", R.id.fl_content);
        AddressManagerDetailActivity edit = next(list, AddressManagerDetailActivity.class);
        assertTrue(texts(edit), texts(edit).contains("修改联系地址"));
        assertEquals("北京市北京市东城区", ((TextView) edit.findViewById(R.id.tv_city)).getText().toString());
    }
}
