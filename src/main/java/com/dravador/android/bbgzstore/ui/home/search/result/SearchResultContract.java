/*
 * Pairs the search result screen with its presenter. Results come from two sources, a keyword
 * search and a level-3 category's goods, and each has its own success and failure callbacks.
 * Filter options can be fetched for a keyword or for a category id, and those calls have success
 * callbacks only. Every paging, price, sort and filter argument travels as a string. The two
 * result calls take their price, brand and category arguments in different orders, so match
 * arguments by name, not by position.
 */
package com.dravador.android.bbgzstore.ui.home.search.result;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.FilterListBean;
import com.dravador.android.bbgzstore.bean.SeachResultBean;

/**
 * Contract between the search result screen and its presenter.
 */
public class SearchResultContract {

    interface View extends IBaseView {
        void getSearchResultFromNameSuccess(SeachResultBean bean);

        void getSearchResultFromNameFail();

        void getClassifyLeve3DetailSuccess(SeachResultBean bean);

        void getClassifyLeve3DetailFail();

        void getSearchFilterFromNameSuccess(FilterListBean bean);

        void getCategoryFilterFromIdSuccess(FilterListBean bean);
    }

    interface Presenter extends IBasePresenter {
        void getSearchResultFromName(String keyword, String pageNo, String pageSize, String sort, String nationsId, String minPrice, String maxPrice, String brandId, String categoryId, String goodsType, String requestType);

        void getClassifyLeve3Detail(String classifyId, String pageNo, String pageSize, String sort, String nationsId, String brandId, String categoryId, String minPrice, String maxPrice, String goodsType, String requestType);

        void getSearchFilterFromName(String name);

        void getCategoryFilterFromId(String id);
    }
}
