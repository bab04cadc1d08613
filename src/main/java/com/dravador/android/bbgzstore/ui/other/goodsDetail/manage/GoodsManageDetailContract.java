package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;

/**
 * MVP contract for the goods-manage detail screen. All ids and numbers cross it as strings.
 */
public class GoodsManageDetailContract {
    interface Presenter extends IBasePresenter {

        void getGoodsDetail(String goodsId, String groundType);

        /**
         * Four-argument form used by the cut flow. The activity passes its activityId and SKU id
         * as the last two arguments.
         */
        void getGoodsDetail(String goodsId, String groundType,String activeId,String activityServiceId);

        void storeGoodsInsert(String skuId, String rebate, String groundType);

        void getCommentsData(String goodsId, String start, String pageSize, String score);

        /**
         * The activity passes goodsId as skuId and its SKU id as activitySkuId.
         */
        void addToCutPriceList(String skuId, String activeServiceId, String highestDiscount, String activitySkuId);
    }

    interface View extends IBaseView {

        void getGoodsDetailSuccess(GoodsDetailBean bean);

        void storeGoodsInsertSuccess(BaseBean bean);

        void getCommentsDataSuccess(CommentsBean bean);

        void addToCutPriceListSuccess(BaseBean bean);
    }


}
