/*
 * Declares the empty view and presenter interfaces that connect the add-goods screen to the base
 * MVP types.
 */
package com.dravador.android.bbgzstore.ui.txLive.addLiveGoods;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;

public class AddLiveGoodsContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
