/*
 * Loads the home page's data (store info, ads, tab list, main product list and SecKill list)
 * through RequestManager and passes each result to the matching HomeContract.View callback. Every
 * request is tied to the view's lifecycle, which requires the view to be a LifecycleOwner. Ads,
 * tabs and main lists that succeed are also saved as JSON through SPUtil under the addata name.
 * When a request fails, the tabs and the first page of the main list are replayed from that saved
 * copy. The only state kept between calls is the Disposable of the newest main list request.
 */
package com.dravador.android.bbgzstore.ui.home.main;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.bean.MainTabBean;
import com.dravador.android.bbgzstore.bean.SelckilBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dhh.rxlife2.RxLife;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /** The main list request last made; a newer one cancels it, so only the list asked for last is filled. */
    private Disposable mainList;

    public HomePresenter(HomeContract.View mView) {
        super(mView);
    }

    /**
     * Store info has no failure callback in the contract, so a server-reported error only shows
     * its message as a toast.
     */
    @Override
    public void getStoreInfoFromId() {
        RequestManager.requestHttp().getStoreInfoFromId()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<StoreInfoBean>(mView, HomePresenter.this) {
                    @Override
                    protected void onRequestSuccess(StoreInfoBean result) {
                        mView.getStoreInfoFromIdSuccess(result);
                    }
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    /**
     * Only success is overridden, so failures go to ApiObserver's own handling and the view gets
     * no ad callback. The view is updated before the JSON copy is written.
     */
    @Override
    public void getMainAdvList(String adtype) {
        RequestManager.requestHttp().getMainAdvList(adtype)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MainAdvListBean>(mView, HomePresenter.this) {
                    @Override
                    protected void onRequestSuccess(MainAdvListBean result) {
                        mView.getMainAdvListSuccess(result);
                        SPUtil.setString(AppApplication.context,"MainAdvList",new Gson().toJson(result),"addata");
                    }
                });
    }

    /**
     * listId, listPath, page and pageSize are passed straight to the request. In both failure
     * paths the page number also decides whether the cached list may stand in. A call for any page
     * or tab cancels the one before it, so a load of page 2 also cancels a page 1 request that is
     * still in flight.
     */
    @Override
    public void getMainList(String listId, String listPath, int page,int pageSize) {
        RequestManager.requestHttp().getMainList(listId, listPath, page,pageSize)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MainListBean>(mView, HomePresenter.this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // A page 1 asked for with the cached tabs may still be on its way when the
                        // fresh tabs ask for it again; both answers would be added to the list.
                        if (mainList != null) {
                            mainList.dispose();
                        }
                        // Example: the cached tabs start request A for page 1, so mainList is A;
                        // the fresh tabs then start B, which disposes A and takes its place. A
                        // disposed observer receives no more events, so A reaches neither the
                        // success nor the fail callback, and the view sees B's result once.
                        // Disposing a request that has already finished does nothing.
                        mainList = d;
                    }
                    @Override
                    protected void onRequestSuccess(MainListBean result) {
                        mView.getMainListSuccess(result);
                        // The key holds no list id or page, so after any success the saved copy is
                        // that response, whatever tab or page it came from. It is this copy that a
                        // later first-page failure replays.
                        SPUtil.setString(AppApplication.context,"MainList",new Gson().toJson(result),"addata");
                    }
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // On a server-reported error the message is shown, and then, for a first
                        // page, the last cached list, if there is one, is delivered as if it were
                        // a fresh success; the view is then told the request failed. A later page
                        // gets no cached list, which would repeat rows already shown.
                        mView.toast(message);
                        String madt = SPUtil.getString(AppApplication.context, "MainList", "addata");
                        if(page == 1 && !TextUtils.isEmpty(madt)) {
                            MainListBean mainListBean = new Gson().fromJson(madt, MainListBean.class);
                            mView.getMainListSuccess(mainListBean);
                        }
                        mView.getMainListFail();
                        return true;
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the base handling runs first, followed by the same
                        // cache fallback and fail callback. If nothing is cached, or for a later
                        // page, the view gets only the fail callback.
                        super.onError(e);
                        String madt = SPUtil.getString(AppApplication.context, "MainList", "addata");
                        if(page == 1 && !TextUtils.isEmpty(madt)) {
                            MainListBean mainListBean = new Gson().fromJson(madt, MainListBean.class);
                            mView.getMainListSuccess(mainListBean);
                        }
                        mView.getMainListFail();
                    }
                });
    }

    @Override
    public void getMainListTab() {
        // The argument "1" is the same on every call. Tabs have no fail callback in the contract.
        // When a request fails and nothing is cached, the view gets only the toast on a server
        // error and no tab callback on a transport error. When tabs are cached, both failure paths
        // deliver them as a success.
        RequestManager.requestHttp().getMainListTab("1")
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MainTabBean>(mView, HomePresenter.this) {
                    @Override
                    protected void onRequestSuccess(MainTabBean result) {
                        mView.getMainListTabSuccess(result);
                        // Written after the view is updated; a later failure replays exactly this
                        // JSON through getMainListTabSuccess.
                        SPUtil.setString(AppApplication.context,"MainListTab",new Gson().toJson(result),"addata");
                    }
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        String mdata = SPUtil.getString(AppApplication.context, "MainListTab", "addata");
                        if(!TextUtils.isEmpty(mdata)) {
                            MainTabBean mainTabBean = new Gson().fromJson(mdata, MainTabBean.class);
                            mView.getMainListTabSuccess(mainTabBean);
                        }
                        return true;
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String mdata = SPUtil.getString(AppApplication.context, "MainListTab", "addata");
                        if(!TextUtils.isEmpty(mdata)) {
                            MainTabBean mainTabBean = new Gson().fromJson(mdata, MainTabBean.class);
                            mView.getMainListTabSuccess(mainTabBean);
                        }
                    }
                });
    }

    @Override
    public void getSecKillList() {
        RequestManager.requestHttp().getSecKillList()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<SelckilBean>(mView, HomePresenter.this) {
                    @Override
                    protected void onRequestSuccess(SelckilBean result) {
                        mView.getSecKillListSuccess(result);
                    }
                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // Unlike the other requests, a server-reported error here shows no toast
                        // and goes straight to getSecKillListFail. A transport error only reaches
                        // the base onError, so getSecKillListFail is not called for it.
                        mView.getSecKillListFail();
                        return true;
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
