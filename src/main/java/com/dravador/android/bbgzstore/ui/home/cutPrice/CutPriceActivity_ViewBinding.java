/*
 * Looks up every view CutPriceActivity binds in the given source view and assigns it to the
 * matching field. A missing id or wrong view type throws with the field's name. Both tab labels
 * get a debouncing click listener that forwards to onViewClicked. unbind reverses all of this,
 * clearing the fields and removing the listeners, and may be called only once.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class CutPriceActivity_ViewBinding implements Unbinder {
    private CutPriceActivity target;

    /**
     * The two clickable views are kept here so that unbind can still detach their listeners after
     * the target's own fields have been cleared.
     */
    private View view2131232027;
    private View view2131231846;

    @UiThread
    public CutPriceActivity_ViewBinding(CutPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutPriceActivity_ViewBinding(final CutPriceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onViewClicked'");
        target.recommend = Utils.castView(view, R.id.recommend, "field 'recommend'", TextView.class);
        view2131232027 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.optimization, "field 'optimization' and method 'onViewClicked'");
        target.optimization = Utils.castView(view, R.id.optimization, "field 'optimization'", TextView.class);
        view2131231846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CutPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw instead of touching views that were
        // already released.
        this.target = null;

        target.recommend = null;
        target.line1 = null;
        target.optimization = null;
        target.line2 = null;
        target.viewpager = null;

        view2131232027.setOnClickListener(null);
        view2131232027 = null;
        view2131231846.setOnClickListener(null);
        view2131231846 = null;
    }
}
