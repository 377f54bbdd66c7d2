/*
 * Manages ranks and roles. A rank is added in a dialog on the rank list and given staff through
 * the multi-select employee picker. The test then checks that the employee's former rank no longer
 * lists them and that their info shows the new rank. A second test gives the no-approval role a
 * member, checks the role list's count, and removes the member again.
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

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B17: ranks and roles, each given its staff through the employee picker. */
@RunWith(RobolectricTestRunner.class)
public class PositionAndRoleTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void addARankAndGiveItStaff() {
        BPositionListActivity list = open(BPositionListActivity.class);
        tap(list, "添加");
        // The add dialog belongs to the rank list; confirming it empty is refused first.
        View dialog = dialog(list);
        tap(dialog, "确定");
        assertEquals("请输入职级名称", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_position_name)).setText("高级工程师");
        tap(dialog, "确定");
        // The new rank is added after the existing two, before 添加.
        assertEquals("员工职级 | 总经理 | 工程师 | 高级工程师 | 添加", texts(list));
        tap(list, "高级工程师");
        BPositionUserActivity users = next(list, BPositionUserActivity.class);
        tap(users, "添加");
        BEmployeeMultiSelectActivity pick = next(users, BEmployeeMultiSelectActivity.class);
        tap(pick, "李雷");
        tap(pick, R.id.btn_confirm);
        back(users, pick);
        assertEquals("高级工程师 | 李雷 | 添加", texts(users));
        // and no longer the one held before
        back(list, users);
        tap(list, "工程师");
        assertEquals("工程师 | 暂无数据 | 添加", texts(next(list, BPositionUserActivity.class)));
        // the employee's info shows the rank given
        Intent info = new Intent(RuntimeEnvironment.getApplication(), BEmployeeInfoActivity.class).putExtra("code", "9002");
        assertTrue(texts(open(BEmployeeInfoActivity.class, info)).contains("高级工程师"));
    }

    @Test
    public void giveARoleStaff() {
        EmployeeRoleManageActivity roles = open(EmployeeRoleManageActivity.class);
        // The role starts with no members.
        assertTrue(texts(roles).contains("免审批人员 | (0人) | 预订无需审批"));
        tap(roles, "免审批人员");
        RoleUserActivity users = next(roles, RoleUserActivity.class);
        tap(users, "添加");
        BEmployeeMultiSelectActivity pick = next(users, BEmployeeMultiSelectActivity.class);
        tap(pick, "韩梅梅");
        // the picked ones' detail lists them by name
        tap(pick, R.id.tv_detail);
        assertTrue(texts(dialog(pick)), texts(dialog(pick)).contains("韩梅梅"));
        tap(pick, R.id.btn_confirm);
        back(users, pick);
        assertEquals("免审批人员 | 韩梅梅 | 添加", texts(users));
        // A freshly opened role list counts the new member.
        assertTrue(texts(open(EmployeeRoleManageActivity.class)).contains("免审批人员 | (1人) | 预订无需审批"));
        // Removal uses the row's delete icon and then a confirm.
        Screens.tapRow(users, "韩梅梅", R.id.iv_delete);
        tap(dialog(users), "确认");
        // An empty member list shows 暂无数据.
        assertEquals("免审批人员 | 暂无数据 | 添加", texts(users));
    }
}
