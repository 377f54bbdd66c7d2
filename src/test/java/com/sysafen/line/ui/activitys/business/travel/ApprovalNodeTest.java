/*
 * Covers the approval node editor reached from a rule's edit screen: saving needs an approver,
 * then a mode, and a saved node returns to the rule as its first level. Both tests open the rule
 * editor, add a node through btn_add_apply_node, make their picks in dialogs and use back to
 * return to the rule with what the node screen saved.
 */
package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B19: an approval node added to a rule on the node editor: it needs an approver and a mode, then shows as the rule's first level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ApprovalNodeTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void aNodeNeedsAnApproverAndAModeThenShowsOnTheRule() {
        ApprovalAuthRuleEditActivity rule = open(ApprovalAuthRuleEditActivity.class);
        // The node editor is started from this rule screen, so back later hands its result to it.
        tap(rule, R.id.btn_add_apply_node);
        ApprovalNodeEditActivity node = next(rule, ApprovalNodeEditActivity.class);
        tap(node, "保存");
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        tap(node, R.id.layout_node_auditor);
        // ll_auditor_1 is the choice that shows as 直属主管, as the check after the mode pick
        // confirms.
        tap(dialog(node), R.id.ll_auditor_1);
        tap(node, "保存");
        assertEquals("请选择审批方式", ShadowToast.getTextOfLatestToast());
        tap(node, R.id.layout_node_mode);
        tap(dialog(node), R.id.ll_mode_1);
        assertTrue(texts(node), texts(node).contains("直属主管 | 或签（一名审批人同意即可）"));
        tap(node, "保存");
        back(rule, node);
        // With one saved node the rule shows it as level 1.
        assertTrue(texts(rule), texts(rule).contains("直属主管 | 1级审批"));
    }

    /** A node opened again from the rule and saved with another approver takes the place of the one it was. */
    @Test
    public void anEditedNodeReplacesTheOneItWas() {
        ApprovalAuthRuleEditActivity rule = open(ApprovalAuthRuleEditActivity.class);
        tap(rule, R.id.btn_add_apply_node);
        ApprovalNodeEditActivity node = next(rule, ApprovalNodeEditActivity.class);
        tap(node, R.id.layout_node_auditor);
        tap(dialog(node), R.id.ll_auditor_1);
        tap(node, R.id.layout_node_mode);
        tap(dialog(node), R.id.ll_mode_1);
        tap(node, "保存");
        back(rule, node);
        // Tapping the saved node's name reopens that node for editing rather than adding a new
        // one.
        tap(rule, "直属主管");
        node = next(rule, ApprovalNodeEditActivity.class);
        tap(node, R.id.layout_node_auditor);
        // ll_auditor_4 shows as 项目负责人; the mode is kept from the first save.
        tap(dialog(node), R.id.ll_auditor_4);
        tap(node, "保存");
        back(rule, node);
        assertTrue(texts(rule), texts(rule).contains("项目负责人 | 1级审批"));
        // The old approver is gone and no second level appears, so the edit replaced the node
        // instead of adding one beside it.
        assertFalse(texts(rule), texts(rule).contains("直属主管"));
        assertFalse(texts(rule), texts(rule).contains("2级审批"));
    }
}
