/*
 * Defines the two interfaces for the live-room screen. Presenter methods request the user
 * signature, room data, store info, goods, live start and finish, red packets and moderation
 * actions. View methods receive each result. Most requests have only a success callback. Store
 * info, stopping red packets, the red-packet push list, the blacklist and the forbidden list also
 * have a failure callback.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.bean.ForbiddenBean;
import com.dravador.android.bbgzstore.bean.GetRedPacketListBean;
import com.dravador.android.bbgzstore.bean.InitRoomBean;
import com.dravador.android.bbgzstore.bean.LiveFinishBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.bean.LiveStartBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketListBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.bean.UserSigBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;

import java.util.List;

/**
 * Only a holder for the two nested interfaces, which have no access modifier and so can be
 * implemented only by classes in this package.
 */
public class TxLiveContract {

    /**
     * Each callback answers the Presenter method of matching name; for example, getUserSig is
     * answered by getUserSigSuccess.
     */
    interface View extends IBaseView {
        //初始化IM回来
        void getUserSigSuccess(UserSigBean userSigBean);

        //初始化房间数据回来
        void initRoomSuccess(InitRoomBean initRoomBean);

        //获取商家资料成功
        void getStoreInfoFromIdSuccess(StoreInfoBean storeInfoBean);

        //获取商家资料失败
        void getStoreInfoFromIdEooro();

        //直播商品列表成功
        void getLiveGoodsListSuccess(LiveGoodsListBean liveGoodsListBean);

        //添加直播商品成功
        void addLiveGoodsSuccess(BaseBean baseBean);

        //返回验证登录密码
        void verifyPswSuccess(VerifyPswBean verifyPswBean);

        //开始直播回来的
        void startLiveSuccess(LiveStartBean liveStartBean);

        //结束直播回来的
        void finishLiveSuccess(LiveFinishBean liveFinishBean);

        //发布红包
        void pushRedPacketSuccess(PushRedPacketBean pushRedPacketBean);

        /**
         * Answers stopLiveRedPacket; unlike pushRedPacketSuccess, it carries only the generic
         * BaseBean.
         */
        void stopLiveRedPacketSuccess(BaseBean baseBean);

        /**
         * Failure path for stopping red packets; it carries no error detail.
         */
        void stopLiveRedPacketError();

        //查询抢红包记录
        void getRedPacketGetListSuccess(GetRedPacketListBean getRedPacketListBean);

        //查询发布红包记录
        void getRedPacketPushListSuccess(PushRedPacketListBean pushRedPacketListBean);

        /**
         * Failure counterpart of getRedPacketPushListSuccess, also without any payload.
         */
        void getRedPacketPushListFail();

        //黑名单列表
        void getBlacklistSuccess(BlockListBean blockListBean);

        /**
         * The blacklist and forbidden lists share BlockListBean on success, but their failures are
         * separate methods so the screen knows which list failed.
         */
        void getBlacklistFail();

        //禁言列表
        void getForbiddenListSuccess(BlockListBean blockListBean);

        /**
         * Takes no arguments, so this call alone does not say which page or room failed.
         */
        void getForbiddenListFail();

        //拉黑返回
        void gotoBlackSuccess(ForbiddenBean forbiddenBean);

        //禁言返回
        void gotoForbiddenSuccess(ForbiddenBean forbiddenBean);

        //撤销禁言返回
        void gotoRevokeSuccess(ForbiddenBean forbiddenBean);
    }

    /**
     * getRedPacketPushList takes a page and a size, while getBlacklist and getForbiddenList take a
     * page and a room id. Blacklisting, muting and revoking all answer with ForbiddenBean;
     * revoking needs only the forbidden id, while the other two need room, member and reason.
     */
    interface Presenter extends IBasePresenter {
        //TimIM初始化
        void getUserSig(String userId);

        //初始化直播数据
        void initRoom(String roomId);

        //获取商家资料
        void getStoreInfoFromId();

        //直播拉直播商品列表
        void getLiveGoodsList(String roomId);

        //直播添加商品到直播间
        void addLiveGoods(String roomId, List<CreatLiveGoodsRequest> goodsList);

        //验证密码
        void verifyPsw(String password);

        //开始直播
        void startLive(String roomId);

        //结束直播
        void finishLive(String roomId);

        //发布红包
        void pushRedPacket(String totalMoney, String sendNumber, String type, String comments);

        //停止发布红包
        void stopLiveRedPacket();

        //查询抢红包记录
        void getRedPacketGetList(String id);

        //查询发布红包记录
        void getRedPacketPushList(int page, int size);

        //获取黑名单列表
        void getBlacklist(int page, String roomId);

        //获取禁言列表
        void getForbiddenList(int page, String roomId);

        //拉黑用户
        void gotoBlack(String roomId, String memberId, String reason);

        //解禁用户
        void gotoRevoke(String forbiddenId);

        //禁言
        void gotoForbidden(String roomId, String memberId, String reason);

    }
}
