/*
 * Walks the account settings. One test changes the password from the 我的 tab, checks no request
 * carried it in its URL, then follows the re-login intent. Another cancels the account, proves the
 * old token and password no longer work, signs in again, logs out, and opens the business variant.
 * passwordLogin checks credentials against the backend without a screen, returning only the
 * response code.
 */
package com.sysafen.line.ui.activitys.mine.setting;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.kotlin_.UpdatePwdActKt;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.SignOutActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.Base64Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C21 settings: change the password (then log in again), cancel the account, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /** A seeded user: 张三, password abc1234. */
    private static final String PHONE = "13788880000";

    private App app;

    @Before
    public void setUp() {
        Screens.backend();
        // The application is kept to read and set login state and the token.
        app = (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void changeThePasswordFromTheMineTab() throws Exception {
        Screens.signIn(PHONE);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.mine_rel);
        tap(main, "账号设置");
        SettingActivity setting = next(main, SettingActivity.class);
        tap(setting, R.id.rl_modify);
        UpdatePwdActKt form = next(setting, UpdatePwdActKt.class);
        type(form, R.id.old_pwd_value, "abc1234");
        type(form, R.id.new_pwd_value, "new5678");
        type(form, R.id.sure_new_pwd_value, "new5678");
        tap(form, R.id.sure_value);
        // takeRequest with a zero timeout returns null when none is queued, so the loop drains
        // every request recorded so far and checks each path.
        for (RecordedRequest sent; (sent = Backend.start().takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            assertFalse("no password in the URL", sent.getPath().contains("new5678"));
        }

        Intent relogin = shadowOf(form).getNextStartedActivity();
        // The form finishes after starting an intent whose TYPE extra is 304, which MainActivity
        // then turns into the login screen.
        assertEquals(304, relogin.getIntExtra("TYPE", -1));
        assertTrue(form.isFinishing());
        main.onNewIntent(relogin); // MainActivity is singleTask: the system hands it the intent
        next(main, LoginActivity.class);
        assertFalse(app.isLogin());
        // The backend now accepts the new password (200) and refuses the old one (400).
        assertEquals(200, passwordLogin("new5678"));
        assertEquals(400, passwordLogin("abc1234"));
    }

    @Test
    public void cancelTheAccountAndLogOut() {
        Screens.signIn(PHONE);
        // The token is kept so it can be put back after the account is cancelled.
        String token = app.getToken();
        SettingActivity setting = open(SettingActivity.class);
        tap(setting, R.id.rl_sign_out);
        SignOutActivity cancel = next(setting, SignOutActivity.class);
        View title = cancel.findViewById(R.id.title_bar_value);
        // The title's midpoint must fall within one pixel of half its parent's width, e.g. 540 for
        // a parent 1080 wide.
        assertEquals("the title is centred", ((View) title.getParent()).getWidth() / 2f, (title.getLeft() + title.getRight()) / 2f, 1);
        tap(cancel, R.id.btn_submit);
        tap(dialog().getWindow().getDecorView(), "确认");
        assertEquals("申请注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(app.isLogin());
        assertTrue(cancel.isFinishing() && setting.isFinishing());
        UserInfo old = new UserInfo();
        old.setToken(token);
        // Putting the old token back makes the next request carry it.
        app.setUserInfo(old);
        // The server answers 401 to the old token: the session ended with the account.
        assertEquals(401, NetManager.getNet().requestMine(new HashMap<>()).blockingFirst().getCode());
        assertEquals("the account is closed", 400, passwordLogin("abc1234"));

        // Signing in again with the same phone gives a new account, which has no name.
        Screens.signIn(PHONE);
        assertNull("a new account", NetManager.getNet().requestMine(new HashMap<>()).blockingFirst().getData().getName());
        setting = open(SettingActivity.class);
        tap(setting, "退出登录");
        // Logging out asks first; after 退出 the user is signed out and settings closes.
        tap(dialog().getWindow().getDecorView(), "退出");
        assertFalse(app.isLogin());
        assertTrue(setting.isFinishing());

        // With isBusiness the password change and account cancellation rows are hidden.
        Intent business = new Intent(app, SettingActivity.class).putExtra("isBusiness", true);
        setting = open(SettingActivity.class, business);
        assertEquals(View.GONE, setting.findViewById(R.id.rl_modify).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.rl_sign_out).getVisibility());
    }

    private static int passwordLogin(String password) {
        Map<String, Object> params = new HashMap<>();
        // Both phone and password are sent encoded with Base64Utils.encodeBasic.
        params.put("phone", Base64Utils.encodeBasic(PHONE));
        params.put("password", Base64Utils.encodeBasic(password));
        return NetManager.getNet().requestLogin(params).blockingFirst().getCode();
    }
}
