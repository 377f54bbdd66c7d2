/*
 * Binds the dialog_image_code layout, exposing a Button, an EditText, an ImageView and a
 * LinearLayout under a LinearLayout root. Inflation routes through bind, which resolves the four
 * children in declaration order and throws on the first one it cannot find, so callers never
 * receive a partially filled binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogImageCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final EditText etImageCode;

    @NonNull
    public final ImageView ivVerifyCode;

    @NonNull
    public final LinearLayout llRefresh;

    /**
     * Reachable only from bind, which passes views already checked for null.
     */
    private DialogImageCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
            @NonNull EditText etImageCode, @NonNull ImageView ivVerifyCode,
            @NonNull LinearLayout llRefresh) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.etImageCode = etImageCode;
        this.ivVerifyCode = ivVerifyCode;
        this.llRefresh = llRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams during inflation, while attaching is left to the addView
     * below so bind always receives the layout's root; a true attachToParent needs a non-null
     * parent.
     */
    @NonNull
    public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_image_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageCodeBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it still holds the ID whose lookup returned
        // null.
        int id;
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.et_image_code;
            EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
            if (etImageCode == null) {
                break missingId;
            }

            id = R.id.iv_verify_code;
            ImageView ivVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifyCode == null) {
                break missingId;
            }

            id = R.id.ll_refresh;
            LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
            if (llRefresh == null) {
                break missingId;
            }

            // rootView must be a LinearLayout here, otherwise the cast throws ClassCastException.
            return new DialogImageCodeBinding((LinearLayout) rootView, btnAgree, etImageCode,
                    ivVerifyCode, llRefresh);
        }
        // For instance, if iv_verify_code is absent, the name of R.id.iv_verify_code is looked up
        // and appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
