/*
 * Holds a parsed store settings response in which the data object carries a notice, a display
 * value, a version string and a list of advert image entries. Only the advert entries have
 * setters, so their selection flag and image fields can be changed on the client after parsing
 * while everything else stays as received.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * The store's notice, display setting and advert images.
 */
public class StoreMessageBean extends BaseBean {
    /**
     * Null when the response has no data object, since Gson leaves absent keys unset; check it
     * before calling getData().get... methods.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Advert entries in the order the JSON array lists them; null, not empty, when the key is
         * missing.
         */
        private List<StoreAdvListVOListBean> storeAdvListVOList;
        private String version;
        private String display;
        private String notice;

        public List<StoreAdvListVOListBean> getStoreAdvListVOList() {
            return storeAdvListVOList;
        }

        public String getVersion() {
            return version;
        }

        public String getDisplay() {
            return display;
        }

        public String getNotice() {
            return notice;
        }

        public static class StoreAdvListVOListBean {
            /**
             * False when the JSON has no such key; setSelectPic changes it locally without
             * touching the server copy.
             */
            private boolean selectPic;
            private String image;
            private String version;
            private String id;
            /**
             * image and imagePath are separate fields with their own setters, so one can be
             * replaced without changing the other.
             */
            private String imagePath;

            public boolean isSelectPic() {
                return selectPic;
            }

            public void setSelectPic(boolean selectPic) {
                this.selectPic = selectPic;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getVersion() {
                return version;
            }

            public String getId() {
                return id;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }
        }
    }
}
