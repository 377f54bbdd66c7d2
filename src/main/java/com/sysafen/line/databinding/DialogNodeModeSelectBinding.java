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
 * Class {@code DialogNodeModeSelectBinding} is binding for {@code dialog_node_mode_select}
 */
public final class DialogNodeModeSelectBinding implements ViewBinding {

    /**
     * {@code rootView} is root view of {@code dialog_node_mode_select}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@code llMode1} is LinearLayout view id is {@code R.id.ll_mode_1}
     */
    @NonNull
    public final LinearLayout llMode1;

    /**
     * {@code llMode2} is LinearLayout view id is {@code R.id.ll_mode_2}
     */
    @NonNull
    public final LinearLayout llMode2;

    /**
     * {@code rbMode1} is RadioButton view id is {@code R.id.rb_mode_1}
     */
    @NonNull
    public final RadioButton rbMode1;

    /**
     * {@code rbMode2} is RadioButton view id is {@code R.id.rb_mode_2}
     */
    @NonNull
    public final RadioButton rbMode2;

    /**
     * A constructor that initializes parameters.
     *
     * @param rootView root view of {@code dialog_node_mode_select} is {@code rootView}
     * @param llMode1 LinearLayout view id is {@code R.id.ll_mode_1}
     * @param llMode2 LinearLayout view id is {@code R.id.ll_mode_2}
     * @param rbMode1 RadioButton view id is {@code R.id.rb_mode_1}
     * @param rbMode2 RadioButton view id is {@code R.id.rb_mode_2}
     */
    private DialogNodeModeSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMode1, @NonNull LinearLayout llMode2,
            @NonNull RadioButton rbMode1, @NonNull RadioButton rbMode2) {
        // Only bind() calls this constructor, after all four lookups succeeded, so each field is
        // non-null.
        this.rootView = rootView;
        this.llMode1 = llMode1;
        this.llMode2 = llMode2;
        this.rbMode1 = rbMode1;
        this.rbMode2 = rbMode2;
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
     *
     * @param inflater is inflate layout
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root receives no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * A method to inflate layout.
     *
     * @param inflater is inflate layout
     * @param parent contains parent
     * @param attachToParent true if attach
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeModeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the inflated root as the return value. The
        // parent is used only to build its layout params.
        View root = inflater.inflate(R.layout.dialog_node_mode_select, parent, false);
        // A true attachToParent needs a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A method for binding view.
     *
     * @param rootView root view of the layout
     * @return binding
     */
    @NonNull
    public static DialogNodeModeSelectBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failure it names the first missing view.
        int id;
        id = R.id.ll_mode_1;
        // This returns null rather than throwing when the ID is not found under rootView.
        LinearLayout llMode1 = ViewBindings.findChildViewById(rootView, R.id.ll_mode_1);
        if (llMode1 != null) {
            id = R.id.ll_mode_2;
            LinearLayout llMode2 = ViewBindings.findChildViewById(rootView, R.id.ll_mode_2);
            if (llMode2 != null) {
                id = R.id.rb_mode_1;
                RadioButton rbMode1 = ViewBindings.findChildViewById(rootView, R.id.rb_mode_1);
                if (rbMode1 != null) {
                    id = R.id.rb_mode_2;
                    RadioButton rbMode2 = ViewBindings.findChildViewById(rootView, R.id.rb_mode_2);
                    if (rbMode2 != null) {
                        // Reached only when all four views exist. The cast needs the layout's root
                        // to be a LinearLayout.
                        return new DialogNodeModeSelectBinding((LinearLayout) rootView,
                                llMode1, llMode2, rbMode1, rbMode2);
                    }
                }
            }
        }
        // For example, if ll_mode_2 is missing, the message ends in "<package>:id/ll_mode_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
