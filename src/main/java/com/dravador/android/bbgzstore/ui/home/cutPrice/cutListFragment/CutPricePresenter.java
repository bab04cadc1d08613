/*
 * Requests one page of price-cut records and passes the result to the view, with the request tied
 * to the view's lifecycle.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice.cutListFragment;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.CutPriceBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class CutPricePresenter extends BasePresenter<CutPriceContract.View> implements CutPriceContract.Presenter {


    public CutPricePresenter(CutPriceContract.View mView) {
        super(mView);

    }


    @Override
    public void getCutPriceList(int page, int size) {
        // The cast requires the view to also be a LifecycleOwner. bindToLifecycle ends the
        // subscription with that owner's lifecycle, so no result is delivered after it ends.
        RequestManager.requestHttp().getCutPriceList(page, size)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<CutPriceBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(CutPriceBean data) {
                        mView.getCutPriceListSuccess(data);
                    }
                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // A failure reported by the server shows its message, then tells the view
                        // to roll back its page.
                        mView.toast(msg);
                        mView.getCutPriceListFail();
                        return true;
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Request errors go through the base handling first, then the same failure
                        // callback, so the view's page and load-more state recover on both failure
                        // paths.
                        super.onError(e);
                        mView.getCutPriceListFail();
                    }
                });
    }
}
