/*
 * Fetches the withdrawal account list and sends the outcome to the view. A response goes to
 * getWithDrawAccountSuccess. A server-reported failure is shown as a toast of its message, with no
 * separate failure callback, so the list simply stays as it was.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawSettingActivity;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.WithDrawAccountBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class WithDrawSettingPresenter extends BasePresenter<WithDrawSettingContract.View> implements WithDrawSettingContract.Presenter {
    public WithDrawSettingPresenter(WithDrawSettingContract.View view) {
        super(view);
    }

    @Override
    public void getWithDrawAccount() {
        // bindToLifecycle ties the request to the view's lifecycle; the cast only succeeds when
        // the view object is a LifecycleOwner.
        RequestManager.requestHttp().getWithDrawAccount()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<WithDrawAccountBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(WithDrawAccountBean result) {
                        mView.getWithDrawAccountSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Only the message is shown; the code argument is not used.
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
