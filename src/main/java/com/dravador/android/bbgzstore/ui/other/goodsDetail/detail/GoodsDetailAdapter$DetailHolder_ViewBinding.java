/*
 * Gives a DetailHolder its WebView. The constructor looks the view up by id in the inflated row
 * and assigns it, and unbind() drops the reference; a repeated unbind() throws because target is
 * already null.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class GoodsDetailAdapter$DetailHolder_ViewBinding implements Unbinder {
  private GoodsDetailAdapter.DetailHolder target;

  @UiThread
  public GoodsDetailAdapter$DetailHolder_ViewBinding(GoodsDetailAdapter.DetailHolder target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailAdapter.DetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
