/*
 * Connects the sent-record activity's refresh layout, list and nolive text fields to the views
 * with those ids inside a source view, and clears the fields on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordPushList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPacketRecordListActivity_ViewBinding implements Unbinder {
  private RedPacketRecordListActivity target;

  @UiThread
  public RedPacketRecordListActivity_ViewBinding(RedPacketRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRecordListActivity_ViewBinding(RedPacketRecordListActivity target, View source) {
    this.target = target;

    // A lookup throws if the id is not found or the view is not of the expected class, and the
    // message names the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nolive = Utils.findRequiredViewAsType(source, R.id.nolive, "field 'nolive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecordListActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.nolive = null;
  }
}
