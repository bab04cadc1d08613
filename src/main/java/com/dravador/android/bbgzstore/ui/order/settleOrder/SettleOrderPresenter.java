/*
 * Sends the settlement screen's four requests through RequestManager and hands each successful
 * response to the matching view callback. Every request is bound to the view's lifecycle, so the
 * view must also be a LifecycleOwner. Failures reported by the server are shown as a toast and
 * marked as handled. Nothing else reaches the view, so it keeps whatever state it had before the
 * call. Transport errors are left to ApiObserver's default onError, because none of these
 * observers overrides it.
 */
package com.dravador.android.bbgzstore.ui.order.settleOrder;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.bean.UseCouponBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.request.bean.OverBookingListRequest;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class SettleOrderPresenter extends BasePresenter<SettleOrderContract.View> implements SettleOrderContract.Presenter{
    public SettleOrderPresenter(SettleOrderContract.View view) {
        super(view);
    }

    @Override
    public void gotoOrder(List<OrderGoodsVOListBean> orderGoodsVOList, String receiptAdressId) {
        // Arguments go to the API unchanged, and the GotoOrderBean is passed to gotoOrderSuccess
        // as received.
        RequestManager.requestHttp().gotoOrder(orderGoodsVOList, receiptAdressId)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<GotoOrderBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GotoOrderBean gotoOrderBean) {
                        mView.gotoOrderSuccess(gotoOrderBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String errorMsg) {
                        // Only the server's message is shown. Returning true marks the failure as
                        // handled, and no view callback follows.
                        mView.toast(errorMsg);
                        return true;
                    }
                });
    }

    @Override
    public void useCoupon(String couponId,String integral,String balance,List<OverBookingListRequest> storehouseGoodsVOList) {
        // Coupon, points and balance pass through as strings, and the repriced result goes to
        // useCouponSuccess unchanged.
        RequestManager.requestHttp().useCoupon(couponId,integral,balance,storehouseGoodsVOList)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<UseCouponBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(UseCouponBean useCouponBean) {
                        mView.useCouponSuccess(useCouponBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String errorMsg) {
                        mView.toast(errorMsg);
                        return true;
                    }
                });
    }

    @Override
    public void overBooking(String couponId, String memberAddressId, String memberIdentityId, String allGoodsMoney, String integral, String balance, String remarks, List<OverBookingListRequest> storehouseGoodsVOList) {
        // All eight values are forwarded in the order the API call takes them, so the view must
        // supply them already formatted as strings.
        RequestManager.requestHttp().overBooking( couponId,  memberAddressId,  memberIdentityId,  allGoodsMoney,  integral,  balance,  remarks, storehouseGoodsVOList)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<OverBookingBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(OverBookingBean overBookingBean) {
                        mView.overBookingSuccess(overBookingBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String errorMsg) {
                        // A failed submission only shows the server's message. overBookingSuccess
                        // is not called, so the view gets no result for this attempt.
                        mView.toast(errorMsg);
                        return true;
                    }
                });
    }

    @Override
    public void verifyPsw(String password) {
        // The password is passed on as entered. The view reads whether it matched from the
        // VerifyPswBean.
        RequestManager.requestHttp().verifyPsw(password)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<VerifyPswBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(VerifyPswBean verifyPswBean) {
                        mView.verifyPswSuccess(verifyPswBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String errorMsg) {
                        // A failed check only shows the server's message. verifyPswSuccess is not
                        // called, so the view gets no result for this attempt.
                        mView.toast(errorMsg);
                        return true;
                    }
                });
    }
}
