/*
 * Runs the store home screen's three network requests and passes each reply to the matching
 * StoreContract.View callback. Each request is bound to the view's lifecycle, so the view has to
 * be a LifecycleOwner.
 */
package com.dravador.android.bbgzstore.ui.store;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.MainBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dhh.rxlife2.RxLife;
import com.google.gson.Gson;

/**
 * 首页 Presenter
 */

public class StorePresenter extends BasePresenter<StoreContract.View> implements StoreContract.Presenter {
    /**
     * Hands the view to BasePresenter, which makes it available here as mView.
     */
    public StorePresenter( StoreContract.View view) {
        super(view);
    }

    @Override
    public void getStoreInfoFromId() {
        // bindToLifecycle ends the subscription along with the view's lifecycle.
        RequestManager.requestHttp()
                .getStoreInfoFromId()
                .compose(RxLife.with((LifecycleOwner)mView).bindToLifecycle())
                .subscribe(new ApiObserver<StoreInfoBean>(mView,this){
                    @Override
                    protected void onRequestSuccess(StoreInfoBean bean) {
                        mView.getStoreInfoFromIdSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String status, String errorMsg) {
                        mView.toast(errorMsg);
                        return true;
                    }
                });
    }

    @Override
    public void getMainAdvList(String showType) {
        RequestManager.requestHttp()
                .getMainAdvList(showType)
                .compose(RxLife.with((LifecycleOwner)mView).bindToLifecycle())
                .subscribe(new ApiObserver<MainAdvListBean>(mView,this){
                    @Override
                    protected void onRequestSuccess(MainAdvListBean bean) {
                        mView.getMainAdvListSuccess(bean);
                        Gson gson=new Gson();
                        // Saves the whole reply as JSON through SPUtil under "MainAdvList" in
                        // "addata", and a later reply replaces it.
                        SPUtil.setString(AppApplication.context,"MainAdvList", gson.toJson(bean), "addata");
                    }
                });
    }

    @Override
    public void getMainData() {
        RequestManager.requestHttp()
                .getMainData()
                .compose(RxLife.with((LifecycleOwner)mView).bindToLifecycle())
                .subscribe(new ApiObserver<MainBean>(mView,this){
                    @Override
                    protected void onRequestSuccess(MainBean bean) {
                        mView.getMainDataSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String status, String errorMsg) {
                        mView.toast(errorMsg);
                        return true;
                    }
                });
    }
}
