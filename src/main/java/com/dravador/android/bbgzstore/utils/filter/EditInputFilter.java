/*
 * Restricts typed text to an unsigned decimal with one point and at most two digits after it.
 * Android calls filter for each edit with the inserted text and the current contents. Returning ""
 * drops the edit, and any other return value replaces the inserted text.
 */
package com.dravador.android.bbgzstore.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {

    Pattern numericPattern;//控制数字和小数点
    public static final int MAX_VALUE = 500;//小数点前的数字范围

    public EditInputFilter() {
        // Accepts only strings made up entirely of digits and points.
        numericPattern = Pattern.compile("([0-9]|\\.)*");
    }

    private static final String POINTER = ".";//小数点
    public static final int POINTER_LENGTH = 2;//小数点后的数字范围

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {


        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            if (dstart == 0) {
                if (destText.indexOf(POINTER) == 1) {
                    return "0";
                }
            }
            return "";
        }

        Matcher matcherfinal = numericPattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {

            if (!matcherfinal.matches()) {
                return "";
            } else {
                if (POINTER.equals(source)) { //只能输入一个小数点
                    return "";
                }
            }

            //验证小数点精度，保证小数点后只能输入两位
            int index = destText.indexOf(POINTER);
            // With "3.14" the point is at index 1 and 4 - 1 = 3 exceeds POINTER_LENGTH. Any
            // insertion after the point is dropped, while digits before it are still accepted.
            if (destText.trim().length() - index > POINTER_LENGTH && dstart > index) {
                return "";
            }
        } else { //没有小数点的情况下，只能输入小数点和数字
            if (!matcherfinal.matches()) {
                return "";
            } else {
                // Typing '.' first turns it into "0.", so typing it ahead of "5" yields "0.5".
                if (POINTER.equals(source) && dstart == 0) { //首位输入小数点时补0
                    return "0.";
                }
                // A zero cannot be typed at the very start of the field.
                if ("0".equals(source) && dstart == 0) { //首位不能输入0

                    return "";
                }

            }
            return sourceText;
        }
        return sourceText;
    }

}
