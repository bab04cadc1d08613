/*
 * Connects LiveCollegeListActivity's three view fields to views found by id, and clears them again
 * in unbind so the activity no longer holds those views through these fields.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveCollegeList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCollegeListActivity_ViewBinding implements Unbinder {
  private LiveCollegeListActivity target;

  @UiThread
  public LiveCollegeListActivity_ViewBinding(LiveCollegeListActivity target) {
    // The window's decor view is the root for the lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCollegeListActivity_ViewBinding(LiveCollegeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these ids fails at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nolive = Utils.findRequiredViewAsType(source, R.id.nolive, "field 'nolive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCollegeListActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.nolive = null;
  }
}
