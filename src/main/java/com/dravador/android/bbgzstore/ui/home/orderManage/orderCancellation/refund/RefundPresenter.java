/*
 * Sends the refund detail and agree requests, binding each to the view's lifecycle through RxLife,
 * which needs the view to be a LifecycleOwner. A success goes to the matching view callback. A
 * failed response is shown as a toast and then passed to ApiObserver's default handling, so the
 * view has no failure callback of its own. Stream errors are left entirely to ApiObserver.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.RefundBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RefundPresenter extends BasePresenter<RefundContract.View> implements RefundContract.Presenter {

    public RefundPresenter(RefundContract.View view) {
        super(view);
    }

    @Override
    public void getReturnOrderDetail(String orderAfterId) {
        RequestManager.requestHttp().getReturnOrderDetail(orderAfterId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<RefundBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RefundBean bean) {
                        mView.getReturnOrderDetailSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        // The message is shown here, and the base class then decides the return
                        // value.
                        return super.onRequestFailed(code, msg);
                    }
                });
    }

    @Override
    public void agreeReturn(String id, String orderId, String type, String version) {
        // The four values come from the loaded detail; this method passes them through unchanged.
        RequestManager.requestHttp().agreeReturn(id, orderId, type, version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                        mView.agreeReturnSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return super.onRequestFailed(code, msg);
                    }
                });
    }
}
