/*
 * Shows a centred alert dialog fragment with a title, content text and one or two buttons,
 * configured by chained setters and opened with showDialog. The setters only store fields.
 * initView applies them when onCreateView runs, so every setter must be called before the dialog
 * is shown. A zero colour or background, or an empty string, keeps the layout's default. Button
 * and content clicks are given to the base class's mCustomClickListener. The onClickListener
 * override dispatches them by view id and dismisses before running most callbacks.
 */
package com.sysafen.line.dialogs;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.lang.ref.WeakReference;

/**
 * 通用提示弹窗
 */
public class CommonAlertDialog extends BaseDialogFragment {

    private TextView tv_title, tv_content;
    private LinearLayout ll_operation;
    private View view_line;
    private Button btn_cancel, btn_confirm;
    private CallBackListener mListener;
    private CallBackContentListener mContentListener;
    private String mTitleStr, mContentStr, mCancelStr, mConfirmStr;
    /**
     * Passed straight to LinearLayout.setOrientation, so 0 puts the buttons side by side and 1
     * stacks them.
     */
    private int mHorizon = 0;
    /**
     * Zero means not set, and the layout's text colours stay.
     */
    private int mCancelColor, mConfirmColor;
    /**
     * Drawable resource ids. Zero means not set, and the layout's backgrounds stay.
     */
    private int mConfirmBackground, mCancelBackground;
    private boolean mShowCancel = true, mShowTitle = true, mShowHtmlText = false; //展示取消按钮~展示标题~HTML内容

    /**
     * Applied to the content text, and can be replaced through setContentGravity.
     */
    private int gravity = Gravity.CENTER_VERTICAL;

    private void initListener() {
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        tv_content.setOnClickListener(mCustomClickListener);
    }

    /**
     * 初始化view
     *
     * @param view
     */
    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        ll_operation = view.findViewById(R.id.ll_operation);
        view_line = view.findViewById(R.id.view_line);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_confirm = view.findViewById(R.id.btn_confirm);

        ll_operation.setOrientation(mHorizon);
        //添加标题、内容
        tv_title.setText(TextUtils.isEmpty(mTitleStr) ? "温馨提示" : mTitleStr);

        // HTML mode is turned on only by setHtmlContent. A later setContent replaces the text but
        // still renders it as HTML.
        if (mShowHtmlText) {
            tv_content.setText(Html.fromHtml(mContentStr));
        } else {
            tv_content.setText(mContentStr);
        }

        tv_content.setGravity(gravity);

        tv_title.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        btn_cancel.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        // The divider is hidden together with the cancel button, so a single confirm button has no
        // stray separator.
        view_line.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        // ****************************************** 修改事件分割 ***************************************
        if (!TextUtils.isEmpty(mCancelStr)) {
            btn_cancel.setText(mCancelStr);
        }
        if (!TextUtils.isEmpty(mConfirmStr)) {
            btn_confirm.setText(mConfirmStr);
        }
        if (mConfirmColor != 0) {
            btn_confirm.setTextColor(mConfirmColor);
        }
        if (mCancelColor != 0) {
            btn_cancel.setTextColor(mCancelColor);
        }
        if (mConfirmBackground != 0) {
            btn_confirm.setBackgroundResource(mConfirmBackground);
            // Clears any background tint, so the custom drawable shows its own colours instead of
            // being recoloured.
            btn_confirm.setBackgroundTintList(null);
        }
        if (mCancelBackground != 0) {
            btn_cancel.setBackgroundResource(mCancelBackground);
            btn_cancel.setBackgroundTintList(null);
        }

