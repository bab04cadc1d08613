/*
 * Requests the write-off records for one account id and hands a successful response to the view.
 * The call is bound to the view's lifecycle through RxLife, so the view must be a LifecycleOwner.
 * A failure only shows its message, with no view callback.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.OrderCancellationBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class OrderCancellationPresenter extends BasePresenter<OrderCancellationContract.View> implements OrderCancellationContract.Presenter {


    public OrderCancellationPresenter(OrderCancellationContract.View view) {
        super(view);
    }

    @Override
    public void getOrderCancellationList(String accountId) {
        // One request returns the whole list; unlike the refund list, there is no page parameter.
        RequestManager.requestHttp().getOrderCancellationList(accountId)
                .compose(RxLife.<OrderCancellationBean>with((LifecycleOwner) mView).<OrderCancellationBean>bindToLifecycle())
                .subscribe(new ApiObserver<OrderCancellationBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(OrderCancellationBean orderCancellationBean) {
                        ((OrderCancellationContract.View) mView).getOrderCancellationListSuccess(orderCancellationBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errCode, String errMsg) {
                        ((OrderCancellationContract.View) mView).toast(errMsg);
                        // Only the message is shown; the list keeps whatever rows it already had.
                        return true;
                    }
                });
    }
}
