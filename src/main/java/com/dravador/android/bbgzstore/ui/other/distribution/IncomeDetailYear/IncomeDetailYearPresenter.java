/*
 * Sends the two year-income requests through RequestManager and passes each result to the view.
 * Both subscriptions are tied to the view's lifecycle through RxLife, so the view must also be a
 * LifecycleOwner or the cast throws ClassCastException. On success the bean goes straight to the
 * view. The list request also calls getImcomeListFail on a failure reported with a code and
 * message, and again when onError runs.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GetIncomeListBean;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class IncomeDetailYearPresenter extends BasePresenter<IncomeDetailYearContract.View> implements IncomeDetailYearContract.Presenter {
    public IncomeDetailYearPresenter(IncomeDetailYearContract.View iIncomeDetailYearView) {
        super(iIncomeDetailYearView);
    }

    //收入明细详情
    @Override
    public void getImcomeList(String yearMonth, String page, String rows, int incomeType) {
        RequestManager.requestHttp().getImcomeList(yearMonth, page, rows, incomeType)
                .compose(RxLife.with((LifecycleOwner) mView).<GetIncomeListBean>bindToLifecycle())
                .subscribe(new ApiObserver<GetIncomeListBean>(mView, this) {

                    @Override
                    protected void onRequestSuccess(GetIncomeListBean data) {
                        mView.getImcomeListSuccess(data);
                    }

                    // Handles a failure that carries a code and message: the message is toasted
                    // first, then the view is told the list page failed.
                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        mView.getImcomeListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs ApiObserver's own error handling first, then also reports the
                        // failure to the view.
                        super.onError(e);
                        mView.getImcomeListFail();
                    }
                });
    }

    //收入明细列表
    @Override
    public void getImcomeMonthAll(String year, String page, String rows, int incomeType) {
        // Month totals for the list; same lifecycle binding as getImcomeList, and failures are
        // only toasted.
        RequestManager.requestHttp().getImcomeMonthAll(year, page, rows, incomeType)
                .compose(RxLife.with((LifecycleOwner) mView).<GetIncomeMonthBean>bindToLifecycle())
                .subscribe(new ApiObserver<GetIncomeMonthBean>(mView, this) {

                    @Override
                    protected void onRequestSuccess(GetIncomeMonthBean data) {
                        mView.getImcomeMonthAllSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

}
