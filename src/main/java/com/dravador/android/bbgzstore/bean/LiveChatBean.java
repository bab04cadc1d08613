/*
 * Carries one chat message: name, body, a color string and a user id, all set once by the
 * constructor and exposed through getters with no setters.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class LiveChatBean extends BaseBean {
    private String name;
    private String body;
    private String color;
    private String userId;

    public LiveChatBean(String name, String body,String color,String userId) {
        this.name = name;
        this.body = body;
        this.color=color;
        this.userId=userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }
}
