/*
 * Runs the registration screen's requests through RequestManager's HTTP API and passes the results
 * to the view as RegisterContract.View callbacks. The register, code and upload requests are bound
 * to the view's lifecycle, so the view must be a LifecycleOwner. Asking for a code disables the
 * send button. On success a once-per-second countdown starts, and the view shows its values until
 * the button is enabled again at zero; a failure enables the button at once. Uploads answer with
 * the caller's picKey so that replies can be matched to images.
 */
package com.dravador.android.bbgzstore.ui.other.register;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.AddressCityBean;
import com.dravador.android.bbgzstore.bean.RegisterSuccessBean;
import com.dravador.android.bbgzstore.bean.SecurityCodeBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void register(String phone, String securityCode, String pwd, String nickName, String shopName, String address, String coord, String storeImg, String province, String city, String district) {
        // The cast to LifecycleOwner is checked at run time, so a view that is not one throws
        // ClassCastException before anything subscribes.
        RequestManager.requestHttp().register(phone, securityCode, pwd, nickName, shopName, address, coord, storeImg, province, city, district)
                .compose(RxLife.with((LifecycleOwner) mView).<RegisterSuccessBean>bindToLifecycle())
                .subscribe(new ApiObserver<RegisterSuccessBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RegisterSuccessBean o) {
                        mView.registerSuccess(o);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // A failure reported by the server is shown as a toast carrying the
                        // server's message, and nothing else on the view changes.
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getSercurityCode(String phone) {
        RequestManager.requestHttp().getMsgCode(phone)
                .compose(RxLife.with((LifecycleOwner) mView).<SecurityCodeBean>bindToLifecycle())
                .subscribe(new ApiObserver<SecurityCodeBean>(mView, this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The button is disabled as soon as the request starts, which blocks
                        // repeat requests. It is enabled again when the countdown reaches zero,
                        // or when the request fails.
                        mView.setSecurityCodeButtonClickable(false);
                    }

                    @Override
                    protected void onRequestSuccess(SecurityCodeBean o) {
                        // The countdown starts before the code is handed to the view. It runs on
                        // its own subscription, apart from this request.
                        countdown();
                        mView.getSercurityCodeSuccess(o.getData());
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        // Both failure paths, a server-reported error here and a thrown error in
                        // onError, enable the button again, because no countdown was started to do
                        // it.
                        mView.setSecurityCodeButtonClickable(true);
                        return true;
                    }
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
    public void upload(String picKey,String base64,String extra) {
        RequestManager.requestHttp().upload(picKey,base64,"")
                .compose(RxLife.with((LifecycleOwner) mView).<UploadBean>bindToLifecycle())
                .subscribe(new ApiObserver<UploadBean>(mView, this, ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(UploadBean o) {
                        // picKey is captured from the method argument so the view learns which
                        // image this upload was for.
                        mView.uploadSuccess(o, picKey);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.uploadFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.uploadFail();
                    }
                });
    }

    /**
     * 倒计时60s
     */
    private void countdown() {
        // interval ticks 0, 1, 2 … one second apart with no first delay. After the map, take(61)
        // keeps ticks 0 to 60, so the view sees 60, 59 … 0 over sixty seconds. The stream then
        // completes and never goes negative.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                }).take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The values arrive on the main thread because of observeOn. interval
                        // ticks on RxJava's computation scheduler, and the view updates widgets.
                        mView.setSecurityCodeButtonText(aLong);
                        // Only the last value, 0, enables the button again; aLong is unboxed for
                        // the comparison.
                        if (aLong == 0) {
                            mView.setSecurityCodeButtonClickable(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // Unlike the requests, the countdown is not bound to the view's lifecycle; its Disposable
        // is passed to addSubscribe instead.
        addSubscribe(disposable);
    }

    @Override
    public void getAddressToChoose() {
        // This request has no lifecycle binding, unlike the other requests in this class, so its
        // result goes to mView without RxLife being involved.
        RequestManager.requestHttp().getAddressToChoose()
                .subscribe(new ApiObserver<AddressCityBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(AddressCityBean o) {
                        mView.getAddressToChooseSuccess(o);
                    }
                });
    }
}
