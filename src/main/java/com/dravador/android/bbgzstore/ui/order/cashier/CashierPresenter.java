/*
 * Sends the cashier's two payment requests through RequestManager and reports the results to the
 * view. Both methods follow the same pattern: the request stream is tied to the view's lifecycle,
 * success goes to the matching view callback, and failure shows the server's message as a toast.
 * The view passed to the constructor must be a LifecycleOwner, because both methods cast mView to
 * one.
 */
package com.dravador.android.bbgzstore.ui.order.cashier;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GotoPayBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class CashierPresenter extends BasePresenter<CashierContract.View> implements CashierContract.Presenter {
    public CashierPresenter(CashierContract.View view) {
        super(view);
    }

    @Override
    public void gotoWXPay(String money, String payType, String orderId) {
        // The cast throws ClassCastException if the view is not a LifecycleOwner. bindToLifecycle
        // ends the subscription with the owner's lifecycle, so results do not arrive at a screen
        // that has gone away.
        RequestManager.requestHttp().gotoWXPay(money, payType,orderId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GotoPayBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GotoPayBean data) {
                        mView.gotoWXPaySuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // On failure the user sees only the message; the code value is not used
                        // here.
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void gotoAliPay(String money, String payType, String orderId) {
        // Same flow as gotoWXPay, but it calls the gotoAliPay request and passes the result to
        // gotoAliPaySuccess.
        RequestManager.requestHttp().gotoAliPay(money, payType, orderId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GotoPayBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GotoPayBean data) {
                        mView.gotoAliPaySuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
