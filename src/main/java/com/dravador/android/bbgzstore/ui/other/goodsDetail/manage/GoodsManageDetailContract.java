/*
 * Pairs the screen's presenter with its view: the activity calls Presenter methods to load the
 * detail and comments and to submit the product, and the presenter reports each result through the
 * matching View success callback. All arguments are strings, and the four-argument getGoodsDetail
 * adds the activity and SKU ids used by the cut flow.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;

public class GoodsManageDetailContract {
    interface Presenter extends IBasePresenter {

        void getGoodsDetail(String goodsId, String reqSource);

        void getGoodsDetail(String goodsId, String reqSource,String activityId,String skuId);

        void storeGoodsInsert(String goodsId, String price, String type);

        void getCommentsData(String goodsId, String start, String pageSize, String type);

        void addToCutPriceList(String goodsId, String activityId, String price, String skuId);
    }

    interface View extends IBaseView {

        void getGoodsDetailSuccess(GoodsDetailBean bean);

        void storeGoodsInsertSuccess(BaseBean bean);

        void getCommentsDataSuccess(CommentsBean bean);

        void addToCutPriceListSuccess(BaseBean bean);
    }


}
