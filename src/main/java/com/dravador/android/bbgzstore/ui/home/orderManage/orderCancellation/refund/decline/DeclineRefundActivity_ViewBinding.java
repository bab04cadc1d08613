/*
 * Binds the decline screen's views onto DeclineRefundActivity's fields, routes taps on the submit
 * TextView to onViewClicked, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.decline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class DeclineRefundActivity_ViewBinding implements Unbinder {
    private DeclineRefundActivity target;

    /**
     * Kept separately so unbind can still detach the click listener after the activity's own field
     * has been cleared.
     */
    private View tvDeclineRefundView;

    @UiThread
    public DeclineRefundActivity_ViewBinding(DeclineRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeclineRefundActivity_ViewBinding(final DeclineRefundActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view has another type, so renaming
        // a layout id breaks binding when this constructor runs.
        target.etDeclineRefundReason = Utils.findRequiredViewAsType(source, R.id.et_decline_refund_reason, "field 'etDeclineRefundReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_decline_refund, "field 'tvDeclineRefund' and method 'onViewClicked'");
        target.tvDeclineRefund = Utils.castView(view, R.id.tv_decline_refund, "field 'tvDeclineRefund'", TextView.class);
        tvDeclineRefundView = view;
        // The debouncing listener ignores extra taps that arrive while the first is still being
        // handled, which limits duplicate decline submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeclineRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDeclineRefundReason = null;
        target.tvDeclineRefund = null;

        tvDeclineRefundView.setOnClickListener(null);
        tvDeclineRefundView = null;
    }
}
