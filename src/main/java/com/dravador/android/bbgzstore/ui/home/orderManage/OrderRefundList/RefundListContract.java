/*
 * Pairs the refund list screen with a presenter that fetches one page by page number and size. The
 * presenter reports back through a success or a fail callback.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.OrderRefundList;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.RefundListBean;

public class RefundListContract {
    interface View extends IBaseView {

        void getRefundListSuccess(RefundListBean bean);

        void getRefundListFail();
    }

    interface Presenter extends IBasePresenter {
        //退款列表
        void getRefundList(int page, int pagesize);

    }
}
