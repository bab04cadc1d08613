/*
 * ButterKnife binding that fills LiveManageListActivity's four @BindView fields from the source
 * view, checking each view's type. unbind sets those fields back to null.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveManageListActivity_ViewBinding implements Unbinder {
  private LiveManageListActivity target;

  @UiThread
  public LiveManageListActivity_ViewBinding(LiveManageListActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set for the
    // required views to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveManageListActivity_ViewBinding(LiveManageListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class,
    // so a layout change shows up here at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nodata1 = Utils.findRequiredViewAsType(source, R.id.nodata1, "field 'nodata1'", TextView.class);
    target.nodata2 = Utils.findRequiredViewAsType(source, R.id.nodata2, "field 'nodata2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy of target is taken so the activity's fields can still be cleared after the
    // binding's own reference is dropped. A second call throws.
    LiveManageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.nodata1 = null;
    target.nodata2 = null;
  }
}
