/*
 * Contract between the H5 screen and its presenter. The presenter places an order from a goods
 * list and a member address, or adds goods to the cart, and the view gets one success callback for
 * each.
 */
package com.dravador.android.bbgzstore.ui.other.h5;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;

import java.util.List;

public class H5ShowContract {
    interface View extends IBaseView {
        void  gotoOrderSuccess(GotoOrderBean gotoOrderBean);

        void addShopCarSuccess(AddShopCarBean addShopCarBean);
    }

    interface Presenter extends IBasePresenter {
        void gotoOrder(List<OrderGoodsVOListBean> goodsVOList, String memberAddressId);

        /**
         * Quantity is a string, matching the form the request takes.
         */
        void addShopCar(String goodsCode, String quantity);
    }
}
