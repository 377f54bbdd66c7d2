/*
 * Gives typed access to the views of the dialog_supervisor_level_select layout: a root
 * LinearLayout, three LinearLayout rows and three RadioButtons. Callers can call either inflate
 * overload, which inflates the layout and hands the result to bind, or call bind on a tree they
 * inflated themselves. bind resolves all six children by ID in a fixed order and throws on the
 * first one that is absent, so every public field of a returned binding is non-null. Each field is
 * final and assigned once in the private constructor.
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
 * Uses Android ViewBinding for dialog_supervisor_level_select.xml.
 */
public final class DialogSupervisorLevelSelectBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind obtains it by casting the view it receives to LinearLayout, so a
     * layout whose root is another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLevel1;

    @NonNull
    public final LinearLayout llLevel2;

    @NonNull
    public final LinearLayout llLevel3;

    @NonNull
    public final RadioButton rbLevel1;

    @NonNull
    public final RadioButton rbLevel2;

    @NonNull
    public final RadioButton rbLevel3;

    private DialogSupervisorLevelSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLevel1,
            @NonNull LinearLayout llLevel2, @NonNull LinearLayout llLevel3, @NonNull RadioButton rbLevel1,
            @NonNull RadioButton rbLevel2, @NonNull RadioButton rbLevel3) {
        this.rootView = rootView;
        this.llLevel1 = llLevel1;
        this.llLevel2 = llLevel2;
        this.llLevel3 = llLevel3;
        this.rbLevel1 = rbLevel1;
        this.rbLevel2 = rbLevel2;
        this.rbLevel3 = rbLevel3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSupervisorLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSupervisorLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false in every case so parent is used only for layout
        // params, then adds the view itself; with attachToParent true and a null parent,
        // parent.addView throws.
        View root = inflater.inflate(R.layout.dialog_supervisor_level_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSupervisorLevelSelectBinding bind(@NonNull View rootView) {
        // Records the ID of the current lookup; when a break leaves the labeled block it still
        // holds that ID, so if the three rows are found but rb_level_1 is missing, the exception
        // names rb_level_1 and the last two buttons are never looked up.
        int id;
        missingId: {
            id = R.id.ll_level_1;
            LinearLayout llLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (llLevel1 == null) {
                break missingId;
            }

            id = R.id.ll_level_2;
            LinearLayout llLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (llLevel2 == null) {
                break missingId;
            }

            id = R.id.ll_level_3;
            LinearLayout llLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (llLevel3 == null) {
                break missingId;
            }

            id = R.id.rb_level_1;
            RadioButton rbLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (rbLevel1 == null) {
                break missingId;
            }

            id = R.id.rb_level_2;
            RadioButton rbLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (rbLevel2 == null) {
                break missingId;
            }

            id = R.id.rb_level_3;
            RadioButton rbLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (rbLevel3 == null) {
                break missingId;
            }

            return new DialogSupervisorLevelSelectBinding((LinearLayout) rootView, llLevel1, llLevel2, llLevel3, rbLevel1, rbLevel2, rbLevel3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
