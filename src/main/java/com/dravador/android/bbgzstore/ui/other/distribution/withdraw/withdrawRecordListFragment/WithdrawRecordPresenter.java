/*
 * Fetches one page of withdrawal records, personal or store, and reports back to
 * WithdrawRecordContract.View. Both methods send a successful page to getWithdrawListSuccess. They
 * call getWithdrawListFail on a server-reported failure or a transport error, so the fragment can
 * undo its page step. Server failures also show their message as a toast. Requests are bound to
 * the view's lifecycle, and the view must be a LifecycleOwner for the cast to succeed.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawRecordListFragment;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.WithDrawListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract.View> implements
        WithdrawRecordContract.Presenter {

    public WithdrawRecordPresenter(WithdrawRecordContract.View view) {
        super(view);
    }

    //提现记录列表
    public void getWithdrawList(int page, int pageSize) {
        // page and pageSize are passed on unchanged; the fragment supplies 1-based pages of 20.
        RequestManager.requestHttp().getWithdrawList(page, pageSize).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<WithDrawListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(WithDrawListBean data) {
                        mView.getWithdrawListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errMsg) {
                        // Errors show a toast, and the view is told so a failed load-more can be
                        // asked for again.
                        mView.toast(errMsg);
                        mView.getWithdrawListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs ApiObserver's own error handling first; the view is
                        // then told, so paging can step back.
                        super.onError(e);
                        mView.getWithdrawListFail();
                    }
                });
    }

    //门店提现记录列表
    @Override
    public void getStoreWithdrawList(int page, int pageSize) {
        // Same flow as the personal list, but against the store endpoint, with the same view
        // callbacks.
        RequestManager.requestHttp().getStoreWithdrawList(page, pageSize).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<WithDrawListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(WithDrawListBean data) {
                        mView.getWithdrawListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errMsg) {
                        mView.toast(errMsg);
                        mView.getWithdrawListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getWithdrawListFail();
                    }
                });
    }
}
