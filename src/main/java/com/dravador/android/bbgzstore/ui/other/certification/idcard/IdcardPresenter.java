/*
 * Sends the name and ID number in the identity verification request and reports the outcome to the
 * view. The subscription is bound to the view's lifecycle. A success body goes to
 * verifyIdentitySuccess, and a failure message is shown as a toast.
 */
package com.dravador.android.bbgzstore.ui.other.certification.idcard;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.VerifyIdentityBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class IdcardPresenter extends BasePresenter<IdcardContract.View> implements IdcardContract.Presenter {

    public IdcardPresenter(IdcardContract.View view) {
        super(view);
    }

    @Override
    public void verifyIdentity(String name, String idcard) {
        // mView is cast to LifecycleOwner here, so a view that is not one fails with a
        // ClassCastException when verifyIdentity runs.
        RequestManager.requestHttp().verifyIdentity(name,idcard)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<VerifyIdentityBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(VerifyIdentityBean bean) {
                        mView.verifyIdentitySuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
