/*
 * Binds the item_bank_list_head layout, whose root is a FrameLayout rather than the LinearLayout
 * the neighbouring list layouts use, and exposes its tv_title text view. Inflation, with optional
 * attachment, feeds straight into bind. bind is the single point that validates the child and
 * creates the binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemBankListHeadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemBankListHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankListHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; the view joins it only through the
        // addView below. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_bank_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankListHeadBinding bind(@NonNull View rootView) {
        // The lookup for tv_title happens under rootView. A null result aborts with a
        // NullPointerException that names the id, so a returned binding always holds a non-null
        // tvTitle.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // getRoot returns a FrameLayout, so the cast requires the inflated root to be one. Any
        // other type throws a ClassCastException.
        return new ItemBankListHeadBinding((FrameLayout) rootView, tvTitle);
    }
}
