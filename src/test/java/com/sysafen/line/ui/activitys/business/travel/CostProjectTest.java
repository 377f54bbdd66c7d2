/*
 * Tests the cost-project screens. A cost center is checked on save (name first, then scope),
 * listed, opened again to be deleted, and a project is tied to it. The project takes its cost
 * center from a dialog, its person in charge from the employee multi-select screen, and an enable
 * switch. Each edit screen is followed with next() from the host list and returned from with
 * back(), after which the host's whole text is compared exactly.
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
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B20: cost centers and projects: a cost center saved and listed, a project tied to it. */
@RunWith(RobolectricTestRunner.class)
public class CostProjectTest {

    /**
     * Runs before every test, so each test opens the host screen as the admin.
     */
    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void costCenterIsCheckedSavedAndTiedToAProject() {
        CostProjectHostActivity host = open(CostProjectHostActivity.class);
        tap(host, R.id.btn_add_item);
        CostCenterEditActivity center = next(host, CostCenterEditActivity.class);
        tap(center, R.id.btn_save);
        // Saving checks the name before the scope. The code is optional: the second test saves a
        // center without one.
        assertEquals("请填写成本中心名称", ShadowToast.getTextOfLatestToast());
        type(center, R.id.et_center_name, "研发中心");
        type(center, R.id.et_center_code, "CC01");
        tap(center, R.id.btn_save);
        assertEquals("请选择适用范围", ShadowToast.getTextOfLatestToast());
        tap(center, R.id.layout_scope);
        // ll_scope_all sets the scope to everyone, which the edit screen later shows as 不限.
        tap(dialog(center), R.id.ll_scope_all);
        tap(center, R.id.btn_save);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        back(host, center);
        // The exact text shows the list holds just this one center: name, enabled status and code,
        // then the add row.
        assertEquals("成本项目 | 成本中心 | 项目 | 研发中心 | 启用 | CC01 | ⊕ 新增成本中心", texts(host));

        tap(host, R.id.layout_tab_project);
        tap(host, R.id.btn_add_item);
        ProjectEditActivity project = next(host, ProjectEditActivity.class);
        type(project, R.id.et_project_name, "客户回访项目");
        tap(project, R.id.layout_cost_center);
        View centers = dialog(project);
        // one 确定, the dialog's own
        assertEquals("关联成本中心 | 确定 | 研发中心", texts(centers));
        tapRow(centers, "研发中心");
        confirm(centers);
        tap(project, R.id.layout_charge);
        BEmployeeMultiSelectActivity pick = next(project, BEmployeeMultiSelectActivity.class);
        tapRow(pick, "李雷");
        tap(pick, R.id.btn_confirm);
        back(project, pick);
        tap(project, R.id.switch_enable);
        // With no invoice title picked the field keeps its hint, and the list later shows 无 for
        // it.
        assertTrue(texts(project), texts(project).contains("客户回访项目 | 李雷  | 研发中心 | 请选择发票抬头"));
        tap(project, R.id.btn_save);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        back(host, project);
        assertEquals("成本项目 | 成本中心 | 项目 | 客户回访项目 | 状态： | 已启用 | 负责人： | 李雷 | 发票抬头： | 无 | ⊕ 新增项目", texts(host));
    }

    @Test
    public void costCenterOpensFromTheListAndIsDeleted() {
        CostProjectHostActivity host = open(CostProjectHostActivity.class);
        tap(host, R.id.btn_add_item);
        CostCenterEditActivity center = next(host, CostCenterEditActivity.class);
        type(center, R.id.et_center_name, "研发中心");
        tap(center, R.id.layout_scope);
        tap(dialog(center), R.id.ll_scope_all);
        tap(center, R.id.btn_save);
        back(host, center);
        tapRow(host, "研发中心");
        CostCenterEditActivity edit = next(host, CostCenterEditActivity.class);
        // Opened from the list, the center shows its name and 不限 scope with delete and save, and
        // no code, since none was typed.
        assertEquals("编辑成本中心 | 研发中心 | 不限 | 删除 | 保存", texts(edit));
        tap(edit, R.id.btn_delete);
        // Deleting goes through a confirm dialog before the toast.
        tap(dialog(edit), R.id.btn_confirm);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        back(host, edit);
        assertEquals("成本项目 | 成本中心 | 项目 | ⊕ 新增成本中心", texts(host));
    }

    /** Taps the confirm button of the dialog itself, in its title bar (not one of the view it shows). */
    private static void confirm(View dialog) {
        // The search for tv_confirm is limited to the title bar cl_title, so the tap reaches the
        // dialog's own confirm.
        tap(dialog.findViewById(R.id.cl_title), R.id.tv_confirm);
    }
}
