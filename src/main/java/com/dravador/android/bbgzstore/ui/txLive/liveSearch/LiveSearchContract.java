/*
 * Pairs the live goods search with its presenter. liveSearchList takes page and page size as ints
 * along with the name, and the view receives the list bean or a bare failure call.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveSearch;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MainListBean;

/**
 * MVP contract for searching goods to add to a live.
 */
public class LiveSearchContract {
    interface View extends IBaseView {
        void liveSearchListSuccess(MainListBean bean);
        void liveSearchListFail();
    }

    interface Presenter extends IBasePresenter {
        void liveSearchList(int page, int pageSize, String name);
    }
}
