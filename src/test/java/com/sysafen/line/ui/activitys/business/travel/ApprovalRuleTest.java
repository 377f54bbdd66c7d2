/*
 * Exercises the approval rule list, the rule editor and the company's common approval settings as
 * an admin. The rule tests check that saving validates the name first and then the control type,
 * and that a rule loaded from the list saves over itself. The settings test checks that a switch
 * turned on needs its type before saving, and that the saved value reads back on a freshly opened
 * screen.
 */
package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B19: approval rules and the approval settings that the company keeps. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalRuleTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void addARuleForDirectBooking() {
        ApprovalAuthListActivity rules = open(ApprovalAuthListActivity.class);
        tap(rules, "新增审批规则");
        ApprovalAuthRuleEditActivity edit = next(rules, ApprovalAuthRuleEditActivity.class);
        // With nothing filled in, the name is the first thing save asks for.
        tap(edit, "保存");
        assertEquals("请输入规则名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_rule_name)).setText("全员直接预订");
        tap(edit, "保存");
        assertEquals("请选择出差申请管控", ShadowToast.getTextOfLatestToast());
        tap(edit, R.id.layout_control_type);
        // The control type is picked from a dialog by its label; the summary then shows the name,
        // that type and 不限.
        tap(dialog(edit), "无需出差申请，直接预订");
        assertTrue(texts(edit).contains("全员直接预订 | 无需出差申请，直接预订 | 不限"));
        // no other rule covers everyone yet, so the duplicate check lets it through
        tap(edit, "保存");
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        back(rules, edit);
        // Back on the list, the new rule shows with 不校验.
        assertTrue(texts(rules).contains("全员直接预订 | 不校验"));
    }

    /** A rule for 研发部, opened from the list and saved again, is no conflict with itself. */
    @Test
    public void aRuleSavedAgainIsNoConflictWithItself() {
        Map<String, Object> rule = new HashMap<>();
        rule.put("ruleName", "研发部审批");
        rule.put("scopeType", 1);
        rule.put("scopeValue", "8001");
        rule.put("scopeValueStr", "研发部");
        rule.put("controlType", 2);
        // Saved through the network first so the rule exists when the list loads; its scope holds
        // 8001 with the label 研发部.
        NetManager.getBNet().saveTravelAuditRule(rule).blockingFirst();
        ApprovalAuthListActivity rules = open(ApprovalAuthListActivity.class);
        Screens.tapRow(rules, "研发部审批");
        ApprovalAuthRuleEditActivity edit = next(rules, ApprovalAuthRuleEditActivity.class);
        tap(edit, "保存");
        // An existing rule reports 保存成功 rather than the 新增成功 of a new one, and its own scope
        // raises no conflict.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commonSettingsWantATypeForWhatIsSwitchedOn() {
        ApprovalCommonSettingActivity settings = open(ApprovalCommonSettingActivity.class);
        // Turning this switch on makes its type required on save.
        tap(settings, R.id.switch_unique);
        tap(settings, "保存");
        assertEquals("请选择去重方式", ShadowToast.getTextOfLatestToast());
        tap(settings, R.id.layout_unique_type);
        tap(dialog(settings), R.id.ll_unique_1);
        tap(settings, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // the company's setting comes back as saved
        assertTrue(texts(open(ApprovalCommonSettingActivity.class)).contains("首次审批后，后续节点自动操作"));
    }
}
