/*
 * Connects MessageActivity's views to its fields by id and sends clicks on the release switch and
 * the save button to onViewClicked. unbind undoes all of it. ButterKnife's Utils throws when a
 * required view is missing or has the wrong type, and the error names the field. Both click
 * listeners are DebouncingOnClickListener instances, so a second tap that comes too soon after the
 * first is ignored.
 */
package com.dravador.android.bbgzstore.ui.home.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View ivMessageReleaseView;
  private View btnMessageSaveView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * content.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    target.ivTitleFinish = Utils.findRequiredViewAsType(source, R.id.iv_title_finish, "field 'ivTitleFinish'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    View view;
    // The description names both the field and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.iv_message_release, "field 'ivMessageRelease' and method 'onViewClicked'");
    target.ivMessageRelease = Utils.castView(view, R.id.iv_message_release, "field 'ivMessageRelease'", ImageView.class);
    ivMessageReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_save, "field 'btnMessageSave' and method 'onViewClicked'");
    target.btnMessageSave = Utils.castView(view, R.id.btn_message_save, "field 'btnMessageSave'", Button.class);
    btnMessageSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the views.
    target.ivTitleFinish = null;
    target.tvTitleName = null;
    target.etMessage = null;
    target.ivMessageRelease = null;
    target.btnMessageSave = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    ivMessageReleaseView.setOnClickListener(null);
    ivMessageReleaseView = null;
    btnMessageSaveView.setOnClickListener(null);
    btnMessageSaveView = null;
  }
}
