/*
 * Connects SeckillActivity's layout to its fields. One constructor looks up the tab bar, list,
 * refresh layout, back view and share view by id in a source view, casts each to its field type
 * and routes clicks on the back and share views to the activity's onClick. unbind reverses this,
 * and it must be called at most once per binding.
 */
package com.dravador.android.bbgzstore.ui.home.seckill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.SeckillTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckillActivity_ViewBinding implements Unbinder {
    private SeckillActivity target;

    private View view2131231556;
    private View view2131232228;

    public SeckillActivity_ViewBinding(SeckillActivity target) {
        // Uses the window's decor view as the source, so the ids are searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_seckill, "field 'tabLayout'", SeckillTabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_seckill_finish, "field 'ivSeckillFinish' and method 'onClick'");
        target.ivSeckillFinish = Utils.castView(view, R.id.iv_seckill_finish, "field 'ivSeckillFinish'", ImageView.class);
        // The clicked views are kept in fields so that unbind can detach their listeners.
        view2131231556 = view;
        // The ButterKnife debouncing listener drops extra clicks that arrive in quick succession,
        // so a double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvSeckill = Utils.findRequiredViewAsType(source, R.id.rv_seckill, "field 'rvSeckill'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        view2131232228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshSeckill = Utils.findRequiredViewAsType(source, R.id.refresh_seckill, "field 'refreshSeckill'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SeckillActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.ivSeckillFinish = null;
        target.rvSeckill = null;
        target.share = null;
        target.refreshSeckill = null;

        // Listeners are removed so the views no longer hold a reference back to the activity.
        view2131231556.setOnClickListener(null);
        view2131231556 = null;
        view2131232228.setOnClickListener(null);
        view2131232228 = null;
    }
}
