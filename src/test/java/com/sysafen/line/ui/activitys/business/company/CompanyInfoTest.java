/*
 * Robolectric tests of the company info screens, signed in as the admin. The first test edits the
 * contact through a dialog and checks that the info text updates without reopening the screen. It
 * then sends the bank account verification past each of its checks in turn and reopens the info
 * screen to see the new status. The second test submits a photo handed to the license screen's
 * image view and checks, through the backend, that a license link was stored.
 */
package com.sysafen.line.ui.activitys.business.company;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.widget.SelectImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** B24: the company's info, edited in place, and its two verifications (license, bank account) sent for review. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void contactIsEditedAndBankAccountIsSentForReview() {
        CompanyInfoActivity info = open(CompanyInfoActivity.class);
        // Both verifications start as 未认证.
        assertEquals("公司管理 | 星航科技有限公司 | 王星 | 13900000001 | admin@xinghang.cn | 企业资质认证 | 未认证 | 对公账户认证 | 未认证", texts(info));
        tap(info, R.id.rl_contact);
        // The contact is edited in a dialog, and confirming it updates the open screen in place.
        View edit = dialog(info);
        ((TextView) edit.findViewById(R.id.et_contact)).setText("赵敏");
        tap(edit, R.id.btn_confirm);
        assertEquals("公司管理 | 星航科技有限公司 | 赵敏 | 13900000001 | admin@xinghang.cn | 企业资质认证 | 未认证 | 对公账户认证 | 未认证", texts(info));

        tap(info, R.id.rl_auth_account);
        CompanyAuthAccountActivity account = next(info, CompanyAuthAccountActivity.class);
        assertEquals("对公账户认证 | 星航科技有限公司 | 91310000MA1K4XH001 | 我确认提供的信息真实有效 | 提交", texts(account));
        tap(account, R.id.btn_submit);
        // With every field empty, the first check to fail is the legal person.
        assertEquals("请输入法定代表人", ShadowToast.getTextOfLatestToast());
        type(account, R.id.et_legal_person, "王星");
        type(account, R.id.et_account_name, "星航科技有限公司");
        type(account, R.id.et_account, "6214830100000001");
        type(account, R.id.et_bank_name, "招商银行上海分行");
        tap(account, R.id.btn_submit);
        // With all four fields filled, the agreement box is the only check left, so its notice
        // shows.
        assertEquals("请确保提供的信息真实有效，若提供虚假信息，由此带来的全部结果由您承担。", ShadowToast.getTextOfLatestToast());
        ((CheckBox) account.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(account, R.id.btn_submit);
        // A successful submit swaps the form for its waiting state on the same screen.
        assertEquals(View.GONE, account.findViewById(R.id.ll_submit).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.ll_wait_auth).getVisibility());
        // A fresh info screen shows the account as 审核中, while the license stays 未认证.
        info = open(CompanyInfoActivity.class);
        assertTrue(texts(info), texts(info).endsWith("企业资质认证 | 未认证 | 对公账户认证 | 审核中"));
    }

    @Test
    public void licensePhotoIsUploadedAndSentForReview() throws Exception {
        CompanyAuthActivity auth = open(CompanyAuthActivity.class);
        tap(auth, R.id.btn_submit);
        // With no photo chosen, the submit stops at this toast.
        assertEquals("请上传执照", ShadowToast.getTextOfLatestToast());
        // the photo as the picker hands it back
        File photo = File.createTempFile("license", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        ((SelectImageView) auth.findViewById(R.id.siv_photo)).setPhotoResult(188, Collections.singletonList(picked), 0);
        tap(auth, R.id.btn_submit);
        // After the upload the form gives way to the company name alone.
        assertEquals("企业资质认证 | 企业名称：星航科技有限公司", texts(auth));
        // The screen shows no link, so the stored license is read back from the backend.
        String license = NetManager.getBNet().requestCompanyInfo().blockingFirst().getData().getLicense();
        assertTrue(license, license.startsWith("http://127.0.0.1"));
    }
}
