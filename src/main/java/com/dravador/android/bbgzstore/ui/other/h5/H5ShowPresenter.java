/*
 * Presenter for the H5 screen that places orders and adds goods to the cart. Each request is bound
 * to the view's lifecycle through RxLife, so mView must be a LifecycleOwner. Each request
 * subscribes an ApiObserver created with ApiObserver.SHOW_NONE. On success the bean goes to the
 * view's matching callback. On failure only the server message is shown as a toast, and the code
 * is ignored.
 */
package com.dravador.android.bbgzstore.ui.other.h5;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class H5ShowPresenter extends BasePresenter<H5ShowContract.View> implements H5ShowContract.Presenter {

    public H5ShowPresenter(H5ShowContract.View view) {
        super(view);
    }

    @Override
    public void gotoOrder(List<OrderGoodsVOListBean> goodsVOList, String memberAddressId) {
        // The goods list and address id are passed to the request exactly as given, with no check
        // for an empty list or a null id.
        RequestManager.requestHttp().gotoOrder(goodsVOList,memberAddressId)
                .compose(RxLife.with((LifecycleOwner) mView).<GotoOrderBean>bindToLifecycle())
                .subscribe(new ApiObserver<GotoOrderBean>(mView,this,ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(GotoOrderBean result) {
                        mView.gotoOrderSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });

    }

    @Override
    public void addShopCar(String goodsCode, String quantity) {
        // Adds goods to the cart by goods code. The AddShopCarBean reply goes to addShopCarSuccess
        // without any change.
        RequestManager.requestHttp().addShopCar(goodsCode,quantity)
                .compose(RxLife.with((LifecycleOwner) mView).<AddShopCarBean>bindToLifecycle())
                .subscribe(new ApiObserver<AddShopCarBean>(mView,this,ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(AddShopCarBean result) {
                        mView.addShopCarSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });

    }
}
