/* Stand-in for android.arch.lifecycle:livedata-core 1.1.1 (not served): the part support 28 uses. */
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value holder whose observers get each new value while their owner is at least STARTED, and
 * are removed when it is DESTROYED. Used on the main thread.
 */
public abstract class LiveData<T> {

    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, Binding> mObservers = new LinkedHashMap<>();
    private Object mData = NOT_SET;
    private int mVersion = -1;
    private int mActiveCount;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // An observer already added with another owner is silently ignored here, while the library
        // throws IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                || mObservers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        mObservers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = mObservers.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
            binding.setActive(false);
        }
    }

    protected void postValue(final T value) {
        // Each post sets its own value here, whereas the library keeps only the latest pending
        // value, so several posts before the main thread runs deliver just the last.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    protected void setValue(T value) {
        // No main-thread check here, unlike the library, which throws IllegalStateException when
        // called off the main thread.
        mVersion++;
        mData = value;
        for (Binding binding : new ArrayList<>(mObservers.values())) {
            binding.considerNotify();
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return mData == NOT_SET ? null : (T) mData;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasActiveObservers() {
        return mActiveCount > 0;
    }

    private class Binding implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                setActive(state.isAtLeast(Lifecycle.State.STARTED));
            }
        }

        void setActive(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            mActiveCount += active ? 1 : -1;
            if (active && mActiveCount == 1) {
                onActive();
            } else if (!active && mActiveCount == 0) {
                onInactive();
            }
            considerNotify();
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (active && lastVersion < mVersion) {
                lastVersion = mVersion;
                observer.onChanged((T) mData);
            }
        }
    }
}
