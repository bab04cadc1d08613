/*
 * Wires an EvaluateHolder to its review row. The constructor looks up both comment views, the
 * tappable container, the count and rating labels and the empty-review label by id, and unbind()
 * nulls them all, throwing if called a second time.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.myview.MyGoodsCommentView;

public class GoodsDetailAdapter$EvaluateHolder_ViewBinding implements Unbinder {
  private GoodsDetailAdapter.EvaluateHolder target;

  @UiThread
  public GoodsDetailAdapter$EvaluateHolder_ViewBinding(GoodsDetailAdapter.EvaluateHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id or holds a
    // different view class, so a layout missing one of these views fails when the holder is
    // created rather than later.
    target.comment1 = Utils.findRequiredViewAsType(source, R.id.comment1, "field 'comment1'", MyGoodsCommentView.class);
    target.comment2 = Utils.findRequiredViewAsType(source, R.id.comment2, "field 'comment2'", MyGoodsCommentView.class);
    target.allrl = Utils.findRequiredViewAsType(source, R.id.allrl, "field 'allrl'", RelativeLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvGoodRate = Utils.findRequiredViewAsType(source, R.id.tv_good_rate, "field 'tvGoodRate'", TextView.class);
    target.nocom = Utils.findRequiredViewAsType(source, R.id.nocom, "field 'nocom'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailAdapter.EvaluateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment1 = null;
    target.comment2 = null;
    target.allrl = null;
    target.tvCommentCount = null;
    target.tvGoodRate = null;
    target.nocom = null;
  }
}
