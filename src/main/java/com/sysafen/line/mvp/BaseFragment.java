/*
 * Base fragment that inflates the layout id supplied by the subclass and binds its views with
 * ButterKnife once the view exists. It then runs initData, initView and initListener in that
 * order, and unbinds when the view is destroyed. It keeps the attached context for intents and
 * toasts, and owns at most one loading dialog at a time. Error messages go to a toast, and code
 * 302 also sends the user to the main screen with the login type.
 */
package com.sysafen.line.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.CustomClickListener;
import com.sysafen.line.utils.ToastUtil;

import java.io.Serializable;

/**
 * Fragment 基类，与 BaseActivity 对应：布局来自 setContentViewResId()，视图建好后依次调用
 * initData、initView、initListener。
 */
public abstract class BaseFragment extends Fragment implements CustomClickListener.OnClickListener {

    protected Context mContext;
    protected CustomClickListener mCustomClickListener;
    private LoadingDialog loadingDialog;
    private Unbinder unbind;

    /**
     * This layout is inflated in onCreateView without being attached to the container at inflate
     * time.
     */
    public abstract int setContentViewResId();

    public abstract void initView();

    public void initData() {
    }

    /**
     * Subclasses that override this must call super, or mCustomClickListener stays null and never
     * forwards clicks to onClickListener.
     */
    public void initListener() {
        mCustomClickListener = new CustomClickListener();
        mCustomClickListener.setOnClickListener(this);
    }

    @Override
    public void onClickListener(View view) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setContentViewResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before the init hooks, so bound views are ready when initData and
        // initView use them.
        unbind = ButterKnife.bind(this, view);
        initData();
        initView();
        initListener();
    }

    @Override
    public void onDestroyView() {
        // Dismissing the dialog here keeps it from outliving the fragment's view.
        hideLoading();
        super.onDestroyView();
        if (unbind != null) {
            unbind.unbind();
            unbind = null;
        }
    }

    /**
     * Finishes the host activity only when asked to and only while the fragment is still attached.
     */
    public void startActivity(Class<?> clazz, boolean isfinish) {
        startActivity(new Intent(mContext, clazz));
        if (isfinish && getActivity() != null) {
            getActivity().finish();
        }
    }

    public void toPage(Class<?> nextActivity) {
        startActivity(new Intent(mContext, nextActivity));
    }

    public void toPage(Class<?> nextActivity, Bundle bundle) {
        Intent intent = new Intent(mContext, nextActivity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The extra is always stored under the key bundle, and the receiving screen must read it from
     * there.
     */
    public void toPage(Class<?> nextActivity, Serializable value) {
        Intent intent = new Intent(mContext, nextActivity);
        intent.putExtra("bundle", value);
        startActivity(intent);
    }

    public void showLoading(String msg) {
        // Any previous dialog is closed first, so at most one is on screen; with no host activity,
        // nothing is shown.
        hideLoading();
        if (getActivity() == null) {
            return;
        }
        loadingDialog = new LoadingDialog(getActivity(), msg);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Cleared even when nothing was shown, so repeated calls are harmless.
        loadingDialog = null;
    }

    public void showToast(CharSequence text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public void onErrorStr(String msg) {
        ToastUtil.showShortToast(msg);
        hideLoading();
    }

    /**
     * 与 BaseActivity 相同：302 时回到首页并带上 loginType。
     */
    public void onErrorStr(int code, String msg, int loginType) {
        ToastUtil.showShortToast(msg);
        hideLoading();
        // Only code 302 redirects; any other code just shows the message and hides the loading
        // dialog.
        if (code == 302) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("TYPE", loginType);
            startActivity(intent);
        }
    }
}
