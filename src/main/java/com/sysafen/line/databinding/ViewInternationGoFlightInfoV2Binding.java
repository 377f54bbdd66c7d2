/*
 * Holds direct references to the child views of the view_internation_go_flight_info_v2 layout, so
 * callers reach them as fields instead of searching by ID. Either inflate overload builds the view
 * tree with LayoutInflater and passes its root to bind. bind looks up each required child under
 * that root, then passes all of them, with the root cast to LinearLayout, to the private
 * constructor. If any child is absent, bind throws before an object exists, so a returned binding
 * has every field set. The class keeps only these final references and sets no view properties.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Implements ViewBinding so generic code can call getRoot; the constructor is private, so
 * instances come only from bind, directly or through inflate.
 */
public final class ViewInternationGoFlightInfoV2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is private and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view role below comes in up to four fields with the suffixes none, Back, Connect and
   * ConnectBack, and each field maps to the ID with the same words in snake case, e.g.
   * ivAirPlaneConnectBack to R.id.iv_air_plane_connect_back.
   */
  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final ImageView ivAirPlaneBack;

  @NonNull
  public final ImageView ivAirPlaneConnect;

  @NonNull
  public final ImageView ivAirPlaneConnectBack;

  /**
   * The four LinearLayout fields follow the same four-suffix pattern; bind rejects the layout if
   * any of ll_top, ll_top_back, ll_top_connect or ll_top_connect_back is absent.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopBack;

  @NonNull
  public final LinearLayout llTopConnect;

  @NonNull
  public final LinearLayout llTopConnectBack;

  /**
   * Only three RelativeLayout fields exist: Back, Connect and ConnectBack. There is no plain rl
   * field, and bind looks up no such ID.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlConnect;

  @NonNull
  public final RelativeLayout rlConnectBack;

  /**
   * Eleven text roles times four suffixes give the 44 TextView fields; each is required, so
   * removing any matching ID from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvAirPlane;

  @NonNull
  public final TextView tvAirPlaneBack;

  @NonNull
  public final TextView tvAirPlaneConnect;

  @NonNull
  public final TextView tvAirPlaneConnectBack;

  @NonNull
  public final TextView tvArriveAddress;

  @NonNull
  public final TextView tvArriveAddressBack;

  @NonNull
  public final TextView tvArriveAddressConnect;

  @NonNull
  public final TextView tvArriveAddressConnectBack;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvArriveTimeBack;

  @NonNull
  public final TextView tvArriveTimeConnect;

  @NonNull
  public final TextView tvArriveTimeConnectBack;

  @NonNull
  public final TextView tvDepAddress;

  @NonNull
  public final TextView tvDepAddressBack;

  @NonNull
  public final TextView tvDepAddressConnect;

  @NonNull
  public final TextView tvDepAddressConnectBack;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvDepTimeBack;

  @NonNull
  public final TextView tvDepTimeConnect;

  @NonNull
  public final TextView tvDepTimeConnectBack;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvFlightInfoBack;

  @NonNull
  public final TextView tvFlightInfoConnect;

  @NonNull
  public final TextView tvFlightInfoConnectBack;

  @NonNull
  public final TextView tvFlightTime;

  @NonNull
  public final TextView tvFlightTimeBack;

  @NonNull
  public final TextView tvFlightTimeConnect;

  @NonNull
  public final TextView tvFlightTimeConnectBack;

  @NonNull
  public final TextView tvPauseCity;

  @NonNull
  public final TextView tvPauseCityBack;

  @NonNull
  public final TextView tvPauseCityConnect;

  @NonNull
  public final TextView tvPauseCityConnectBack;

  /**
   * tvPauseCityLeft is bound to its own ID, tv_pause_city_left, separate from tv_pause_city; both
   * IDs must be present.
   */
  @NonNull
  public final TextView tvPauseCityLeft;

  @NonNull
  public final TextView tvPauseCityLeftBack;

  @NonNull
  public final TextView tvPauseCityLeftConnect;

  @NonNull
  public final TextView tvPauseCityLeftConnectBack;

  @NonNull
  public final TextView tvPlaneCode;

  @NonNull
  public final TextView tvPlaneCodeBack;

  @NonNull
  public final TextView tvPlaneCodeConnect;

  @NonNull
  public final TextView tvPlaneCodeConnectBack;

  @NonNull
  public final TextView tvPlaneType;

  @NonNull
  public final TextView tvPlaneTypeBack;

  @NonNull
  public final TextView tvPlaneTypeConnect;

  @NonNull
  public final TextView tvPlaneTypeConnectBack;

  /**
   * Typed as plain View, so only the View API is available without a cast, and bind accepts a view
   * of any class under this ID.
   */
  @NonNull
  public final View viewConnect;

  @NonNull
  public final View viewConnectBack;

  /**
   * The name repeats "Connect" because the ID itself is view_connect_connect; the Connect suffix
   * is applied to the viewConnect role.
   */
  @NonNull
  public final View viewConnectConnect;

  @NonNull
  public final View viewConnectConnectBack;

  /**
   * The four divider views also use the plain View type and the four-suffix pattern.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBack;

  @NonNull
  public final View viewDividerConnect;

  @NonNull
  public final View viewDividerConnectBack;

  /**
   * The parameter order must match the argument order in bind exactly; many parameters share a
   * type, so swapping two would still compile but would wire fields to the wrong views.
   */
  private ViewInternationGoFlightInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirPlane, @NonNull ImageView ivAirPlaneBack,
      @NonNull ImageView ivAirPlaneConnect, @NonNull ImageView ivAirPlaneConnectBack,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopBack,
      @NonNull LinearLayout llTopConnect, @NonNull LinearLayout llTopConnectBack,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlConnect,
      @NonNull RelativeLayout rlConnectBack, @NonNull TextView tvAirPlane,
      @NonNull TextView tvAirPlaneBack, @NonNull TextView tvAirPlaneConnect,
      @NonNull TextView tvAirPlaneConnectBack, @NonNull TextView tvArriveAddress,
      @NonNull TextView tvArriveAddressBack, @NonNull TextView tvArriveAddressConnect,
      @NonNull TextView tvArriveAddressConnectBack, @NonNull TextView tvArriveTime,
      @NonNull TextView tvArriveTimeBack, @NonNull TextView tvArriveTimeConnect,
      @NonNull TextView tvArriveTimeConnectBack, @NonNull TextView tvDepAddress,
      @NonNull TextView tvDepAddressBack, @NonNull TextView tvDepAddressConnect,
      @NonNull TextView tvDepAddressConnectBack, @NonNull TextView tvDepTime,
      @NonNull TextView tvDepTimeBack, @NonNull TextView tvDepTimeConnect,
      @NonNull TextView tvDepTimeConnectBack, @NonNull TextView tvFlightInfo,
      @NonNull TextView tvFlightInfoBack, @NonNull TextView tvFlightInfoConnect,
      @NonNull TextView tvFlightInfoConnectBack, @NonNull TextView tvFlightTime,
      @NonNull TextView tvFlightTimeBack, @NonNull TextView tvFlightTimeConnect,
      @NonNull TextView tvFlightTimeConnectBack, @NonNull TextView tvPauseCity,
      @NonNull TextView tvPauseCityBack, @NonNull TextView tvPauseCityConnect,
      @NonNull TextView tvPauseCityConnectBack, @NonNull TextView tvPauseCityLeft,
      @NonNull TextView tvPauseCityLeftBack, @NonNull TextView tvPauseCityLeftConnect,
      @NonNull TextView tvPauseCityLeftConnectBack, @NonNull TextView tvPlaneCode,
      @NonNull TextView tvPlaneCodeBack, @NonNull TextView tvPlaneCodeConnect,
      @NonNull TextView tvPlaneCodeConnectBack, @NonNull TextView tvPlaneType,
      @NonNull TextView tvPlaneTypeBack, @NonNull TextView tvPlaneTypeConnect,
      @NonNull TextView tvPlaneTypeConnectBack, @NonNull View viewConnect,
      @NonNull View viewConnectBack, @NonNull View viewConnectConnect,
      @NonNull View viewConnectConnectBack, @NonNull View viewDivider,
      @NonNull View viewDividerBack, @NonNull View viewDividerConnect,
      @NonNull View viewDividerConnectBack) {
    // The constructor only stores references and checks nothing; non-null values rely on bind
    // having rejected every missing view before calling it.
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.ivAirPlaneBack = ivAirPlaneBack;
    this.ivAirPlaneConnect = ivAirPlaneConnect;
    this.ivAirPlaneConnectBack = ivAirPlaneConnectBack;
    this.llTop = llTop;
    this.llTopBack = llTopBack;
    this.llTopConnect = llTopConnect;
    this.llTopConnectBack = llTopConnectBack;
    this.rlBack = rlBack;
    this.rlConnect = rlConnect;
    this.rlConnectBack = rlConnectBack;
    this.tvAirPlane = tvAirPlane;
    this.tvAirPlaneBack = tvAirPlaneBack;
    this.tvAirPlaneConnect = tvAirPlaneConnect;
    this.tvAirPlaneConnectBack = tvAirPlaneConnectBack;
    this.tvArriveAddress = tvArriveAddress;
    this.tvArriveAddressBack = tvArriveAddressBack;
    this.tvArriveAddressConnect = tvArriveAddressConnect;
    this.tvArriveAddressConnectBack = tvArriveAddressConnectBack;
    this.tvArriveTime = tvArriveTime;
    this.tvArriveTimeBack = tvArriveTimeBack;
    this.tvArriveTimeConnect = tvArriveTimeConnect;
    this.tvArriveTimeConnectBack = tvArriveTimeConnectBack;
    this.tvDepAddress = tvDepAddress;
    this.tvDepAddressBack = tvDepAddressBack;
    this.tvDepAddressConnect = tvDepAddressConnect;
    this.tvDepAddressConnectBack = tvDepAddressConnectBack;
    this.tvDepTime = tvDepTime;
    this.tvDepTimeBack = tvDepTimeBack;
    this.tvDepTimeConnect = tvDepTimeConnect;
    this.tvDepTimeConnectBack = tvDepTimeConnectBack;
    this.tvFlightInfo = tvFlightInfo;
    this.tvFlightInfoBack = tvFlightInfoBack;
    this.tvFlightInfoConnect = tvFlightInfoConnect;
    this.tvFlightInfoConnectBack = tvFlightInfoConnectBack;
    this.tvFlightTime = tvFlightTime;
    this.tvFlightTimeBack = tvFlightTimeBack;
    this.tvFlightTimeConnect = tvFlightTimeConnect;
    this.tvFlightTimeConnectBack = tvFlightTimeConnectBack;
    this.tvPauseCity = tvPauseCity;
    this.tvPauseCityBack = tvPauseCityBack;
    this.tvPauseCityConnect = tvPauseCityConnect;
    this.tvPauseCityConnectBack = tvPauseCityConnectBack;
    this.tvPauseCityLeft = tvPauseCityLeft;
    this.tvPauseCityLeftBack = tvPauseCityLeftBack;
    this.tvPauseCityLeftConnect = tvPauseCityLeftConnect;
    this.tvPauseCityLeftConnectBack = tvPauseCityLeftConnectBack;
    this.tvPlaneCode = tvPlaneCode;
    this.tvPlaneCodeBack = tvPlaneCodeBack;
    this.tvPlaneCodeConnect = tvPlaneCodeConnect;
    this.tvPlaneCodeConnectBack = tvPlaneCodeConnectBack;
    this.tvPlaneType = tvPlaneType;
    this.tvPlaneTypeBack = tvPlaneTypeBack;
    this.tvPlaneTypeConnect = tvPlaneTypeConnect;
    this.tvPlaneTypeConnectBack = tvPlaneTypeConnectBack;
    this.viewConnect = viewConnect;
    this.viewConnectBack = viewConnectBack;
    this.viewConnectConnect = viewConnectConnect;
    this.viewConnectConnectBack = viewConnectConnectBack;
    this.viewDivider = viewDivider;
    this.viewDividerBack = viewDividerBack;
    this.viewDividerConnect = viewDividerConnect;
    this.viewDividerConnectBack = viewDividerConnectBack;
  }

  /**
   * Required by ViewBinding; returns the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For a binding made by inflate, this is the freshly inflated layout root, which is also the
    // view added to parent when attachToParent is true.
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. With a null parent, LayoutInflater does
   * not turn the root's layout attributes into LayoutParams, and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static ViewInternationGoFlightInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the parent null check in the
    // three-argument form is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ViewInternationGoFlightInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. LayoutInflater then returns the inflated root rather than
    // parent, which is the view bind needs, and still uses a non-null parent to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_internation_go_flight_info_v2, parent, false);
    // Attaching is done here by hand instead of by the inflater. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    if (attachToParent) {
      // addView uses the LayoutParams that inflate built from parent, so the root's XML width and
      // height take effect.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewInternationGoFlightInfoV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup
    // and its ID is reported below.
    int id;
    // break missingId leaves this labeled block, skipping the return and falling through to the
    // throw. id is declared before the block so that code can still read the last ID tried.
    missingId: {
      // Each lookup stores its ID in id before searching, so on a break id holds exactly the ID
      // that was not found.
      id = R.id.iv_air_plane;
      // findChildViewById returns a generic type, and the assignment inserts a cast. A view with
      // this ID but of another class therefore throws ClassCastException here instead of taking
      // the break path; the null check catches only absence.
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.iv_air_plane_back;
      ImageView ivAirPlaneBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlaneBack == null) {
        break missingId;
      }

      id = R.id.iv_air_plane_connect;
      ImageView ivAirPlaneConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlaneConnect == null) {
        break missingId;
      }

      id = R.id.iv_air_plane_connect_back;
      ImageView ivAirPlaneConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlaneConnectBack == null) {
        break missingId;
      }

      // The LinearLayout lookups work the same way. A view under this ID that is not a
      // LinearLayout, or a subclass, fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_back;
      LinearLayout llTopBack = ViewBindings.findChildViewById(rootView, id);
      if (llTopBack == null) {
        break missingId;
      }

      id = R.id.ll_top_connect;
      LinearLayout llTopConnect = ViewBindings.findChildViewById(rootView, id);
      if (llTopConnect == null) {
        break missingId;
      }

      id = R.id.ll_top_connect_back;
      LinearLayout llTopConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (llTopConnectBack == null) {
        break missingId;
      }

      // The first RelativeLayout lookup is rl_back, because the layout has no plain rl ID to
      // check.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_connect;
      RelativeLayout rlConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.rl_connect_back;
      RelativeLayout rlConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectBack == null) {
        break missingId;
      }

      // The TextView lookups accept any TextView subclass, such as a Button or EditText, since the
      // implicit cast only needs the view to be a TextView.
      id = R.id.tv_air_plane;
      TextView tvAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlane == null) {
        break missingId;
      }

      id = R.id.tv_air_plane_back;
      TextView tvAirPlaneBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlaneBack == null) {
        break missingId;
      }

      id = R.id.tv_air_plane_connect;
      TextView tvAirPlaneConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlaneConnect == null) {
        break missingId;
      }

      id = R.id.tv_air_plane_connect_back;
      TextView tvAirPlaneConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlaneConnectBack == null) {
        break missingId;
      }

      id = R.id.tv_arrive_address;
      TextView tvArriveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrive_address_back;
      TextView tvArriveAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAddressBack == null) {
        break missingId;
      }

      id = R.id.tv_arrive_address_connect;
      TextView tvArriveAddressConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAddressConnect == null) {
        break missingId;
      }

      id = R.id.tv_arrive_address_connect_back;
      TextView tvArriveAddressConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAddressConnectBack == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time_back;
      TextView tvArriveTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTimeBack == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time_connect;
      TextView tvArriveTimeConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTimeConnect == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time_connect_back;
      TextView tvArriveTimeConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTimeConnectBack == null) {
        break missingId;
      }

      id = R.id.tv_dep_address;
      TextView tvDepAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAddress == null) {
        break missingId;
      }

      id = R.id.tv_dep_address_back;
      TextView tvDepAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAddressBack == null) {
        break missingId;
      }

      id = R.id.tv_dep_address_connect;
      TextView tvDepAddressConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAddressConnect == null) {
        break missingId;
      }

      id = R.id.tv_dep_address_connect_back;
      TextView tvDepAddressConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAddressConnectBack == null) {
        break missingId;
      }

      // A worked case of the reporting order: if both tv_dep_time and view_divider are absent, the
      // break happens at this tv_dep_time check and view_divider is never searched, so only
      // tv_dep_time appears in the exception.
      id = R.id.tv_dep_time;
      TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTime == null) {
        break missingId;
      }

      id = R.id.tv_dep_time_back;
      TextView tvDepTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTimeBack == null) {
        break missingId;
      }

      id = R.id.tv_dep_time_connect;
      TextView tvDepTimeConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTimeConnect == null) {
        break missingId;
      }

      id = R.id.tv_dep_time_connect_back;
      TextView tvDepTimeConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTimeConnectBack == null) {
        break missingId;
      }

      id = R.id.tv_flight_info;
      TextView tvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfo == null) {
        break missingId;
      }

      id = R.id.tv_flight_info_back;
      TextView tvFlightInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfoBack == null) {
        break missingId;
      }

      id = R.id.tv_flight_info_connect;
      TextView tvFlightInfoConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfoConnect == null) {
        break missingId;
      }

      id = R.id.tv_flight_info_connect_back;
      TextView tvFlightInfoConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfoConnectBack == null) {
        break missingId;
      }

      id = R.id.tv_flight_time;
      TextView tvFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_time_back;
      TextView tvFlightTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTimeBack == null) {
        break missingId;
      }

      id = R.id.tv_flight_time_connect;
      TextView tvFlightTimeConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTimeConnect == null) {
        break missingId;
      }

      id = R.id.tv_flight_time_connect_back;
      TextView tvFlightTimeConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTimeConnectBack == null) {
        break missingId;
      }

      id = R.id.tv_pause_city;
      TextView tvPauseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCity == null) {
        break missingId;
      }

      id = R.id.tv_pause_city_back;
      TextView tvPauseCityBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCityBack == null) {
        break missingId;
      }

      id = R.id.tv_pause_city_connect;
      TextView tvPauseCityConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCityConnect == null) {
        break missingId;
      }

      id = R.id.tv_pause_city_connect_back;
      TextView tvPauseCityConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCityConnectBack == null) {
        break missingId;
      }

      // tv_pause_city_left and its three variants are checked only after all four tv_pause_city
      // IDs have been found.
      id = R.id.tv_pause_city_left;
      TextView tvPauseCityLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCityLeft == null) {
        break missingId;
      }

      id = R.id.tv_pause_city_left_back;
      TextView tvPauseCityLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCityLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_pause_city_left_connect;
      TextView tvPauseCityLeftConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCityLeftConnect == null) {
        break missingId;
      }

      id = R.id.tv_pause_city_left_connect_back;
      TextView tvPauseCityLeftConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCityLeftConnectBack == null) {
        break missingId;
      }

      id = R.id.tv_plane_code;
      TextView tvPlaneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneCode == null) {
        break missingId;
      }

      id = R.id.tv_plane_code_back;
      TextView tvPlaneCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneCodeBack == null) {
        break missingId;
      }

      id = R.id.tv_plane_code_connect;
      TextView tvPlaneCodeConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneCodeConnect == null) {
        break missingId;
      }

      id = R.id.tv_plane_code_connect_back;
      TextView tvPlaneCodeConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneCodeConnectBack == null) {
        break missingId;
      }

      id = R.id.tv_plane_type;
      TextView tvPlaneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneType == null) {
        break missingId;
      }

      id = R.id.tv_plane_type_back;
      TextView tvPlaneTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneTypeBack == null) {
        break missingId;
      }

      id = R.id.tv_plane_type_connect;
      TextView tvPlaneTypeConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneTypeConnect == null) {
        break missingId;
      }

      id = R.id.tv_plane_type_connect_back;
      TextView tvPlaneTypeConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneTypeConnectBack == null) {
        break missingId;
      }

      // View-typed lookups cannot fail with ClassCastException, because any view matches; only an
      // absent ID can stop bind at these steps.
      id = R.id.view_connect;
      View viewConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnect == null) {
        break missingId;
      }

      id = R.id.view_connect_back;
      View viewConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectBack == null) {
        break missingId;
      }

      id = R.id.view_connect_connect;
      View viewConnectConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectConnect == null) {
        break missingId;
      }

      id = R.id.view_connect_connect_back;
      View viewConnectConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectConnectBack == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_back;
      View viewDividerBack = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBack == null) {
        break missingId;
      }

      id = R.id.view_divider_connect;
      View viewDividerConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerConnect == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means all 63 child views were found: 4 ImageView, 4
      // LinearLayout, 3 RelativeLayout, 44 TextView and 8 View.
      id = R.id.view_divider_connect_back;
      View viewDividerConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerConnectBack == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, so a root of another type passes
      // every lookup and then throws ClassCastException. The argument order mirrors the
      // constructor's parameter list.
      return new ViewInternationGoFlightInfoV2Binding((LinearLayout) rootView, ivAirPlane,
          ivAirPlaneBack, ivAirPlaneConnect, ivAirPlaneConnectBack, llTop, llTopBack,
          llTopConnect, llTopConnectBack, rlBack, rlConnect, rlConnectBack, tvAirPlane,
          tvAirPlaneBack, tvAirPlaneConnect, tvAirPlaneConnectBack, tvArriveAddress,
          tvArriveAddressBack, tvArriveAddressConnect, tvArriveAddressConnectBack, tvArriveTime,
          tvArriveTimeBack, tvArriveTimeConnect, tvArriveTimeConnectBack, tvDepAddress,
          tvDepAddressBack, tvDepAddressConnect, tvDepAddressConnectBack, tvDepTime,
          tvDepTimeBack, tvDepTimeConnect, tvDepTimeConnectBack, tvFlightInfo, tvFlightInfoBack,
          tvFlightInfoConnect, tvFlightInfoConnectBack, tvFlightTime, tvFlightTimeBack,
          tvFlightTimeConnect, tvFlightTimeConnectBack, tvPauseCity, tvPauseCityBack,
          tvPauseCityConnect, tvPauseCityConnectBack, tvPauseCityLeft, tvPauseCityLeftBack,
          tvPauseCityLeftConnect, tvPauseCityLeftConnectBack, tvPlaneCode, tvPlaneCodeBack,
          tvPlaneCodeConnect, tvPlaneCodeConnectBack, tvPlaneType, tvPlaneTypeBack,
          tvPlaneTypeConnect, tvPlaneTypeConnectBack, viewConnect, viewConnectBack,
          viewConnectConnect, viewConnectConnectBack, viewDivider, viewDividerBack,
          viewDividerConnect, viewDividerConnectBack);
    }
    // Reached only through a break, with id naming the first view not found. IDs are checked in
    // the order of the lookups above, so when several are missing only the earliest is reported.
    // getResourceName gives the full name, for example "com.sysafen.line:id/tv_dep_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the resource name,
    // such as "Missing required view with ID: " followed by the package, type and entry name of
    // the first ID not found. getResourceName can itself throw Resources.NotFoundException if id
    // does not resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
