/*
 * Drives the business side's lists of frequent passengers, contacts and addresses. Each test opens
 * a list, adds an entry on the add screen, returns to find it listed in its own format, and
 * reopens it in the same add screen, now in edit mode. Missing fields are checked through the
 * toasts a submit gives, one field at a time. setUp only prepares the backend, because each test
 * signs in itself: the admin to add entries, and the staff member to check the missing add
 * permission.
 */
package com.sysafen.line.ui.activitys.business.mine.passenger;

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

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.mine.address.BAddressManagerActivity;
import com.sysafen.line.ui.activitys.business.mine.address.BAddressManagerDetailActivity;
import com.sysafen.line.ui.activitys.business.mine.contact.BContactAddActivity;
import com.sysafen.line.ui.activitys.business.mine.contact.BContactListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B27: the business side's frequent passengers, contacts and mailing addresses: add one, see it listed, open it. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTravellersTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void passengerAddedByABookerIsListedOpensForEditingAndIsDeleted() {
        Company.signIn(Company.ADMIN);
        BPassengerListActivity list = open(BPassengerListActivity.class);
        tap(list, R.id.fl_add);
        BPassengerAddActivity add = next(list, BPassengerAddActivity.class);
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_mobile, "13700000003");
        ((TextView) ((RecyclerView) add.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.et_number))
                .setText("110101199001011237");
        // The ID number was typed into the first row of rv_list, the row list on the add screen,
        // before submitting.
        tap(add, R.id.btn_submit);
        back(list, add);
        // Labels and values in the list are separated by tabs, which the expected text keeps as
        // they are.
        assertTrue(texts(list), texts(list).contains("赵六 | 身份证\t\t\t110101199001011237 | 手机号\t\t\t13700000003"));

        // Tapping the row's content reopens the add screen, now titled 编辑乘机人.
        tapRow(list, "赵六", R.id.cl_content);
        BPassengerAddActivity edit = next(list, BPassengerAddActivity.class);
        assertTrue(texts(edit), texts(edit).contains("编辑乘机人"));
        // Delete is tapped on the list's row and confirmed in a dialog, after which the list no
        // longer holds 赵六.
        tapRow(list, "赵六", R.id.fl_delete);
        tap(dialog().getWindow().getDecorView(), "删除");
        assertFalse(texts(list).contains("赵六"));
    }

    @Test
    public void anEmployeeWhoMayNotAddPassengersSeesNoAddButton() {
        Company.signIn(Company.STAFF);
        BPassengerListActivity list = open(BPassengerListActivity.class);
        // The staff member has no right to add passengers, so the add button is hidden and a
        // notice is shown instead.
        assertEquals(View.GONE, list.findViewById(R.id.fl_add).getVisibility());
        assertTrue(texts(list), texts(list).contains("无添加乘机人权限"));
    }

    @Test
    public void contactIsCheckedSavedListedAndOpensForEditing() {
        Company.signIn(Company.ADMIN);
        BContactListActivity list = open(BContactListActivity.class);
        tap(list, R.id.fl_add);
        BContactAddActivity add = next(list, BContactAddActivity.class);
        // Each submit names only the first missing field, and the name is checked before the
        // mobile.
        tap(add, R.id.btn_submit);
        assertEquals("请填写收件人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "李四");
        tap(add, R.id.btn_submit);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_mobile, "13700000004");
        tap(add, R.id.btn_submit);
        back(list, add);
        // A contact saved without a mail is listed with +86 before the number and 未添加邮箱.
        assertTrue(texts(list), texts(list).contains("李四 | +86 13700000004 | 未添加邮箱"));

        tapRow(list, "李四", R.id.cl_content);
        BContactAddActivity edit = next(list, BContactAddActivity.class);
        assertTrue(texts(edit), texts(edit).contains("编辑联系人"));
        assertEquals("13700000004", ((TextView) edit.findViewById(R.id.et_mobile)).getText().toString());
    }

    @Test
    public void addressWithPickedRegionIsListedAndOpensForEditing() {
        Company.signIn(Company.ADMIN);
        BAddressManagerActivity list = open(BAddressManagerActivity.class);
        tap(list, R.id.ll_add);
        BAddressManagerDetailActivity add = next(list, BAddressManagerDetailActivity.class);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_mobile, "13900000002");
        tap(add, R.id.btn_submit);
        // A region is required and is checked before the street address.
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_city);
        // The region picker is confirmed at its preset choice, which the list shows as 北京市北京市东城区
        // ahead of the street.
        tap(dialog().getWindow().getDecorView(), "确定");
        type(add, R.id.et_address, "长安街1号");
        tap(add, R.id.btn_submit);
        back(list, add);
        assertTrue(texts(list), texts(list).contains("王五 | 13900000002 | 北京市北京市东城区长安街1号"));

        tapRow(list, "王五", R.id.fl_content);
        BAddressManagerDetailActivity edit = next(list, BAddressManagerDetailActivity.class);
        assertTrue(texts(edit), texts(edit).contains("修改联系地址"));
        // The edit screen refills the picked region.
        assertEquals("北京市北京市东城区", ((TextView) edit.findViewById(R.id.tv_city)).getText().toString());
    }
}
