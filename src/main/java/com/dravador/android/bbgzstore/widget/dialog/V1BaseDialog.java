/*
 * A base for full-screen dialogs that runs a fixed setup sequence from its constructor. It sets
 * the content layout, sizes the window, then calls the subclass hooks initView, initData and
 * setListener in that order. Because the hooks run inside the superclass constructor, subclass
 * field initializers have not run yet when the hooks assign fields.
 */
package com.dravador.android.bbgzstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.dravador.android.bbgzstore.R;

/**
 * 基础dialog
 */
public abstract class V1BaseDialog extends Dialog {
    public V1BaseDialog(Context context, int layoutRes) {
        super(context, R.style.V1BaseDialog);
        init(layoutRes);
    }

    public V1BaseDialog(Context context, int layoutRes, int themeResId) {
        super(context, themeResId);
        init(layoutRes);
    }

    private void init(int layoutRes) {
        setContentView(layoutRes);
        // The layout must be set first so that getWindow and the later findViewById calls in
        // initView work on the inflated content.
        setProperty();
        initView();
        initData();
        setListener();
}

    private void setProperty() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // 魅族设备：高度比屏幕少100像素
        if ("Meizu".equals(Build.MANUFACTURER)) {
            // For example, a display reporting 1920 pixels of height gives a window height of
            // 1820.
            layoutParams.height = d.getHeight() * 1-100;
        } else {
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        layoutParams.width = d.getWidth() * 1;// 宽度为屏幕宽度
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 逻辑相关处理
     */
    protected abstract void initData();

    /**
     * 事件相关处理
     */
    protected abstract void setListener();
}
