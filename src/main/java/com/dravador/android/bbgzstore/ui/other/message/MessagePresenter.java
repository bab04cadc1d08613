/*
 * Sends the message-list and clear-messages requests through RequestManager. Each request is tied
 * to the view's lifecycle by casting mView to LifecycleOwner, so the view must implement it.
 * ApiObserver passes results to the view callbacks. A failed list request reaches
 * getMessageListFail both from a server failure and from onError. A failed clear is only toasted.
 */
package com.dravador.android.bbgzstore.ui.other.message;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MessageListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    public MessagePresenter(MessageContract.View mView) {
        super(mView);
    }

    @Override
    public void getMessageList(String userId,int page,int pageSize) {
        // The page and pageSize arguments go straight into the request. The view keeps track of
        // which page it asked for.
        RequestManager.requestHttp().getMessageList(userId,page,pageSize)
                .compose(RxLife.with((LifecycleOwner) mView).<MessageListBean>bindToLifecycle())
                .subscribe(new ApiObserver<MessageListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(MessageListBean messageListBean) {
                        mView.getMessageListSuccess(messageListBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // The server message is toasted, and the view rolls page back and marks
                        // the load-more row failed.
                        mView.toast(msg);
                        mView.getMessageListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first. Then the view rolls page back so the
                        // same page can be requested again.
                        super.onError(e);
                        mView.getMessageListFail();
                    }
                });
    }

    @Override
    public void cleanMessageList() {
        RequestManager.requestHttp()
                .cleanMessageList()
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean baseBean) {
                        mView.cleanMessageListSuccess(baseBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Nothing on the view changes on failure, so the list stays as it was.
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
