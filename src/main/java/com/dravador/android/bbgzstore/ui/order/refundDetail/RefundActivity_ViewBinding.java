/*
 * Wires RefundActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Each field is filled with Utils.findRequiredViewAsType, which throws IllegalStateException
 * naming the field when the id is missing or the view has another type. unbind nulls every field
 * and the target.
 */
package com.dravador.android.bbgzstore.ui.order.refundDetail;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private RefundActivity target;

  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(RefundActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message if the lookup fails.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stateimg = Utils.findRequiredViewAsType(source, R.id.stateimg, "field 'stateimg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.actualamount = Utils.findRequiredViewAsType(source, R.id.actualamount, "field 'actualamount'", TextView.class);
    target.goodsll = Utils.findRequiredViewAsType(source, R.id.goodsll, "field 'goodsll'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.revoke = Utils.findRequiredViewAsType(source, R.id.revoke, "field 'revoke'", TextView.class);
    target.logistics = Utils.findRequiredViewAsType(source, R.id.logistics, "field 'logistics'", TextView.class);
    target.reasonnumber = Utils.findRequiredViewAsType(source, R.id.reasonnumber, "field 'reasonnumber'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.btnrl = Utils.findRequiredViewAsType(source, R.id.btnrl, "field 'btnrl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.smartRefreshLayout = null;
    target.stateimg = null;
    target.title = null;
    target.date = null;
    target.remarks = null;
    target.actualamount = null;
    target.goodsll = null;
    target.reason = null;
    target.price = null;
    target.num = null;
    target.time = null;
    target.revoke = null;
    target.logistics = null;
    target.reasonnumber = null;
    target.title1 = null;
    target.title2 = null;
    target.btnrl = null;
  }
}
