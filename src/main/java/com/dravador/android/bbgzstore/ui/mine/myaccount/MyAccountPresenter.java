/*
 * Fetches one page of income or expense records through RequestManager and reports the result to
 * the view. The two methods differ only in the endpoint they call. Each request is bound to the
 * view's lifecycle through RxLife, which needs the view to be a LifecycleOwner. A server-side
 * failure shows its message and then signals failure; an error runs the base observer's handling
 * first and then signals failure. Either way the activity rolls back its page counter.
 */
package com.dravador.android.bbgzstore.ui.mine.myaccount;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MyAccountBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class MyAccountPresenter extends BasePresenter<MyAccountContract.View> implements MyAccountContract.Presenter  {

    public MyAccountPresenter(MyAccountContract.View mView) {
        super(mView);
    }

    @Override
    public void getAccountIn(int page,int pagesize) {
        // The cast throws if the view is not a LifecycleOwner; binding to its lifecycle disposes
        // the request with the screen.
        RequestManager.requestHttp().getAccountIn(page,pagesize)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MyAccountBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(MyAccountBean ret) {
                        mView.getAccountSuccess(ret);
                    }
                    @Override
                    protected boolean onRequestFailed(String serviceResultCode, String message) {
                        // The toast comes before the failure callback, so the user sees the
                        // server's message even though getAccountFail takes no arguments.
                        mView.toast(message);
                        mView.getAccountFail();
                        return true;
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; then the view is told, so a
                        // network error also rolls back the page.
                        super.onError(e);
                        mView.getAccountFail();
                    }
                });
    }

    @Override
    public void getAccountOut(int page, int pagesize) {
        // Same flow as getAccountIn, against the expense endpoint.
        RequestManager.requestHttp().getAccountOut(page,pagesize)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MyAccountBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(MyAccountBean ret) {
                        mView.getAccountSuccess(ret);
                    }
                    @Override
                    protected boolean onRequestFailed(String serviceResultCode, String message) {
                        mView.toast(message);
                        mView.getAccountFail();
                        return true;
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getAccountFail();
                    }
                });
    }
}
