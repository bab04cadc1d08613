/*
 * Sends the password change with the user id and both passwords, bound to the view's lifecycle.
 * Success calls modifyPwdSuccess. A server failure only shows its message as a toast, so the
 * screen stays open for another try.
 */
package com.dravador.android.bbgzstore.ui.mine.pwd;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Sends the login password change.
 */
public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {

    public ModifyPwdPresenter(ModifyPwdContract.View mView) {
        super(mView);
    }

    @Override
    public void modifyPwd(String id, String oldPassword, String newPassword) {
        // No input is checked here. ModifyPwdActivity validates the fields before it calls this
        // method.
        RequestManager.requestHttp().modifyPwd(id, oldPassword, newPassword)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean body) {
                        mView.modifyPwdSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
