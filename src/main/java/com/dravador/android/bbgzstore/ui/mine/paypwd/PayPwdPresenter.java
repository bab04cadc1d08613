/*
 * Runs the screen's three network requests: phone lookup, verification code and password save. It
 * also runs the 60-second countdown that follows a sent code. Each request is tied to the view's
 * lifecycle and handled by an ApiObserver, whose success and failure hooks call back into the
 * view. The code request disables the send-code view when it subscribes, re-enables it on failure
 * or error, and on success starts the countdown that enables it again at zero.
 */
package com.dravador.android.bbgzstore.ui.mine.paypwd;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.SecurityCodeBean;
import com.dravador.android.bbgzstore.bean.UserPhoneBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class PayPwdPresenter extends BasePresenter<PayPwdContract.View> implements PayPwdContract.Presenter{

    public PayPwdPresenter(PayPwdContract.View mView) {
        super(mView);
    }

    @Override
    public void setPayPwd(String id, String codename, String pwd, String rpwd) {
        // RxLife casts mView to LifecycleOwner, so the view passed to the constructor has to be
        // one; the same holds for every request here.
        RequestManager.requestHttp()
                .setPayPwd(id,codename,pwd,rpwd)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.setPayPwdSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String errorMsg) {
                        // A failure only shows the server's message, and the screen stays open so
                        // the user can try again.
                        mView.toast(errorMsg);
                        return true;
                    }
                });
    }

    @Override
    public void getSercurityCode(String account) {
        RequestManager.requestHttp()
                .getMsgCode(account)
                .compose(RxLife.with((LifecycleOwner) mView).<SecurityCodeBean>bindToLifecycle())
                .subscribe(new ApiObserver<SecurityCodeBean>(mView, this) {

                    // Runs when the request subscribes, before any reply, so the send-code view
                    // cannot be tapped again while the request is in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        //当请求验证码之后 设置按钮不能够被点击
                        mView.setSecurityCodeButtonClickable(false);
                    }

                    @Override
                    protected void onRequestSuccess(SecurityCodeBean data) {
                        //当验证码请求成功后开始倒数
                        countdown();
                        mView.getSercurityCodeSuccess(data.getData());
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String errorMsg) {
                        mView.toast(errorMsg);
                        mView.setSecurityCodeButtonClickable(true);
                        return true;
                    }

                    // Network or parse errors also re-enable the view; super runs first so the
                    // base error handling still happens.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.setSecurityCodeButtonClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void getUserPhone(String id) {
        RequestManager.requestHttp()
                .getUserPhone(id)
                .compose(RxLife.with((LifecycleOwner) mView).<UserPhoneBean>bindToLifecycle())
                .subscribe(new ApiObserver<UserPhoneBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(UserPhoneBean data) {
                        mView.getUserPhoneSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String errorMsg) {
                        mView.toast(errorMsg);
                        return true;
                    }
                });
    }

    /**
     * interval emits 0, 1, 2 and so on, once a second, starting at once. The map turns these into
     * 60, 59, and down to 0, and take(61) stops after the 0 tick, so the view sees 61 updates over
     * about a minute.
     */
    private void countdown() {
        addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.setSecurityCodeButtonText(aLong);
                        // On the last tick the view is made clickable again;
                        // setSecurityCodeButtonText(0) has already done the same.
                        if (aLong == 0) {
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
