/*
 * Gives typed access to the seven required views of the dialog_cabin_multi_select layout: one
 * Button, three CheckBox fields and three LinearLayout fields. inflate creates the tree and
 * forwards its root to bind, which can also wrap a tree obtained elsewhere. bind looks each view
 * up in a fixed sequence and calls the private constructor only when none is missing. The first
 * absent id stops the sequence and is reported in a NullPointerException. The root is cast to
 * LinearLayout, so a layout with any other root type fails in bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogCabinMultiSelectBinding implements ViewBinding {
    /**
     * Private and only readable through getRoot, which exposes it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmCabin;

    @NonNull
    public final CheckBox cbBusiness;

    @NonNull
    public final CheckBox cbEconomy;

    @NonNull
    public final CheckBox cbFirst;

    @NonNull
    public final LinearLayout llCabinBusiness;

    @NonNull
    public final LinearLayout llCabinEconomy;

    @NonNull
    public final LinearLayout llCabinFirst;

    private DialogCabinMultiSelectBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirmCabin, @NonNull CheckBox cbBusiness,
            @NonNull CheckBox cbEconomy, @NonNull CheckBox cbFirst,
            @NonNull LinearLayout llCabinBusiness, @NonNull LinearLayout llCabinEconomy,
            @NonNull LinearLayout llCabinFirst) {
        this.rootView = rootView;
        this.btnConfirmCabin = btnConfirmCabin;
        this.cbBusiness = cbBusiness;
        this.cbEconomy = cbEconomy;
        this.cbFirst = cbFirst;
        this.llCabinBusiness = llCabinBusiness;
        this.llCabinEconomy = llCabinEconomy;
        this.llCabinFirst = llCabinFirst;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCabinMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the returned root is detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCabinMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent lets the inflater create matching layout params, but attaching happens
        // only in the addView call, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_cabin_multi_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCabinMultiSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm_cabin;
      Button btnConfirmCabin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCabin == null) {
        break missingId;
      }

      id = R.id.cb_business;
      CheckBox cbBusiness = ViewBindings.findChildViewById(rootView, id);
      if (cbBusiness == null) {
        break missingId;
      }

      id = R.id.cb_economy;
      CheckBox cbEconomy = ViewBindings.findChildViewById(rootView, id);
      if (cbEconomy == null) {
        break missingId;
      }

      id = R.id.cb_first;
      CheckBox cbFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbFirst == null) {
        break missingId;
      }

      // The ll_cabin_ containers are looked up separately from the cb_ CheckBox views, so the
      // layout needs both ids for each of business, economy and first.
      id = R.id.ll_cabin_business;
      LinearLayout llCabinBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llCabinBusiness == null) {
        break missingId;
      }

      id = R.id.ll_cabin_economy;
      LinearLayout llCabinEconomy = ViewBindings.findChildViewById(rootView, id);
      if (llCabinEconomy == null) {
        break missingId;
      }

      id = R.id.ll_cabin_first;
      LinearLayout llCabinFirst = ViewBindings.findChildViewById(rootView, id);
      if (llCabinFirst == null) {
        break missingId;
      }

      return new DialogCabinMultiSelectBinding((LinearLayout) rootView, btnConfirmCabin, cbBusiness,
          cbEconomy, cbFirst, llCabinBusiness, llCabinEconomy, llCabinFirst);
    }
    // Example: a layout with cb_economy but no cb_first reaches this line with id equal to
    // R.id.cb_first, so the message names cb_first and the three ll_cabin_ views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
