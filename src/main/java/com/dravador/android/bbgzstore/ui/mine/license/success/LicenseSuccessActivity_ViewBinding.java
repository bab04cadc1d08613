/*
 * Finds the confirm button in the activity's layout, assigns it to the activity's field and sends
 * its clicks, debounced, to onViewClicked, which closes the screen. unbind undoes this once;
 * target is cleared first, so a second call throws.
 */
package com.dravador.android.bbgzstore.ui.mine.license.success;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class LicenseSuccessActivity_ViewBinding implements Unbinder {
  private LicenseSuccessActivity target;

  private View viewBtnLicenseBusinessConfirm;

  public LicenseSuccessActivity_ViewBinding(LicenseSuccessActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LicenseSuccessActivity_ViewBinding(final LicenseSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.btn_license_business_confirm, "field 'btnLicenseBusinessConfirm' and method 'onViewClicked'");
    target.btnLicenseBusinessConfirm = Utils.castView(view, R.id.btn_license_business_confirm, "field 'btnLicenseBusinessConfirm'", Button.class);
    // Kept so unbind can detach the listener without looking the view up again.
    viewBtnLicenseBusinessConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LicenseSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLicenseBusinessConfirm = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewBtnLicenseBusinessConfirm.setOnClickListener(null);
    viewBtnLicenseBusinessConfirm = null;
  }
}
