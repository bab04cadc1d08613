/*
 * Declares the profile editor's two steps, uploading an avatar picture from a file path and saving
 * the store profile fields, with one success callback for each.
 */
package com.dravador.android.bbgzstore.ui.mine.modify;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.UploadBean;

/**
 * Contract between the store profile editor and its presenter.
 */
public class ModifyUserContract {

    interface View extends IBaseView {
        void uploadAvatarPicSuccess(UploadBean bean);

        void saveUserInfoSuccess(BaseBean bean);
    }

    interface Presenter extends IBasePresenter {
        void uploadAvatarPic(String path);

        /**
         * The eleven string parameters are passed by position, so callers must keep this order.
         * Latitude and longitude travel as strings too.
         */
        void saveUserInfo(String cotNo, String ver, String headRid, String cHeadss, String shopName, String nikeName, String contName, String tel,
                          String stoLat, String stoLng, String address);
    }
}
