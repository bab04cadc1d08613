/* Stand-in for android.arch.lifecycle:livedata-core 1.1.1 (not served): the part support 28 uses. */
package android.arch.lifecycle;

/**
 * A {@link LiveData} whose value anyone may set.
 */
public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
