package com.dravador.android.bbgzstore.ui.other.goodsDetail.comment;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.CommentsBean;

/**
 * MVP contract for the full comment list of one goods item.
 */
public class ProductCommentsContract {
    interface View extends IBaseView {
        void getCommentsSuccess(CommentsBean bean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * pageSize is a decimal string; the presenter always asks for page "1".
         */
        void getComments(String productId, String pageSize);
    }
}
