/*
 * Runs the main screen's two network calls and passes their results to the view. Each request is
 * bound to the view's lifecycle through RxLife, so the view must also be a LifecycleOwner, or the
 * cast fails. ApiObserver routes success to the matching view callback, and failures are shown as
 * toasts.
 */
package com.dravador.android.bbgzstore.ui.other.main;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.NeedUpdataBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void isNeedUpdata() {
        // The subscription is tied to the view's lifecycle, so a result that arrives after the
        // view is gone is not delivered.
        RequestManager.requestHttp().isNeedUpdata()
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<NeedUpdataBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(NeedUpdataBean bean) {
                        mView.isNeedUpdataSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, and the exception message is then shown as
                        // a toast.
                        super.onError(e);
                        mView.toast(e.getMessage());
                    }
                });
    }

    @Override
    public void getStoreInfoFromId() {
        RequestManager.requestHttp().getStoreInfoFromId()
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<StoreInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(StoreInfoBean bean) {
                        mView.getStoreInfoFromIdSuccess(bean);
                    }

                    // With no onError override here, transport errors get only ApiObserver's
                    // default handling, with no extra toast.
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }

                });
    }

}
