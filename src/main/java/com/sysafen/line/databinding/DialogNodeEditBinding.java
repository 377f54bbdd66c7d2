package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Class {@code DialogNodeEditBinding} is binding for {@code dialog_node_edit}
 */
public final class DialogNodeEditBinding implements ViewBinding {

    /**
     * {@code rootView} is root view of {@code dialog_node_edit}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@code llNodeLevel} is LinearLayout view id is {@code R.id.ll_node_level}
     */
    @NonNull
    public final LinearLayout llNodeLevel;

    /**
     * {@code llNodeMode} is LinearLayout view id is {@code R.id.ll_node_mode}
     */
    @NonNull
    public final LinearLayout llNodeMode;

    /**
     * {@code llNodeType1} is LinearLayout view id is {@code R.id.ll_node_type_1}
     */
    @NonNull
    public final LinearLayout llNodeType1;

    /**
     * {@code llNodeType2} is LinearLayout view id is {@code R.id.ll_node_type_2}
     */
    @NonNull
    public final LinearLayout llNodeType2;

    /**
     * {@code llNodeType3} is LinearLayout view id is {@code R.id.ll_node_type_3}
     */
    @NonNull
    public final LinearLayout llNodeType3;

    /**
     * {@code llNodeType4} is LinearLayout view id is {@code R.id.ll_node_type_4}
     */
    @NonNull
    public final LinearLayout llNodeType4;

    /**
     * {@code llNodeType5} is LinearLayout view id is {@code R.id.ll_node_type_5}
     */
    @NonNull
    public final LinearLayout llNodeType5;

    /**
     * {@code llNodeUsers} is LinearLayout view id is {@code R.id.ll_node_users}
     */
    @NonNull
    public final LinearLayout llNodeUsers;

    /**
     * {@code rbNodeType1} is RadioButton view id is {@code R.id.rb_node_type_1}
     */
    @NonNull
    public final RadioButton rbNodeType1;

    /**
     * {@code rbNodeType2} is RadioButton view id is {@code R.id.rb_node_type_2}
     */
    @NonNull
    public final RadioButton rbNodeType2;

    /**
     * {@code rbNodeType3} is RadioButton view id is {@code R.id.rb_node_type_3}
     */
    @NonNull
    public final RadioButton rbNodeType3;

    /**
     * {@code rbNodeType4} is RadioButton view id is {@code R.id.rb_node_type_4}
     */
    @NonNull
    public final RadioButton rbNodeType4;

    /**
     * {@code rbNodeType5} is RadioButton view id is {@code R.id.rb_node_type_5}
     */
    @NonNull
    public final RadioButton rbNodeType5;

    /**
     * {@code tvNodeLevel} is TextView view id is {@code R.id.tv_node_level}
     */
    @NonNull
    public final TextView tvNodeLevel;

    /**
     * {@code tvNodeMode} is TextView view id is {@code R.id.tv_node_mode}
     */
    @NonNull
    public final TextView tvNodeMode;

    /**
     * {@code tvNodeUsers} is TextView view id is {@code R.id.tv_node_users}
     */
    @NonNull
    public final TextView tvNodeUsers;

