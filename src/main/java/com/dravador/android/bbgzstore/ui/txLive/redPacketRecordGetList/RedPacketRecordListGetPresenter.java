/*
 * Requests the receiver list for one red packet and passes the response to the view. RxLife binds
 * the call to the view's lifecycle, so the view must be a LifecycleOwner or the cast fails. A
 * failure reported by the server only shows its message as a toast. The view gets no callback in
 * that case, so its list and nolive text keep their previous state.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordGetList;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GetRedPacketListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RedPacketRecordListGetPresenter extends BasePresenter<RedPacketRecordListGetContract.View> implements RedPacketRecordListGetContract.Presenter {
    public RedPacketRecordListGetPresenter(RedPacketRecordListGetContract.View view) {super(view); }

    @Override
    public void getRedPacketGetList(String redPacketId) {
        RequestManager.requestHttp().getRedPacketGetList(redPacketId).compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle()).subscribe(new ApiObserver<GetRedPacketListBean>(mView, this) {
            @Override
            protected void onRequestSuccess(GetRedPacketListBean bean) {
                mView.getRedPacketGetListSuccess(bean);
            }

            @Override
            protected boolean onRequestFailed(String code, String message) {

                mView.toast(message);
                return true;
            }
        });
    }
}
