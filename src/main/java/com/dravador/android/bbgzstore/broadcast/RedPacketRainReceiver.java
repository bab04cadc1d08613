package com.dravador.android.bbgzstore.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravador.android.bbgzstore.ui.home.redpacketrain.RedPacketRainActivity;
import com.dravador.android.bbgzstore.utils.ActivityStackUtil;

/**
 * Opens the red packet rain game when CountDownService's countdown ends, over the screen on top.
 */
public class RedPacketRainReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Starting the game needs an activity; with none on the stack the broadcast is dropped and
        // nothing opens.
        Activity top = ActivityStackUtil.getInstance().currentActivity();
        if (top != null) {
            // countDownTime falls back to 0 when the extra is missing, activityId to null.
            RedPacketRainActivity.start(top, intent.getStringExtra("activityId"), intent.getIntExtra("countDownTime", 0));
        }
    }
}
