/*
 * Pairs the refund list's presenter and view. The presenter fetches one page by number and size,
 * and the view receives either that page's data or a bare failure signal.
 */
package com.dravador.android.bbgzstore.ui.order.refundList;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.RefundListBean;

public class RefundListContract {
    interface Presenter extends IBasePresenter{
        void getRefundList(int Page, int PageSize);
    }
    interface View extends IBaseView{
        void getRefundListSuccess(RefundListBean refundListBean);
        void getRefundListFail();
    }
}
