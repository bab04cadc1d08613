/*
 * Single-method callback through which a finished password string is handed back.
 */
package com.dravador.android.bbgzstore.widget.pswKeyboard;

/**
 * 输入完成回调接口
 */
public interface OnPasswordInputFinish {
    void inputFinish(String psw);
}
