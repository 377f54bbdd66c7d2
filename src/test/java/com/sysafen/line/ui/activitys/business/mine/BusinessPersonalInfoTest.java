/*
 * Drives the business personal-info screen as the staff member: it reads the employee shown, opens
 * the edit screen, checks that a blank mobile is refused with a toast, and saves a new work number
 * after a confirm dialog. It then checks both the info screen and the employee kept on the App
 * object. setUp prepares the backend and signs in before any screen opens.
 */
package com.sysafen.line.ui.activitys.business.mine;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B28: the employee's own info on the business side, edited on the employee screen. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPersonalInfoTest {

    @Before
    public void setUp() {
        Screens.backend();
        // Signing in as STAFF makes 李雷 the employee whose info the screen shows.
        Company.signIn(Company.STAFF);
    }

    @Test
    public void showAndEditOwnInfo() {
        BPersonalInfoActivity info = open(BPersonalInfoActivity.class);
        // texts joins the screen's visible texts with " | " in order, so this pins the whole
        // layout, including the ID number.
        assertEquals("个人信息 | 李雷 | 联系方式: 13900000002 | E002 | 研发部 | 星航科技有限公司 | 身份证: 310101199002020022", texts(info));
        tap(info, R.id.iv_modify);
        BEmployeeInfoActivity edit = next(info, BEmployeeInfoActivity.class);
        EditText phone = edit.findViewById(R.id.et_mobile);
        // With the mobile cleared, saving stops at a toast before any confirm dialog appears.
        phone.setText("");
        tap(edit, "保存");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000002");
        ((EditText) edit.findViewById(R.id.et_number)).setText("E102");
        tap(edit, "保存");
        // Saving asks for confirmation in a dialog, and only tapping 确定 there sends the change.
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Coming back from the edit screen, the info screen must reload the saved employee for the
        // next check to pass.
        back(info, edit);
        // the screen shows the employee as the backend now holds it, and keeps it for the other screens
        assertTrue(texts(info).contains("李雷 | 联系方式: 13900000002 | E102"));
        EmployeeInfoModel saved = ((App) RuntimeEnvironment.getApplication()).getEmployeeInfo();
        // the nationality, not picked again, is still sent with its code
        assertEquals("E102 中国 CN", saved.getWorkNo() + " " + saved.getCountry() + " " + saved.getCountryCode());
    }
}
