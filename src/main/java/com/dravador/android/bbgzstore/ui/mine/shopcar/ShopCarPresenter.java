/*
 * Sends each shopping-cart request of the presenter contract through the shared HTTP client and
 * reports the result back to the view. Every method follows the same chain: build the call, bind
 * it to the view's lifecycle, subscribe with an ApiObserver, and pass a successful body to the
 * matching view callback. On a server-reported failure it shows that message as a toast. The view
 * must implement LifecycleOwner, because each call casts it to one; otherwise the cast throws
 * before any request is sent. The advertisement request is the exception and stays silent on
 * failure.
 */
package com.dravador.android.bbgzstore.ui.mine.shopcar;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GoodsAdvBean;
import com.dravador.android.bbgzstore.bean.GoodsCarOrderListBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class ShopCarPresenter extends BasePresenter<ShopCarContract.View>
        implements ShopCarContract.Presenter {
    public ShopCarPresenter(ShopCarContract.View view) {
        super(view);
    }

    @Override
    public void getGoodsCarList() {
        // Binding through RxLife disposes the subscription when the view's lifecycle ends, so a
        // late response does not call into a finished screen.
        RequestManager.requestHttp()
                .getGoodsCarList()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GoodsCarOrderListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GoodsCarOrderListBean data) {
                        mView.getGoodsCarListSuccess(data);
                    }

                    // Failure handlers show the server's message and return true to ApiObserver;
                    // each request below repeats this pattern except the advertisement one.
                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void updateGoodsCarNum(String goodsCarId, int num,String type) {
        RequestManager.requestHttp()
                .updateGoodsCarNum(goodsCarId, num)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.updateGoodsCarNumSuccess(data,type);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void deleteGoodsCar(int goodsCarId) {
        RequestManager.requestHttp()
                .deleteGoodsCar(goodsCarId + "")
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.deleteGoodsCarSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void deleteAllGoodsCar() {
        RequestManager.requestHttp()
                .deleteAllGoodsCar()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.deleteAllGoodsCarSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }


    @Override
    public void deleteBatchGoodsCar(List<String> goodCarIds) {
        RequestManager.requestHttp()
                .deleteBatchGoodsCar(goodCarIds)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.deleteBatchGoodsCarSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void gotoOrder(List<OrderGoodsVOListBean> orderGoodsVOList, String memberAddressId) {
        RequestManager.requestHttp()
                .gotoOrder(orderGoodsVOList, memberAddressId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GotoOrderBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GotoOrderBean data) {
                        mView.gotoOrderSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getGoodsAdv() {
        RequestManager.requestHttp()
                .getGoodsAdv()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<GoodsAdvBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GoodsAdvBean data) {
                        mView.getGoodsAdvSuccess(data);
                    }

                    // This override only defers to ApiObserver, so transport errors are handled as
                    // in the other requests.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    // Unlike the other requests, a failed advertisement load shows no toast and
                    // the view receives no callback at all.
                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        return true;
                    }
                });
    }
}
