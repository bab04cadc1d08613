/*
 * Runs the withdrawal-account requests for a view that must also be a LifecycleOwner, since each
 * bound request casts mView to one. Creating and updating an account both report to the same
 * setWithdrawInfoSuccess callback. Loading details passes the bean on unchanged. Failures show the
 * server message as a toast. Requesting an SMS code drives the code button: it is disabled on
 * subscribe, then a 60-second countdown runs on success, and the button is enabled again on
 * failure or error.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.SecurityCodeBean;
import com.dravador.android.bbgzstore.bean.WithDrawAccountDetailBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WithDrawAccountPresenter extends BasePresenter<WithDrawAccountContract.View> implements WithDrawAccountContract.Presenter {
    public WithDrawAccountPresenter(WithDrawAccountContract.View view) {
        super(view);
    }

    /**
     * Creates an account from the entered fields; type is sent only here and not on update.
     */
    @Override
    public void setWithdrawInfo(String ucode, String msgCode, String account, String phone, String name, String type, String bankInfo, String idcard) {
RequestManager.requestHttp().setWithdrawInfo(ucode,msgCode,account,phone,name,type,bankInfo,idcard)
        .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
        .subscribe(new ApiObserver<BaseBean>(mView,this) {
            @Override
            protected void onRequestSuccess(BaseBean baseBean) {
            mView.setWithdrawInfoSuccess();
            }

            @Override
            protected boolean onRequestFailed(String errCode, String errMsg) {
                mView.toast(errMsg);
                return true;
            }
        });
    }

    /**
     * Updates the account identified by withDrawId; version is passed to the server along with the
     * new field values.
     */
    @Override
    public void updataWithdrawInfo(String withDrawId, String version, String msgCode, String account, String phone, String name, String bankInfo, String idcard) {
        RequestManager.requestHttp().updataWithdrawInfo(withDrawId,version,msgCode,account,phone,name,bankInfo,idcard)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean baseBean) {
                        mView.setWithdrawInfoSuccess();
                    }

                    @Override
                    protected boolean onRequestFailed(String errCode, String errMsg) {
                        mView.toast(errMsg);
                        return true;
                    }
                });
    }

    @Override
    public void getSercurityCode(String phone) {
        // Disables the code button as soon as the request starts. On success the countdown enables
        // it again only when it reaches 0. On a failure it is enabled again at once.
        RequestManager.requestHttp().getMsgCode(phone)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<SecurityCodeBean>(mView,this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.setSecurityCodeButtonClickable(false);
                    }

                    @Override
                    protected void onRequestSuccess(SecurityCodeBean securityCodeBean) {
                        countdown();
                        mView.getSercurityCodeSuccess(securityCodeBean.getData());
                    }

                    @Override
                    protected boolean onRequestFailed(String errCode, String errMsg) {
                        mView.setSecurityCodeButtonClickable(true);
                        mView.toast(errMsg);
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Enables the code button again, then defers to ApiObserver.
                        mView.setSecurityCodeButtonClickable(true);
                        super.onError(e);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void getVoiceCode(String phone) {

    }

    /**
     * Loads one account by withDrawId and hands the bean to the view as received.
     */
    @Override
    public void getWithDrawAccountDetail(String withDrawId) {
RequestManager.requestHttp().getWithDrawAccountDetail(withDrawId)
        .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
        .subscribe(new ApiObserver<WithDrawAccountDetailBean>(mView,this) {
            @Override
            protected void onRequestSuccess(WithDrawAccountDetailBean withDrawAccountDetailBean) {
                mView.getWithDrawAccountDetailSuccess(withDrawAccountDetailBean);
            }

            @Override
            protected boolean onRequestFailed(String errCode, String errMsg) {
                mView.toast(errMsg);
                return true;
            }
        });
    }

    // 60 秒倒计时，结束后恢复验证码按钮
    private void countdown() {
        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once. map turns each i into 60 - i,
        // and take(61) keeps the values 60 down to 0, so the last value, 0, arrives about 60
        // seconds after the start. For example, the tick with i = 45 shows 15. interval runs off
        // the main thread, so observeOn moves each tick there before the view is touched. The
        // disposable goes to addSubscribe, and errors are only printed.
        this.addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(i -> 60 - i)
                .take( 61)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mView.setSecurityCodeButtonText(aLong);
                    // Only the final tick re-enables the button; every earlier tick just updates
                    // its text.
                    if (aLong == 0) {
                        mView.setSecurityCodeButtonClickable(true);
                    }
                }, Throwable::printStackTrace));
    }



}
