/*
 * Connects OrderManageActivity's three tabs and pager to its fields. Clicks on the tabs and the
 * back button go to onViewClicked through debounced listeners. The back button gets only a
 * listener and no field, so its view is held only in backbtnView for unbind. Any missing required
 * id throws, with a message naming the field or method.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.myview.MyMainTab;

public class OrderManageActivity_ViewBinding implements Unbinder {
  private OrderManageActivity target;

  /**
   * Kept so that unbind can remove each click listener.
   */
  private View tab1rlView;
  private View tab2rlView;
  private View tab3rlView;
  private View backbtnView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * content.
   */
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManageActivity_ViewBinding(final OrderManageActivity target, View source) {
    this.target = target;

    View view;
    // Each tab is bound both as a field and as a click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.tab1rl, "field 'tab1rl' and method 'onViewClicked'");
    target.tab1rl = Utils.castView(view, R.id.tab1rl, "field 'tab1rl'", MyMainTab.class);
    tab1rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2rl, "field 'tab2rl' and method 'onViewClicked'");
    target.tab2rl = Utils.castView(view, R.id.tab2rl, "field 'tab2rl'", MyMainTab.class);
    tab2rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3rl, "field 'tab3rl' and method 'onViewClicked'");
    target.tab3rl = Utils.castView(view, R.id.tab3rl, "field 'tab3rl'", MyMainTab.class);
    tab3rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager is bound as a field only; it gets no click listener.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The description names only the method, because the back button has no matching field.
    view = Utils.findRequiredView(source, R.id.backbtn, "method 'onViewClicked'");
    backbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderManageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four bound fields are cleared; the activity's tabType and constants are left as
    // they are.
    target.tab1rl = null;
    target.tab2rl = null;
    target.tab3rl = null;
    target.viewpager = null;

    // Removing each listener stops the views from holding a reference to the activity.
    tab1rlView.setOnClickListener(null);
    tab1rlView = null;
    tab2rlView.setOnClickListener(null);
    tab2rlView = null;
    tab3rlView.setOnClickListener(null);
    tab3rlView = null;
    backbtnView.setOnClickListener(null);
    backbtnView = null;
  }
}
