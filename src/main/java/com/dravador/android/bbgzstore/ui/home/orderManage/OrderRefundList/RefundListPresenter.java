/*
 * Fetches one refund page from the HTTP service and routes the outcome to the view. The request is
 * bound to the view's lifecycle through RxLife. Both failure paths tell the view to undo its page
 * step.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.OrderRefundList;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.RefundListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RefundListPresenter extends BasePresenter<RefundListContract.View> implements RefundListContract.Presenter {

    public RefundListPresenter(RefundListContract.View view) {
        super(view);
    }

    @Override
    public void getRefundList(int page, int pagesize) {
        // mView is cast to LifecycleOwner, so the view passed to the constructor must implement it
        // or the cast throws.
        RequestManager.requestHttp().getRefundList(page, pagesize)
                .compose(RxLife.<RefundListBean>with((LifecycleOwner) mView).<RefundListBean>bindToLifecycle())
                .subscribe(new ApiObserver<RefundListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RefundListBean bean) {
                        ((RefundListContract.View) mView).getRefundListSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errCode, String errMsg) {
                        ((RefundListContract.View) mView).toast(errMsg);
                        ((RefundListContract.View) mView).getRefundListFail();
                        // The error message is shown first, then the view steps its page back.
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's own error handling still
                        // happens. Then the view steps back its page, as on a failed request.
                        super.onError(e);
                        ((RefundListContract.View) mView).getRefundListFail();
                    }
                });
    }
}
