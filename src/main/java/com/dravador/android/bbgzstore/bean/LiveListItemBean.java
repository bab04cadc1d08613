/*
 * Describes one live entry: ids, planned times, cover and share images, stream addresses, counters
 * and audit fields, with a nested PlaybackBeanBean under hf_url. Every field is read-only from
 * this class, so values come from whatever fills the object from outside. Most counters stay raw
 * strings; only look_num and like_num are turned into int by their getters, which treat null or ""
 * as 0.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

public class LiveListItemBean {
    private String live_id;
    private PlaybackBeanBean hf_url;
    private String title;//直播标题
    private String brier_info;//直播简介
    private String s_time;
    private String e_time;
    /**
     * real_stime, real_etime and the create_by, update_by, delete_by and delete_time fields are
     * typed Object, so callers get no fixed type and must check or cast before use.
     */
    private Object real_stime;
    private Object real_etime;
    private String store_id;
    private String member_id;
    private String status;
    //封面
    private String img_cover;
    //直播封面
    private String img_notice_cover;
    //图片列表
    private String img_list;
    /**
     * Kept as a string; getLook_num parses it, while online_num, share_num, new_fans_num and
     * orders_num beside it are returned unparsed.
     */
    private String look_num; //累计观看
    private String online_num;//观看人数
    private String like_num;//点赞
    private String share_num;//分享数量
    private String new_fans_num;//增加粉丝
    private String orders_num;//成交量
    private String chatroom_id;//聊天室id
    private String live_push_url;//推流地址
    private String live_play_rtmp_url;//播放地址
    private String live_play_flv_url;//播放地址
    private Object create_by;
    private String create_time;
    private Object update_by;
    private String update_time;
    private Object delete_by;
    private Object delete_time;
    private String version;
    private String status_name;
    //分享图片
    private String img_share;

    public PlaybackBeanBean getHf_url() {
        return hf_url;
    }

    public String getImg_share() {
        return img_share;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrier_info() {
        return brier_info;
    }

    public String getS_time() {
        return s_time;
    }

    public String getE_time() {
        return e_time;
    }

    public Object getReal_stime() {
        return real_stime;
    }

    public Object getReal_etime() {
        return real_etime;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getStatus() {
        return status;
    }

    public String getImg_cover() {
        return img_cover;
    }

    public String getImg_notice_cover() {
        return img_notice_cover;
    }

    public String getImg_list() {
        return img_list;
    }

    /**
     * Null or "" gives 0 and "250" gives 250; any text Integer.parseInt rejects, such as "1.2k" or
     * a value above Integer.MAX_VALUE, throws NumberFormatException.
     */
    public int getLook_num() {
        return TextUtils.isEmpty(look_num) ? 0 : Integer.parseInt(look_num);
    }

    /**
     * Returned as the raw string, so a caller that needs a number must parse it and handle null
     * itself.
     */
    public String getOnline_num() {
        return online_num;
    }

    /**
     * Same parsing rule as getLook_num: empty gives 0, otherwise the whole string must be a valid
     * int.
     */
    public int getLike_num() {
        return TextUtils.isEmpty(like_num) ? 0 : Integer.parseInt(like_num);
    }

    public String getShare_num() {
        return share_num;
    }

    public String getNew_fans_num() {
        return new_fans_num;
    }

    public String getOrders_num() {
        return orders_num;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public String getLive_push_url() {
        return live_push_url;
    }

    public String getLive_play_rtmp_url() {
        return live_play_rtmp_url;
    }

    public String getLive_play_flv_url() {
        return live_play_flv_url;
    }

    public Object getCreate_by() {
        return create_by;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Object getUpdate_by() {
        return update_by;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public Object getDelete_by() {
        return delete_by;
    }

    public Object getDelete_time() {
        return delete_time;
    }

    public String getVersion() {
        return version;
    }

    public String getStatus_name() {
        return status_name;
    }
}