        // In stacked mode both buttons get the same fixed width. Confirm also gets a top margin to
        // space it from the button above.
        if (mHorizon == 1) {
            LinearLayout.LayoutParams params_left = (LinearLayout.LayoutParams) btn_cancel.getLayoutParams();
            params_left.width = getResources().getDimensionPixelOffset(R.dimen.qb_px_180);
            btn_cancel.setLayoutParams(params_left);
            LinearLayout.LayoutParams params_right = (LinearLayout.LayoutParams) btn_confirm.getLayoutParams();
            params_right.width = getResources().getDimensionPixelOffset(R.dimen.qb_px_180);
            params_right.topMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_14);
            btn_confirm.setLayoutParams(params_right);
        }
    }

    @Override
    public void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // Cancel uses the same order as confirm: dismiss first, then the callback, if any.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onCancel();
            }
        } else if (id == R.id.btn_confirm) {
            //dialog dismiss在确认回调之前执行
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        } else if (id == R.id.tv_content) {
            // content点击回调
            if (mContentListener != null) {
                dismissAllowingStateLoss();
                mContentListener.onClickContentListener();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base result is ignored. The view returned is the one inflated below.
        super.onCreateView(inflater, container, savedInstanceState);
        // The width is 80% of ScreenUtils.getAppScreenWidth(): 1080 gives 864.
        mDefaultWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        // Centred with a scale animation, instead of the bottom sheet style other dialogs use.
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.window_anima_scale;
        View view = inflater.inflate(R.layout.dialog_common_alert, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * 左右两个一行 或者 上下
     *
     * @param horizon
     */
    public CommonAlertDialog setBtnHorizon(int horizon) {
        this.mHorizon = horizon;
        return this;
    }

    public CommonAlertDialog setCanCancel(boolean canCancel) {
        // Stored in the base class field. Whether back presses cancel depends on how the base
        // applies it.
        super.mCancelable = canCancel;
        return this;
    }

    /**
     * 自定义左边按钮的背景样式
     *
     * @param background
     */
    public CommonAlertDialog setCancelBackground(int background) {
        this.mCancelBackground = background;
        return this;
    }

    public CommonAlertDialog setCancelStr(String cancelStr) {
        this.mCancelStr = cancelStr;
        return this;
    }

    public CommonAlertDialog setCancelTextColor(int textColor) {
        this.mCancelColor = textColor;
        return this;
    }

    public CommonAlertDialog setCanceledOnTouchOutside(boolean isCancel) {
        // Stored in the base class field, alongside mCancelable.
        super.mCanceledOnTouchOutside = isCancel;
        return this;
    }

    /**
     * 自定义右边按钮的背景样式
     *
     * @param background
     */
    public CommonAlertDialog setConfirmBackground(int background) {
        this.mConfirmBackground = background;
        return this;
    }

    public CommonAlertDialog setConfirmStr(String confirmStr) {
        this.mConfirmStr = confirmStr;
        return this;
    }

    public CommonAlertDialog setConfirmTextColor(int textColor) {
        this.mConfirmColor = textColor;
        return this;
    }

    public CommonAlertDialog setContent(String content) {
        this.mContentStr = content;
        return this;
    }

    /**
     * 设置content对齐方式
     *
     * @param contentAlign
     * @return
     */
    public CommonAlertDialog setContentGravity(int contentAlign) {
        // Any Gravity constant. It replaces the CENTER_VERTICAL default when initView runs.
        this.gravity = contentAlign;
        return this;
    }

    /**
     * 设置content点击监听
     *
     * @param DialogListener
     * @return
     */
    public CommonAlertDialog setContentListener(CallBackContentListener DialogListener) {
        this.mContentListener = DialogListener;
        return this;
    }

    public CommonAlertDialog setHtmlContent(String content) {
        // Sets the flag that setContent never clears, so HTML rendering stays on for this
        // instance.
        this.mShowHtmlText = true;
        this.mContentStr = content;
        return this;
    }

    public CommonAlertDialog setListener(CallBackListener listener) {
        this.mListener = listener;
        return this;
    }

    public CommonAlertDialog setShowCancel(boolean isShowCancel) {
        this.mShowCancel = isShowCancel;
        return this;
    }

    public CommonAlertDialog setShowTitle(boolean showTitle) {
        this.mShowTitle = showTitle;
        return this;
    }

    public CommonAlertDialog setTitle(String title) {
        this.mTitleStr = title;
        return this;
    }

    /**
     * 显示弹窗
     *
     * @param fm
     */
    public void showDialog(FragmentManager fm) {
        WeakReference<CommonAlertDialog> dialogRef = new WeakReference<>(this);
        // Returns this instance, because the caller still holds a strong reference to it.
        CommonAlertDialog commonAlertDialog = dialogRef.get();
        // Shown under the fixed tag "CommonAlertDialog" in the given FragmentManager.
        commonAlertDialog.show(fm, "CommonAlertDialog");
    }

    /**
     * 回调
     */
    public interface CallBackListener {
        /**
         * 点击取消回调
         */
        void onCancel();

        /**
         * 点击确认回调
         */
        void onConfirm();
    }

    /**
     * content点击回调
     */
    public interface CallBackContentListener {

        /**
         * 点击 content 回调
         */
        void onClickContentListener();
    }
}
