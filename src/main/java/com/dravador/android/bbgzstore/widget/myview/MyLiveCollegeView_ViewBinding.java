/*
 * Binds MyLiveCollegeView's annotated views and click handler by id, and undoes the binding on
 * request. The constructor looks up each required view in source and fails if an id is missing or
 * has the wrong type. It also wraps onClick in a debouncing listener on allrl. unbind clears the
 * target's fields and the listener, and it may run only once.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class MyLiveCollegeView_ViewBinding implements Unbinder {
  private MyLiveCollegeView target;

  private View allrlView;

  @UiThread
  public MyLiveCollegeView_ViewBinding(MyLiveCollegeView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public MyLiveCollegeView_ViewBinding(final MyLiveCollegeView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    View view;
    // The quoted text only names the binding in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.allrl, "method 'onClick'");
    allrlView = view;
    // The debouncing listener drops taps that arrive right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveCollegeView target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.body = null;
    target.line = null;

    allrlView.setOnClickListener(null);
    allrlView = null;
  }
}
