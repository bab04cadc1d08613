/*
 * Connects AddAddressActivity's annotated fields to the views under a given root and sends clicks
 * on the region button and the save button to onClickView. The one-argument constructor uses the
 * activity window's decor view as that root. The two clickable views are kept so that unbind can
 * remove their listeners; unbind also nulls every bound field and the target, and a second call
 * throws IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.mine.address.add;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.title.TitleLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released.
   */
  private AddAddressActivity target;

  /**
   * The region button view, kept only so unbind can remove its listener.
   */
  private View view2131231557;

  /**
   * The save button view, kept for the same reason.
   */
  private View view2131232711;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has the wrong type;
    // the quoted text names the field in that error.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleLayout'", TitleLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", MaterialEditText.class);
    // The region button is found once, cast to TextView for the field, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_select_addr, "field 'ivSelectAddr' and method 'onClickView'");
    target.ivSelectAddr = Utils.castView(view, R.id.iv_select_addr, "field 'ivSelectAddr'", TextView.class);
    view2131231557 = view;
    // Both buttons share onClickView, which chooses its action by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", MaterialEditText.class);
    target.setNormalAddress = Utils.findRequiredViewAsType(source, R.id.tb_set_normal_address, "field 'setNormalAddress'", ToggleButton.class);
    target.rlDefaultAdd = Utils.findRequiredViewAsType(source, R.id.rl_default_add, "field 'rlDefaultAdd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClickView'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131232711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Stops the binding from being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.ivSelectAddr = null;
    target.etAddressDetail = null;
    target.setNormalAddress = null;
    target.rlDefaultAdd = null;
    target.tvSave = null;

    // Removing the listeners stops the views from calling back into the activity after release.
    view2131231557.setOnClickListener(null);
    view2131231557 = null;
    view2131232711.setOnClickListener(null);
    view2131232711 = null;
  }
}
