package com.dravador.android.bbgzstore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens in creation order so they can be closed together or the app left.
 */
public class ActivityStackUtil {

    private static final ActivityStackUtil INSTANCE = new ActivityStackUtil();

    /**
     * Entries leave only through finishActivity or finishAllActivity. A screen never passed to
     * either stays referenced here.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStackUtil() {
    }

    public static ActivityStackUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * The screen on top, or null when none is open.
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Takes the screen off the stack and closes it if it is still open (not yet destroyed).
     */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Iterates over a copy, so the list may change during finish() without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Also drops screens that were already finishing.
        activities.clear();
    }

    /**
     * Closes every screen and ends the process.
     */
    public void exit() {
        finishAllActivity();
        // Kills the process right after asking the screens to finish.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
