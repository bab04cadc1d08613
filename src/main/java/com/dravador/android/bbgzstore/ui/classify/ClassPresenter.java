/*
 * Fetches category data through RequestManager and passes each successful response straight to the
 * view. Only onRequestSuccess is overridden, so every other outcome is left to ApiObserver. Both
 * requests are bound to the view's lifecycle, and that cast means the view must also be a
 * LifecycleOwner, or a ClassCastException follows.
 */
package com.dravador.android.bbgzstore.ui.classify;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.Category23Bean;
import com.dravador.android.bbgzstore.bean.NavTabBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class ClassPresenter extends BasePresenter<ClassContract.View> implements ClassContract.Presenter {
    public ClassPresenter(ClassContract.View view) {
        super(view);
    }

    @Override
    public void getCategoryLeve1() {
        // The top-level request gives ApiObserver null as its second argument, while
        // getCategoryLeve23 gives it this presenter.
        RequestManager.requestHttp().getCategoryLeve1()
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<NavTabBean>(mView, null) {
                    @Override
                    protected void onRequestSuccess(NavTabBean result) {
                        mView.getCategoryLeve1Success(result);
                    }
                });
    }

    @Override
    public void getCategoryLeve23(String categoryID, String path) {
        // One request goes out per top-level load and per click on a type "0" left item. Nothing
        // here cancels an earlier request, so a slower response can overwrite a newer one in the
        // right pane.
        RequestManager.requestHttp().getCategoryLeve23(categoryID, path)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<Category23Bean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(Category23Bean result) {
                        mView.getCategoryLeve23Success(result);
                    }
                });
    }
}
