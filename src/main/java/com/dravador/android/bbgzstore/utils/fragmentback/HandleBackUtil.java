package com.dravador.android.bbgzstore.utils.fragmentback;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Offers a back press to the visible child fragments that implement HandleBackInterface.
 */
public class HandleBackUtil {

    /**
     * @return true when a fragment of the activity consumed the back press
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    /**
     * @return true when a child fragment consumed the back press
     */
    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        // Walks from the last added fragment, so the topmost one gets the first chance.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            // Skips null entries and fragments that are hidden or not user-visible, such as
            // off-screen ViewPager pages.
            if (child != null && child.isVisible() && child.getUserVisibleHint()
                    && child instanceof HandleBackInterface
                    && ((HandleBackInterface) child).onBackPressed()) {
                return true;
            }
        }
        // When no fragment consumes the press, this manager's back stack is popped before the
        // activity is left.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
