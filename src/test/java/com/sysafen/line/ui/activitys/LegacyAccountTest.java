/*
 * Runs the member-login screen, its register form and the password login reached after
 * registering; also the about pages and the feedback form. Registration and login share one phone
 * number. Account state is read back through NetManager and through App.isLogin. Tests that need a
 * session get it from a UI login or from Screens.signIn, and run after Screens.backend(). One test
 * destroys screens while replies are still queued on the main looper. It catches anything thrown
 * there with the thread's uncaught-exception handler.
 */
package com.sysafen.line.ui.activitys;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapLink;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginPasswordActivity;
import com.sysafen.line.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * C28's legacy account screens, which nothing starts any more: the member login (VerifyLoginActivity) and its
 * register form, then the password login it leads to; the legacy about page and feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountTest {

    /**
     * The same number registers, logs in, and hits the already-registered check once signIn has
     * used it.
     */
    private static final String PHONE = "13300133000";

    private App app;

    @Before
    public void setUp() {
        Screens.backend();
        // The application is kept to check isLogin and to write SPUtils flags.
        app = (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void registerThenLogInWithThePassword() {
        VerifyLoginActivity login = open(VerifyLoginActivity.class);
        tap(login, "注册");
        RegisterActivity register = next(login, RegisterActivity.class);
        // each agreement link opens its own page
        tapLink(register.findViewById(R.id.proxy_value), "用户和服务协议");
        assertEquals("用户协议", text(next(register, AboutActKt.class), R.id.title_bar_value));
        tapLink(register.findViewById(R.id.proxy_value), "隐私策略");
        assertEquals("隐私政策", text(next(register, AboutActKt.class), R.id.title_bar_value));
        // Tapping the agreement text outside its links opens a dialog, and 同意 accepts it.
        tap(register, R.id.proxy_value);
        tap(dialog().getWindow().getDecorView(), "同意");
        fill(register);
        // With 企业单位 picked the bank row is gone, so no bank is needed. With 公务单位, in the refusal
        // test, the missing bank is refused.
        tap(register, "企业单位");
        assertEquals(View.GONE, register.findViewById(R.id.bank_rel).getVisibility());
        // The province picker is confirmed with its starting choice, which sets the city to 合肥市.
        tap(register, R.id.province_value_rel);
        tap(dialog().getWindow().getDecorView(), "确定");
        assertEquals("合肥市", text(register, R.id.city_value));
        tap(register, "提交");

        // A successful submit opens the password login and finishes both the register form and the
        // member login.
        LoginPasswordActivity passwordPage = next(register, LoginPasswordActivity.class);
        assertTrue(register.isFinishing() && login.isFinishing());
        // The stored flag IS_UPDATE_PRIVACY_SHOW is set to true before the password login runs.
        SPUtils.putBoolean(app, "IS_UPDATE_PRIVACY_SHOW", true);
        type(passwordPage, R.id.et_phone, PHONE);
        type(passwordPage, R.id.et_password, "reg1234");
        tap(passwordPage, R.id.rb_agree);
        tap(passwordPage, "登录");
        next(passwordPage, MainActivity.class);
        // The profile read with the new session must hold the name, city and ID number that the
        // form sent.
        PersonDetEntity me = NetManager.getNet().requestMine(new HashMap<>()).blockingFirst().getData();
        assertEquals("孙七", me.getName());
        assertEquals("合肥市", me.getCity());
        assertEquals("110101199003070035", me.getIdcard());
    }

    @Test
    public void theRegisterFormRefusesWhatItMust() {
        VerifyLoginActivity login = open(VerifyLoginActivity.class);
        tap(login, "注册");
        RegisterActivity register = next(login, RegisterActivity.class);
        tap(register, "提交");
        // With nothing done, the first refusal is the missing agreement.
        assertEquals("请查看并确认同意", ShadowToast.getTextOfLatestToast());
        tap(register, R.id.agree_rgt);
        fill(register);
        // A password with Chinese characters is refused with the rule on allowed characters.
        type(register, R.id.set_pwd_value, "密码1234");
        tap(register, "提交");
        assertEquals("密码由大小写字母、数字、符号组成", ShadowToast.getTextOfLatestToast());
        type(register, R.id.set_pwd_value, "reg1234");
        tap(register, "公务单位");
        tap(register, "提交");
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());

        // After signIn uses PHONE, the backend knows the number, so the next submit is refused as
        // already registered.
        Screens.signIn(PHONE);
        tap(register, "企业单位");
        // The city is typed here because this test never opens the province picker.
        type(register, R.id.city_value, "合肥市");
        tap(register, "提交");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the form open.
        assertFalse(register.isFinishing());
    }

    /** Closed before a reply comes (the code's, the login's), the member login screen takes it without a crash. */
    @Test
    public void repliesAfterTheScreenClosesAreTaken() {
        // on a device a crash on the main thread ends the app: here the thread's handler takes it
        List<Throwable> crashes = new ArrayList<>();
        // Whatever is thrown on this thread goes into crashes. The finally block sets the handler
        // back to null so later tests run without it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The first screen asks for a code and is destroyed before idle runs. Its reply then
            // reaches a destroyed activity.
            ActivityController<VerifyLoginActivity> left = Robolectric.buildActivity(VerifyLoginActivity.class).setup();
            type(left.get(), R.id.phone_value, PHONE);
            left.get().findViewById(R.id.verift_code_btn_value).performClick(); // its reply waits on the main looper
            left.pause().stop().destroy();
            // Idle runs the queued replies for the screen that is already gone.
            Screens.idle();

            // The second screen does a full login and is also destroyed before its login reply
            // runs.
            ActivityController<VerifyLoginActivity> screen = Robolectric.buildActivity(VerifyLoginActivity.class).setup();
            VerifyLoginActivity login = screen.get();
            type(login, R.id.phone_value, PHONE);
            tap(login, "获取验证码");
            type(login, R.id.verify_code_value, Backend.codeFor(PHONE));
            tap(login, R.id.agree_rgt);
            login.findViewById(R.id.login_btn_value).performClick();
            screen.pause().stop().destroy();
            Screens.idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // the login still signs the user in
        assertTrue(crashes.toString(), crashes.isEmpty() && app.isLogin());
    }

    @Test
    public void smsLoginAboutPagesAndFeedback() {
        VerifyLoginActivity login = open(VerifyLoginActivity.class);
        type(login, R.id.phone_value, PHONE);
        tap(login, "获取验证码");
        assertEquals("获取成功", ShadowToast.getTextOfLatestToast());
        // Once a code is sent, the code button is disabled.
        assertFalse(login.findViewById(R.id.verift_code_btn_value).isEnabled());
        type(login, R.id.verify_code_value, Backend.codeFor(PHONE));
        tap(login, "登录");
        // Without the agreement ticked, 登录 opens a dialog, and 同意并登录 both agrees and logs in.
        tap(dialog().getWindow().getDecorView(), "同意并登录");
        next(login, MainActivity.class);
        assertTrue(app.isLogin() && login.isFinishing());

        // Each row holds the ABOUT_TYPE extra, the title expected for it and the file name the web
        // view must load; type 3 is listed before 2.
        String[][] pages = {{"1", "关于我们", "AboutUs.html"}, {"3", "隐私政策", "PrivacyPolicy_V2.html"},
                {"2", "使用说明", "InvoiceNotice.html"}};
        for (String[] p : pages) {
            Intent intent = new Intent(app, AboutMeActivity.class).putExtra("ABOUT_TYPE", Integer.parseInt(p[0]));
            AboutMeActivity about = open(AboutMeActivity.class, intent);
            assertEquals(p[1], text(about, R.id.title_bar_value));
            // Only the end of the URL is compared, so the test does not depend on where the pages
            // are served from.
            assertTrue(shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith(p[2]));
        }

        FeedBackActivity feedback = open(FeedBackActivity.class);
        type(feedback, R.id.feed_value, "改签入口不好找");
        tap(feedback, "提交");
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * fill leaves out the agreement and the unit type; each test sets those itself.
     */
    private static void fill(RegisterActivity register) {
        type(register, R.id.unit_name_value, "示例科技有限公司");
        type(register, R.id.set_pwd_value, "reg1234");
        type(register, R.id.phone_value, PHONE);
        type(register, R.id.name_value, "孙七");
        type(register, R.id.id_number_value, "110101199003070035");
    }
}
