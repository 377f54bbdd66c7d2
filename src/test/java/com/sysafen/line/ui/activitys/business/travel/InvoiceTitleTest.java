/*
 * Covers two admin screens of company invoicing. One test creates, lists, edits and deletes
 * invoice titles. Along the way it checks the edit form's validation order and the declaration
 * dialog that must be agreed to before a save. The other test changes the ticket kind and the bill
 * day on the invoice-open setting screen, then opens it fresh to see both kept.
 */
package com.sysafen.line.ui.activitys.business.travel;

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

import android.content.Intent;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.employee.BDeptMultiSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B25: the company's invoice titles (开票信息) and its invoice-open setting (开票管理). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTitleTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void titleIsCheckedDeclaredSavedListedAndDeleted() {
        // The list is started with an explicit intent so that it carries the scopeFlag extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceTitleListActivity.class).putExtra("scopeFlag", 0);
        // A personal title is created for the signed-in admin through the network layer before the
        // list opens, blocking until it returns; the next check shows the list leaves that title
        // out.
        NetManager.getNet().requestNewInvoice("{\"title\":\"王星\",\"titleType\":1}").blockingFirst();
        InvoiceTitleListActivity list = open(InvoiceTitleListActivity.class, intent);
        assertFalse("the admin's own title", texts(list).contains("王星"));
        tap(list, R.id.btn_add);
        InvoiceTitleEditActivity edit = next(list, InvoiceTitleEditActivity.class);
        // An empty form gives the name prompt, and a form with a name still gives the tax number
        // prompt, so the name is checked before the tax number.
        tap(edit, R.id.btn_save);
        assertEquals("请填写需要更改的抬头名称", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_title_name, "星航科技有限公司");
        tap(edit, R.id.btn_save);
        assertEquals("请填写统一社会信用代码/纳税人识别号", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_tax_no, "91310000MA1K4XH001");
        // unsaved until the declaration is agreed to
        tap(edit, R.id.btn_save);
        // Save opens a declaration dialog instead of saving. Agreeing without ticking its row only
        // toasts, so the row must be tapped before the agree button.
        View declare = dialog(edit);
        tap(declare, R.id.btn_agree_save);
        assertEquals("请先勾选\"我已阅读并同意以上内容\"", ShadowToast.getTextOfLatestToast());
        tap(declare, R.id.layout_agree_row);
        tap(declare, R.id.btn_agree_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After returning to the list, the new title shows unlimited scope and no linked project.
        back(list, edit);
        assertTrue(texts(list), texts(list).contains("星航科技有限公司 | 91310000MA1K4XH001 | 适用范围：不限 | 关联项目  无"));

        tapRow(list, "星航科技有限公司");
        InvoiceTitleEditActivity again = next(list, InvoiceTitleEditActivity.class);
        assertTrue(texts(again), texts(again).contains("编辑开票信息 | 企业 | 政府机关/事业单位 | 星航科技有限公司 | 91310000MA1K4XH001 | 无 | 适用范围 | 不限"));
        // a scope picker left without a pick keeps the scope (不限), so the title still saves
        tap(again, R.id.layout_scope);
        tap(dialog(again), "根据部门");
        // The department picker is left by its back button without a choice.
        Screens.pick(again, BDeptMultiSelectActivity.class, pick -> tap(pick, R.id.back_image_value));
        tap(again, R.id.btn_save);
        declare = dialog(again);
        tap(declare, R.id.layout_agree_row);
        tap(declare, R.id.btn_agree_save);
        // No toast is checked here; the edit screen finishing is the sign that the save went
        // through.
        assertTrue(again.isFinishing());
        back(list, again);
        tapRow(list, "星航科技有限公司");
        again = next(list, InvoiceTitleEditActivity.class);
        tap(again, R.id.btn_delete);
        // Delete asks for confirmation in a dialog, and the title goes only after the confirm tap.
        tap(dialog(again), R.id.btn_confirm);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        back(list, again);
        assertFalse(texts(list).contains("星航科技有限公司"));
    }

    @Test
    public void invoiceOpenSettingSavesTheTicketKindAndTheBillDay() {
        InvoiceOpenSettingActivity setting = open(InvoiceOpenSettingActivity.class);
        // Before any change the first two kinds listed differ; after the change both read the
        // ordinary invoice kind.
        assertTrue(texts(setting), texts(setting).startsWith("开票管理 | 数电票（航空运输电子客票行程单） | 数电票（普通发票）"));
        tap(setting, R.id.ll_inner_flight);
        View kinds = dialog(setting);
        tap(kinds, "数电票（普通发票）");
        tap(kinds, R.id.tv_confirm);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The bill day tap opens a confirmation dialog, and the success toast follows the confirm
        // tap.
        tap(setting, R.id.tv_bill_10);
        tap(dialog(setting), R.id.btn_confirm);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // A newly opened screen reads the saved values, so these checks prove the values were kept
        // and not just shown.
        InvoiceOpenSettingActivity reopened = open(InvoiceOpenSettingActivity.class);
        assertTrue(texts(reopened), texts(reopened).startsWith("开票管理 | 数电票（普通发票） | 数电票（普通发票）"));
        assertTrue(reopened.findViewById(R.id.tv_bill_10).isSelected());
    }
}
