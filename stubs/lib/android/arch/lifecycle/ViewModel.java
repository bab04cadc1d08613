/* Stand-in for android.arch.lifecycle:viewmodel 1.1.1 (not served): the part support 28 uses. */
package android.arch.lifecycle;

/**
 * An object kept in a {@link ViewModelStore} across configuration changes; cleared with the store.
 */
public abstract class ViewModel {

    protected void onCleared() {
    }
}
