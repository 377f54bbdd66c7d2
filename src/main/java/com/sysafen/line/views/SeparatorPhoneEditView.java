/*
 * Phone-number EditText that regroups its digits as 3-4-4 with spaces after every edit. A
 * TextWatcher strips everything but digits, rebuilds the spaced form, and replaces the whole
 * Editable only when the result differs. A flag stops that replace from entering the watcher
 * again. Input is capped at 13 characters, and getTextValue removes the spaces again.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that shows the digits grouped as "138 0013 8000" while the user types.
 * getTextValue() gives the bare digits.
 */
public class SeparatorPhoneEditView extends AppCompatEditText {

    public SeparatorPhoneEditView(Context context) {
        this(context, null);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the normal EditText look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits and 2 spaces
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            private boolean mFormatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) return;
                // Every non-digit is removed here, not only spaces, so pasted dashes or letters
                // disappear.
                String digits = s.toString().replaceAll("\\D", "");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Spaces go before the 4th and 8th digits: 13800138000 becomes "138 0013
                    // 8000".
                    if (i == 3 || i == 7) builder.append(' ');
                    builder.append(digits.charAt(i));
                }
                // Text that is already in the grouped form is left untouched.
                if (!builder.toString().equals(s.toString())) {
                    mFormatting = true;
                    // replace fires afterTextChanged again, and mFormatting makes that nested call
                    // return at once.
                    s.replace(0, s.length(), builder);
                    mFormatting = false;
                }
            }
        });
    }

    /**
     * The number without its separators.
     */
    public String getTextValue() {
        // All non-digits are stripped, so "138 0013 8000" gives "13800138000"; if there is no
        // text, the result is "".
        return getText() == null ? "" : getText().toString().replaceAll("\\D", "");
    }
}
