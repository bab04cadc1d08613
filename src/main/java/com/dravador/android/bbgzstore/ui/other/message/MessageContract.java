package com.dravador.android.bbgzstore.ui.other.message;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MessageListBean;

/**
 * Pairs the message-centre presenter and view; the view callbacks run after a request succeeds,
 * failures are toasted by the presenter, and a failed message list also calls
 * getMessageListFail.
 */
public class MessageContract {
    interface Presenter extends IBasePresenter{
        /**
         * page is 1-based; the activity starts at 1 and resets to 1 on refresh.
         */
        void getMessageList(String userId,int page,int pageSize);

        void cleanMessageList();
    }

    interface View extends IBaseView{
        void getMessageListSuccess(MessageListBean messageListBean);

        void getMessageListFail();

        void cleanMessageListSuccess(BaseBean baseBean);
    }
}
