/*
 * Sends the face verification request and passes its outcome to the view. verifyFace hands the
 * name, ID number and image path to the HTTP request layer and ties the subscription to the view's
 * lifecycle. A success body goes to verifyFaceSuccess, and a failure message is shown as a toast.
 */
package com.dravador.android.bbgzstore.ui.other.certification.face;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.VerifyFaceBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class FacePresenter extends BasePresenter<FaceContract.View> implements FaceContract.Presenter {
    public FacePresenter(FaceContract.View view) {
        super(view);
    }

    @Override
    public void verifyFace(String name, String idno, String path) {
        // mView is cast to LifecycleOwner here, so a view that is not one fails with a
        // ClassCastException when verifyFace runs.
        RequestManager.requestHttp().verifyFace(name, idno, path)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<VerifyFaceBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(VerifyFaceBean bean) {
                        mView.verifyFaceSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
