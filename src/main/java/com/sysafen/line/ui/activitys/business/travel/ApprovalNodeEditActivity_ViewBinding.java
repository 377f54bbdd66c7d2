/*
 * Connects the views of an approval-node editing screen to fields of ApprovalNodeEditActivity and
 * sends their clicks to its onClick, using ButterKnife's helpers. The constructor looks up each id
 * under a source view, checks it is the declared widget type and stores it on the activity. It
 * gives eleven of those views and the save button a debouncing listener that forwards to the
 * single onClick. Each clicked view is also kept in a field of this object, so unbind can still
 * detach its listener after the activity's fields are cleared. Binding needs the layout already in
 * place, and unbind may run only once.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class ApprovalNodeEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets this to null, which is how a second unbind is detected.
   */
  private ApprovalNodeEditActivity target;

  /**
   * Each ...Click field keeps the view a listener was set on. unbind nulls the activity's fields
   * before it removes listeners, so these references are how it still reaches the views.
   */
  private View backImageValueClick;

  private View layoutNodeAuditorClick;

  private View layoutSubstituteClick;

  private View ivTipSubstituteClick;

  private View layoutNodeModeClick;

  private View ivTipExceptionClick;

  private View layoutExceptionTypeClick;

  private View layoutExceptionAgentClick;

  private View ivTipTimeLimitClick;

  private View layoutTimeLimitClick;

  private View layoutTimeoutTypeClick;

  /**
   * The save button has no activity field, so this is the only reference through which its
   * listener can be removed.
   */
  private View saveClick;

  @UiThread
  public ApprovalNodeEditActivity_ViewBinding(ApprovalNodeEditActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole window
    // content. If this runs before the content view is set, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong widget type throws
   * IllegalStateException with the quoted description, rather than leaving a field null.
   */
  @UiThread
  public ApprovalNodeEditActivity_ViewBinding(final ApprovalNodeEditActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because the raw View is also needed for the listener and the
    // Click field. Views bound only as fields use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageValueClick = view;
    // The debouncing listener ignores clicks until a re-enable task posted on the first click has
    // run. A quick double tap therefore calls onClick only once, and the same holds for taps on
    // two bound views in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call this same method with the clicked view, so the activity must
        // tell the sources apart from v, for example by its id.
        target.onClick(v);
      }
    });
    // The title text is bound as a field only and gets no listener.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_node_auditor, "field 'layoutNodeAuditor' and method 'onClick'");
    target.layoutNodeAuditor = Utils.castView(view, R.id.layout_node_auditor, "field 'layoutNodeAuditor'", LinearLayout.class);
    layoutNodeAuditorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNodeAuditor = Utils.findRequiredViewAsType(source, R.id.tv_node_auditor, "field 'tvNodeAuditor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_substitute, "field 'layoutSubstitute' and method 'onClick'");
    target.layoutSubstitute = Utils.castView(view, R.id.layout_substitute, "field 'layoutSubstitute'", LinearLayout.class);
    layoutSubstituteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_substitute, "field 'ivTipSubstitute' and method 'onClick'");
    target.ivTipSubstitute = Utils.castView(view, R.id.iv_tip_substitute, "field 'ivTipSubstitute'", ImageView.class);
    ivTipSubstituteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The radio button itself gets no listener here. Only the substitute row and its tip icon are
    // wired to onClick.
    target.rbSubstitute = Utils.findRequiredViewAsType(source, R.id.rb_substitute, "field 'rbSubstitute'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.layout_node_mode, "field 'layoutNodeMode' and method 'onClick'");
    target.layoutNodeMode = Utils.castView(view, R.id.layout_node_mode, "field 'layoutNodeMode'", LinearLayout.class);
    layoutNodeModeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNodeMode = Utils.findRequiredViewAsType(source, R.id.tv_node_mode, "field 'tvNodeMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tip_exception, "field 'ivTipException' and method 'onClick'");
    target.ivTipException = Utils.castView(view, R.id.iv_tip_exception, "field 'ivTipException'", ImageView.class);
    ivTipExceptionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the SwitchButton reference is stored. No change listener is attached to it in this
    // binding.
    target.switchException = Utils.findRequiredViewAsType(source, R.id.switch_exception, "field 'switchException'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.layout_exception_type, "field 'layoutExceptionType' and method 'onClick'");
    target.layoutExceptionType = Utils.castView(view, R.id.layout_exception_type, "field 'layoutExceptionType'", LinearLayout.class);
    layoutExceptionTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExceptionType = Utils.findRequiredViewAsType(source, R.id.tv_exception_type, "field 'tvExceptionType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_exception_agent, "field 'layoutExceptionAgent' and method 'onClick'");
    target.layoutExceptionAgent = Utils.castView(view, R.id.layout_exception_agent, "field 'layoutExceptionAgent'", LinearLayout.class);
    layoutExceptionAgentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExceptionAgent = Utils.findRequiredViewAsType(source, R.id.tv_exception_agent, "field 'tvExceptionAgent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tip_timelimit, "field 'ivTipTimeLimit' and method 'onClick'");
    target.ivTipTimeLimit = Utils.castView(view, R.id.iv_tip_timelimit, "field 'ivTipTimeLimit'", ImageView.class);
    ivTipTimeLimitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.switchTimeout = Utils.findRequiredViewAsType(source, R.id.switch_timeout, "field 'switchTimeout'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.layout_time_limit, "field 'layoutTimeLimit' and method 'onClick'");
    target.layoutTimeLimit = Utils.castView(view, R.id.layout_time_limit, "field 'layoutTimeLimit'", LinearLayout.class);
    layoutTimeLimitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_timeout_type, "field 'layoutTimeoutType' and method 'onClick'");
    target.layoutTimeoutType = Utils.castView(view, R.id.layout_timeout_type, "field 'layoutTimeoutType'", LinearLayout.class);
    layoutTimeoutTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimeoutType = Utils.findRequiredViewAsType(source, R.id.tv_timeout_type, "field 'tvTimeoutType'", TextView.class);
    // The description names only the method because no activity field is assigned. The view
    // survives only in saveClick.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveClick = view;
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
    ApprovalNodeEditActivity target = this.target;
    // A second call fails here, before any of the references below, which are already null, are
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so that a repeat call is rejected even if a later step
    // throws.
    this.target = null;

    // Nulling the widget fields means the activity no longer holds the views of this layout after
    // unbinding.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.layoutNodeAuditor = null;
    target.tvNodeAuditor = null;
    target.layoutSubstitute = null;
    target.ivTipSubstitute = null;
    target.rbSubstitute = null;
    target.layoutNodeMode = null;
    target.tvNodeMode = null;
    target.ivTipException = null;
    target.switchException = null;
    target.layoutExceptionType = null;
    target.tvExceptionType = null;
    target.layoutExceptionAgent = null;
    target.tvExceptionAgent = null;
    target.ivTipTimeLimit = null;
    target.switchTimeout = null;
    target.layoutTimeLimit = null;
    target.tvTimeLimit = null;
    target.layoutTimeoutType = null;
    target.tvTimeoutType = null;

    // Uses this object's own references because the target's fields were nulled above. The
    // anonymous listeners capture target, so removing them also stops the views from keeping the
    // activity reachable.
    backImageValueClick.setOnClickListener(null);
    backImageValueClick = null;
    layoutNodeAuditorClick.setOnClickListener(null);
    layoutNodeAuditorClick = null;
    layoutSubstituteClick.setOnClickListener(null);
    layoutSubstituteClick = null;
    ivTipSubstituteClick.setOnClickListener(null);
    ivTipSubstituteClick = null;
    layoutNodeModeClick.setOnClickListener(null);
    layoutNodeModeClick = null;
    ivTipExceptionClick.setOnClickListener(null);
    ivTipExceptionClick = null;
    layoutExceptionTypeClick.setOnClickListener(null);
    layoutExceptionTypeClick = null;
    layoutExceptionAgentClick.setOnClickListener(null);
    layoutExceptionAgentClick = null;
    ivTipTimeLimitClick.setOnClickListener(null);
    ivTipTimeLimitClick = null;
    layoutTimeLimitClick.setOnClickListener(null);
    layoutTimeLimitClick = null;
    layoutTimeoutTypeClick.setOnClickListener(null);
    layoutTimeoutTypeClick = null;
    // Save is detached last. After this, every reference the binding held is null.
    saveClick.setOnClickListener(null);
    saveClick = null;
  }
}
