/*
 * Connects the country picker activity's view fields and two click handlers to views found under a
 * root, in Butter Knife's binding style. The constructor looks up each required view by id and
 * stores it in the activity; the cancel text and the clear-text icon both forward clicks to
 * onViewClicked. unbind must run once: it clears the fields and both listeners, and a second call
 * throws.
 */
package com.dravador.android.bbgzstore.ui.classify.country;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.EmptyView;

public class AddCountryLabelActivity_ViewBinding implements Unbinder {
  private AddCountryLabelActivity target;

  private View tvCancleView;
  private View imavCleanTextView;

  @UiThread
  public AddCountryLabelActivity_ViewBinding(AddCountryLabelActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCountryLabelActivity_ViewBinding(final AddCountryLabelActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup throw; the quoted text names the field in
    // that error.
    target.rvLeftCountry = Utils.findRequiredViewAsType(source, R.id.rv_left_country, "field 'rvLeftCountry'", RecyclerView.class);
    target.rvRightCountry = Utils.findRequiredViewAsType(source, R.id.rv_right_country, "field 'rvRightCountry'", RecyclerView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click views call the same onViewClicked, which has to tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imavCleanText, "field 'imavCleanText' and method 'onViewClicked'");
    target.imavCleanText = Utils.castView(view, R.id.imavCleanText, "field 'imavCleanText'", ImageView.class);
    imavCleanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCountryLabelActivity target = this.target;
    // A second unbind fails here instead of reaching the already nulled saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeftCountry = null;
    target.rvRightCountry = null;
    target.rvSearch = null;
    target.etSearch = null;
    target.tvCancle = null;
    target.imavCleanText = null;
    target.emptyView = null;

    // Detaching the listeners drops their captured reference to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imavCleanTextView.setOnClickListener(null);
    imavCleanTextView = null;
  }
}
