/*
 * Checks the personal info screens against seeded users. The Mine tab's header name opens the
 * profile, whose rows are compared as one joined text. The bank row opens the modify screen, which
 * opens the bank list; the nested pick calls run each screen's steps in turn, and control then
 * returns to the profile. The other tests open the profile and the modify screen directly, once
 * for row layout and once for the name and ID card rules, and read the card's result back from the
 * Mine tab's avatar.
 */
package com.sysafen.line.ui.activitys.mine;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.page;
import static com.sysafen.line.Screens.pick;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.ui.activitys.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C22 personal info: the Mine tab's header, the profile it opens, and a field changed on the modify screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    /** A seeded user: 张三, ID card 110101199003070035, 中国银行. */
    private static final String PHONE = "13788880000";

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void changeTheOfficialCardBank() {
        Screens.signIn(PHONE);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.mine_rel);
        tap(main, "张三");
        PersonalInfoActivity info = next(main, PersonalInfoActivity.class);
        assertTrue(texts(info).contains("张三 | 身份证号 | 110101199003070035 | 手机号 | " + PHONE
                + " | 所在城市 | 北京市 | 公务卡开户行 | 中国银行 | 单位名称 | 示例科技有限公司"));

        tap(info, R.id.rl_bank);
        // The lambda works on the modify screen the row opened, and a second pick inside it
        // handles the bank list, so the choice passes from the bank list to the modify screen to
        // the profile.
        pick(info, PersonalInfoModifyActivity.class, modify -> {
            assertEquals("中国银行", text(modify, R.id.tv_bank));
            // Only the bank is being edited here, so the name field stays hidden.
            assertEquals(View.GONE, modify.findViewById(R.id.ll_name).getVisibility());
            tap(modify, R.id.ll_bank);
            pick(modify, BankListActivity.class, banks -> tap(banks, "招商银行"));
            tap(modify, "保存");
        });
        assertEquals("招商银行", text(info, R.id.tv_bank));
    }

    /** A user not credited has no mark: the name still shows at the row's end, apart from its label. */
    @Test
    public void anUncreditedUsersNameStandsApartFromItsLabel() {
        Screens.signIn("13900000001"); // 王星, not credited
        View info = open(PersonalInfoActivity.class).getWindow().getDecorView();
        // Edges are compared rather than text: the value's left edge must lie past the label's
        // right edge, so the two never overlap on the row.
        assertTrue(Screens.find(info, "王星").getLeft() > Screens.find(info, "姓名").getRight());
    }

    @Test
    public void theIdCardDecidesTheAvatarAndEmptyFieldsAreRefused() {
        Screens.signIn(PHONE);
        // Opened straight from an intent: the type extra chooses which field the screen edits, and
        // bundle gives it the current name.
        Intent name = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoModifyActivity.class)
                .putExtra("type", PersonalInfoModifyActivity.MODIFY_TYPE_NAME).putExtra("bundle", "张三");
        PersonalInfoModifyActivity modify = open(PersonalInfoModifyActivity.class, name);
        // A lone space is refused just like an empty field.
        type(modify, R.id.et_name, " ");
        tap(modify, "保存");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        // The copy keeps the bundle extra and only overrides type, switching the same screen to
        // the ID card field.
        Intent card = new Intent(name).putExtra("type", PersonalInfoModifyActivity.MODIFY_TYPE_CARD);
        modify = open(PersonalInfoModifyActivity.class, card);
        type(modify, R.id.et_card, "110101199003070027"); // the second last digit is even: a woman
        tap(modify, "保存");
        // A valid card closes the screen; that is how the test knows the save went through before
        // it reads the avatar.
        assertTrue(modify.isFinishing());
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.mine_rel);
        // The avatar is looked up in the home screen's page at index 2, opened after the Mine tab
        // is shown; the women's drawable follows from the card saved above.
        View avatar = page(main, 2).findViewById(R.id.iv_avatar);
        assertEquals(R.drawable.icon_avatar_women, shadowOf(avatar.getBackground()).getCreatedFromResId());
    }
}
