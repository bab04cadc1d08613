/*
 * Connects SearchActivity's view fields to the views in its layout and sends clicks on the search
 * button, the clear-text icon and the clear-history icon to onViewClicked. Every lookup is
 * required, so a layout missing any of the nine ids fails at bind time instead of leaving a field
 * null. unbind reverses this: it nulls the activity's fields, detaches the three click listeners
 * and clears target, so a second call throws IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.home.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.EmptyView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View tvSearchCloseSearchView;
  private View ivSearchClearView;
  private View ivSearchClearHistoryView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_close_search, "field 'tvSearchCloseSearch' and method 'onViewClicked'");
    target.tvSearchCloseSearch = Utils.castView(view, R.id.tv_search_close_search, "field 'tvSearchCloseSearch'", TextView.class);
    tvSearchCloseSearchView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap does not run two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivSearchClear' and method 'onViewClicked'");
    target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
    ivSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvSearchHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_history_title, "field 'tvSearchHistoryTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_clear_history, "field 'ivSearchClearHistory' and method 'onViewClicked'");
    target.ivSearchClearHistory = Utils.castView(view, R.id.iv_search_clear_history, "field 'ivSearchClearHistory'", ImageView.class);
    ivSearchClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_no_history, "field 'tvNoHistory'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken before target is cleared so the fields can still be nulled after the
    // bindings are marked as cleared.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchCloseSearch = null;
    target.etSearch = null;
    target.ivSearchClear = null;
    target.llSearch = null;
    target.tvSearchHistoryTitle = null;
    target.ivSearchClearHistory = null;
    target.rvSearch = null;
    target.tvNoHistory = null;
    target.emptyView = null;

    // Removing the listeners keeps the views from referencing the activity through them after
    // unbind.
    tvSearchCloseSearchView.setOnClickListener(null);
    tvSearchCloseSearchView = null;
    ivSearchClearView.setOnClickListener(null);
    ivSearchClearView = null;
    ivSearchClearHistoryView.setOnClickListener(null);
    ivSearchClearHistoryView = null;
  }
}
