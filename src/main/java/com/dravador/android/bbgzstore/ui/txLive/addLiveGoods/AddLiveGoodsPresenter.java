/*
 * Presenter for the add-goods screen; it only hands its view to BasePresenter and adds no logic of
 * its own.
 */
package com.dravador.android.bbgzstore.ui.txLive.addLiveGoods;

import com.dravador.android.bbgzstore.base.BasePresenter;

public class AddLiveGoodsPresenter extends BasePresenter<AddLiveGoodsContract.View> implements AddLiveGoodsContract.Presenter {
    public AddLiveGoodsPresenter(AddLiveGoodsContract.View mView) {
        super(mView);
    }
}
