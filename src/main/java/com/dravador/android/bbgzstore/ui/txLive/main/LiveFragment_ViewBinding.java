/*
 * Attaches a LiveFragment to its inflated layout: the constructor looks up each view by resource
 * id, stores most of them in the fragment's fields and gives the clickable ones a debounced
 * listener. Every listener forwards the clicked view to the fragment's single onClick, which must
 * tell them apart by the view it receives. The binder keeps its own references to the clickable
 * views so that unbind can later detach their listeners. unbind then clears every field it set and
 * can run only once per binding.
 */
package com.dravador.android.bbgzstore.ui.txLive.main;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.myview.MyLiveCollegeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one fragment view hierarchy; create it after the layout is inflated and call
 * unbind when that hierarchy is torn down.
 */
public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to reject a
   * second call.
   */
  private LiveFragment target;

  /**
   * These references exist only so unbind can remove the listeners; they are not exposed to the
   * fragment.
   */
  private View img1View;
  private View img2View;
  private View noliveView;
  private View img3View;
  private View moreCollegeView;
  private View noLivePowView;
  private View moreLiveView;
  private View btnCreatLiveView;
  private View btnLiveGoodsView;
  private View btnRedPacketView;
  private View btnCouponView;
  private View settingView;

  /**
   * Precondition: source must contain every id named below with a compatible view type, or binding
   * stops at the first mismatch with an error naming the field.
   */
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string is what appears in that error.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    // castView checks the type, so a layout that changes img1 away from an ImageView fails here
    // rather than later in the fragment.
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener in this constructor makes this same call, so adding a clickable view means
        // adding its case in the fragment's onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get a field but no listener, so unbind only nulls them and has no listener to
    // remove.
    target.livestate1 = Utils.findRequiredViewAsType(source, R.id.livestate1, "field 'livestate1'", TextView.class);
    target.livestate2 = Utils.findRequiredViewAsType(source, R.id.livestate2, "field 'livestate2'", TextView.class);
    target.livetime1 = Utils.findRequiredViewAsType(source, R.id.livetime1, "field 'livetime1'", TextView.class);
    target.livename1 = Utils.findRequiredViewAsType(source, R.id.livename1, "field 'livename1'", TextView.class);
    target.livebtn1 = Utils.findRequiredViewAsType(source, R.id.livebtn1, "field 'livebtn1'", TextView.class);
    target.livetime2 = Utils.findRequiredViewAsType(source, R.id.livetime2, "field 'livetime2'", TextView.class);
    target.livename2 = Utils.findRequiredViewAsType(source, R.id.livename2, "field 'livename2'", TextView.class);
    target.livebtn2 = Utils.findRequiredViewAsType(source, R.id.livebtn2, "field 'livebtn2'", TextView.class);
    // The line views are bound as plain View with no type check, so any view class may carry these
    // ids.
    target.img1line = Utils.findRequiredView(source, R.id.img1line, "field 'img1line'");
    target.img2line = Utils.findRequiredView(source, R.id.img2line, "field 'img2line'");
    view = Utils.findRequiredView(source, R.id.nolive, "field 'nolive' and method 'onClick'");
    target.nolive = Utils.castView(view, R.id.nolive, "field 'nolive'", ImageView.class);
    noliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onClick'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img3line = Utils.findRequiredView(source, R.id.img3line, "field 'img3line'");
    target.livestate3 = Utils.findRequiredViewAsType(source, R.id.livestate3, "field 'livestate3'", TextView.class);
    target.livetime3 = Utils.findRequiredViewAsType(source, R.id.livetime3, "field 'livetime3'", TextView.class);
    target.livename3 = Utils.findRequiredViewAsType(source, R.id.livename3, "field 'livename3'", TextView.class);
    target.livebtn3 = Utils.findRequiredViewAsType(source, R.id.livebtn3, "field 'livebtn3'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivTitleFinish = Utils.findRequiredViewAsType(source, R.id.iv_title_finish, "field 'ivTitleFinish'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.myLiveCollegeView1 = Utils.findRequiredViewAsType(source, R.id.myLiveCollegeView1, "field 'myLiveCollegeView1'", MyLiveCollegeView.class);
    target.myLiveCollegeView2 = Utils.findRequiredViewAsType(source, R.id.myLiveCollegeView2, "field 'myLiveCollegeView2'", MyLiveCollegeView.class);
    target.myLiveCollegeView3 = Utils.findRequiredViewAsType(source, R.id.myLiveCollegeView3, "field 'myLiveCollegeView3'", MyLiveCollegeView.class);
    target.collegeT = Utils.findRequiredViewAsType(source, R.id.collegeT, "field 'collegeT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreCollege, "field 'moreCollege' and method 'onClick'");
    target.moreCollege = Utils.castView(view, R.id.moreCollege, "field 'moreCollege'", TextView.class);
    moreCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collegeRl = Utils.findRequiredViewAsType(source, R.id.collegeRl, "field 'collegeRl'", ConstraintLayout.class);
    target.liveroomRl = Utils.findRequiredViewAsType(source, R.id.liveroomRl, "field 'liveroomRl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.noLivePow, "field 'noLivePow' and method 'onClick'");
    target.noLivePow = Utils.castView(view, R.id.noLivePow, "field 'noLivePow'", ImageView.class);
    noLivePowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // moreLive and the buttons that follow are bound for clicks only; the fragment has no field
    // for them and reaches them only through onClick.
    view = Utils.findRequiredView(source, R.id.moreLive, "method 'onClick'");
    moreLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreatLive, "method 'onClick'");
    btnCreatLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLiveGoods, "method 'onClick'");
    btnLiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRedPacket, "method 'onClick'");
    btnRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCoupon, "method 'onClick'");
    btnCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener this binder set, so neither the
   * fragment nor the views keep the old hierarchy alive.
   */
  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a second unbind, even after a failure partway
    // through this one, throws instead of running again.
    this.target = null;

    // Every field the constructor assigned on the fragment is reset here; a field added to the
    // constructor needs a matching line in this list.
    target.img1 = null;
    target.img2 = null;
    target.livestate1 = null;
    target.livestate2 = null;
    target.livetime1 = null;
    target.livename1 = null;
    target.livebtn1 = null;
    target.livetime2 = null;
    target.livename2 = null;
    target.livebtn2 = null;
    target.img1line = null;
    target.img2line = null;
    target.nolive = null;
    target.img3 = null;
    target.img3line = null;
    target.livestate3 = null;
    target.livetime3 = null;
    target.livename3 = null;
    target.livebtn3 = null;
    target.smartRefreshLayout = null;
    target.ivTitleFinish = null;
    target.tvTitleName = null;
    target.myLiveCollegeView1 = null;
    target.myLiveCollegeView2 = null;
    target.myLiveCollegeView3 = null;
    target.collegeT = null;
    target.moreCollege = null;
    target.collegeRl = null;
    target.liveroomRl = null;
    target.noLivePow = null;

    // Removing each listener drops the anonymous class that holds the fragment, then the binder's
    // own reference is cleared.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    noliveView.setOnClickListener(null);
    noliveView = null;
    img3View.setOnClickListener(null);
    img3View = null;
    moreCollegeView.setOnClickListener(null);
    moreCollegeView = null;
    noLivePowView.setOnClickListener(null);
    noLivePowView = null;
    moreLiveView.setOnClickListener(null);
    moreLiveView = null;
    btnCreatLiveView.setOnClickListener(null);
    btnCreatLiveView = null;
    btnLiveGoodsView.setOnClickListener(null);
    btnLiveGoodsView = null;
    btnRedPacketView.setOnClickListener(null);
    btnRedPacketView = null;
    btnCouponView.setOnClickListener(null);
    btnCouponView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
