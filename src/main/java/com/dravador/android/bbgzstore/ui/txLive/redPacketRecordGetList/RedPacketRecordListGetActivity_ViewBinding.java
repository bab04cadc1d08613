/*
 * Connects the activity's three view fields to the views with ids smartRefreshLayout, recyclerview
 * and nolive, found inside a source view, and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as the source. It must therefore run after the
 * content view is set, or the lookups find nothing.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordGetList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPacketRecordListGetActivity_ViewBinding implements Unbinder {
  private RedPacketRecordListGetActivity target;

  @UiThread
  public RedPacketRecordListGetActivity_ViewBinding(RedPacketRecordListGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRecordListGetActivity_ViewBinding(RedPacketRecordListGetActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nolive = Utils.findRequiredViewAsType(source, R.id.nolive, "field 'nolive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecordListGetActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.nolive = null;
  }
}
