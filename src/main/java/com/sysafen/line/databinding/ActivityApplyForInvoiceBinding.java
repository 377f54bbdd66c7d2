/*
 * Binds the views of the activity_apply_for_invoice layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up twenty-eight required descendants by ID, stops at the
 * first one that is absent, and otherwise passes them all to the private constructor. The
 * resulting object holds only final references, so it keeps pointing at the views it was built
 * with, and getRoot returns the LinearLayout that was bound.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityApplyForInvoiceBinding implements ViewBinding {
  /**
   * The view handed to bind, held as a LinearLayout because bind casts it to that type; getRoot
   * returns it, and every other field is one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is a descendant that bind found under the matching R.id. Since
   * bind refuses to build the object if any lookup fails, none of them is null once a binding
   * exists.
   */
  @NonNull
  public final TextView acept;

  @NonNull
  public final TextView aceptAddr;

  @NonNull
  public final RelativeLayout aceptAddrRel;

  @NonNull
  public final TextView aceptAddrValue;

  @NonNull
  public final LinearLayout aceptContentRel;

  @NonNull
  public final TextView aceptName;

  @NonNull
  public final RelativeLayout aceptNameRel;

  @NonNull
  public final TextView aceptNameValue;

  @NonNull
  public final TextView aceptPhonoe;

  @NonNull
  public final RelativeLayout aceptPhonoeRel;

  @NonNull
  public final TextView aceptPhonoeValue;

  @NonNull
  public final LinearLayout aceptRel;

  @NonNull
  public final RelativeLayout commitApplyValue;

  @NonNull
  public final TextView elctronicsValue;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailRel;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final LinearLayout invoiceRel;

  @NonNull
  public final LinearLayout mailingFeeRel;

  @NonNull
  public final TextView mailingFeeValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView newAddAceptValue;

  @NonNull
  public final TextView newAddInvoiceValue;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberValue;

  @NonNull
  public final TextView paperValue;

  @NonNull
  public final TextView passgeNameValue;

  /**
   * Private, so bind is the only way to create an instance. The arguments are positional and many
   * share the TextView type, so reordering them here without matching the call at the end of bind
   * would silently store views in the wrong fields.
   */
  private ActivityApplyForInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView acept,
      @NonNull TextView aceptAddr, @NonNull RelativeLayout aceptAddrRel,
      @NonNull TextView aceptAddrValue, @NonNull LinearLayout aceptContentRel,
      @NonNull TextView aceptName, @NonNull RelativeLayout aceptNameRel,
      @NonNull TextView aceptNameValue, @NonNull TextView aceptPhonoe,
      @NonNull RelativeLayout aceptPhonoeRel, @NonNull TextView aceptPhonoeValue,
      @NonNull LinearLayout aceptRel, @NonNull RelativeLayout commitApplyValue,
      @NonNull TextView elctronicsValue, @NonNull TextView email, @NonNull RelativeLayout emailRel,
      @NonNull TextView emailValue, @NonNull LinearLayout invoiceRel,
      @NonNull LinearLayout mailingFeeRel, @NonNull TextView mailingFeeValue,
      @NonNull TextView name, @NonNull TextView nameValue, @NonNull TextView newAddAceptValue,
      @NonNull TextView newAddInvoiceValue, @NonNull TextView number,
      @NonNull TextView numberValue, @NonNull TextView paperValue,
      @NonNull TextView passgeNameValue) {
    // No null checks are made here because bind has already checked every reference before
    // calling.
    this.rootView = rootView;
    this.acept = acept;
    this.aceptAddr = aceptAddr;
    this.aceptAddrRel = aceptAddrRel;
    this.aceptAddrValue = aceptAddrValue;
    this.aceptContentRel = aceptContentRel;
    this.aceptName = aceptName;
    this.aceptNameRel = aceptNameRel;
    this.aceptNameValue = aceptNameValue;
    this.aceptPhonoe = aceptPhonoe;
    this.aceptPhonoeRel = aceptPhonoeRel;
    this.aceptPhonoeValue = aceptPhonoeValue;
    this.aceptRel = aceptRel;
    this.commitApplyValue = commitApplyValue;
    this.elctronicsValue = elctronicsValue;
    this.email = email;
    this.emailRel = emailRel;
    this.emailValue = emailValue;
    this.invoiceRel = invoiceRel;
    this.mailingFeeRel = mailingFeeRel;
    this.mailingFeeValue = mailingFeeValue;
    this.name = name;
    this.nameValue = nameValue;
    this.newAddAceptValue = newAddAceptValue;
    this.newAddInvoiceValue = newAddInvoiceValue;
    this.number = number;
    this.numberValue = numberValue;
    this.paperValue = paperValue;
    this.passgeNameValue = passgeNameValue;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use it as a layout without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated without parent layout parameters and left detached,
   * so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The inflater then uses parent only to
    // build layout params and returns the layout's own root rather than parent, which is what bind
    // needs; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_apply_for_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, whether it came from inflate or was inflated elsewhere, as long as it is a
   * LinearLayout that holds every required ID.
   */
  @NonNull
  public static ActivityApplyForInvoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labeled block is left early, it still holds the
    // ID that failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.acept;
      // findChildViewById searches the descendants of rootView, so a match on rootView itself does
      // not count.
      TextView acept = ViewBindings.findChildViewById(rootView, id);
      if (acept == null) {
        break missingId;
      }

      id = R.id.acept_addr;
      TextView aceptAddr = ViewBindings.findChildViewById(rootView, id);
      if (aceptAddr == null) {
        break missingId;
      }

      id = R.id.acept_addr_rel;
      RelativeLayout aceptAddrRel = ViewBindings.findChildViewById(rootView, id);
      if (aceptAddrRel == null) {
        break missingId;
      }

      id = R.id.acept_addr_value;
      TextView aceptAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (aceptAddrValue == null) {
        break missingId;
      }

      id = R.id.acept_content_rel;
      LinearLayout aceptContentRel = ViewBindings.findChildViewById(rootView, id);
      if (aceptContentRel == null) {
        break missingId;
      }

      id = R.id.acept_name;
      TextView aceptName = ViewBindings.findChildViewById(rootView, id);
      if (aceptName == null) {
        break missingId;
      }

      id = R.id.acept_name_rel;
      RelativeLayout aceptNameRel = ViewBindings.findChildViewById(rootView, id);
      if (aceptNameRel == null) {
        break missingId;
      }

      id = R.id.acept_name_value;
      TextView aceptNameValue = ViewBindings.findChildViewById(rootView, id);
      if (aceptNameValue == null) {
        break missingId;
      }

      id = R.id.acept_phonoe;
      TextView aceptPhonoe = ViewBindings.findChildViewById(rootView, id);
      if (aceptPhonoe == null) {
        break missingId;
      }

      id = R.id.acept_phonoe_rel;
      RelativeLayout aceptPhonoeRel = ViewBindings.findChildViewById(rootView, id);
      if (aceptPhonoeRel == null) {
        break missingId;
      }

      id = R.id.acept_phonoe_value;
      TextView aceptPhonoeValue = ViewBindings.findChildViewById(rootView, id);
      if (aceptPhonoeValue == null) {
        break missingId;
      }

      id = R.id.acept_rel;
      LinearLayout aceptRel = ViewBindings.findChildViewById(rootView, id);
      if (aceptRel == null) {
        break missingId;
      }

      id = R.id.commit_apply_value;
      RelativeLayout commitApplyValue = ViewBindings.findChildViewById(rootView, id);
      if (commitApplyValue == null) {
        break missingId;
      }

      id = R.id.elctronics_value;
      TextView elctronicsValue = ViewBindings.findChildViewById(rootView, id);
      if (elctronicsValue == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_rel;
      RelativeLayout emailRel = ViewBindings.findChildViewById(rootView, id);
      if (emailRel == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.invoice_rel;
      LinearLayout invoiceRel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRel == null) {
        break missingId;
      }

      id = R.id.mailing_fee_rel;
      LinearLayout mailingFeeRel = ViewBindings.findChildViewById(rootView, id);
      if (mailingFeeRel == null) {
        break missingId;
      }

      id = R.id.mailing_fee_value;
      TextView mailingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (mailingFeeValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.new_add_acept_value;
      TextView newAddAceptValue = ViewBindings.findChildViewById(rootView, id);
      if (newAddAceptValue == null) {
        break missingId;
      }

      id = R.id.new_add_invoice_value;
      TextView newAddInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (newAddInvoiceValue == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_value;
      TextView numberValue = ViewBindings.findChildViewById(rootView, id);
      if (numberValue == null) {
        break missingId;
      }

      id = R.id.paper_value;
      TextView paperValue = ViewBindings.findChildViewById(rootView, id);
      if (paperValue == null) {
        break missingId;
      }

      id = R.id.passge_name_value;
      TextView passgeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (passgeNameValue == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all lookups have passed.
      return new ActivityApplyForInvoiceBinding((LinearLayout) rootView, acept, aceptAddr,
          aceptAddrRel, aceptAddrValue, aceptContentRel, aceptName, aceptNameRel, aceptNameValue,
          aceptPhonoe, aceptPhonoeRel, aceptPhonoeValue, aceptRel, commitApplyValue, elctronicsValue,
          email, emailRel, emailValue, invoiceRel, mailingFeeRel, mailingFeeValue, name, nameValue,
          newAddAceptValue, newAddInvoiceValue, number, numberValue, paperValue, passgeNameValue);
    }
    // Worked case: if the first five views exist but acept_name does not, the block is left with
    // id equal to R.id.acept_name. getResourceName turns that integer into the full resource name
    // ending in id/acept_name, so the message points at the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is raised, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
