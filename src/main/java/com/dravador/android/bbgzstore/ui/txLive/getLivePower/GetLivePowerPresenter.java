/*
 * Sends four checkout-related requests for a view and reports each outcome back to it: fetching a
 * live order, applying a coupon with points and balance, placing an order, and checking a
 * password. Every method takes the same path. RequestManager builds the request, RxLife ties the
 * stream to the view's lifecycle, and an ApiObserver routes a success to the matching view
 * callback and a failure message to a toast. The methods share no state beyond the view held by
 * BasePresenter. Each call starts its own independent request, so they can be made in any order.
 */
package com.dravador.android.bbgzstore.ui.txLive.getLivePower;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.bean.UseCouponBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.OverBookingListRequest;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class GetLivePowerPresenter extends BasePresenter<GetLivePowerContract.View> implements GetLivePowerContract.Presenter {
    public GetLivePowerPresenter(GetLivePowerContract.View view) {
        super(view);
    }

    @Override
    public void getLiveOrder() {
        // The view is cast to LifecycleOwner so the request is bound to its lifecycle. A view that
        // does not implement LifecycleOwner fails here with a ClassCastException before any
        // request is sent.
        RequestManager.requestHttp()
                .getLiveOrder()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GotoOrderBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GotoOrderBean bean) {
                        mView.getLiveOrderSuccess(bean);
                    }

                    // Failures reach the user only as the message text, and the code is ignored;
                    // every method in this class handles failure the same way.
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    /**
     * The coupon, points and balance values are forwarded as strings together with the goods list,
     * and none of them is parsed or checked here.
     */
    @Override
    public void useCoupon(String couponId, String integral, String balance, List<OverBookingListRequest> storehouseGoodsVOList) {
        RequestManager.requestHttp()
                .useCoupon(couponId,integral,balance,storehouseGoodsVOList)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<UseCouponBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(UseCouponBean bean) {
                        mView.useCouponSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    /**
     * Takes the same coupon, points, balance and goods list as useCoupon, plus address, identity,
     * total and remarks, and forwards all eight arguments in this order.
     */
    @Override
    public void overBooking(String couponId, String memberAddressId, String memberIdentityId, String allGoodsMoney, String integral, String balance, String remarks, List<OverBookingListRequest> storehouseGoodsVOList) {
        RequestManager.requestHttp()
                .overBooking(couponId,memberAddressId, memberIdentityId, allGoodsMoney,  integral, balance, remarks,storehouseGoodsVOList)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<OverBookingBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(OverBookingBean bean) {
                        mView.overBookingSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    /**
     * The password is sent as given. The view gets the response bean through verifyPswSuccess, or
     * a toast if the request fails.
     */
    @Override
    public void verifyPsw(String password) {
        RequestManager.requestHttp().verifyPsw(password)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<VerifyPswBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(VerifyPswBean bean) {
                        mView.verifyPswSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
