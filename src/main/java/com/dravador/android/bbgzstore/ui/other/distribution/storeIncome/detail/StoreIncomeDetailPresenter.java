/*
 * Fetches one page of income details for a store member and collector through RequestManager and
 * hands the result to the view. The subscription is bound to the view's lifecycle. A response goes
 * to getStoreIncomeDetailDataSuccess. The failure and error callbacks both call
 * getStoreIncomeDetailDataFail, so the activity can undo its page step and mark load-more failed.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.detail;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.StoreIncomeDetailBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class StoreIncomeDetailPresenter extends BasePresenter<StoreIncomeDetailContract.View>
        implements StoreIncomeDetailContract.Presenter {

    public StoreIncomeDetailPresenter(StoreIncomeDetailContract.View view) {
        super(view);
    }

    @Override
    public void getStoreIncomeDetailData(String storeMemberId, String collectMemberId,
                                         String pageSize, String page) {
        RequestManager.requestHttp()
                .getStoreIncomeDetail(storeMemberId, collectMemberId, pageSize, page)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<StoreIncomeDetailBean>(mView, this) {

                    @Override
                    protected void onRequestSuccess(StoreIncomeDetailBean storeIncomeDetailBean) {
                        mView.getStoreIncomeDetailDataSuccess(storeIncomeDetailBean);
                    }

                    // Shows the server message and returns true to mark the failure as handled.
                    // The view's fail callback is called instead of the success one, so the
                    // load-more footer offers to load the page again.
                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        mView.getStoreIncomeDetailDataFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super keeps ApiObserver's own error handling, and runs before the view
                        // is told to roll back its page.
                        super.onError(e);
                        mView.getStoreIncomeDetailDataFail();
                    }
                });
    }
}
