/*
 * Shows a six-digit code as six separate boxes fed by one EditText: each text change rebuilds
 * mPasswordList from the field's characters, insert() copies them into the boxes, and the listener
 * hears every change through onInput. When six characters are present the view clears itself
 * through reset() and then reports the full code through onComplete. The keyboard is requested
 * once after construction and again whenever the row of boxes is tapped.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;

import java.util.ArrayList;
import java.util.List;

public class InputNumberView extends LinearLayout implements View.OnClickListener {

    private final int mMaxLength = 6;//输入的位数，固定为6

    private Context mContext;

    private LinearLayout ll_number;
    private EditText et_number;

    private TextView tv_num_1;
    private TextView tv_num_2;
    private TextView tv_num_3;
    private TextView tv_num_4;
    private TextView tv_num_5;
    private TextView tv_num_6;

    /**
     * One single-character string per typed character, in order; index i is shown in box i+1.
     */
    private List<String> mPasswordList;
    private OnInputCompleteListener mOnInputCompleteListener;

    public InputNumberView(Context context) {
        this(context, null);
    }

    public InputNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mPasswordList = new ArrayList<>();

        LayoutInflater.from(context).inflate(R.layout.view_input_number, this);
        ll_number = findViewById(R.id.ll_number);

        et_number = findViewById(R.id.et_number);
        tv_num_1 = findViewById(R.id.tv_num_1);
        tv_num_2 = findViewById(R.id.tv_num_2);
        tv_num_3 = findViewById(R.id.tv_num_3);
        tv_num_4 = findViewById(R.id.tv_num_4);
        tv_num_5 = findViewById(R.id.tv_num_5);
        tv_num_6 = findViewById(R.id.tv_num_6);

        ll_number.setOnClickListener(this);

        // Posted so the keyboard request runs from the message queue after construction instead of
        // inside the constructor.
        et_number.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(et_number);
            }
        });

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pin = s.toString();
                // A list that already holds six entries is emptied instead of rebuilt, and
                // insert() then clears the field because the list is empty.
                if (mPasswordList.size() >= mMaxLength) {
                    mPasswordList.clear();
                } else {
                    // Otherwise the list and boxes are wiped and rebuilt from the whole text, so
                    // deletions show too: typing "123" fills boxes 1 to 3, and backspacing to "12"
                    // leaves box 3 blank.
                    resetValue();

                    if (!TextUtils.isEmpty(pin)) {
                        for (char c : pin.toCharArray()) {
                            mPasswordList.add(String.valueOf(c));
                        }
                    }
                }
                insert();

                if (mOnInputCompleteListener != null) {
                    mOnInputCompleteListener.onInput(pin);
                    // reset() empties the list and then clears the field; clearing runs this
                    // watcher again with empty text, so the listener gets onInput("") before
                    // onComplete receives the six digits kept in pin.
                    if (mPasswordList.size() == mMaxLength) {
                        reset();
                        mOnInputCompleteListener.onComplete(pin);
                    }
                }
            }
        });
    }

    private void resetValue() {
        mPasswordList.clear();
        tv_num_1.setText("");
        tv_num_2.setText("");
        tv_num_3.setText("");
        tv_num_4.setText("");
        tv_num_5.setText("");
        tv_num_6.setText("");
    }

    /**
     * After a completed entry this is empty, because reset() has already cleared the field.
     */
    public String getNumber() {
        return et_number.getText().toString().trim();
    }

    /**
     * Entries past the sixth have no box and are not shown. An empty list instead clears the
     * EditText; if it held text, that runs the text watcher again.
     */
    public void insert() {
        if (CollectionUtils.isEmpty(mPasswordList)) {
            et_number.getText().clear();
        } else {
            for (int i = 0; i < mPasswordList.size(); i++) {
                if (i == 0) {
                    tv_num_1.setText(mPasswordList.get(i));
                }
                if (i == 1) {
                    tv_num_2.setText(mPasswordList.get(i));
                }
                if (i == 2) {
                    tv_num_3.setText(mPasswordList.get(i));
                }
                if (i == 3) {
                    tv_num_4.setText(mPasswordList.get(i));
                }
                if (i == 4) {
                    tv_num_5.setText(mPasswordList.get(i));
                }
                if (i == 5) {
                    tv_num_6.setText(mPasswordList.get(i));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_number) {
            KeyboardUtils.showSoftInput(et_number);
        }
    }

    public void reset() {
        resetValue();
        et_number.getText().clear();
    }

    /**
     * 输入监听器
     */
    public interface OnInputCompleteListener {
        void onInput(String text);

        /**
         * Called once six characters are present, after the view has already been reset.
         */
        void onComplete(String text);
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        mOnInputCompleteListener = listener;
    }

}
