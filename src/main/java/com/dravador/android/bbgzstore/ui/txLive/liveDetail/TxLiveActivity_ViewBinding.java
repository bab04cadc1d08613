/*
 * Connects TxLiveActivity's view fields and click handler to the views of a layout, and removes
 * those connections again in unbind. The constructor looks up 26 views by id inside source and
 * assigns each to a field on the activity. It also attaches a debouncing click listener to 16
 * views, all of which call the single target.onClick(v). Those 16 views are also kept in this
 * object's own fields, so unbind can remove their listeners even for views the activity holds no
 * field for. unbind works once; a second call throws.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TxLiveActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private TxLiveActivity target;

    /**
     * One field per click-bound view, declared in the order the constructor binds them; unbind
     * reads only these fields to detach listeners.
     */
    private View view2131231645;
    private View view2131230834;
    private View view2131232047;
    private View view2131231649;
    private View view2131231337;
    private View view2131230901;
    private View view2131230897;
    private View view2131231195;
    private View view2131232227;
    private View view2131230966;
    private View view2131231650;
    private View view2131231643;
    private View view2131231653;
    private View view2131231051;
    private View view2131230822;
    private View view2131231651;

    public TxLiveActivity_ViewBinding(TxLiveActivity target) {
        // Searches from the activity window's decor view, so every id below must already be in the
        // activity's view hierarchy; a missing one makes the lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it in order to call its
     * onClick.
     */
    public TxLiveActivity_ViewBinding(final TxLiveActivity target, View source) {
        this.target = target;

        // Reused for every click-bound view: it holds the uncast view long enough to cast it into
        // the activity field and to store it for unbind.
        View view;
        // findRequiredViewAsType finds the view and checks its class in one step; a missing id or
        // a wrong type raises an error whose message includes the quoted field description.
        target.mPusherView = Utils.findRequiredViewAsType(source, R.id.mPusherView, "field 'mPusherView'", TXCloudVideoView.class);
        target.systemmessagett = Utils.findRequiredViewAsType(source, R.id.systemmessagett, "field 'systemmessagett'", TextView.class);
        target.manageT = Utils.findRequiredViewAsType(source, R.id.manageT, "field 'manageT'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.livestate = Utils.findRequiredViewAsType(source, R.id.livestate, "field 'livestate'", TextView.class);
        target.timeT = Utils.findRequiredViewAsType(source, R.id.timeT, "field 'timeT'", TextView.class);
        target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goodsNumTv, "field 'goodsNumTv'", TextView.class);
        // Views that have both a field and a listener take two steps, find then castView, because
        // the uncast View is also needed for the listener field below.
        view = Utils.findRequiredView(source, R.id.liveBtn, "field 'liveBtn' and method 'onClick'");
        target.liveBtn = Utils.castView(view, R.id.liveBtn, "field 'liveBtn'", TextView.class);
        view2131231645 = view;
        // The debouncing listener filters rapid repeat taps before forwarding. Every listener
        // calls the same onClick, so the activity must branch on the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view2131230834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.peopleT = Utils.findRequiredViewAsType(source, R.id.peopleT, "field 'peopleT'", TextView.class);
        target.likeT = Utils.findRequiredViewAsType(source, R.id.likeT, "field 'likeT'", TextView.class);
        // Same find, cast, store and listen sequence, this time cast to ImageView.
        view = Utils.findRequiredView(source, R.id.redpacketBtn, "field 'redpacketBtn' and method 'onClick'");
        target.redpacketBtn = Utils.castView(view, R.id.redpacketBtn, "field 'redpacketBtn'", ImageView.class);
        view2131232047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View with no cast, so any view type in the layout is accepted for
        // nolive.
        target.nolive = Utils.findRequiredView(source, R.id.nolive, "field 'nolive'");
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.headrl = Utils.findRequiredViewAsType(source, R.id.headrl, "field 'headrl'", RelativeLayout.class);
        // The whole ConstraintLayout is the click target here, not a button inside it.
        view = Utils.findRequiredView(source, R.id.liveFinishRl, "field 'liveFinishRl' and method 'onClick'");
        target.liveFinishRl = Utils.castView(view, R.id.liveFinishRl, "field 'liveFinishRl'", ConstraintLayout.class);
        view2131231649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The five finish counters and the problem label only display values: they get fields but
        // no listener.
        target.finishLikeT = Utils.findRequiredViewAsType(source, R.id.finishLikeT, "field 'finishLikeT'", TextView.class);
        target.finishFansT = Utils.findRequiredViewAsType(source, R.id.finishFansT, "field 'finishFansT'", TextView.class);
        target.finishShareT = Utils.findRequiredViewAsType(source, R.id.finishShareT, "field 'finishShareT'", TextView.class);
        target.finishPayT = Utils.findRequiredViewAsType(source, R.id.finishPayT, "field 'finishPayT'", TextView.class);
        target.finishPeopleT = Utils.findRequiredViewAsType(source, R.id.finishPeopleT, "field 'finishPeopleT'", TextView.class);
        target.havaProblem = Utils.findRequiredViewAsType(source, R.id.havaProblem, "field 'havaProblem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.havaProblemBtn, "field 'havaProblemBtn' and method 'onClick'");
        target.havaProblemBtn = Utils.castView(view, R.id.havaProblemBtn, "field 'havaProblemBtn'", TextView.class);
        view2131231337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btnFinish and btnContinue share onClick with every other button, so their different
        // effects depend entirely on the id check inside the activity.
        view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", TextView.class);
        view2131230901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClick'");
        target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", TextView.class);
        view2131230897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // finishX is the last view that gets both a field and a listener; the bindings after it
        // are listener-only.
        view = Utils.findRequiredView(source, R.id.finishX, "field 'finishX' and method 'onClick'");
        target.finishX = Utils.castView(view, R.id.finishX, "field 'finishX'", ImageView.class);
        view2131231195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Listener-only bindings: the activity has no field for setting, camera and the views that
        // follow. The stored fields here are this class's only references to them, and the
        // description string names only the method.
        view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        view2131232227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera, "method 'onClick'");
        view2131230966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.liveGoodsListBtn, "method 'onClick'");
        view2131231650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.liveAddGoodsBtn, "method 'onClick'");
        view2131231643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.liveShareBtn, "method 'onClick'");
        view2131231653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.couponBtn, "method 'onClick'");
        view2131231051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allrl, "method 'onClick'");
        view2131230822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // liveMoreBtn is the last binding; its stored view is also the last one unbind detaches.
        view = Utils.findRequiredView(source, R.id.liveMoreBtn, "method 'onClick'");
        view2131231651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: clears the target reference first, then the activity's 26 view
     * fields, then each stored click view's listener.
     */
    @Override
    public void unbind() {
        TxLiveActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields from the activity hits null rather than a view from
        // the unbound layout.
        target.mPusherView = null;
        target.systemmessagett = null;
        target.manageT = null;
        target.recyclerview = null;
        target.livestate = null;
        target.timeT = null;
        target.goodsNumTv = null;
        target.liveBtn = null;
        target.back = null;
        target.peopleT = null;
        target.likeT = null;
        target.redpacketBtn = null;
        target.nolive = null;
        target.head = null;
        target.headrl = null;
        target.liveFinishRl = null;
        target.finishLikeT = null;
        target.finishFansT = null;
        target.finishShareT = null;
        target.finishPayT = null;
        target.finishPeopleT = null;
        target.havaProblem = null;
        target.havaProblemBtn = null;
        target.btnFinish = null;
        target.btnContinue = null;
        target.finishX = null;

        // Removing each listener drops the anonymous object that captured target, so the views no
        // longer lead back to the activity through it; the field is then nulled as well.
        view2131231645.setOnClickListener(null);
        view2131231645 = null;
        view2131230834.setOnClickListener(null);
        view2131230834 = null;
        view2131232047.setOnClickListener(null);
        view2131232047 = null;
        view2131231649.setOnClickListener(null);
        view2131231649 = null;
        view2131231337.setOnClickListener(null);
        view2131231337 = null;
        view2131230901.setOnClickListener(null);
        view2131230901 = null;
        view2131230897.setOnClickListener(null);
        view2131230897 = null;
        view2131231195.setOnClickListener(null);
        view2131231195 = null;
        view2131232227.setOnClickListener(null);
        view2131232227 = null;
        view2131230966.setOnClickListener(null);
        view2131230966 = null;
        view2131231650.setOnClickListener(null);
        view2131231650 = null;
        view2131231643.setOnClickListener(null);
        view2131231643 = null;
        view2131231653.setOnClickListener(null);
        view2131231653 = null;
        view2131231051.setOnClickListener(null);
        view2131231051 = null;
        view2131230822.setOnClickListener(null);
        view2131230822 = null;
        view2131231651.setOnClickListener(null);
        view2131231651 = null;
    }
}
