/*
 * Pairs the recharge screen with its presenter. Each Presenter request, on success, reaches the
 * View through its matching callback, such as gotoAccountInsert leading to
 * gotoAccountInsertSuccess. Both interfaces are package-private, so only types in this package can
 * implement them.
 */
package com.dravador.android.bbgzstore.ui.mine.recharge;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GotoAccountInsertBean;
import com.dravador.android.bbgzstore.bean.GotoPayBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.bean.VirtualListBean;

public class RechargeContract {
    interface  View extends IBaseView {
        void gotoAccountInsertSuccess(GotoAccountInsertBean bean);

        void gotoWXPaySuccess(GotoPayBean bean);

        void gotoAliPaySuccess(GotoPayBean bean);

        void getVirtualListSuccess(VirtualListBean bean);

        void getStoreInfoFromIdSuccess(StoreInfoBean bean);
    }

    interface Presenter extends IBasePresenter {
        void gotoAccountInsert(String priceedTxt,String virtualAccountId,String virtualAccountCode);

        /**
         * payType is the pay method code as a string, "1" or "4" from the activity.
         */
        void gotoWXPay(String finalPrice, String payType, String orderNum);

        /**
         * Takes the same arguments as gotoWXPay; the activity passes "1" as payType here.
         */
        void gotoAliPay(String finalPrice, String payType, String orderNum);

        void getVirtualList();

        void getStoreInfoFromId();
    }
}
