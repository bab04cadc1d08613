/*
 * Binds the activity's views and its tab and back click handlers, and releases them again. The
 * constructor looks up each view by id under the root, stores it in the activity's package-visible
 * field, and gives each tab container and the back button a listener that forwards to the
 * activity's onClick; unbind undoes both. Binding must happen before the activity uses those
 * fields, and unbind can be called only once.
 */
package com.dravador.android.bbgzstore.ui.order.purchaseListOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private PurchaseOrderListActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View rbOrderAllView;
    private View rbOrderWaitPayView;
    private View rbOrderWaitSendView;
    private View rbOrderWaitRecView;
    private View rbOrderWaitComView;
    private View backView;

    @UiThread
    public PurchaseOrderListActivity_ViewBinding(PurchaseOrderListActivity target) {
        // With no root given, views are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseOrderListActivity_ViewBinding(final PurchaseOrderListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has another type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rbOrderAllTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderAll_txt, "field 'rbOrderAllTxt'", TextView.class);
        target.rbOrderWaitPayTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitPay_txt, "field 'rbOrderWaitPayTxt'", TextView.class);
        target.rbOrderWaitSendTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitSend_txt, "field 'rbOrderWaitSendTxt'", TextView.class);
        target.rbOrderWaitRecTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitRec_txt, "field 'rbOrderWaitRecTxt'", TextView.class);
        target.rbOrderWaitComTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitCom_txt, "field 'rbOrderWaitComTxt'", TextView.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
        // Click targets are container ids such as rbOrderAll, separate from the rbOrderAll_txt
        // text views that setSelect styles.
        view = Utils.findRequiredView(source, R.id.rbOrderAll, "method 'onClick'");
        rbOrderAllView = view;
        // The debouncing listener drops further clicks until a runnable it posts re-enables
        // clicks, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbOrderWaitPay, "method 'onClick'");
        rbOrderWaitPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbOrderWaitSend, "method 'onClick'");
        rbOrderWaitSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbOrderWaitRec, "method 'onClick'");
        rbOrderWaitRecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbOrderWaitCom, "method 'onClick'");
        rbOrderWaitComView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so a repeated call fails the check above.
        this.target = null;

        // Nulling the fields keeps the views from being reached through the activity after
        // unbinding.
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.rbOrderAllTxt = null;
        target.rbOrderWaitPayTxt = null;
        target.rbOrderWaitSendTxt = null;
        target.rbOrderWaitRecTxt = null;
        target.rbOrderWaitComTxt = null;
        target.nodata = null;

        // Removing the listeners drops the anonymous classes, each of which holds a reference to
        // target.
        rbOrderAllView.setOnClickListener(null);
        rbOrderAllView = null;
        rbOrderWaitPayView.setOnClickListener(null);
        rbOrderWaitPayView = null;
        rbOrderWaitSendView.setOnClickListener(null);
        rbOrderWaitSendView = null;
        rbOrderWaitRecView.setOnClickListener(null);
        rbOrderWaitRecView = null;
        rbOrderWaitComView.setOnClickListener(null);
        rbOrderWaitComView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
