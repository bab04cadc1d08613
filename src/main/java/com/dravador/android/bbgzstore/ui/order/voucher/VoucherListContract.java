/*
 * Pairs the presenter call that fetches an order's coupons with the view callback that receives
 * them; VoucherListPresenter implements Presenter and VoucherListActivity implements View.
 */
package com.dravador.android.bbgzstore.ui.order.voucher;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.CouponListBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;

import java.util.List;

public class VoucherListContract {
    interface Presenter extends IBasePresenter {
        /**
         * The amount, freight and goods list are passed unchanged into the coupon request.
         */
        void getOrderCouponList(String money, String freignt, List<OrderGoodsVOListBean> orderGoodsVOList);
    }

    interface View extends IBaseView {
        /**
         * Called only on success, with the whole reply bean.
         */
        void getOrderCouponListSuccess(CouponListBean couponListBean);
    }
}
