/* Stand-in for Getui push SDK (com.igexin.sdk): no push server here; a test hands it the messages it delivers. */
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> service;
    private final Set<String> delivered = new HashSet<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here; the SDK starts its push service.
     */
    public void initialize(Context context) {
    }

    /** The app's receiver of the messages. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> type) {
        service = type;
    }

    /** Hands a transparent message to the registered receiver, as the push server would; false when none is registered. */
    public boolean deliver(Context context, String taskId, String messageId, String payload) throws ReflectiveOperationException {
        if (service == null) {
            return false;
        }
        delivered.add(messageId);
        service.getDeclaredConstructor().newInstance().onReceiveMessageData(context, new GTTransmitMessage("getui", taskId,
                messageId, payload.getBytes(StandardCharsets.UTF_8), context.getPackageName(), "cid-" + context.getPackageName()));
        return true;
    }

    /** Takes the receipt of a message delivered here. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return delivered.contains(messageId);
    }
}
