/*
 * Binds the dialog_invoice_remark_hint layout, whose only required child is the ImageView ivClose
 * under a LinearLayout root. Inflation ends in bind, which throws if ivClose is not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogInvoiceRemarkHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Private; bind is the only caller.
     */
    private DialogInvoiceRemarkHintBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInvoiceRemarkHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvoiceRemarkHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand so bind gets the layout root; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_invoice_remark_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvoiceRemarkHintBinding bind(@NonNull View rootView) {
        // With a single lookup no labeled block is needed; the error is raised right where the
        // null is seen.
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            // Here the message always ends with the resource name of R.id.iv_close, the only ID
            // checked.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new DialogInvoiceRemarkHintBinding((LinearLayout) rootView, ivClose);
    }
}
