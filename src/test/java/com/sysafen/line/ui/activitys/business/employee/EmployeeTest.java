/*
 * Covers employee management on the admin side. It adds an employee by hand through every refusal
 * the form gives, adds one with a passport and an official card, approves a joiner, and checks the
 * joiners page's edit mode and bulk dialogs. It also sets a leave date. Dialogs hosted as child
 * fragments are reached by walking the fragment managers. The manage screen's page 0 is the staff;
 * page 1, shown after tapping 待审核, is the joiners.
 */
package com.sysafen.line.ui.activitys.business.employee;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.pick;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.company.BDeptSelectActivity;
import com.sysafen.line.ui.activitys.business.company.BOrganizationListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B14: employees added by hand, listed, opened, closed and given a leave date; a joiner approved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EmployeeTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void addAnEmployeeByHand() {
        BEmployeeManageActivity manage = open(BEmployeeManageActivity.class);
        // The starting staff, in order, each as phone then name.
        assertTrue(texts(manage).contains("13900000001 | 王星 | 13900000002 | 李雷 | 13900000003 | 韩梅梅"));
        tap(manage, "添加");
        BEmployeeAddActivity add = next(manage, BEmployeeAddActivity.class);
        // Refusals come in this order: name, phone, certificate, then the certificate's number.
        tap(add, R.id.btn_submit);
        assertEquals("请输入中文姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("赵敏");
        tap(add, R.id.btn_submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900000009");
        tap(add, R.id.btn_submit);
        assertEquals("请添加证件信息", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_add_certificate);
        // The option's text ends with a newline, so the label matched includes it.
        tap(dialog().getWindow().getDecorView(), "身份证\n");
        tap(add, R.id.btn_submit);
        assertEquals("请输入身份证证件号码", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_number)).setText("110101199505050016");
        tap(add, R.id.tv_dept);
        // pick opens BDeptSelectActivity and taps the 研发部 row there, setting the new employee's
        // department.
        pick(add, BDeptSelectActivity.class, select -> tapRow(select, "研发部"));
        tap(add, R.id.btn_submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        back(manage, add);
        // The new employee is listed after the last existing one.
        assertTrue(texts(manage).contains("韩梅梅 | 13900000009 | 赵敏"));
        // the company (as fetched again) and the department count the new employee
        Company.signIn(Company.ADMIN);
        BOrganizationListActivity org = open(BOrganizationListActivity.class);
        // 研发部 goes from 2 to 3 people and the company total goes to 4.
        assertTrue(texts(org), texts(org).contains("研发部(3人)") && texts(org).contains("星航科技有限公司(4人)"));

        // opened, the new employee's account is closed
        tap(manage, "赵敏");
        BEmployeeInfoActivity info = next(manage, BEmployeeInfoActivity.class);
        tap(info, R.id.btn_close);
        // Chooses the close-account option in the action dialog shown by btn_close.
        tap(dialog().getWindow().getDecorView(), "关闭账号");
        // The confirmation is a CommonAlertDialog held as a child of one of the info screen's
        // fragments, so each fragment's children are searched and every such dialog is confirmed.
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            for (Fragment confirm : f.getChildFragmentManager().getFragments()) {
                if (confirm instanceof CommonAlertDialog) tap(((CommonAlertDialog) confirm).getDialog().getWindow().getDecorView(), R.id.btn_confirm);
            }
        }
        // Closing the account finishes the info screen.
        assertTrue(info.isFinishing());
        // A freshly opened list no longer shows the closed account.
        assertFalse(texts(open(BEmployeeManageActivity.class)).contains("赵敏"));
    }

    /** With the official card on, a passport with its validity date counts as the ID card or passport asked for. */
    @Test
    public void addAnEmployeeWithAPassportAndAnOfficialCard() {
        BEmployeeManageActivity manage = open(BEmployeeManageActivity.class);
        tap(manage, "添加");
        BEmployeeAddActivity add = next(manage, BEmployeeAddActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("赵敏");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900000009");
        tap(add, R.id.tv_add_certificate);
        tap(dialog().getWindow().getDecorView(), "护照\n");
        ((EditText) add.findViewById(R.id.et_number)).setText("E12345678");
        // A passport needs its validity date, so the date picker is opened and confirmed at its
        // default.
        tap(add, R.id.ll_date);
        tap(dialog().getWindow().getDecorView(), "确定");
        // Turning the official card on brings its bank and its certificate into the form; the bank
        // is picked from BankListActivity.
        tap(add, R.id.rb_gwk_yes);
        tap(add, R.id.tv_gwk_bank);
        pick(add, BankListActivity.class, banks -> tap(banks, "华夏银行"));
        tap(add, R.id.tv_gwk_cert);
        tap(dialog().getWindow().getDecorView(), "护照\n");
        tap(add, R.id.btn_submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApprovedJoinerIsAmongTheStaff() {
        BEmployeeManageActivity manage = open(BEmployeeManageActivity.class);
        // Page 0 is the staff page, where the joiner is not yet listed.
        assertFalse(texts(page(manage, 0)).contains("周芷若"));
        tap(manage, "待审核");
        // The manage screen's second fragment is the joiners page. Approval uses the pass button
        // on the joiner's row.
        Fragment joiners = manage.getSupportFragmentManager().getFragments().get(1);
        tapRow(joiners.getView(), "周芷若", R.id.tv_pass);
        // The confirmation dialog is a child of the joiners fragment, not of the activity.
        for (Fragment f : joiners.getChildFragmentManager().getFragments()) {
            if (f instanceof CommonAlertDialog) tap(((CommonAlertDialog) f).getDialog().getWindow().getDecorView(), R.id.btn_confirm);
        }
        // Once approved, the joiner leaves the pending page.
        assertFalse(texts(page(manage, 1)), texts(page(manage, 1)).contains("周芷若"));
        // The joiner then shows in a freshly opened staff list with their phone number.
        assertTrue(texts(open(BEmployeeManageActivity.class)).contains("13900000004 | 周芷若"));
    }

    @Test
    public void cancelLeavesTheJoinersEditMode() {
        BEmployeeManageActivity manage = open(BEmployeeManageActivity.class);
        tap(manage, "待审核");
        View joiners = page(manage, 1);
        tap(joiners, R.id.tv_edit);
        // Edit mode shows the bottom bar; cancel hides it and brings back the edit link.
        assertEquals(View.VISIBLE, joiners.findViewById(R.id.ll_bottom).getVisibility());
        tap(joiners, R.id.tv_cancel);
        assertEquals(View.GONE, joiners.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.VISIBLE, joiners.findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void theJoinersBulkAsksClose() {
        BEmployeeManageActivity manage = open(BEmployeeManageActivity.class);
        tap(manage, "待审核");
        View joiners = page(manage, 1);
        tap(joiners, R.id.tv_edit);
        View bottom = joiners.findViewById(R.id.ll_bottom);
        // Bulk pass asks first even with nobody selected, and cancelling closes the dialog.
        tap(bottom, R.id.tv_pass);
        Dialog ask = dialog();
        tap(ask.getWindow().getDecorView(), R.id.btn_cancel);
        assertFalse(ask.isShowing());
        // Bulk refuse asks too, and confirming also closes the dialog.
        tap(bottom, R.id.tv_refuse);
        ask = dialog();
        tap(ask.getWindow().getDecorView(), R.id.btn_confirm);
        assertFalse(ask.isShowing());
    }

    @Test
    public void setALeaveDate() {
        BEmployeeManageActivity manage = open(BEmployeeManageActivity.class);
        tap(manage, "李雷");
        BEmployeeInfoActivity info = next(manage, BEmployeeInfoActivity.class);
        // The info screen's fields, matched in this order.
        assertTrue(texts(info).contains("李雷 | 男 | 女 | 1990-02-02 | 中国 | +86 | 13900000002 | lilei@xinghang.cn | E002 | 研发部 | 工程师 | 王星 | 310101199002020022 | 身份证"));
        tap(info, R.id.btn_close);
        tap(dialog().getWindow().getDecorView(), "设置离职时间");
        BEmployeeLeaveTimeActivity leave = next(info, BEmployeeLeaveTimeActivity.class);
        tap(leave, "提交");
        // Submitting without a date is refused.
        assertEquals("请选择离职日期", ShadowToast.getTextOfLatestToast());
        tap(leave, R.id.ll_time);
        // Confirming the picker without turning it takes the date it opens at.
        tap(dialog().getWindow().getDecorView(), "确定");
        // Today in yyyy-MM-dd form from the device clock, which the picker's default is expected
        // to match.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(texts(leave).contains(today));
        tap(leave, "提交");
        // Submitting finishes the leave screen; after going back, the info screen is finishing
        // too.
        assertTrue(leave.isFinishing());
        back(info, leave);
        assertTrue(info.isFinishing());
    }
}
