/*
 * Sends each profit-screen request through RequestManager and passes the parsed result to the
 * matching View callback. Every method follows one pattern: build the call, bind it to the view's
 * lifecycle with RxLife so the subscription ends with the screen, then subscribe an ApiObserver.
 * The observer's success hook calls the view, and its failure hook shows the server message as a
 * toast. No state is kept between calls, so requests may be sent in any order and their callbacks
 * arrive in whatever order the responses return.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myProfit;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;
import com.dravador.android.bbgzstore.bean.GoMyProfitBean;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.bean.MyProfitBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class MyProfitPresenter extends BasePresenter<MyProfitContract.View> implements MyProfitContract.Presenter {

    /**
     * Every request casts this view to LifecycleOwner, so it must be an Activity or Fragment that
     * implements that interface, or each call throws ClassCastException.
     */
    public MyProfitPresenter(MyProfitContract.View mView) {
        super(mView);
    }

    @Override
    public void getMyProfit() {
        RequestManager.requestHttp()
                .getMyProfit()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MyProfitBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(MyProfitBean data) {
                        mView.getMyProfitSuccess(data);
                    }

                    // A failure reaches the view only as a toast; no success or failure callback
                    // is made, so paging or loading state in the view is not reset from here.
                    @Override
                    protected boolean onRequestFailed(String errorCode, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void getImcomeMonth(String year, String page, String rows) {
        // year, page and rows go to the request exactly as given, with no parsing or range check.
        RequestManager.requestHttp()
                .getImcomeMonth(year, page, rows)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GetIncomeMonthBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GetIncomeMonthBean data) {
                        mView.getImcomeMonthSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void getWithdrawMonth(String year, String page, String rows) {
        RequestManager.requestHttp()
                .getWithdrawMonth(year, page, rows)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GetIncomeMonthBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GetIncomeMonthBean data) {
                        // Withdraw records come back as the same GetIncomeMonthBean type as income
                        // records and are told apart only by this callback.
                        mView.getWithdrawMonthSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }


    /**
     * The fourth parameter is forwarded unchanged as the income type of the request.
     */
    @Override
    public void getImcomeMonthAll(String year, String page, String rows,int incomeType) {
        // The result goes to getImcomeMonthAllSuccess, apart from the plain monthly callback, so
        // the view can tell the two requests apart even though they share a result type.
        RequestManager.requestHttp()
                .getImcomeMonthAll(year, page, rows,incomeType)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GetIncomeMonthBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GetIncomeMonthBean data) {
                        mView.getImcomeMonthAllSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void goIncomeDetail() {
        // Takes no arguments, and its response type GoMyProfitBean differs from the MyProfitBean
        // used by getMyProfit.
        RequestManager.requestHttp()
                .goIncomeDetail()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GoMyProfitBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GoMyProfitBean data) {
                        mView.goIncomeDetailSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void getFreezeEarnings(int currPage, int pageSize) {
        // Unlike the monthly requests, the paging values are ints and the result is a
        // MyIncomeBean.
        RequestManager.requestHttp()
                .getFreezeEarnings(currPage, pageSize)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MyIncomeBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(MyIncomeBean data) {
                        mView.getFreezeEarningsSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
