/*
 * Binds the title bar of IdCardWarmPromptActivity to its field, and clears it again. The
 * one-argument constructor searches the window's decor view for R.id.title. unbind nulls the field
 * and can run only once.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard.question;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.title.TitleLayout;

public class IdCardWarmPromptActivity_ViewBinding implements Unbinder {
  private IdCardWarmPromptActivity target;

  public IdCardWarmPromptActivity_ViewBinding(IdCardWarmPromptActivity target) {
    // The decor view holds the whole window, so any view set by setContentView can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardWarmPromptActivity_ViewBinding(IdCardWarmPromptActivity target, View source) {
    this.target = target;

    // If no R.id.title view of type TitleLayout exists, this fails, and the failure message names
    // the titleLayout field.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    IdCardWarmPromptActivity target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
