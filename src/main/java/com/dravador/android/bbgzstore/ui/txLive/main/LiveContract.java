/*
 * Declares the two sides of the live tab's MVP pair: three load requests on the Presenter and
 * three success callbacks on the View, each callback named after the request whose result it
 * carries.
 */
package com.dravador.android.bbgzstore.ui.txLive.main;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetFaceVerifyStatusBean;
import com.dravador.android.bbgzstore.bean.LiveListBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;

/**
 * MVP contract for the live tab: my lives, store info and the real-name check status.
 */
public class LiveContract {
    /**
     * Package-private, so only types in this package can implement or call it.
     */
    interface View extends IBaseView {

        void getLiveListSuccess(LiveListBean bean);

        void getStoreInfoFromIdSuccess(StoreInfoBean bean);

        void getFaceVerifyStatusSuccess(GetFaceVerifyStatusBean bean);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Takes the page of the list to load.
         */
        void getLiveList(int page);

        void getStoreInfoFromId();

        void getFaceVerifyStatus();
    }
}
