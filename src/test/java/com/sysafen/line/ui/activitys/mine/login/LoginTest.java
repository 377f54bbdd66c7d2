/*
 * Robolectric tests for the log-in screens: the one-tap page, which hands over to the phone page,
 * the phone page with its picture code then SMS code, the password page, the business log-in, and
 * the refusals. Backend.codeFor gives the expected codes: its key is "image:" plus the phone for
 * the picture code and the phone alone for the SMS code. Most tests set IS_UPDATE_PRIVACY_SHOW
 * first; the password test does not, and it has to agree in a dialog when logging in. Log-in state
 * is read from the App instance.
 */
package com.sysafen.line.ui.activitys.mine.login;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.enterImageCode;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapLink;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.UpdatePwdActivity;
import com.sysafen.line.utils.SPUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * C1 log in. The one-tap page falls back (no carrier gateway here) to the phone page, which asks for the picture
 * code and then the SMS code; the password page; and what they refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** A seeded user: 张三, password abc1234. */
    private static final String PHONE = "13788880000";

    /**
     * The application object, used for log-in state and preferences.
     */
    private App app;

    @Before
    public void setUp() {
        Screens.backend();
        app = (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void smsLoginFromMineHeader() {
        // With this flag set, logging in shows no 同意 dialog, unlike the password test that leaves
        // the flag unset.
        SPUtils.putBoolean(app, "IS_UPDATE_PRIVACY_SHOW", true);
        MainActivity main = open(MainActivity.class);
        // Switches to the 我的 tab, whose header offers 请登录 to a signed-out user.
        tap(main, R.id.mine_rel);
        tap(main, "请登录");
        LoginActivity oneTap = next(main, LoginActivity.class);
        LoginVerifyActivity phonePage = next(oneTap, LoginVerifyActivity.class);
        // The one-tap page starts the phone page and finishes itself, so back from the phone page
        // does not return to it.
        assertTrue(oneTap.isFinishing());

        type(phonePage, R.id.et_phone, PHONE);
        tap(phonePage, R.id.rb_agree);
        tap(phonePage, "获取验证码");
        // Asking for the SMS code first shows a dialog that must hold a picture code image.
        assertNotNull(((ImageView) dialog(phonePage).findViewById(R.id.iv_verify_code)).getDrawable());
        enterImageCode(phonePage, Backend.codeFor("image:" + PHONE));
        LoginVerifyCodeActivity codePage = next(phonePage, LoginVerifyCodeActivity.class);
        assertEquals("已发送验证码到 +86 " + PHONE, text(codePage, R.id.tv_mobile));

        type(codePage, R.id.et_number, Backend.codeFor(PHONE));
        // Typing the full code logs in without a button tap and finishes both the code page and
        // the phone page.
        assertTrue(app.isLogin() && codePage.isFinishing() && phonePage.isFinishing());
        // Page 2 of the main screen is the 我的 page, whose name field shows the seeded user after
        // log-in.
        assertEquals("张三", text(page(main, 2), R.id.tv_name));
    }

    /** Back from the code page, asking again shows the picture code again. */
    @Test
    public void theCodeCanBeAskedForAgainAfterComingBack() {
        SPUtils.putBoolean(app, "IS_UPDATE_PRIVACY_SHOW", true);
        LoginVerifyActivity phonePage = open(LoginVerifyActivity.class);
        type(phonePage, R.id.et_phone, PHONE);
        tap(phonePage, R.id.rb_agree);
        tap(phonePage, "获取验证码");
        enterImageCode(phonePage, Backend.codeFor("image:" + PHONE));
        // Finishing the code page goes back to the phone page, where a second request must show
        // the picture code again.
        next(phonePage, LoginVerifyCodeActivity.class).finish();
        tap(phonePage, "获取验证码");
        enterImageCode(phonePage, Backend.codeFor("image:" + PHONE));
        next(phonePage, LoginVerifyCodeActivity.class);
    }

    /** On the code page, each resend after its countdown shows the picture code again. */
    @Test
    public void theCodeCanBeResentTwice() {
        SPUtils.putBoolean(app, "IS_UPDATE_PRIVACY_SHOW", true);
        LoginVerifyActivity phonePage = open(LoginVerifyActivity.class);
        type(phonePage, R.id.et_phone, PHONE);
        tap(phonePage, R.id.rb_agree);
        tap(phonePage, "获取验证码");
        enterImageCode(phonePage, Backend.codeFor("image:" + PHONE));
        LoginVerifyCodeActivity codePage = next(phonePage, LoginVerifyCodeActivity.class);
        for (int i = 0; i < 2; i++) {
            // Sixty seconds of main-looper time runs the countdown out, so 重新发送 can be tapped; the
            // loop does this twice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            tap(codePage, "重新发送");
            enterImageCode(codePage, Backend.codeFor("image:" + PHONE));
        }
        type(codePage, R.id.et_number, Backend.codeFor(PHONE));
        assertTrue(app.isLogin());
    }

    @Test
    public void passwordLoginAfterThePrivacyDialog() {
        // The privacy flag is not set here, so the 同意 dialog appears at log-in.
        LoginVerifyActivity phonePage = open(LoginVerifyActivity.class);
        // each agreement link opens its own page
        tapLink(phonePage.findViewById(R.id.tv_proxy), "用户和服务协议");
        assertEquals("用户协议", text(next(phonePage, AboutActKt.class), R.id.title_bar_value));
        tapLink(phonePage.findViewById(R.id.tv_proxy), "隐私策略");
        assertEquals("隐私政策", text(next(phonePage, AboutActKt.class), R.id.title_bar_value));
        tap(phonePage, "密码登录");
        LoginPasswordActivity passwordPage = next(phonePage, LoginPasswordActivity.class);
        // each agreement link opens its own page
        tapLink(passwordPage.findViewById(R.id.tv_proxy), "用户和服务协议");
        assertEquals("用户协议", text(next(passwordPage, AboutActKt.class), R.id.title_bar_value));
        tapLink(passwordPage.findViewById(R.id.tv_proxy), "隐私策略");
        assertEquals("隐私政策", text(next(passwordPage, AboutActKt.class), R.id.title_bar_value));
        tap(passwordPage, "忘记密码");
        next(passwordPage, UpdatePwdActivity.class);

        type(passwordPage, R.id.et_phone, PHONE);
        type(passwordPage, R.id.et_password, "abc1234");
        tap(passwordPage, R.id.rb_agree);
        tap(passwordPage, "登录");
        // Agreeing in the privacy dialog completes the password log-in and opens the main screen.
        tap(dialog().getWindow().getDecorView(), "同意");
        next(passwordPage, MainActivity.class);
        assertTrue(app.isLogin() && passwordPage.isFinishing());
        assertEquals(PHONE, app.getUserInfo().getPhone());
    }

    @Test
    public void businessLoginAlsoGetsThePersonalToken() {
        SPUtils.putBoolean(app, "IS_UPDATE_PRIVACY_SHOW", true);
        // The "type" extra set to true starts the business log-in, and after it both the business
        // and the personal log-in states are set.
        LoginActivity oneTap = open(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("type", true));
        LoginVerifyActivity phonePage = next(oneTap, LoginVerifyActivity.class);
        type(phonePage, R.id.et_phone, PHONE);
        tap(phonePage, R.id.rb_agree);
        tap(phonePage, "获取验证码");
        enterImageCode(phonePage, Backend.codeFor("image:" + PHONE));
        LoginVerifyCodeActivity codePage = next(phonePage, LoginVerifyCodeActivity.class);
        type(codePage, R.id.et_number, Backend.codeFor(PHONE));
        assertTrue(app.isLoginForB() && app.isLogin());
        assertEquals(PHONE, app.getUserInfo().getPhone());
    }

    @Test
    public void badPasswordsAndCodesAreRefused() {
        SPUtils.putBoolean(app, "IS_UPDATE_PRIVACY_SHOW", true);
        LoginPasswordActivity passwordPage = open(LoginPasswordActivity.class);
        type(passwordPage, R.id.et_phone, PHONE);
        // The agreement box is still unticked, so the length check on a five-character password
        // comes before any agreement check.
        type(passwordPage, R.id.et_password, "abc12");
        tap(passwordPage, "登录");
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        type(passwordPage, R.id.et_password, "abc12345");
        tap(passwordPage, R.id.rb_agree);
        tap(passwordPage, "登录");
        // A six-or-more-character password that does not match the seeded one is refused by the
        // server.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

        LoginVerifyActivity phonePage = open(LoginVerifyActivity.class);
        type(phonePage, R.id.et_phone, PHONE);
        tap(phonePage, R.id.rb_agree);
        tap(phonePage, "获取验证码");
        enterImageCode(phonePage, "x");
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        enterImageCode(phonePage, Backend.codeFor("image:" + PHONE));
        LoginVerifyCodeActivity codePage = next(phonePage, LoginVerifyCodeActivity.class);
        // Picks a code that cannot be the real one: 111111 if the real one is 000000, otherwise
        // 000000.
        type(codePage, R.id.et_number, "000000".equals(Backend.codeFor(PHONE)) ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the user logged out and leaves the code page open for another try.
        assertFalse(app.isLogin() || codePage.isFinishing());
    }
}
