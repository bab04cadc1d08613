/*
 * Sends the live-list screen's network requests and passes each result back to the view. Every
 * method follows the same path: it builds a request from RequestManager.requestHttp(), ties it to
 * the view's lifecycle with RxLife, and subscribes an ApiObserver whose callbacks call into the
 * same mView given to the constructor. A server failure code shows the message as a toast. The
 * list and search requests also call a separate fail callback on both server failure and transport
 * error. Delete, finish and stop-red-packet only toast on failure.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveList;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.LiveFinishBean;
import com.dravador.android.bbgzstore.bean.LiveListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class LiveListPresenter extends BasePresenter<LiveListContract.View> implements LiveListContract.Presenter {


    public LiveListPresenter(LiveListContract.View mView) {
        super(mView);
    }

    @Override
    public void getLiveList(int page) {
        // The view is cast to LifecycleOwner, so a view that is not one throws ClassCastException
        // here. The list is asked for by page number, with null as the second argument.
        RequestManager.requestHttp().getLiveList(page, null).compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<LiveListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LiveListBean data) {
                        mView.getLiveListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // The view gets both the toast and getLiveListFail, so it can end its
                        // loading state as well as show the message.
                        mView.toast(message);
                        mView.getLiveListFail();
                        return true;

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's own error handling still
                        // happens before the view is told the load failed.
                        super.onError(e);
                        mView.getLiveListFail();
                    }
                });
    }

    @Override
    public void delLive(String id) {
        // No onError override here, so a transport error reaches only the base observer and the
        // view gets no delete-specific callback.
        RequestManager.requestHttp().delLive(id)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.delLiveSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;

                    }
                });
    }

    @Override
    public void finishLive(String id) {
        RequestManager.requestHttp().finishLive(id)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<LiveFinishBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LiveFinishBean data) {
                        // The finish result goes back to the view as the LiveFinishBean returned
                        // by the server.
                        mView.finishLiveSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;

                    }
                });
    }

    @Override
    public void stopLiveRedPacket() {
        RequestManager.requestHttp().stopLiveRedPacket()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this, ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.stopLiveRedPacketSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;

                    }
                });
    }

    @Override
    public void getLiveSearch(String keyword,int page) {
        // Search mirrors getLiveList, with a keyword and page, but reports through its own
        // getLiveSearchSuccess and getLiveSearchFail callbacks.
        RequestManager.requestHttp().getLiveSearch(keyword,page)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<LiveListBean>(mView, this, ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(LiveListBean data) {
                        mView.getLiveSearchSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        mView.getLiveSearchFail();
                        return true;

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called after the base handling, as in getLiveList, so a failed search
                        // can be undone by the view.
                        mView.getLiveSearchFail();
                    }
                });
    }
}
