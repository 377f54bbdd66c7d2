/*
 * Binds HotelAlbumActivity's @BindView fields to their views under a root view, checking that each
 * id exists and has the declared type. It sets those fields to null again on unbind. The
 * one-argument constructor uses the activity's window decor view as that root.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotelAlbumActivity_ViewBinding implements Unbinder {
  private HotelAlbumActivity target;

  @UiThread
  public HotelAlbumActivity_ViewBinding(HotelAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelAlbumActivity_ViewBinding(HotelAlbumActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.flv_label = Utils.findRequiredViewAsType(source, R.id.flv_label, "field 'flv_label'", FlowLayout.class);
    // mRvList and mSrlList are bound to the ids rv_list and srl_list. The quoted text uses the
    // field names, so a missing id is reported against the Java field.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.btn_check_room = Utils.findRequiredViewAsType(source, R.id.btn_check_room, "field 'btn_check_room'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelAlbumActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.title_bar_value = null;
    target.flv_label = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.btn_check_room = null;
  }
}
