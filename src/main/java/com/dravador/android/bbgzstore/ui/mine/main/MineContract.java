/*
 * Declares the requests the mine screen's presenter takes and the success callbacks its view gets.
 * Store info, share info and the more-goods list each have one request and one callback.
 */
package com.dravador.android.bbgzstore.ui.mine.main;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.MoreGoodsBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;

public class MineContract {

    interface View extends IBaseView {
        void getStoreInfoFromIdSuccess(StoreInfoBean bean);

        void getStoreShareInfoSuccess(GetShareBean bean);

        void getMoreGoodsListSuccee(MoreGoodsBean bean);
    }

    interface  Presenter extends IBasePresenter {
        /**
         * Takes no arguments, unlike the other two requests, and the fragment calls it with no
         * store id.
         */
        void getStoreInfoFromId();

        void getStoreShareInfo(String storeId, String userId);

        void getMoreGoodsList(String storeId);
    }
}
