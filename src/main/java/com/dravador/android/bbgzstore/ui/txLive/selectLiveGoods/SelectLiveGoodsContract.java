/*
 * Pairs the selection screen's view callbacks with its presenter requests. The presenter reports
 * each list request through a matching Success or Fail callback, while tab loading has only a
 * success callback.
 */
package com.dravador.android.bbgzstore.ui.txLive.selectLiveGoods;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GoodsManagerListBean;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.bean.NavTabBean;

public class SelectLiveGoodsContract {
    interface View extends IBaseView {

        void getSelectTabSuccess(NavTabBean  navTabBean);
        void getpStoreGoodsListSuccess(GoodsManagerListBean goodsManagerListBean);
        void getpStoreGoodsListFail();
        void getSelectListSuccess(MainListBean mainListBean);
        void getSelectListFail();
    }

    interface Presenter extends IBasePresenter {

        void getSelectTab();
        /**
         * Page values are passed as strings.
         */
        void getpStoreGoodsList(String page,String pageSize,String storeId,String type,String status);
        /**
         * Takes ints, which the presenter turns into strings for the request.
         */
        void getSelectList(int page, int size, String navId);
    }
}
