/*
 * Requests the main ad list for a position code, bound to the view's lifecycle. On success it
 * passes the result to the view and then saves it as JSON in shared preferences. No failure
 * handler is overridden, so failures get ApiObserver's default handling.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveCollegeList;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dhh.rxlife2.RxLife;
import com.google.gson.Gson;

public class LiveCollegeListPresenter extends BasePresenter<LiveCollegeListContract.View> implements LiveCollegeListContract.Presenter {
    public LiveCollegeListPresenter(LiveCollegeListContract.View view) {
        super(view);
    }

    @Override
    public void getMainAdvList(String positionCode) {
        RequestManager.requestHttp().getMainAdvList(positionCode)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MainAdvListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(MainAdvListBean bean) {
                        mView.getMainAdvListSuccess(bean);
                        // Runs after the view is updated, so an error while serializing or storing
                        // here comes after the screen already shows the data. The copy is written
                        // under key "MainAdvList" in the "addata" store.
                        SPUtil.setString(AppApplication.context, "MainAdvList", new Gson().toJson(bean), "addata");
                    }

                });
    }


}
