/*
 * Pairs the statistics screen's single request, getStoreInfoFromId with no arguments, with the
 * single callback that delivers its reply.
 */
package com.dravador.android.bbgzstore.ui.home.dataStatistics;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;

/**
 * Contract between the store statistics screen and its presenter.
 */
public class DataStatisticsContract {

    interface View extends IBaseView {
        void getStoreInfoFromIdSuccess(StoreInfoBean bean);
    }

    interface Presenter extends IBasePresenter {
        void getStoreInfoFromId();
    }
}
