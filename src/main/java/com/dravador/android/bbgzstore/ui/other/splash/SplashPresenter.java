/*
 * Drives the splash countdown and the ad callback for the splash view. startCountDown() sends 3,
 * 2, 1, 0 to the view, one value a second on the main thread, and can be restarted.
 * stopCountDown() cancels it, and getAdPic() answers at once.
 */
package com.dravador.android.bbgzstore.ui.other.splash;

import com.dravador.android.bbgzstore.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Splash presenter: counts down from COUNT seconds to 0, one tick a second, into the view.
 */
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    private static final long COUNT = 3;
    private Disposable countDown;

    public SplashPresenter(SplashContract.View view) {
        super(view);
    }

    @Override
    public void startCountDown() {
        // A running countdown is dropped first, so calling start again never leaves two timers
        // feeding the view.
        stopCountDown();
        // interval emits 0, 1, 2… on a background scheduler, the first value at once. map turns n
        // into COUNT - n, and take(COUNT + 1) keeps four values, 3 down to 0, then completes.
        countDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return COUNT - aLong;
                    }
                }).take(COUNT + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips the tick when the view has been cleared.
                        if (mView != null) {
                            mView.countDownComplete(aLong);
                        }
                    }
                });
        // Also registered with the base presenter's subscriptions, so it can be disposed there as
        // well as here.
        addSubscribe(countDown);
    }

    @Override
    public void stopCountDown() {
        if (countDown != null) {
            countDown.dispose();
            countDown = null;
        }
    }

    /**
     * The ad is cached in the "addata" store by the home screen, so there is nothing to fetch here.
     */
    @Override
    public void getAdPic() {
        mView.getAdPicSuccess();
    }
}
