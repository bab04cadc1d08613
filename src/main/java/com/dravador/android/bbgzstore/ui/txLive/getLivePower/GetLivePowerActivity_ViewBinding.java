/*
 * Connects GetLivePowerActivity to its layout: it looks up each required view, assigns the
 * activity's view fields, and sends clicks on five views to target.onClick through
 * DebouncingOnClickListener. The views that get click handlers are kept in this class's own
 * fields, so unbind can remove those listeners and clear both the activity's fields and these
 * references.
 */
package com.dravador.android.bbgzstore.ui.txLive.getLivePower;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

/**
 * Description : view界面
 */
public class GetLivePowerActivity_ViewBinding implements Unbinder {
    private GetLivePowerActivity target;

    public GetLivePowerActivity_ViewBinding(GetLivePowerActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public GetLivePowerActivity_ViewBinding(final GetLivePowerActivity target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, so the layout must contain
        // every id bound here.
        View view = Utils.findRequiredView(source, R.id.balanceT, "field 'balanceT' and method 'onClick'");
        target.balanceT = Utils.castView(view, R.id.balanceT, "field 'balanceT'", TextView.class);
        // Kept so unbind can detach this listener later.
        balanceTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.allrl = Utils.findRequiredViewAsType(source, R.id.allrl, "field 'allrl'", RelativeLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.aggreementimg, "field 'aggreementimg' and method 'onClick'");
        target.aggreementimg = Utils.castView(view1, R.id.aggreementimg, "field 'aggreementimg'", ImageView.class);
        aggreementimgView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.aggreement, "field 'aggreement' and method 'onClick'");
        target.aggreement = Utils.castView(view2, R.id.aggreement, "field 'aggreement'", TextView.class);
        aggreementView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // go and aggreementBt get only a click handler; there is no activity field for either of
        // them.
        View view3 = Utils.findRequiredView(source, R.id.go, "method 'onClick'");
        goView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.aggreementBt, "method 'onClick'");
        aggreementBtView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GetLivePowerActivity target = this.target;
        // A second unbind throws, because target is cleared at the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.body = null;
        target.balanceT = null;
        target.allrl = null;
        target.aggreementimg = null;
        target.aggreement = null;

        // Listeners are removed so the views no longer hold a reference back to the activity
        // through target.
        balanceTView.setOnClickListener(null);
        balanceTView = null;
        aggreementimgView.setOnClickListener(null);
        aggreementimgView = null;
        aggreementView.setOnClickListener(null);
        aggreementView = null;
        goView.setOnClickListener(null);
        goView = null;
        aggreementBtView.setOnClickListener(null);
        aggreementBtView = null;
    }

    private View balanceTView;
    private View aggreementimgView;
    private View aggreementView;
    private View goView;
    private View aggreementBtView;
}
