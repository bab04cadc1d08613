/*
 * Connects IncomeDetailYearActivity to its layout. It looks up the list, histogram, empty view and
 * three filter buttons into the activity's fields, and it sends clicks on those buttons and on the
 * month views line1 to line12 to the activity's single onClick. Each clickable view is kept in a
 * field so unbind can detach its listener later. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.Histogramview.view.Histogram;

public class IncomeDetailYearActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private IncomeDetailYearActivity target;

  /**
   * Each of these fifteen fields holds one click target only so that unbind can remove its
   * listener.
   */
  private View view2131231841;

  private View view2131230815;

  private View view2131232301;

  private View view2131231607;

  private View view2131231616;

  private View view2131231617;

  private View view2131231618;

  private View view2131231619;

  private View view2131231620;

  private View view2131231621;

  private View view2131231622;

  private View view2131231623;

  private View view2131231608;

  private View view2131231609;

  private View view2131231610;

  @UiThread
  public IncomeDetailYearActivity_ViewBinding(IncomeDetailYearActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailYearActivity_ViewBinding(final IncomeDetailYearActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not of the given class, and the
    // quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.histogramchart = Utils.findRequiredViewAsType(source, R.id.histogramchart, "field 'histogramchart'", Histogram.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", RelativeLayout.class);
    // The button is needed both as a field and as a click target. It is found once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.onlineBtn, "field 'onlineBtn' and method 'onClick'");
    target.onlineBtn = Utils.castView(view, R.id.onlineBtn, "field 'onlineBtn'", TextView.class);
    view2131231841 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly. Otherwise it
    // passes the view to target.onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allBtn, "field 'allBtn' and method 'onClick'");
    target.allBtn = Utils.castView(view, R.id.allBtn, "field 'allBtn'", TextView.class);
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeBtn, "field 'storeBtn' and method 'onClick'");
    target.storeBtn = Utils.castView(view, R.id.storeBtn, "field 'storeBtn'", TextView.class);
    view2131232301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Month views are bound for clicks only; the activity holds no fields for them.
    view = Utils.findRequiredView(source, R.id.line1, "method 'onClick'");
    view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'onClick'");
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "method 'onClick'");
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "method 'onClick'");
    view2131231618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "method 'onClick'");
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line6, "method 'onClick'");
    view2131231620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line7, "method 'onClick'");
    view2131231621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line8, "method 'onClick'");
    view2131231622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line9, "method 'onClick'");
    view2131231623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line10 to line12 follow the same pattern. The activity's switch, not the order here, decides
    // which month each one selects.
    view = Utils.findRequiredView(source, R.id.line10, "method 'onClick'");
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line11, "method 'onClick'");
    view2131231609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line12, "method 'onClick'");
    view2131231610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailYearActivity target = this.target;
    // A second unbind throws IllegalStateException instead of failing later on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding on to the layout's views.
    target.recyclerview = null;
    target.histogramchart = null;
    target.nodata = null;
    target.onlineBtn = null;
    target.allBtn = null;
    target.storeBtn = null;

    // Each listener is removed before its field is cleared, so a later click on a view that still
    // exists no longer reaches the activity.
    view2131231841.setOnClickListener(null);
    view2131231841 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131232301.setOnClickListener(null);
    view2131232301 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131231618.setOnClickListener(null);
    view2131231618 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131231620.setOnClickListener(null);
    view2131231620 = null;
    view2131231621.setOnClickListener(null);
    view2131231621 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;
    view2131231623.setOnClickListener(null);
    view2131231623 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    view2131231609.setOnClickListener(null);
    view2131231609 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
  }
}
