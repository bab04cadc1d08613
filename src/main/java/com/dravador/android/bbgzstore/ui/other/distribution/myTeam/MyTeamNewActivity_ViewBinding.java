/*
 * Binds MyTeamNewActivity's recyclerview and smartRefreshLayout fields to views in its layout and
 * sets them back to null on unbind.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myTeam;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamNewActivity_ViewBinding implements Unbinder {


    private MyTeamNewActivity target;

    @UiThread
    public MyTeamNewActivity_ViewBinding(MyTeamNewActivity teamActivity) {
        // Searches from the window's decor view, so the content layout must already be set.
        this(teamActivity, teamActivity.getWindow().getDecorView());
    }

    @UiThread
    public MyTeamNewActivity_ViewBinding(MyTeamNewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.recyclerview = Utils.findRequiredViewAsType(source,
                R.id.recyclerview, "field 'recyclerview'",RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.smartRefreshLayout,"field 'smartRefreshLayout'",SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyTeamNewActivity target = this.target;
        // A second unbind fails at once, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