    /**
     * A constructor that initializes parameters.
     *
     * @param rootView root view of {@code dialog_node_edit} is {@code rootView}
     * @param llNodeLevel LinearLayout view id is {@code R.id.ll_node_level}
     * @param llNodeMode LinearLayout view id is {@code R.id.ll_node_mode}
     * @param llNodeType1 LinearLayout view id is {@code R.id.ll_node_type_1}
     * @param llNodeType2 LinearLayout view id is {@code R.id.ll_node_type_2}
     * @param llNodeType3 LinearLayout view id is {@code R.id.ll_node_type_3}
     * @param llNodeType4 LinearLayout view id is {@code R.id.ll_node_type_4}
     * @param llNodeType5 LinearLayout view id is {@code R.id.ll_node_type_5}
     * @param llNodeUsers LinearLayout view id is {@code R.id.ll_node_users}
     * @param rbNodeType1 RadioButton view id is {@code R.id.rb_node_type_1}
     * @param rbNodeType2 RadioButton view id is {@code R.id.rb_node_type_2}
     * @param rbNodeType3 RadioButton view id is {@code R.id.rb_node_type_3}
     * @param rbNodeType4 RadioButton view id is {@code R.id.rb_node_type_4}
     * @param rbNodeType5 RadioButton view id is {@code R.id.rb_node_type_5}
     * @param tvNodeLevel TextView view id is {@code R.id.tv_node_level}
     * @param tvNodeMode TextView view id is {@code R.id.tv_node_mode}
     * @param tvNodeUsers TextView view id is {@code R.id.tv_node_users}
     */
    private DialogNodeEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNodeLevel,
            @NonNull LinearLayout llNodeMode, @NonNull LinearLayout llNodeType1, @NonNull LinearLayout llNodeType2,
            @NonNull LinearLayout llNodeType3, @NonNull LinearLayout llNodeType4, @NonNull LinearLayout llNodeType5,
            @NonNull LinearLayout llNodeUsers, @NonNull RadioButton rbNodeType1, @NonNull RadioButton rbNodeType2,
            @NonNull RadioButton rbNodeType3, @NonNull RadioButton rbNodeType4, @NonNull RadioButton rbNodeType5,
            @NonNull TextView tvNodeLevel, @NonNull TextView tvNodeMode, @NonNull TextView tvNodeUsers) {
        // Only bind() calls this private constructor, and only after every lookup returned a
        // non-null view. That is why every public field can be marked non-null for the life of the
        // binding.
        this.rootView = rootView;
        this.llNodeLevel = llNodeLevel;
        this.llNodeMode = llNodeMode;
        this.llNodeType1 = llNodeType1;
        this.llNodeType2 = llNodeType2;
        this.llNodeType3 = llNodeType3;
        this.llNodeType4 = llNodeType4;
        this.llNodeType5 = llNodeType5;
        this.llNodeUsers = llNodeUsers;
        this.rbNodeType1 = rbNodeType1;
        this.rbNodeType2 = rbNodeType2;
        this.rbNodeType3 = rbNodeType3;
        this.rbNodeType4 = rbNodeType4;
        this.rbNodeType5 = rbNodeType5;
        this.tvNodeLevel = tvNodeLevel;
        this.tvNodeMode = tvNodeMode;
        this.tvNodeUsers = tvNodeUsers;
    }

    /**
     * Returns the root view of the layout.
     * @return the root
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view that bind() received, cast to LinearLayout. Nothing is copied or
        // looked up again here.
        return rootView;
    }

    /**
     * A method to inflate layout.
     * @param inflater is inflate layout
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to build layout params from. The root's
        // layout_width and layout_height attributes are then not turned into layout params by this
        // call.
        return inflate(inflater, null, false);
    }

    /**
     * A method to inflate layout.
     * @param inflater is inflate layout
     * @param parent contains parent
     * @param attachToParent  true if attach
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build fitting layout params for the
        // root. Attaching is done separately because inflating with attach set to true returns the
        // parent, not the new root that bind() needs.
        View root = inflater.inflate(R.layout.dialog_node_edit, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before the views are checked. If bind() throws, the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * A method for binding view.
     * @param rootView root view of the layout
     * @return binding
     */
    @NonNull
    public static DialogNodeEditBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. When a lookup fails, the code after
        // the nested checks can name the missing view.
        int id;
        // Lookups run in a fixed order: the layouts, then the radio buttons, then the text views.
        // Only the first missing view is reported, even if several are absent.
        id = R.id.ll_node_level;
        // This returns null rather than throwing when no view with this ID is found under
        // rootView. The type comes from the assignment, so a view of another class with this ID
        // fails here with ClassCastException.
        LinearLayout llNodeLevel = ViewBindings.findChildViewById(rootView, R.id.ll_node_level);
        // Each successful lookup goes one level deeper. Leaving at any level skips the constructor
        // and reaches the throw at the end.
        if (llNodeLevel != null) {
            id = R.id.ll_node_mode;
            LinearLayout llNodeMode = ViewBindings.findChildViewById(rootView, R.id.ll_node_mode);
            if (llNodeMode != null) {
                id = R.id.ll_node_type_1;
                LinearLayout llNodeType1 = ViewBindings.findChildViewById(rootView, R.id.ll_node_type_1);
                if (llNodeType1 != null) {
                    id = R.id.ll_node_type_2;
                    LinearLayout llNodeType2 = ViewBindings.findChildViewById(rootView, R.id.ll_node_type_2);
                    if (llNodeType2 != null) {
                        id = R.id.ll_node_type_3;
                        LinearLayout llNodeType3 = ViewBindings.findChildViewById(rootView, R.id.ll_node_type_3);
                        if (llNodeType3 != null) {
                            id = R.id.ll_node_type_4;
                            LinearLayout llNodeType4 = ViewBindings.findChildViewById(rootView, R.id.ll_node_type_4);
                            if (llNodeType4 != null) {
                                id = R.id.ll_node_type_5;
                                LinearLayout llNodeType5 = ViewBindings.findChildViewById(rootView, R.id.ll_node_type_5);
                                if (llNodeType5 != null) {
                                    id = R.id.ll_node_users;
                                    LinearLayout llNodeUsers = ViewBindings.findChildViewById(rootView, R.id.ll_node_users);
                                    if (llNodeUsers != null) {
                                        id = R.id.rb_node_type_1;
                                        RadioButton rbNodeType1 = ViewBindings.findChildViewById(rootView, R.id.rb_node_type_1);
                                        if (rbNodeType1 != null) {
                                            id = R.id.rb_node_type_2;
                                            RadioButton rbNodeType2 = ViewBindings.findChildViewById(rootView, R.id.rb_node_type_2);
                                            if (rbNodeType2 != null) {
                                                id = R.id.rb_node_type_3;
                                                RadioButton rbNodeType3 = ViewBindings.findChildViewById(rootView, R.id.rb_node_type_3);
                                                if (rbNodeType3 != null) {
                                                    id = R.id.rb_node_type_4;
                                                    RadioButton rbNodeType4 = ViewBindings.findChildViewById(rootView, R.id.rb_node_type_4);
                                                    if (rbNodeType4 != null) {
                                                        id = R.id.rb_node_type_5;
                                                        RadioButton rbNodeType5 = ViewBindings.findChildViewById(rootView, R.id.rb_node_type_5);
                                                        if (rbNodeType5 != null) {
                                                            id = R.id.tv_node_level;
                                                            TextView tvNodeLevel = ViewBindings.findChildViewById(rootView, R.id.tv_node_level);
                                                            if (tvNodeLevel != null) {
                                                                id = R.id.tv_node_mode;
                                                                TextView tvNodeMode = ViewBindings.findChildViewById(rootView, R.id.tv_node_mode);
                                                                if (tvNodeMode != null) {
                                                                    id = R.id.tv_node_users;
                                                                    TextView tvNodeUsers = ViewBindings.findChildViewById(rootView, R.id.tv_node_users);
                                                                    if (tvNodeUsers != null) {
                                                                        // Reached only when all sixteen child views were
                                                                        // found. The cast requires the layout's root to be a
                                                                        // LinearLayout; any other root type throws
                                                                        // ClassCastException.
                                                                        return new DialogNodeEditBinding((LinearLayout) rootView, llNodeLevel,
                                                                                llNodeMode, llNodeType1, llNodeType2,
                                                                                llNodeType3, llNodeType4, llNodeType5,
                                                                                llNodeUsers, rbNodeType1, rbNodeType2,
                                                                                rbNodeType3, rbNodeType4, rbNodeType5,
                                                                                tvNodeLevel, tvNodeMode, tvNodeUsers);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This turns the numeric ID into its resource name, for example
        // "<package>:id/tv_node_mode" when tv_node_mode was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lost or renamed a required view fails here, at bind time, rather than when
        // a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
