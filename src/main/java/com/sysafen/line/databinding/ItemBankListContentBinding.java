/*
 * Binds the item_bank_list_content layout, whose one required child is the tv_content text view.
 * It has the same shape as the other item bindings: both inflate overloads lead into bind, bind
 * checks the child, and only then does the private constructor run. The id name tv_content also
 * appears in other layouts, but the lookup here runs only under the root this layout inflated.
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

public final class ItemBankListContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemBankListContentBinding(@NonNull LinearLayout rootView,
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
    public static ItemBankListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankListContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView call, so the same inflation works both for list rows
        // and for direct placement. A true attachToParent with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_bank_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankListContentBinding bind(@NonNull View rootView) {
        // When tv_content is missing, the exception message carries the id's resource name, so the
        // faulty layout can be found.
        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new ItemBankListContentBinding((LinearLayout) rootView, tvContent);
    }
}
