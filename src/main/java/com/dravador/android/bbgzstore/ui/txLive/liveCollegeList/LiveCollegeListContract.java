/*
 * Pairs the screen's two interfaces: the presenter requests the ad list for a position code, and
 * the view receives the parsed result through a single success callback.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveCollegeList;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;

public class LiveCollegeListContract {

    interface View extends IBaseView {
        void getMainAdvListSuccess(MainAdvListBean bean);

    }


    interface Presenter extends IBasePresenter {
        void getMainAdvList(String positionCode);
    }
}
