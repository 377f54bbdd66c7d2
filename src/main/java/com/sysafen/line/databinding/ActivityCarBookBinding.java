/*
 * Binds the activity_car_book layout, a LinearLayout root with twenty-four typed child views plus
 * a nested binding for the child with id view_top_bar. Both inflate overloads load the layout and
 * defer to bind. bind resolves each child by id in declaration order and stops at the first
 * missing one, throwing with its resource name. view_top_bar is found as a plain View and wrapped
 * by ViewTopBarBinding.bind. So that binding's own lookups run only after every other child here
 * has been found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityCarBookBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carTypeIcon;

  @NonNull
  public final RelativeLayout carTypeRel;

  @NonNull
  public final TextView carTypeValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final RelativeLayout driverRel;

  @NonNull
  public final TextView driverValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView remarkIcon;

  /**
   * remarkValue, seatsCountValue, tripValue and useCarValue are EditTexts, so they are the fields
   * whose text can be typed in; the other *Value fields are TextViews or a Button.
   */
  @NonNull
  public final EditText remarkValue;

  @NonNull
  public final ImageView seatsCountIcon;

  @NonNull
  public final EditText seatsCountValue;

  @NonNull
  public final ImageView tripIcon;

  @NonNull
  public final EditText tripValue;

  @NonNull
  public final ImageView upCarTimeIcon;

  @NonNull
  public final TextView upCarTimeIconValue;

  @NonNull
  public final RelativeLayout upCarTimeRel;

  @NonNull
  public final ImageView useCarIcon;

  @NonNull
  public final EditText useCarValue;

  @NonNull
  public final ImageView useIcon;

  @NonNull
  public final RelativeLayout useRel;

  @NonNull
  public final TextView useValue;

  /**
   * Holds the nested binding, not the view itself; the top bar's children are reached through this
   * object rather than by looking them up on rootView.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  /**
   * Private: instances come only from bind, so every argument has already passed its null check.
   */
  private ActivityCarBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView carTypeIcon,
      @NonNull RelativeLayout carTypeRel, @NonNull TextView carTypeValue,
      @NonNull CardView cardView, @NonNull Button commitBtnValue, @NonNull TextView contactValue,
      @NonNull ImageView driverIcon, @NonNull RelativeLayout driverRel,
      @NonNull TextView driverValue, @NonNull TextView phoneValue, @NonNull ImageView remarkIcon,
      @NonNull EditText remarkValue, @NonNull ImageView seatsCountIcon,
      @NonNull EditText seatsCountValue, @NonNull ImageView tripIcon, @NonNull EditText tripValue,
      @NonNull ImageView upCarTimeIcon, @NonNull TextView upCarTimeIconValue,
      @NonNull RelativeLayout upCarTimeRel, @NonNull ImageView useCarIcon,
      @NonNull EditText useCarValue, @NonNull ImageView useIcon, @NonNull RelativeLayout useRel,
      @NonNull TextView useValue, @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.carTypeIcon = carTypeIcon;
    this.carTypeRel = carTypeRel;
    this.carTypeValue = carTypeValue;
    this.cardView = cardView;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.driverIcon = driverIcon;
    this.driverRel = driverRel;
    this.driverValue = driverValue;
    this.phoneValue = phoneValue;
    this.remarkIcon = remarkIcon;
    this.remarkValue = remarkValue;
    this.seatsCountIcon = seatsCountIcon;
    this.seatsCountValue = seatsCountValue;
    this.tripIcon = tripIcon;
    this.tripValue = tripValue;
    this.upCarTimeIcon = upCarTimeIcon;
    this.upCarTimeIconValue = upCarTimeIconValue;
    this.upCarTimeRel = upCarTimeRel;
    this.useCarIcon = useCarIcon;
    this.useCarValue = useCarValue;
    this.useIcon = useIcon;
    this.useRel = useRel;
    this.useValue = useValue;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the XML root's layout attributes are not applied, and the returned
    // view must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so the inflater returns the layout root; with true it would
    // return the parent, and bind would then look for these ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_car_book, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Twenty-five lookups in order; if both driver_icon and use_rel are missing, the break happens
    // at driver_icon, so the message names only that id and the later lookups never run.
    missingId: {
      id = R.id.car_type_icon;
      ImageView carTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (carTypeIcon == null) {
        break missingId;
      }

      id = R.id.car_type_rel;
      RelativeLayout carTypeRel = ViewBindings.findChildViewById(rootView, id);
      if (carTypeRel == null) {
        break missingId;
      }

      id = R.id.car_type_value;
      TextView carTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (carTypeValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.driver_icon;
      ImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.driver_rel;
      RelativeLayout driverRel = ViewBindings.findChildViewById(rootView, id);
      if (driverRel == null) {
        break missingId;
      }

      id = R.id.driver_value;
      TextView driverValue = ViewBindings.findChildViewById(rootView, id);
      if (driverValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.remark_icon;
      ImageView remarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (remarkIcon == null) {
        break missingId;
      }

      id = R.id.remark_value;
      // The lookup result is cast to the declared field type, so an XML view of another class here
      // throws ClassCastException rather than reaching the null break.
      EditText remarkValue = ViewBindings.findChildViewById(rootView, id);
      if (remarkValue == null) {
        break missingId;
      }

      id = R.id.seats_count_icon;
      ImageView seatsCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatsCountIcon == null) {
        break missingId;
      }

      id = R.id.seats_count_value;
      EditText seatsCountValue = ViewBindings.findChildViewById(rootView, id);
      if (seatsCountValue == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      ImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      id = R.id.trip_value;
      EditText tripValue = ViewBindings.findChildViewById(rootView, id);
      if (tripValue == null) {
        break missingId;
      }

      id = R.id.up_car_time_icon;
      ImageView upCarTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upCarTimeIcon == null) {
        break missingId;
      }

      id = R.id.up_car_time_icon_value;
      TextView upCarTimeIconValue = ViewBindings.findChildViewById(rootView, id);
      if (upCarTimeIconValue == null) {
        break missingId;
      }

      id = R.id.up_car_time_rel;
      RelativeLayout upCarTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (upCarTimeRel == null) {
        break missingId;
      }

      id = R.id.use_car_icon;
      ImageView useCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (useCarIcon == null) {
        break missingId;
      }

      id = R.id.use_car_value;
      EditText useCarValue = ViewBindings.findChildViewById(rootView, id);
      if (useCarValue == null) {
        break missingId;
      }

      id = R.id.use_icon;
      ImageView useIcon = ViewBindings.findChildViewById(rootView, id);
      if (useIcon == null) {
        break missingId;
      }

      id = R.id.use_rel;
      RelativeLayout useRel = ViewBindings.findChildViewById(rootView, id);
      if (useRel == null) {
        break missingId;
      }

      id = R.id.use_value;
      TextView useValue = ViewBindings.findChildViewById(rootView, id);
      if (useValue == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      // Kept as a plain View because it is only the root handed to the nested bind below; any View
      // subclass is accepted.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // Runs after all twenty-four other checks. A failure inside ViewTopBarBinding.bind
      // propagates out uncaught, so its message comes from that bind rather than from the one
      // below.
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      // Reached only after every lookup and the nested bind succeeded; the root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityCarBookBinding((LinearLayout) rootView, carTypeIcon, carTypeRel,
          carTypeValue, cardView, commitBtnValue, contactValue, driverIcon, driverRel, driverValue,
          phoneValue, remarkIcon, remarkValue, seatsCountIcon, seatsCountValue, tripIcon, tripValue,
          upCarTimeIcon, upCarTimeIconValue, upCarTimeRel, useCarIcon, useCarValue, useIcon, useRel,
          useValue, binding_viewTopBar);
    }
    // Only break paths get here, with id holding the first id that was missing; getResourceName
    // gives its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
