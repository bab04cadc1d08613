/*
 * Turns goods-detail screen actions into server requests and hands each outcome to the view. Every
 * method has the same shape: build the call from RequestManager, tie the subscription to the
 * view's lifecycle with RxLife, and subscribe an ApiObserver whose success hook forwards the typed
 * bean to a matching view callback. Failure handling differs per call: detail and comments also
 * tell the view of failure for both server errors and stream errors, most others only toast the
 * server message, and the advert call shows nothing. Each method returns void, so results reach
 * the view only through its callbacks.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.GoodsAdvBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dhh.rxlife2.RxLife;

import java.util.List;

/**
 * mView comes from the base class; each request casts it to LifecycleOwner, so a view that does
 * not implement that interface makes every call throw ClassCastException before subscribing.
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {


    public GoodsDetailPresenter(GoodsDetailContract.View view) {
        super(view);
    }

    @Override
    public void getGoodsDetail(String goodsId, String reqSource) {
        // goodsId and reqSource go to the server unchanged; the view hears getGoodsDetailSuccess
        // with the bean, or getGoodsDetailFailed for both server-reported errors and stream
        // errors.
        RequestManager.requestHttp().getGoodsDetail(goodsId, reqSource)
                .compose(RxLife.with((LifecycleOwner) mView).<GoodsDetailBean>bindToLifecycle())
                .subscribe(new ApiObserver<GoodsDetailBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GoodsDetailBean data) {
                        mView.getGoodsDetailSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        // The error code is ignored; the server message is toasted first and then
                        // the failure callback runs.
                        mView.toast(msg);
                        mView.getGoodsDetailFailed();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs first; the extra line gives stream errors the same
                        // failure callback as server errors.
                        super.onError(e);
                        mView.getGoodsDetailFailed();
                    }
                });
    }

    public int count = 0;

    @Override
    public void addShopCar(String skuId, String quantity) {
        // The SKU id and quantity are sent as strings unchanged; only success reaches the view,
        // through addShopCarSuccess.
        RequestManager.requestHttp().addShopCar(skuId, quantity)
                .compose(RxLife.with((LifecycleOwner) mView).<AddShopCarBean>bindToLifecycle())
                .subscribe(new ApiObserver<AddShopCarBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(AddShopCarBean data) {
                        mView.addShopCarSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        // A server failure only shows its message; the view gets no failure
                        // callback, and stream errors get only ApiObserver's default handling.
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void gotoOrder(List<OrderGoodsVOListBean> orderGoodsVOList, String memberAddressId) {
        // The order list and delivery address id go to the server as given; any check on an empty
        // list happens outside this method.
        RequestManager.requestHttp().gotoOrder(orderGoodsVOList, memberAddressId)
                .compose(RxLife.with((LifecycleOwner) mView).<GotoOrderBean>bindToLifecycle())
                .subscribe(new ApiObserver<GotoOrderBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GotoOrderBean data) {
                        // The GotoOrderBean from the server goes to the view as is; like
                        // addShopCar, failure only toasts.
                        mView.gotoOrderSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getCommentsData(String goodsId, String currPage, String pageSize, String type) {
        // currPage, pageSize and type are passed as strings unchanged, so any page counting is
        // left to the caller.
        RequestManager.requestHttp().getComments(goodsId, currPage, pageSize, type)
                .compose(RxLife.with((LifecycleOwner) mView).<CommentsBean>bindToLifecycle())
                .subscribe(new ApiObserver<CommentsBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(CommentsBean data) {
                        mView.getCommentsDataSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        // Same failure shape as getGoodsDetail: toast the message, then
                        // getCommentsFailed, which onError below also calls for stream errors.
                        mView.toast(msg);
                        mView.getCommentsFailed();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getCommentsFailed();
                    }
                });
    }

    @Override
    public void usedGoods(String goodsId, String version) {
        // usedGoods and unusedGoods take the same goodsId and version pair and return a plain
        // BaseBean; each reports success through its own view callback and only toasts on server
        // failure.
        RequestManager.requestHttp().usedGoods(goodsId, version)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.usedGoodsSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void unusedGoods(String goodsId, String version) {
        // Differs from usedGoods only in the endpoint and the success callback,
        // unusedGoodsSuccess.
        RequestManager.requestHttp().unusedGoods(goodsId, version)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.unusedGoodsSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void storeGoodsInsert(String goodsId, String price, String type) {
        // Adds the given goods to the store; failures only show a toast.
        RequestManager.requestHttp().storeGoodsInsert(goodsId, price, type)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.storeGoodsInsertSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getGoodsShare(String goodsId) {
        // Returns a GetShareBean, the type PopShareGoods reads its link, share texts and code
        // image address from; success goes to getGoodsShareSuccess.
        RequestManager.requestHttp().getGoodsShare(goodsId)
                .compose(RxLife.with((LifecycleOwner) mView).<GetShareBean>bindToLifecycle())
                .subscribe(new ApiObserver<GetShareBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GetShareBean data) {
                        mView.getGoodsShareSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        mView.toast(msg);
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getGoodsAdv() {
        // Takes no arguments; the advert bean goes to getGoodsAdvSuccess.
        RequestManager.requestHttp().getGoodsAdv()
                .compose(RxLife.with((LifecycleOwner) mView).<GoodsAdvBean>bindToLifecycle())
                .subscribe(new ApiObserver<GoodsAdvBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GoodsAdvBean data) {
                        mView.getGoodsAdvSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String errorCode, String msg) {
                        // Returns true without toasting, so a failed advert load shows no message
                        // here and the view just never gets getGoodsAdvSuccess.
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in getGoodsShare, onError adds nothing beyond super.
                        super.onError(e);
                    }
                });
    }
}
