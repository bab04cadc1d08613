/*
 * Binds the fragment's three view fields: the constructor looks up each id in source and checks
 * its type, failing if a view is missing or of the wrong class. unbind() nulls the fields again.
 */
package com.dravador.android.bbgzstore.ui.home.uploadGoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UploadGoodsFragment2_ViewBinding implements Unbinder {
  private UploadGoodsFragment2 target;

  public UploadGoodsFragment2_ViewBinding(UploadGoodsFragment2 target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadGoodsFragment2 target = this.target;
    // target is cleared just below, so a second unbind() call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.nodata = null;
  }
}
