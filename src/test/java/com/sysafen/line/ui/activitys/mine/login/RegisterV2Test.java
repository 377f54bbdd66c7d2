/*
 * Robolectric tests for the personal registration screen: one test checks both agreement links,
 * requests the SMS code, registers with Backend.codeFor(PHONE), agrees to the privacy dialog, then
 * reads the new account back through requestMine. The other test checks the refusals in order: no
 * phone, then no code, then a wrong code. The backend is reset before each test.
 */
package com.sysafen.line.ui.activitys.mine.login;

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

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C2 register a personal account with the phone and its SMS code (the one-tap page's 注册 opens this screen). */
@RunWith(RobolectricTestRunner.class)
public class RegisterV2Test {

    /**
     * A phone number that no seeded account holds, so registering with it creates an account.
     */
    private static final String PHONE = "13600136000";

    private App app;

    @Before
    public void setUp() {
        Screens.backend();
        app = (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void registerWithTheSmsCode() {
        RegisterV2Activity register = open(RegisterV2Activity.class);
        // each agreement link opens its own page
        tapLink(register.findViewById(R.id.tv_proxy), "用户和服务协议");
        assertEquals("用户协议", text(next(register, AboutActKt.class), R.id.title_bar_value));
        tapLink(register.findViewById(R.id.tv_proxy), "隐私策略");
        assertEquals("隐私政策", text(next(register, AboutActKt.class), R.id.title_bar_value));
        type(register, R.id.et_phone, PHONE);
        tap(register, "获取验证码");
        // After the request the code button is disabled, which keeps it from sending again during
        // its countdown.
        assertFalse(register.findViewById(R.id.tv_verify).isEnabled());
        // The SMS code field on this screen has the id et_password.
        type(register, R.id.et_password, Backend.codeFor(PHONE));
        tap(register, "注册");
        tap(dialog().getWindow().getDecorView(), "同意");

        assertTrue(app.isLogin() && register.isFinishing());
        PersonDetEntity me = NetManager.getNet().requestMine(new HashMap<>()).blockingFirst().getData();
        assertEquals(PHONE, me.getPhone());
        // An account made by registering is flagged as a new guest.
        assertTrue(me.isNewGuest());
    }

    @Test
    public void missingOrWrongInputIsRefused() {
        RegisterV2Activity register = open(RegisterV2Activity.class);
        tap(register, "获取验证码");
        // The phone number is checked before any code is requested.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, PHONE);
        tap(register, "注册");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        tap(register, "获取验证码");
        // Picks a code that cannot be the real one: 111111 if the real one is 000000, otherwise
        // 000000.
        type(register, R.id.et_password, "000000".equals(Backend.codeFor(PHONE)) ? "111111" : "000000");
        tap(register, R.id.rb_agree);
        tap(register, "注册");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the user logged out and the screen open.
        assertFalse(app.isLogin() || register.isFinishing());
    }
}
