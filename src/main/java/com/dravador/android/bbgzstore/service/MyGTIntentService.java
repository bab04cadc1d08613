/*
 * Receives Getui push callbacks and turns pass-through messages into local notifications. For each
 * message it sends a feedback receipt. When that call reports success, it parses the payload as
 * JSON and posts a notification that opens MainActivity with the payload's url. On Android O and
 * later the notification uses custom RemoteViews built through XNotificationBuildManager, while
 * older versions go through a PendingIntent and PushShowUtils. Command results are dispatched by
 * action code to handlers that only turn the result code into a log message, and the remaining
 * callbacks just log or ignore their input.
 */
package com.dravador.android.bbgzstore.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.notify.NotificationIntentHelper;
import com.dravador.android.bbgzstore.utils.notify.NotificationStyles;
import com.dravador.android.bbgzstore.utils.notify.XNotification;
import com.dravador.android.bbgzstore.utils.notify.XNotificationBuildManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import java.util.Random;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class MyGTIntentService extends GTIntentService {

    private final String TAG = "getui";
    private static int cnt = 0;

    public MyGTIntentService() {

    }

    /**
     * The service-pid, client-id and online-state callbacks only log their arguments.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        MyLogUtil.e(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Message metadata is read mainly for the log line below; only the task and message ids
        // feed the feedback call.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        MyLogUtil.e(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        MyLogUtil.e(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = "
                + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);


        // A null payload is logged and produces no notification.
        if (payload == null) {
            MyLogUtil.e(TAG, "receiver payload = null");
        } else {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            MyLogUtil.e(TAG, "receiver payload = " + data);

            // 回执发送成功后才展示通知
            if (result) {
                startAPP(context, data);
            }
        }
        MyLogUtil.e(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        MyLogUtil.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    /**
     * Builds and posts a notification from the payload; an empty payload does nothing, and a
     * payload that is not a JSON object makes fromJson throw.
     */
    private void startAPP(Context context, String data) {
        if (!TextUtils.isEmpty(data)) {
            JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
            // Missing title, content or url keys fall back to empty strings, so a payload like
            // {"title":"Hi"} yields an empty body and an empty url extra.
            String title = jsonObject.has("title") ? jsonObject.get("title").getAsString() : "";
            String body = jsonObject.has("content") ? jsonObject.get("content").getAsString() : "";

            String skip = jsonObject.has("url") ? jsonObject.get("url").getAsString() : "";

            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // MainActivity receives the trimmed url under the "url" extra when the notification is
            // tapped.
            intent.putExtra("url", skip.trim());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                XNotificationBuildManager.Builder mBuilder = new XNotificationBuildManager.Builder();
                RemoteViews remoteViews = NotificationStyles.setCustomRemoteViews(remoteViews(title, body));
                // A random id below 100000 keeps successive notifications from replacing each
                // other unless two draws collide.
                mBuilder.mContext(context)
                        .setSmallIcon(R.mipmap.bicon)
                        .setAutoCancel(true)
                        .setNotifyId(new Random().nextInt(100000))
                        .setRemoteViewStyles(remoteViews)
                        .sendCustomNotification(NotificationIntentHelper.onPendingIntentClass(context, 2, intent));
            } else {
                // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent with request code
                // 0, so the new intent's url extra is the one delivered.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                PushShowUtils.sendNotification(context, pendingIntent, body);
            }
        }
    }


    /**
     * Fills the custom layout's title and body views; the package name comes from
     * XNotification.context, which must already be set.
     */
    public RemoteViews remoteViews(String title, String message) {
        RemoteViews remoteViews = new RemoteViews(XNotification.context.getPackageName(), R.layout.item_notification_layout);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.body, message);
        return remoteViews;
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        MyLogUtil.e(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        MyLogUtil.e(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // Any action other than the four handled below is only logged, and each branch casts to
        // the message subclass that matches its action.
        int action = cmdMessage.getAction();

        // 10009 设置标签, 10010 绑定别名, 10011 解绑别名, 10006 第三方回执
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10010)) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if ((action == 10011)) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Arrivals and clicks of SDK-shown notifications are not handled; taps on notifications posted
     * by startAPP go through their own PendingIntent.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    /**
     * Parses the code with Integer.valueOf, so a null or non-numeric code throws
     * NumberFormatException before anything is logged; listed codes map to fixed texts and any
     * other, such as 30004, takes the default.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = Integer.valueOf(code);
        String result = "";
        switch (text) {
            case 0:
                result = "取消绑定别名成功";
                break;
            case 30001:
                result = "取消绑定别名失败，请求频次超限";
                break;
            case 30002:
                result = "取消绑定别名失败，参数错误";
                break;
            case 30003:
                result = "取消绑定别名失败，请求被过滤";
                break;
            case 30005:
                result = "取消绑定别名失败，未获取到cid";
                break;
            case 30006:
                result = "取消绑定别名失败，网络错误";
                break;
            case 30007:
                result = "取消绑定别名失败，别名无效";
                break;
            case 30008:
                result = "取消绑定别名失败，sn无效";
                break;
            default:
                result = "取消绑定别名失败，未知异常";
                break;
        }

        MyLogUtil.e(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + result);

    }

    /**
     * Same code-to-text mapping as setTagResult, logged with a bindAlias prefix; the text is only
     * logged, never returned or shown.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = Integer.valueOf(code);
        String result = "";
        switch (text) {
            case 0:
                result = "取消绑定别名成功";
                break;
            case 30001:
                result = "取消绑定别名失败，请求频次超限";
                break;
            case 30002:
                result = "取消绑定别名失败，参数错误";
                break;
            case 30003:
                result = "取消绑定别名失败，请求被过滤";
                break;
            case 30005:
                result = "取消绑定别名失败，未获取到cid";
                break;
            case 30006:
                result = "取消绑定别名失败，网络错误";
                break;
            case 30007:
                result = "取消绑定别名失败，别名无效";
                break;
            case 30008:
                result = "取消绑定别名失败，sn无效";
                break;
            default:
                result = "取消绑定别名失败，未知异常";
                break;
        }

        MyLogUtil.e(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + result);
    }

    /**
     * Same mapping again for unbind results: a code of "0" selects the first case, and anything
     * unlisted selects the default.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unbindAliasCmdMessage) {
        String sn = unbindAliasCmdMessage.getSn();
        String code = unbindAliasCmdMessage.getCode();

        int text = Integer.valueOf(code);
        String result = "";
        switch (text) {
            case 0:
                result = "取消绑定别名成功";
                break;
            case 30001:
                result = "取消绑定别名失败，请求频次超限";
                break;
            case 30002:
                result = "取消绑定别名失败，参数错误";
                break;
            case 30003:
                result = "取消绑定别名失败，请求被过滤";
                break;
            case 30005:
                result = "取消绑定别名失败，未获取到cid";
                break;
            case 30006:
                result = "取消绑定别名失败，网络错误";
                break;
            case 30007:
                result = "取消绑定别名失败，别名无效";
                break;
            case 30008:
                result = "取消绑定别名失败，sn无效";
                break;
            default:
                result = "取消绑定别名失败，未知异常";
                break;
        }

        MyLogUtil.e(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + result);
    }

    /**
     * Only logs the receipt fields; the timestamp is logged as a raw long.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        MyLogUtil.e(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid
                + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
