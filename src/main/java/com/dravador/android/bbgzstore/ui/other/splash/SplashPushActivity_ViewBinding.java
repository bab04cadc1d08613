/*
 * Binds SplashPushActivity's views the same way its sibling binder does. The constructor finds the
 * ad image, skip label and version label in the decor view, stores them in the activity's fields,
 * and sends clicks on the first two to onViewClicked. Every lookup requires the id to exist in the
 * current layout, so the content view must already be set. unbind nulls the fields, removes both
 * click listeners, and throws IllegalStateException if it is called again.
 */
package com.dravador.android.bbgzstore.ui.other.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class SplashPushActivity_ViewBinding implements Unbinder {
  private SplashPushActivity target;
  private View ivSplashAdView;
  private View tvSplashTimeView;

  public SplashPushActivity_ViewBinding(SplashPushActivity unbinder) {
    this(unbinder, unbinder.getWindow().getDecorView());
  }

  public SplashPushActivity_ViewBinding(SplashPushActivity target, View decorView) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(decorView, R.id.iv_splash_ad, "field 'ivSplashAd' and method 'onViewClicked'");
    target.ivSplashAd = Utils.castView(view, R.id.iv_splash_ad, "field 'ivSplashAd'", ImageView.class);
    ivSplashAdView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap cannot open the ad link
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(decorView, R.id.tv_splash_time, "field 'tvSplashTime' and method 'onViewClicked'");
    target.tvSplashTime = Utils.castView(view, R.id.tv_splash_time, "field 'tvSplashTime'", TextView.class);
    tvSplashTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a field is bound for the version label, and no listener is set on it.
    target.version = Utils.findRequiredViewAsType(decorView, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashPushActivity target = this.target;
    // this.target becoming null is what marks the binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivSplashAd = null;
    target.tvSplashTime = null;
    target.version = null;
    ivSplashAdView.setOnClickListener(null);
    ivSplashAdView = null;
    tvSplashTimeView.setOnClickListener(null);
    tvSplashTimeView = null;
  }
}
