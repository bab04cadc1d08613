/*
 * Defines the settlement screen's presenter requests and the view callbacks that receive their
 * results. Each of the four requests has one matching success callback on the view. The contract
 * declares no failure callback.
 */
package com.dravador.android.bbgzstore.ui.order.settleOrder;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.bean.UseCouponBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.request.bean.OverBookingListRequest;

import java.util.List;

public class SettleOrderContract {
    interface Presenter extends IBasePresenter{
        /**
         * Takes the goods chosen for checkout and the delivery address id. The settlement data
         * comes back through gotoOrderSuccess.
         */
        void gotoOrder(List<OrderGoodsVOListBean> orderGoodsVOList, String receiptAdressId);
        /**
         * Re-prices the order with the chosen coupon, points and balance. The goods are passed in the
         * same request type as submission.
         */
        void useCoupon(String couponId,String integral,String balance,List<OverBookingListRequest> storehouseGoodsVOList);
        /**
         * Submits the order with coupon, address, identity, goods total, points, balance and
         * remarks, all as strings, together with the goods list. The result comes back in
         * overBookingSuccess.
         */
        void overBooking(String couponId,String memberAddressId,String memberIdentityId,String allGoodsMoney,String integral,String balance,String remarks,List<OverBookingListRequest> storehouseGoodsVOList);
        /**
         * Sends the entered password for checking. The result arrives in verifyPswSuccess.
         */
        void verifyPsw(String password);
    }
    interface View extends IBaseView{
        void gotoOrderSuccess(GotoOrderBean gotoOrderBean);
        void useCouponSuccess(UseCouponBean useCouponBean);
        void overBookingSuccess(OverBookingBean gotoOrderBean);
        void verifyPswSuccess(VerifyPswBean verifyPswBean);
    }

}
