/*
 * Exercises the signed-in company's department tree: opening a department, adding a department
 * under it with a manager, editing it, deleting one, moving an employee in from the default
 * department, and deleting an employee after going back up a level. Screens are read through
 * texts, whose " | "-joined strings are matched in order, so each row's head count and position
 * are checked together. At the start the company level shows a default department of one person
 * and 研发部 with two.
 */
package com.sysafen.line.ui.activitys.business.company;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.wheelview.widget.WheelView;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeListSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** B13: the company's departments; a department added under another shows inside it. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {

    @Before
    public void setUp() {
        Screens.backend();
        // Every test here needs the admin signed in before any screen opens.
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void addADepartmentInsideAnother() {
        BOrganizationListActivity org = open(BOrganizationListActivity.class);
        assertTrue(texts(org).contains("默认部门(1人) | 研发部(2人)"));
        // Tapping a department opens it in the same screen and lists its members by name and
        // phone.
        tap(org, "研发部(2人)");
        assertTrue(texts(org).contains("王星 | 13900000001 | 李雷 | 13900000002"));
        tap(org, "添加部门");
        BDeptAddActivity add = next(org, BDeptAddActivity.class);
        assertTrue(texts(add).contains("新增部门 | 研发部"));
        ((EditText) add.findViewById(R.id.et_name)).setText("移动组");
        tap(add, R.id.tv_personal);
        BEmployeeListSelectActivity pick = next(add, BEmployeeListSelectActivity.class);
        tap(pick, "李雷");
        tap(pick, "确定");
        // Returns from the picker to the add screen, so the chosen manager is on the form before
        // saving.
        back(add, pick);
        tap(add, "保存");
        back(org, add);
        // The new department shows with no members even though 李雷 was picked, because the picker
        // set its manager and not a member. It is listed before the department's employees.
        assertTrue(texts(org).contains("移动组(0人) | 王星"));
        // edited, the new department shows its manager
        ((View) Screens.find(org.getWindow().getDecorView(), "移动组(0人)").getParent()).findViewById(R.id.iv_modify).performClick();
        Screens.idle();
        assertTrue(texts(next(org, BDeptAddActivity.class)).contains("编辑部门 | 移动组 | 研发部 | 李雷"));
        // back at the company level, the new department is inside 研发部, not beside it
        tap(org, R.id.btn_return);
        // btn_return goes up one level. The company-level rows are unchanged, with no 移动组 among
        // them.
        assertTrue(texts(org).contains("默认部门(1人) | 研发部(2人) | 返回上级"));
    }

    @Test
    public void editNeedsANameAndDeleteAsksFirst() {
        BOrganizationListActivity org = open(BOrganizationListActivity.class);
        ((View) Screens.find(org.getWindow().getDecorView(), "研发部(2人)").getParent()).findViewById(R.id.iv_modify).performClick();
        Screens.idle();
        BDeptAddActivity edit = next(org, BDeptAddActivity.class);
        // The edit screen shows the department name, its parent (here the company) and its
        // manager.
        assertTrue(texts(edit).contains("编辑部门 | 研发部 | 星航科技有限公司 | 王星"));
        ((EditText) edit.findViewById(R.id.et_name)).setText("");
        tap(edit, "保存");
        assertEquals("请输入部门名称", ShadowToast.getTextOfLatestToast());

        tap(edit, "删除");
        // The dialog's second " | " part is its message. split takes a regex, so the bar is
        // escaped.
        assertEquals("删除后该部门下属所有员工将移至默认部门，是否继续删除？", Screens.texts(Screens.dialog().getWindow().getDecorView()).split(" \\| ")[1]);
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
        back(org, edit);
        // After the delete, 研发部 no longer appears at the company level; the whole screen is
        // matched exactly.
        assertEquals("组织架构 | 星航科技有限公司(3人) | 默认部门(1人) | 返回上级 | 添加员工 | 添加部门", texts(org));
    }

    /** 从其他部门移入员工: an employee of the default department, moved into 研发部, shows there and no longer in the default. */
    @Test
    public void moveAnEmployeeIntoADepartment() {
        BOrganizationListActivity org = open(BOrganizationListActivity.class);
        tap(org, "研发部(2人)");
        tap(org, "添加员工");
        ((WheelView) dialog().findViewById(R.id.wheel_view)).setDefaultPosition(1); // the wheel turned to the second choice
        tap(dialog().getWindow().getDecorView(), "确定");
        BDeptSelectEmployeeActivity pick = next(org, BDeptSelectEmployeeActivity.class);
        tap(pick, R.id.btn_confirm);
        // Confirming with nobody picked is refused.
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        tapRow(pick, "韩梅梅");
        tap(pick, R.id.btn_confirm);
        back(org, pick);
        // The moved employee is added after the department's two members, and the count goes from
        // 2 to 3.
        assertTrue(texts(org), texts(org).contains("研发部(3人) | 王星 | 13900000001 | 李雷 | 13900000002 | 韩梅梅 | 13900000003 | 返回上级"));
        tap(org, R.id.btn_return);
        // At company level, the default department drops from 1 to 0.
        assertTrue(texts(org), texts(org).contains("默认部门(0人) | 研发部(3人)"));
    }

    /** Back from a sub-department to 研发部, an employee deleted there reloads 研发部, not the sub-department left. */
    @Test
    public void deleteAfterReturnReloadsTheDepartmentShown() {
        // The sub-department is made through the network layer before the screen opens, with
        // parent "8001" and manager "9002".
        Map<String, Object> dept = new HashMap<>();
        dept.put("name", "移动组");
        dept.put("parentId", "8001");
        dept.put("managerId", "9002");
        NetManager.getBNet().requestDeptAdd(dept).blockingFirst();
        BOrganizationListActivity org = open(BOrganizationListActivity.class);
        tap(org, "研发部(2人)");
        tap(org, "移动组(0人)");
        assertTrue(texts(org), texts(org).contains("移动组(0人)"));
        tap(org, R.id.btn_return);
        // Back at 研发部, the sub-department row comes before the members.
        assertTrue(texts(org), texts(org).contains("研发部(2人) | 移动组(0人) | 王星"));
        ((View) Screens.find(org.getWindow().getDecorView(), "李雷").getParent()).findViewById(R.id.iv_del).performClick();
        Screens.idle();
        tap(dialog().getWindow().getDecorView(), "确认");
        // Only checks that 研发部 with a count is still shown, so the list reloaded is 研发部's and not
        // the sub-department's.
        assertTrue(texts(org), texts(org).contains("研发部("));
    }
}
