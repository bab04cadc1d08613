/*
 * Sends the ID-card list and delete requests and passes each successful body straight to the
 * matching view callback. Each request is bound to the view's lifecycle through RxLife. The view
 * must therefore also be a LifecycleOwner, or the cast throws before anything is sent. On a server
 * failure both requests show the returned message as a toast and return true from onRequestFailed.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.IdCardBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Loads and deletes the member's ID cards.
 */
public class IdCardManagerPresenter extends BasePresenter<IdCardManagerContract.View> implements IdCardManagerContract.Presenter {

    public IdCardManagerPresenter(IdCardManagerContract.View mView) {
        super(mView);
    }

    @Override
    public void getIdCardList(String memberId) {
        // The cast to LifecycleOwner requires an activity or fragment as the view. Binding to its
        // lifecycle ends the subscription with it, so callbacks do not reach a destroyed screen.
        RequestManager.requestHttp().idCardList(memberId)
                .compose(RxLife.with((LifecycleOwner) mView).<IdCardBean>bindToLifecycle())
                .subscribe(new ApiObserver<IdCardBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(IdCardBean body) {
                        mView.getIdCardListSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void delIdCard(String id, String version) {
        // Both the card id and its version string are sent. Success hands only a BaseBean to the
        // view, so this presenter does not reload the list itself after a delete.
        RequestManager.requestHttp().deleteIdCard(id, version)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean body) {
                        mView.delIdCardSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
