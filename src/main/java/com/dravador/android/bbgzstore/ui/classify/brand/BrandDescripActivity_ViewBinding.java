/*
 * Connects each view field of BrandDescripActivity to the view with the matching id, and releases
 * them all on unbind. The one-argument constructor uses the activity window's decor view as the
 * search root, while the other accepts any root. A missing id or a view of the wrong type makes
 * the lookup throw at bind time rather than leave a null field.
 */
package com.dravador.android.bbgzstore.ui.classify.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class BrandDescripActivity_ViewBinding implements Unbinder {
  private BrandDescripActivity target;

  @UiThread
  public BrandDescripActivity_ViewBinding(BrandDescripActivity target) {
    // Delegates with the whole window as root, so every id below must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDescripActivity_ViewBinding(BrandDescripActivity target, View source) {
    this.target = target;

    target.ivTitleFinish = Utils.findRequiredViewAsType(source, R.id.iv_title_finish, "field 'ivTitleFinish'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.ivTitleRightImg = Utils.findRequiredViewAsType(source, R.id.iv_title_right_img, "field 'ivTitleRightImg'", ImageView.class);
    target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", FrameLayout.class);
    target.ivBrandDescripLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_descrip_logo, "field 'ivBrandDescripLogo'", ImageView.class);
    target.tvBrandDescripContent = Utils.findRequiredViewAsType(source, R.id.tv_brand_descrip_content, "field 'tvBrandDescripContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDescripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw instead of running
    // twice.
    this.target = null;

    target.ivTitleFinish = null;
    target.tvTitleName = null;
    target.tvTitleRightText = null;
    target.ivTitleRightImg = null;
    target.baseTitleBar = null;
    target.ivBrandDescripLogo = null;
    target.tvBrandDescripContent = null;
  }
}
