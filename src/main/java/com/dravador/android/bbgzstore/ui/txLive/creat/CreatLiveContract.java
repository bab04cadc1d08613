/*
 * Declares both sides of the live-room create and edit screen. The presenter interface lists the
 * requests the screen can start, and the view interface lists the callback each request answers
 * with. editRoom takes the same fields in the same order as creatLiveRoom, with the room id added
 * in front.
 */
package com.dravador.android.bbgzstore.ui.txLive.creat;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.CreatLiveRoomBean;
import com.dravador.android.bbgzstore.bean.InitRoomBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;

import java.util.List;

public class CreatLiveContract {
    interface View extends IBaseView {

        void creatLiveRoomSuccess(CreatLiveRoomBean model);

        /**
         * key is the picKey that was passed to upload, which lets the view match a reply to the
         * image it sent.
         */
        void uploadSuccess(UploadBean model, String key);

        /**
         * Called for a failed upload instead of a toast, so the view decides what the user sees.
         */
        void uploadFail();

        void initRoomSuccess(InitRoomBean model);

        void getLiveGoodsListSuccess(LiveGoodsListBean model);

        void editRoomSuccess(CreatLiveRoomBean model);
    }

    interface Presenter extends IBasePresenter {

        void creatLiveRoom(String title, String brief,
                           String startTime, String endTime, String cover,
                           String noticeCover, String imgList, List<CreatLiveGoodsRequest> goodsList,
                           int isOpen);

        void upload(String picKey, String base64, String extra);

        void initRoom(String roomId);

        void getLiveGoodsList(String roomId);

        void editRoom(String roomId, String title, String brief,
                      String startTime, String endTime, String cover,
                      String noticeCover, String imgList, List<CreatLiveGoodsRequest> goodsList,
                      int isOpen);
    }
}
