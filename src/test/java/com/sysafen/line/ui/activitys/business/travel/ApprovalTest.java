package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B11: the approver sees what waits for approval, passes a travel application and rejects an order. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void passAnApplication() {
        MyApprovalListActivity list = open(MyApprovalListActivity.class);
        View pending = page(list, 0);
        assertTrue(texts(pending).contains("李雷提交的「客户回访」 | 出行人：李雷 | 北京 - 上海 | 2025-12-20 至 2025-12-22"));
        tap(pending, "审批");
        tap(dialog().getWindow().getDecorView(), "通过");
        assertEquals("确定通过该审批？通过后无法撤回。", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        tap(dialog().getWindow().getDecorView(), "确认");
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(pending).contains("客户回访"));

        tap(list, "全部");
        tap(page(list, 1), "李雷提交的「客户回访」");
        TravelApplyDetailActivity detail = next(list, TravelApplyDetailActivity.class);
        assertTrue(texts(detail).contains("审批完成"));
    }

    @Test
    public void rejectAnOrder() {
        TravelApprovalActivity list = open(TravelApprovalActivity.class);
        ViewGroup cards = list.findViewById(R.id.rv_list);
        tap(cards.getChildAt(1), "查看详情");
        OrderAuditDetailActivity detail = next(list, OrderAuditDetailActivity.class);
        assertTrue(texts(detail).contains("订单号: DD20251202001 | ¥1260 | 未出票 待审批"));
        tap(detail, "驳回");
        ((EditText) dialog().findViewById(R.id.et_reject_reason)).setText("超出差标");
        tap(dialog().getWindow().getDecorView(), "确定");
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // the order no longer waits for approval
        assertFalse(texts(open(TravelApprovalActivity.class)).contains("DD20251202001"));
    }
}
