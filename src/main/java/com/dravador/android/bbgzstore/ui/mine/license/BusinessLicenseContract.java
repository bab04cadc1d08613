/*
 * Pairs the view callbacks and the presenter requests of the business-license screen. The
 * presenter uploads a picture, or adds, edits or loads a store's license record, and reports each
 * result back through the matching View method.
 */
package com.dravador.android.bbgzstore.ui.mine.license;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.BusinessLicnseInfoBean;
import com.dravador.android.bbgzstore.bean.UploadBean;

/**
 * 营业执照
 */

public class BusinessLicenseContract {


    interface View extends IBaseView {

        /**
         * picUrlkey is the picKey given to upload, returned so the view knows which picture the
         * result belongs to.
         */
        void uploadSuccess(UploadBean uploadBean, String picUrlkey);

        /**
         * This takes no key, so from this call alone the view cannot tell which picture failed.
         */
        void uploadFail();

        void addBusinessLicenseSuccess(BaseBean baseBean);
        void editBusinessLicenseSuccess(BaseBean baseBean);

        /**
         * Receives the record loaded by getBusinessLicense.
         */
        void getBusinessLicenseSuccess(BusinessLicnseInfoBean baseBean);


    }

    interface Presenter extends IBasePresenter {

        void upload(String picKey,String base64, String extra);

        void addBusinessLicense(String storeId, String businessLicenseUrl, String cardFrontUrl, String cardReverseUrl, String healthUrl);
        /**
         * Edit takes the record id and a version in addition to the fields that add takes.
         */
        void editBusinessLicense(String id, String storeId, String businessLicenseUrl, String cardFrontUrl,  String cardReverseUrl, String healthUrl,String version);

        void getBusinessLicense(String storeId);
    }
}
