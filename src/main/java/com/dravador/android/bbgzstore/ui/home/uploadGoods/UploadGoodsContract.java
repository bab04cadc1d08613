/*
 * Pairs the store's goods list with its presenter: the presenter loads a page of goods by status
 * and offers three per-item actions. Putting an item on sale or taking it off sale sends the goods
 * id with its version, while deleting sends the id alone. Only the list load has a failure
 * callback.
 */
package com.dravador.android.bbgzstore.ui.home.uploadGoods;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.CommodityListBean;

/**
 * Contract between the store's own goods lists and their presenter.
 */
public class UploadGoodsContract {

    interface View extends IBaseView {
        void getCommodityListSuccess(CommodityListBean body);

        void getCommodityListFail();

        void usedGoodsSuccess(BaseBean body);

        void unusedGoodsSuccess(BaseBean body);

        void deleteGoodsSuccess(BaseBean body);
    }

    interface Presenter extends IBasePresenter {
        void getCommodityList(String status, String page, String size);

        void usedGoods(String goodsId, String version);

        void unusedGoods(String goodsId, String version);

        void deleteGoods(String goodsId);
    }
}
