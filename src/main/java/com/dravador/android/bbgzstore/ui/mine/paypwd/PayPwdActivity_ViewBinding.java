/*
 * Ties PayPwdActivity's view fields to views in its layout and forwards clicks to it. The
 * constructor looks up each id, casts it to the field's type and assigns it on the target. The
 * send-code view and the confirm button also get click listeners that call onViewClicked. unbind
 * undoes all of this, and it can run only once.
 */
package com.dravador.android.bbgzstore.ui.mine.paypwd;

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

/**
 * Keeps the bound target and the two clickable views so unbind can release them.
 */
public class PayPwdActivity_ViewBinding implements Unbinder {
  private PayPwdActivity target;

  /**
   * Held so unbind can detach the listeners even after the target's fields have been nulled.
   */
  private View sendCodeView;
  private View confirmView;

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    // Looks up views under the window's decor view, so the activity's content has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    target.etPaypwdPwd = Utils.findRequiredViewAsType(source, R.id.et_paypwd_pwd, "field 'etPaypwdPwd'", EditText.class);
    target.etPaypwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_paypwd_confirm, "field 'etPaypwdConfirm'", EditText.class);
    target.tvPaypwdPhone = Utils.findRequiredViewAsType(source, R.id.tv_paypwd_phone, "field 'tvPaypwdPhone'", TextView.class);
    target.etPaypwdCode = Utils.findRequiredViewAsType(source, R.id.et_paypwd_code, "field 'etPaypwdCode'", EditText.class);
    View view;
    // The text names both the field and the handler, for the failure message if the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.tv_paypwd_send_code, "field 'tvPaypwdSendCode' and method 'onViewClicked'");
    target.tvPaypwdSendCode = Utils.castView(view, R.id.tv_paypwd_send_code, "field 'tvPaypwdSendCode'", TextView.class);
    sendCodeView = view;
    // ButterKnife's debouncing listener drops a repeat tap that comes too soon after the previous
    // one, before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paypwd_confirm, "field 'btnPaypwdConfirm' and method 'onViewClicked'");
    target.btnPaypwdConfirm = Utils.castView(view, R.id.btn_paypwd_confirm, "field 'btnPaypwdConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdActivity target = this.target;
    // target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPaypwdPwd = null;
    target.etPaypwdConfirm = null;
    target.tvPaypwdPhone = null;
    target.etPaypwdCode = null;
    target.tvPaypwdSendCode = null;
    target.btnPaypwdConfirm = null;

    // Listeners are detached so the views no longer hold references to the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
