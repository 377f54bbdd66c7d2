/*
 * Binds the dialog_invoice_info layout to typed fields: the ImageView ivClose and six TextViews
 * for invoice account, address, bank, head, phone and tax, under a LinearLayout root. Callers
 * inflate through the two inflate overloads or bind an existing view directly; either way bind
 * checks all seven children in order and throws on the first one missing, so a returned instance
 * has every field set. Fields are fixed at bind time and are not refreshed if the view tree
 * changes later.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogInvoiceInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvInvoiceAccount;

    @NonNull
    public final TextView tvInvoiceAddress;

    @NonNull
    public final TextView tvInvoiceBank;

    @NonNull
    public final TextView tvInvoiceHead;

    @NonNull
    public final TextView tvInvoicePhone;

    @NonNull
    public final TextView tvInvoiceTax;

    /**
     * Private, and called only from bind with views already checked non-null; the argument order
     * matches the field order.
     */
    private DialogInvoiceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvInvoiceAccount, @NonNull TextView tvInvoiceAddress,
            @NonNull TextView tvInvoiceBank, @NonNull TextView tvInvoiceHead,
            @NonNull TextView tvInvoicePhone, @NonNull TextView tvInvoiceTax) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvInvoiceAccount = tvInvoiceAccount;
        this.tvInvoiceAddress = tvInvoiceAddress;
        this.tvInvoiceBank = tvInvoiceBank;
        this.tvInvoiceHead = tvInvoiceHead;
        this.tvInvoicePhone = tvInvoicePhone;
        this.tvInvoiceTax = tvInvoiceTax;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root carries no container-derived LayoutParams.
     */
    @NonNull
    public static DialogInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than passed to inflate, so bind receives the
        // layout root instead of the parent; true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_invoice_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvoiceInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can read which ID failed.
        int id;
        missingId: {
            // Lookups run in this order; when several views are missing, only the first one
            // checked, starting with iv_close, is reported.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_invoice_account;
            TextView tvInvoiceAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceAccount == null) {
                break missingId;
            }

            id = R.id.tv_invoice_address;
            TextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceAddress == null) {
                break missingId;
            }

            id = R.id.tv_invoice_bank;
            TextView tvInvoiceBank = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceBank == null) {
                break missingId;
            }

            id = R.id.tv_invoice_head;
            TextView tvInvoiceHead = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceHead == null) {
                break missingId;
            }

            id = R.id.tv_invoice_phone;
            TextView tvInvoicePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoicePhone == null) {
                break missingId;
            }

            id = R.id.tv_invoice_tax;
            TextView tvInvoiceTax = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTax == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; a different root type throws
            // ClassCastException here.
            return new DialogInvoiceInfoBinding((LinearLayout) rootView, ivClose,
                    tvInvoiceAccount, tvInvoiceAddress, tvInvoiceBank, tvInvoiceHead,
                    tvInvoicePhone, tvInvoiceTax);
        }
        // getResourceName gives the qualified name, for example com.sysafen.line:id/tv_invoice_tax,
        // which points straight at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
