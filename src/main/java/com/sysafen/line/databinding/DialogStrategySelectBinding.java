/*
 * Gives typed access to the views of the dialog_strategy_select layout: a root LinearLayout, two
 * LinearLayout rows and two RadioButtons. Callers can call inflate, which builds the view tree and
 * passes it to bind, or pass an already inflated tree straight to bind. bind looks up the four
 * children by ID in a fixed order and throws on the first one it cannot find, so a binding exists
 * only when every field is filled.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Uses Android ViewBinding for dialog_strategy_select.xml.
 */
public final class DialogStrategySelectBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind fills it by casting the given view to LinearLayout, which
     * throws ClassCastException if the layout's root is some other type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llStrategy1;

    @NonNull
    public final LinearLayout llStrategy2;

    @NonNull
    public final RadioButton rbStrategy1;

    @NonNull
    public final RadioButton rbStrategy2;

    private DialogStrategySelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStrategy1,
            @NonNull LinearLayout llStrategy2, @NonNull RadioButton rbStrategy1,
            @NonNull RadioButton rbStrategy2) {
        this.rootView = rootView;
        this.llStrategy1 = llStrategy1;
        this.llStrategy2 = llStrategy2;
        this.rbStrategy1 = rbStrategy1;
        this.rbStrategy2 = rbStrategy2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStrategySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStrategySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so parent only supplies layout params during
        // inflation; the view is then added by hand, and parent.addView throws if attachToParent
        // is true but parent is null.
        View root = inflater.inflate(R.layout.dialog_strategy_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStrategySelectBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; a failed lookup breaks out with it still set, so if
        // ll_strategy_1 is found but ll_strategy_2 is not, the message names ll_strategy_2.
        int id;
        missingId: {
            id = R.id.ll_strategy_1;
            LinearLayout llStrategy1 = ViewBindings.findChildViewById(rootView, id);
            if (llStrategy1 == null) {
                break missingId;
            }

            id = R.id.ll_strategy_2;
            LinearLayout llStrategy2 = ViewBindings.findChildViewById(rootView, id);
            if (llStrategy2 == null) {
                break missingId;
            }

            id = R.id.rb_strategy_1;
            RadioButton rbStrategy1 = ViewBindings.findChildViewById(rootView, id);
            if (rbStrategy1 == null) {
                break missingId;
            }

            id = R.id.rb_strategy_2;
            RadioButton rbStrategy2 = ViewBindings.findChildViewById(rootView, id);
            if (rbStrategy2 == null) {
                break missingId;
            }

            return new DialogStrategySelectBinding((LinearLayout) rootView, llStrategy1, llStrategy2, rbStrategy1, rbStrategy2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
