/*
 * Lists what the goods detail screen asks of its presenter and how each answer comes back. The
 * requests are the detail, cart, order, comment, share and ad loads, plus usedGoods, unusedGoods
 * and storeGoodsInsert. Every request has one success callback. Only the detail and comment loads
 * also report failure, through callbacks that carry no data.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.GoodsAdvBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;

import java.util.List;

/**
 * MVP contract for the goods detail screen (purchase and shelf modes).
 */
public class GoodsDetailContract {
    interface Presenter extends IBasePresenter {

        void getGoodsDetail(String goodsId, String reqSource);

        void addShopCar(String skuId, String quantity);

        /**
         * Sends the goods lines together with memberAddressId; the answer comes back in
         * gotoOrderSuccess.
         */
        void gotoOrder(List<OrderGoodsVOListBean> orderGoodsVOList, String memberAddressId);

        void getCommentsData(String goodsId, String currPage, String pageSize, String type);

        /**
         * usedGoods and unusedGoods take a version besides the goods id, and both answer with a
         * plain BaseBean.
         */
        void usedGoods(String goodsId, String version);

        void unusedGoods(String goodsId, String version);

        void storeGoodsInsert(String goodsId, String price, String type);

        void getGoodsShare(String goodsId);

        void getGoodsAdv();
    }

    interface View extends IBaseView {

        void getGoodsDetailSuccess(GoodsDetailBean bean);

        void getGoodsDetailFailed();

        void addShopCarSuccess(AddShopCarBean bean);

        void gotoOrderSuccess(GotoOrderBean bean);

        void getCommentsDataSuccess(CommentsBean bean);

        void getCommentsFailed();

        void usedGoodsSuccess(BaseBean bean);

        void unusedGoodsSuccess(BaseBean bean);

        void storeGoodsInsertSuccess(BaseBean bean);

        void getGoodsShareSuccess(GetShareBean bean);

        void getGoodsAdvSuccess(GoodsAdvBean bean);
    }
}
