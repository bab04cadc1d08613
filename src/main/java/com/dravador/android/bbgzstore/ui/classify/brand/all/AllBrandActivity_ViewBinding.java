/*
 * Connects AllBrandActivity to its layout. The constructor looks up four required views by id,
 * stores them in the activity's fields, and wires the back button to the activity's onClick
 * through a debouncing listener. The one-argument constructor uses the window's decor view as the
 * root. unbind clears those fields and the click listener; a second call throws
 * IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.classify.brand.all;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.ClearEditText;
import com.dravador.android.bbgzstore.widget.SideBar;

public class AllBrandActivity_ViewBinding implements Unbinder {
  private AllBrandActivity target;

  /**
   * Kept so unbind can detach the back-button listener.
   */
  private View ivBackView;

  public AllBrandActivity_ViewBinding(AllBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllBrandActivity_ViewBinding(final AllBrandActivity target, View source) {
    this.target = target;

    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.countryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'countryLvcountry'", ListView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterEdit = null;
    target.countryLvcountry = null;
    target.sidrbar = null;
    target.title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
