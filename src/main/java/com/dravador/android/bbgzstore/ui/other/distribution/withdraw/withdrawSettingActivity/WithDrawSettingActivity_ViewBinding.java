/*
 * Connects WithDrawSettingActivity's recyclerview field to the view with id recyclerview, and
 * clears it again on unbind. The one-argument constructor searches under the window's decor view.
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawSettingActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class WithDrawSettingActivity_ViewBinding implements Unbinder {
  private WithDrawSettingActivity target;

  @UiThread
  public WithDrawSettingActivity_ViewBinding(WithDrawSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawSettingActivity_ViewBinding(WithDrawSettingActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view there is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
