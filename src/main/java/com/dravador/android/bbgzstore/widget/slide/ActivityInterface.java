/*
 * Lets a caller hand an activity an Application.ActivityLifecycleCallbacks to keep.
 */
package com.dravador.android.bbgzstore.widget.slide;

import android.app.Application;

public interface ActivityInterface {

	void setActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks);
	
}
