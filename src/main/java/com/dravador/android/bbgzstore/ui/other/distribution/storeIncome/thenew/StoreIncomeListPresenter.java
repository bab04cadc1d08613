/*
 * Fetches one page of store income from the shared request service and routes the result to the
 * view. The request is bound to the view's lifecycle, so the view must also be a LifecycleOwner or
 * the cast fails. Server-side failures and transport errors both end in getStoreIncomeFail, which
 * lets the activity roll back its page counter.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.thenew;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class StoreIncomeListPresenter extends BasePresenter<StoreIncomeListContract.View> implements StoreIncomeListContract.Presenter {
    public StoreIncomeListPresenter(StoreIncomeListContract.View mView) {
        super(mView);
    }

    @Override
    public void getStoreIncome(String userId,String pageNum,String numPerPage) {
        RequestManager
                .requestHttp()
                .getStoreIncome(userId,pageNum,numPerPage)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<StoreIncomeBean>(mView, StoreIncomeListPresenter.this) {
                    @Override
                    protected void onRequestSuccess(StoreIncomeBean bean) {
                        mView.getStoreIncomeSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // The server's message is shown before the fail callback so the user sees
                        // the reason.
                        mView.toast(msg);
                        mView.getStoreIncomeFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the view is told so
                        // paging can be retried.
                        super.onError(e);
                        mView.getStoreIncomeFail();
                    }
                });

    }
}
