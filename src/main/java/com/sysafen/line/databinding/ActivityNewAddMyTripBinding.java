/*
 * Gives typed access to the views of the activity_new_add_my_trip layout under a LinearLayout
 * root: EditTexts, TextViews, an ImageView, RelativeLayouts, plain Views, two RadioButtons with a
 * RadioGroup, and a nested ViewTopBarBinding. bind checks twenty-one child ids in a fixed order
 * and builds the instance only when every one is found, passing them to the private constructor in
 * field order. A missing id stops the lookups at that point and becomes a NullPointerException
 * naming it, so a layout with several missing views reports them one per run. The inflate methods
 * create the tree and hand its root to bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityNewAddMyTripBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bankLine and govLine are typed as plain View, so any view class under those ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View bankLine;

  @NonNull
  public final ImageView bankNameTag;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final RelativeLayout bankNameValueRel;

  @NonNull
  public final TextView bankNo;

  @NonNull
  public final RelativeLayout bankRel;

  @NonNull
  public final TextView cancleValue;

  @NonNull
  public final RadioButton companyUnitValue;

  @NonNull
  public final TextView govCardBank;

  @NonNull
  public final View govLine;

  @NonNull
  public final RelativeLayout govRel;

  @NonNull
  public final RadioButton govUnitValue;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final EditText idCardValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView sureValue;

  @NonNull
  public final RadioGroup unitRg;

  /**
   * Unlike the other fields, this is a binding object built in bind from the view_top_bar child.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null; the
   * constructor itself does no checks.
   */
  private ActivityNewAddMyTripBinding(@NonNull LinearLayout rootView, @NonNull View bankLine,
      @NonNull ImageView bankNameTag, @NonNull TextView bankNameValue,
      @NonNull RelativeLayout bankNameValueRel, @NonNull TextView bankNo,
      @NonNull RelativeLayout bankRel, @NonNull TextView cancleValue,
      @NonNull RadioButton companyUnitValue, @NonNull TextView govCardBank, @NonNull View govLine,
      @NonNull RelativeLayout govRel, @NonNull RadioButton govUnitValue, @NonNull TextView idCard,
      @NonNull EditText idCardValue, @NonNull TextView name, @NonNull EditText nameValue,
      @NonNull TextView phone, @NonNull EditText phoneValue, @NonNull TextView sureValue,
      @NonNull RadioGroup unitRg, @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.bankLine = bankLine;
    this.bankNameTag = bankNameTag;
    this.bankNameValue = bankNameValue;
    this.bankNameValueRel = bankNameValueRel;
    this.bankNo = bankNo;
    this.bankRel = bankRel;
    this.cancleValue = cancleValue;
    this.companyUnitValue = companyUnitValue;
    this.govCardBank = govCardBank;
    this.govLine = govLine;
    this.govRel = govRel;
    this.govUnitValue = govUnitValue;
    this.idCard = idCard;
    this.idCardValue = idCardValue;
    this.name = name;
    this.nameValue = nameValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.sureValue = sureValue;
    this.unitRg = unitRg;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than parent;
    // parent is still used to build layout params when present.
    View root = inflater.inflate(R.layout.activity_new_add_my_trip, parent, false);
    if (attachToParent) {
      // parent is not checked, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddMyTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and lands on the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.bank_line;
      // The type of each local must match the view in the layout; a different class under that id
      // throws ClassCastException at the assignment instead of breaking out.
      View bankLine = ViewBindings.findChildViewById(rootView, id);
      if (bankLine == null) {
        break missingId;
      }

      id = R.id.bank_name_tag;
      ImageView bankNameTag = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTag == null) {
        break missingId;
      }

      id = R.id.bank_name_value;
      TextView bankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValue == null) {
        break missingId;
      }

      id = R.id.bank_name_value_rel;
      RelativeLayout bankNameValueRel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValueRel == null) {
        break missingId;
      }

      id = R.id.bank_no;
      TextView bankNo = ViewBindings.findChildViewById(rootView, id);
      if (bankNo == null) {
        break missingId;
      }

      id = R.id.bank_rel;
      RelativeLayout bankRel = ViewBindings.findChildViewById(rootView, id);
      if (bankRel == null) {
        break missingId;
      }

      id = R.id.cancle_value;
      TextView cancleValue = ViewBindings.findChildViewById(rootView, id);
      if (cancleValue == null) {
        break missingId;
      }

      id = R.id.company_unit_value;
      RadioButton companyUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (companyUnitValue == null) {
        break missingId;
      }

      id = R.id.gov_card_bank;
      TextView govCardBank = ViewBindings.findChildViewById(rootView, id);
      if (govCardBank == null) {
        break missingId;
      }

      id = R.id.gov_line;
      View govLine = ViewBindings.findChildViewById(rootView, id);
      if (govLine == null) {
        break missingId;
      }

      id = R.id.gov_rel;
      RelativeLayout govRel = ViewBindings.findChildViewById(rootView, id);
      if (govRel == null) {
        break missingId;
      }

      id = R.id.gov_unit_value;
      RadioButton govUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (govUnitValue == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_card_value;
      EditText idCardValue = ViewBindings.findChildViewById(rootView, id);
      if (idCardValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      EditText nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = ViewBindings.findChildViewById(rootView, id);
      if (sureValue == null) {
        break missingId;
      }

      id = R.id.unit_rg;
      RadioGroup unitRg = ViewBindings.findChildViewById(rootView, id);
      if (unitRg == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // Called only after the null check above, so it never receives null from here; any exception
      // thrown inside it is not caught by this block.
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two of the same type, such as two EditTexts, would compile but mislabel the
      // fields.
      return new ActivityNewAddMyTripBinding((LinearLayout) rootView, bankLine, bankNameTag,
          bankNameValue, bankNameValueRel, bankNo, bankRel, cancleValue, companyUnitValue,
          govCardBank, govLine, govRel, govUnitValue, idCard, idCardValue, name, nameValue, phone,
          phoneValue, sureValue, unitRg, binding_viewTopBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, such
    // as one ending in id/bank_no when bank_no is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
