/*
 * Maps the response to creating a live room. It holds BaseBean's fields plus a data object with
 * the room's member, store, creator, title, start and end times, cover and notice images, image
 * list, brief text, room id and goods. Goods entries use the CreatLiveGoodsRequest type from the
 * request package. Every field is read-only through getters, and stime and etime stay unparsed
 * strings.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;

import java.util.List;

public class CreatLiveRoomBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String member_id;
        private String store_id;
        private String create_by;
        private String title;
        private String stime;
        private String etime;
        private String img_cover;
        private String img_noticecover;
        /**
         * img_list is a single string, not a list; splitting it into several images is up to the
         * reader.
         */
        private String img_list;
        private String brier_info;
        private String liveid;
        private List<CreatLiveGoodsRequest> goods;

        public String getMember_id() {
            return member_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getCreate_by() {
            return create_by;
        }

        public String getTitle() {
            return title;
        }

        public String getStime() {
            return stime;
        }

        public String getEtime() {
            return etime;
        }

        public String getImg_cover() {
            return img_cover;
        }

        public String getImg_noticecover() {
            return img_noticecover;
        }

        public String getImg_list() {
            return img_list;
        }

        public String getBrier_info() {
            return brier_info;
        }

        public String getLiveid() {
            return liveid;
        }

        public List<CreatLiveGoodsRequest> getGoods() {
            return goods;
        }
    }
}
