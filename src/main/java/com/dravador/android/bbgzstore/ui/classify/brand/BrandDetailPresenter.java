/*
 * Loads a brand's product page and its filter options from the server, then hands each result or
 * failure to the view. Both requests go through RequestManager and are tied to the view's
 * lifecycle via RxLife. Each reports through an ApiObserver that receives the view and this
 * presenter. The view must also be a LifecycleOwner, because it is cast to one before subscribing.
 */
package com.dravador.android.bbgzstore.ui.classify.brand;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.BrandDetailBean;
import com.dravador.android.bbgzstore.bean.FilterListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * 品牌详情页的Present层
 *
 */

public class BrandDetailPresenter extends BasePresenter<BrandDetailContract.View> implements BrandDetailContract.Presenter{


    public BrandDetailPresenter(BrandDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void getGoodsFromBrandId(String brandId, String currentPage, String pageSize, String minPrice, String maxPrice, String sort, String brandFilterIds, String categoryFilterIds, String countryFilterIds, String goodsType) {
        // currentPage and pageSize are already strings, so String.valueOf passes them through
        // unchanged; a null one becomes the text "null".
        RequestManager.requestHttp().getBrandDetailFromeBrandId(brandId,String.valueOf(currentPage),String.valueOf(pageSize),minPrice,maxPrice,sort,brandFilterIds,categoryFilterIds,countryFilterIds,goodsType)
                .compose(RxLife.with((LifecycleOwner) mView).<BrandDetailBean>bindToLifecycle())
                .subscribe(new ApiObserver<BrandDetailBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BrandDetailBean result) {
                        BrandDetailPresenter.this.mView.getGoodsFromBrandIdSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Shows the server message and tells the view, then defers to the base
                        // observer for its own failure handling and return value.
                        BrandDetailPresenter.this.mView.toast(msg);
                        BrandDetailPresenter.this.mView.getGoodsFromBrandIdFail();
                        return super.onRequestFailed(code, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors go to the base observer first, then the view gets the
                        // same failure call as for a server error, so both failure paths end in
                        // getGoodsFromBrandIdFail.
                        super.onError(e);
                        BrandDetailPresenter.this.mView.getGoodsFromBrandIdFail();
                    }
                });
    }

    @Override
    public void getFilterFromBrandId(String brandId) {
        // Only success and server failures are overridden here. Other errors get just the base
        // observer's handling, and the view gets no filter callback.
        RequestManager.requestHttp().getBrandDetailFilterFromid(brandId)
                .compose(RxLife.with((LifecycleOwner) mView).<FilterListBean>bindToLifecycle())
                .subscribe(new ApiObserver<FilterListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(FilterListBean result) {
                        BrandDetailPresenter.this.mView.getFilterFromBrandIdSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // As for the goods request, toast the message, then let the base observer
                        // decide.
                        BrandDetailPresenter.this.mView.toast(msg);
                        return super.onRequestFailed(code, msg);
                    }
                });
    }

}
