/*
 * Defines the coupon screen's MVP pair: the presenter loads usable or unusable coupons and saves a
 * selection, and the view receives each result through a matching success callback.
 */
package com.dravador.android.bbgzstore.ui.txLive.couponList;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.LiveCouponBean;
import com.dravador.android.bbgzstore.request.bean.LiveCouponRequest;

import java.util.List;

public class LiveCouponContract {
    interface View extends IBaseView {
        void getCouponLiveCanListSuccess(LiveCouponBean data);

        void getCouponLiveNoCanListSuccess(LiveCouponBean data);

        /**
         * Called after the selected coupons, sent as LiveCouponRequest items, have been saved.
         */
        void addLiveConponSuccess(BaseBean data);
    }

    interface Presenter extends IBasePresenter {
        //查询可用优惠券列表
        void getCouponLiveCanList();

        //查询不可用优惠券列表
        void getCouponLiveNoCanList();

        //保存优惠券数据
        void addLiveConpon(List<LiveCouponRequest> couponList);
    }
}
