package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B10: 我发起的: the applications the employee started, one opened in full and withdrawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyInitiatedTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.STAFF);
    }

    @Test
    public void anApplicationIsOpenedAndWithdrawn() {
        MyInitiatedActivity mine = open(MyInitiatedActivity.class);
        assertTrue(texts(mine), texts(mine).contains("李雷提交的「客户回访」 | 待审批 | 北京 - 上海 | 2025-12-20 至 2025-12-22 | 出行人：李雷"));
        Screens.tapRow(mine.getWindow().getDecorView(), "李雷提交的「客户回访」");
        TravelApplyDetailActivity detail = next(mine, TravelApplyDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("出差单号 SQ20251201001 | 申请人部门 研发部 | 2025-12-20 至 2025-12-22 | 3天 | 客户回访 | 审批中"));
        tap(detail, "取消申请单");
        tap(Screens.dialog().getWindow().getDecorView(), "确认");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(open(MyInitiatedActivity.class)).contains("李雷提交的「客户回访」 | 已取消"));
    }
}
