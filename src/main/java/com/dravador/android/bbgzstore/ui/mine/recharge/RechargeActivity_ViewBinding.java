/*
 * Binds RechargeActivity's view fields by id and wires the gotopay view to onClick. The
 * one-argument constructor searches the activity's decor view. findRequiredView fails, using the
 * given description in its message, if an id is missing from the layout. unbind nulls the five
 * fields and removes the click listener; it may be called only once, and a second call throws
 * IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.mine.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    private View gotopayView;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.gotopay, "field 'gotopay' and method 'onClick'");
        target.gotopay = Utils.castView(view, R.id.gotopay, "field 'gotopay'", TextView.class);
        gotopayView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not send
        // two order requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.priceed = Utils.findRequiredViewAsType(source, R.id.priceed, "field 'priceed'", EditText.class);
        target.rechargetxt = Utils.findRequiredViewAsType(source, R.id.rechargetxt, "field 'rechargetxt'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.balance = null;
        target.gotopay = null;
        target.priceed = null;
        target.rechargetxt = null;
        target.recyclerview = null;

        gotopayView.setOnClickListener(null);
        gotopayView = null;
    }
}
