package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.day;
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
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.common.CitySelectDialog;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B10: travel applications drafted and submitted on the edit screen, seen in the lists and passed by their approver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TravelApplyTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void draftShowsInTheList() {
        TravelApplyActivity list = open(TravelApplyActivity.class);
        tap(list, "⊕ 新增出差申请单");
        TravelApplyEditActivity edit = next(list, TravelApplyEditActivity.class);
        fill(edit);
        tap(edit, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        back(list, edit);
        // the admin's own applications that are not finished: the draft, and none of the staff's
        assertTrue(texts(list), texts(list).matches(".*草稿 \\| 单号 SQ\\d+ \\| 拜访客户 \\| 李雷 \\| " + DateUtils.getFormatToday("MM月dd日", 1) + " 至 " + DateUtils.getFormatToday("MM月dd日", 3) + " \\| .*"));
        assertFalse(texts(list), texts(list).contains("客户回访"));
        tap(list, R.id.layout_tab_finish);
        assertFalse(texts(list), texts(list).contains("拜访客户"));
    }

    @Test
    public void submitChecksTheFormAndGoesToTheApprover() {
        // the company's rule: 王星 approves the applications
        Map<String, Object> node = new HashMap<>();
        node.put("nodeIndex", 1);
        node.put("auditorType", 3);
        node.put("fixedUserIds", "9001");
        node.put("fixedUserNames", "王星");
        NetManager.getBNet().saveTravelAuditRule(Collections.singletonMap("applyNodeList", Collections.singletonList(node))).blockingFirst();
        Company.signIn(Company.STAFF);
        TravelApplyEditActivity edit = open(TravelApplyEditActivity.class);
        tap(edit, "提交");
        assertEquals("请填写出差事由", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_apply_reason)).setText("拜访客户");
        tap(edit, "提交");
        assertEquals("请选择出行人", ShadowToast.getTextOfLatestToast());

        fill(edit);
        tap(edit, "提交");
        tap(dialog(edit, CommonCustomViewDialogV2.class), "提交审批");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // it waits on its approver, not on its applicant
        assertFalse(texts(page(open(MyApprovalListActivity.class), 0)).contains("拜访客户"));

        Company.signIn(Company.ADMIN);
        View pending = page(open(MyApprovalListActivity.class), 0);
        Screens.tapRow(pending, "李雷提交的「拜访客户」", R.id.btn_approval);
        tap(Screens.dialog().getWindow().getDecorView(), "通过");
        tap(Screens.dialog().getWindow().getDecorView(), "确认");
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());

        // the applicant finds it finished, with its number, department and trip
        Company.signIn(Company.STAFF);
        TravelApplyActivity list = open(TravelApplyActivity.class);
        tap(list, R.id.layout_tab_finish);
        Screens.tapRow(list.getWindow().getDecorView(), "拜访客户");
        TravelApplyDetailActivity detail = next(list, TravelApplyDetailActivity.class);
        assertTrue(texts(detail), texts(detail).matches(".*出差单号 SQ\\d+ \\| 申请人部门 研发部 \\| " + day(1) + " 至 " + day(3) + " \\| 3天 \\| 拜访客户 \\| 审批完成.*"));
    }

    /** Fills in the reason, picks 李雷 as traveller, 北京 as both cities and a trip from tomorrow to in three days. */
    private static void fill(TravelApplyEditActivity edit) {
        ((EditText) edit.findViewById(R.id.et_apply_reason)).setText("拜访客户");
        tap(edit, R.id.tv_select_traveler);
        BEmployeeMultiSelectActivity pick = next(edit, BEmployeeMultiSelectActivity.class);
        tap(pick, "李雷");
        tap(pick, R.id.btn_confirm);
        back(edit, pick);
        for (String city : new String[]{"出发城市", "目的城市"}) {
            tap(edit, city);
            tap(dialog(edit, CitySelectDialog.class), "北京");
        }
        // the calendar is built on the io scheduler before its dialog shows: let it come after, as on a device
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        tap(edit, R.id.layout_depart_date);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        View dates = dialog(edit, DateSelectDialog.class);
        tapRow(dayIn(dates, 1));
        tapRow(dayIn(dates, 3));
        tap(dates, R.id.btn_confirm);
    }

    /** The cell of the day so many days from today, in a calendar of months headed "yyyy年MM月". */
    private static View dayIn(View calendar, int fromToday) {
        List<TextView> views = new ArrayList<>();
        textViews(calendar, views);
        boolean inMonth = false;
        for (TextView view : views) {
            inMonth |= DateUtils.getFormatToday("yyyy年MM月", fromToday).contentEquals(view.getText());
            if (inMonth && String.valueOf(Integer.parseInt(DateUtils.getFormatToday("dd", fromToday))).contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no day " + day(fromToday));
    }

    private static void textViews(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the row of a list (the nearest ancestor that listens for taps) that holds this view. */
    private static void tapRow(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Screens.idle();
    }
}
