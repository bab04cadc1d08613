/*
 * Carries the reply to starting a live show, with the chat room id nested one level down under
 * data.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * A started live show: its chat room.
 */
public class LiveStartBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null unless set by reflection, since no code in this class assigns it.
         */
        private String chatroom_id;

        public String getChatroom_id() {
            return chatroom_id;
        }
    }
}
