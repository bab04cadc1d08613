/* Stand-in for android.arch.lifecycle:viewmodel 1.1.1 (not served): the part support 28 uses. */
package android.arch.lifecycle;

import java.util.HashMap;

/**
 * Holds ViewModels by key; {@link #clear()} clears each one and forgets them.
 */
public class ViewModelStore {

    private final HashMap<String, ViewModel> mMap = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel oldViewModel = mMap.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }

    final ViewModel get(String key) {
        return mMap.get(key);
    }

    public final void clear() {
        for (ViewModel vm : mMap.values()) {
            vm.onCleared();
        }
        mMap.clear();
    }
}
