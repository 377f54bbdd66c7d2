/*
 * Binds the dialog_invoice_rule_content layout, exposing the LinearLayout llRuleGroup inside a
 * LinearLayout root. Both inflate overloads end in bind, which throws if llRuleGroup is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogInvoiceRuleContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRuleGroup;

    /**
     * Only bind creates instances, after llRuleGroup was found.
     */
    private DialogInvoiceRuleContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRuleGroup) {
        this.rootView = rootView;
        this.llRuleGroup = llRuleGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is not attached and gets no LayoutParams from a container.
     */
    @NonNull
    public static DialogInvoiceRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvoiceRuleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root itself, so bind always sees the layout
        // root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_invoice_rule_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvoiceRuleContentBinding bind(@NonNull View rootView) {
        int id = R.id.ll_rule_group;
        LinearLayout llRuleGroup = ViewBindings.findChildViewById(rootView, id);
        // A missing ll_rule_group ends binding with a NullPointerException naming that ID.
        if (llRuleGroup == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new DialogInvoiceRuleContentBinding((LinearLayout) rootView, llRuleGroup);
    }
}
