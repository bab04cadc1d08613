package com.dravador.android.bbgzstore.ui.classify.country;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.CountryLabelBean;

/**
 * Contract between the country tag picker and its presenter.
 */
public class AddCountryLabelContract {

    interface View extends IBaseView {
        /**
         * type is the value passed to the request, so the view knows which list the tags are for.
         */
        void getNewCountryLabelDataSuccess(String type, CountryLabelBean countryLabelBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * type "1" level 1, "2" children of id, "3" search by name.
         */
        void getNewCountryLabelData(String type, String id, String name);
    }
}
