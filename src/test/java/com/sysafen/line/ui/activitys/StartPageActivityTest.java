package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.idle;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.print;
import static com.sysafen.line.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.fragments.IndexGJFragment;
import com.sysafen.line.ui.fragments.MineFragment;
import com.sysafen.line.ui.fragments.OrderFragment;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start as a user makes it: the launcher shows the privacy dialog; 同意 and 不同意 both lead to MainActivity with
 * its three tabs, and after 不同意 the dialog comes back at the next start.
 * Run with -Dline.print=true to print what the screens show (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    private StartPageActivity start;

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void agreeLeadsToMainWithItsTabs() throws InterruptedException {
        Screens.signIn("13800000001");
        Dialog privacy = launchAndGetPrivacyDialog();
        tap(privacy.getWindow().getDecorView(), "同意");
        MainActivity main = next(start, MainActivity.class);
        idle();
        assertEquals(0, ShadowToast.shownToastCount()); // the analytics library starts whole: no "SDK 初始化失败" toast
        // 首页, the page shown, reads as chosen from the start
        assertEquals(main.getColor(R.color.color_main_blue), ((TextView) main.findViewById(R.id.main_text)).getCurrentTextColor());
        String[] tabs = {"首页", "订单", "我的"};
        Class<?>[] pages = {IndexGJFragment.class, OrderFragment.class, MineFragment.class};
        for (int i = 0; i < 3; i++) {
            tap(main, tabs[i]);
            Fragment page = main.getSupportFragmentManager().getFragments().get(i);
            assertTrue(pages[i].isInstance(page) && page.isAdded());
            print("tab " + (i + 1), page.getView());
        }
        assertTrue(Screens.texts(main).contains("机票 | 国际机票 | 酒店"));
        // the home's banner shows what the backend offers, its picture, and opens its page
        ImageView page = bannerPage(main);
        assertNotNull(page.getDrawable());
        page.performClick();
        assertEquals("https://gateway.example/static/HelpCenter.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        int asked = privacyDialogs();
        StartPageActivity again = open(StartPageActivity.class);
        assertEquals(asked, privacyDialogs());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineLeadsToMainAndAsksAgainNextStart() throws InterruptedException {
        tap(launchAndGetPrivacyDialog().getWindow().getDecorView(), "不同意");
        assertNotNull(bannerPage(next(start, MainActivity.class)).getDrawable()); // the banner's picture, signed out too
        assertNotNull(launchAndGetPrivacyDialog());
    }

    /** The privacy dialog of the permission check, left unanswered, comes back at the next start; 同意 in it is kept. */
    @Test
    public void theCheckedPrivacyDialogAsksAgainUntilAgreed() {
        launchAndGetPrivacyDialog();
        start.permissionSuc();
        int asked = privacyDialogs();
        launchAndGetPrivacyDialog();
        assertEquals(asked + 1, privacyDialogs());
        start.permissionSuc();
        idle();
        tap(dialog().getWindow().getDecorView(), "同意");
        asked = privacyDialogs();
        assertEquals(MainActivity.class.getName(), shadowOf(open(StartPageActivity.class)).getNextStartedActivity().getComponent().getClassName());
        assertEquals(asked, privacyDialogs());
    }

    /** The home banner's one page, once Glide has loaded its picture from the address that the backend gives (if it can). */
    private static ImageView bannerPage(MainActivity main) throws InterruptedException {
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        assertEquals(1, banner.getRealCount());
        ImageView page = (ImageView) ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 100 && page.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return page;
    }

    private static int privacyDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.alert_title);
            if (title != null && "隐私权政策".contentEquals(title.getText())) n++;
        }
        return n;
    }

    private Dialog launchAndGetPrivacyDialog() {
        start = open(StartPageActivity.class);
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals("隐私权政策", ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        print("start page, dialog", dialog.getWindow().getDecorView());
        return dialog;
    }
}
