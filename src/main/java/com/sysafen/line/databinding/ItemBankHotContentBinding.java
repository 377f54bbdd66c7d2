/*
 * Gives typed access to the single text view in the item_bank_hot_content layout, so callers avoid
 * repeated id lookups. A caller either inflates a new view, and can attach it to a parent, or
 * binds a view that already exists. Both paths end in bind, which requires the tv_content child
 * and otherwise throws a NullPointerException that names the missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemBankHotContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemBankHotContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankHotContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankHotContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false. This lets the inflater build layout
        // params that suit that parent, while the explicit addView below does the attaching. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_bank_hot_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankHotContentBinding bind(@NonNull View rootView) {
        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent == null) {
            // The resource name of the id, rather than its raw number, goes into the message, so
            // the failure can be traced to the layout that lacks the view.
            String missingId = rootView.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws a
        // ClassCastException here.
        return new ItemBankHotContentBinding((LinearLayout) rootView, tvContent);
    }
}
