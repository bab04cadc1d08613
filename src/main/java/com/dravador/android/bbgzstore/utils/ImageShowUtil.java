/*
 * Rewrites the first host of the form img0 plus one digit to the shared image host; null or empty
 * input returns an empty string.
 */
package com.dravador.android.bbgzstore.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class ImageShowUtil {

    private static final Pattern pattern = Pattern.compile("img0\\d.cdnhost.example");

    public static String replace(String imgUrl){
        if(TextUtils.isEmpty(imgUrl)){
            return "";
        }
        return pattern.matcher(imgUrl).replaceFirst("image.cdnhost.example");
    }
}
