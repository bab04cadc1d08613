/*
 * Fetches the coupons for an order and passes the reply to the view. The request is bound to the
 * view's lifecycle, and both success and failure are reported back through mView.
 */
package com.dravador.android.bbgzstore.ui.order.voucher;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.CouponListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class VoucherListPresenter extends BasePresenter<VoucherListContract.View> implements VoucherListContract.Presenter {

    public VoucherListPresenter(VoucherListContract.View view) {
        super(view);
    }

    @Override
    public void getOrderCouponList(String orderAmount, String postagePrice, List<OrderGoodsVOListBean> orderGoodsVOList) {
        RequestManager.requestHttp()
                .getOrderCouponList(orderAmount, postagePrice, orderGoodsVOList)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<CouponListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(CouponListBean content) {
                        // The reply bean is passed on unchanged; the activity splits it into
                        // usable and unusable lists.
                        mView.getOrderCouponListSuccess(content);
                    }

                    @Override
                    protected boolean onRequestFailed(String errCode, String errMsg) {
                        // A failure only shows the server's message as a toast, so the pager stays
                        // empty.
                        mView.toast(errMsg);
                        return true;
                    }
                });
    }
}
