/*
 * Binds the selection screen's views with ButterKnife: it fills the activity's recyclerview,
 * tabView, selectNumT and nodata fields from the layout and routes clicks on back, tvSearch and
 * btnok to the activity's onClick. unbind undoes both, so the activity must not use those fields
 * after it.
 */
package com.dravador.android.bbgzstore.ui.txLive.selectLiveGoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.MyTabLayout;

public class SelectLiveGoodsActivity_ViewBinding implements Unbinder {
    private SelectLiveGoodsActivity target;

    /**
     * The three clicked views are kept only so unbind can remove their listeners.
     */
    private View view2131230834;
    private View view2131232424;
    private View view2131230957;

    public SelectLiveGoodsActivity_ViewBinding(SelectLiveGoodsActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectLiveGoodsActivity_ViewBinding(final SelectLiveGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type, rather than leaving the field null.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", MyTabLayout.class);
        target.selectNumT = Utils.findRequiredViewAsType(source, R.id.selectNumT, "field 'selectNumT'", TextView.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131230834 = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession
        // before passing the click on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
        view2131232424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnok, "method 'onClick'");
        view2131230957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectLiveGoodsActivity target = this.target;
        // A second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tabView = null;
        target.selectNumT = null;
        target.nodata = null;

        // Listeners are removed because each one holds the activity through its captured target.
        view2131230834.setOnClickListener(null);
        view2131230834 = null;
        view2131232424.setOnClickListener(null);
        view2131232424 = null;
        view2131230957.setOnClickListener(null);
        view2131230957 = null;
    }
}
