/*
 * Issues the refund detail requests for RefundActivity. Each method gets the call from
 * RequestManager, binds it to the view's lifecycle with RxLife, and passes a successful response
 * to the matching View callback. On failure both methods only toast the server message and send
 * the view no failure callback. The view must also be a LifecycleOwner, since every call casts it
 * to one.
 */
package com.dravador.android.bbgzstore.ui.order.refundDetail;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.RefundDetailBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class RefundPresenter extends BasePresenter<RefundContract.View> implements RefundContract.Presenter {

    public RefundPresenter(RefundContract.View mView) {
        super(mView);
    }

    /**
     * 获取退款详情数据
     *
     * @param order_after_id
     */
    @Override
    public void getRefundDetail(String order_after_id) {
        RequestManager.requestHttp().getRefundDetail(order_after_id)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<RefundDetailBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(RefundDetailBean refundDetailBean) {
                        // The whole bean goes to the view, which reads getData() from it to fill
                        // the screen.
                        mView.getRefundDetailSuccess(refundDetailBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
    /**
     * 撤销退款
     *
     * @param order_after_id
     */
    @Override
    public void revokeOrder(String order_after_id) {
        RequestManager.requestHttp().revokeOrder(order_after_id)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean  baseBean) {
                        // RefundActivity answers this by reloading the detail and does not read
                        // the BaseBean itself.
                        mView.revokeOrderSuccess(baseBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

}
