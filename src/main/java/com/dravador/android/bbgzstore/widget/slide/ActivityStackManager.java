package com.dravador.android.bbgzstore.widget.slide;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open slide-back screens in creation order, so a screen can find the one below it.
 */
public class ActivityStackManager {

    /**
     * Static. Each activity is held here until removeFromStack is called for it.
     */
    private static final List<Activity> STACK = new ArrayList<>();

    public static void addToStack(Activity activity) {
        STACK.add(activity);
    }

    public static void removeFromStack(Activity activity) {
        STACK.remove(activity);
    }

    /**
     * @return the screen opened just before the given one, or null
     */
    public static Activity getPreviousActivity(Activity activity) {
        int index = STACK.indexOf(activity);
        // indexOf gives -1 when the activity is missing and 0 when it is first; both return null.
        return index > 0 ? STACK.get(index - 1) : null;
    }
}
