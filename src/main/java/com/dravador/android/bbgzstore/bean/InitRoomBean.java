/*
 * Wraps a chat-room setup response. DataBean holds chatroom_id, the open state, title, s_time and
 * e_time, cover and share images, brier_info, and counters for looks, likes, shares, new fans and
 * orders. Only is_open, look_num and like_num are turned into ints; the rest come back as raw
 * strings.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

public class InitRoomBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String chatroom_id;
        private String is_open;
        private String title;
        private String s_time;
        private String e_time;
        private String img_cover;
        private String brier_info;
        private String img_share;
        private String look_num;
        private String like_num;
        private String share_num;
        private String new_fans_num;
        private String orders_num;

        /**
         * Null or empty is_open gives 0 and "1" gives 1; a non-numeric value throws
         * NumberFormatException.
         */
        public int getIs_open() {
            return TextUtils.isEmpty(is_open)?0: Integer.parseInt(is_open);
        }

        public String getImg_share() {
            return img_share;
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

        public String getImg_cover() {
            return img_cover;
        }

        /**
         * Null or empty look_num gives 0, and like_num below does the same; share_num,
         * new_fans_num and orders_num get no such default.
         */
        public int getLook_num() {
            return TextUtils.isEmpty(look_num)?0:Integer.parseInt(look_num);
        }

        public int getLike_num() {
            return TextUtils.isEmpty(like_num)?0:Integer.parseInt(like_num);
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
    }
}
