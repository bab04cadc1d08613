/*
 * Requests the country tag list for a type, id and name, ties the request to the view's lifecycle
 * and reports back. Success hands the body back with the same type that was asked for; a failure
 * message is shown as a toast.
 */
package com.dravador.android.bbgzstore.ui.classify.country;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.CountryLabelBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Loads country tags for the picker and hands them back with the requested type.
 */
public class AddCountryLabelPresenter extends BasePresenter<AddCountryLabelContract.View> implements AddCountryLabelContract.Presenter {

    public AddCountryLabelPresenter(AddCountryLabelContract.View mView) {
        super(mView);
    }

    @Override
    public void getNewCountryLabelData(String type, String id, String name) {
        // mView must be a LifecycleOwner or this cast throws; the binding ends the request with
        // that lifecycle.
        RequestManager.requestHttp().getCountryTabelList(type, id, name)
                .compose(RxLife.with((LifecycleOwner) mView).<CountryLabelBean>bindToLifecycle())
                .subscribe(new ApiObserver<CountryLabelBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(CountryLabelBean body) {
                        // type is captured from this call, so overlapping requests each report
                        // their own type.
                        mView.getNewCountryLabelDataSuccess(type, body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
