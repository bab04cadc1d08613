/*
 * Binds AddBannerActivity's views: it looks up the banner RecyclerView and routes clicks on the
 * add and save views to onViewClicked. A DebouncingOnClickListener handles each of these clicks so
 * that rapid repeat taps are dropped. unbind clears the field and the listeners and may be called
 * only once.
 */
package com.dravador.android.bbgzstore.ui.home.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class AddBannerActivity_ViewBinding implements Unbinder {
  private AddBannerActivity target;

  private View view2131232429;

  private View view2131230911;

  @UiThread
  public AddBannerActivity_ViewBinding(AddBannerActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBannerActivity_ViewBinding(final AddBannerActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.rvAddBanner = Utils.findRequiredViewAsType(source, R.id.rv_add_banner, "field 'rvAddBanner'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_banner_add, "method 'onViewClicked'");
    view2131232429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_banner_save, "method 'onViewClicked'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBannerActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddBanner = null;

    // The listeners are removed so that the views stop holding references to the activity.
    view2131232429.setOnClickListener(null);
    view2131232429 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
