/*
 * Connects the activity's recyclerview, btn1 and btnrl fields to views found under the window's
 * decor view or a given root, and routes btn1 clicks through a debouncing listener to the
 * activity's onClick. unbind clears those fields and detaches the listener, and it can succeed
 * only once.
 */
package com.dravador.android.bbgzstore.ui.order.orderSelfDetail;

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

public class OrderSelfDetailActivity_ViewBinding implements Unbinder {
    private OrderSelfDetailActivity target;

    /**
     * The btn1 view is kept separately so unbind can remove its click listener after the
     * activity's field has been nulled.
     */
    private View btn1View;

    @UiThread
    public OrderSelfDetailActivity_ViewBinding(OrderSelfDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSelfDetailActivity_ViewBinding(final OrderSelfDetailActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The failure message names both the field and onClick because this one lookup serves both
        // the field binding and the click routing.
        view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
        target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
        btn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnrl = Utils.findRequiredViewAsType(source, R.id.btnrl, "field 'btnrl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSelfDetailActivity target = this.target;
        // The first unbind nulls target, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.btn1 = null;
        target.btnrl = null;

        btn1View.setOnClickListener(null);
        btn1View = null;
    }
}
