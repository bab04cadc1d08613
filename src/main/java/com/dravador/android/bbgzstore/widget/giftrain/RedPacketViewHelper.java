/*
 * Lays a full-screen view over the activity's content view. That view adds one falling packet per
 * box, no more than one every 300 ms, moves each packet by its own speed times the time since the
 * last frame, and turns a tap on a packet into a BoxPrizeBean for the listener. The helper holds
 * at most one RainView at a time. A launch ends any earlier rain, calls startLaunch, attaches the
 * new view and then calls startRain; ending removes the view and calls endRain. Inside RainView
 * three parallel lists stay index-aligned, so each add and each removal touches all three.
 */
package com.dravador.android.bbgzstore.widget.giftrain;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Red packet rain laid over an activity's content: one packet falls for each box, a few per
 * second at random places and speeds, and tapping a packet opens it. A lucky box's prize is its
 * voucher.
 */
public class RedPacketViewHelper {

    public interface GiftRainListener {
        void startLaunch();

        void startRain();

        void openGift(BoxPrizeBean boxPrizeBean);

        void endRain();
    }

    private final Activity activity;
    private RainView rainView;
    private GiftRainListener listener;

    public RedPacketViewHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts a rain of the boxes from startIndex on; an earlier rain is ended first.
     */
    public void launchGiftRainRocket(int startIndex, List<BoxInfo> boxInfos, GiftRainListener listener) {
        // Ending first gives the previous listener its endRain before the new listener replaces
        // it.
        endGiftRain();
        this.listener = listener;
        listener.startLaunch();
        // subList is a view of the caller's list and RainView copies it at once. A startIndex
        // equal to the size gives a rain with no packets, and a larger one makes subList throw.
        rainView = new RainView(activity, boxInfos.subList(startIndex, boxInfos.size()));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(rainView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.startRain();
    }

    public void endGiftRain() {
        // The null check makes a repeated call do nothing, so endRain fires once per rain.
        if (rainView != null) {
            ((ViewGroup) rainView.getParent()).removeView(rainView);
            rainView = null;
            listener.endRain();
        }
    }

    private class RainView extends View {

        /**
         * Each box is taken once, when its packet spawns. Once the iterator is used up, no new
         * packets appear, but the ones already falling keep moving.
         */
        private final Iterator<BoxInfo> boxes;
        /**
         * The three lists hold the packet rectangle, its box and its speed at the same index.
         */
        private final List<RectF> packets = new ArrayList<>();
        private final List<BoxInfo> packetBoxes = new ArrayList<>();
        private final List<Float> speeds = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Random random = new Random();
        private final float density;
        private long lastFrame;
        private long lastSpawn;

        RainView(Context context, List<BoxInfo> boxInfos) {
            super(context);
            boxes = new ArrayList<>(boxInfos).iterator();
            density = getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            long now = SystemClock.uptimeMillis();
            // The first frame gets zero elapsed time so packets don't jump. For example, frames 16
            // ms apart move a 300 dp/s packet 4.8 dp.
            float seconds = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
            lastFrame = now;
            // Spawning waits for layout (width above 0) and for 300 ms since the last spawn, and
            // adds at most one packet per frame.
            if (boxes.hasNext() && now - lastSpawn > 300 && getWidth() > 0) {
                lastSpawn = now;
                // The range keeps a 48 dp packet inside the view. At 1080 px wide and density 3,
                // left falls in [0, 936).
                float left = random.nextFloat() * (getWidth() - 48 * density);
                // The packet starts 60 dp above the top edge so it slides into view.
                packets.add(new RectF(left, -60 * density, left + 48 * density, 0));
                packetBoxes.add(boxes.next());
                // Speed is 200 to 499 dp per second.
                speeds.add((200 + random.nextInt(300)) * density);
            }
            // Walking backwards means removing index i never shifts an index that has not been
            // visited yet.
            for (int i = packets.size() - 1; i >= 0; i--) {
                RectF packet = packets.get(i);
                packet.offset(0, speeds.get(i) * seconds);
                // A packet is dropped once its top passes the bottom edge, meaning it is fully off
                // screen.
                if (packet.top > getHeight()) {
                    remove(i);
                    continue;
                }
                paint.setColor(Color.parseColor("#e83a30"));
                canvas.drawRoundRect(packet, 6 * density, 6 * density, paint);
                paint.setColor(Color.parseColor("#ffd25a"));
                canvas.drawCircle(packet.centerX(), packet.top + packet.height() / 3, 8 * density, paint);
            }
            // A new frame is requested on every draw, so the loop runs while the view is attached,
            // even with no packets.
            postInvalidateOnAnimation();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false on a down that misses every packet lets the gesture go to the views
            // underneath.
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            // Searching from the end makes the packet drawn last, the one on top, win when packets
            // overlap.
            for (int i = packets.size() - 1; i >= 0; i--) {
                if (packets.get(i).contains(event.getX(), event.getY())) {
                    BoxInfo box = packetBoxes.get(i);
                    remove(i);
                    BoxPrizeBean prize = new BoxPrizeBean();
                    // Only a lucky box fills in the name and an amount of 1. An unlucky box is
                    // passed on with the bean's fields untouched.
                    if (box.isLuck()) {
                        prize.prizeName = box.getVoucher();
                        prize.amount = 1;
                    }
                    listener.openGift(prize);
                    return true;
                }
            }
            return false;
        }

        /**
         * Removes the same index from all three lists so they stay aligned.
         */
        private void remove(int i) {
            packets.remove(i);
            packetBoxes.remove(i);
            speeds.remove(i);
        }
    }
}
