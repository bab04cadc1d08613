/*
 * Each method builds one request through RequestManager, ties it to the view's lifecycle and
 * subscribes an ApiObserver that maps the outcome onto a matching view callback. The two paged
 * result requests report both server-side failures and transport errors through a Fail callback,
 * so the view can stop loading either way. The two filter requests override only the success path
 * and leave failures to ApiObserver.
 */
package com.dravador.android.bbgzstore.ui.home.search.result;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.FilterListBean;
import com.dravador.android.bbgzstore.bean.SeachResultBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Issues the search and filter requests and hands successful responses, and the result requests'
 * failures, back to the view.
 */
public class SearchResultPresenter extends BasePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {

    public SearchResultPresenter(SearchResultContract.View view) {
        super(view);
    }

    @Override
    public void getSearchResultFromName(String keyword, String pageNo, String pageSize, String sort, String nationsId, String minPrice, String maxPrice, String brandId, String categoryId, String goodsType, String requestType) {
            // The pageNo and pageSize strings pass through String.valueOf unchanged, except that
            // null becomes the text "null". Casting mView to LifecycleOwner means the view must
            // implement that interface. Binding to its lifecycle ends the subscription along with
            // the owner, so callbacks stop arriving after that.
            RequestManager.requestHttp().getSearchResultFromName(keyword, String.valueOf(pageNo), String.valueOf(pageSize), sort, nationsId, minPrice, maxPrice, brandId,categoryId,goodsType,requestType)
                    .compose(RxLife.with((LifecycleOwner) mView).<SeachResultBean>bindToLifecycle())
                    .subscribe(new ApiObserver<SeachResultBean>(mView, SearchResultPresenter.this) {
                        @Override
                        protected void onRequestSuccess(SeachResultBean response) {
                            mView.getSearchResultFromNameSuccess(response);
                        }

                        @Override
                        protected boolean onRequestFailed(String code, String msg) {
                            mView.getSearchResultFromNameFail();
                            return false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base onError runs first and then the view is told, so errors get
                            // both ApiObserver's own handling and the Fail callback.
                            super.onError(e);
                            mView.getSearchResultFromNameFail();
                        }
                    });
    }

    @Override
    public void getClassifyLeve3Detail(String classifyId, String pageNo, String pageSize, String sort, String nationsId, String brandId, String categoryId, String minPrice, String maxPrice, String goodsType, String requestType ) {
        // Argument order follows the API method: here brandId and categoryId come before minPrice
        // and maxPrice, unlike in the keyword search call.
        RequestManager.requestHttp().getClassifyLeve3Detail(classifyId,  String.valueOf(pageNo), String.valueOf(pageSize), sort, nationsId, brandId, categoryId, minPrice,maxPrice,goodsType,requestType)
                .compose(RxLife.with((LifecycleOwner) mView).<SeachResultBean>bindToLifecycle())
                .subscribe(new ApiObserver<SeachResultBean>(mView, SearchResultPresenter.this) {
                    @Override
                    protected void onRequestSuccess(SeachResultBean response) {
                        mView.getClassifyLeve3DetailSuccess(response);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.getClassifyLeve3DetailFail();
                        return false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getClassifyLeve3DetailFail();
                    }
                });
    }

    @Override
    public void getSearchFilterFromName(String name) {
        // Only success is handled here, so a failed filter request produces no view callback from
        // this presenter.
        RequestManager.requestHttp().getSearchFilterFromName(name)
                .compose(RxLife.with((LifecycleOwner) mView).<FilterListBean>bindToLifecycle())
                .subscribe(new ApiObserver<FilterListBean>(mView, SearchResultPresenter.this) {
                    @Override
                    protected void onRequestSuccess(FilterListBean response) {
                        mView.getSearchFilterFromNameSuccess(response);
                    }
                });
    }

    @Override
    public void getCategoryFilterFromId(String id) {
        RequestManager.requestHttp().getCategoryFilterFromId(id)
                .compose(RxLife.with((LifecycleOwner) mView).<FilterListBean>bindToLifecycle())
                .subscribe(new ApiObserver<FilterListBean>(mView, SearchResultPresenter.this) {
                    @Override
                    protected void onRequestSuccess(FilterListBean response) {
                        mView.getCategoryFilterFromIdSuccess(response);
                    }
                });
    }
}
