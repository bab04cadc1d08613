/*
 * Pairs the price-cut list view with its presenter. The presenter fetches one page, and the view
 * hears back either with the whole response bean on success or with a bare failure call.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice.cutListFragment;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.CutPriceBean;

public class CutPriceContract {
    interface View extends IBaseView {

        void getCutPriceListSuccess(CutPriceBean data);

        void getCutPriceListFail();

    }

    interface Presenter extends IBasePresenter {
        void getCutPriceList(int page, int size);

    }
}
