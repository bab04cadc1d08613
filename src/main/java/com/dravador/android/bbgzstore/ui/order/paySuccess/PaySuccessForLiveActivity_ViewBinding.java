/*
 * Wires the single home button of PaySuccessForLiveActivity to its no-argument onClick. The
 * constructor throws if the button is absent from the layout. The debouncing listener ignores a
 * quick repeat tap, so the bus post and the navigation do not run twice in a row. unbind clears
 * the listener and throws if it is called again.
 */
package com.dravador.android.bbgzstore.ui.order.paySuccess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

/**
 * 支付成功
 */
public class PaySuccessForLiveActivity_ViewBinding implements Unbinder {
    private PaySuccessForLiveActivity target;
    private View viewGotohome;

    public PaySuccessForLiveActivity_ViewBinding(PaySuccessForLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessForLiveActivity_ViewBinding(PaySuccessForLiveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.gotohome, "method 'onClick'");
        viewGotohome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target's onClick takes no argument.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewGotohome.setOnClickListener(null);
        viewGotohome = null;
    }
}
