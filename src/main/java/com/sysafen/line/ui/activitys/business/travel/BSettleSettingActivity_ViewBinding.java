/*
 * Connects BSettleSettingActivity to its layout by filling the activity's view fields from the
 * content view and routing clicks on the back icon and the three mode cards to its single onClick
 * method. The clickable views are kept in fields so unbind can detach their listeners after
 * clearing every field it filled. After unbind, the binding cannot be used again.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BSettleSettingActivity_ViewBinding implements Unbinder {
  private BSettleSettingActivity target;

  private View backImageClick;

  private View selfPayCardClick;

  private View prePayCardClick;

  private View creditPayCardClick;

  @UiThread
  public BSettleSettingActivity_ViewBinding(BSettleSettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BSettleSettingActivity_ViewBinding(final BSettleSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed or removed id surfaces at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'back_image_value' and method 'onClick'");
    target.back_image_value = Utils.castView(view, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    backImageClick = view;
    // Debouncing listeners guard against rapid repeated clicks opening the same page twice. All
    // four forward to the one onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_self_pay_card, "field 'llSelfPayCard' and method 'onClick'");
    target.llSelfPayCard = view;
    selfPayCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pre_pay_card, "field 'llPrePayCard' and method 'onClick'");
    target.llPrePayCard = view;
    prePayCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelfPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_self_pay_status, "field 'tvSelfPayStatus'", TextView.class);
    target.tvPrePayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pre_pay_status, "field 'tvPrePayStatus'", TextView.class);
    target.tvCreditPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_credit_pay_status, "field 'tvCreditPayStatus'", TextView.class);
    target.layoutSelfTag = Utils.findRequiredViewAsType(source, R.id.layout_self_tag, "field 'layoutSelfTag'", ViewGroup.class);
    target.layoutPreTag = Utils.findRequiredViewAsType(source, R.id.layout_pre_tag, "field 'layoutPreTag'", ViewGroup.class);
    target.layoutCreditTag = Utils.findRequiredViewAsType(source, R.id.layout_credit_tag, "field 'layoutCreditTag'", ViewGroup.class);
    // The credit pay card has no matching field on the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.ll_credit_pay_card, "method 'onClick'");
    creditPayCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BSettleSettingActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.llSelfPayCard = null;
    target.llPrePayCard = null;
    target.tvSelfPayStatus = null;
    target.tvPrePayStatus = null;
    target.tvCreditPayStatus = null;
    target.layoutSelfTag = null;
    target.layoutPreTag = null;
    target.layoutCreditTag = null;

    // Listeners are removed from the saved views so those views stop referring to the activity
    // after unbind.
    backImageClick.setOnClickListener(null);
    backImageClick = null;
    selfPayCardClick.setOnClickListener(null);
    selfPayCardClick = null;
    prePayCardClick.setOnClickListener(null);
    prePayCardClick = null;
    creditPayCardClick.setOnClickListener(null);
    creditPayCardClick = null;
  }
}
