package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Presenter for the goods management detail screen. Every request is bound to the view's
 * lifecycle, so the view must implement LifecycleOwner or the cast in each call throws
 * ClassCastException.
 */
public class GoodsManageDetailPresenter extends BasePresenter<GoodsManageDetailContract.View> implements GoodsManageDetailContract.Presenter {

    public GoodsManageDetailPresenter(GoodsManageDetailContract.View view) {
        super(view);
    }

    public int count = 0;
    @Override
    public void getGoodsDetail(String code, String memberID) {
        // This overload has no coupon time window. Both overloads report through
        // getGoodsDetailSuccess, so the view cannot tell which one produced a result.
        RequestManager.requestHttp().getGoodsDetail(code,memberID)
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

    @Override
    public void getGoodsDetail(String code, String memberID, String couponBeginTime, String couponEndTime) {
        // The coupon begin and end times are passed on as strings without parsing or range checks.
        RequestManager.requestHttp().getGoodsDetail(code,memberID,couponBeginTime,couponEndTime)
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

    @Override
    public void storeGoodsInsert(String goodsCode, String customPrice, String customNumber) {
        // Price and quantity are sent as strings exactly as given. Nothing here checks them for
        // empty, negative or non-numeric values.
        RequestManager.requestHttp().storeGoodsInsert(goodsCode,customPrice, customNumber)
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
    public void getCommentsData(String goodsCode, String page, String pageSize, String hasImg) {
        // There is no onRequestFailed override here, unlike the other requests. Failures go to
        // ApiObserver's default handling instead of a toast from this presenter.
        RequestManager.requestHttp().getComments(goodsCode,page,pageSize, hasImg)
                .compose(RxLife.with((LifecycleOwner) mView).<CommentsBean>bindToLifecycle())
                .subscribe(new ApiObserver<CommentsBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(CommentsBean result) {
                        mView.getCommentsDataSuccess(result);
                    }
                });

    }

    @Override
    public void addToCutPriceList(String goodsCode, String proCode, String branchCode, String memberId) {
        RequestManager.requestHttp().addToCutPriceList(goodsCode,proCode, branchCode,memberId)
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
