/*
 * Wraps the data for a share card: member id, nickname, head image, invitation code and QR code
 * value. All are strings, and each one except qrCode is exposed through a getter with no
 * processing.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class FxShareBean extends BaseBean {

    private DataBean data;
    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        private String memberId;
        private String nickName;
        private String headImg;
        private String invitationCode;
        /**
         * qrCode is kept as received text; getQrCode returns it unchanged.
         */
        private String qrCode;

        public String getHeadImg() {
            return headImg;
        }


        public String getQrCode() {
            return qrCode;
        }
        public String getNickName() {
            return nickName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
