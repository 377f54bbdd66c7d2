/*
 * Presents a fragment dialog that asks the user to accept the service agreement and the privacy
 * policy; each bracketed title in the message opens AboutActKt. onCreateView inflates the layout
 * and calls initView, which builds the clickable text and binds the buttons, then initListener,
 * which attaches the inherited mCustomClickListener to both buttons. onClickListener closes the
 * dialog and then reports the choice to the CallBackListener given through setListener.
 */
package com.sysafen.line.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.mvp.BaseDialogFragment;

public class ProxyAgreeDialog extends BaseDialogFragment {

    private CallBackListener mListener;
    private Button btn_un_agree;
    private Button btn_agree;

    @Override
    public void onClickListener(View v) {
        // Either button first dismisses and then notifies. With no listener set, either choice
        // only closes the dialog.
        int id = v.getId();
        if (id == R.id.btn_agree) {
            dismiss();
            if (mListener != null)
                mListener.onAgree();
        } else if (id == R.id.btn_un_agree) {
            dismiss();
            if (mListener != null)
                mListener.onUnAgree();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_proxy_hint, container, false);
        // initView must run first, because initListener uses the button fields it assigns.
        initView(view);
        initListener();
        return view;
    }

    private void initListener() {
        btn_un_agree.setOnClickListener(mCustomClickListener);
        btn_agree.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        TextView tv_content = view.findViewById(R.id.tv_content);
        btn_un_agree = view.findViewById(R.id.btn_un_agree);
        btn_agree = view.findViewById(R.id.btn_agree);
        String agreement = "进行下一步，你需要阅读并同意《用户服务协议》和《隐私政策》，请你务必阅读，充分理解条款内容后同意。";
        tv_content.setText(agreement);
        // Built from the text just set, so the span indices below count characters of the
        // agreement string.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tv_content.getText().toString());
        // 《 of the first title sits at index 14 and its 》 at 21, so the range [14, 22) covers
        // 《用户服务协议》.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //用户服务协议
                Intent intent = new Intent(getActivity(), AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 4);
                // getActivity() is read at tap time, so the fragment must still be attached.
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super keeps the default underline and only the color is changed, unlike the link
                // in PrivateDialog.
                super.updateDrawState(ds);
                ds.setColor(getActivity().getResources().getColor(R.color.color_main));
            }
        }, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 和 sits at 22, so [23, 29) covers 《隐私政策》 from 23 to its 》 at 28. Any edit to the string
        // means both ranges must be recounted.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), AboutActKt.class);
                // Sends the same ABOUT_TYPE value, 3, as PrivateDialog's policy link.
                intent.putExtra("ABOUT_TYPE", 3);
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getActivity().getResources().getColor(R.color.text_bg_color_05a9af));
            }
        }, 23, 29, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(tv_content.getResources().getColor(R.color.trans));
        tv_content.setText(spannableString);
    }

    public void setListener(CallBackListener mListener) {
        this.mListener = mListener;
    }

    public interface CallBackListener {
        void onAgree();

        void onUnAgree();
    }

}
