/*
 * Carries the store profile under data: ids, names and nick names, type, phone, address,
 * coordinates, QR and head image, order count, a price, balance, virtual account code and id, a
 * live flag, qualification and account flags, and a version value. Every field is a String with
 * only a getter, so the profile does not change through this class once filled.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * The store: name, type, avatar, balance, live permission and counts.
 */
public class StoreInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A count kept as text.
         */
        private String nowOrderNumber;
        private String realPrice;
        private String memberId;
        /**
         * A text flag, so checks on it must compare strings with equals rather than ==.
         */
        private String zhibo;
        private String nickName;
        /**
         * Flags such as this and isAccount are Strings, not booleans, so a null value has to be
         * handled before any comparison.
         */
        private String isQualification;
        private String storeQr;
        private String address;
        private String phone;
        private String name;
        private String version;
        private String id;
        private String storeType;
        /**
         * Coordinates are held as one String; nothing here splits them into latitude and
         * longitude.
         */
        private String coord;
        private String storeNickName;
        private String storeName;
        private String headImg;
        private String virtualAccountCode;
        private String virtualAccountId;
        /**
         * The balance is text; parse it before arithmetic, and expect null when unset.
         */
        private String balance;
        private String isAccount;

        public String getNowOrderNumber() {
            return nowOrderNumber;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getZhibo() {
            return zhibo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIsQualification() {
            return isQualification;
        }

        public String getStoreQr() {
            return storeQr;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }

        public String getId() {
            return id;
        }

        public String getStoreType() {
            return storeType;
        }

        public String getCoord() {
            return coord;
        }

        public String getStoreNickName() {
            return storeNickName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getVirtualAccountCode() {
            return virtualAccountCode;
        }

        public String getVirtualAccountId() {
            return virtualAccountId;
        }

        public String getBalance() {
            return balance;
        }

        public String getIsAccount() {
            return isAccount;
        }
    }
}
