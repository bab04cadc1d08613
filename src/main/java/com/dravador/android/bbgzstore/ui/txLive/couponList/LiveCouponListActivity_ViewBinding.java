/*
 * Connects LiveCouponListActivity to its views. The constructor finds the two tab labels, the
 * list, the refresh layout and the empty-state text under the given root, which defaults to the
 * window's decor view. It then gives the two tab buttons and the ok button debouncing listeners
 * that all call the activity's single onClick, which tells them apart by view id. unbind clears
 * the fields and listeners once; a second call throws.
 */
package com.dravador.android.bbgzstore.ui.txLive.couponList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCouponListActivity_ViewBinding implements Unbinder {
    private LiveCouponListActivity target;

    /**
     * The three button views are held so unbind can remove their listeners.
     */
    private View view2131232327;

    private View view2131232331;

    private View view2131231837;

    @UiThread
    public LiveCouponListActivity_ViewBinding(LiveCouponListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveCouponListActivity_ViewBinding(final LiveCouponListActivity target, View source) {
        this.target = target;

        View view;
        target.tabcan = Utils.findRequiredViewAsType(source, R.id.tabcan, "field 'tabcan'", TextView.class);
        target.tabnocan = Utils.findRequiredViewAsType(source, R.id.tabnocan, "field 'tabnocan'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.noCoupon = Utils.findRequiredViewAsType(source, R.id.noCoupon, "field 'noCoupon'", TextView.class);
        // The tab buttons differ from the tabcan and tabnocan labels: the buttons take clicks,
        // while setStatus restyles the labels.
        view = Utils.findRequiredView(source, R.id.tabcanBtn, "method 'onClick'");
        view2131232327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabnocanBtn, "method 'onClick'");
        view2131232331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
        view2131231837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCouponListActivity target = this.target;
        // A second unbind fails here because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabcan = null;
        target.tabnocan = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.noCoupon = null;

        // Removing the listeners stops later clicks from reaching an activity whose fields are now
        // null.
        view2131232327.setOnClickListener(null);
        view2131232327 = null;
        view2131232331.setOnClickListener(null);
        view2131232331 = null;
        view2131231837.setOnClickListener(null);
        view2131231837 = null;
    }
}
