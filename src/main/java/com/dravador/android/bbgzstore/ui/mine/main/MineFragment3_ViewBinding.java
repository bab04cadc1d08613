/*
 * Binds the fragment's recycler view and refresh layout from the source view by id, failing if
 * either is missing or of another type; unbind clears both fields again.
 */
package com.dravador.android.bbgzstore.ui.mine.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment3_ViewBinding implements Unbinder {
  private MineFragment3 target;

  @UiThread
  public MineFragment3_ViewBinding(MineFragment3 target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment3 target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
