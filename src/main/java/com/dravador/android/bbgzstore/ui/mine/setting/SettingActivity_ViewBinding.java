/*
 * Connects SettingActivity's seven view fields to its layout and attaches click listeners for the
 * eleven ids that its onClick handles, all forwarding to that one method. The constructor needs
 * the content view to exist already, because every lookup is required and throws if an id is
 * missing or the view has the wrong type. Views that only take clicks are kept in private fields
 * here, not in the activity, so unbind can detach their listeners. unbind can run once; it nulls
 * the activity's fields and removes every listener.
 */
package com.dravador.android.bbgzstore.ui.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View versionView;
  private View pswBtnView;
  private View userAgreementView;
  private View formalView;
  private View testView;
  private View urlokView;
  private View urlescView;
  private View privacyAgreementView;
  private View cleancacheView;
  private View aboutView;
  private View escView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no source view, it searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These views only display text or take input, so a typed lookup suffices and no reference is
    // kept here.
    target.nameT = Utils.findRequiredViewAsType(source, R.id.nameT, "field 'nameT'", TextView.class);
    target.phonetv = Utils.findRequiredViewAsType(source, R.id.phonetv, "field 'phonetv'", TextView.class);
    target.cacheNum = Utils.findRequiredViewAsType(source, R.id.cacheNum, "field 'cacheNum'", TextView.class);
    // versionT is both a field and a click source, so it is found once, cast for the field, and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.versionT, "field 'versionT' and method 'onClick'");
    target.versionT = Utils.castView(view, R.id.versionT, "field 'versionT'", TextView.class);
    versionView = view;
    // The debouncing listener drops clicks until the main thread re-enables it, so rapid taps
    // collapse to one onClick; the eight taps that reveal the server panel therefore have to come
    // in separately handled clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.urlpop = Utils.findRequiredViewAsType(source, R.id.urlpop, "field 'urlpop'", RelativeLayout.class);
    target.custom = Utils.findRequiredViewAsType(source, R.id.custom, "field 'custom'", EditText.class);
    target.port = Utils.findRequiredViewAsType(source, R.id.port, "field 'port'", EditText.class);
    // Ids with only a click handler get no activity field; the view is kept solely so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.pswBtn, "method 'onClick'");
    pswBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementBtn, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The server-panel buttons are found and wired here even while urlpop is hidden, so their ids
    // must be present in the layout whenever this constructor runs.
    view = Utils.findRequiredView(source, R.id.formal, "method 'onClick'");
    formalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test, "method 'onClick'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urlok, "method 'onClick'");
    urlokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urlesc, "method 'onClick'");
    urlescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyAgreementBtn, "method 'onClick'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleancacheBtn, "method 'onClick'");
    cleancacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutBtn, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This listener leads to logout, which starts the login screen.
    view = Utils.findRequiredView(source, R.id.escBtn, "method 'onClick'");
    escView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no views, and after the listener removals below
    // no view holds the activity.
    target.nameT = null;
    target.phonetv = null;
    target.cacheNum = null;
    target.versionT = null;
    target.urlpop = null;
    target.custom = null;
    target.port = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    versionView.setOnClickListener(null);
    versionView = null;
    pswBtnView.setOnClickListener(null);
    pswBtnView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    formalView.setOnClickListener(null);
    formalView = null;
    testView.setOnClickListener(null);
    testView = null;
    urlokView.setOnClickListener(null);
    urlokView = null;
    urlescView.setOnClickListener(null);
    urlescView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    cleancacheView.setOnClickListener(null);
    cleancacheView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    escView.setOnClickListener(null);
    escView = null;
  }
}
