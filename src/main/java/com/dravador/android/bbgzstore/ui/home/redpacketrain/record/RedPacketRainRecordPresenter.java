/*
 * Requests one page of reward records through RequestManager and reports the outcome to the view.
 * The subscription is bound to the view's lifecycle, so it ends along with the activity.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain.record;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.RedPacketRainRecordBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RedPacketRainRecordPresenter extends BasePresenter<RedPacketRainRecordContract.View> implements RedPacketRainRecordContract.Presenter {

    public RedPacketRainRecordPresenter(RedPacketRainRecordContract.View view) {
        super(view);
    }

    /**
     * 我的记录
     *
     * @param userId
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void getRedPacketRainRecords(String userId, String pageNum, String pageSize) {
        // The cast requires the view to be a LifecycleOwner; the activity passes itself as the
        // view.
        RequestManager.requestHttp().getRedPacketRainRecords(userId, pageNum, pageSize)
                .compose(RxLife.with((LifecycleOwner) mView).<RedPacketRainRecordBean>bindToLifecycle())
                .subscribe(new ApiObserver<RedPacketRainRecordBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RedPacketRainRecordBean dataBean) {
                        mView.getRedPacketRainRecordsSuccess(dataBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // On an error response the server's message is shown as a toast, and the
                        // view is then told to roll back its page number.
                        mView.toast(msg);
                        mView.getRedPacketRainRecordsFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For a transport or parsing error the base handling runs first, and then
                        // the view is told to roll back the same way as for an error response.
                        super.onError(e);
                        mView.getRedPacketRainRecordsFail();
                    }
                });
    }
}
