/*
 * Runs each order detail action as a network request and sends the result back to the view. All
 * six methods follow one pattern: they get the API from RequestManager, tie the subscription to
 * the view's lifecycle, and subscribe with an ApiObserver. On success the observer passes the
 * response bean to the matching view callback. On failure it shows the error text as a toast.
 */
package com.dravador.android.bbgzstore.ui.order.orderDetail;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.OrderDetailBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * The view given to the constructor becomes mView, and every request casts it to LifecycleOwner.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    public OrderDetailPresenter(OrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void orderDetail(String orderNo) {
        // The cast throws ClassCastException if the view is not a LifecycleOwner. Binding to the
        // lifecycle ties the request to that view, so its results are linked to the screen's
        // lifecycle.
        RequestManager.requestHttp()
                .orderDetail(orderNo)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<OrderDetailBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(OrderDetailBean bean) {
                        mView.orderDetailSuccess(bean);
                    }

                    // The server's error message is shown as is, the code is ignored, and true is
                    // returned to the observer; the other five methods do the same.
                    @Override
                    protected boolean onRequestFailed(String code, String error) {
                        mView.toast(error);
                        return true;
                    }
                });
    }

    /**
     * On success the screen gets deleteOrderSuccess with the plain response bean.
     */
    @Override
    public void deleteOrder(String orderNo,String version) {
        RequestManager.requestHttp()
                .deleteOrder(orderNo, version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                        mView.deleteOrderSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String error) {
                        mView.toast(error);
                        return true;
                    }
                });
    }

    /**
     * Same request flow as deleteOrder, but the result goes to cancelOrderSuccess.
     */
    @Override
    public void cancelOrder(String orderNo, String version) {
        RequestManager.requestHttp()
                .cancelOrder(orderNo, version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                        mView.cancelOrderSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String error) {
                        mView.toast(error);
                        return true;
                    }
                });
    }

    /**
     * Marks the order finished; the result goes to finishOrderSuccess.
     */
    @Override
    public void finishOrder(String orderNo, String version) {
        RequestManager.requestHttp()
                .finishOrder(orderNo, version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                        mView.finishOrderSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String error) {
                        mView.toast(error);
                        return true;
                    }
                });
    }

    /**
     * Starts a new payment for the order by main code and main id; the response comes back as an
     * OverBookingBean.
     */
    @Override
    public void orderGotoPay(String mainCode, String mainId) {
        RequestManager.requestHttp()
                .orderGotoPay(mainCode, mainId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<OverBookingBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(OverBookingBean bean) {
                        mView.orderGotoPaySuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String error) {
                        mView.toast(error);
                        return true;
                    }
                });
    }

    /**
     * Loads the same OrderDetailBean as orderDetail, looked up by main code instead of order
     * number.
     */
    @Override
    public void getMaincodeOrderDetail(String mainCode) {
        RequestManager.requestHttp()
                .getMaincodeOrderDetail(mainCode)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<OrderDetailBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(OrderDetailBean bean) {
                        // This success shares the orderDetailSuccess callback, so the screen
                        // handles both lookups the same way.
                        mView.orderDetailSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String error) {
                        mView.toast(error);
                        return true;
                    }
                });
    }
}
