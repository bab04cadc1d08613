/*
 * Connects ModifyUserActivity to its layout in the ButterKnife style. Each annotated field is
 * looked up by id under a root view and assigned with a type check. Debounced click listeners on
 * the title's right text and the avatar row both forward to onViewClicked. unbind clears every
 * field and listener and may be called only once.
 */
package com.dravador.android.bbgzstore.ui.mine.modify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class ModifyUserActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbind.
   */
  private ModifyUserActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View tvTitleRightTextView;
  private View llUserAvatarView;

  public ModifyUserActivity_ViewBinding(ModifyUserActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserActivity_ViewBinding(final ModifyUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the description string names the field in that error.
    target.ivTitleFinish = Utils.findRequiredViewAsType(source, R.id.iv_title_finish, "field 'ivTitleFinish'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The view is found first and cast afterwards, because the same View is also kept for its
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right_text, "field 'tvTitleRightText' and method 'onViewClicked'");
    target.tvTitleRightText = Utils.castView(view, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    tvTitleRightTextView = view;
    // The debouncing listener drops taps that follow one another too quickly, so a quick double
    // tap on save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_avatar, "field 'llUserAvatar' and method 'onViewClicked'");
    target.llUserAvatar = Utils.castView(view, R.id.ll_user_avatar, "field 'llUserAvatar'", LinearLayout.class);
    llUserAvatarView = view;
    // Same forwarding as the save text; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserStoreName = Utils.findRequiredViewAsType(source, R.id.et_user_store_name, "field 'etUserStoreName'", EditText.class);
    target.llUserStoreName = Utils.findRequiredViewAsType(source, R.id.ll_user_store_name, "field 'llUserStoreName'", LinearLayout.class);
    target.etUserNikeName = Utils.findRequiredViewAsType(source, R.id.et_user_nikeName, "field 'etUserNikeName'", EditText.class);
    target.llUserNikeName = Utils.findRequiredViewAsType(source, R.id.ll_user_nikeName, "field 'llUserNikeName'", LinearLayout.class);
    target.etUserContact = Utils.findRequiredViewAsType(source, R.id.et_user_contact, "field 'etUserContact'", EditText.class);
    target.llUserContact = Utils.findRequiredViewAsType(source, R.id.ll_user_contact, "field 'llUserContact'", LinearLayout.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.llUserPhone = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'llUserPhone'", LinearLayout.class);
    target.etUserAddress = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'etUserAddress'", EditText.class);
    target.llUserAddress = Utils.findRequiredViewAsType(source, R.id.ll_user_address, "field 'llUserAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyUserActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails even if the steps below throw.
    this.target = null;

    target.ivTitleFinish = null;
    target.tvTitleName = null;
    target.tvTitleRightText = null;
    target.ivUserAvatar = null;
    target.llUserAvatar = null;
    target.etUserStoreName = null;
    target.llUserStoreName = null;
    target.etUserNikeName = null;
    target.llUserNikeName = null;
    target.etUserContact = null;
    target.llUserContact = null;
    target.etUserPhone = null;
    target.llUserPhone = null;
    target.etUserAddress = null;
    target.llUserAddress = null;

    // Removing the listeners stops clicks from reaching the activity once its fields are null.
    tvTitleRightTextView.setOnClickListener(null);
    tvTitleRightTextView = null;
    llUserAvatarView.setOnClickListener(null);
    llUserAvatarView = null;
  }
}
