/*
 * Handles the slide in dispatchTouchEvent on the decor view's first child. A gesture counts as a
 * slide only if its down lands within 20 dp of the left edge. Once it moves right past the touch
 * slop, children get a cancel, the content follows the finger, and the screen registered just
 * before this one in ActivityStackManager shifts along with it. Releasing past a third of the
 * width finishes the screen with no transition; otherwise it snaps back.
 */
package com.dravador.android.bbgzstore.widget.slide;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Screen that closes when dragged right from its left edge; the screen below follows with a
 * parallax shift. Sliding can be switched off per screen.
 */
public class SlideBackActivity extends ActivityInterfaceImpl {

    private boolean slideable = true;
    private boolean sliding;
    private boolean dragged;
    private float downX;

    public void setSlideable(boolean slideable) {
        this.slideable = slideable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // There is no child before content is set, so touches then go through plain dispatch.
        View content = ((ViewGroup) getWindow().getDecorView()).getChildAt(0);
        if (!slideable || content == null) {
            return super.dispatchTouchEvent(ev);
        }
        int width = content.getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // 20 dp is 60 px at density 3.
                sliding = downX < 20 * getResources().getDisplayMetrics().density;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // After the drag starts, later moves skip the slop check so the finger can move
                // back left. The slop only decides when the drag begins.
                if (sliding && (dragged || ev.getX() - downX > ViewConfiguration.get(this).getScaledTouchSlop())) {
                    if (!dragged) {
                        // The drag takes over: the child that got the down lets go of its press.
                        dragged = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // Clamped at 0 so dragging left of the start point never moves the screen
                    // left.
                    moveTo(content, Math.max(0, ev.getX() - downX));
                    // Returning without calling super keeps move events away from children during
                    // the drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    if (!dragged) {
                        // An edge tap with no drag falls through so children still receive the up.
                        break;
                    }
                    // For example, at 1080 px wide a release past 360 px finishes the screen.
                    if (content.getTranslationX() > width / 3f) {
                        // The screen below is put back at 0 before finishing so it shows in its
                        // normal place.
                        shiftPrevious(0);
                        finish();
                        // Zero animations keep the platform's closing animation from playing after
                        // the slide.
                        overridePendingTransition(0, 0);
                    } else {
                        moveTo(content, 0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void moveTo(View content, float x) {
        content.setTranslationX(x);
        // The screen below sits at a third of the remaining gap. At 1080 px wide, x = 540 gives
        // -180 and x = 1080 gives 0. x = 0 sets 0 rather than -360, so a snap-back leaves it
        // unshifted.
        shiftPrevious(x == 0 ? 0 : (x - content.getWidth()) / 3);
    }

    private void shiftPrevious(float x) {
        Activity previous = ActivityStackManager.getPreviousActivity(this);
        // When there is no earlier screen, or it has no content child, nothing shifts.
        View below = previous == null ? null : ((ViewGroup) previous.getWindow().getDecorView()).getChildAt(0);
        if (below != null) {
            below.setTranslationX(x);
        }
    }
}
