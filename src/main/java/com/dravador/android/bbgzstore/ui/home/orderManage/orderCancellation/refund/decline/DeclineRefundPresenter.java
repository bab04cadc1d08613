/*
 * Sends the decline request for one refund and reports the outcome back to the view. Success goes
 * to declineRefundSuccess, and failure shows the server message as a toast.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.decline;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class DeclineRefundPresenter extends BasePresenter<DeclineRefundContract.View> implements DeclineRefundContract.Presenter {
    public DeclineRefundPresenter(DeclineRefundContract.View iBaseView) {
        super(iBaseView);
    }

    @Override
    public void declineRefund(String id, String orderId, String declineReason, String version) {
        // The cast requires the view to be a LifecycleOwner; binding to its lifecycle ties the
        // request's subscription to the screen that started it.
        RequestManager.requestHttp().declineReturn(id, orderId, declineReason, version)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean baseBean) {
                        mView.declineRefundSuccess(baseBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // The message is shown before deferring to ApiObserver, whose return value
                        // is passed through unchanged.
                        mView.toast(msg);
                        return super.onRequestFailed(code, msg);
                    }
                });
    }
}
