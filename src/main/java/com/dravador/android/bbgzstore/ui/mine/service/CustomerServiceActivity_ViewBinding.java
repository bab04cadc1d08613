/*
 * Connects CustomerServiceActivity's annotated fields to views in its layout and sends clicks on
 * the back icon, the phone row and the online row to onViewClicked. The constructor must run after
 * the activity's content view exists, because every lookup is required. A lookup fails with an
 * exception if an id is missing or the view has the wrong type. unbind undoes this once by
 * clearing the fields and detaching the listeners.
 */
package com.dravador.android.bbgzstore.ui.mine.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View ivTitleFinishView;
  private View tvCustomerServicePhoneView;
  private View tvCustomerServiceOnlineView;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // With no source view, it searches the whole window starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException, and the description
    // string names the field and method that needed it; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_finish, "field 'ivTitleFinish' and method 'onViewClicked'");
    target.ivTitleFinish = Utils.castView(view, R.id.iv_title_finish, "field 'ivTitleFinish'", ImageView.class);
    ivTitleFinishView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is display-only, so a typed lookup is enough and no view reference is kept for
    // unbind.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone' and method 'onViewClicked'");
    target.tvCustomerServicePhone = Utils.castView(view, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    tvCustomerServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service_online, "field 'tvCustomerServiceOnline' and method 'onViewClicked'");
    target.tvCustomerServiceOnline = Utils.castView(view, R.id.tv_customer_service_online, "field 'tvCustomerServiceOnline'", TextView.class);
    tvCustomerServiceOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind call fails loudly instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleFinish = null;
    target.tvTitleName = null;
    target.tvCustomerServicePhone = null;
    target.tvCustomerServiceOnline = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped;
    // otherwise the views would keep the activity reachable.
    ivTitleFinishView.setOnClickListener(null);
    ivTitleFinishView = null;
    tvCustomerServicePhoneView.setOnClickListener(null);
    tvCustomerServicePhoneView = null;
    tvCustomerServiceOnlineView.setOnClickListener(null);
    tvCustomerServiceOnlineView = null;
  }
}
