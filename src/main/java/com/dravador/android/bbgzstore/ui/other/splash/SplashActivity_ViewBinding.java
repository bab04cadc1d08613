/*
 * Binds SplashActivity's views. The constructor finds the ad image, skip label and version label
 * in the window's decor view, assigns them to the activity's fields, and routes clicks on the
 * first two to onViewClicked. The one-argument constructor needs the content view to be set
 * already, because each lookup fails when a required id is missing. unbind clears the fields and
 * listeners once, and a second call throws IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.other.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;
  private View ivSplashAdView;
  private View tvSplashTimeView;

  public SplashActivity_ViewBinding(SplashActivity unbinder) {
    this(unbinder, unbinder.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View decorView) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(decorView, R.id.iv_splash_ad, "field 'ivSplashAd' and method 'onViewClicked'");
    target.ivSplashAd = Utils.castView(view, R.id.iv_splash_ad, "field 'ivSplashAd'", ImageView.class);
    ivSplashAdView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice in a row.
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
    // The version label gets no click listener, so unbind only resets its field.
    target.version = Utils.findRequiredViewAsType(decorView, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivSplashAd = null;
    target.tvSplashTime = null;
    target.version = null;
    // The view references kept in this class let the listeners be removed here after the
    // activity's fields have been nulled.
    ivSplashAdView.setOnClickListener(null);
    ivSplashAdView = null;
    tvSplashTimeView.setOnClickListener(null);
    tvSplashTimeView = null;
  }
}
