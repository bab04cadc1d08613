/*
 * Sends a store's id, coordinate string and version to the server through RequestManager, and
 * passes the response bean to the view's updateStoreInfoSuccess callback.
 */
package com.dravador.android.bbgzstore.ui.mine.location;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class LocationPresenter extends BasePresenter<LocationContract.View> implements LocationContract.Presenter {


    public LocationPresenter(LocationContract.View view) {
        super(view);
    }

    @Override
    public void updateStoreInfo(String storeId, String storeCoordinate, String storeVersion) {
        RequestManager.requestHttp()
                .updateStoreInfo(storeId, storeCoordinate, storeVersion)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean baseBean) {
                        mView.updateStoreInfoSuccess(baseBean);
                    }
                });
    }
}
