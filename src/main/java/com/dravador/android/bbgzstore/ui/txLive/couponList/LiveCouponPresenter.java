/*
 * Fetches the two coupon lists for the live screen and submits the selected coupons. Each request
 * is bound to the view's lifecycle, its result goes to the matching View callback, and any failure
 * message is shown as a toast.
 */
package com.dravador.android.bbgzstore.ui.txLive.couponList;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.LiveCouponBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.LiveCouponRequest;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class LiveCouponPresenter extends BasePresenter<LiveCouponContract.View> implements LiveCouponContract.Presenter {
    public LiveCouponPresenter(LiveCouponContract.View view) {
        super(view);
    }

    @Override
    public void getCouponLiveCanList() {
        // The view is cast to LifecycleOwner, so a View implementation that is not one throws
        // ClassCastException here. RxLife ties the subscription to that lifecycle, so the request
        // is disposed when the view is destroyed and no callback reaches a dead screen.
        RequestManager.requestHttp().getCouponLiveCanList()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<LiveCouponBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LiveCouponBean bean) {
                        mView.getCouponLiveCanListSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        // Every failure is shown as the server message and returns true; the code
                        // argument is never inspected.
                        return true;
                    }
                });
    }

    @Override
    public void getCouponLiveNoCanList() {
        RequestManager.requestHttp().getCouponLiveNoCanList()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<LiveCouponBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LiveCouponBean bean) {
                        mView.getCouponLiveNoCanListSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void addLiveConpon(List<LiveCouponRequest> coupons) {
        // Sends the whole list in one request, and the view only learns of success through
        // addLiveConponSuccess with the raw BaseBean.
        RequestManager.requestHttp().addLiveConpon(coupons).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                        mView.addLiveConponSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
