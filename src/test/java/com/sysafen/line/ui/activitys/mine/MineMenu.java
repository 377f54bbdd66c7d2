package com.sysafen.line.ui.activitys.mine;

import static com.sysafen.line.Screens.find;
import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.MainActivity;

/** The jobs of MineFragment's menu: the signed-in user's 我的 tab, its rows, and results handed back. */
public final class MineMenu {

    private MineMenu() {
    }

    /** Signs in, opens the home screen's 我的 tab and taps the menu entry; returns the screen it opened. */
    public static <T extends Activity> T entry(String title, Class<T> type) {
        Screens.signIn("13800000001");
        return menu(title, type);
    }

    /** Opens the home screen's 我的 tab (of the user signed in) and taps the menu entry; returns the screen it opened. */
    public static <T extends Activity> T menu(String title, Class<T> type) {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.mine_rel);
        tapRow(main.getWindow().getDecorView(), title);
        return next(main, type);
    }

    /** Taps the list row (the child of a RecyclerView) that shows this text. */
    public static void tapRow(View root, String text) {
        View view = find(root, text);
        assertNotNull("no row shows " + text + " in " + Screens.texts(root), view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Taps the view of this id in the list row that shows the text. */
    public static void tapIn(View root, String text, int id) {
        View row = find(root, text);
        assertNotNull("no row shows " + text, row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(id).performClick();
        idle();
    }

    /** Taps the view of this id under root (a dialog's, say). */
    public static void press(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Types the text into the field, as a user does. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Hands the result that child finished with back to parent, which started it for a result. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
