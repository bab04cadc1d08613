/*
 * Caps a text field at mMaxLength characters and shows a toast whenever an edit has to be cut.
 */
package com.dravador.android.bbgzstore.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxTextLengthFilter implements InputFilter {
    private int mMaxLength;

    public MaxTextLengthFilter(int max){
        mMaxLength = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart,
                               int dend) {
        // residue is the room left once the replaced range is removed. With max 10, 8 characters
        // present and nothing selected, it is 2, so pasting 5 characters shows the toast and keeps
        // only the first 2. Returning null keeps the input unchanged.
        int residue  = mMaxLength- ( dest.length()-(dend-dstart));
        int inLength=end - start;
        // 如果超过最大值则提示并截断
        if(residue<inLength){
            ToastUtil.show("最多只能输入" + mMaxLength + "个字");
        }
        if (residue <= 0) {
            return "";
        }
        if (residue >= inLength) {
            return null;
        } else {
            return source.subSequence(start, residue + start);
        }

    }
}
