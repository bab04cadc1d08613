/*
 * Sends one store info request bound to the view's lifecycle. The reply goes to
 * getStoreInfoFromIdSuccess, or on failure the server message is shown as a toast.
 */
package com.dravador.android.bbgzstore.ui.home.dataStatistics;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Loads the store's figures for the statistics screen.
 */
public class DataStatisticsPresenter extends BasePresenter<DataStatisticsContract.View> implements DataStatisticsContract.Presenter {

    public DataStatisticsPresenter(DataStatisticsContract.View mView) {
        super(mView);
    }

    @Override
    public void getStoreInfoFromId() {
        // No id is passed, so which store is read is left to the request layer. The view is cast
        // to LifecycleOwner, so only a lifecycle-aware view can use this presenter.
        RequestManager.requestHttp().getStoreInfoFromId()
                .compose(RxLife.with((LifecycleOwner) mView).<StoreInfoBean>bindToLifecycle())
                .subscribe(new ApiObserver<StoreInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(StoreInfoBean body) {
                        mView.getStoreInfoFromIdSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // Failure only shows a toast. The screen keeps whatever its views already
                        // show.
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
