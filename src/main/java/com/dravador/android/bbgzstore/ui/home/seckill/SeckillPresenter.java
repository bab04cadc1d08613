/*
 * Issues the flash-sale network requests through RequestManager and binds each one to the view's
 * lifecycle. Each parsed response goes to the matching View callback, and server failures are
 * shown as a toast. Only the goods request also reports failure to the view, from both the failure
 * callback and onError, so the activity can step back its page and reset the load-more footer.
 */
package com.dravador.android.bbgzstore.ui.home.seckill;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.SeckillGoodsBean;
import com.dravador.android.bbgzstore.bean.SeckillShareBean;
import com.dravador.android.bbgzstore.bean.SeckillTimeBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class SeckillPresenter extends BasePresenter<SeckillContract.View> implements SeckillContract.Presenter {

    public SeckillPresenter(SeckillContract.View mView) {
        super(mView);
    }

    @Override
    public void getSeckillTimes() {
        // The cast means the view passed to the constructor must also be a LifecycleOwner, such as
        // the activity.
        RequestManager.requestHttp()
                .getSeckillTimes()
                .compose(RxLife.with((LifecycleOwner)mView).bindToLifecycle())
                .subscribe(new ApiObserver<SeckillTimeBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(SeckillTimeBean response) {
                        mView.getSeckillTimesSuccess(response);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getSeckillGoodsList(String activityId, String pageNum, String pageSize) {
        RequestManager.requestHttp()
                .getSeckillGoodsList(activityId, pageNum, pageSize)
                .compose(RxLife.with((LifecycleOwner)mView).bindToLifecycle())
                .subscribe(new ApiObserver<SeckillGoodsBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(SeckillGoodsBean response) {
                        mView.getSeckillGoodsListSuccess(response);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        // When a goods request fails, no success callback runs; the fail callback
                        // takes the load-more footer out of the loading state.
                        mView.toast(msg);
                        mView.getSeckillGoodsListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, and then the activity is told so
                        // that it can undo the page advance.
                        super.onError(e);
                        mView.getSeckillGoodsListFail();
                    }
                });
    }

    @Override
    public void getSeckillShare() {
        // Unlike the times and goods requests, this observer is built with ApiObserver.SHOW_NONE.
        RequestManager.requestHttp()
                .getSeckillShare()
                .compose(RxLife.with((LifecycleOwner)mView).bindToLifecycle())
                .subscribe(new ApiObserver<SeckillShareBean>(mView, this,ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(SeckillShareBean response) {
                        mView.getSeckillShareSuccess(response);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
