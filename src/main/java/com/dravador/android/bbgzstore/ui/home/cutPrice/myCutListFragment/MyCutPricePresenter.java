/*
 * Sends the list and delete requests through RequestManager, ties each subscription to the view's
 * lifecycle, and passes results back through the contract's view callbacks. A list failure,
 * whether a server error or a thrown error, reaches myCutPriceListFail so the fragment can roll
 * its page back. A delete failure only shows the error message.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice.myCutListFragment;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MyCutPriceBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class MyCutPricePresenter extends BasePresenter<MyCutPriceContract.View> implements MyCutPriceContract.Presenter {
    public MyCutPricePresenter(MyCutPriceContract.View view) {
        super(view);
    }

    @Override
    public void myCutPriceList(int page, int pageSize) {
        // mView is cast to LifecycleOwner, so a view that is not one makes this throw
        // ClassCastException.
        RequestManager.requestHttp().myCutPriceList(page, pageSize)
                .compose(RxLife.with(((LifecycleOwner) mView)).bindToLifecycle())
                .subscribe(new ApiObserver<MyCutPriceBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(MyCutPriceBean myCutPriceBean) {
                        mView.myCutPriceListSuccess(myCutPriceBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errCode, String errMsg) {
                        // The server message is shown first, then the fail callback lets the
                        // fragment undo its page increment.
                        mView.toast(errMsg);
                        mView.myCutPriceListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the view is told the
                        // list request failed.
                        super.onError(e);
                        mView.myCutPriceListFail();
                    }
                });
    }

    @Override
    public void delMyCutPrice(String storeId, String goodsId, String skuId) {
        RequestManager.requestHttp().delMyCutPrice(storeId, goodsId, skuId)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean baseBean) {
                        mView.delMyCutPriceSuccess();
                    }

                    @Override
                    protected boolean onRequestFailed(String errCode, String errMsg) {
                        // There is no view callback for a failed delete, so the list on screen
                        // stays as it is.
                        mView.toast(errMsg);
                        return true;
                    }
                });
    }
}
