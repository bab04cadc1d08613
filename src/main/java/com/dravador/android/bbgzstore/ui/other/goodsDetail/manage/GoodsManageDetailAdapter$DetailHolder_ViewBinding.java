/*
 * Looks up the web view in a detail row's layout and stores it on the holder, then clears that
 * reference on unbind, so the holder's field is usable only between construction and unbind.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class GoodsManageDetailAdapter$DetailHolder_ViewBinding implements Unbinder {
  private GoodsManageDetailAdapter.DetailHolder target;

  @UiThread
  public GoodsManageDetailAdapter$DetailHolder_ViewBinding(GoodsManageDetailAdapter.DetailHolder target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GoodsManageDetailAdapter.DetailHolder target = this.target;
    // A second unbind finds the target already nulled by the first and fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
