/*
 * Wraps a login reply: under data sit the store type, distribution role, member id, session id and
 * a nested user record with mobile, code, name, store id and id. Each level is a plain holder read
 * through getters, and none has a setter or constructor that fills it.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Login response: session, member id, distribution role and the user.
 */
public class LoginBean extends BaseBean {
    /**
     * Null unless assigned by reflection, so a caller reading getData().getUser() must check each
     * level for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String storeType;
        private String distributionRole;
        private UserBean user;
        private String memberId;
        private String sessionId;

        public String getStoreType() {
            return storeType;
        }

        public String getDistributionRole() {
            return distributionRole;
        }

        public UserBean getUser() {
            return user;
        }

        public String getMemberId() {
            return memberId;
        }

        /**
         * Returned as stored; an absent value reads as null, not as an empty string.
         */
        public String getSessionId() {
            return sessionId;
        }

        public static class UserBean {
            private String mobile;
            private String code;
            private String userName;
            private String storeId;
            private String id;

            public String getMobile() {
                return mobile;
            }

            public String getCode() {
                return code;
            }

            public String getUserName() {
                return userName;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getId() {
                return id;
            }
        }
    }
}
