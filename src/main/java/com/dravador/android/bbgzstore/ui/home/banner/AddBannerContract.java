/*
 * Defines the two sides of the banner screen: View is implemented by AddBannerActivity and
 * Presenter by AddBannerPresenter. Each Presenter request is answered by the matching View
 * callback. The path given to upload comes back in uploadSuccess so that the activity can match
 * the result to its ImageBean.
 */
package com.dravador.android.bbgzstore.ui.home.banner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.ImageBean;
import com.dravador.android.bbgzstore.bean.StoreMessageBean;
import com.dravador.android.bbgzstore.bean.UploadBean;

import java.util.List;

public class AddBannerContract {
    interface View extends IBaseView {
        void getBannerListSuccess(StoreMessageBean storeMessageBean);

        void saveBannerSuccess(BaseBean baseBean);

        /**
         * originalImagePath is the local path that was passed to upload, and the activity uses it
         * as the key to find the ImageBean to update.
         */
        void uploadSuccess(UploadBean uploadBean, String originalImagePath);

        void uploadFail();

        /**
         * Returns the same position that was given to delBanner, so the activity removes that row.
         */
        void delBannerSuccess(int position);
    }

    interface Presenter extends IBasePresenter {
        void getBannerList(String storeId, String type);

        void saveBanner(String storeId, String type, String notice, String display, String version, List<ImageBean> list);

        void upload(String originalImagePath, String content, String fileName);

        void delBanner(String id, String version, int position);
    }
}
