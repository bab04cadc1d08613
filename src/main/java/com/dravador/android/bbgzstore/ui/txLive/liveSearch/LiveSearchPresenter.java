/*
 * Fetches one page of goods matching a name for the live picker and reports back to the view.
 * RxLife binds the request to the view's lifecycle, so the view must be a LifecycleOwner or the
 * cast throws. A failure reported by the server toasts its message and calls liveSearchListFail. A
 * transport error runs ApiObserver's own onError first and then the same failure call. Either way,
 * the activity can step its page back.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveSearch;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Runs the paged goods search of the live goods picker.
 */
public class LiveSearchPresenter extends BasePresenter<LiveSearchContract.View> implements LiveSearchContract.Presenter {

    public LiveSearchPresenter(LiveSearchContract.View view) {
        super(view);
    }

    @Override
    public void liveSearchList(int page, int pageSize, String name) {
        RequestManager.requestHttp().liveSearchList(page, pageSize, name)
                .compose(RxLife.with((LifecycleOwner) mView).<MainListBean>bindToLifecycle())
                .subscribe(new ApiObserver<MainListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(MainListBean data) {
                        mView.liveSearchListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        mView.liveSearchListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.liveSearchListFail();
                    }
                });
    }
}
