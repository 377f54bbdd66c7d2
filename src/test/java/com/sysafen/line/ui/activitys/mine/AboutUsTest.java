/*
 * Drives the Mine tab's about and help entries through Robolectric. Each test opens the home
 * screen, switches to the Mine tab and taps an entry by its words, then goes on with the screen
 * that tap started. It checks that screen's title, the URL its WebView last loaded, a toast, or
 * the dial intent the service dialog starts. The loaded helper is the one place that reads a
 * page's URL.
 */
package com.sysafen.line.ui.activitys.mine;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.ValueUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C23 about, help and customer service from the Mine tab: 关于我们, its pages, 使用说明 and 客服中心. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void aboutUsAndItsAgreement() {
        MainActivity main = open(MainActivity.class);
        // Switching to the Mine tab first puts its rows on screen for the tap by words that
        // follows.
        tap(main, R.id.mine_rel);
        tap(main, "关于我们");
        AboutUsActivity about = next(main, AboutUsActivity.class);
        assertTrue(texts(about).startsWith("示例商旅 | V") && texts(about).endsWith("关于我们"));
        tap(about, "检查更新");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        tap(about, "用户协议");
        AboutActKt page = next(about, AboutActKt.class);
        assertEquals("用户协议", text(page, R.id.title_bar_value));
        // The agreement page is compared against the URL the app's own helper gives, so a changed
        // address does not break the test.
        assertEquals(ValueUtils.getUserProxyUrl(), loaded(page));
        tap(about, "ICP备案查询");
        assertEquals("https://beian.miit.gov.cn", loaded(next(about, AboutActKt.class)));
    }

    @Test
    public void helpPagesAndTheServiceHotline() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.mine_rel);
        tap(main, "使用说明");
        AboutActKt rules = next(main, AboutActKt.class);
        assertEquals("机票报销凭证说明", text(rules, R.id.title_bar_value));
        assertEquals("https://gateway.example/invoice/rule.html", loaded(rules));

        // With ABOUT_TYPE 999, the title and URL come from the intent extras, as the next two
        // asserts check; the page is opened directly, with no tap.
        Intent banner = new Intent(RuntimeEnvironment.getApplication(), AboutActKt.class).putExtra("ABOUT_TYPE", 999)
                .putExtra("title", "春运出行指南").putExtra("url", "https://gateway.example/activity/spring.html");
        AboutActKt link = open(AboutActKt.class, banner);
        assertEquals("春运出行指南", text(link, R.id.title_bar_value));
        assertEquals("https://gateway.example/activity/spring.html", loaded(link));

        tap(main, "客服中心");
        // The hotline shows in the dialog's rows; tapping 电话客服 must hand the number to the dialer
        // rather than call it, so the test reads the next started intent's ACTION_DIAL action and
        // tel: data.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("电话客服 | 4000000000"));
        tap(dialog().getWindow().getDecorView(), "电话客服");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /**
     * Reads the URL from the Robolectric shadow of the page's web_view, which records loadUrl
     * calls without fetching anything.
     */
    private static String loaded(AboutActKt page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
