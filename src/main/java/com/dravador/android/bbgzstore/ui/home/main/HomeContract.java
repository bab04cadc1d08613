package com.dravador.android.bbgzstore.ui.home.main;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.bean.MainTabBean;
import com.dravador.android.bbgzstore.bean.SelckilBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;

 /**
  * MVP contract for the home page. Each presenter request has a matching success callback on the
  * view. Only the seckill list and the main list also have a failure callback.
  */
 public class HomeContract {
    interface View extends IBaseView {

        void getMainAdvListSuccess(MainAdvListBean result);
        void getMainListTabSuccess(MainTabBean result);
        void getMainListSuccess(MainListBean result);
        void getMainListFail();
        void getSecKillListSuccess(SelckilBean result);
        void getSecKillListFail();
        void getStoreInfoFromIdSuccess(StoreInfoBean result);

    }

    interface Presenter extends IBasePresenter {

        void getMainAdvList(String adtype);
        void getMainListTab();
        /**
         * All four arguments are passed unchanged to the list request.
         */
        void getMainList(String listId,String listPath,int page,int pageSize);
        void getSecKillList();

        void getStoreInfoFromId();

    }
}
