/*
 * Pairs the address screen's two requests, loading a member's addresses and deleting one by id and
 * version, with one success callback each. Failures have no callback of their own here.
 */
package com.dravador.android.bbgzstore.ui.mine.address;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.AddressBean;

/**
 * Contract between the address list and its presenter.
 */
public class AddressManagerContract {

    interface View extends IBaseView {
        void getAddressListSuccess(AddressBean bean);

        void delAddressSuccess(BaseBean bean);
    }

    interface Presenter extends IBasePresenter {
        void getAddressList(String memberId);

        void delAddress(String id, String version);
    }
}
