/*
 * Connects the IM SDK's shared TIMManager to the app's RxBus, so SDK callbacks turn into bus posts
 * that other screens can subscribe to. imInitData registers status, connection, group and refresh
 * listeners, plus this object as the message listener. Until it runs, no IM events reach the bus.
 * Forced logout and signature expiry both post "bus_imerror". Group tip elements go out on
 * "bus_getnewgroupmessage" and each new message on "bus_getnewmessage". Connection and refresh
 * events are only logged.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail;

import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.hwangjr.rxbus.RxBus;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

import java.util.List;

public class MyTimManager implements TIMMessageListener {

    /**
     * Created eagerly when the class loads, so TIMManager.getInstance() runs at that point and
     * every getInstance caller shares this one object.
     */
    private static MyTimManager mInstance = new MyTimManager();
    /**
     * Log tag shared by every MyLogUtil call in this class.
     */
    public final String chattag = "chatIM";
    TIMManager tIMManager;

    private MyTimManager() {
        tIMManager = TIMManager.getInstance();
    }

    public static MyTimManager getInstance() {
        return mInstance;
    }


    //初始化IM
    public void imInitData() {
        // Each setter returns the same TIMUserConfig, so all four listeners chain into one
        // expression; the storage and read-receipt settings are applied afterwards.
        TIMUserConfig userConfig = new TIMUserConfig()
                //设置用户状态变化事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        //被其他终端踢下线
                        RxBus.get().post("bus_imerror", "");
                        MyLogUtil.i(chattag, "onForceOffline");
                    }

                    // Posts the same event name and empty payload as onForceOffline, so a bus
                    // subscriber cannot tell the two cases apart.
                    @Override
                    public void onUserSigExpired() {
                        //用户签名过期了，需要刷新userSig重新登录IM sdk
                        RxBus.get().post("bus_imerror", "");
                        MyLogUtil.i(chattag, "onUserSigExpired");
                    }
                })
                //设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        MyLogUtil.i(chattag, "onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        MyLogUtil.i(chattag, "onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        MyLogUtil.i(chattag, "onWifiNeedAuth");
                    }
                })
                //设置群组事件监听器
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        MyLogUtil.i(chattag, "onGroupTipsEvent, type: " + elem.getTipsType());
                        // The SDK's tips element itself is the payload, passed on unchanged to
                        // subscribers.
                        RxBus.get().post("bus_getnewgroupmessage", elem);
                    }
                })
                //设置会话刷新监听器
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        MyLogUtil.i(chattag, "onRefresh");
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        MyLogUtil.i(chattag, "onRefreshConversation, conversation size: " + conversations.size());
                    }
                });

        userConfig.disableStorage();//禁用本地存储
        userConfig.enableReadReceipt(true);//开启消息已读回执
        // Applying the config is what puts the listeners above into effect; the message listener
        // is added separately so that new messages arrive in this class's onNewMessages.
        tIMManager.setUserConfig(userConfig);
        tIMManager.addMessageListener(this);
    }


    //接收所有消息（包括普通消息，系统消息）
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        MyLogUtil.i(chattag, "收到新消息");
        // Posts one bus event per message in list order; an empty list produces only the log line.
        for (TIMMessage msg : list) {
            RxBus.get().post("bus_getnewmessage", msg);
        }
        // Returns true for every batch, whether or not any subscriber handled the messages.
        return true;
    }
}
