/*
 * Loads the goods list for a live id through RequestManager and passes a successful bean to the
 * view's getLiveGoodsListSuccess. The request is bound to the view's lifecycle with RxLife, so the
 * view must also be a LifecycleOwner or the cast fails. On failure the server message is toasted
 * and true is returned. ApiObserver is built with SHOW_NONE.
 */
package com.dravador.android.bbgzstore.ui.txLive.playback;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class PlaybackPresenter extends BasePresenter<PlaybackContract.View> implements PlaybackContract.Presenter {
    public PlaybackPresenter(PlaybackContract.View view) {
        super(view);
    }

    @Override
    public void getLiveGoodsList(String liveId) {
        RequestManager.requestHttp().getLiveGoodsList(liveId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<LiveGoodsListBean>(mView, this, ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(LiveGoodsListBean liveGoodsListBean) {
                        mView.getLiveGoodsListSuccess(liveGoodsListBean);
                    }
                    @Override
                    protected boolean onRequestFailed(String msgCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
