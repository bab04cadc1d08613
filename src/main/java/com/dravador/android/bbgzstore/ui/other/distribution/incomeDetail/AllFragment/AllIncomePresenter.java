/*
 * Fetches one page of all earnings and forwards the outcome to the view. The request is bound to
 * the view's lifecycle, so the view must be a LifecycleOwner for the cast to succeed. A
 * request-level failure and a stream error both end in getAllEarningsFail, which the fragment uses
 * to step its page counter back.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.AllFragment;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class AllIncomePresenter extends BasePresenter<AllIncomeContract.View> implements AllIncomeContract.Presenter {


    public AllIncomePresenter(AllIncomeContract.View view) {
        super(view);
    }

    @Override
    public void getAllEarnings(int page, int size) {
        RequestManager.requestHttp().getAllEarnings(page, size)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MyIncomeBean>(mView, this) {

                    @Override
                    protected void onRequestSuccess(MyIncomeBean b) {

                        mView.getAllEarningsSuccess(b);
                    }

                    // Failures are shown as a toast and passed on to the view; returning true
                    // marks the error as handled here.
                    @Override
                    protected boolean onRequestFailed(String errno, String message) {
                        mView.toast(message);
                        mView.getAllEarningsFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's own error handling runs first, then the view is told
                        // the load failed.
                        super.onError(e);
                        mView.getAllEarningsFail();
                    }
                });
    }
}
