/*
 * Pairs the gift package screen with its presenter. getGiftList asks for one page, with page and
 * size as strings, and the view receives either the page bean or a bare failure call.
 */
package com.dravador.android.bbgzstore.ui.home.giftpackagelist;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GiftPackageListBean;

/**
 * Contract between the gift package list and its presenter.
 */
public class GiftPackageListContract {

    interface View extends IBaseView {
        void getGiftListSuccess(GiftPackageListBean bean);

        void getGiftListFail();
    }

    interface Presenter extends IBasePresenter {
        void getGiftList(String id, String page, String size);
    }
}
