/*
 * Declares the two sides of the brand page. The presenter fetches one page of a brand's goods,
 * with price range, sort, three filter-id lists and goods type all passed as strings, and it
 * fetches the brand's filter options. The view receives each result, plus a failure callback for
 * the goods only.
 */
package com.dravador.android.bbgzstore.ui.classify.brand;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.BrandDetailBean;
import com.dravador.android.bbgzstore.bean.FilterListBean;

/**
 * Contract between the brand page and its presenter.
 */
public class BrandDetailContract {

    interface View extends IBaseView {
        void getGoodsFromBrandIdSuccess(BrandDetailBean data);

        void getGoodsFromBrandIdFail();

        void getFilterFromBrandIdSuccess(FilterListBean data);
    }

    interface Presenter extends IBasePresenter {
        void getGoodsFromBrandId(String brandId, String currentPage, String pageSize, String minPrice, String maxPrice, String sort, String brandFilterIds, String categoryFilterIds, String countryFilterIds, String goodsType);

        void getFilterFromBrandId(String brandId);
    }
}
