/*
 * Fetches one page of a gift package's goods and reports back to the view. RxLife binds the
 * request to the view's lifecycle, so the view must also be a LifecycleOwner or the cast throws. A
 * failure reported by the server toasts its message and calls getGiftListFail. A transport error
 * runs ApiObserver's own onError first and then the same failure call. Either way, the activity
 * can step its page counter back.
 */
package com.dravador.android.bbgzstore.ui.home.giftpackagelist;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GiftPackageListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Loads one page of a gift package's goods.
 */
public class GiftPackageListPresenter extends BasePresenter<GiftPackageListContract.View> implements GiftPackageListContract.Presenter {

    public GiftPackageListPresenter(GiftPackageListContract.View mView) {
        super(mView);
    }

    @Override
    public void getGiftList(String id, String page, String size) {
        RequestManager.requestHttp().getGiftList(id, page, size)
                .compose(RxLife.with((LifecycleOwner) mView).<GiftPackageListBean>bindToLifecycle())
                .subscribe(new ApiObserver<GiftPackageListBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GiftPackageListBean body) {
                        mView.getGiftListSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        mView.getGiftListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getGiftListFail();
                    }
                });
    }
}
