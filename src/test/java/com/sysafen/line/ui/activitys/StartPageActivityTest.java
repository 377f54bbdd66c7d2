package com.sysafen.line.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sysafen.line.R;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.ui.fragments.IndexGJFragment;
import com.sysafen.line.ui.fragments.MineFragment;
import com.sysafen.line.ui.fragments.OrderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start as a user makes it: the launcher shows the privacy dialog; 同意 and 不同意 both lead to MainActivity with
 * its three tabs, and after 不同意 the dialog comes back at the next start.
 * Run with -Dline.print=true to print what the screens show (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    private StartPageActivity start;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void agreeLeadsToMainWithItsTabs() {
        Dialog dialog = launchAndGetPrivacyDialog();
        click(dialog, "同意");
        MainActivity main = startNext(MainActivity.class);
        for (int i = 0; i < 3; i++) {
            main.findViewById(new int[]{R.id.main_rel, R.id.order_rel, R.id.mine_rel}[i]).performClick();
            idle();
            Fragment page = main.getSupportFragmentManager().getFragments().get(i);
            assertTrue(page.isAdded());
            assertTrue(new Class[]{IndexGJFragment.class, OrderFragment.class, MineFragment.class}[i].isInstance(page));
            print("tab " + (i + 1), page.getView());
        }
        assertTrue(ShadowDialog.getLatestDialog() == dialog || !dialog.isShowing());
        launchAndAssertNoDialog();
    }

    @Test
    public void declineLeadsToMainAndAsksAgainNextStart() {
        click(launchAndGetPrivacyDialog(), "不同意");
        assertNotNull(startNext(MainActivity.class));
        assertNotNull(launchAndGetPrivacyDialog());
    }

    private Dialog launchAndGetPrivacyDialog() {
        start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("隐私权政策", ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        print("start page, dialog", dialog.getWindow().getDecorView());
        return dialog;
    }

    private void launchAndAssertNoDialog() {
        Dialog before = ShadowDialog.getLatestDialog();
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    private <T extends android.app.Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    private static void click(Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, button);
        button.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String screen, View root) {
        if (!Boolean.getBoolean("line.print")) return;
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            texts.add(text.length() > 40 ? text.substring(0, 40) + "…" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
