/*
 * Wires the activity's views: it looks up three image views into the activity's fields and
 * attaches debounced click listeners to six views, each forwarding to onclick. The clicked views
 * are kept so unbind can detach their listeners and clear the fields, and a second unbind throws.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard.add;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class AddIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private AddIdCardActivity target;

  /**
   * Each of these holds one clicked view so unbind can remove its listener.
   */
  private View view2131231469;

  private View view2131231468;

  private View view2131231572;

  private View view2131231458;

  private View view2131231498;

  private View view2131231497;

  /**
   * Uses the window's decor view as the root for lookups, so the content view must already be set.
   */
  public AddIdCardActivity_ViewBinding(AddIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddIdCardActivity_ViewBinding(final AddIdCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is missing
    // from the layout, and castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onclick'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    view2131231469 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap starts one permission check or one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onclick'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    view2131231468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right_tips, "field 'ivTitleRightTips' and method 'onclick'");
    target.ivTitleRightTips = Utils.castView(view, R.id.iv_title_right_tips, "field 'ivTitleRightTips'", ImageView.class);
    view2131231572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These views are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_business_license_pictip1, "method 'onclick'");
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_noface_side, "method 'onclick'");
    view2131231498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_face_side_btn, "method 'onclick'");
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddIdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardFront = null;
    target.ivCardBack = null;
    target.ivTitleRightTips = null;

    // Listeners are removed so the views no longer reach the activity after unbinding.
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131231572.setOnClickListener(null);
    view2131231572 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;
  }
}
