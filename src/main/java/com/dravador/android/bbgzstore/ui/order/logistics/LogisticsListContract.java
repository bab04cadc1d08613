/*
 * Declares the logistics screen's two fetches, getLogisticsData and getAfterLogiticss. Each takes
 * an id and has its own view callback carrying a GetLogisticsBean.
 */
package com.dravador.android.bbgzstore.ui.order.logistics;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetLogisticsBean;

public class LogisticsListContract {
    interface Presenter extends IBasePresenter {
        void getLogisticsData(String id);

        void getAfterLogiticss(String id);
    }

    interface View extends IBaseView {

        void getLogisticsDataSuccess(GetLogisticsBean data);

        void getAfterLogiticssSuccess(GetLogisticsBean data);
    }
}
