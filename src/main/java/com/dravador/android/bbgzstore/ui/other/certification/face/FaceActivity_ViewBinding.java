/*
 * Binds FaceActivity's title finish view so that a tap calls target.onClick() through a debouncing
 * listener, and unbind() detaches that listener again. The two-argument constructor looks the view
 * up under a given root, and the one-argument form passes the activity's window decor view as that
 * root. unbind() may run only once, because a second call finds target null and throws.
 */
package com.dravador.android.bbgzstore.ui.other.certification.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class FaceActivity_ViewBinding implements Unbinder {
  private FaceActivity target;

  private View view7f080352;

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceActivity_ViewBinding(final FaceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_finish, "method 'onClick'");
    view7f080352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080352.setOnClickListener(null);
    view7f080352 = null;
  }
}
