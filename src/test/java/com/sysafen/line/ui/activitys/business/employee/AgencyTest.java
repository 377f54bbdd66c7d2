/*
 * Adds a booking agent for all staff from the manage list. Save refuses twice, in this order:
 * first with no agent chosen, then with no permission chosen. A valid save follows, and the agent
 * is reopened to check the stored permission. Choices on the add screen are read back through its
 * " | "-joined texts.
 */
package com.sysafen.line.ui.activitys.business.employee;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B15: a booking agent who books for everyone, added and listed. */
@RunWith(RobolectricTestRunner.class)
public class AgencyTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void addABookingAgent() {
        BEmployeeAgencyManageActivity manage = open(BEmployeeAgencyManageActivity.class);
        tap(manage, "添加");
        BEmployeeAgencyAddActivity add = next(manage, BEmployeeAgencyAddActivity.class);
        tap(add, "保存");
        // The agent is the first thing save checks.
        assertEquals("请选择代订人", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_personal);
        BEmployeeSelectAgencyActivity pick = next(add, BEmployeeSelectAgencyActivity.class);
        tap(pick, "李雷");
        back(add, pick);
        tap(add, "保存");
        // With an agent chosen, the permission is checked next.
        assertEquals("请选择代订权限", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_permission);
        // the first choice is the one the wheel starts at
        tap(dialog().getWindow().getDecorView(), "确定");
        assertTrue(texts(add).contains("李雷 | 为全部员工代订"));
        tap(add, "保存");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        back(manage, add);
        // The new agent is listed with the phone number.
        assertTrue(texts(manage).contains("李雷 | 13900000002"));

        // the agent opens for editing with the permission that was saved
        tap(manage, "李雷");
        BEmployeeAgencyAddActivity edit = next(manage, BEmployeeAgencyAddActivity.class);
        // The exact match also requires the delete and save buttons to be present when an existing
        // agent is opened. The permission text appears twice.
        assertEquals("编辑代订人 | 李雷 | 为全部员工代订 | 为全部员工代订 | 删除 | 保存", texts(edit));
    }
}
