/*
 * Loads one refund order by id and hands the result to the view, or shows the server message as a
 * toast on failure.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.detail;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.RefundBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.View> implements RefundDetailContract.Presenter {
    public RefundDetailPresenter(RefundDetailContract.View iBaseView) {
        super(iBaseView);
    }

    @Override
    public void getReturnOrderDetail(String orderId) {
        // Casting mView to LifecycleOwner requires the view to be one; the subscription is then
        // bound to that lifecycle, which ties the result to the screen that asked for it.
        RequestManager.requestHttp().getReturnOrderDetail(orderId)
                .compose(RxLife.with((LifecycleOwner) mView).<RefundBean>bindToLifecycle())
                .subscribe(new ApiObserver<RefundBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RefundBean refundBean) {
                        mView.getReturnOrderDetailSuccess(refundBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Shows the toast first, then passes the base observer's return value back
                        // unchanged.
                        mView.toast(msg);
                        return super.onRequestFailed(code, msg);
                    }
                });
    }
}
