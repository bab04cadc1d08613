/*
 * Binds MyProfitActivity's fields to views found under a root view and sends clicks on four views
 * to its onClick. The constructor looks up each view by id, requiring it to exist and to have the
 * declared type. It keeps the clickable views in view7f08066d, view7f080250, view7f0804d0 and
 * view7f08085d. unbind clears every field and removes those listeners, and calling it a second
 * time throws.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myProfit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.NumberAnimTextView;
import com.dravador.android.bbgzstore.widget.myview.MyIncomeDetailYearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProfitActivity_ViewBinding implements Unbinder {
  private MyProfitActivity target;

  private View view7f08066d;

  private View view7f080250;

  private View view7f0804d0;

  private View view7f08085d;

  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    // Takes the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitActivity_ViewBinding(final MyProfitActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and cast in one step; a missing view or a wrong type
    // stops binding with an exception whose message names the field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.profitDayT = Utils.findRequiredViewAsType(source, R.id.profitDayT, "field 'profitDayT'", TextView.class);
    target.incomeYearT = Utils.findRequiredViewAsType(source, R.id.incomeYearT, "field 'incomeYearT'", NumberAnimTextView.class);
    target.incomeYearTimeT = Utils.findRequiredViewAsType(source, R.id.incomeYearTimeT, "field 'incomeYearTimeT'", TextView.class);
    target.incomeAllT = Utils.findRequiredViewAsType(source, R.id.incomeAllT, "field 'incomeAllT'", TextView.class);
    target.incomefrozenT = Utils.findRequiredViewAsType(source, R.id.incomefrozenT, "field 'incomefrozenT'", TextView.class);
    target.incomeAllTimeT = Utils.findRequiredViewAsType(source, R.id.incomeAllTimeT, "field 'incomeAllTimeT'", TextView.class);
    target.incomefrozenTimeT = Utils.findRequiredViewAsType(source, R.id.incomefrozenTimeT, "field 'incomefrozenTimeT'", TextView.class);
    target.withdrawableT = Utils.findRequiredViewAsType(source, R.id.withdrawableT, "field 'withdrawableT'", TextView.class);
    // timeBtn is both a field and a click source, so it is found first and then cast; the lookup
    // message names both uses so a failure shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.timeBtn, "field 'timeBtn' and method 'onClick'");
    target.timeBtn = Utils.castView(view, R.id.timeBtn, "field 'timeBtn'", TextView.class);
    view7f08066d = view;
    // Each DebouncingOnClickListener forwards to the single onClick, which dispatches by view id;
    // rapid repeated taps are collapsed into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.allrl = Utils.findRequiredViewAsType(source, R.id.allrl, "field 'allrl'", RelativeLayout.class);
    // gotoStoreIncome follows the same find, cast and listen steps; its view is kept in
    // view7f080250.
    view = Utils.findRequiredView(source, R.id.gotoStoreIncome, "field 'gotoStoreIncome' and method 'onClick'");
    target.gotoStoreIncome = Utils.castView(view, R.id.gotoStoreIncome, "field 'gotoStoreIncome'", ImageView.class);
    view7f080250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.incomeRl = Utils.findRequiredViewAsType(source, R.id.incomeRl, "field 'incomeRl'", MyIncomeDetailYearView.class);
    target.withdrawRl = Utils.findRequiredViewAsType(source, R.id.withdrawRl, "field 'withdrawRl'", MyIncomeDetailYearView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // qr and withdrawableBtn have no fields in the activity. Only their views are kept, in
    // view7f0804d0 and view7f08085d, so that unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.qr, "method 'onClick'");
    view7f0804d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawableBtn, "method 'onClick'");
    view7f08085d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null.
    target.head = null;
    target.name = null;
    target.profitDayT = null;
    target.incomeYearT = null;
    target.incomeYearTimeT = null;
    target.incomeAllT = null;
    target.incomefrozenT = null;
    target.incomeAllTimeT = null;
    target.incomefrozenTimeT = null;
    target.withdrawableT = null;
    target.timeBtn = null;
    target.allrl = null;
    target.gotoStoreIncome = null;
    target.incomeRl = null;
    target.withdrawRl = null;
    target.smartRefreshLayout = null;

    // Listeners are removed from the stored views so that those views no longer reach the activity
    // through them.
    view7f08066d.setOnClickListener(null);
    view7f08066d = null;
    view7f080250.setOnClickListener(null);
    view7f080250 = null;
    view7f0804d0.setOnClickListener(null);
    view7f0804d0 = null;
    view7f08085d.setOnClickListener(null);
    view7f08085d = null;
  }
}
