/*
 * Requests one page of a month's withdrawals and reports back to the view. A server-reported
 * failure toasts its message and then signals failure. A stream error runs the base handling and
 * then signals failure. Either way the activity can roll back its page counter.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdrawList;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GetIncomeListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class WithdrawListPresenter extends BasePresenter<WithdrawListContract.View> implements WithdrawListContract.Presenter {
    public WithdrawListPresenter(WithdrawListContract.View view) {
        super(view);
    }

    @Override
    public void getWithdrawListMonth(String yearMonth, String pageIndex, String pageSize) {
        // Ties the request to the view's lifecycle; the cast only works when the view object is a
        // LifecycleOwner.
        RequestManager.requestHttp().getWithdrawListMonth(yearMonth, pageIndex, pageSize)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GetIncomeListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GetIncomeListBean result) {
                        mView.getWithdrawListMonthSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        // The toast comes first, then the view rolls back its page and marks
                        // load-more as failed.
                        mView.getWithdrawListMonthFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs before the view hears of the failure.
                        super.onError(e);
                        mView.getWithdrawListMonthFail();
                    }
                });
    }
}
