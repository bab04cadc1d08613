/*
 * Connects the team detail screen's fields to views in its layout and sends ten clickable views to
 * the activity's single onClick, which branches on the view id. Each required view is looked up by
 * id. A lookup fails with a message naming the field or method if the view is absent or has the
 * wrong type. Clickable views are kept in their own fields so unbind can detach their listeners.
 * Every listener is a debouncing one, so taps in quick succession produce one onClick. unbind may
 * run only once, because it clears target first and a second call throws.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.teamDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.myview.MyTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the bound flag.
   */
  private TeamDetailActivity target;

  /**
   * Views that hold click listeners, kept so unbind can detach them. This includes qr, myteam,
   * myteam_old, myincome, myincome_old and storeincome, which have no matching field in the
   * activity.
   */
  private View proTodayView;
  private View proMonthView;
  private View proAllView;
  private View profitView;
  private View qrView;
  private View myteamView;
  private View myteamOldView;
  private View myincomeView;
  private View myincomeOldView;
  private View storeincomeView;

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    // Uses the activity's decor view as the root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // pro_today is both a field and a click target, so it is found once as a plain View, cast to
    // MyTab for the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.pro_today, "field 'proToday' and method 'onClick'");
    target.proToday = Utils.castView(view, R.id.pro_today, "field 'proToday'", MyTab.class);
    proTodayView = view;
    // Every listener forwards to the same onClick; the clicked view's id decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_month, "field 'proMonth' and method 'onClick'");
    target.proMonth = Utils.castView(view, R.id.pro_month, "field 'proMonth'", MyTab.class);
    proMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_all, "field 'proAll' and method 'onClick'");
    target.proAll = Utils.castView(view, R.id.pro_all, "field 'proAll'", MyTab.class);
    proAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views are bound by type and get no listener.
    target.orderT = Utils.findRequiredViewAsType(source, R.id.order_t, "field 'orderT'", TextView.class);
    target.profitT = Utils.findRequiredViewAsType(source, R.id.profit_t, "field 'profitT'", TextView.class);
    target.saleT = Utils.findRequiredViewAsType(source, R.id.sale_t, "field 'saleT'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // profit is a TextView field that also opens withdraw when clicked, so it gets both
    // treatments.
    view = Utils.findRequiredView(source, R.id.profit, "field 'profit' and method 'onClick'");
    target.profit = Utils.castView(view, R.id.profit, "field 'profit'", TextView.class);
    profitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.llTeamDetail = Utils.findRequiredViewAsType(source, R.id.l1, "field 'llTeamDetail'", LinearLayout.class);
    target.llTeamDetailOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llTeamDetailOld'", LinearLayout.class);
    // Views with only a click handler are not stored on the activity; the message names the
    // method, so a missing id is reported against onClick.
    view = Utils.findRequiredView(source, R.id.qr, "method 'onClick'");
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myteam, "method 'onClick'");
    myteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myteam_old, "method 'onClick'");
    myteamOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myincome, "method 'onClick'");
    myincomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myincome_old, "method 'onClick'");
    myincomeOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeincome, "method 'onClick'");
    storeincomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity does not keep references to views after unbinding.
    target.smartRefreshLayout = null;
    target.proToday = null;
    target.proMonth = null;
    target.proAll = null;
    target.orderT = null;
    target.profitT = null;
    target.saleT = null;
    target.head = null;
    target.name = null;
    target.profit = null;
    target.all = null;
    target.month = null;
    target.llTeamDetail = null;
    target.llTeamDetailOld = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity.
    proTodayView.setOnClickListener(null);
    proTodayView = null;
    proMonthView.setOnClickListener(null);
    proMonthView = null;
    proAllView.setOnClickListener(null);
    proAllView = null;
    profitView.setOnClickListener(null);
    profitView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    myteamView.setOnClickListener(null);
    myteamView = null;
    myteamOldView.setOnClickListener(null);
    myteamOldView = null;
    myincomeView.setOnClickListener(null);
    myincomeView = null;
    myincomeOldView.setOnClickListener(null);
    myincomeOldView = null;
    storeincomeView.setOnClickListener(null);
    storeincomeView = null;
  }
}
