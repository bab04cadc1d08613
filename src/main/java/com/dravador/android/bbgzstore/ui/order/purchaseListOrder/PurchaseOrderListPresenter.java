/*
 * Runs the purchase order list's network calls. Each method builds a request through
 * RequestManager, binds it to the view's lifecycle with RxLife, and subscribes an ApiObserver that
 * forwards the response bean to the matching View callback. On a server-reported failure every
 * method toasts the message. Only getOrderList also calls getOrderListFail, on both server
 * failures and transport errors, so the list can end its loading state. The view passed to the
 * constructor must also be a LifecycleOwner, because every call casts it to one.
 */
package com.dravador.android.bbgzstore.ui.order.purchaseListOrder;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class PurchaseOrderListPresenter extends BasePresenter<PurchaseOrderListContract.View> implements PurchaseOrderListContract.Presenter {

    public PurchaseOrderListPresenter(PurchaseOrderListContract.View mView) {
        super(mView);
    }

    @Override
    public void deleteOrder(String orderId, String version) {
        // Nothing in the list changes here; the view decides what to do once deleteOrderSuccess
        // arrives.
        RequestManager.requestHttp().deleteOrder(orderId, version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean baseBean) {
                        mView.deleteOrderSuccess(baseBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getOrderList(String userId, int status, int pageSize, int page) {
        // Status, page size and page are sent as decimal strings; a page of 1 is sent as "1".
        RequestManager.requestHttp().getOrderList(userId, status + "", pageSize + "", page + "")
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<OrderListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(OrderListBean baseBean) {
                        mView.getOrderListSuccess(baseBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        // Lets the view end its refresh or load-more for a failure the server
                        // reports.
                        mView.getOrderListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps ApiObserver's own error handling; getOrderListFail
                        // then covers failures that never produced a server response.
                        super.onError(e);
                        mView.getOrderListFail();
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId, String version) {
        // As with deleteOrder, a failure only toasts and the view gets no failure callback, so its
        // state stays as it was.
        RequestManager.requestHttp().cancelOrder(orderId, version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean baseBean) {
                        mView.cancelOrderSuccess(baseBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void finishOrder(String orderId, String version) {
        // The finish result reaches the view only on success; a failure ends at the toast.
        RequestManager.requestHttp().finishOrder(orderId, version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean baseBean) {
                        mView.finishOrderSuccess(baseBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void orderGotoPay(String mainCode, String mainId) {
        // Sends the main order code and id; the OverBookingBean in the success callback is passed
        // to the view unchanged.
        RequestManager.requestHttp().orderGotoPay(mainCode, mainId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<OverBookingBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(OverBookingBean baseBean) {
                        mView.orderGotoPaySuccess(baseBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
