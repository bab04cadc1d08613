/*
 * Focusable popup with a transparent background, built only through its Builder. Both show methods
 * set the host activity window's alpha to the chosen level before showing, and dismiss sets it
 * back to 1. When the context is not an Activity, no dimming happens.
 */
package com.dravador.android.bbgzstore.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Focusable PopupWindow built from a view; while it shows, the activity behind is dimmed to the
 * background level (1 = no dimming).
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context context;
    /**
     * Alpha applied to the activity window while showing. For example, 0.5 halves the brightness
     * behind the popup.
     */
    private float backGroundLevel = 1f;

    private CommonPopupWindow(Context context, View view, int width, int height) {
        // The true argument makes the popup focusable, so it takes key input.
        super(view, width, height, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setWindowAlpha(backGroundLevel);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(backGroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Alpha is reset after the popup closes, whatever level was used.
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            // Reads the window's current attributes and changes only alpha, so every other
            // attribute is written back as it was.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {

        private final Context context;
        private View view;
        private int width;
        private int height;
        /**
         * Defaults to 1, so nothing is dimmed unless a level is set.
         */
        private float backGroundLevel = 1f;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * The values go straight to the PopupWindow constructor, so LayoutParams constants such as
         * WRAP_CONTENT are accepted.
         */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * @param level alpha of the activity window while the popup shows
         */
        public Builder setBackGroundLevel(float level) {
            backGroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow window = new CommonPopupWindow(context, view, width, height);
            // The level is copied after construction because the constructor does not take it.
            // Only the show methods read it.
            window.backGroundLevel = backGroundLevel;
            window.setOutsideTouchable(outsideTouchable);
            return window;
        }
    }
}
