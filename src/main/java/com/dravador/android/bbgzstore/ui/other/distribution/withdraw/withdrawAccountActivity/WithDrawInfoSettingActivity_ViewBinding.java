/*
 * Binds WithDrawInfoSettingActivity's view fields to layout views by id and sends clicks from five
 * views to its onClick. Each lookup requires the view to exist and uses the quoted field
 * description in the failure it raises otherwise. The click views are kept so unbind can detach
 * their listeners and null the target's fields; a second unbind throws.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

/**
 * Holds the activity and the five click sources until unbind clears them.
 */
public class WithDrawInfoSettingActivity_ViewBinding implements Unbinder {
  private WithDrawInfoSettingActivity target;

  private View tvSendCodeView;
  private View inputxView;
  private View aggreementtxtView;
  private View aggreementrlView;
  private View submitView;

  public WithDrawInfoSettingActivity_ViewBinding(WithDrawInfoSettingActivity target) {
    // Searches from the window's decor view, so the content layout must already be set for these
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawInfoSettingActivity_ViewBinding(final WithDrawInfoSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.etIdcardName = Utils.findRequiredViewAsType(source, R.id.et_idcard_name, "field 'etIdcardName'", EditText.class);
    target.etPayAccount = Utils.findRequiredViewAsType(source, R.id.et_pay_account, "field 'etPayAccount'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.llVoiceCodeLay = Utils.findRequiredViewAsType(source, R.id.ll_voice_code_lay, "field 'llVoiceCodeLay'", LinearLayout.class);
    // This view is both a field and a click source, so it is found once, cast, and then given a
    // listener. DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which tells the sources apart by view id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", EditText.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inputx, "field 'inputx' and method 'onClick'");
    target.inputx = Utils.castView(view, R.id.inputx, "field 'inputx'", ImageView.class);
    inputxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankCardrl = Utils.findRequiredViewAsType(source, R.id.bankCardrl, "field 'bankCardrl'", RelativeLayout.class);
    target.accountrl = Utils.findRequiredViewAsType(source, R.id.accountrl, "field 'accountrl'", RelativeLayout.class);
    target.idcardrl = Utils.findRequiredViewAsType(source, R.id.idcardrl, "field 'idcardrl'", RelativeLayout.class);
    target.idcardNum = Utils.findRequiredViewAsType(source, R.id.idcardNum, "field 'idcardNum'", EditText.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tvIdcard, "field 'tvIdcard'", TextView.class);
    target.care = Utils.findRequiredViewAsType(source, R.id.care, "field 'care'", TextView.class);
    target.aggreement = Utils.findRequiredViewAsType(source, R.id.aggreement, "field 'aggreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aggreementtxt, "field 'aggreementtxt' and method 'onClick'");
    target.aggreementtxt = Utils.castView(view, R.id.aggreementtxt, "field 'aggreementtxt'", TextView.class);
    aggreementtxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aggreementrl, "field 'aggreementrl' and method 'onClick'");
    target.aggreementrl = Utils.castView(view, R.id.aggreementrl, "field 'aggreementrl'", RelativeLayout.class);
    aggreementrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aggreementimg = Utils.findRequiredViewAsType(source, R.id.aggreementimg, "field 'aggreementimg'", ImageView.class);
    // Submit has no field, only a click listener, which is why its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawInfoSettingActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields, so any later unbind hits the check above.
    this.target = null;

    target.etIdcardName = null;
    target.etPayAccount = null;
    target.etVerifyCode = null;
    target.llVoiceCodeLay = null;
    target.tvSendCode = null;
    target.title = null;
    target.etPhone = null;
    target.bankCard = null;
    target.tvname = null;
    target.inputx = null;
    target.bankCardrl = null;
    target.accountrl = null;
    target.idcardrl = null;
    target.idcardNum = null;
    target.tvIdcard = null;
    target.care = null;
    target.aggreement = null;
    target.aggreementtxt = null;
    target.aggreementrl = null;
    target.aggreementimg = null;

    // The anonymous listeners capture the activity. Removing them stops the views from holding it
    // after unbind.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    inputxView.setOnClickListener(null);
    inputxView = null;
    aggreementtxtView.setOnClickListener(null);
    aggreementtxtView = null;
    aggreementrlView.setOnClickListener(null);
    aggreementrlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
