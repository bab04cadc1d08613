/*
 * Holds a store id, four string settings and a list of banner images, each set through its own
 * setter and never read back here.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.bean.ImageBean;

import java.util.List;

/**
 * Saves a store's shop settings with its full banner list.
 */
public class SaveStoreMessageRequest extends BaseRequest {
    private String storeId;
    private String type;
    private String notice;
    private String display;
    private String version;
    /**
     * The list reference is stored as passed, not copied, so later changes the caller makes to
     * that list appear in this request.
     */
    private List<ImageBean> storeAdvListVOList;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setStoreAdvListVOList(List<ImageBean> storeAdvListVOList) {
        this.storeAdvListVOList = storeAdvListVOList;
    }
}
