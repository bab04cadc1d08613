/*
 * Binds MyCountryView's three annotated fields to views found in the source tree and routes clicks
 * on the banner image to target.onClick() through ButterKnife's debouncing listener. unbind nulls
 * those fields, detaches the click listener, and throws IllegalStateException if it is called a
 * second time.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyCountryView_ViewBinding implements Unbinder {
  private MyCountryView target;

  private View imgView;

  public MyCountryView_ViewBinding(MyCountryView target) {
    // When no separate root is given, the target view itself is searched for the child views.
    this(target, target);
  }

  public MyCountryView_ViewBinding(final MyCountryView target, View source) {
    this.target = target;

    View view;
    target.hotrecyclerview = Utils.findRequiredViewAsType(source, R.id.hotrecyclerview, "field 'hotrecyclerview'", RecyclerView.class);
    // findRequiredView throws when the id is absent, and the description names the field and
    // method involved in that error.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", SimpleDraweeView.class);
    // Kept so unbind can detach the click listener after the target field has been cleared.
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bannerpoint = Utils.findRequiredViewAsType(source, R.id.bannerpoint, "field 'bannerpoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCountryView target = this.target;
    // A null target means unbind already ran; it is cleared before the fields so a repeated call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotrecyclerview = null;
    target.img = null;
    target.bannerpoint = null;

    imgView.setOnClickListener(null);
    imgView = null;
  }
}
