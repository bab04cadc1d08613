/*
 * Defines the calls between the flash-sale screen and its presenter. SeckillActivity implements
 * View and SeckillPresenter implements Presenter. Each Presenter request answers through the View
 * callback of the same name.
 */
package com.dravador.android.bbgzstore.ui.home.seckill;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.SeckillGoodsBean;
import com.dravador.android.bbgzstore.bean.SeckillShareBean;
import com.dravador.android.bbgzstore.bean.SeckillTimeBean;

public class SeckillContract {

    interface  View extends IBaseView {
        /**
         * Success callbacks, plus getSeckillGoodsListFail for a failed goods page; failures go to
         * the view's toast in the presenter.
         */
        void getSeckillTimesSuccess(SeckillTimeBean seckillTimeBean);
        void getSeckillGoodsListSuccess(SeckillGoodsBean seckillGoodsBean);
        void getSeckillGoodsListFail();
        void getSeckillShareSuccess(SeckillShareBean seckillShareBean);
    }

    /**
     * Requests go out as fire-and-forget calls whose results come back through the View callbacks.
     */
    interface Presenter extends IBasePresenter {
        void getSeckillTimes();
        /**
         * The page number and size are passed as decimal strings, for example "2" and "10".
         */
        void getSeckillGoodsList(String activityId, String pageNum, String pageSize);
        void getSeckillShare();
    }
}
