/*
 * Sends the blocked-list, muted-list and revoke requests, each tied to the view's lifecycle
 * through RxLife and answered by an ApiObserver. Both list requests feed getBlacklistSuccess and
 * getBlacklistFail, so the view tells them apart only by its own isForbidden flag. The list
 * requests report failure to the view on both server failure and transport error. Revoke only
 * shows a toast on failure.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveManage;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.bean.ForbiddenBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class LiveManageListPresenter extends BasePresenter<LiveManageListContract.View> implements LiveManageListContract.Presenter {


    public LiveManageListPresenter(LiveManageListContract.View mView) {
        super(mView);
    }

    @Override
    public void getBlacklist(int page,String liveId) {
        // Needs a view that is also a LifecycleOwner, or the cast throws. page and liveId go to
        // the request unchanged.
        RequestManager.requestHttp().getBlacklist(page,liveId).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BlockListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BlockListBean data) {
                        mView.getBlacklistSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        mView.getBlacklistFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base error handling first, then lets the view roll its page
                        // counter back.
                        super.onError(e);
                        mView.getBlacklistFail();
                    }
                });
    }

    @Override
    public void getForbiddenList(int page, String liveId) {
        RequestManager.requestHttp().getForbiddenList(page,liveId).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BlockListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BlockListBean data) {
                        // Muted-list data arrives through the blocked-list callback, since the
                        // contract defines no separate one.
                        mView.getBlacklistSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        mView.getBlacklistFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getBlacklistFail();
                    }
                });
    }

    @Override
    public void gotoRevoke(String blacklistId) {
        // There is no onError override, so a transport error during revoke gives the view no
        // callback. Only success triggers its reload.
        RequestManager.requestHttp().gotoRevoke(blacklistId).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<ForbiddenBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(ForbiddenBean data) {
                        mView.gotoRevokeSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
