/*
 * Presenter for the withdraw-cash screen. Each method sends one request through
 * RequestManager.requestHttp(), binds it to the view's lifecycle and passes the returned bean to
 * one matching callback on WithdrawCashContract.View. The personal and store variants share
 * callbacks: getWithdrawInfo and getWithdrawStoreInfo both end in getWithdrawInfoSuccess, and
 * goToWithdraw and withdrawByStore both end in goToWithdrawSuccess, so the view must remember
 * which one it asked for. No method keeps state between calls, so they can be called in any order.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawCashFragment;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.RoolOutMoneyBean;
import com.dravador.android.bbgzstore.bean.WithDrawAccountBean;
import com.dravador.android.bbgzstore.bean.WithDrawInfoBean;
import com.dravador.android.bbgzstore.bean.WithDrawSuccessBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Holds no fields of its own; each ApiObserver below receives mView and this presenter.
 */
public class WithdrawCashPresenter extends BasePresenter<WithdrawCashContract.View> implements
        WithdrawCashContract.Presenter {


    /**
     * BasePresenter keeps the view as mView. The view must also be a LifecycleOwner, because every
     * request casts it to one when it is sent, not here.
     */
    public WithdrawCashPresenter(WithdrawCashContract.View view) {
        super(view);
    }

    @Override
    public void getWithdrawInfo() {
        // bindToLifecycle disposes the subscription when the view's lifecycle ends, so a late
        // reply does not reach a destroyed view.
        RequestManager.requestHttp().getWithdrawInfo().compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<WithDrawInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(WithDrawInfoBean data) {
                        mView.getWithdrawInfoSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errMsg) {
                        mView.toast(errMsg);
                        // The server message has already been shown. Every failure hook in this
                        // class returns the same true value to ApiObserver.
                        return true;
                    }
                });
    }

    @Override
    public void getWithdrawStoreInfo() {
        RequestManager.requestHttp().getWithdrawStoreInfo().compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<WithDrawInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(WithDrawInfoBean data) {
                        // This is the same callback the personal info request uses, so the view
                        // gets a WithDrawInfoBean without knowing which endpoint answered.
                        mView.getWithdrawInfoSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errMsg) {
                        mView.toast(errMsg);
                        return true;
                    }
                });
    }

    @Override
    public void goToWithdraw(String cash, String id) {
        // cash and id are sent as given, with no parsing or range check here. An empty or
        // malformed amount is left to the server, and its error text is then shown as a toast.
        RequestManager.requestHttp().goToWithdraw(cash, id).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<WithDrawSuccessBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(WithDrawSuccessBean data) {
                        mView.goToWithdrawSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errMsg) {
                        mView.toast(errMsg);
                        return true;
                    }
                });
    }

    @Override
    public void withdrawByStore(String cash, String id) {
        RequestManager.requestHttp().withdrawByStore(cash, id).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<WithDrawSuccessBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(WithDrawSuccessBean data) {
                        // Shares goToWithdrawSuccess with the personal withdrawal, so both paths
                        // end in the same view handling.
                        mView.goToWithdrawSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errMsg) {
                        mView.toast(errMsg);
                        return true;
                    }
                });
    }

    @Override
    public void getRoolOutMoney(String id, String real_price) {
        // The account id is passed first and real_price second, in the same order as this method's
        // own parameters.
        RequestManager.requestHttp().getRoolOutMoney(id, real_price).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<RoolOutMoneyBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RoolOutMoneyBean data) {
                        mView.getRoolOutMoneySuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errMsg) {
                        mView.toast(errMsg);
                        return true;
                    }
                });
    }

    @Override
    public void getWithDrawAccount() {
        RequestManager.requestHttp().getWithDrawAccount().compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<WithDrawAccountBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(WithDrawAccountBean data) {
                        // Account data goes to its own callback, separate from the info beans
                        // above.
                        mView.getWithDrawAccountSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errMsg) {
                        mView.toast(errMsg);
                        return true;
                    }
                });
    }
}
