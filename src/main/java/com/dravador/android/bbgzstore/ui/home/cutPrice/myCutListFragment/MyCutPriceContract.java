package com.dravador.android.bbgzstore.ui.home.cutPrice.myCutListFragment;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MyCutPriceBean;

public class MyCutPriceContract {

    /**
     * View callbacks that the presenter invokes once a request succeeds, or once the list request
     * fails.
     */
    interface View extends IBaseView {

        void myCutPriceListSuccess(MyCutPriceBean myCutPriceBean);

        void myCutPriceListFail();

        void delMyCutPriceSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * page counts from 1, matching the fragment's starting page.
         */
        void myCutPriceList(int page, int pageSize);

        /**
         * The three ids together identify one entry to delete.
         */
        void delMyCutPrice(String storeId, String goodsId, String skuId);
    }
}
