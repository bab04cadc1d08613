/*
 * Connects AddLiveGoodsActivity to its views. The constructor finds the required recyclerview and
 * ok button under the given root, which defaults to the window's decor view. It sends ok clicks to
 * onClick through a debouncing listener, and unbind undoes all of this exactly once.
 */
package com.dravador.android.bbgzstore.ui.txLive.addLiveGoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class AddLiveGoodsActivity_ViewBinding implements Unbinder {
    private AddLiveGoodsActivity target;

    /**
     * Held so that unbind can detach the click listener from the ok button.
     */
    private View view2131231837;

    @UiThread
    public AddLiveGoodsActivity_ViewBinding(AddLiveGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLiveGoodsActivity_ViewBinding(final AddLiveGoodsActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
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
        AddLiveGoodsActivity target = this.target;
        // Calling unbind a second time fails here instead of working on fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        view2131231837.setOnClickListener(null);
        view2131231837 = null;
    }
}
