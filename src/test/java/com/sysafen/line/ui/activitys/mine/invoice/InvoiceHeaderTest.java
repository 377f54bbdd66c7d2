/*
 * Robolectric tests for the invoice header list and its add/edit screen, reached through
 * MineMenu.entry after the backend is reset before each test. One test adds a company header
 * through the form, finds it on the list and opens it for editing. The other test checks the
 * form's refusals in the order they occur, then deletes a header after a confirmation dialog.
 * Toasts are read through ShadowToast, and back(list, add) returns from the form to the list.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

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

/** C16: invoice headers (发票抬头) from the 我的 menu: add one, see it listed, open it for editing, delete it. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHeaderTest {

    @Before
    public void setUp() {
        // Runs before every test, so the headers from one test never show up in another.
        Screens.backend();
    }

    @Test
    public void addedHeaderIsListedAndOpensForEditing() {
        Screens.signIn("13700000009");
        // This header is created through the network after signing in, and the test asserts it
        // must not appear on the list that the menu opens.
        NetManager.getNet().requestNewInvoice("{\"title\":\"孙七\",\"titleType\":1}").blockingFirst();
        InvoiceHeaderActivity list = MineMenu.entry("发票抬头", InvoiceHeaderActivity.class);
        assertFalse("another user's title", texts(list).contains("孙七"));
        assertTrue(texts(list), texts(list).startsWith("发票抬头 | "));
        tap(list, R.id.btn_add);
        AddInvoiceHeaderActivity add = next(list, AddInvoiceHeaderActivity.class);
        assertTrue(texts(add), texts(add).startsWith("填写发票抬头 | "));
        tap(add, R.id.tv_company);
        type(add, R.id.et_title_name, "示例科技有限公司");
        // The tax number is typed in lower case; the edit screen later shows it as 91310000ABC123,
        // in upper case.
        type(add, R.id.et_tax, "91310000abc123");
        tap(add, R.id.btn_submit);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        back(list, add);
        assertTrue(texts(list), texts(list).contains("示例科技有限公司"));
        // A header of the company type is labelled 企业 on the list.
        assertTrue(texts(list), texts(list).contains("企业"));

        tapRow(list, "示例科技有限公司", R.id.cl_content);
        AddInvoiceHeaderActivity edit = next(list, AddInvoiceHeaderActivity.class);
        assertEquals("91310000ABC123", ((TextView) edit.findViewById(R.id.et_tax)).getText().toString());
    }

    /**
     * The form refuses a missing name first, and a company header also needs a tax number; a
     * personal header saves with no tax number.
     */
    @Test
    public void companyHeaderNeedsTaxNumberAndDeleteAsksFirst() {
        InvoiceHeaderActivity list = MineMenu.entry("发票抬头", InvoiceHeaderActivity.class);
        tap(list, R.id.btn_add);
        AddInvoiceHeaderActivity add = next(list, AddInvoiceHeaderActivity.class);
        tap(add, R.id.btn_submit);
        assertEquals("请填写发票抬头名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_title_name, "张三");
        tap(add, R.id.tv_company);
        tap(add, R.id.btn_submit);
        assertEquals("请填写统一社会信用代码/纳税人识别号", ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the form open, so the input can still be corrected.
        assertFalse(add.isFinishing());
        tap(add, R.id.tv_personal);
        tap(add, R.id.btn_submit);
        back(list, add);
        assertTrue(texts(list).contains("张三 | 个人"));

        // The row's fl_delete view is tapped; deletion happens only after the dialog's confirm.
        tapRow(list, "张三", R.id.fl_delete);
        dialog().findViewById(R.id.btn_confirm).performClick();
        // Pending main-thread work is run, so the list has reloaded after the delete before it is
        // read.
        Screens.idle();
        assertFalse(texts(list).contains("张三"));
    }
}
