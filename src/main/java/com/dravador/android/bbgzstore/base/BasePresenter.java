/*
 * Base presenter that holds the API service and its view, and collects Rx subscriptions so that
 * detachView can drop the view and dispose them all together.
 */
package com.dravador.android.bbgzstore.base;

import com.dravador.android.bbgzstore.net.ApiRetrofit;
import com.dravador.android.bbgzstore.net.ApiServer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected ApiServer mApiServer;
    protected V mView;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(V view) {
        mApiServer = ApiRetrofit.getInstance().getApiService();
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detachView() {
        // After this, mView is null, so later callbacks in subclasses must check it.
        this.mView = null;
        unSubscribe();
    }

    public void addSubscribe(Disposable disposable) {
        // Created lazily on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // A disposed CompositeDisposable disposes any later add at once, so requests started
            // after detachView are cancelled immediately.
            mCompositeDisposable.dispose();
        }
    }
}
