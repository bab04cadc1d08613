package com.dravador.android.bbgzstore.ui.txLive.getLivePower;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.bean.UseCouponBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.request.bean.OverBookingListRequest;

import java.util.List;

/**
 * Pairs the requests the page sends with the callbacks that deliver each result.
 */
public class GetLivePowerContract {
    interface Presenter extends IBasePresenter {
        void getLiveOrder();

        void verifyPsw(String password);

        /**
         * Empty fields are sent as null or empty strings by the caller; balance is "0" when
         * unused.
         */
        void overBooking(String couponId, String memberAddressId, String memberIdentityId, String allGoodsMoney, String integral,
                         String balance, String remarks, List<OverBookingListRequest> storehouseGoodsVOList);

        /**
         * Used to reprice the order after the balance toggle; balance is "0" when the toggle is
         * off.
         */
        void useCoupon(String couponId, String integral, String balance, List<OverBookingListRequest> storehouseGoodsVOList);

    }

    interface View extends IBaseView {
        void getLiveOrderSuccess(GotoOrderBean bean);

        void verifyPswSuccess(VerifyPswBean bean);

        void overBookingSuccess(OverBookingBean bean);

        void useCouponSuccess(UseCouponBean bean);
    }
}
