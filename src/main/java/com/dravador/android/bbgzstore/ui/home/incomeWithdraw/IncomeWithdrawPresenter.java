/*
 * Fetches the main data for the income withdrawal screen through RequestManager and hands the
 * MainBean to the view. When ApiObserver reports a failure, it shows that failure's message as a
 * toast instead.
 */
package com.dravador.android.bbgzstore.ui.home.incomeWithdraw;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MainBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class IncomeWithdrawPresenter extends BasePresenter<IncomeWithdrawContract.View> implements IncomeWithdrawContract.Presenter {
    public IncomeWithdrawPresenter(IncomeWithdrawContract.View mView) {
        super(mView);
    }

    @Override
    public void getMainData() {
        // The view is cast to LifecycleOwner to tie the request to its lifecycle, so any view
        // passed in must also be a LifecycleOwner or this call throws ClassCastException.
        RequestManager.requestHttp().getMainData()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MainBean>(mView, IncomeWithdrawPresenter.this) {
                    @Override
                    protected void onRequestSuccess(MainBean result) {
                        mView.getMainDataSuccess(result);
                    }
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
