/*
 * Looks up the title bar, map, search field and clear icon in the activity's layout and assigns
 * them to its fields. The save text and the clear icon both send debounced clicks to
 * onViewClicked, which tells them apart by view id. unbind clears those fields and both click
 * listeners once, and a second call throws because target is cleared first.
 */
package com.dravador.android.bbgzstore.ui.mine.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dravador.android.bbgzstore.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View viewTvTitleRightText;

  private View viewIvClearInput;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so the
    // layout must hold all six views.
    target.ivTitleFinish = Utils.findRequiredViewAsType(source, R.id.iv_title_finish, "field 'ivTitleFinish'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_text, "field 'tvTitleRightText' and method 'onViewClicked'");
    target.tvTitleRightText = Utils.castView(view, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    // Kept so unbind can detach this listener.
    viewTvTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.etLocationSearch = Utils.findRequiredViewAsType(source, R.id.et_location_search, "field 'etLocationSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location_clear_input, "field 'ivClearInput' and method 'onViewClicked'");
    target.ivClearInput = Utils.castView(view, R.id.iv_location_clear_input, "field 'ivClearInput'", ImageView.class);
    // Kept so unbind can detach this listener too.
    viewIvClearInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the exception above.
    this.target = null;

    target.ivTitleFinish = null;
    target.tvTitleName = null;
    target.tvTitleRightText = null;
    target.mMapView = null;
    target.etLocationSearch = null;
    target.ivClearInput = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewTvTitleRightText.setOnClickListener(null);
    viewTvTitleRightText = null;
    viewIvClearInput.setOnClickListener(null);
    viewIvClearInput = null;
  }
}
