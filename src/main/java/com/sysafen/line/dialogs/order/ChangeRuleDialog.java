/*
 * Shows a full-width bottom dialog that explains flight-change rules. A single flag set through
 * setSameAirline before the view is created chooses between the direct-change text and the text
 * for buying a new ticket and refunding the old one. The close icon is the only control.
 */
package com.sysafen.line.dialogs.order;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;

public class ChangeRuleDialog extends BaseDialogFragment {

    private TextView tv_title;
    private TextView tv_title_1;
    private TextView tv_content_1;
    private TextView tv_title_2;
    private TextView tv_content_2;
    private ImageView iv_close;

    /**
     * This is read only in initView. It defaults to false, which shows the buy-new-refund-old
     * text.
     */
    private boolean mIsSameAirLine;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_change_rule, container, false);
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title_1 = (TextView) view.findViewById(R.id.tv_title_1);
        tv_content_1 = (TextView) view.findViewById(R.id.tv_content_1);
        tv_title_2 = (TextView) view.findViewById(R.id.tv_title_2);
        tv_content_2 = (TextView) view.findViewById(R.id.tv_content_2);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);

        // Same airline means a direct change, where the cost is the change fee plus the fare
        // difference.
        if (mIsSameAirLine){
            tv_title.setText("直接改签说明");
            tv_title_1.setText("什么是直接改签？");
            tv_content_1.setText("改签分为改期和签转\n改期：航空公司不变，可更改出行日期\n签转：若不同航空公司之间存在签转协议，可签转至协议航司公司的航班");
            tv_title_2.setText("费用怎么算？");
            tv_content_2.setText("费用 = 改签手续费 + 差价");
        }else {
            tv_title.setText("买新退旧说明");
            tv_title_1.setText("什么是买新退旧？");
            // The text is rendered from HTML so the numbered steps can be colored and split with
            // line breaks.
            tv_content_1.setText(Html.fromHtml("若您想改签至其他不同航司的航班，可选择购买新票退订原票，即“买新退旧”<br><br><font color=\"#0ac4dd\">1.</font>您选择新航班<font color=\"#0ac4dd\">2.</font>支付新机票费用<font color=\"#0ac4dd\">3.</font>原机票自动退票"));
            tv_title_2.setText("退票费用怎么算？");
            tv_content_2.setText("按航空公司规定收取费用");
        }
    }

    private void initListener() {
        // The click is routed through the inherited listener to onClickListener, which closes the
        // dialog.
        iv_close.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()){
            case R.id.iv_close:{
                dismiss();
            }break;
        }
    }

    /**
     * Must be called before the view is created, since the flag is applied only once in initView.
     */
    public void setSameAirline(boolean isSameAirline) {
        mIsSameAirLine = isSameAirline;
    }
}
