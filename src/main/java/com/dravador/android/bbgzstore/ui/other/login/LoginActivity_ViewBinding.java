/*
 * Binds the login activity's views and click handlers to the activity once its layout has been
 * inflated, using ButterKnife's runtime helpers. The constructor looks up fifteen views by
 * resource id and stores them in the activity's fields. It attaches a click listener to seven
 * views, each of which forwards to the activity's single onViewClicked method. A later unbind call
 * clears those fields and detaches the listeners, and it may be called only once per binding.
 */
package com.dravador.android.bbgzstore.ui.other.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind sets it back to null, which is
   * how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * The seven views that carry click listeners are kept here so that unbind can remove those
   * listeners. loginBtnView has no matching activity field because that view is bound only for its
   * click.
   */
  private View tvLoginSendCodeView;
  private View ivLoginClearView;
  private View tvLoginRegisterView;
  private View btnLoginView;
  private View ivLoginClearPhoneView;
  private View pwdBtnView;
  private View loginBtnView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the layout or the view is of the
    // wrong class, so the layout must contain all fifteen bound views and the clickable loginBtn.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_login_security_code, "field 'etLoginSecurityCode'", EditText.class);
    // The description string names both the field and the method so that a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_login_send_code, "field 'tvLoginSendCode' and method 'onViewClicked'");
    target.tvLoginSendCode = Utils.castView(view, R.id.tv_login_send_code, "field 'tvLoginSendCode'", TextView.class);
    tvLoginSendCodeView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks. Every listener here
    // calls the same onViewClicked, so the activity must tell the views apart by the clicked view
    // it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_clear, "field 'ivLoginClear' and method 'onViewClicked'");
    target.ivLoginClear = Utils.castView(view, R.id.iv_login_clear, "field 'ivLoginClear'", ImageView.class);
    ivLoginClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    target.viewLoginPwdLine = Utils.findRequiredView(source, R.id.view_login_pwd_line, "field 'viewLoginPwdLine'");
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.viewLoginPhoneLine = Utils.findRequiredView(source, R.id.view_login_phone_line, "field 'viewLoginPhoneLine'");
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_login_clear_phone, "field 'ivLoginClearPhone' and method 'onViewClicked'");
    target.ivLoginClearPhone = Utils.castView(view, R.id.iv_login_clear_phone, "field 'ivLoginClearPhone'", ImageView.class);
    ivLoginClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logopen = Utils.findRequiredViewAsType(source, R.id.logopen, "field 'logopen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pwdBtn, "field 'pwdBtn' and method 'onViewClicked'");
    target.pwdBtn = Utils.castView(view, R.id.pwdBtn, "field 'pwdBtn'", TextView.class);
    pwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.popview = Utils.findRequiredView(source, R.id.popview, "field 'popview'");
    // This lookup asks only for the click handler, so no activity field is assigned for loginBtn.
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.etLoginSecurityCode = null;
    target.tvLoginSendCode = null;
    target.ivLoginClear = null;
    target.tvLoginPwd = null;
    target.viewLoginPwdLine = null;
    target.tvLoginPhone = null;
    target.viewLoginPhoneLine = null;
    target.tvLoginRegister = null;
    target.btnLogin = null;
    target.cbAgreement = null;
    target.ivLoginClearPhone = null;
    target.logopen = null;
    target.pwdBtn = null;
    target.popview = null;

    // The anonymous listeners capture the final target, so detaching them here stops the views
    // from holding the activity after unbind.
    tvLoginSendCodeView.setOnClickListener(null);
    tvLoginSendCodeView = null;
    ivLoginClearView.setOnClickListener(null);
    ivLoginClearView = null;
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivLoginClearPhoneView.setOnClickListener(null);
    ivLoginClearPhoneView = null;
    pwdBtnView.setOnClickListener(null);
    pwdBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
