/*
 * Fetches one page of store income through RequestManager and forwards the outcome to the view.
 * The request is bound to the view's lifecycle. Of the three overridden ApiObserver callbacks, one
 * passes the parsed response to getStoreIncomeSuccess. The other two both end in
 * getStoreIncomeFail, so the activity can roll back its page and mark load-more failed.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class StoreIncomePresenter extends BasePresenter<StoreIncomeContract.View> implements StoreIncomeContract.Presenter {

    public StoreIncomePresenter(StoreIncomeContract.View view) {
        super(view);
    }

    @Override
    public void getStoreIncome(String userId, String pageSize, String page) {
        RequestManager.requestHttp()
                .getStoreIncome(userId, pageSize, page)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<StoreIncomeBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(StoreIncomeBean storeIncomeBean) {
                        mView.getStoreIncomeSuccess(storeIncomeBean);
                    }

                    // Shows the server message and returns true to mark the failure as handled.
                    // The view is told, so the load-more footer offers to load the page again.
                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        mView.getStoreIncomeFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super runs first so that ApiObserver's own error handling is kept. Then
                        // the view steps its page back.
                        super.onError(e);
                        mView.getStoreIncomeFail();
                    }
                });
    }
}
