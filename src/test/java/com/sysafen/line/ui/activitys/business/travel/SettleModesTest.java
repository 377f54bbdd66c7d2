/*
 * Covers the two settlement modes besides prepay, as the admin. The self-pay test checks the
 * default items, turns hotel on, then opens the settlement and self-pay screens anew to read both
 * items kept. From the settlement screen, the credit-pay card shows the company uncertified and
 * the mode off; applying to open it only brings up a warning dialog.
 */
package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B22: the settlement modes other than prepay: the items paid by the staff themselves, and credit pay not yet open. */
@RunWith(RobolectricTestRunner.class)
public class SettleModesTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void selfPaidItemsAreSavedAndCreditPayIsOnlyApplied() {
        BSettleSettingActivity settle = open(BSettleSettingActivity.class);
        tap(settle, R.id.ll_self_pay_card);
        SelfPaySettingActivity self = next(settle, SelfPaySettingActivity.class);
        // assertEquals fixes the whole screen text, so any added or renamed label here fails the
        // test.
        assertEquals("个人现付设置 | 已启用 | 国内机票 | 酒店 | 火车票", texts(self));
        // Train starts on and hotel off; tapping hotel must turn it on without turning train off.
        assertTrue(self.<RadioButton>findViewById(R.id.cb_train).isChecked());
        assertFalse(self.<RadioButton>findViewById(R.id.cb_hotel).isChecked());
        tap(self, "酒店");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        settle = open(BSettleSettingActivity.class);
        tap(settle, R.id.ll_self_pay_card);
        self = next(settle, SelfPaySettingActivity.class);
        assertTrue(self.<RadioButton>findViewById(R.id.cb_hotel).isChecked() && self.<RadioButton>findViewById(R.id.cb_train).isChecked());

        // The credit card is tapped on the reopened settlement screen.
        tap(settle, R.id.ll_credit_pay_card);
        CreditPaySettingActivity credit = next(settle, CreditPaySettingActivity.class);
        assertTrue(texts(credit), texts(credit).contains("单位未认证 | 未启用"));
        tap(credit, R.id.btn_apply_open);
        // Only the warning text is checked, and nothing in the dialog is tapped, so credit pay is
        // applied for but never opened.
        assertTrue(texts(Screens.dialog().getWindow().getDecorView()).contains("开通授信垫付，会关闭余额支付"));
    }
}
