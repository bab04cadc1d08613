/*
 * Assigns the fragment's recycler view, refresh layout and no-data text from the layout passed as
 * source. A missing id or wrong type throws. unbind sets all three back to null.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice.cutListFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CutPriceFragment_ViewBinding implements Unbinder {
    private CutPriceFragment target;

    /**
     * Unlike the activity bindings, there is no one-argument form, so the caller has to pass in
     * the fragment's root view.
     */
    @UiThread
    public CutPriceFragment_ViewBinding(CutPriceFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CutPriceFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.nodata = null;
    }
}
