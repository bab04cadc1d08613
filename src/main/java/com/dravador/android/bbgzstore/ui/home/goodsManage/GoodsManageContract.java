package com.dravador.android.bbgzstore.ui.home.goodsManage;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GoodsManagerListBean;

/**
 * Contract between the goods-manage list screen and its presenter.
 */
public class GoodsManageContract {

    /**
     * Callbacks run only after a successful request, except getpStoreGoodsListFail; failures are
     * shown as a toast by the presenter.
     */
    interface View extends IBaseView {

        /**
         * 获取商品列表
         * @param goodsAssessBean 商品列表数据实体类
         */
        void getpStoreGoodsListSuccess(GoodsManagerListBean goodsAssessBean);

        /**
         * 获取商品列表失败
         */
        void getpStoreGoodsListFail();

        /**
         *  置顶
         * @param goodsAssessBean 返回结果
         */
        void getStoreGoodsTopSuccess(BaseBean goodsAssessBean);

        /**
         *  删除
         * @param goodsAssessBean 返回结果
         */
        void getStoreGoodsDeleteSuccess(BaseBean goodsAssessBean);

    }

    /**
     * All parameters go out as strings; the fragment turns page and size into text before the
     * call.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 获取商品列表
         * @param page 页码
         * @param pageSize 展示数量
         * @param storeId 门店id
         * @param type 商品列表类型
         * @param status 上下架状态
         *
         */
        void getpStoreGoodsList(String page, String pageSize,String storeId,String type,String status);

        /**
         *  置顶
         * @param id 商品id
         */
        void getStoreGoodsTop(String id);

        /**
         * 删除
         * @param id 商品id
         */
        void getStoreGoodsDelete(String id);

    }

}
