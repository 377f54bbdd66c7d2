/*
 * Binds the second contact-selection layout, dialog_select_contact_v2. It holds a confirm button,
 * a search EditText, the flAdd and flContact row layouts, a close image, llSearch, and tvAdd,
 * tvContact and tvTitle. All are found by id below a LinearLayout root. inflate creates the tree
 * and always passes it through bind. bind checks nine ids in a fixed order and fails with a
 * NullPointerException naming the first one absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogSelectContactV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed LinearLayout here, while the dialog_select_contact binding types its fl_add as
   * FrameLayout. Each binding casts to its own layout's type, and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout flAdd;

  /**
   * This is paired with flAdd and must also be a LinearLayout in the layout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flContact;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectContactV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etSearch, @NonNull LinearLayout flAdd, @NonNull LinearLayout flContact,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSearch, @NonNull TextView tvAdd,
      @NonNull TextView tvContact, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.flAdd = flAdd;
    this.flContact = flContact;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.tvAdd = tvAdd;
    this.tvContact = tvContact;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectContactV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored until a container lays the view
    // out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectContactV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation time. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_contact_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectContactV2Binding bind(@NonNull View rootView) {
    int id;
    // The ids are searched in the order btn_confirm, et_search, fl_add, fl_contact, iv_close,
    // ll_search, tv_add, tv_contact, tv_title. For example, if fl_contact and tv_contact are both
    // absent, the message names fl_contact, and iv_close onward are never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_add;
      LinearLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_contact;
      LinearLayout flContact = ViewBindings.findChildViewById(rootView, id);
      if (flContact == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the nine children in field order. The root cast, which can throw
      // ClassCastException, runs only after every lookup has succeeded.
      return new DialogSelectContactV2Binding((LinearLayout) rootView, btnConfirm, etSearch, flAdd,
          flContact, ivClose, llSearch, tvAdd, tvContact, tvTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
