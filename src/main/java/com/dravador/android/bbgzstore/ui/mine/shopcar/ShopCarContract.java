/*
 * Defines the contract between the shopping-cart screen and its presenter. Each Presenter request
 * (load the cart, delete one, all or a batch of items, change a quantity, place an order, load
 * ads) has a matching View callback that receives the server's response when the request succeeds.
 */
package com.dravador.android.bbgzstore.ui.mine.shopcar;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GoodsAdvBean;
import com.dravador.android.bbgzstore.bean.GoodsCarOrderListBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;

import java.util.List;

public class ShopCarContract {
    interface View extends IBaseView {
        void getGoodsCarListSuccess(GoodsCarOrderListBean bean);

        void deleteGoodsCarSuccess(BaseBean bean);

        void deleteAllGoodsCarSuccess(BaseBean bean);

        void deleteBatchGoodsCarSuccess(BaseBean bean);

        /**
         * The view receives the kind of change (add, minus or edit) alongside the response, so it
         * can update the totals to match.
         */
        void updateGoodsCarNumSuccess(BaseBean bean, String changeType);

        void gotoOrderSuccess(GotoOrderBean bean);

        void getGoodsAdvSuccess(GoodsAdvBean bean);

    }

    interface Presenter extends IBasePresenter {
        void getGoodsCarList();

        void deleteGoodsCar(int id);

        void deleteAllGoodsCar();

        /**
         * A batch delete takes its ids as strings, while a single delete takes an int id.
         */
        void deleteBatchGoodsCar(List<String> ids);

        /**
         * The presenter does not use changeType to build the request, but passes it back unchanged
         * in updateGoodsCarNumSuccess.
         */
        void updateGoodsCarNum(String id, int num, String changeType);

        /**
         * Sends the chosen goods together with the delivery address id, and the result comes back
         * through gotoOrderSuccess.
         */
        void gotoOrder(List<OrderGoodsVOListBean> order, String memberAddressId);

        void getGoodsAdv();
    }
}
