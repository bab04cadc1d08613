/*
 * Requests the comments of one goods item and hands the response to the view. Only page "1" is
 * fetched, with the page size the caller chose and type "0". Failures show the server's message as
 * a toast.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.comment;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Loads the first page of a goods item's comments (type "0", all of them).
 */
public class ProductCommentsPresenter extends BasePresenter<ProductCommentsContract.View> implements ProductCommentsContract.Presenter {

    public ProductCommentsPresenter(ProductCommentsContract.View view) {
        super(view);
    }

    @Override
    public void getComments(String productId, String pageSize) {
        // The cast requires the view to be a LifecycleOwner, because the subscription is tied to
        // that owner's lifecycle.
        RequestManager.requestHttp().getComments(productId, "1", pageSize, "0")
                .compose(RxLife.with((LifecycleOwner) mView).<CommentsBean>bindToLifecycle())
                .subscribe(new ApiObserver<CommentsBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(CommentsBean data) {
                        mView.getCommentsSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
