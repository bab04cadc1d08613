/*
 * Carries one member's id and nickname. Which action happened is not in the bean, so the caller
 * must know whether it asked to mute or unmute.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * The member muted or unmuted in a live room.
 */
public class ForbiddenBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String member_id;
        private String member_nick;

        public String getMember_id() {
            return member_id;
        }

        public String getMember_nick() {
            return member_nick;
        }
    }
}
