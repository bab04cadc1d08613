/*
 * Declares the calls between the account screen and its presenter: the presenter fetches one page
 * of income or expense records, and the view gets either the whole response or a bare failure
 * signal.
 */
package com.dravador.android.bbgzstore.ui.mine.myaccount;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MyAccountBean;

public class MyAccountContract{
    interface View extends IBaseView{
        void getAccountSuccess(MyAccountBean bean);
        void getAccountFail();
    }
    interface Presenter extends IBasePresenter{
        /**
         * page counts from 1; pagesize is the number of records per page.
         */
        void getAccountIn(int page,int pagesize);
        void getAccountOut(int page,int pagesize);
    }
}
