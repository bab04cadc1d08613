/*
 * Base activity that adds itself to ActivityStackManager when created and removes itself when
 * destroyed, then tells any callback set through setActivityLifecycleCallbacks that it was
 * destroyed.
 */
package com.dravador.android.bbgzstore.widget.slide;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

class ActivityInterfaceImpl extends AppCompatActivity implements ActivityInterface {
	
	private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStackManager.addToStack(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStackManager.removeFromStack(this);
		// The callback is null until setActivityLifecycleCallbacks is called, and only
		// onActivityDestroyed is forwarded to it; no other lifecycle event reaches it.
		if (mActivityLifecycleCallbacks!=null) {
			mActivityLifecycleCallbacks.onActivityDestroyed(this);
		}
	}

	@Override
	public void setActivityLifecycleCallbacks(
			Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks) {
		this.mActivityLifecycleCallbacks = mActivityLifecycleCallbacks;
	}
}
