/*
 * Adds an outside traveller on the edit screen. Save refuses in order, first for the phone and
 * then for the certificate, and the phone code field's hint is checked to be +86. The saved
 * traveller is then reopened from the list to check that every field comes back in order. A second
 * test picks a passport holder's nationality from the country list and checks that it lands on the
 * form.
 */
package com.sysafen.line.ui.activitys.business.employee;

import static com.sysafen.line.Screens.back;
import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.tapRow;
import static com.sysafen.line.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B16: an outside traveller saved on the edit screen shows in the list and opens again with what was saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OutsidePersonTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void addAnOutsidePerson() {
        BEmployeeOutsideActivity list = open(BEmployeeOutsideActivity.class);
        tap(list, "添加");
        BEmployeeOutsideModifyActivity add = next(list, BEmployeeOutsideModifyActivity.class);
        // +86 is the field's hint, not its text. getHint returns a CharSequence, so String.valueOf
        // makes it a String for the comparison.
        assertEquals("+86", String.valueOf(((TextView) add.findViewById(R.id.tv_phone_code)).getHint()));
        ((EditText) add.findViewById(R.id.et_name)).setText("周芷若");
        tap(add, "保存");
        // With a name given, the phone is the next field checked.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13700000001");
        ((EditText) add.findViewById(R.id.et_remark)).setText("合作方");
        tap(add, "保存");
        // With a phone given, the certificate is checked next.
        assertEquals("请添加证件信息", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_add_license);
        // The option's text ends with a newline, so the label matched includes it.
        tap(dialog().getWindow().getDecorView(), "身份证\n");
        ((EditText) add.findViewById(R.id.et_number)).setText("110101199606060026");
        tap(add, "保存");
        // Saving shows a dialog that must be confirmed before going back to the list.
        tap(dialog().getWindow().getDecorView(), "确定");
        back(list, add);
        // The list row shows the name, phone and remark.
        assertTrue(texts(list).contains("周芷若 | 13700000001 | 合作方"));

        tap(list, "周芷若");
        BEmployeeOutsideModifyActivity edit = next(list, BEmployeeOutsideModifyActivity.class);
        // The whole screen is matched exactly, so any field added to the edit screen changes this
        // string. The remark comes back near the end, before the delete and save buttons.
        assertEquals("编辑外部出行人 | 周芷若 | 男 | 女 | +86 | 13700000001 | 110101199606060026 | 身份证 | 添加 | 有公务卡 | 无公务卡 | 无 | 合作方 | 删除 | 保存",
                texts(edit));
    }

    /** A passport holder's nationality, picked from the country list, shows on the form. */
    @Test
    public void nationalityIsPicked() {
        BEmployeeOutsideActivity list = open(BEmployeeOutsideActivity.class);
        tap(list, "添加");
        BEmployeeOutsideModifyActivity add = next(list, BEmployeeOutsideModifyActivity.class);
        tap(add, R.id.tv_add_license);
        tap(dialog().getWindow().getDecorView(), "护照\n");
        // The country field is tapped only after a passport is chosen, and it opens
        // CountryPickerActivity.
        tap(add, R.id.tv_country_name);
        CountryPickerActivity countries = next(add, CountryPickerActivity.class);
        tapRow(countries, "日本");
        back(add, countries);
        // The picked country's name becomes the field's text.
        assertEquals("日本", ((TextView) add.findViewById(R.id.tv_country_name)).getText().toString());
    }
}
