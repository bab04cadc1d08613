/*
 * Requests one page of store orders and passes the outcome to the view. The request is tied to the
 * view's lifecycle through RxLife, which needs the view to be a LifecycleOwner. On success the
 * view gets getStoreOrderListSuccess. A failure reported with a code and message shows that
 * message as a toast, and an error goes through ApiObserver's own handling. In both failure cases
 * the view then gets getStoreOrderListFail, so the activity can step its page back.
 */
package com.dravador.android.bbgzstore.ui.order.storeListOrder;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.OrderStoreListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class StoreOrderPresenter extends BasePresenter<StoreOrderContract.View> implements StoreOrderContract.Presenter {

    public StoreOrderPresenter(StoreOrderContract.View view) {
        super(view);
    }


    @Override
    public void getStoreOrderList(String page, String pageSize, String storeId,String status) {

        RequestManager.requestHttp().getStoreOrderList(page,pageSize,storeId,status)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<OrderStoreListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(OrderStoreListBean result) {
                        mView.getStoreOrderListSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        mView.getStoreOrderListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the view is told that this page
                        // failed.
                        super.onError(e);
                        mView.getStoreOrderListFail();
                    }
                });
    }
}
