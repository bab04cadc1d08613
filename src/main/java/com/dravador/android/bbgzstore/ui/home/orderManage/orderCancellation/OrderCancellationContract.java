/*
 * Pairs the write-off list screen with a presenter that loads all records for one account id. The
 * view has only a success callback, so failures are not reported back to it.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.OrderCancellationBean;

public class OrderCancellationContract {
    interface View extends IBaseView {

        void getOrderCancellationListSuccess(OrderCancellationBean orderCancellationBean);
    }

    interface Presenter extends IBasePresenter {
        void getOrderCancellationList(String accountId);
    }
}
