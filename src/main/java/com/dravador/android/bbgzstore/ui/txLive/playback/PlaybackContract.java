/*
 * Pairs the playback screen with its presenter: the presenter loads goods for a live id, and the
 * view receives the resulting list bean.
 */
package com.dravador.android.bbgzstore.ui.txLive.playback;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;

public class PlaybackContract {
    interface View extends IBaseView {
        void getLiveGoodsListSuccess(LiveGoodsListBean liveGoodsListBean);
    }

    interface Presenter extends IBasePresenter {
        void getLiveGoodsList(String liveId);
    }
}
