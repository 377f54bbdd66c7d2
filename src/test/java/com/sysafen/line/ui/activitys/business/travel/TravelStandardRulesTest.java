package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.employee.BDeptMultiSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** B18: the hotel and train rules and the common settings of the travel standards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TravelStandardRulesTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    /**
     * A hotel and a train rule, each saved on its edit screen (a name is needed), show on their tabs; a hotel rule shows
     * whom it is for and what it allows in each city level.
     */
    @Test
    public void hotelAndTrainRulesAreSavedAndListed() {
        BTravelStandardActivity standards = open(BTravelStandardActivity.class);
        tap(standards, R.id.layout_tab_hotel);
        tap(standards, R.id.btn_add_rule);
        BTravelHotelEditActivity hotel = next(standards, BTravelHotelEditActivity.class);
        tap(hotel, R.id.btn_save);
        assertEquals("请输入规则名称", ShadowToast.getTextOfLatestToast());
        ((EditText) hotel.findViewById(R.id.et_rule_name)).setText("员工酒店标准");
        tap(hotel, R.id.btn_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        tap(standards, R.id.layout_tab_train);
        tap(standards, R.id.btn_add_rule);
        BTravelTrainEditActivity train = next(standards, BTravelTrainEditActivity.class);
        ((EditText) train.findViewById(R.id.et_rule_name)).setText("员工火车票标准");
        tap(train, R.id.btn_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // a city level, and a rule for 研发部 that limits a night there
        Map<String, Object> level = new HashMap<>();
        level.put("levelType", 1);
        level.put("levelName", "一线城市");
        level.put("cityList", Collections.singletonList("北京"));
        NetManager.getBNet().saveCityLevel(level).blockingFirst();
        Map<String, Object> limit = new HashMap<>();
        limit.put("cityId", NetManager.getBNet().getHotelCityLevel().blockingFirst().getData().get(0).getId());
        limit.put("cityLimit", 600);
        Map<String, Object> rule = new HashMap<>();
        rule.put("ruleName", "研发部酒店标准");
        rule.put("scopeType", 1);
        rule.put("scopeValue", "8001");
        rule.put("roomFeeControlEnabled", 1);
        rule.put("cityList", Collections.singletonList(limit));
        rule.put("prebookControlEnabled", 0);
        NetManager.getBNet().saveHotelRule(rule).blockingFirst();

        standards = open(BTravelStandardActivity.class);
        tap(standards, R.id.layout_tab_hotel);
        assertTrue(texts(standards), texts(standards).contains("员工酒店标准 | 不限 | 不限 | 无限制 | 研发部酒店标准 | 研发部 | 一线城市600元/间夜 | 无限制"));
        tap(standards, R.id.layout_tab_train);
        assertTrue(texts(standards), texts(standards).contains("员工火车票标准"));
    }

    /** A scope picker left without a pick keeps the train and hotel rules' scope (不限), so the rules still save. */
    @Test
    public void aCancelledScopePickKeepsTheScope() {
        BTravelTrainEditActivity train = open(BTravelTrainEditActivity.class);
        ((EditText) train.findViewById(R.id.et_rule_name)).setText("员工火车票标准");
        tap(train, R.id.layout_scope_user);
        tap(Screens.dialog(train), "根据部门");
        Screens.pick(train, BDeptMultiSelectActivity.class, pick -> tap(pick, R.id.back_image_value));
        tap(train, R.id.btn_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        BTravelHotelEditActivity hotel = open(BTravelHotelEditActivity.class);
        ((EditText) hotel.findViewById(R.id.et_rule_name)).setText("员工酒店标准");
        tap(hotel, R.id.layout_scope_user);
        tap(Screens.dialog(hotel), "根据部门");
        Screens.pick(hotel, BDeptMultiSelectActivity.class, pick -> tap(pick, R.id.back_image_value));
        tap(hotel, R.id.btn_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The common settings' card leads to the over-limit control, where the rule order is changed and saved (and
     * comes back so), to the priority screen with the company's order, and to the common settings, where the travel
     * standards are switched on.
     */
    @Test
    public void overLimitOrderIsSavedAndTheCommonScreensOpen() {
        // the company's common settings (one a company, which the app lists but never adds)
        NetManager.getBNet().saveCommonRule(Collections.singletonMap("ruleName", "通用差旅设置")).blockingFirst();
        BTravelStandardActivity standards = open(BTravelStandardActivity.class);
        tap(standards, R.id.layout_tab_common);
        tap(standards, "超标管控");
        BTravelOverLimitControlActivity over = next(standards, BTravelOverLimitControlActivity.class);
        assertTrue(texts(over), texts(over).contains("1. | 仅高亮提醒 | 2. | 选择超标原因后可订 | 3. | 超标不可预订"));
        ViewGroup rows = over.findViewById(R.id.layout_order_container);
        rows.getChildAt(2).findViewById(R.id.iv_move_up).performClick();
        tap(over, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        tap(standards, "超标管控");
        over = next(standards, BTravelOverLimitControlActivity.class);
        assertTrue(texts(over), texts(over).contains("1. | 仅高亮提醒 | 2. | 超标不可预订 | 3. | 选择超标原因后可订"));

        tap(standards, "差标优先级");
        assertTrue(texts(next(standards, BTravelStandardPriorityActivity.class)).contains("员工 > 职级 > 部门 > 全员"));
        tap(standards, "通用差旅设置");
        BTravelCommonSettingActivity common = next(standards, BTravelCommonSettingActivity.class);
        tap(common, R.id.layout_switch_enable);
        tap(common, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        tap(standards, "通用差旅设置");
        assertTrue(next(standards, BTravelCommonSettingActivity.class).<RadioButton>findViewById(R.id.rb_switch_enable).isChecked());
    }

    /** A flight over-limit reason stopped on the reason screen stays stopped: the screen, opened again, lists it as not enabled. */
    @Test
    public void aStoppedReasonIsKept() {
        Map<String, Object> group = new HashMap<>();
        group.put("travelType", 1);
        group.put("controlType", "选择超标原因后可订");
        group.put("reasonItemList", Arrays.asList(reason("R1", "航班时刻不合适"), reason("R2", "客户指定")));
        Map<String, Object> rule = new HashMap<>();
        rule.put("ruleName", "通用差旅设置");
        rule.put("reasonGroupList", Collections.singletonList(group));
        NetManager.getBNet().saveCommonRule(rule).blockingFirst();
        BTravelStandardActivity standards = open(BTravelStandardActivity.class);
        tap(standards, R.id.layout_tab_common);
        tap(standards, "超标管控");
        BTravelOverLimitControlActivity over = next(standards, BTravelOverLimitControlActivity.class);
        tap(over, R.id.layout_reason_flight);
        BTravelOverLimitReasonActivity reasons = next(over, BTravelOverLimitReasonActivity.class);
        Screens.tapRow(reasons, "航班时刻不合适", R.id.tv_reason_action);
        tap(Screens.dialog().getWindow().getDecorView(), "确认");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        tap(over, R.id.layout_reason_flight);
        reasons = next(over, BTravelOverLimitReasonActivity.class);
        assertTrue(texts(reasons), texts(reasons).contains("停用 | 客户指定") && !texts(reasons).contains("航班时刻不合适"));
        tap(reasons, R.id.tab_disable);
        assertTrue(texts(reasons), texts(reasons).contains("启用 | 航班时刻不合适"));
    }

    private static Map<String, Object> reason(String id, String name) {
        Map<String, Object> reason = new HashMap<>();
        reason.put("id", id);
        reason.put("reasonName", name);
        reason.put("status", 1);
        return reason;
    }
}
