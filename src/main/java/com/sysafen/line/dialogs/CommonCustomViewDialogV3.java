/*
 * Shows a caller-supplied view as a full-width dialog with an optional title bar, a close button
 * and a confirm button. It is aligned to the bottom unless setDialogGravity chose another gravity.
 * onCreateView inflates the shell and inserts the content view, and each onStart sizes and places
 * the window, turns off scrolling in any of four known fee lists and caps the content's
 * NestedScrollView at mMaxHeightDp. Both buttons share one click listener; onClickListener
 * dismisses on either, and for confirm it first calls the OnConfirmClickListener. Title, title
 * visibility and the content view are read only when the view is created, so their setters must
 * run before that.
 */
package com.sysafen.line.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;

// 带标题
public class CommonCustomViewDialogV3 extends BaseDialogFragment {

    private TextView tv_title;
    private TextView tv_confirm;
    private FrameLayout fl_content;
    private ImageView iv_close;
    private String mTitleStr;
    private View mCustomView;
    private ConstraintLayout cl_title;
    // 默认窗口动画
    protected int mDefaultWindowAnim;
    // 窗口对齐方式
    protected int mGravity;
    protected int mDefaultWidth;
    private boolean isTitleVisible = true;
    /**
     * Converted by dp2px in onStart; at density 2.0 the default becomes a 900 px cap.
     */
    private int mMaxHeightDp = 450; // 默认最大高度为 450dp
    /**
     * 1.0 gives a window as wide as the screen width reported by ScreenUtils.
     */
    private float mWidthRatio = 1.0f; // 默认：无边距

