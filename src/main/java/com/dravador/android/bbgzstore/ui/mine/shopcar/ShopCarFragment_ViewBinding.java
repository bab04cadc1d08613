/*
 * Binds the shopping-cart fragment's views and click handlers from an inflated layout into the
 * fragment's fields, and undoes that binding later. The constructor looks up each required view by
 * id and stores it on the target. For five clickable views it installs a debouncing listener that
 * forwards to the fragment's single onClick, so that method must tell the views apart by id. The
 * views with listeners are also kept here so unbind can detach them. unbind must run once, after
 * the constructor; a second call throws.
 */
package com.dravador.android.bbgzstore.ui.mine.shopcar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ShopCarFragment target;

    /**
     * Views that got a click listener, kept so unbind can remove those listeners; the last two
     * have no matching field on the fragment.
     */
    private View mTitleRightTextView;
    private View mGoSettlementView;
    private View mBtnDeleteView;
    private View mBtnchbAllFinView;
    private View mBtnchbAllEditView;

    public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error; every lookup below follows the same rule.
        target.ivTitleFinish = Utils.findRequiredViewAsType(source, R.id.iv_title_finish, "field 'ivTitleFinish'", ImageView.class);
        View view;
        // This view is both stored in a field and made clickable, so it is fetched untyped first,
        // cast for the field, and kept as a plain View for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_right_text, "field 'tvTitleRightText' and method 'onClick'");
        target.tvTitleRightText = Utils.castView(view, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
        mTitleRightTextView = view;
        // The debouncing listener drops rapid repeat taps before they reach the fragment, so one
        // quick double tap does not run the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tvGoSettlement, "field 'tvGoSettlement' and method 'onClick'");
        target.tvGoSettlement = Utils.castView(view, R.id.tvGoSettlement, "field 'tvGoSettlement'", TextView.class);
        mGoSettlementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
        target.shopcarTotalprice = Utils.findRequiredViewAsType(source, R.id.shopcar_totalprice, "field 'shopcarTotalprice'", TextView.class);
        target.finishRl = Utils.findRequiredViewAsType(source, R.id.finish_rl, "field 'finishRl'", RelativeLayout.class);
        target.chbAll = Utils.findRequiredViewAsType(source, R.id.chbAll, "field 'chbAll'", ImageView.class);
        target.chbAllTv = Utils.findRequiredViewAsType(source, R.id.chbAll_tv, "field 'chbAllTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        mBtnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editRl = Utils.findRequiredViewAsType(source, R.id.edit_rl, "field 'editRl'", RelativeLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.chbAllFin = Utils.findRequiredViewAsType(source, R.id.chbAll_fin, "field 'chbAllFin'", ImageView.class);
        target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
        // Only the click is bound here; the fragment has no field for this view, so the
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.btnchbAll_fin, "method 'onClick'");
        mBtnchbAllFinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnchbAll_edit, "method 'onClick'");
        mBtnchbAllEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before anything else makes a second call fail at the null check instead
        // of touching the views again.
        ShopCarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to a view hierarchy that may
        // already be destroyed.
        target.ivTitleFinish = null;
        target.tvTitleRightText = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.tvGoSettlement = null;
        target.tvPriceLabel = null;
        target.shopcarTotalprice = null;
        target.finishRl = null;
        target.chbAll = null;
        target.chbAllTv = null;
        target.btnDelete = null;
        target.editRl = null;
        target.tvTitleName = null;
        target.chbAllFin = null;
        target.r1 = null;

        // Removing each listener breaks the link from the views back to the fragment, because the
        // anonymous listeners capture target.
        mTitleRightTextView.setOnClickListener(null);
        mTitleRightTextView = null;
        mGoSettlementView.setOnClickListener(null);
        mGoSettlementView = null;
        mBtnDeleteView.setOnClickListener(null);
        mBtnDeleteView = null;
        mBtnchbAllFinView.setOnClickListener(null);
        mBtnchbAllFinView = null;
        mBtnchbAllEditView.setOnClickListener(null);
        mBtnchbAllEditView = null;
    }
}
