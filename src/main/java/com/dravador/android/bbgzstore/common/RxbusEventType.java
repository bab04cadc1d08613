/*
 * Holds a single public string constant named TAG_STORY.
 */
package com.dravador.android.bbgzstore.common;

public class RxbusEventType {
    public final static String TAG_STORY ="测试，之后删除";
}
