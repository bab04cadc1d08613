/*
 * Declares the two sides of the message screen: the presenter loads and saves a store's message,
 * and the view receives the results through the two success callbacks. Both interfaces are
 * package-private.
 */
package com.dravador.android.bbgzstore.ui.home.message;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.ImageBean;
import com.dravador.android.bbgzstore.bean.StoreMessageBean;

import java.util.List;

/**
 * ProjectName: bbgzstore
 * Describe: 消息通知
 */

public class MessageContract {
  interface View extends IBaseView{

    /**
     * Called with the loaded message bean on success.
     */
    void getMessageSuccess(StoreMessageBean s);

      void saveMessageSuccess(BaseBean beanBase);
  }
  interface Presenter extends IBasePresenter{

    void getMessage(String storeId, String messageType);

      /**
       * As MessageActivity uses it, display is "1" or "0", version is the value from the previous
       * load, and imageData is null.
       */
      void saveMessage(String storeId, String messageType, String content, String display, String version, List<ImageBean> imageData);
  }
}
