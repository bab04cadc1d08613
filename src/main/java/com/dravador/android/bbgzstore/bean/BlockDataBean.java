/*
 * Read-only record of one blocked entry in a list response: the member (member_id, member_nick),
 * the store and live session, the type and reason, plus create, update and delete audit columns.
 * Every value, including deleted and version, is a string. The class has no setters or constructor
 * arguments, so values only arrive by writing the private fields directly.
 */
package com.dravador.android.bbgzstore.bean;

//屏蔽数据Data栏
public class BlockDataBean {
    private String id;
    private String store_id;
    private String live_id;
    private String member_id;
    private String type;
    private String reason;
    private String create_by;
    private String create_time;
    private String update_by;
    private String update_time;
    private String delete_by;
    private String delete_time;
    /**
     * A string rather than a boolean, so callers must compare its text.
     */
    private String deleted;
    private String version;
    private String member_nick;


    public String getId() {
        return id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getCreate_by() {
        return create_by;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getDelete_by() {
        return delete_by;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getVersion() {
        return version;
    }

    public String getMember_nick() {
        return member_nick;
    }
}
