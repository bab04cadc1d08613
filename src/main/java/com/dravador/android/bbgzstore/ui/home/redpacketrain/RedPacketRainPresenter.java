/*
 * Sends the contract's two requests through RequestManager's HTTP API and passes each successful
 * body to the view. Each request is bound to the view's lifecycle with RxLife, so mView must be a
 * LifecycleOwner. Failures only toast the server message. When that happens the matching success
 * callback does not run, so either no game starts or no result dialog appears.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.RedPacketRainInfoBean;
import com.dravador.android.bbgzstore.bean.RedPacketRainResultBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RedPacketRainPresenter extends BasePresenter<RedPacketRainContract.View>
        implements RedPacketRainContract.Presenter {
    public RedPacketRainPresenter(RedPacketRainContract.View view) {
        super(view);
    }

    @Override
    public void getRedPacketRainInfo(String userId) {
        RequestManager.requestHttp().getRedPacketRainInfo(userId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<RedPacketRainInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RedPacketRainInfoBean data) {
                        // The body is passed as received; the activity checks getData() for null.
                        mView.getRedPacketRainInfoSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Shows the server's message to the user.
                        mView.toast(msg);
                        return true;
                    }
                });

    }

    @Override
    public void getRedPacketRainResult(String userId, String activityId, String total) {
        // Arguments are forwarded in the same order.
        RequestManager.requestHttp().getRedPacketRainResult(userId, activityId, total)

                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<RedPacketRainResultBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RedPacketRainResultBean data) {
                        mView.getRedPacketRainResultSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });

    }
}
