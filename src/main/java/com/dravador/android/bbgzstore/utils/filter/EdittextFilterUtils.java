/*
 * Removes every character outside the CJK range U+4E00 to U+9FA5 and trims the result, so "ab中文1"
 * becomes "中文".
 */
package com.dravador.android.bbgzstore.utils.filter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class EdittextFilterUtils {
    /**
     * 过滤特殊字符
     */
    public static String stringFilter1(String str) throws PatternSyntaxException {
        String regEx = "[^\u4e00-\u9fa5]"; //只保留中文
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
