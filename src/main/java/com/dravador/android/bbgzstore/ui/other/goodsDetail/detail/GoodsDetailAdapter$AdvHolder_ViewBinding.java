/*
 * Connects an AdvHolder to its inflated row. The constructor finds the banner carousel and the
 * single-image view by id and stores them in the holder's fields, and unbind() later clears them.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.youth.banner.Banner;

public class GoodsDetailAdapter$AdvHolder_ViewBinding implements Unbinder {
  private GoodsDetailAdapter.AdvHolder target;

  @UiThread
  public GoodsDetailAdapter$AdvHolder_ViewBinding(GoodsDetailAdapter.AdvHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerone = Utils.findRequiredViewAsType(source, R.id.bannerone, "field 'bannerone'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailAdapter.AdvHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bannerone = null;
  }
}
