/*
 * Each method sends one request through RequestManager, ties the subscription to the view's
 * lifecycle with RxLife, and hands results to the view through ApiObserver subclasses. On success
 * each method calls the view callback that matches it. For the list request, a failure result and
 * a thrown error both call getpStoreGoodsListFail, so the fragment can step its page back and
 * reset load-more. Pin and delete only show the failure message as a toast. mView is cast to
 * LifecycleOwner, so the view must implement it or the cast throws.
 */
package com.dravador.android.bbgzstore.ui.home.goodsManage;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GoodsManagerListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class GoodsManagePresenter extends BasePresenter<GoodsManageContract.View>
        implements GoodsManageContract.Presenter {

    public GoodsManagePresenter(GoodsManageContract.View mView) {
        super(mView);
    }

    @Override
    public void getpStoreGoodsList(String page, String pageSize, String storeId, String type, String status) {
        // Arguments go in the declared order: page, pageSize, storeId, type, status, all as
        // strings.
        RequestManager.requestHttp()
                .getpStoreGoodsList(
                        page,
                        pageSize,
                        storeId,
                        type,
                        status
                )
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GoodsManagerListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GoodsManagerListBean goodsManagerListBean) {
                        mView.getpStoreGoodsListSuccess(goodsManagerListBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // The message is shown as a toast before the fail callback resets the
                        // list's load-more state.
                        mView.toast(message);
                        mView.getpStoreGoodsListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps ApiObserver's default error handling, then calls the same fail
                        // callback as a failure result, so both failure paths roll back the page.
                        super.onError(e);
                        mView.getpStoreGoodsListFail();
                    }
                });
    }

    @Override
    public void getStoreGoodsTop(String id) {
        RequestManager.requestHttp()
                .getStoreGoodsTop(
                        id
                )
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean goodsAssessBean) {
                        mView.getStoreGoodsTopSuccess(goodsAssessBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // A failed pin only shows the message as a toast; with no view callback,
                        // the list stays as it was.
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void getStoreGoodsDelete(String id) {
        RequestManager.requestHttp()
                .getStoreGoodsDelete(
                        id
                )
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean goodsAssessBean) {
                        mView.getStoreGoodsDeleteSuccess(goodsAssessBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // A failed delete is handled the same way: a toast, and the list is left
                        // unchanged.
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
