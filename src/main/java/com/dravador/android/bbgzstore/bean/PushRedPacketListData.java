/*
 * Holds one page of red-packet records. getPages gives 1 for a missing count and throws
 * NumberFormatException on non-integer text.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import java.util.List;

public class PushRedPacketListData {
    private String pages;
    private List<PushRedPacketListDataBean> records;

    public int getPages() {
        return  TextUtils.isEmpty(pages)?1: Integer.parseInt(pages);
    }

    public List<PushRedPacketListDataBean> getRecords() {
        return records;
    }
}
