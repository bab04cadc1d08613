/*
 * Keeps the signed-in user's session in one SharedPreferences store named login_data, and lets
 * screens subscribe to login and logout local broadcasts. onLogin copies the token and the nested
 * data and user fields of a LoginBean into that store, then posts bus_login_success on RxBus.
 * isLogin and the getters read those values back, and loginOut clears the store. Every accessor
 * goes through SPUtil with the same store name, so values outlive the process and are shared by
 * all users of the singleton. Receiver registration keeps tag-to-receiver records, so a caller can
 * later remove all its receivers by that tag.
 */
package com.dravador.android.bbgzstore.ui.other.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.bean.LoginBean;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginUtil {
    /**
     * volatile makes a thread that reads a non-null instance see a fully built object, which the
     * unlocked first check in getInstance depends on.
     */
    private static volatile LoginUtil instance = null;

    private LoginUtil() {
    }

    /**
     * Lazy double-checked creation: the second null test inside the lock stops two threads that
     * both passed the first test from each building an instance.
     */
    public static LoginUtil getInstance() {
        if (instance == null) {
            synchronized (LoginUtil.class) {
                if (instance == null) {
                    instance = new LoginUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Writes come in order: the token first, then the data fields, then the user fields. The bus
     * event is posted last, so listeners read values that are already saved.
     */
    public void onLogin(LoginBean loginBean) {
        setToken(loginBean.getToken());
        LoginBean.DataBean dataBean = loginBean.getData();
        // With no data block, only the token is stored, and the success event is still posted.
        if (dataBean != null) {
            setSessionid(dataBean.getSessionId());
            setUserId(dataBean.getMemberId());
            LoginBean.DataBean.UserBean userBean = dataBean.getUser();
            if (userBean != null) {
                setStaffId(userBean.getId());
                setStoreId(userBean.getStoreId());
                setUserName(userBean.getUserName());
                setUserUcode(userBean.getCode());
                // The distribution role is read from the data block, but it is saved only when a
                // user block is also present.
                setDistributionRole(dataBean.getDistributionRole());
                // Uses the user block again, which the enclosing check has already proved
                // non-null.
                getInstance().setPhone(dataBean.getUser().getMobile());
            }
        }
        RxBus.get().post("bus_login_success", "loginSuccess");
    }

    /**
     * Hands the login_data store name to SPUtil.clearSP. Every key in this class, start_live
     * included, lives under that name.
     */
    public void loginOut() {
        SPUtil.clearSP(AppApplication.context, "login_data");
    }

    /**
     * Login state rests on the token alone. A null token and an empty one both count as logged
     * out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return spGet("token");
    }

    public void setToken(String token) {
        spSave("token", token);
    }

    /**
     * The only boolean in the store. It shares login_data with the strings, so loginOut clears it
     * as well.
     */
    public boolean getStartLive() {
        return SPUtil.getBool(AppApplication.context, "start_live", "login_data");
    }

    public void setStartLive(boolean isStartLive) {
        SPUtil.setBool(AppApplication.context, "start_live", isStartLive, "login_data");
    }

    public void setHead(String head) {
        spSave("userAvator", head);
    }

    public void setQR(String qr) {
        spSave("userQR", qr);
    }

    public String getHead() {
        return spGet("userAvator");
    }

    public String getQR() {
        return spGet("userQR");
    }

    //用户直播商品链接
    public void setLiveGoodsLink(String liveGoodsLink) {
        spSave("user_livegoodslink", liveGoodsLink);
    }

    public String getLiveGoodsLink() {
        return spGet("user_livegoodslink");
    }

    public String getSessionid() {
        return spGet("sessionId");
    }

    public void setSessionid(String sessionid) {
        spSave("sessionId", sessionid);
    }

    public void setDistributionRole(String role) {
        SPUtil.setString(AppApplication.context, "distributionRole", role, "login_data");
    }

    public String getDistributionRole() {
        return SPUtil.getString(AppApplication.context, "distributionRole", "login_data");
    }

    public String getUserId() {
        return spGet("userId");
    }

    public void setUserId(String userId) {
        spSave("userId", userId);
    }

    public String getUserName() {
        return SPUtil.getString(AppApplication.context, "userName", "login_data");
    }

    public void setUserName(String userName) {
        SPUtil.setString(AppApplication.context, "userName", userName, "login_data");
    }

    public void setUserImSign(String sign) {
        SPUtil.setString(AppApplication.context, "USERIMSIGN", sign, "login_data");
    }

    public String getUserImSign() {
        return SPUtil.getString(AppApplication.context, "USERIMSIGN", "login_data");
    }

    public String getStoreName() {
        return SPUtil.getString(AppApplication.context, "storeName", "login_data");
    }

    public void setStoreName(String storeName) {
        SPUtil.setString(AppApplication.context, "storeName", storeName, "login_data");
    }

    public String getUserUcode() {
        return SPUtil.getString(AppApplication.context, "userUcode", "login_data");
    }

    public void setUserUcode(String userUcode) {
        SPUtil.setString(AppApplication.context, "userUcode", userUcode, "login_data");
    }

    public void setStoreId(String shopid) {
        spSave("storeId", shopid);
    }

    public String getStoreId() {
        return spGet("storeId");
    }

    //用户电话
    public void setPhone(String phone) {
        spSave("user_phone", phone);
    }

    //用户电话
    public String getPhone() {
        return spGet("user_phone");
    }

    public void setAddress(String address) {
        spSave("user_address", address);
    }

    public String getAccount() {
        return spGet("user_account");
    }

    public void setAccount(String account) {
        spSave("user_account", account);
    }

    public String getAddress() {
        return spGet("user_address");
    }

    //店铺类型版本
    public void setStoreVersion(String version) {
        spSave("user_storeversion", version);
    }

    //店铺类型版本
    public String getStoreVersion() {
        return spGet("user_storeversion");
    }

    public void setNickName(String nickName) {
        spSave("user_nickname", nickName);
    }

    public String getNickName() {
        return spGet("user_nickname");
    }

    public void setStaffId(String staffId) {
        spSave("staffId", staffId);
    }

    public String getStaffId() {
        return spGet("staffId");
    }

    //店铺类型
    public void setStoreType(String type) {
        spSave("storeType", type);
    }

    //店铺类型
    public String getStoreType() {
        return spGet("storeType");
    }

    //是否含有直播间
    public void setHaveLive(String isHaveLive) {
        spSave("ishavelive", isHaveLive);
    }

    //是否含有直播间
    public String getHaveLive() {
        return spGet("ishavelive");
    }

    /**
     * Shared write path for most string keys. Every direct SPUtil call in this class also names
     * login_data, so all keys sit in one store.
     */
    private void spSave(String key, String value) {
        SPUtil.setString(AppApplication.context, key, value, "login_data");
    }

    private String spGet(String key) {
        return SPUtil.getString(AppApplication.context, key, "login_data");
    }


    // --------- 登录登出注册广播设计————————————————————————————————————————————————
    private static final String LOGIN = "android.intent.action.LOGIN";
    private static final String LOGOUT = "android.intent.action.LOGOUT";

    /**
     * Each tag registered through registerLogReceiver adds three records to this list: login,
     * logout and the registe receiver.
     */
    private List<LogReceiverRecord> logReceiverRecords = new ArrayList<>();

    /**
     * Pairs a caller's tag with one receiver, so unRegisterLogReceiver can find every receiver
     * that belongs to that tag.
     */
    private class LogReceiverRecord {
        String tag;
        BroadcastReceiver receiver;

        LogReceiverRecord(String tag, BroadcastReceiver receiver) {
            this.tag = tag;
            this.receiver = receiver;
        }
    }

    /**
     * Implemented by the subscribing screen. Each method runs on the receiver's onReceive.
     */
    public interface CallBack {
        void onLogin();

        void onLogout();

        void onRegiest();
    }

    /**
     * Synchronized with unRegisterLogReceiver so the record list is never changed by two threads
     * at once. A repeat call with an existing tag does nothing, even with a new callBack. For
     * example, registering "home" twice keeps only the first callback.
     */
    public synchronized void registerLogReceiver(Context context, String tag, CallBack callBack) {
        if (checkNotRegister(tag)) {
            registerLogin(context, tag, callBack);
            registerLogout(context, tag, callBack);
            registe(context, tag, callBack);
        }
    }

    private void registerLogout(Context context, String tag, CallBack callBack) {
        Logger.i("：注册登出广播");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i("：接收到登出广播");
                // The callBack stays referenced through this receiver and its record until
                // unRegisterLogReceiver is called with the same tag.
                callBack.onLogout();
            }
        };
        IntentFilter filter = new IntentFilter(LOGOUT);
        // LocalBroadcastManager delivers only to receivers inside this app process.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        LogReceiverRecord record = new LogReceiverRecord(tag, receiver);
        logReceiverRecords.add(record);
    }

    private void registerLogin(Context context, String tag, CallBack callBack) {
        Logger.i("：注册登录广播");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i("：接收到登录广播");
                callBack.onLogin();
            }
        };
        IntentFilter filter = new IntentFilter(LOGIN);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        LogReceiverRecord record = new LogReceiverRecord(tag, receiver);
        logReceiverRecords.add(record);
    }

    /**
     * Removes every record whose tag matches, so one call drops all three receivers of that tag.
     * Removing through the iterator avoids a ConcurrentModificationException during the loop. An
     * unknown tag leaves the list unchanged.
     */
    public synchronized void unRegisterLogReceiver(Context context, String tag) {
        Iterator<LogReceiverRecord> iterator = logReceiverRecords.iterator();
        while (iterator.hasNext()) {
            LogReceiverRecord record = iterator.next();
            if (record.tag.equals(tag)) {
                Logger.i("：解注册登录或登出广播");
                BroadcastReceiver receiver = record.receiver;
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
                iterator.remove();
            }
        }
    }

    private static void sendLoginBroadcast() {

    }

    /**
     * Linear scan of the list. It returns true when no record carries this tag.
     */
    private boolean checkNotRegister(String tag) {
        for (LogReceiverRecord record : logReceiverRecords) {
            if (record.tag.equals(tag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the third receiver for the tag, which forwards to onRegiest. Like the other two, it is
     * recorded so unRegisterLogReceiver removes it.
     */
    private void registe(Context context, String tag, CallBack callBack) {
        Logger.i("：注册登出广播");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i("：接收到登出广播");
                callBack.onRegiest();
            }
        };
        IntentFilter filter = new IntentFilter(LOGOUT);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        LogReceiverRecord record = new LogReceiverRecord(tag, receiver);
        logReceiverRecords.add(record);
    }
}
