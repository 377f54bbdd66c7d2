/*
 * Binds the dialog_invoice_declare layout to typed fields: a TextView named btnAgreeSave, a
 * LinearLayout row, a CheckBox and a content TextView, all under a LinearLayout root. Inflating
 * leads to bind, which looks up the four children in order and throws if one is missing.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogInvoiceDeclareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so only TextView members are available on it without a cast.
     */
    @NonNull
    public final TextView btnAgreeSave;

    @NonNull
    public final LinearLayout layoutAgreeRow;

    /**
     * Typed CheckBox, not RadioButton, despite the rb prefix.
     */
    @NonNull
    public final CheckBox rbAgreeDeclare;

    @NonNull
    public final TextView tvContent;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private DialogInvoiceDeclareBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAgreeSave, @NonNull LinearLayout layoutAgreeRow,
            @NonNull CheckBox rbAgreeDeclare, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnAgreeSave = btnAgreeSave;
        this.layoutAgreeRow = layoutAgreeRow;
        this.rbAgreeDeclare = rbAgreeDeclare;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is neither attached nor given LayoutParams from a
     * container.
     */
    @NonNull
    public static DialogInvoiceDeclareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvoiceDeclareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed through; the root is added manually so bind always gets the
        // layout's root rather than the parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_invoice_declare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvoiceDeclareBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on break, it identifies the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btn_agree_save;
            TextView btnAgreeSave = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreeSave == null) {
                break missingId;
            }

            id = R.id.layout_agree_row;
            LinearLayout layoutAgreeRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreeRow == null) {
                break missingId;
            }

            id = R.id.rb_agree_declare;
            CheckBox rbAgreeDeclare = ViewBindings.findChildViewById(rootView, id);
            if (rbAgreeDeclare == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException
            // is thrown.
            return new DialogInvoiceDeclareBinding((LinearLayout) rootView, btnAgreeSave,
                    layoutAgreeRow, rbAgreeDeclare, tvContent);
        }
        // Raised as NullPointerException with the resource's qualified name, for example
        // com.sysafen.line:id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
