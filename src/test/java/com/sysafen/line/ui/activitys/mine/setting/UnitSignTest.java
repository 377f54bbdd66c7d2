/*
 * Runs personal unit signing from the flight search's 单位签约 entry. fill types the five text fields,
 * and each test then chooses whether an official card exists and submits. A successful signing is
 * checked in the backend's profile, on the profile screen, and by a second tap on the entry. The
 * other tests check the form's messages in order and that no loading dialog stays on a refusal.
 */
package com.sysafen.line.ui.activitys.mine.setting;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.pick;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.mine.PersonalInfoActivity;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C3 personal unit signing: from the flight search's 单位签约, the form with the official card's bank. */
@RunWith(RobolectricTestRunner.class)
public class UnitSignTest {

    /**
     * Used both to sign in and as the form's mobile.
     */
    private static final String PHONE = "13500135000";

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void signWithTheOfficialCardBank() {
        Screens.signIn(PHONE);
        PlaneTicketActivity search = open(PlaneTicketActivity.class);
        // tv_gov_buy is the search screen's 单位签约 entry.
        tap(search, R.id.tv_gov_buy);
        UnitSignActivity sign = next(search, UnitSignActivity.class);
        fill(sign);
        tap(sign, R.id.rb_have);
        tap(sign, R.id.tv_office_card);
        // pick runs the block on the bank list opened from tv_office_card; the chosen name then
        // shows on the form.
        pick(sign, BankListActivity.class, banks -> {
            assertTrue(texts(banks).contains("中国光大银行"));
            // The search narrows the list to 华夏 before the tap.
            type(banks, R.id.et_search, "华夏");
            tap(banks, "华夏银行");
        });
        assertEquals("华夏银行", text(sign, R.id.tv_office_card));
        tap(sign, R.id.btn_submit);
        assertEquals("签约完成", ShadowToast.getTextOfLatestToast());
        assertTrue(sign.isFinishing());

        // The profile returned by requestMine carries the form's credit code and unit, so the
        // signing was saved.
        PersonDetEntity me = NetManager.getNet().requestMine(new HashMap<>()).blockingFirst().getData();
        assertEquals("91110000600037341A", me.getCreditCode());
        assertEquals("示例科技有限公司", me.getWorkUnit());
        PersonalInfoActivity profile = open(PersonalInfoActivity.class);
        assertTrue(texts(profile), texts(profile).contains("身份证号 | 110101199003070035 | "));
        assertTrue(texts(profile), texts(profile).contains("公务卡开户行 | 华夏银行 | "));
        // Tapping 单位签约 on the same search screen again now only shows 您已完成签约.
        tap(search, R.id.tv_gov_buy);
        assertEquals("您已完成签约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incompleteFormsAndRefusalsAreShown() {
        UnitSignActivity sign = open(UnitSignActivity.class);
        tap(sign, R.id.btn_submit);
        // An empty form is stopped at its first check, the work unit.
        assertEquals("请填写工作单位", ShadowToast.getTextOfLatestToast());
        fill(sign);
        tap(sign, R.id.rb_have);
        tap(sign, R.id.btn_submit);
        // With rb_have, the official card's bank must be picked.
        assertEquals("请选择乘机人本人公务卡", ShadowToast.getTextOfLatestToast());

        tap(sign, R.id.rb_none);
        // rb_none fills the bank field with 无.
        assertEquals("无", text(sign, R.id.tv_office_card));
        tap(sign, R.id.btn_submit);
        // The refusal shows in a dialog and the form stays open.
        assertTrue(texts(Screens.dialog().getWindow().getDecorView()).contains("验证失败，签约未完成"));
        assertFalse(sign.isFinishing());
    }

    /** A refused signing shows its message with no loading left over it. */
    @Test
    public void aRefusalLeavesNoLoadingShown() {
        UnitSignActivity sign = open(UnitSignActivity.class);
        fill(sign);
        tap(sign, R.id.rb_none);
        tap(sign, R.id.btn_submit);
        // A LoadingDialog may have been shown during the submission, but none may still be
        // showing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof LoadingDialog && shown.isShowing());
    }

    /**
     * Fills the text fields only; whether there is an official card is left to each test.
     */
    private static void fill(UnitSignActivity sign) {
        type(sign, R.id.et_unit, "示例科技有限公司");
        type(sign, R.id.et_credit_code, "91110000600037341A");
        type(sign, R.id.et_name, "赵六");
        type(sign, R.id.et_mobile, PHONE);
        type(sign, R.id.et_card, "110101199003070035");
    }
}
