/*
 * ButterKnife binding for LiveManageActivity. It finds btn1 and btn2 in the source view and routes
 * their clicks through DebouncingOnClickListener into target.onClick. It keeps both buttons so
 * unbind can detach the listeners and drop every reference.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class LiveManageActivity_ViewBinding implements Unbinder {
  private LiveManageActivity target;

  /**
   * Kept only so unbind can clear the listener on btn1. The field below does the same for btn2.
   */
  private View view7f0800a6;

  private View view7f0800a7;

  @UiThread
  public LiveManageActivity_ViewBinding(LiveManageActivity target) {
    // Binds against the window's decor view, so the content layout must already be set. Otherwise
    // findRequiredView throws because it cannot find the button.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveManageActivity_ViewBinding(final LiveManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onClick'");
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The real view is passed through, so the activity's switch on getId() tells the two
        // buttons apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onClick'");
    view7f0800a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
  }
}
