/*
 * Runs the selection screen's three network requests and reports the results to the view. Each
 * call builds its request from RequestManager, ties the subscription to the view's lifecycle
 * through RxLife, and passes the parsed bean to the matching success callback. Server-reported
 * failures show their message as a toast. For the two list requests, both those failures and
 * transport errors also call the list's Fail callback, which rolls back the page.
 */
package com.dravador.android.bbgzstore.ui.txLive.selectLiveGoods;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GoodsManagerListBean;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.bean.NavTabBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class SelectLiveGoodsPresenter extends BasePresenter<SelectLiveGoodsContract.View> implements SelectLiveGoodsContract.Presenter {


    public SelectLiveGoodsPresenter(SelectLiveGoodsContract.View mView) {
        super(mView);
    }

    @Override
    public void getSelectTab() {
        RequestManager.requestHttp().getSelectTab()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<NavTabBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(NavTabBean bean) {
                        mView.getSelectTabSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getSelectList(int page, int size, String navId) {
        // page and size become strings for the request, e.g. 2 and 20 become "2" and "20".
        RequestManager.requestHttp().getSelectList(page + "", size + "", navId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MainListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(MainListBean bean) {
                        mView.getSelectListSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        mView.getSelectListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the view rolls back its page and
                        // shows the retry footer.
                        super.onError(e);
                        mView.getSelectListFail();
                    }
                });
    }

    @Override
    public void getpStoreGoodsList(String page, String pageSize, String sotreId, String goodsType, String status) {
        // Arguments pass through unchanged, since the view already supplies them as strings.
        RequestManager.requestHttp().getpStoreGoodsList(page, pageSize, sotreId, goodsType, status)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GoodsManagerListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GoodsManagerListBean bean) {
                        mView.getpStoreGoodsListSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        mView.getpStoreGoodsListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getpStoreGoodsListFail();
                    }
                });
    }
}
