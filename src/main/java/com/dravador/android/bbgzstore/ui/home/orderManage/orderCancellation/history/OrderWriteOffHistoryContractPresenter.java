/*
 * Sends one paged write-off history request per call and binds the subscription to the view's
 * lifecycle through RxLife, so the view must be a LifecycleOwner or the cast fails. A success, a
 * failed response and a stream error each end in one of the view's two callbacks, which lets the
 * activity settle its load-more footer in every one of these cases.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.history;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.OrderWriteOffBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Loads write-off history pages and reports successes and failures to the view.
 */
public class OrderWriteOffHistoryContractPresenter extends BasePresenter<OrderWriteOffHistoryContract.View> implements OrderWriteOffHistoryContract.Presenter {
    public OrderWriteOffHistoryContractPresenter(OrderWriteOffHistoryContract.View view) {
        super(view);
    }

    @Override
    public void getOrderWriteOffHistory(String shopId, int currentPage, int pageSize) {
        RequestManager.requestHttp().getOrderWriteOffHistory(shopId, currentPage, pageSize)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<OrderWriteOffBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(OrderWriteOffBean bean) {
                        mView.getOrderWriteOffHistorySuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        mView.getOrderWriteOffHistoryFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first; the view is then told, so it can
                        // step its page back.
                        super.onError(e);
                        mView.getOrderWriteOffHistoryFail();
                    }
                });
    }
}
