/*
 * Turns each request from the add or edit goods screen into one network call through
 * RequestManager, binds that call to the view's lifecycle, and passes the reply to the matching
 * View callback. All four methods follow the same pattern. The view is cast to LifecycleOwner, so
 * the view must be one. ApiObserver receives both the view and this presenter. Each failure
 * handler returns true. Failures show the server message as a toast, except upload, which calls
 * uploadFail.
 */
package com.dravador.android.bbgzstore.ui.home.addgoods;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GoodMainPicBean;
import com.dravador.android.bbgzstore.bean.GoodsInfoBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

import java.util.List;

/**
 * Loads, uploads pictures for, adds and edits a store's own goods item.
 */
public class AddGoodsPresenter extends BasePresenter<AddGoodsContract.View> implements AddGoodsContract.Presenter {

    /**
     * The view is handed to BasePresenter, and the methods below read it back as mView.
     */
    public AddGoodsPresenter(AddGoodsContract.View mView) {
        super(mView);
    }

    @Override
    public void getGoodsInfo(String goodsId) {
        // Fetches one item by id and hands the whole reply to getGoodsInfoSuccess. bindToLifecycle
        // ties the subscription to the view's lifecycle so it is dropped when that lifecycle ends.
        RequestManager.requestHttp().getGoodsInfo(goodsId)
                .compose(RxLife.with((LifecycleOwner) mView).<GoodsInfoBean>bindToLifecycle())
                .subscribe(new ApiObserver<GoodsInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GoodsInfoBean body) {
                        mView.getGoodsInfoSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void upload(String originalImagePath, String content, String fileName) {
        // Only content is sent to the server. originalImagePath stays on the device and is
        // captured by the callback, so uploadSuccess can say which local picture the reply belongs
        // to.
        RequestManager.requestHttp().upload(content)
                .compose(RxLife.with((LifecycleOwner) mView).<UploadBean>bindToLifecycle())
                .subscribe(new ApiObserver<UploadBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(UploadBean result) {
                        mView.uploadSuccess(result, originalImagePath);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // Reports the failure without the server message, unlike the other three
                        // requests, which toast it.
                        mView.uploadFail();
                        return true;
                    }
                });
    }

    @Override
    public void addGoods(String storeId, String name, String barCode, String type, String status, String categoryId, String countryId, String brandId,
                         String salePrice, String marketPrice, String unit, String count, String detailPics, List<GoodMainPicBean> mainPics) {
        // Passes every field straight through in the same order. No value is checked here.
        RequestManager.requestHttp().AddGoods(storeId, name, barCode, type, status, categoryId, countryId, brandId, salePrice, marketPrice, unit, count,
                detailPics, mainPics)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean body) {
                        mView.addGoodsSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void editGoodsInfo(String goodsId, String storeId, String name, String barCode, String type, String status, String categoryId, String countryId,
                              String brandId, String salePrice, String marketPrice, String unit, String count, String detailPics, List<GoodMainPicBean> mainPics,
                              String version) {
        // Same as addGoods, with goodsId first and version last. Both are passed through
        // unchanged.
        RequestManager.requestHttp().editGoodsInfo(goodsId, storeId, name, barCode, type, status, categoryId, countryId, brandId, salePrice, marketPrice,
                unit, count, detailPics, mainPics, version)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean body) {
                        mView.editGoodsInfoSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
