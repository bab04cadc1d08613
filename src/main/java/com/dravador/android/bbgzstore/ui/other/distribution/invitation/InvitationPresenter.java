/*
 * Fetches the share data for the invitation screen and passes it back to the view. The request's
 * lifetime is tied to the view's lifecycle, so the view must also be a LifecycleOwner. Success
 * calls getFxShareSuccess, and a failure shows the server's message as a toast.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.invitation;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.FxShareBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class InvitationPresenter extends BasePresenter<InvitationContract.View> implements InvitationContract.Presenter {
    public InvitationPresenter(InvitationContract.View view) {
        super(view);
    }

    @Override
    public void getFxShare() {
        RequestManager.requestHttp()
                .getFxShare()
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<FxShareBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(FxShareBean t) {
                        mView.getFxShareSuccess(t);
                    }

                    @Override
                    protected boolean onRequestFailed( String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });

    }
}
