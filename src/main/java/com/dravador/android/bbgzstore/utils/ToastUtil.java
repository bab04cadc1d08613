/*
 * Shows toasts through DToast with a custom layout, placed at the bottom centre with a vertical
 * offset of 200. The resource-id overloads read the text from the application resources and pass
 * it to the String overloads. The Activity overloads build the toast on that activity, while the
 * others use the application context.
 */
package com.dravador.android.bbgzstore.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dovar.dtoast.DToast;

public class ToastUtil {

    /**
     * 通过string资源的ID吐司
     *
     * @param resid 资源的id
     */
    public static void show(int resid) {
        String msg = AppApplication.context.getResources().getString(resid);
        show(msg);
    }

    /**
     * 通过string资源的ID吐司
     * @param resid
     * @param activity
     */
    public static void show(int resid, Activity activity) {
        String msg = AppApplication.context.getResources().getString(resid);
        show(msg, activity);
    }

    /**
     * @param msg 需要显示的消息
     */
    public static void show(String msg) {
        // The layout is inflated again for every toast, and the message is written into its
        // tv_toast_context text view.
        DToast.make(AppApplication.context)
                .setView(View.inflate(AppApplication.context, R.layout.layout_toast, null))
                .setText(R.id.tv_toast_context,msg)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 200)
                .show();
    }

    public static void show(String msg, Activity activity) {
        DToast.make(activity)
                .setView(View.inflate(AppApplication.context, R.layout.layout_toast, null))
                .setText(R.id.tv_toast_context,msg)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 200)
                .show();
    }
}
