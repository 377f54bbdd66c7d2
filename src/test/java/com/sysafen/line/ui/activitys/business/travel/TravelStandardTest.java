package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * B18: travel standards: a flight rule and a hotel city category, each saved on its edit screen and listed; the
 * employee's flight standard on the home, the one of the narrowest scope that holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelStandardTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void addAFlightRule() {
        BTravelStandardActivity standards = open(BTravelStandardActivity.class);
        tap(standards, "+ 新增机票规则");
        BTravelFlightEditActivity edit = next(standards, BTravelFlightEditActivity.class);
        assertEquals("新增机票费控 | 适用范围 | 舱等管控 | 最低价管控 | 提前预订管控 | 改签管控 | 保存", texts(edit));
        tap(edit, "保存");
        assertEquals("请输入规则名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_rule_name)).setText("员工国内机票标准");
        // the lowest fare controlled, by the day's lowest (the edit screen's default)
        tap(edit, R.id.switch_low_price);
        tap(edit, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // the flight tab lists the rule with the defaults of the edit screen
        assertTrue(texts(open(BTravelStandardActivity.class)).contains(
                "员工国内机票标准 | 国内机票 | 经济舱无限制； | 以所选航班为基准起飞时间前后60分钟内的最低价航班 | 最少提前3天"));
        assertTrue(standardOnTheHome(), standardOnTheHome().contains("最低价控制\n选定航班前30分钟后30分钟内最低价；超标仅高亮提醒"));
    }

    /**
     * Of a rule for everyone, one for 总经理 and one for 李雷, 李雷 is held to his own, 王星 to his position's; the
     * position's rule names it when edited.
     */
    @Test
    public void theStandardOfTheNarrowestScopeApplies() {
        saveFlightRule(3, "9002", 7);
        saveFlightRule(0, "", 3);
        String position = saveFlightRule(2, "4101", 5);
        assertTrue(standardOnTheHome(), standardOnTheHome().contains("提前5天预订"));
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), BTravelFlightEditActivity.class).putExtra("ruleId", position);
        assertTrue(texts(open(BTravelFlightEditActivity.class, edit)).contains("根据职级：总经理"));
        Company.signIn(Company.STAFF);
        assertTrue(standardOnTheHome(), standardOnTheHome().contains("提前7天预订"));
    }

    private static String saveFlightRule(int scopeType, String scopeValue, int prebookDays) {
        Map<String, Object> rule = new HashMap<>();
        rule.put("scopeType", scopeType);
        rule.put("scopeValue", scopeValue);
        rule.put("prebookControlEnabled", 1);
        rule.put("prebookDays", prebookDays);
        return NetManager.getBNet().saveFlightRule(rule).blockingFirst().getData();
    }

    /** What 差旅标准 on the business home shows the signed-in employee. */
    private static String standardOnTheHome() {
        MainBusinessActivity main = open(MainBusinessActivity.class);
        tap(main, R.id.ll_func_standard);
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof CommonCustomViewDialogV3) return Screens.text(((DialogFragment) f).getDialog().getWindow().getDecorView(), R.id.tv_standard_content);
        }
        throw new AssertionError("no standard shown");
    }

    @Test
    public void addAHotelCityCategory() {
        BTravelCityLevelActivity levels = open(BTravelCityLevelActivity.class);
        tap(levels, "添加");
        BTravelCityLevelEditActivity edit = next(levels, BTravelCityLevelEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_level_type)).setText("一线城市");
        tap(edit, "保存");
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        tap(edit, "选择城市");
        View cities = null;
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) cities = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        tap(cities, "北京");
        assertTrue(texts(cities).contains("已选 1 个"));
        tap(cities, "确定");
        assertTrue(texts(edit).contains("一线城市 | 北京"));
        tap(edit, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        back(levels, edit);
        assertTrue(texts(levels), texts(levels).contains("一线城市 | 编辑 | 北京"));
    }

    /** The category screen, closed by the system while its city picker shows, closes without a crash. */
    @Test
    public void aCityCategoryScreenClosedWithItsPickerOpenCloses() {
        ActivityController<BTravelCityLevelEditActivity> screen = Robolectric.buildActivity(BTravelCityLevelEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BTravelCityLevelEditActivity.class)).setup();
        Screens.idle();
        tap(screen.get(), "选择城市");
        screen.pause().stop().destroy();
        assertTrue(screen.get().isDestroyed());
    }
}
