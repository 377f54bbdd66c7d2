/*
 * A centered alert shown before booking, whose icon, two HTML-colored message lines, checkbox and
 * button set depend on a type passed through setType before the view is built. initView first
 * hides all three buttons, then each known type shows its own mix and labels, and the
 * sample-voucher link text is set for every type. Confirm and cancel clicks dismiss the dialog and
 * report the button's current label together with the checkbox state, so one callback can tell
 * which wording the user saw. The service button dismisses and calls onService, and the link opens
 * an activity without closing the dialog.
 */
package com.sysafen.line.dialogs.flight;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.mvp.BaseDialogFragment;

/**
 * 预订前提示弹窗
 */
public class PreOrderAlertDialog extends BaseDialogFragment {
    /**
     * Selects the dialog content; TYPE_ALERT_ERR blocks booking, while the two NORMAL types appear
     * before an order is placed.
     */
    public final static int TYPE_ALERT_ERR = 1;//禁止预订
    public final static int TYPE_ALERT_NORMAL_SUC = 2;//下单前
    public final static int TYPE_ALERT_NORMAL_BANK = 3;//下单前

    private CallBackListener mListener;

    /**
     * Read only in initView, so setType must come before the view is created; it defaults to the
     * error layout.
     */
    private int mIntentType = TYPE_ALERT_ERR;

    private ImageView iv_close;
    private ImageView iv_hint;
    private TextView tv_title;
    private CheckBox cb_remark;
    private TextView tv_content_1;
    private TextView tv_content_2;
    private TextView tv_content_3;
    private Button btn_confirm;
    private Button btn_cancel;
    private Button btn_service;

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        tv_content_3.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        btn_service.setOnClickListener(mCustomClickListener);
    }

    private void initView(View v) {
        iv_close = v.findViewById(R.id.iv_close);
        iv_hint = v.findViewById(R.id.iv_hint);
        tv_title = v.findViewById(R.id.tv_title);
        cb_remark = v.findViewById(R.id.cb_remark);
        tv_content_1 = v.findViewById(R.id.tv_content_1);
        tv_content_2 = v.findViewById(R.id.tv_content_2);
        tv_content_3 = v.findViewById(R.id.tv_content_3);
        btn_confirm = v.findViewById(R.id.btn_confirm);
        btn_cancel = v.findViewById(R.id.btn_cancel);
        btn_service = v.findViewById(R.id.btn_service);

        // All buttons start hidden, so each branch shows only what it needs; an unknown type
        // leaves just the close icon and the link.
        btn_confirm.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_service.setVisibility(View.GONE);

        // The error case shows a red icon, both failure reasons, a confirm button relabeled for
        // going back to edit, and the service button.
        if (mIntentType == TYPE_ALERT_ERR) {
            iv_hint.setBackgroundResource(R.drawable.icon_symbol_red_i);

            String desc1 = "1.<font color=\"#F85B5B\"'>乘机人公务卡信息验证失败</font>，请核实姓名+证件号+发卡银行是否有误";
            // Html.fromHtml turns the font tag into colored text inside the TextView.
            tv_content_1.setText(Html.fromHtml(desc1));

            String desc2 = "2.<font color=\"#F85B5B\"'>无公务卡仅能预订普通机票无GP查验号</font>，需要与单位财务确认报销事宜";
            tv_content_2.setText(Html.fromHtml(desc2));

            btn_confirm.setVisibility(View.VISIBLE);
            btn_service.setVisibility(View.VISIBLE);

            btn_confirm.setText("返回修改");
        } else if (mIntentType == TYPE_ALERT_NORMAL_BANK) {
            // Shows the checkbox, whose state is later passed to the listener, along with cancel
            // and a confirm labeled for continuing the booking.
            cb_remark.setVisibility(View.VISIBLE);

            String desc1 = "该乘机人持有公务卡且已验证通过，<font color=\"#F85B5B\"'>可以预订公务机票</font>";
            tv_content_1.setText(Html.fromHtml(desc1));

            String desc2 = "继续预订<font color=\"#F85B5B\"'>普通机票无GP查验号</font>，机票性质无法更改";
            tv_content_2.setText(Html.fromHtml(desc2));

            btn_confirm.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);

            btn_cancel.setText("取消");
            btn_confirm.setText("继续预订");
        } else if (mIntentType == TYPE_ALERT_NORMAL_SUC) {
            // Uses the same text as the BANK case but shows a single confirm button and no cancel
            // button.
            cb_remark.setVisibility(View.VISIBLE);

            String desc1 = "该乘机人持有公务卡且已验证通过，<font color=\"#F85B5B\"'>可以预订公务机票</font>";
            tv_content_1.setText(Html.fromHtml(desc1));

            String desc2 = "继续预订<font color=\"#F85B5B\"'>普通机票无GP查验号</font>，机票性质无法更改";
            tv_content_2.setText(Html.fromHtml(desc2));

            btn_confirm.setVisibility(View.VISIBLE);

            btn_confirm.setText("确认");
        }

        // Set for every type, because tv_content_3 is the clickable link to the sample.
        String desc3 = "查看<font color=\"#1F8BFF\"'>报销凭证样例</font>";
        tv_content_3.setText(Html.fromHtml(desc3));
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_content_3:
                // Opens the about screen with ABOUT_TYPE 5 and leaves this dialog open.
                Intent i = new Intent(getActivity(), AboutActKt.class);
                i.putExtra("ABOUT_TYPE", 5);
                startActivity(i);
                break;
            case R.id.btn_cancel:
                dismissAllowingStateLoss();
                if (mListener != null)
                    mListener.onCancel(btn_cancel.getText().toString(), cb_remark.isChecked());
                break;
            case R.id.btn_confirm:
                dismissAllowingStateLoss();
                if (mListener != null)
                    mListener.onConfirm(btn_confirm.getText().toString(), cb_remark.isChecked());
                break;
            case R.id.btn_service:
                dismissAllowingStateLoss();
                if (mListener != null) mListener.onService();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 80% of the app screen width, so 1080 gives 864, centered and not dismissed by touching
        // outside.
        mDefaultWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.popupWindow_animation_scale;
        mCanceledOnTouchOutside = false;
        View v = inflater.inflate(R.layout.view_pre_order_alert, container, false);
        initView(v);
        initListener();
        return v;
    }

    public void setType(int type) {
        // Has effect only before onCreateView, because the type is applied once in initView.
        mIntentType = type;
    }

    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    public interface CallBackListener {
        /** 确定 */
        void onConfirm(String btnStr, boolean isCheck);

        /** 取消 */
        void onCancel(String btnStr, boolean isCheck);

        /** 联系客服查看原因 */
        void onService();
    }
}
