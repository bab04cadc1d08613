/*
 * Pairs the location screen with its presenter: the presenter saves a store's "lon,lat" coordinate
 * together with its id and version, then reports success through updateStoreInfoSuccess.
 */
package com.dravador.android.bbgzstore.ui.mine.location;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;

public class LocationContract {
    interface View extends IBaseView {
        void updateStoreInfoSuccess(BaseBean baseBean);
    }

    interface Presenter extends IBasePresenter {
        void updateStoreInfo(String id, String coordinate, String version);
    }
}
