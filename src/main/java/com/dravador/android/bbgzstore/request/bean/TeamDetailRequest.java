/*
 * Holds a member id and an int day type, both set through setters; until those run they are null
 * and 0.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class TeamDetailRequest extends BaseRequest{
    private String memberId;

    private int dayType;

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
