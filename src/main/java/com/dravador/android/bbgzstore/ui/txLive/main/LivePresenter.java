/*
 * Issues the live screen's three network requests and passes each result back to the view. Each
 * method builds its call through RequestManager, ties the subscription to the view's lifecycle and
 * hands the parsed bean to one success callback on the view. Every failure is shown to the user as
 * a toast of the error code.
 */
package com.dravador.android.bbgzstore.ui.txLive.main;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GetFaceVerifyStatusBean;
import com.dravador.android.bbgzstore.bean.LiveListBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * The view passed to the constructor must also be a LifecycleOwner, because every request casts
 * mView to one when it subscribes.
 */
public class LivePresenter extends BasePresenter<LiveContract.View> implements LiveContract.Presenter {


    public LivePresenter(LiveContract.View view) {
        super(view);
    }

    @Override
    public void getLiveList(int page) {
        // The second argument is a fixed value sent with every list request; only page varies
        // per call.
        RequestManager.requestHttp().getLiveList(page, "live_index")
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<LiveListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LiveListBean bean) {
                        mView.getLiveListSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String message, String code) {
                        mView.toast(code);
                        return true;
                    }
                });
    }


    @Override
    public void getStoreInfoFromId() {
        // The request takes no arguments, so any store id it uses is not passed from this
        // presenter.
        RequestManager.requestHttp().getStoreInfoFromId().compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<StoreInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(StoreInfoBean bean) {
                        mView.getStoreInfoFromIdSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String message, String code) {
                        mView.toast(code);
                        return true;
                    }
                });

    }

    @Override
    public void getFaceVerifyStatus() {
        // Follows the same pattern as the other two requests: the result bean goes unchanged to
        // the view, and a failure toasts the code.
        RequestManager.requestHttp().getFaceVerifyStatus()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GetFaceVerifyStatusBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GetFaceVerifyStatusBean bean) {
                        mView.getFaceVerifyStatusSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String message, String code) {
                        mView.toast(code);
                        return true;
                    }
                });
    }
}
