/*
 * Base for pop-up dialogs. Subclasses change the protected default fields for outside-touch
 * cancel, back-key cancel, gravity, width, height and animation style, and onActivityCreated
 * applies them to the dialog and its window. onCreateView sets up a CustomClickListener that
 * routes clicks to onClickListener, which subclasses override.
 */
package com.sysafen.line.mvp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.utils.CustomClickListener;

import java.lang.ref.WeakReference;

public class BaseDialogFragment extends DialogFragment implements CustomClickListener.OnClickListener {



    /**
     * 以下为设置弹出窗口的默认属性值
     */
    //是否点外边取消弹出窗口  默认可以
    protected boolean mCanceledOnTouchOutside = true;

    //是否可以返回取消弹出窗口 默认可以
    protected boolean mCancelable = true;

    //弹出窗口位于屏幕上的位置  默认中间
    protected int mGravity = Gravity.CENTER;


    //默认窗口宽度  默认窗口屏幕宽度的80%
    protected int mDefaultWidth = (int) (ScreenUtils.getScreenWidth() * 0.8);

    //默认窗口高度  默认高度为窗口内容的高度
    protected int mDefaultHeight = 0;

    //默认窗口动画文件  默认缩放动画
    protected int mDefaultWindowAnim = R.style.popupWindow_animation_scale;


    /**
     * Created in onCreateView; null before that runs.
     */
    protected CustomClickListener mCustomClickListener;

    /**
     * 设置对话框和相应的属性
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The fields are read here, so subclasses must set them before this point, for example in
        // their constructor or onCreate.
        super.onActivityCreated(savedInstanceState);
        //设置是否点外边可以取消弹出窗口
        getDialog().setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        //设置是否点返回键可以取消弹出窗口
        getDialog().setCancelable(mCancelable);
        //获取对话框所在窗口
        Window window = getDialog().getWindow();
        //设置窗口位置
        window.setGravity(mGravity);
        //设置背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取窗口属性参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置距离边框位置
        layoutParams.x = 0;
        // Zero offsets keep the window exactly where mGravity puts it.
        layoutParams.y = 0;
        //设置宽高
        layoutParams.width = mDefaultWidth;
        // Only a positive height overrides the window's own height.
        if (mDefaultHeight > 0) {
            layoutParams.height = mDefaultHeight;
        }
        //设置窗口动画
        layoutParams.windowAnimations = mDefaultWindowAnim;
        //应用属性参数
        window.setAttributes(layoutParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses that override onCreateView must call super, or mCustomClickListener stays
        // null.
        mCustomClickListener = new CustomClickListener();
        mCustomClickListener.setOnClickListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Empty here; subclasses override it to handle clicks passed on by mCustomClickListener.
     */
    @Override
    public void onClickListener(View view) {

    }


    public void showWRDialog(FragmentManager fragmentManager, BaseDialogFragment dialogFragment) {
        // The parameter still holds the fragment, so get() returns that same fragment, which is
        // then shown with the fixed tag "BaseDialogFragment".
        dialogFragment = new WeakReference<BaseDialogFragment>(dialogFragment).get();
        dialogFragment.show(fragmentManager, "BaseDialogFragment");
    }
}
