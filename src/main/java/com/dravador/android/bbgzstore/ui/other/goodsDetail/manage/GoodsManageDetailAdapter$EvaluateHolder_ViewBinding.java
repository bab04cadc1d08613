/*
 * Resolves each view the evaluation row's holder needs from the inflated row and stores it on the
 * holder, then drops those references again on unbind. Construction must run on the UI thread with
 * a view that contains every id, and unbind may run only once.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.myview.MyGoodsCommentView;

public class GoodsManageDetailAdapter$EvaluateHolder_ViewBinding implements Unbinder {
  private GoodsManageDetailAdapter.EvaluateHolder target;

  @UiThread
  public GoodsManageDetailAdapter$EvaluateHolder_ViewBinding(GoodsManageDetailAdapter.EvaluateHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view
    // has another type, so the layout and the holder fields must stay in step.
    target.comment1 = Utils.findRequiredViewAsType(source, R.id.comment1, "field 'comment1'", MyGoodsCommentView.class);
    target.comment2 = Utils.findRequiredViewAsType(source, R.id.comment2, "field 'comment2'", MyGoodsCommentView.class);
    target.allrl = Utils.findRequiredViewAsType(source, R.id.allrl, "field 'allrl'", RelativeLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvGoodRate = Utils.findRequiredViewAsType(source, R.id.tv_good_rate, "field 'tvGoodRate'", TextView.class);
    target.nocom = Utils.findRequiredViewAsType(source, R.id.nocom, "field 'nocom'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsManageDetailAdapter.EvaluateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind throw above rather than touch the
    // holder again.
    this.target = null;

    target.comment1 = null;
    target.comment2 = null;
    target.allrl = null;
    target.tvCommentCount = null;
    target.tvGoodRate = null;
    target.nocom = null;
  }
}
