/*
 * Each showLoading builds a new untitled dialog with a transparent window, holding LoaderCreator's
 * view at 60 dp square, and records it in a static list. stopLoading cancels the dialogs still
 * showing and empties the list, so shows and stops need not be paired one to one.
 */
package com.dravador.android.bbgzstore.widget.loader;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;

/**
 * Shows the loading indicator in a dialog over the screen; stopLoading closes every one shown.
 */
public class Loader {

    /**
     * The static list keeps each dialog, and through it its context, until stopLoading runs.
     */
    private static final ArrayList<Dialog> LOADERS = new ArrayList<>();

    public static void showLoading(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 60 dp is 180 px at density 3.
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        dialog.setContentView(LoaderCreator.create(context), new ViewGroup.LayoutParams(size, size));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LOADERS.add(dialog);
        dialog.show();
    }

    public static void stopLoading() {
        for (Dialog dialog : LOADERS) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
        LOADERS.clear();
    }
}
