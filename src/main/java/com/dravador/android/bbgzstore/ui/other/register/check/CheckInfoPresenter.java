package com.dravador.android.bbgzstore.ui.other.register.check;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.SecurityCodeBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Runs the two network calls for the review screen and the resend countdown, reporting each step
 * back to the view. Both requests are bound to the view's lifecycle through RxLife and handled by
 * ApiObserver subclasses. A code request locks the send-code label as soon as it subscribes;
 * success starts countdown, while failure or error unlocks it again.
 */
public class CheckInfoPresenter extends BasePresenter<CheckInfoContract.View> implements CheckInfoContract.Presenter {

    public CheckInfoPresenter(CheckInfoContract.View mView) {
        super(mView);
    }

    @Override
    public void getSercurityCode(String phone) {
        RequestManager.requestHttp()
                .getMsgCode(phone)
                .compose(RxLife.<SecurityCodeBean>with((LifecycleOwner) mView).<SecurityCodeBean>bindToLifecycle())
                .subscribe(new ApiObserver<SecurityCodeBean>(mView, this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Locks the label before the response arrives, so repeated taps cannot
                        // start several requests.
                        mView.setSecurityCodeButtonClickable(false);
                    }

                    @Override
                    protected void onRequestSuccess(SecurityCodeBean data) {
                        // The countdown starts only after the server accepts the request, so the
                        // label stays locked but without a number until then.
                        countdown();
                        mView.getSercurityCodeSuccess(data.getData());
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        mView.setSecurityCodeButtonClickable(true);
                        // Returns true rather than deferring to the base class, after showing the
                        // message and unlocking the label.
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing errors also unlock the label, so the user can try
                        // again.
                        mView.setSecurityCodeButtonClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void checkInfo(String phone, String securityCode, String storeId) {
        RequestManager.requestHttp()
                .checkInfo(phone, securityCode, storeId)
                .compose(RxLife.<BaseBean>with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this, ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.checkInfoSuccess(data);

                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        // Shows the message itself, then lets the base class decide the return
                        // value.
                        return super.onRequestFailed(code, msg);
                    }
                });
    }


    // Counts down from 60 to 0, one tick per second
    private void countdown() {
        // The subscription is handed to addSubscribe in the base presenter rather than to the
        // lifecycle binding used by the requests.
        addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // interval emits 0, 1, 2, and so on, starting at once, so the view sees 60
                        // right away, then 59 one second later.
                        return 60 - aLong;
                    }
                })
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long s) throws Exception {
                        mView.setSecurityCodeButtonText(s);
                        if (s == 0) {
                            // The view also unlocks the label on 0, so it becomes clickable again
                            // however setSecurityCodeButtonText handles that case.
                            mView.setSecurityCodeButtonClickable(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }
}
