package com.sysafen.line.ui.activitys.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysafen.line.Screens;

import java.util.function.Consumer;

/** What the account jobs' tests do beyond Screens: tap a list row or card by its text, type, pick on a result screen. */
public final class AccountScreens {

    private AccountScreens() {
    }

    /** Taps what shows the text as a finger does: the nearest view around it that takes clicks (a list row, a card). */
    public static void press(Activity activity, String text) {
        press(activity.getWindow().getDecorView(), text);
    }

    public static void press(View root, String text) {
        View view = Screens.find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap at " + text, view);
        view.performClick();
        Screens.idle();
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
        Screens.idle();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The root view of the page (fragment) at this index of the activity's pager. */
    public static View page(FragmentActivity activity, int index) {
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Opens the screen that {@code from} started for a result, lets the user pick there, and hands what it returned
     * back to {@code from}.
     */
    public static <T extends Activity> void pick(Activity from, Class<T> type, Consumer<T> user) {
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        T screen = Screens.next(from, type);
        user.accept(screen);
        assertTrue(type.getSimpleName() + " did not close", screen.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screens.idle();
    }
}
