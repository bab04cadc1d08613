/*
 * Looks up the ten text views of the refund detail layout and stores each one in the matching
 * RefundDetailActivity field; unbind clears them again. Nothing here handles clicks, because the
 * activity only writes text and visibility into these views. unbind may run only once: it nulls
 * target first, so a second call throws IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    private RefundDetailActivity target;

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view that is not a TextView, throws here.
        target.tvRefundDetailBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_buyer_name, "field 'tvRefundDetailBuyerName'", TextView.class);
        target.tvRefundDetailPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_phone_num, "field 'tvRefundDetailPhoneNum'", TextView.class);
        target.tvRefundDetailRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_refund_num, "field 'tvRefundDetailRefundNum'", TextView.class);
        target.tvRefundDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_time, "field 'tvRefundDetailTime'", TextView.class);
        target.tvRefundDetailReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_reason, "field 'tvRefundDetailReason'", TextView.class);
        target.tvRefundDetailOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_orderNo, "field 'tvRefundDetailOrderNo'", TextView.class);
        target.tvRefundDetailBuyerAgreeTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_buyer_agree_time_tip, "field 'tvRefundDetailBuyerAgreeTimeTip'", TextView.class);
        target.tvRefundDetailBuyerAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_buyer_agree_time, "field 'tvRefundDetailBuyerAgreeTime'", TextView.class);
        target.tvRefundDetailDeclineReasonTip = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_decline_reason_tip, "field 'tvRefundDetailDeclineReasonTip'", TextView.class);
        target.tvRefundDetailDeclineReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail_decline_reason, "field 'tvRefundDetailDeclineReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local before nulling the field lets the method guard against a
        // repeat call and still clear the activity's references.
        RefundDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to views of the unbound layout.
        target.tvRefundDetailBuyerName = null;
        target.tvRefundDetailPhoneNum = null;
        target.tvRefundDetailRefundNum = null;
        target.tvRefundDetailTime = null;
        target.tvRefundDetailReason = null;
        target.tvRefundDetailOrderNo = null;
        target.tvRefundDetailBuyerAgreeTimeTip = null;
        target.tvRefundDetailBuyerAgreeTime = null;
        target.tvRefundDetailDeclineReasonTip = null;
        target.tvRefundDetailDeclineReason = null;
    }
}
