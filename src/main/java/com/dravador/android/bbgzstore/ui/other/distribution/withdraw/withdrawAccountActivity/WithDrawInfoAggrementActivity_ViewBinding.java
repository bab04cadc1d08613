/*
 * Finds the six guide image views by id in the source view and stores them in
 * WithDrawInfoAggrementActivity's img1 to img6 fields, and unbind sets them back to null. No click
 * listeners are attached, so unbind has only fields to clear.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class WithDrawInfoAggrementActivity_ViewBinding implements Unbinder {
  private WithDrawInfoAggrementActivity target;

  @UiThread
  public WithDrawInfoAggrementActivity_ViewBinding(WithDrawInfoAggrementActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawInfoAggrementActivity_ViewBinding(WithDrawInfoAggrementActivity target,
      View source) {
    this.target = target;

    // A missing view fails here, with the field named in the description string.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawInfoAggrementActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
  }
}
