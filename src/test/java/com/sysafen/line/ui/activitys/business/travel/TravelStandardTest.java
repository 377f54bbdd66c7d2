package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B18: travel standards: a flight rule and a hotel city category, each saved on its edit screen and listed. */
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
        tap(edit, "保存");
        assertEquals("请输入规则名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_rule_name)).setText("员工国内机票标准");
        tap(edit, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // the flight tab lists the rule with the defaults of the edit screen
        assertTrue(texts(open(BTravelStandardActivity.class)).contains(
                "经济舱无限制； | 以所选航班为基准起飞时间前后60分钟内的最低价航班 | 最少提前3天 | 员工国内机票标准 | 国内机票"));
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
        assertTrue(texts(levels).contains("一线城市"));
    }
}
