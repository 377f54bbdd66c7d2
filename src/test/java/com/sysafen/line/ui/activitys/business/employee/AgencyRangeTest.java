/*
 * Adds a booking agent whose range is limited. The agent is picked, the permission wheel is set to
 * its third choice, and one department is ticked on the range screen. The saved agent is then
 * reopened from a freshly opened manage list to check that the range comes back. The range
 * screen's summary text and the add screen's row texts are how the test sees each choice.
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
import com.sysafen.line.picker.wheelview.widget.WheelView;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B15: a booking agent for a named department, picked on the range screen, is saved with that permission. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AgencyRangeTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void anAgentForChosenPeople() {
        BEmployeeAgencyAddActivity add = open(BEmployeeAgencyAddActivity.class);
        tap(add, R.id.tv_personal);
        BEmployeeSelectAgencyActivity pick = next(add, BEmployeeSelectAgencyActivity.class);
        tap(pick, "李雷");
        back(add, pick);
        tap(add, R.id.tv_permission);
        ((WheelView) dialog().findViewById(R.id.wheel_view)).setDefaultPosition(2); // the wheel turned to the third choice
        tap(dialog().getWindow().getDecorView(), "确定");
        tap(add, R.id.tv_range);
        BEmployeeSelectAgencyRangeActivity range = next(add, BEmployeeSelectAgencyRangeActivity.class);
        // Ticks 研发部 by its check icon, choosing the whole department and no single people.
        Screens.tapRow(range.getWindow().getDecorView(), "研发部", R.id.iv_check);
        // The summary counts one department and zero people.
        assertTrue(texts(range), texts(range).contains("已选1个部门0人员"));
        tap(range, R.id.btn_confirm);
        back(add, range);
        assertTrue(texts(add), texts(add).contains("李雷 | 为指定部门/人员代订 | 已选1个部门0人员"));
        tap(add, "保存");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Opened fresh rather than backed into, so the list loads the agents as saved.
        BEmployeeAgencyManageActivity manage = open(BEmployeeAgencyManageActivity.class);
        tap(manage, "李雷");
        // it opens with the range that was saved
        BEmployeeAgencyAddActivity edit = next(manage, BEmployeeAgencyAddActivity.class);
        // Reopened, the range shows the department's name instead of the count summary.
        assertTrue(texts(edit), texts(edit).contains("李雷 | 为指定部门/人员代订 | 研发部"));
    }
}
