/*
 * Connects IncomeDetailActivity's layout views to its fields and click handling. The reminder icon
 * and the two tab labels become fields, and they and the back button send clicks to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the fields and detaching the four
 * listeners, and it may run only once per binding.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity;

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

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    private IncomeDetailActivity target;

    private View view2131232385;
    private View view2131232437;
    private View view2131232627;
    private View view2131231378;

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
        // Uses the window's decor view as the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, with a message naming the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.tixing, "field 'tixing' and method 'onViewClicked'");
        target.tixing = Utils.castView(view, R.id.tixing, "field 'tixing'", ImageView.class);
        // Kept so that unbind can remove this listener later.
        view2131232385 = view;
        // The debouncing listener drops repeat clicks until the main thread runs its next posted
        // task, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ivIndicate0 = Utils.findRequiredViewAsType(source, R.id.iv_indicate_0, "field 'ivIndicate0'", ImageView.class);
        target.ivIndicate1 = Utils.findRequiredViewAsType(source, R.id.iv_indicate_1, "field 'ivIndicate1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view2131232437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
        target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        view2131232627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button is bound for clicks only and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.imavBack, "method 'onViewClicked'");
        view2131231378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeDetailActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tixing = null;
        target.viewpager = null;
        target.ivIndicate0 = null;
        target.ivIndicate1 = null;
        target.tvAll = null;
        target.tvNo = null;

        // Removing the listeners stops these views from holding the activity after unbinding.
        view2131232385.setOnClickListener(null);
        view2131232385 = null;
        view2131232437.setOnClickListener(null);
        view2131232437 = null;
        view2131232627.setOnClickListener(null);
        view2131232627 = null;
        view2131231378.setOnClickListener(null);
        view2131231378 = null;
    }
}
