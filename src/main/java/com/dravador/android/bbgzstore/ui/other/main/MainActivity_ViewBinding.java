/*
 * Wires MainActivity's layout views into its fields and releases them again. The constructor looks
 * up each required view by id, stores it on the activity, and attaches a debounced click handler
 * to popview that calls the activity's onClick. unbind nulls those fields and detaches the
 * handler, so the binding no longer references the activity.
 */
package com.dravador.android.bbgzstore.ui.other.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View popviewView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With only an activity given, lookups start from its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.frMain = Utils.findRequiredViewAsType(source, R.id.frMain, "field 'frMain'", FrameLayout.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rgMain, "field 'rgMain'", RadioGroup.class);
    View view;
    // A required view: ButterKnife throws if this id is missing from the source layout. The
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.popview, "field 'popview' and method 'onClick'");
    target.popview = view;
    popviewView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the next frame, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rbMainHome = Utils.findRequiredViewAsType(source, R.id.rbMainHome, "field 'rbMainHome'", RadioButton.class);
    target.rbMainClassify = Utils.findRequiredViewAsType(source, R.id.rbMainClassify, "field 'rbMainClassify'", RadioButton.class);
    target.rbMainLive = Utils.findRequiredViewAsType(source, R.id.rbMainLive, "field 'rbMainLive'", RadioButton.class);
    target.rbMainShopCar = Utils.findRequiredViewAsType(source, R.id.rbMainShopCar, "field 'rbMainShopCar'", RadioButton.class);
    target.rbMainMine = Utils.findRequiredViewAsType(source, R.id.rbMainMine, "field 'rbMainMine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.frMain = null;
    target.rgMain = null;
    target.popview = null;
    target.rbMainHome = null;
    target.rbMainClassify = null;
    target.rbMainLive = null;
    target.rbMainShopCar = null;
    target.rbMainMine = null;

    // popviewView is kept apart from target.popview so the listener can still be detached after
    // the activity fields are nulled.
    popviewView.setOnClickListener(null);
    popviewView = null;
  }
}
