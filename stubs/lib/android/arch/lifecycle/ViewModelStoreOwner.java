/* Stand-in for android.arch.lifecycle:viewmodel 1.1.1 (not served): the part support 28 uses. */
package android.arch.lifecycle;

/**
 * Something that owns a {@link ViewModelStore} (FragmentActivity, Fragment).
 */
public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
