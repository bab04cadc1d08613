/*
 * Connects WithDrawActivity to its layout. It finds the pager, the two tabs and the settings icon
 * by id and stores them in the activity's fields, then routes clicks on the tabs, the settings
 * icon and the back button to the activity's onClick. Each clickable view is kept in a field so
 * that unbind can remove its listener. unbind then clears every reference and may run only once.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View view2131298480;

  private View view2131298489;

  private View view2131297680;

  private View view2131296399;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout fails here, and the description string names the field for
    // the error message.
    target.vpFragments = Utils.findRequiredViewAsType(source, R.id.vp_fragments, "field 'vpFragments'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view2131298480 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    view2131298489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field and is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.imavBack, "method 'onClick'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFragments = null;
    target.tvWithdraw = null;
    target.tvRecord = null;
    // setting becomes null here, which is why the activity checks it before changing its
    // visibility.
    target.setting = null;

    view2131298480.setOnClickListener(null);
    view2131298480 = null;
    view2131298489.setOnClickListener(null);
    view2131298489 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
