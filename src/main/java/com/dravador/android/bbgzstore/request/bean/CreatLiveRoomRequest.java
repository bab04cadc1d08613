/*
 * Body for creating a live room: title, brier_info, stime, etime, the imgcover, imgnoticecover and
 * imglist strings, an ordered list of CreatLiveGoodsRequest entries, and an int is_open.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

import java.util.List;

public class CreatLiveRoomRequest extends BaseRequest {

    /**
     * liveId
     */
    private String liveId;
    /**
     * title
     */
    private String title;
    /**
     * brier_info
     */
    private String brier_info;
    /**
     * stime
     */
    private String stime;
    /**
     * etime
     */
    private String etime;
    /**
     * imgcover
     */
    private String imgcover;
    /**
     * imgnoticecover
     */
    private String imgnoticecover;
    /**
     * imglist
     */
    private String imglist;
    /**
     * goods
     */
    private List<CreatLiveGoodsRequest> goods;

    /**
     * is_open
     */
    private int is_open;

    /**
     * liveId is the only field the constructor does not set; it stays null until setLiveId is
     * called.
     */
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Times and images are plain strings, so their format is not checked here; the goods list is
     * stored by reference, not copied.
     */
    public CreatLiveRoomRequest(String title, String brier_info, String stime, String etime, String imgcover, String imgnoticecover, String imglist, List<CreatLiveGoodsRequest> goods,int is_open) {
        this.title = title;
        this.brier_info = brier_info;
        this.stime = stime;
        this.etime = etime;
        this.imgcover = imgcover;
        this.imgnoticecover = imgnoticecover;
        this.imglist = imglist;
        this.goods = goods;
        this.is_open=is_open;
    }
}
