/*
 * Pairs the ID card screen with its presenter: the View receives success callbacks for add, update
 * and image upload, and the Presenter performs those three requests, with uploads reporting which
 * side they were for.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard.add;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.UploadBean;

public class AddIdCardContract {
    interface View extends IBaseView{
        void addIdCardSuccess(BaseBean bean);
        void updateIdCardSuccess(BaseBean bean);
        /**
         * isFace tells the view whether the returned server name belongs to the front or back
         * image.
         */
        void uploadIdCardPicSuccess(boolean isFace,UploadBean bean);
    }

    interface Presenter extends IBasePresenter{
        void addIdCard(String userid,String realname,String idcard,String facePhotoUrl,String BackPhotoUrl);
        void updateIdCard(String userId, String realname, String idcard, String facePhotoUrl, String BackPhotoUrl, String version);
        /**
         * Takes a local file path; the result comes back through uploadIdCardPicSuccess.
         */
        void uploadIdCardPic( boolean isFace,String localIdCardUrl);
    }
}
