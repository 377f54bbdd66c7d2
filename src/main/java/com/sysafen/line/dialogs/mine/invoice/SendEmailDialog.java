/*
 * Asks for an email address in a bottom-anchored sheet and hands it to the registered listener.
 * onCreateView inflates the layout, initView looks up the close icon, the input and the send
 * button, and initListener wires both buttons. onClickListener then validates and reports the
 * address, or closes the sheet. setListener must be called for Send to do anything.
 */
package com.sysafen.line.dialogs.mine.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.ToastUtil;

public class SendEmailDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private EditText et_email;
    private Button btn_send;

    private ICallBackListener mListener;

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_send.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        et_email = (EditText) view.findViewById(R.id.et_email);
        btn_send = (Button) view.findViewById(R.id.btn_send);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // Leading and trailing spaces are dropped, so input made only of spaces counts as
                // empty.
                String email = et_email.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    // A blank address shows a short toast and keeps the sheet open; no format
                    // check is made beyond emptiness.
                    ToastUtil.showShortToast("请输入邮箱");
                    return;
                }
                // Without a listener, Send does nothing and the sheet stays open.
                if (mListener != null) {
                    // The sheet is dismissed before the address is passed on.
                    dismissAllowingStateLoss();
                    mListener.onSend(email);
                }
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_send_email, container, false);
        initView(view);
        initListener();
        return view;
    }


    public interface ICallBackListener {

        /**
         * Receives the trimmed, non-empty address.
         */
        void onSend(String email);

    }

    public void setListener(ICallBackListener listener) {
        this.mListener = listener;
    }
}
