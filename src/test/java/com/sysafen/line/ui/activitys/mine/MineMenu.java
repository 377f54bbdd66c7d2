package com.sysafen.line.ui.activitys.mine;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.fragments.MineFragment;

/** The jobs of MineFragment's menu: the signed-in user's 我的 tab and its rows. */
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
        // the other tabs show words of the menu too (an order's 开发票): the entry is the 我的 tab's
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MineFragment) tapRow(page.getView(), title);
        }
        return next(main, type);
    }
}
