/*
 * Fills ClassifyActivity's flClassify field with the FrameLayout found under fl_classify, and
 * clears it again on unbind.
 */
package com.dravador.android.bbgzstore.ui.home.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
    private ClassifyActivity target;

    @UiThread
    public ClassifyActivity_ViewBinding(ClassifyActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
        this.target = target;

        target.flClassify = Utils.findRequiredViewAsType(source, R.id.fl_classify, "field 'flClassify'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyActivity target = this.target;
        // unbind may run only once per binding; a second call throws because target has already
        // been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flClassify = null;
    }
}
