/*
 * Fetches one page of sent red packet records and hands it to the view. RxLife ties the request to
 * the view's lifecycle, which requires the view to be a LifecycleOwner. Both failure paths shown
 * call getRedPacketPushListFail, so the activity can move its page number back. A failure reported
 * by the server also shows its message as a toast.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordPushList;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.PushRedPacketListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RedPacketRecordListPresenter extends BasePresenter<RedPacketRecordListContract.View> implements RedPacketRecordListContract.Presenter {
    public RedPacketRecordListPresenter(RedPacketRecordListContract.View view) {super(view); }

    @Override
    public void getRedPacketPushList(int page, int pageSize) {
        RequestManager.requestHttp().getRedPacketPushList(page,pageSize).compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle()).subscribe(new ApiObserver<PushRedPacketListBean>(mView, this) {
            @Override
            protected void onRequestSuccess(PushRedPacketListBean bean) {
                mView.getRedPacketPushListSuccess(bean);
            }

            @Override
            protected boolean onRequestFailed(String code, String message) {

                mView.toast(message);
                mView.getRedPacketPushListFail();
                return true;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getRedPacketPushListFail();
            }
        });
    }
}
