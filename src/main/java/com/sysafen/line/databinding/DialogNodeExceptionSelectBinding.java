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
 * Class {@code DialogNodeExceptionSelectBinding} is binding for
 * {@code dialog_node_exception_select}
 */
public final class DialogNodeExceptionSelectBinding implements ViewBinding {

    /**
     * {@code rootView} is root view of {@code dialog_node_exception_select}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@code llException1} is LinearLayout view id is {@code R.id.ll_exception_1}
     */
    @NonNull
    public final LinearLayout llException1;

    /**
     * {@code llException2} is LinearLayout view id is {@code R.id.ll_exception_2}
     */
    @NonNull
    public final LinearLayout llException2;

    /**
     * {@code rbException1} is RadioButton view id is {@code R.id.rb_exception_1}
     */
    @NonNull
    public final RadioButton rbException1;

    /**
     * {@code rbException2} is RadioButton view id is {@code R.id.rb_exception_2}
     */
    @NonNull
    public final RadioButton rbException2;

    /**
     * A constructor that initializes parameters.
     * @param rootView root view of {@code dialog_node_exception_select} is {@code rootView}
     * @param llException1 LinearLayout view id is {@code R.id.ll_exception_1}
     * @param llException2 LinearLayout view id is {@code R.id.ll_exception_2}
     * @param rbException1 RadioButton view id is {@code R.id.rb_exception_1}
     * @param rbException2 RadioButton view id is {@code R.id.rb_exception_2}
     */
    private DialogNodeExceptionSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llException1, @NonNull LinearLayout llException2,
            @NonNull RadioButton rbException1, @NonNull RadioButton rbException2) {
        // Only bind() calls this constructor, after all four lookups succeeded, so no field is
        // ever null.
        this.rootView = rootView;
        this.llException1 = llException1;
        this.llException2 = llException2;
        this.rbException1 = rbException1;
        this.rbException2 = rbException2;
    }

    /**
     * Returns the root view of the layout.
     * @return the root
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A method to inflate layout.
     * @param inflater is inflate layout
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeExceptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and it is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * A method to inflate layout.
     * @param inflater is inflate layout
     * @param parent contains parent
     * @param attachToParent true if attach
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeExceptionSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching during inflation would return the
        // parent instead of the inflated root that bind() needs.
        View root = inflater.inflate(R.layout.dialog_node_exception_select, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A method for binding view.
     * @param rootView root view of the layout
     * @return binding
     */
    @NonNull
    public static DialogNodeExceptionSelectBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the final exception can name the first view that is
        // missing.
        int id;
        id = R.id.ll_exception_1;
        // This yields null when no view with this ID is found under rootView. A view of another
        // class with this ID throws ClassCastException.
        LinearLayout llException1 = ViewBindings.findChildViewById(rootView, R.id.ll_exception_1);
        if (llException1 != null) {
            id = R.id.ll_exception_2;
            LinearLayout llException2 = ViewBindings.findChildViewById(rootView, R.id.ll_exception_2);
            if (llException2 != null) {
                id = R.id.rb_exception_1;
                RadioButton rbException1 = ViewBindings.findChildViewById(rootView, R.id.rb_exception_1);
                if (rbException1 != null) {
                    id = R.id.rb_exception_2;
                    RadioButton rbException2 = ViewBindings.findChildViewById(rootView, R.id.rb_exception_2);
                    if (rbException2 != null) {
                        // The cast requires the root of dialog_node_exception_select to be a
                        // LinearLayout.
                        return new DialogNodeExceptionSelectBinding((LinearLayout) rootView,
                                llException1, llException2, rbException1, rbException2);
                    }
                }
            }
        }
        // For example, if rb_exception_1 is absent, the message ends in
        // "<package>:id/rb_exception_1". Later views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
