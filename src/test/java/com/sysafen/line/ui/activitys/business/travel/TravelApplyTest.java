package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.common.CitySelectDialog;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B10: travel applications drafted and submitted on the edit screen, seen in the list and by the approver. */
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
        back(edit, list);
        assertTrue(texts(list), texts(list).contains("拜访客户 | 草稿 | " + day(1, "MM月dd日") + " 至 " + day(3, "MM月dd日") + " | 李雷"));
    }

    @Test
    public void submitChecksTheFormAndStartsTheAudit() {
        TravelApplyEditActivity edit = open(TravelApplyEditActivity.class);
        tap(edit, "提交");
        assertEquals("请填写出差事由", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_apply_reason)).setText("拜访客户");
        tap(edit, "提交");
        assertEquals("请选择出行人", ShadowToast.getTextOfLatestToast());

        fill(edit);
        tap(edit, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // the saved application is the one that waits for approval now
        View pending = open(MyApprovalListActivity.class).getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(texts(pending).contains("王星提交的「拜访客户」"));
    }

    /** Fills in the reason, picks 李雷 as traveller, 北京 as both cities and a trip from tomorrow to in three days. */
    private static void fill(TravelApplyEditActivity edit) {
        ((EditText) edit.findViewById(R.id.et_apply_reason)).setText("拜访客户");
        tap(edit, R.id.tv_select_traveler);
        BEmployeeMultiSelectActivity pick = next(edit, BEmployeeMultiSelectActivity.class);
        tap(pick, "李雷");
        tap(pick, R.id.btn_confirm);
        back(pick, edit);
        for (int city : new int[]{R.id.layout_depart_city, R.id.layout_arrive_city}) {
            tap(edit, city);
            tap(shown(edit, CitySelectDialog.class), "北京");
        }
        // the calendar is built on the io scheduler before its dialog shows: let it come after, as on a device
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        tap(edit, R.id.layout_depart_date);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        View dates = shown(edit, DateSelectDialog.class);
        tapRow(dayIn(dates, 1));
        tapRow(dayIn(dates, 3));
        dates.findViewById(R.id.btn_confirm).performClick();
        Screens.idle();
    }

    private static String day(int fromToday, String format) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat(format, Locale.CHINA).format(day.getTime());
    }

    /** The cell of the day so many days from today, in a calendar of months headed "yyyy年MM月". */
    private static View dayIn(View calendar, int fromToday) {
        List<TextView> views = new ArrayList<>();
        textViews(calendar, views);
        boolean inMonth = false;
        for (TextView view : views) {
            inMonth |= day(fromToday, "yyyy年MM月").contentEquals(view.getText());
            if (inMonth && String.valueOf(Integer.parseInt(day(fromToday, "dd"))).contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no day " + day(fromToday, "yyyy-MM-dd"));
    }

    private static void textViews(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** What the dialog of this type that the screen shows holds. */
    private static View shown(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Hands the result that a screen finished with to the screen that started it. */
    private static void back(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Screens.idle();
    }

    /** Taps the row of a list (the nearest ancestor that listens for taps) that holds this view. */
    private static void tapRow(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Screens.idle();
    }
}
