/*
 * Drives a company's registration through the screens while signed out. The signing page leads to
 * the registration form, which is filled, given the picture code and then the SMS code, and
 * submitted. One test follows the whole path to the success page and the business home, and checks
 * the app's login flags and the company the network layer returns. The other test walks the form's
 * refusals in the order the form checks them. Both tests share fill and sendSmsCode and must call
 * them in that order, because the SMS code is asked for the phone number that fill typed.
 */
package com.sysafen.line.ui.activitys.business.company;

import static com.sysafen.line.Screens.enterImageCode;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapLink;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.mine.login.RegisterForBActivity;
import com.sysafen.line.ui.activitys.mine.login.RegisterForBSucActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B1: a company signs up, signed out: the signing page, the registration form with its codes, the success page, the business home. */
@RunWith(RobolectricTestRunner.class)
public class CompanySignUpTest {

    /**
     * The same number is typed into the form and is the key for both codes: the SMS code is looked
     * up under the bare number and the picture code under "image:" plus the number. Changing it
     * changes all three together.
     */
    private static final String PHONE = "13700000001";

    @Before
    public void setUp() {
        // Called before every test, ahead of any screen being opened.
        Screens.backend();
    }

    @Test
    public void aCompanySignsUpAndItsContactIsSignedInOnTheBusinessSide() {
        BCompanySignActivity sign = open(BCompanySignActivity.class);
        tap(sign, R.id.btn_confirm);
        RegisterForBActivity form = next(sign, RegisterForBActivity.class);
        fill(form);
        sendSmsCode(form);
        // The code typed is whatever Backend.codeFor returns for PHONE, so it is the matching code
        // without the test knowing its digits.
        type(form, R.id.et_verify_code, Backend.codeFor(PHONE));
        ((RadioButton) form.findViewById(R.id.rb_agree)).setChecked(true);
        // The agreement box is ticked before this tap. The other test shows that without the tick
        // the agreement dialog appears instead.
        tap(form, R.id.btn_verify);

        RegisterForBSucActivity done = next(form, RegisterForBSucActivity.class);
        assertEquals("公务易行差旅版 | 企业注册成功 | 返回", texts(done));
        App app = (App) RuntimeEnvironment.getApplication();
        // Both flags must hold: signed in at all, and signed in on the business side.
        assertTrue(app.isLogin() && app.isLoginForB());
        // Reads the company back through the network layer rather than from the screen, so these
        // checks cover what was saved for the contact now signed in.
        CompanyInfoModel company = NetManager.getBNet().requestCompanyInfo().blockingFirst().getData();
        assertEquals("云帆贸易有限公司", company.getName());
        assertEquals("赵六", company.getContacts());
        tap(done, "返回");
        MainBusinessActivity home = next(done, MainBusinessActivity.class);
        assertTrue(texts(home), texts(home).contains("云帆贸易有限公司"));
    }

    @Test
    public void theFormAsksForWhatIsMissingAndRefusesAWrongCode() {
        RegisterForBActivity form = open(RegisterForBActivity.class);
        // The leading texts must be exactly these and in this order; startsWith leaves the rest of
        // the form free.
        assertTrue(texts(form), texts(form).startsWith("公务易行差旅版 | 填写以下信息，注册企业差旅账号 | 单位名称 | 万 | 联系人姓名 | 联系人手机号 | 验证码 | "));
        // each agreement link opens its own page
        tapLink(form.findViewById(R.id.tv_proxy), "用户和服务协议");
        assertEquals("用户协议", text(next(form, AboutActKt.class), R.id.title_bar_value));
        tapLink(form.findViewById(R.id.tv_proxy), "隐私策略");
        assertEquals("隐私政策", text(next(form, AboutActKt.class), R.id.title_bar_value));
        // With nothing filled, the first field the form checks and refuses is the company name.
        tap(form, R.id.btn_verify);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        fill(form);
        ((TextView) form.findViewById(R.id.tv_city)).setText("");
        tap(form, R.id.btn_verify);
        assertEquals("请选择单位所在地", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.tv_city);
        // Picks the city again so every field check passes and the submit reaches the code check.
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
        sendSmsCode(form);
        // This always types a code different from the expected one. If the expected code is
        // "000000", it types "111111"; otherwise it types "000000".
        type(form, R.id.et_verify_code, "000000".equals(Backend.codeFor(PHONE)) ? "111111" : "000000");
        // without the agreement ticked the agreement shows; agreeing submits
        tap(form, R.id.btn_verify);
        // The dialog is found by its fragment tag "ProxyAgreeDialog"; any other tag gives null and
        // the next line fails.
        DialogFragment agreement = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("ProxyAgreeDialog");
        tap(agreement.getDialog().getWindow().getDecorView(), "同意");
        // Agreeing goes on to submit, so the wrong code is refused only after the box is ticked.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) form.findViewById(R.id.rb_agree)).isChecked());
        // A refused code leaves the business-side login off.
        assertTrue(!((App) RuntimeEnvironment.getApplication()).isLoginForB());
    }

    /**
     * Fills every field the form checks before the code: the name, a travel scale of 20, the
     * contact and the phone. The city is the picker's default, taken by confirming without turning
     * it.
     */
    private static void fill(RegisterForBActivity form) {
        type(form, R.id.et_unit_name, "云帆贸易有限公司");
        type(form, R.id.et_travel_scale, "20");
        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_phone, PHONE);
        tap(form, R.id.tv_city);
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
    }

    /** The picture code (as the user reads it from the picture), then the SMS code is sent. */
    private static void sendSmsCode(FragmentActivity form) {
        // Tapping the send link asks for the picture code first. That code is looked up under
        // "image:" plus the phone, for example "image:13700000001".
        tap(form, R.id.tv_verify);
        enterImageCode(form, Backend.codeFor("image:" + PHONE));
    }
}
