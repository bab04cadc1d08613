/*
 * Binds ClassifyFragment's view fields to the inflated layout. It also routes clicks on four views
 * (tv_search, iv_kefu, finishBtn and iv_title_right_img) to onViewClicked. The constructor looks
 * up each id and fails if a required view is missing or has the wrong type. It keeps the four
 * clickable views so that unbind can detach their listeners. unbind sets the fragment's fields to
 * null and may succeed only once.
 */
package com.dravador.android.bbgzstore.ui.classify;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.EmptyView2;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  private View tvSearchView;
  private View ivKefuView;
  private View finishBtnView;
  private View ivTitleRightImgView;

  /**
   * Writes directly into the target's fields, so those fields must stay non-private. source is the
   * root of the fragment's inflated layout.
   */
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops rapid repeated taps across the bound views before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishBtn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finishBtn, "field 'finishBtn'", ImageView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.leftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'leftRecycle'", RecyclerView.class);
    // line is kept as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'rightRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.shoppingcar_empty_lay, "field 'emptyView'", EmptyView2.class);
    target.rlTitleClassifyActivity = Utils.findRequiredViewAsType(source, R.id.title_classify_activity, "field 'rlTitleClassifyActivity'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right_img, "field 'ivTitleRightImg' and method 'onViewClicked'");
    target.ivTitleRightImg = Utils.castView(view, R.id.iv_title_right_img, "field 'ivTitleRightImg'", ImageView.class);
    ivTitleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind call throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.ivKefu = null;
    target.finishBtn = null;
    target.title = null;
    target.leftRecycle = null;
    target.line = null;
    target.rightRecycle = null;
    target.emptyView = null;
    target.rlTitleClassifyActivity = null;
    target.tvTitleName = null;
    target.ivTitleRightImg = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners that capture target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    ivTitleRightImgView.setOnClickListener(null);
    ivTitleRightImgView = null;
  }
}