    /**
     * Optional; when null, the confirm button only dismisses.
     */
    private OnConfirmClickListener mOnConfirmClickListener;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after onCreateView has chosen gravity and animation, so those are
        // the values applied.
        adjustDialogWindow();
        initRecyclerViewIfExist();
        // 限制 NestedScrollView 的高度
        limitNestedScrollViewHeight();
    }

    private void adjustDialogWindow() {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null || getContext() == null) {
            return;
        }
        // A transparent background and zero decor padding let the inflated layout's own background
        // fill the window, so lp.width is the visible width.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // e.g. ratio 0.8 on a 1080 px screen gives 864 px.
        lp.width = (int) (ScreenUtils.getScreenWidth() * mWidthRatio);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = mGravity;
        window.setAttributes(lp);
        window.setWindowAnimations(mDefaultWindowAnim);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        // Gravity defaults to bottom unless the caller set one; animation is reset here on every
        // view creation, before onStart applies them.
        if (this.mGravity == Gravity.NO_GRAVITY) {
            // NO_GRAVITY is 0, the int default, so an explicit
            // setDialogGravity(Gravity.NO_GRAVITY) also becomes BOTTOM.
            this.mGravity = Gravity.BOTTOM;
        }
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View root = inflater.inflate(R.layout.dialog_common_custom_view_v3, container, false);
        initView(root);
        initListener();
        return root;
    }

    private void initView(View root) {
        tv_title = root.findViewById(R.id.tv_title);
        fl_content = root.findViewById(R.id.fl_content);
        iv_close = root.findViewById(R.id.iv_close);
        tv_confirm = root.findViewById(R.id.tv_confirm);
        cl_title = root.findViewById(R.id.cl_title);
        // Read once; setTitleVisible called after creation has no effect until the view is
        // rebuilt.
        cl_title.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
        tv_title.setText(mTitleStr);
        if (mCustomView != null) {
            // addView throws if mCustomView still has a parent, so the view must be detached
            // before this dialog builds its content.
            fl_content.addView(mCustomView);
        }

    }

    // 找到recycleView 并且初始化
    private void initRecyclerViewIfExist() {
        if (mCustomView == null || getContext() == null) {
            return;
        }
        // 弹出层布局
        RecyclerView rv_fee = mCustomView.findViewById(R.id.rv_fee);
        RecyclerView rv_fee_refund_cancel = mCustomView.findViewById(R.id.rv_fee_refund_cancel);
        RecyclerView rv_fee_refund_part = mCustomView.findViewById(R.id.rv_fee_refund_part);
        RecyclerView rv_fee_refund_order = mCustomView.findViewById(R.id.rv_fee_refund_order);
        // A lookup returns null when the content layout lacks that id, and initSingleRecyclerView
        // skips those, so any subset of the lists works.
        initSingleRecyclerView(rv_fee);
        initSingleRecyclerView(rv_fee_refund_cancel);
        initSingleRecyclerView(rv_fee_refund_part);
        initSingleRecyclerView(rv_fee_refund_order);
    }

    private void initSingleRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null || getContext() == null) {
            return;
        }
        // 创建自定义 LayoutManager 来禁用滚动行为
        RecyclerView.LayoutManager noScrollLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                // The list never scrolls itself, which leaves vertical drags to an enclosing
                // container such as the capped NestedScrollView.
                return false;
            }
        };
        noScrollLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(noScrollLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Stops the list from dispatching nested scroll events to its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    // 限制 NestedScrollView 高度的方法
    private void limitNestedScrollViewHeight() {
        if (mCustomView == null || getContext() == null) {
            return;
        }
        // 将 dp 转换为像素
        final int maxHeightPx = dp2px(mMaxHeightDp);
        // Only a NestedScrollView with this id is capped; content without one is left unsized
        // here.
        NestedScrollView scrollView = mCustomView.findViewById(R.id.nested_scroll_view_fee);
        if (scrollView == null) {
            return;
        }
        // 确保在布局完成后再进行操作
        scrollView.post(() -> {
            // 测量 NestedScrollView 的测量高度
            int measuredHeight = scrollView.getMeasuredHeight();

            // 如果测量高度小于最大允许高度，将布局参数设置为测量高度
            if (measuredHeight < maxHeightPx) {
                ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                // Fixes the height at what layout produced, e.g. 500 px measured under a 900 px
                // cap stays 500.
                params.height = measuredHeight;
                scrollView.setLayoutParams(params);
            } else {
                // 否则，将布局参数设置为最大高度
                ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                // e.g. 1600 px measured against a 900 px cap becomes 900, and the rest scrolls
                // inside the view.
                params.height = maxHeightPx; // 限制高度到最大值
                scrollView.setLayoutParams(params);
            }
            scrollView.setFillViewport(false);
        });
    }

    // 将 dp 转换为 px
    private int dp2px(float dpValue) {
        if (getContext() == null) {
            return 0;
        }
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half up: 450 dp at density 2.75 is 1237.5 + 0.5, truncated to 1238.
        return (int) (dpValue * scale + 0.5f);
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        // Confirm and close share one listener; onClickListener tells them apart by id.
        tv_confirm.setOnClickListener(mCustomClickListener);
    }


    public void setTitle(String mTitle) {
        this.mTitleStr = mTitle;
    }

    public void setCustomView(View mCustomView) {
        this.mCustomView = mCustomView;
    }

    public void setTitleVisible(boolean titleVisible) {
        isTitleVisible = titleVisible;
    }

    // 设置最大高度
    public CommonCustomViewDialogV3 setMaxHeightDp(int maxHeightDp) {
        this.mMaxHeightDp = maxHeightDp;
        return this;
    }

    public CommonCustomViewDialogV3 setDialogGravity(int gravity) {
        // Read in onCreateView and onStart, so a value set after the dialog started applies on its
        // next start.
        this.mGravity = gravity;
        return this;
    }

    public CommonCustomViewDialogV3 setWidthRatio(float widthRatio) {
        // Values outside (0, 1] are ignored, e.g. 0 or 1.5 leaves the ratio unchanged.
        if (widthRatio > 0 && widthRatio <= 1.0f) {
            mWidthRatio = widthRatio;
        }
        return this;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onClickListener(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            dismiss();
        } else if (i == R.id.tv_confirm) {
            if (mOnConfirmClickListener != null) {
                // The callback runs before dismiss, so the dialog and its custom view are still
                // attached while it runs.
                mOnConfirmClickListener.onConfirmClick();
            }
            // Dismisses whether or not a listener was set.
            dismiss();
        }
    }

    /**
     * Implemented by callers to react to the confirm button; it receives no arguments, so any data
     * must come from the caller's own references, such as the custom view.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
