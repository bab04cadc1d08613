/*
 * Looks up the refund screen's nine views by id and sends clicks on the agree and decline buttons
 * to onViewClicked. Each click listener is a DebouncingOnClickListener, so rapid repeat taps are
 * dropped. The two clickable views are also kept in fields so that unbind can remove their
 * listeners. unbind nulls every view field and may run only once.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View tvRefundAgreeView;

  private View tvRefundDeclineView;

  public RefundActivity_ViewBinding(RefundActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is found first and then cast into the field, so
    // the listener goes on the same reference.
    View view;
    target.llRefundTopTip = Utils.findRequiredViewAsType(source, R.id.ll_refund_tip, "field 'llRefundTopTip'", LinearLayout.class);
    target.tvRefundBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_refund_buyer_name, "field 'tvRefundBuyerName'", TextView.class);
    target.tvRefundPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_phone_num, "field 'tvRefundPhoneNum'", TextView.class);
    target.tvRefundRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_refund_num, "field 'tvRefundRefundNum'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_refund_orderNo, "field 'tvRefundOrderNo'", TextView.class);
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.tv_refund_agree, "field 'tvRefundAgree' and method 'onViewClicked'");
    target.tvRefundAgree = Utils.castView(view, R.id.tv_refund_agree, "field 'tvRefundAgree'", TextView.class);
    tvRefundAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_decline, "field 'tvRefundDecline' and method 'onViewClicked'");
    target.tvRefundDecline = Utils.castView(view, R.id.tv_refund_decline, "field 'tvRefundDecline'", TextView.class);
    tvRefundDeclineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of nulling the fields again.
    this.target = null;

    target.llRefundTopTip = null;
    target.tvRefundBuyerName = null;
    target.tvRefundPhoneNum = null;
    target.tvRefundRefundNum = null;
    target.tvRefundTime = null;
    target.tvRefundReason = null;
    target.tvRefundOrderNo = null;
    target.tvRefundAgree = null;
    target.tvRefundDecline = null;

    // The listeners are removed so these views no longer hold the anonymous listeners that
    // reference the activity.
    tvRefundAgreeView.setOnClickListener(null);
    tvRefundAgreeView = null;
    tvRefundDeclineView.setOnClickListener(null);
    tvRefundDeclineView = null;
  }
}
