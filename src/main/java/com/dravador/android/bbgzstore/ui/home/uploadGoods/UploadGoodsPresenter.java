/*
 * Sends the goods list and goods action requests through RequestManager and passes each result
 * back to the view. Every request is bound to the view's lifecycle through RxLife. An ApiObserver
 * maps each reply to success or failure callbacks. List failures, whether server-reported or
 * thrown, reach getCommodityListFail so the fragment can roll back its page counter. Action
 * failures only show the server message.
 */
package com.dravador.android.bbgzstore.ui.home.uploadGoods;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.CommodityListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class UploadGoodsPresenter extends BasePresenter<UploadGoodsContract.View> implements UploadGoodsContract.Presenter {

    public UploadGoodsPresenter(UploadGoodsContract.View mView) {
        super(mView);
    }

    @Override
    public void getCommodityList(String status, String page, String size) {
        // mView is cast to LifecycleOwner for RxLife, so the view passed to the constructor must
        // be one; the fragment that creates this presenter passes itself.
        RequestManager.requestHttp().getCommodityList(status, page, size)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<CommodityListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(CommodityListBean body) {
                        mView.getCommodityListSuccess(body);
                    }

                    // A failure the server reports shows its message and then calls the view's
                    // fail callback, so a load-more page number is rolled back.
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        mView.getCommodityListFail();
                        return true;
                    }

                    // Transport errors get the base ApiObserver handling first and then the same
                    // fail callback, so the page rollback also covers errors that are not server
                    // replies.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getCommodityListFail();
                    }
                });
    }

    @Override
    public void usedGoods(String goodsId, String version) {
        RequestManager.requestHttp().usedGoods(goodsId,version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean body) {
                        mView.usedGoodsSuccess(body);
                    }

                    // On failure only the message is shown, and the fragment does not refresh, so
                    // the list stays as it was.
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void unusedGoods(String goodsId, String version) {
        RequestManager.requestHttp().unusedGoods(goodsId,version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean body) {
                        mView.unusedGoodsSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void deleteGoods(String goodsId) {
        RequestManager.requestHttp().deleteGoods(goodsId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean body) {
                        mView.deleteGoodsSuccess(body);
                    }

                    // A failed delete leaves the row in place; only a success triggers the
                    // fragment's refresh.
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
