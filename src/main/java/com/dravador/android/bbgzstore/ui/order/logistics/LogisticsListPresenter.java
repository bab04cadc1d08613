/*
 * Loads logistics data through RequestManager for the logistics screen. Both methods share one
 * shape: the request is tied to the view's lifecycle, success calls the view's matching callback
 * with the GetLogisticsBean, and failure shows the server's message as a toast. mView must be a
 * LifecycleOwner, because both methods cast it to one.
 */
package com.dravador.android.bbgzstore.ui.order.logistics;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GetLogisticsBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class LogisticsListPresenter extends BasePresenter<LogisticsListContract.View> implements LogisticsListContract.Presenter {
    public LogisticsListPresenter(LogisticsListContract.View view) {
        super(view);
    }

    @Override
    public void getLogisticsData(String id) {
        // The cast throws if the view is not a LifecycleOwner. bindToLifecycle ends the
        // subscription with the owner's lifecycle, so no result reaches a screen that has gone
        // away.
        RequestManager.requestHttp().getLogisticsData(id)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GetLogisticsBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GetLogisticsBean data) {
                        mView.getLogisticsDataSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Only the message is shown; the code value is not used.
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getAfterLogiticss(String id) {
        // Same flow as getLogisticsData, but with the getAfterLogiticss request and callback.
        // LogisticsListActivity calls this one when it is launched with fromRefund set to true.
        RequestManager.requestHttp().getAfterLogiticss(id)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GetLogisticsBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GetLogisticsBean data) {
                        mView.getAfterLogiticssSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
