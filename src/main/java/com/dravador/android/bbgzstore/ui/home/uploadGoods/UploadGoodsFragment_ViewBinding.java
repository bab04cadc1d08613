/*
 * Same binding as for UploadGoodsFragment2, for UploadGoodsFragment: each of the three required
 * views is found by id in source, checked against its class and stored on the fragment. unbind()
 * nulls them and may run only once.
 */
package com.dravador.android.bbgzstore.ui.home.uploadGoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UploadGoodsFragment_ViewBinding implements Unbinder {
  private UploadGoodsFragment target;

  public UploadGoodsFragment_ViewBinding(UploadGoodsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadGoodsFragment target = this.target;
    // Because this.target is set to null on the next line, any later unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.nodata = null;
  }
}
