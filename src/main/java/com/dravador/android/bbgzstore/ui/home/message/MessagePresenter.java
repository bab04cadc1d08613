/*
 * Sends the load and save requests through RequestManager's HTTP interface and passes the results
 * back to the view. Each request is tied to the view's lifecycle with RxLife, so mView must also
 * be a LifecycleOwner or the cast throws ClassCastException. On success the bean goes to the
 * matching view callback. On failure the server's message is shown as a toast and true is returned
 * to ApiObserver.
 */
package com.dravador.android.bbgzstore.ui.home.message;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.ImageBean;
import com.dravador.android.bbgzstore.bean.StoreMessageBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    public MessagePresenter(MessageContract.View view) {
        super(view);
    }

    @Override
    public void getMessage(String storeId, String messageType) {
        // Casts the view to LifecycleOwner so that bindToLifecycle can end the subscription along
        // with the screen.
        RequestManager.requestHttp().getStoreMessage(storeId, messageType)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<StoreMessageBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(StoreMessageBean data) {
                        // Hands the whole bean to the view, which checks getData for null.
                        mView.getMessageSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Shows the server's message; the code is ignored.
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void saveMessage(String storeId, String messageType, String content, String display, String version, List<ImageBean> imageData) {
        // Forwards all parameters unchanged, including a null imageData.
        RequestManager.requestHttp().saveStoreMessage(storeId, messageType, content, display, version, imageData)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        // The view then shows a toast and finishes.
                        mView.saveMessageSuccess(data);
                    }


                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }


}
