/*
 * Shows a centered dialog, 80% of the app screen width, for editing a company's name, contact,
 * mobile and email, pre-filled from the CompanyInfoModel passed to setData. setData must be called
 * before the view is created, because initView reads the model without a null check. On confirm,
 * the trimmed field values and the model's tenant id go to the CallBackListener as a parameter map
 * and the dialog closes; cancel only closes it.
 */
package com.sysafen.line.dialogs.business;

import android.os.Bundle;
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

import java.util.HashMap;
import java.util.Map;

public class ModifyCompanyDialog extends BaseDialogFragment {

    private EditText et_name;
    private EditText et_contact;
    private EditText et_mobile;
    private EditText et_email;

    private Button btn_cancel;
    private Button btn_confirm;

    private CallBackListener mListener;

    private CompanyInfoModel mCompanyInfoModel;

    private TextView tv_name_hint;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Size, gravity and scale animation are set on BaseDialogFragment fields before the layout
        // is inflated.
        mDefaultWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.window_anima_scale;

        View v = inflater.inflate(R.layout.view_b_modify_company_info, container, false);

        initView(v);

        initListener();

        return v;
    }

    private void initView(View v) {

        et_name = v.findViewById(R.id.et_name);
        et_contact = v.findViewById(R.id.et_contact);
        et_mobile = v.findViewById(R.id.et_mobile);
        et_email = v.findViewById(R.id.et_email);

        btn_cancel = v.findViewById(R.id.btn_cancel);
        btn_confirm = v.findViewById(R.id.btn_confirm);

        tv_name_hint = v.findViewById(R.id.tv_name_hint);

        // Empty model values are shown as empty text rather than passed straight to the fields.
        et_name.setText(TextUtils.isEmpty(mCompanyInfoModel.getName()) ? "" : mCompanyInfoModel.getName());
        et_contact.setText(TextUtils.isEmpty(mCompanyInfoModel.getContacts()) ? "" : mCompanyInfoModel.getContacts());
        et_mobile.setText(TextUtils.isEmpty(mCompanyInfoModel.getContactsMobile()) ? "" : mCompanyInfoModel.getContactsMobile());
        et_email.setText(TextUtils.isEmpty(mCompanyInfoModel.getEmail()) ? "" : mCompanyInfoModel.getEmail());
        // When getIsCertAuth() returns 1 the name field is locked and the hint is shown; any other
        // value leaves the name editable and hides the hint.
        tv_name_hint.setVisibility(mCompanyInfoModel.getIsCertAuth() == 1 ? View.VISIBLE : View.GONE);
        et_name.setEnabled(mCompanyInfoModel.getIsCertAuth() != 1);
    }

    private void initListener() {
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // dismissAllowingStateLoss closes the dialog even after the host state has been saved,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_confirm) {
            // Without both a listener and a model, confirm does nothing and the dialog stays open.
            if (null != mListener && mCompanyInfoModel != null) {

                Map<String, Object> params = new HashMap<>();
                // The keys are the names the listener receives; id comes from the model's tenant
                // id, not from any input field.
                params.put("id", mCompanyInfoModel.getTenantId());
                params.put("name", et_name.getText().toString().trim());
                params.put("contacts", et_contact.getText().toString().trim());
                params.put("contactsMobile", et_mobile.getText().toString().trim());
                params.put("email", et_email.getText().toString().trim());


                mListener.onConfirm(params);

                dismissAllowingStateLoss();
            }
        }
    }

    public interface CallBackListener {
        void onConfirm(Map<String, Object> params);
    }

    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    public void setData(CompanyInfoModel m) {
        this.mCompanyInfoModel = m;
    }
}
