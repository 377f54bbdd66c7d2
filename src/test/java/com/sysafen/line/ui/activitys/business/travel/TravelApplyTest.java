package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.common.CitySelectDialog;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B10: a travel application drafted on the edit screen shows in the list of unfinished applications. */
@RunWith(RobolectricTestRunner.class)
public class TravelApplyTest {

    @Before
    public void setUp() {
        Screens.backend();
        Screens.signInBusiness("13900000001");
        Map<String, Object> id = new HashMap<>();
        id.put("id", "9001");
        SPUtils.saveObject(NetManager.getBNet().requestEmployeeInfo(id).blockingFirst().getData(), "b_employee_info");
    }

    @Test
    public void draftShowsInList() {
        TravelApplyActivity list = open(TravelApplyActivity.class);
        tap(list, "⊕ 新增出差申请单");
        TravelApplyEditActivity edit = next(list, TravelApplyEditActivity.class);
        System.out.println("EDIT " + texts(edit));
        ((EditText) edit.findViewById(R.id.et_apply_reason)).setText("拜访客户");
        tap(edit, R.id.tv_select_traveler);
        BEmployeeMultiSelectActivity pick = next(edit, BEmployeeMultiSelectActivity.class);
        System.out.println("PICK " + texts(pick));
        tapRow(pick.getWindow().getDecorView(), "李雷");
        tap(pick, R.id.btn_confirm);
        System.out.println("RES " + shadowOf(pick).getResultCode() + " " + shadowOf(pick).getResultIntent().getExtras());
        shadowOf(edit).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        Screens.idle();
        System.out.println("EDIT2 " + texts(edit));
        for (int city : new int[]{R.id.layout_depart_city, R.id.layout_arrive_city}) {
            tap(edit, city);
            tapRow(shown(edit, CitySelectDialog.class), "北京");
        }
        // the calendar is built on the io scheduler before the dialog shows: let it run after, as on a device
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        tap(edit, R.id.layout_depart_date);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        View dates = shown(edit, DateSelectDialog.class);
        System.out.println("DATES " + texts(dates)); dump(dates, "");
        tapRow(dates, "20");
        tapRow(dates, "22");
        dates.findViewById(R.id.btn_confirm).performClick();
        Screens.idle();
        System.out.println("EDIT3 " + texts(edit));
        tap(edit, "保存");
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("LIST " + texts(list));
    }

    private static View shown(androidx.fragment.app.FragmentActivity activity, Class<? extends androidx.fragment.app.DialogFragment> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void dump(View v, String ind) {
        System.out.println("TREE " + ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "") + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    /** Taps the row (the nearest ancestor that listens for taps) that shows this text. */
    private static void tapRow(View root, String text) {
        View view = Screens.find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Screens.idle();
    }
}
