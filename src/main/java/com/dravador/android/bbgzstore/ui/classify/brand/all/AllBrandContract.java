/*
 * Pairs the brand-list request, Presenter.getBrandList(type), with the view callback
 * getBrandListSuccess that receives the parsed BranListBean.
 */
package com.dravador.android.bbgzstore.ui.classify.brand.all;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.BranListBean;

public class AllBrandContract {

  interface View extends IBaseView {
    void getBrandListSuccess(BranListBean bean);
  }

  interface Presenter extends IBasePresenter {
    void getBrandList(String type);
  }
}
