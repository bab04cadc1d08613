/*
 * Declares the main screen's MVP contract: the presenter asks whether an update is needed and
 * fetches store info, and the view receives each success result.
 */
package com.dravador.android.bbgzstore.ui.other.main;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.NeedUpdataBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;

public class MainContract {

    interface View extends IBaseView {

        void isNeedUpdataSuccess(NeedUpdataBean bean);

        void getStoreInfoFromIdSuccess(StoreInfoBean bean);

    }

    interface Presenter extends IBasePresenter {

        void isNeedUpdata();

        void getStoreInfoFromId();
    }

}
