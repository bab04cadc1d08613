/*
 * Declares three loads for the store page, each answered by one success callback on the view;
 * there are no failure callbacks here.
 */
package com.dravador.android.bbgzstore.ui.store;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.MainBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;

/**
 * MVP contract for the store page: store info, its ad list and its income figures.
 */
public class StoreContract {
    interface View extends IBaseView {

        void getStoreInfoFromIdSuccess(StoreInfoBean bean);

        void getMainAdvListSuccess(MainAdvListBean bean);

        void getMainDataSuccess(MainBean bean);
    }

    interface Presenter extends IBasePresenter {

        void getStoreInfoFromId();

        /**
         * showType is the only parameter in this contract; the store info and main data loads take
         * none.
         */
        void getMainAdvList(String showType);

        void getMainData();
    }
}
