/*
 * Fetches one page of frozen earnings and hands the result to the view. The subscription is tied
 * to the view's lifecycle, so the view must be a LifecycleOwner for the cast to succeed. A
 * request-level failure and a stream error both reach getFreezeEarningsFail, which the fragment
 * uses to step its page counter back.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.ForzenFragment;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class ForzenIncomePresenter extends BasePresenter<ForzenIncomeContract.View> implements ForzenIncomeContract.Presenter {


    public ForzenIncomePresenter(ForzenIncomeContract.View view) {
        super(view);
    }

    @Override
    public void getFreezeEarnings(int page, int size) {
        RequestManager.requestHttp().getFreezeEarnings(page, size)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MyIncomeBean>(mView, this) {

                    @Override
                    protected void onRequestSuccess(MyIncomeBean b) {

                        mView.getFreezeEarningsSuccess(b);
                    }

                    // Failures are shown as a toast and passed on to the view; returning true
                    // marks the error as handled here.
                    @Override
                    protected boolean onRequestFailed(String errno, String message) {
                        mView.toast(message);
                        mView.getFreezeEarningsFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs before the view is told the load
                        // failed, so the effects of both take place.
                        super.onError(e);
                        mView.getFreezeEarningsFail();
                    }
                });
    }
}
