/*
 * Binds the live-room creation screen's views to fields of CreatLiveActivity and sends clicks on
 * eleven views to its single onClick method. The constructor looks up each view by id in a source
 * view, casts it to the field's type and attaches a debouncing listener. unbind reverses this by
 * nulling the activity's fields and detaching every listener the constructor attached. One binding
 * object serves one activity, and unbind may run only once.
 */
package com.dravador.android.bbgzstore.ui.txLive.creat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class CreatLiveActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private CreatLiveActivity target;

    /**
     * Each stored view below is kept only so unbind can detach its click listener, including the
     * allrl and go views that have no field on the activity.
     */
    private View view2131231388;

    private View view2131232368;

    private View view2131232369;

    private View view2131232366;

    private View view2131232367;

    private View view2131230781;

    private View view2131230782;

    private View view2131231943;

    private View view2131231914;

    private View view2131230822;

    private View view2131231294;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity has set
     * its content view, or the first required lookup fails.
     */
    public CreatLiveActivity_ViewBinding(CreatLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * An id missing from source makes findRequiredView throw, with the quoted description naming
     * the field or method that needed it, so a layout lacking any of these ids cannot be bound at
     * all.
     */
    public CreatLiveActivity_ViewBinding(final CreatLiveActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view goes through the same four steps: find, cast to the field type, keep
        // a reference for unbind, then attach a listener; a view of the wrong class fails the
        // cast, and the description appears in the error.
        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
        view2131231388 = view;
        // The debouncing listener suppresses a second click that arrives in quick succession, so a
        // double tap reaches onClick once; onClick gets the clicked view and must tell the views
        // apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeStartHint, "field 'timeStartHint' and method 'onClick'");
        target.timeStartHint = Utils.castView(view, R.id.timeStartHint, "field 'timeStartHint'", TextView.class);
        view2131232368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeStartTxt, "field 'timeStartTxt' and method 'onClick'");
        target.timeStartTxt = Utils.castView(view, R.id.timeStartTxt, "field 'timeStartTxt'", TextView.class);
        view2131232369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeEndHint, "field 'timeEndHint' and method 'onClick'");
        target.timeEndHint = Utils.castView(view, R.id.timeEndHint, "field 'timeEndHint'", TextView.class);
        view2131232366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeEndTxt, "field 'timeEndTxt' and method 'onClick'");
        target.timeEndTxt = Utils.castView(view, R.id.timeEndTxt, "field 'timeEndTxt'", TextView.class);
        view2131232367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two text inputs get no listener, so they have no stored view field, and unbind only
        // clears them on the activity.
        target.liveTitleEt = Utils.findRequiredViewAsType
            (source, R.id.liveTitleEt, "field 'liveTitleEt'", EditText.class);
        target.liveBodyEt = Utils.findRequiredViewAsType
            (source, R.id.liveBodyEt, "field 'liveBodyEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addGoodsHint, "field 'addGoodsHint' and method 'onClick'");
        target.addGoodsHint = Utils.castView(view, R.id.addGoodsHint, "field 'addGoodsHint'", TextView.class);
        view2131230781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addGoodsTxt, "field 'addGoodsTxt' and method 'onClick'");
        target.addGoodsTxt = Utils.castView(view, R.id.addGoodsTxt, "field 'addGoodsTxt'", TextView.class);
        view2131230782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pubBtn, "field 'pubBtn' and method 'onClick'");
        target.pubBtn = Utils.castView(view, R.id.pubBtn, "field 'pubBtn'", TextView.class);
        view2131231943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.preBtn, "field 'preBtn' and method 'onClick'");
        target.preBtn = Utils.castView(view, R.id.preBtn, "field 'preBtn'", TextView.class);
        view2131231914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // allrl and go have no activity field, so only their click routing is bound and there is
        // no castView step.
        view = Utils.findRequiredView(source, R.id.allrl, "method 'onClick'");
        view2131230822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.go, "method 'onClick'");
        view2131231294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreatLiveActivity target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later call is stopped by the
        // check above.
        this.target = null;

        target.img2 = null;
        target.timeStartHint = null;
        target.timeStartTxt = null;
        target.timeEndHint = null;
        target.timeEndTxt = null;
        target.liveTitleEt = null;
        target.liveBodyEt = null;
        target.addGoodsHint = null;
        target.addGoodsTxt = null;
        target.pubBtn = null;
        target.preBtn = null;

        // Removing each listener drops the anonymous listener that captures the activity, so these
        // views stop referencing it after unbind.
        view2131231388.setOnClickListener(null);
        view2131231388 = null;
        view2131232368.setOnClickListener(null);
        view2131232368 = null;
        view2131232369.setOnClickListener(null);
        view2131232369 = null;
        view2131232366.setOnClickListener(null);
        view2131232366 = null;
        view2131232367.setOnClickListener(null);
        view2131232367 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
        view2131230782.setOnClickListener(null);
        view2131230782 = null;
        view2131231943.setOnClickListener(null);
        view2131231943 = null;
        view2131231914.setOnClickListener(null);
        view2131231914 = null;
        view2131230822.setOnClickListener(null);
        view2131230822 = null;
        view2131231294.setOnClickListener(null);
        view2131231294 = null;
    }
}
