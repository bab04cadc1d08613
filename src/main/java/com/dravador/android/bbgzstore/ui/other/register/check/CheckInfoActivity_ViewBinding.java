/*
 * Binds CheckInfoActivity to its layout: it finds the two input fields and three clickable views
 * by id, stores them in the activity's fields, and routes clicks on the send-code label, submit
 * button and jump label to onViewClicked through debouncing listeners. The clickable views are
 * also kept here so unbind can detach their listeners after clearing the activity's fields.
 */
package com.dravador.android.bbgzstore.ui.other.register.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class CheckInfoActivity_ViewBinding implements Unbinder {
  private CheckInfoActivity target;

  private View view2131232466;

  private View view2131230918;

  private View view2131232465;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public CheckInfoActivity_ViewBinding(CheckInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInfoActivity_ViewBinding(final CheckInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail instead of leaving the field
    // null.
    target.etCheckPhone = Utils.findRequiredViewAsType(source, R.id.et_check_phone, "field 'etCheckPhone'", EditText.class);
    target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_check_send_code, "field 'tvCheckSendCode' and method 'onViewClicked'");
    target.tvCheckSendCode = Utils.castView(view, R.id.tv_check_send_code, "field 'tvCheckSendCode'", TextView.class);
    // Kept so unbind can remove this listener later.
    view2131232466 = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from sending two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_jump, "field 'tvCheckJump' and method 'onViewClicked'");
    target.tvCheckJump = Utils.castView(view, R.id.tv_check_jump, "field 'tvCheckJump'", TextView.class);
    view2131232465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInfoActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCheckPhone = null;
    target.etCheckCode = null;
    target.tvCheckSendCode = null;
    target.btnCheck = null;
    target.tvCheckJump = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    view2131232466.setOnClickListener(null);
    view2131232466 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131232465.setOnClickListener(null);
    view2131232465 = null;
  }
}
