package com.dravador.android.bbgzstore.widget.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog without title and with a transparent window background, centred on the screen.
 */
public class RxDialog extends android.app.Dialog {

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow();
    }

    public RxDialog(Context context) {
        super(context);
        initWindow();
    }

    /**
     * @param width  share of the screen width, e.g. 0.8f
     * @param height window height in pixels
     */
    public RxDialog(Context context, float width, int height) {
        super(context);
        initWindow();
        // The width is a share of the screen; 0.8 of 1080 gives 864 px.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * width);
        // Pixels, or a LayoutParams constant such as MATCH_PARENT.
        lp.height = height;
        getWindow().setAttributes(lp);
    }

    private void initWindow() {
        // Must run before any content is set, so it is called in every constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent so only the layout's own background shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
