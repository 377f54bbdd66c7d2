/*
 * Shows a centered dialog asking for the name and ID card number of the person authorized to pay
 * on the company's behalf, with an authorization text that highlights the company name. The caller
 * supplies the company with setData and can prefill the fields with setSignName and setSignCard;
 * these must be set before the view is created, because initView reads them only once. On confirm,
 * the trimmed inputs go to the CallBackListener and the dialog closes.
 */
package com.sysafen.line.dialogs.business;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.ToastUtil;

/**
 * 描述:    个人账户代付授权
 *
 */
public class PersonalPayAuthDialog extends BaseDialogFragment {

    private EditText et_name;
    private EditText et_card;

    private Button btn_cancel;
    private Button btn_confirm;
    private TextView tv_content;
    /**
     * Must be set through setData before onCreateView, because initView reads its name straight
     * away; it is also required on confirm before the listener is called.
     */
    private CompanyInfoModel mCompanyInfoModel;
    private CallBackListener mListener;
    /**
     * Prefill values for the two inputs, copied into the EditTexts once in initView; later calls
     * to the setters do not update a dialog that is already shown.
     */
    private String mSignName;
    private String mSignCard;


    public void setData(final CompanyInfoModel companyInfoModel) {
        this.mCompanyInfoModel = companyInfoModel;
    }

    private void initListener() {
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    /**
     * Binds the widgets, builds the authorization text and prefills the inputs; onCreateView calls
     * it before initListener, so the buttons exist when listeners are attached.
     */
    private void initView(View view) {
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        et_name = (EditText) view.findViewById(R.id.et_name);
        et_card = (EditText) view.findViewById(R.id.et_card);
        // The company name sits inside a font tag, so Html.fromHtml renders it in a highlight
        // colour within the fixed authorization sentence.
        String content = "贵司向我司<font color=\"#aecaed\">" + mCompanyInfoModel.getName() + "</font>提供差旅出行服务，我司授权如下人员向贵司代为支付由此产生的货款，" +
                "我司承诺被授权人即为实际付款人，我司对被授权人的支付行为承担连带责任并承担由此产生的全部法律后果。被授权人仅作为付款人操作付款，" +
                "我司对账人仍以与贵司签署的《公务出行服务协议》 等文件中确认的人员为准。";
        tv_content.setText(Html.fromHtml(content));

        et_name.setText(mSignName);
        et_card.setText(mSignCard);
    }


    /**
     * Cancel only dismisses, while confirm checks both fields, shows a toast and keeps the dialog
     * open when one is empty, then hands the values on.
     */
    @Override
    public void onClickListener(final View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_confirm) {
            // Trimming means whitespace-only input counts as empty; for example, "  Li  " is sent
            // as "Li" and "   " triggers the name toast.
            final String tName = et_name.getText().toString().trim();
            final String tCard = et_card.getText().toString().trim();
            if (TextUtils.isEmpty(tName)) {
                ToastUtil.showShortToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(tCard)) {
                ToastUtil.showShortToast("请输入身份证号");
                return;
            }
            // If no listener or company is set, nothing is sent and the dialog stays open even
            // though both fields are filled.
            if (mListener != null && mCompanyInfoModel != null) {
                mListener.onConfirm(tName,tCard);
                dismissAllowingStateLoss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Width is 80% of ScreenUtils.getAppScreenWidth(), truncated to int. For example, 1080 gives 864.
        mDefaultWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.window_anima_scale;
        final View view = inflater.inflate(R.layout.view_b_personal_pay_auth, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * Receives the trimmed name and card number from a successful confirm, just before the dialog
     * dismisses itself.
     */
    public interface CallBackListener {
        /**
         * 确定回调
         */
        void onConfirm(String name, String card);


    }

    public void setListener(final CallBackListener listener) {
        mListener = listener;
    }

    public void setSignName(String name){
        mSignName = name;
    }
    public void setSignCard(String card){
        mSignCard = card;
    }
}
