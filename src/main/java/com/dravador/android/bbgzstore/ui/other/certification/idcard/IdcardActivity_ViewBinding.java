/*
 * Wires IdcardActivity's views and clicks: it looks up the two edit fields, the confirm button,
 * the two clear icons and the body text, and assigns each one to the activity's fields. Taps on
 * the button and on both icons go to target.onClick with the tapped view. It keeps its own
 * reference to each clickable view so that unbind() can still remove the listeners after the
 * activity's fields have been set to null.
 */
package com.dravador.android.bbgzstore.ui.other.certification.idcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class IdcardActivity_ViewBinding implements Unbinder {
  private IdcardActivity target;

  private View view7f0800b9;

  private View view7f080435;

  private View view7f080289;

  @UiThread
  public IdcardActivity_ViewBinding(IdcardActivity target) {
    // The window's decor view is the root for every lookup, so each id must be found under it; a
    // missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdcardActivity_ViewBinding(final IdcardActivity target, View source) {
    this.target = target;

    View view;
    target.nameE = Utils.findRequiredViewAsType(source, R.id.nameE, "field 'nameE'", EditText.class);
    target.idcardE = Utils.findRequiredViewAsType(source, R.id.idcardE, "field 'idcardE'", EditText.class);
    // One lookup serves both the field assignment and the listener, so btnOK and the view whose
    // clicks reach onClick are the same object.
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onClick'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", TextView.class);
    view7f0800b9 = view;
    // DebouncingOnClickListener filters out near-simultaneous repeat clicks before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameX, "field 'nameX' and method 'onClick'");
    target.nameX = Utils.castView(view, R.id.nameX, "field 'nameX'", ImageView.class);
    view7f080435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcardX, "field 'idcardX' and method 'onClick'");
    target.idcardX = Utils.castView(view, R.id.idcardX, "field 'idcardX'", ImageView.class);
    view7f080289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so the view fields can still be
    // cleared; a second unbind finds null and throws.
    IdcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameE = null;
    target.idcardE = null;
    target.btnOK = null;
    target.nameX = null;
    target.idcardX = null;
    target.body = null;

    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f080435.setOnClickListener(null);
    view7f080435 = null;
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
  }
}
