/*
 * Declares both sides of the add-or-edit address screen: the presenter sends create, update and
 * region-list requests, and the view has one success callback for each of them. Every presenter
 * argument is a String, including the default flag ("1" or "0") and, for updates, the record
 * version passed as timestamp.
 */
package com.dravador.android.bbgzstore.ui.mine.address.add;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.AddressCityBean;

public class AddAddressContract {

    interface View extends IBaseView {

        void addAddressSuccess(BaseBean bean);

        void updateAddressSuccess(BaseBean bean);

        void getAddressToChooseSuccess(AddressCityBean addresses);
    }

    interface Presenter extends IBasePresenter {

        void addAddress(String memberId,  String memberName,  String memberMobile,  String memberProvince,
                         String memberCity,  String memberDistrict,  String memberAddress,  String dfFlag);

        void updateAddress(String id,  String memberName,  String memberMobile,  String memberProvince,
                            String memberCity,  String memberDistrict,  String memberAddress,  String dfFlag,
                            String timestamp);

        void getAddressToChoose();
    }

}
