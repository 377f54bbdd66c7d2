/*
 * Binds the signing screen's five view fields, including its WebView, to the layout using Butter
 * Knife. unbind nulls them again and may be called only once per instance.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BRechargeAgreementSignActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind checks it to reject a second call.
     */
    private BRechargeAgreementSignActivity target;

    @UiThread
    public BRechargeAgreementSignActivity_ViewBinding(BRechargeAgreementSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BRechargeAgreementSignActivity_ViewBinding(BRechargeAgreementSignActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // class.
        target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
        target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BRechargeAgreementSignActivity target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarValue = null;
        target.mBackImageValue = null;
        // Only the field reference is cleared here. The WebView itself is not stopped or
        // destroyed.
        target.webView = null;
        target.btn_cancel = null;
        target.btn_confirm = null;
    }
}
