/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's field; for nine of them it also installs a click listener that
 * forwards to the fragment's onClick. unbind reverses this by clearing the fragment's fields and
 * detaching the listeners, and it may run only once per binding. The fragment's view fields are
 * filled only between construction and unbind.
 */
package com.dravador.android.bbgzstore.ui.home.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.MyTabLayout;
import com.dravador.android.bbgzstore.widget.myview.MyCountryView;
import com.dravador.android.bbgzstore.widget.myview.MyMainPostageView;
import com.dravador.android.bbgzstore.widget.myview.MySeckillView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept here, apart from the fragment's fields, so unbind can remove its
   * listener. gotosearch and adx exist only here, because the fragment has no field for them.
   */
  private View customerIView;
  private View advimg2View;
  private View advimg1View;
  private View redpacketiconView;
  private View adbgView;
  private View adimgView;
  private View buylimitrlView;
  private View gotosearchView;
  private View adxView;

  /**
   * Must run on the main thread; source is the root the ids are searched under. Every lookup below
   * is required, so a layout missing any of these ids makes construction throw an exception whose
   * text uses the quoted description.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a view of another class under R.id.banner
    // also fails here rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerone = Utils.findRequiredViewAsType(source, R.id.bannerone, "field 'bannerone'", ImageView.class);
    // Clickable views are found first as plain views so that the same instance can be cast into
    // the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.customerI, "field 'customerI' and method 'onClick'");
    target.customerI = Utils.castView(view, R.id.customerI, "field 'customerI'", ImageView.class);
    customerIView = view;
    // The debouncing listener ignores any further click, on this or another debounced view, until
    // a runnable posted after the first click has run on the main thread, so a burst of taps
    // reaches onClick once. The tapped view is passed through, and it is the only thing that tells
    // the fragment's single onClick which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of lookups only changes which missing id is reported first; each assignment is
    // independent of the others.
    target.topBgView = Utils.findRequiredViewAsType(source, R.id.topBgView, "field 'topBgView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.advimg2, "field 'advimg2' and method 'onClick'");
    target.advimg2 = Utils.castView(view, R.id.advimg2, "field 'advimg2'", SimpleDraweeView.class);
    advimg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commissionT = Utils.findRequiredViewAsType(source, R.id.commissionT, "field 'commissionT'", TextView.class);
    target.recyclerviewCommission = Utils.findRequiredViewAsType(source, R.id.recyclerviewCommission, "field 'recyclerviewCommission'", RecyclerView.class);
    target.hoardingT = Utils.findRequiredViewAsType(source, R.id.hoardingT, "field 'hoardingT'", TextView.class);
    target.recyclerviewHoarding = Utils.findRequiredViewAsType(source, R.id.recyclerviewHoarding, "field 'recyclerviewHoarding'", RecyclerView.class);
    target.recyclerviewImage = Utils.findRequiredViewAsType(source, R.id.recyclerviewImage, "field 'recyclerviewImage'", RecyclerView.class);
    target.postageView = Utils.findRequiredViewAsType(source, R.id.postageView, "field 'postageView'", MyMainPostageView.class);
    target.mySeckillView = Utils.findRequiredViewAsType(source, R.id.mySeckillView, "field 'mySeckillView'", MySeckillView.class);
    view = Utils.findRequiredView(source, R.id.advimg1, "field 'advimg1' and method 'onClick'");
    target.advimg1 = Utils.castView(view, R.id.advimg1, "field 'advimg1'", SimpleDraweeView.class);
    advimg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The custom widgets are checked with a cast to the declared class, so a layout that puts
    // another class under one of these ids fails at bind time.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MyTabLayout.class);
    target.mainlistrecyclerview = Utils.findRequiredViewAsType(source, R.id.mainlistrecyclerview, "field 'mainlistrecyclerview'", RecyclerView.class);
    target.recyclerviewBrandWall = Utils.findRequiredViewAsType(source, R.id.recyclerviewBrandWall, "field 'recyclerviewBrandWall'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.redpacketicon, "field 'redpacketicon' and method 'onClick'");
    target.redpacketicon = Utils.castView(view, R.id.redpacketicon, "field 'redpacketicon'", ImageView.class);
    redpacketiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerviewicon = Utils.findRequiredViewAsType(source, R.id.recyclerviewicon, "field 'recyclerviewicon'", RecyclerView.class);
    target.activitiesT = Utils.findRequiredViewAsType(source, R.id.activitiesT, "field 'activitiesT'", TextView.class);
    target.nationalpaviliontitle = Utils.findRequiredViewAsType(source, R.id.nationalpaviliontitle, "field 'nationalpaviliontitle'", TextView.class);
    target.recyclerviewActivities = Utils.findRequiredViewAsType(source, R.id.recyclerviewActivities, "field 'recyclerviewActivities'", RecyclerView.class);
    // adbg is stored as a plain View, so no cast is done and any view type under that id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.adbg, "field 'adbg' and method 'onClick'");
    target.adbg = view;
    adbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nationalpavilionrl = Utils.findRequiredViewAsType(source, R.id.nationalpavilionrl, "field 'nationalpavilionrl'", MyCountryView.class);
    target.adrl = Utils.findRequiredViewAsType(source, R.id.adrl, "field 'adrl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.adimg, "field 'adimg' and method 'onClick'");
    target.adimg = Utils.castView(view, R.id.adimg, "field 'adimg'", SimpleDraweeView.class);
    adimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brandtitle = Utils.findRequiredViewAsType(source, R.id.brandtitle, "field 'brandtitle'", TextView.class);
    target.brandrecyclerview = Utils.findRequiredViewAsType(source, R.id.brandrecyclerview, "field 'brandrecyclerview'", RecyclerView.class);
    target.buylimithour = Utils.findRequiredViewAsType(source, R.id.buylimithour, "field 'buylimithour'", TextView.class);
    target.buylimittime = Utils.findRequiredViewAsType(source, R.id.buylimittime, "field 'buylimittime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buylimitrl, "field 'buylimitrl' and method 'onClick'");
    target.buylimitrl = Utils.castView(view, R.id.buylimitrl, "field 'buylimitrl'", RelativeLayout.class);
    buylimitrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is wanted for gotosearch, so the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.gotosearch, "method 'onClick'");
    gotosearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adx, "method 'onClick'");
    adxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one. Calling it a second time throws
   * IllegalStateException because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step threw, this binding could not be
    // unbound again.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; fragment code that
    // touches them after this sees null.
    target.banner = null;
    target.bannerone = null;
    target.customerI = null;
    target.topBgView = null;
    target.advimg2 = null;
    target.commissionT = null;
    target.recyclerviewCommission = null;
    target.hoardingT = null;
    target.recyclerviewHoarding = null;
    target.recyclerviewImage = null;
    target.postageView = null;
    target.mySeckillView = null;
    target.advimg1 = null;
    target.tab = null;
    target.mainlistrecyclerview = null;
    target.recyclerviewBrandWall = null;
    target.smartRefreshLayout = null;
    target.redpacketicon = null;
    target.recyclerviewicon = null;
    target.activitiesT = null;
    target.nationalpaviliontitle = null;
    target.recyclerviewActivities = null;
    target.adbg = null;
    target.nationalpavilionrl = null;
    target.adrl = null;
    target.adimg = null;
    target.brandtitle = null;
    target.brandrecyclerview = null;
    target.buylimithour = null;
    target.buylimittime = null;
    target.buylimitrl = null;

    // Each listener captures the fragment, so a view kept alive elsewhere would otherwise keep the
    // fragment reachable. For that reason the listeners are removed, and the view references are
    // then dropped too.
    customerIView.setOnClickListener(null);
    customerIView = null;
    advimg2View.setOnClickListener(null);
    advimg2View = null;
    advimg1View.setOnClickListener(null);
    advimg1View = null;
    redpacketiconView.setOnClickListener(null);
    redpacketiconView = null;
    adbgView.setOnClickListener(null);
    adbgView = null;
    adimgView.setOnClickListener(null);
    adimgView = null;
    buylimitrlView.setOnClickListener(null);
    buylimitrlView = null;
    gotosearchView.setOnClickListener(null);
    gotosearchView = null;
    adxView.setOnClickListener(null);
    adxView = null;
  }
}
