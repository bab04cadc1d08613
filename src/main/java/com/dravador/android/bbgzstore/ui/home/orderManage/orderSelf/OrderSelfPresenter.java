/*
 * Runs the order-list and order-delete requests through RequestManager and reports each outcome to
 * the view. Each call is bound to the view's lifecycle through RxLife, which requires the view to
 * be a LifecycleOwner. ApiObserver splits the response into success and failure callbacks. A list
 * failure ends in getOrderListFail whether the server reports it or an error is raised, while a
 * delete failure only shows a toast.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderSelf;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class OrderSelfPresenter extends BasePresenter<OrderSelfContract.View> implements OrderSelfContract.Presenter {
    public OrderSelfPresenter(OrderSelfContract.View view) {
        super(view);
    }

    @Override
    public void getOrderList(String user, int orderTab, int pageSize, int page) {
        // The numeric arguments are sent as strings, with a fixed "7" as the last argument.
        // Casting mView to LifecycleOwner fails for a view that is not one.
        RequestManager.requestHttp()
                .getOrderList(user, "" + orderTab, "" + pageSize, "" + page, "7")
                .compose(RxLife.with((LifecycleOwner) mView).<OrderListBean>bindToLifecycle())
                .subscribe(new ApiObserver<OrderListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(OrderListBean data) {
                        mView.getOrderListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Failures show the server message as a toast, and the view then rolls the
                        // page number back.
                        mView.toast(msg);
                        mView.getOrderListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the view is told so it can roll
                        // back its page number.
                        super.onError(e);
                        mView.getOrderListFail();
                    }
                });
    }

    @Override
    public void deleteOrder(String id, String version) {
        RequestManager.requestHttp()
                .deleteOrder(id, version)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.deleteOrderSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // No view callback follows, so after a failed delete the list stays as it
                        // was.
                        mView.toast(msg);
                        return true;
                    }
                });
    }

}
