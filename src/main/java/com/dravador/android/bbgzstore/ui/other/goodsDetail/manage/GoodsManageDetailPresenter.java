/*
 * Sends the goods-management detail screen's network requests and routes each reply back to its
 * view. Every method follows the same chain: build the call with RequestManager.requestHttp(),
 * bind it to the view's lifecycle through RxLife, then subscribe an ApiObserver. On success, that
 * observer hands the parsed bean to the matching view callback. mView must be a LifecycleOwner for
 * the cast to succeed. Four of the five methods override onRequestFailed to toast the server
 * message. getCommentsData does not, so its failures go to ApiObserver's own handling.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class GoodsManageDetailPresenter extends BasePresenter<GoodsManageDetailContract.View> implements GoodsManageDetailContract.Presenter {

    public GoodsManageDetailPresenter(GoodsManageDetailContract.View view) {
        super(view);
    }

    public int count = 0;
    /**
     * Asks for goods detail by id and request source. The cast of mView to LifecycleOwner throws
     * ClassCastException before anything is subscribed if the view does not implement it.
     */
    @Override
    public void getGoodsDetail(String goodsId, String reqSource) {
        // This overload has no activity or SKU id. Both overloads report through
        // getGoodsDetailSuccess, so the view cannot tell which one produced a result.
        RequestManager.requestHttp().getGoodsDetail(goodsId,reqSource)
                .compose(RxLife.with((LifecycleOwner) mView).<GoodsDetailBean>bindToLifecycle())
                .subscribe(new ApiObserver<GoodsDetailBean>(mView,this) {
                    // Runs only after ApiObserver reports a successful reply and forwards the bean
                    // to the view without any change.
                    @Override
                    protected void onRequestSuccess(GoodsDetailBean result) {
                        mView.getGoodsDetailSuccess(result);

                    }

                    // Only the message text reaches the user; the code argument is ignored, and
                    // true is handed back to ApiObserver.
                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getGoodsDetail(String goodsId, String reqSource, String activityId, String skuId) {
        // The activity and SKU ids are passed on as strings without any checks.
        RequestManager.requestHttp().getGoodsDetail(goodsId,reqSource,activityId,skuId)
                .compose(RxLife.with((LifecycleOwner) mView).<GoodsDetailBean>bindToLifecycle())
                .subscribe(new ApiObserver<GoodsDetailBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GoodsDetailBean result) {
                        mView.getGoodsDetailSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    /**
     * Adds the goods to the store at the given price and type, then reports through
     * storeGoodsInsertSuccess with the BaseBean exactly as received.
     */
    @Override
    public void storeGoodsInsert(String goodsId, String price, String type) {
        // Price and type are sent as strings exactly as given. Nothing here checks them for
        // empty, negative or non-numeric values.
        RequestManager.requestHttp().storeGoodsInsert(goodsId,price, type)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean result) {
                        mView.storeGoodsInsertSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getCommentsData(String goodsId, String page, String pageSize, String type) {
        // Fetches one page of comments; page and pageSize are strings and pass straight to the
        // request. With no onRequestFailed override, this method shows no toast of its own on
        // failure.
        RequestManager.requestHttp().getComments(goodsId,page,pageSize, type)
                .compose(RxLife.with((LifecycleOwner) mView).<CommentsBean>bindToLifecycle())
                .subscribe(new ApiObserver<CommentsBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(CommentsBean result) {
                        mView.getCommentsDataSuccess(result);
                    }
                });

    }

    @Override
    public void addToCutPriceList(String goodsId, String activityId, String price, String skuId) {
        // The four ids and the price go to the request in the same order they arrive; the result
        // goes to addToCutPriceListSuccess.
        RequestManager.requestHttp().addToCutPriceList(goodsId,activityId, price,skuId)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean result) {
                        mView.addToCutPriceListSuccess(result);
                    }
                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

}
