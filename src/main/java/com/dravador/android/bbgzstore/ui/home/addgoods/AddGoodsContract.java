/*
 * Declares the two halves of the add or edit goods screen: the presenter requests the screen makes
 * (load one item, upload a picture, create an item, save edits) and the view callbacks the
 * presenter answers with. Each request has one success callback. Only upload has a failure
 * callback, and uploadSuccess carries the local path back so the screen can match the reply to the
 * picture it sent.
 */
package com.dravador.android.bbgzstore.ui.home.addgoods;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GoodMainPicBean;
import com.dravador.android.bbgzstore.bean.GoodsInfoBean;
import com.dravador.android.bbgzstore.bean.UploadBean;

import java.util.List;

/**
 * Contract between the add/edit goods screen and its presenter.
 */
public class AddGoodsContract {

    interface View extends IBaseView {
        void uploadSuccess(UploadBean bean, String originalImagePath);

        void uploadFail();

        void addGoodsSuccess(BaseBean bean);

        void getGoodsInfoSuccess(GoodsInfoBean bean);

        void editGoodsInfoSuccess(BaseBean bean);
    }

    interface Presenter extends IBasePresenter {
        void getGoodsInfo(String goodsId);

        void upload(String originalImagePath, String content, String fileName);

        void addGoods(String storeId, String name, String barCode, String type, String status, String categoryId, String countryId, String brandId,
                      String salePrice, String marketPrice, String unit, String count, String detailPics, List<GoodMainPicBean> mainPics);

        /**
         * Takes the same fields as addGoods, with goodsId in front to pick the item and version at
         * the end.
         */
        void editGoodsInfo(String goodsId, String storeId, String name, String barCode, String type, String status, String categoryId, String countryId,
                           String brandId, String salePrice, String marketPrice, String unit, String count, String detailPics, List<GoodMainPicBean> mainPics,
                           String version);
    }
}
