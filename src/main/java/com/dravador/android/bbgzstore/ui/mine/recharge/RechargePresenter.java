/*
 * Turns each contract request into an HTTP call through RequestManager and routes the parsed bean
 * to the matching View callback. Each subscription is bound to the view's lifecycle with RxLife,
 * so the view must be a LifecycleOwner, or the cast throws ClassCastException. Failures show the
 * server message as a toast, and onRequestFailed returns true to ApiObserver. All five methods
 * share this shape and differ only in the request and callback.
 */
package com.dravador.android.bbgzstore.ui.mine.recharge;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GotoAccountInsertBean;
import com.dravador.android.bbgzstore.bean.GotoPayBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.bean.VirtualListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

import io.reactivex.Observable;

public class RechargePresenter extends BasePresenter<RechargeContract.View> implements RechargeContract.Presenter{
    public RechargePresenter(RechargeContract.View mView) {
        super(mView);
    }

    @Override
    public void gotoAccountInsert(String priceedTxt, String virtualAccountId, String virtualAccountCode) {
        Observable<GotoAccountInsertBean> observable=RequestManager.requestHttp().gotoAccountInsert(priceedTxt,virtualAccountId,virtualAccountCode);
        // bindToLifecycle ends the stream at the owner's matching end event, so callbacks are not
        // delivered after the view is torn down.
        observable.compose(RxLife.with((LifecycleOwner) mView).<GotoAccountInsertBean>bindToLifecycle())
                .subscribe(new ApiObserver<GotoAccountInsertBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GotoAccountInsertBean bean) {
                        mView.gotoAccountInsertSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // The toast is the only feedback the screen gets for a failed order; the
                        // activity keeps its previous state and no popup opens.
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void gotoWXPay(String finalPrice, String payType, String orderNum) {
        // finalPrice and orderNum come from the order created earlier, and payType arrives as a
        // string such as "4".
        Observable<GotoPayBean> observable=RequestManager.requestHttp().gotoWXPay(finalPrice,payType,orderNum);
        observable.compose(RxLife.with((LifecycleOwner) mView).<GotoPayBean>bindToLifecycle())
                .subscribe(new ApiObserver<GotoPayBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GotoPayBean bean) {
                        mView.gotoWXPaySuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void gotoAliPay(String finalPrice, String payType, String orderNum) {
        // The reply carries the order string that the activity hands to PayTask.
        Observable<GotoPayBean> observable=RequestManager.requestHttp().gotoAliPay(finalPrice,payType,orderNum);
        observable.compose(RxLife.with((LifecycleOwner) mView).<GotoPayBean>bindToLifecycle())
                .subscribe(new ApiObserver<GotoPayBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GotoPayBean bean) {
                        mView.gotoAliPaySuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void getVirtualList() {
        // Takes no arguments; the activity appends the reply's items to its existing list.
        Observable<VirtualListBean> observable=RequestManager.requestHttp().getVirtualList();
        observable.compose(RxLife.with((LifecycleOwner) mView).<VirtualListBean>bindToLifecycle())
                .subscribe(new ApiObserver<VirtualListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(VirtualListBean bean) {
                        mView.getVirtualListSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void getStoreInfoFromId() {
        // Takes no arguments; the reply supplies the account id and code that later
        // gotoAccountInsert calls send.
        Observable<StoreInfoBean> observable=RequestManager.requestHttp().getStoreInfoFromId();
        observable.compose(RxLife.with((LifecycleOwner) mView).<StoreInfoBean>bindToLifecycle())
                .subscribe(new ApiObserver<StoreInfoBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(StoreInfoBean bean) {
                        mView.getStoreInfoFromIdSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
