/*
 * Fetches the brand list and passes a successful response to the view's getBrandListSuccess,
 * leaving failures to ApiObserver.
 */
package com.dravador.android.bbgzstore.ui.classify.brand.all;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.BranListBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class AllBrandPresenter extends BasePresenter<AllBrandContract.View> implements AllBrandContract.Presenter {
  public AllBrandPresenter(AllBrandContract.View view) {
    super(view);
  }

  @Override
  public void getBrandList(String type) {
    // The request is bound to the view's lifecycle, so the view must be a LifecycleOwner for the
    // cast to succeed.
    RequestManager.requestHttp().getBrandList(type)
        .compose(RxLife.with((LifecycleOwner) mView).<BranListBean>bindToLifecycle())
        .subscribe(new ApiObserver<BranListBean>(mView, this) {
          @Override
          protected void onRequestSuccess(BranListBean bean) {
            mView.getBrandListSuccess(bean);
          }
        });
  }

}
