/*
 * Fetches one page of refund records and reports the outcome to the view, tying the subscription
 * to the view's lifecycle.
 */
package com.dravador.android.bbgzstore.ui.order.refundList;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.RefundListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RefundListPresenter extends BasePresenter<RefundListContract.View> implements RefundListContract.Presenter{
    public RefundListPresenter(RefundListContract.View view){
        super(view);
    }
    @Override
    public void getRefundList(int Page, int PageSize) {
        // mView is cast to LifecycleOwner, so the view given to the constructor must also
        // implement it or this cast throws.
        RequestManager.requestHttp().getMyRefundList(Page, PageSize)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<RefundListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(RefundListBean refundListBean) {
                        mView.getRefundListSuccess(refundListBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String errorMsg) {
                        // For server-side failures, the server's message is shown before the
                        // activity is told to roll back its page number.
                        mView.toast(errorMsg);
                        mView.getRefundListFail();
                        // Returning true marks the failure as handled here. No success callback
                        // follows, so the list keeps its current contents.
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors go through ApiObserver's own handling first and then
                        // take the same rollback path as server failures, so the page number is
                        // corrected either way.
                        super.onError(e);
                        mView.getRefundListFail();
                    }
                });
    }
}
