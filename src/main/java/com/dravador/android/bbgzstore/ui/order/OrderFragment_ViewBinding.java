/*
 * Connects OrderFragment to its layout: the constructor looks up the two tabs and the ViewPager,
 * stores them in the fragment's fields and routes tab clicks to onViewClicked, and unbind undoes
 * all of it.
 */
package com.dravador.android.bbgzstore.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.myview.MyMainTab;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View tab1rlView;

  private View tab2rlView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain tab1rl,
    // tab2rl and viewpager.
    view = Utils.findRequiredView(source, R.id.tab1rl, "field 'tab1rl' and method 'onViewClicked'");
    target.tab1rl = Utils.castView(view, R.id.tab1rl, "field 'tab1rl'", MyMainTab.class);
    tab1rlView = view;
    // The debouncing wrapper ignores repeated clicks in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2rl, "field 'tab2rl' and method 'onViewClicked'");
    target.tab2rl = Utils.castView(view, R.id.tab2rl, "field 'tab2rl'", MyMainTab.class);
    tab2rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Nulling target first makes a second unbind call fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1rl = null;
    target.tab2rl = null;
    target.viewpager = null;

    // Listeners are removed so the views no longer hold references that reach the fragment.
    tab1rlView.setOnClickListener(null);
    tab1rlView = null;
    tab2rlView.setOnClickListener(null);
    tab2rlView = null;
  }
}
