/*
 * Binds the dialog_invoice_detail layout, giving typed access to the ImageView ivClose, a
 * RecyclerView and the TextView tvTotalAmount under a LinearLayout root. Both inflate overloads
 * delegate to bind, which finds the three children and throws naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogInvoiceDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Only bind constructs this class, after all three views were found.
     */
    private DialogInvoiceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvList, @NonNull TextView tvTotalAmount) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for LayoutParams but adds the root by hand, so the result is the
        // layout's own root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_invoice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvoiceDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the ID of the missing view.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_list;
            // The target type comes from the assignment; a view with this ID that is not a
            // RecyclerView would fail here with ClassCastException.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            return new DialogInvoiceDetailBinding((LinearLayout) rootView, ivClose, rvList,
                    tvTotalAmount);
        }
        // Reached only by break; if rv_list is missing, id is R.id.rv_list and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
