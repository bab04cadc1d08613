/*
 * Sends order requests for the self-pickup order detail screen and routes each reply back to the
 * view. Each of the four methods builds a call through RequestManager and binds it with RxLife to
 * the lifecycle of the view. That view must also be a LifecycleOwner, or the cast throws
 * ClassCastException. Each call then subscribes an ApiObserver that passes a success result to one
 * view callback and a failure message to a toast. The presenter declares no fields of its own, and
 * its requests can be made in any order.
 */
package com.dravador.android.bbgzstore.ui.order.orderSelfDetail;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.OrderCancellationSureBean;
import com.dravador.android.bbgzstore.bean.OrderDetailBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class OrderSelfDetailPresenter extends BasePresenter<OrderSelfDetailContract.View> implements OrderSelfDetailContract.Presenter {
    public OrderSelfDetailPresenter(OrderSelfDetailContract.View view) {
        super(view);
    }

    @Override
    public void orderDetail(String orderNo) {
        // bindToLifecycle ties the subscription to the view's lifecycle, so no callback reaches
        // the view once that lifecycle has ended.
        RequestManager.requestHttp().orderDetail(orderNo).compose(RxLife.with((LifecycleOwner) mView)
                .bindToLifecycle())
                .subscribe(new ApiObserver<OrderDetailBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(OrderDetailBean result) {
                        mView.orderDetailSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        // Only the message is shown and errorCode is ignored, so every kind of
                        // failure looks the same to the user.
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void deleteOrder(String orderNo, String dataType) {
        // dataType is passed to the server unchanged; nothing here checks its value.
        RequestManager.requestHttp().deleteOrder(orderNo, dataType).compose(RxLife.with((LifecycleOwner) mView)
                .bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean result) {
                        mView.deleteOrderSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getOrderCancellation(String orderId) {
        // Unlike the other requests here, this one identifies the order by its id rather than by
        // an order number or pickup code.
        RequestManager.requestHttp().getOrderCancellation(orderId).compose(RxLife.with((LifecycleOwner) mView)
                .bindToLifecycle())
                .subscribe(new ApiObserver<OrderCancellationSureBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(OrderCancellationSureBean result) {
                        mView.getOrderCancellationSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    /**
     * The order is looked up by pickup code, and the result goes to orderDetailSuccess, the same
     * callback orderDetail uses, so the view cannot tell which of the two requests a result came
     * from.
     */
    @Override
    public void getSelfOrderDetail(String selfCode) {
        RequestManager.requestHttp().getSelfOrderDetail(selfCode).compose(RxLife.with((LifecycleOwner) mView)
                .bindToLifecycle())
                .subscribe(new ApiObserver<OrderDetailBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(OrderDetailBean result) {
                        mView.orderDetailSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
