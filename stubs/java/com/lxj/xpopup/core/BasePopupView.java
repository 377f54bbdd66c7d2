// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView), which no registry here serves: a
// custom view (getImplLayoutId) shown over the activity, on the given side of its anchor view, and
// dismissed by dismiss() or a tap outside it. Only the members that the app calls or overrides.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Adds and removes the popup at once, with no animation, unlike XPopup, which animates popups in
 * and out.
 */
public abstract class BasePopupView extends FrameLayout {
    protected int shadowBgColor;
    private FrameLayout implContainer;
    private View atView;
    private PopupPosition position;
    private SimpleCallback callback;
    private boolean dismissOnTouchOutside = true;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setup(View atView, PopupPosition position, SimpleCallback callback, boolean dismissOnTouchOutside) {
        this.atView = atView;
        this.position = position;
        this.callback = callback;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void init() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (showing || activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            implContainer = new FrameLayout(getContext());
            implContainer.setClickable(true);
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), implContainer, true);
            }
            addView(implContainer);
            setOnClickListener(v -> {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            });
            init();
            onCreate();
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int gravity = Gravity.CENTER;
        if (atView != null) {
            int[] anchor = new int[2];
            atView.getLocationInWindow(anchor);
            if (position == PopupPosition.Top) {
                lp.height = anchor[1];
                gravity = Gravity.BOTTOM;
            } else {
                lp.topMargin = anchor[1] + atView.getHeight();
                gravity = Gravity.TOP;
            }
        }
        implContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        setBackgroundColor(shadowBgColor);
        decor.addView(this, lp);
        showing = true;
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = false;
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
