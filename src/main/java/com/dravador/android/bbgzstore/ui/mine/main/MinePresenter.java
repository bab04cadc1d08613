/*
 * Fetches the store profile, its share data and the recommended goods, each through its own
 * request bound to the view's lifecycle. Each successful body goes to a matching view callback.
 * None of the three requests waits for another, so when the view fires several at once they may
 * complete in any order. None overrides onRequestFailed, so failures are handled by ApiObserver's
 * default behaviour.
 */
package com.dravador.android.bbgzstore.ui.mine.main;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.MoreGoodsBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Loads the store profile, its share data and the recommended goods for the "mine" tab.
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    public MinePresenter(MineContract.View mView) {
        super(mView);
    }

    @Override
    public void getStoreInfoFromId() {
        // The request takes no argument from the caller, so which store is returned is decided
        // inside the request layer.
        RequestManager.requestHttp().getStoreInfoFromId()
                .compose(RxLife.with((LifecycleOwner) mView).<StoreInfoBean>bindToLifecycle())
                .subscribe(new ApiObserver<StoreInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(StoreInfoBean body) {
                        mView.getStoreInfoFromIdSuccess(body);
                    }
                });
    }

    @Override
    public void getStoreShareInfo(String storeId, String userId) {
        // The caller must already know both the store id and the user id.
        RequestManager.requestHttp().getStoreShareInfo(storeId, userId)
                .compose(RxLife.with((LifecycleOwner) mView).<GetShareBean>bindToLifecycle())
                .subscribe(new ApiObserver<GetShareBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(GetShareBean body) {
                        mView.getStoreShareInfoSuccess(body);
                    }
                });
    }

    @Override
    public void getMoreGoodsList(String storeId) {
        // Uses the recommendList request. Success goes to getMoreGoodsListSuccee, which is spelled
        // that way in the view contract.
        RequestManager.requestHttp().recommendList(storeId)
                .compose(RxLife.with((LifecycleOwner) mView).<MoreGoodsBean>bindToLifecycle())
                .subscribe(new ApiObserver<MoreGoodsBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(MoreGoodsBean body) {
                        mView.getMoreGoodsListSuccee(body);
                    }
                });
    }
}
