/*
 * Holds one entry of a red-packet list: the member id, icon and nick name, the amount and date as
 * text, and a flag marking the best entry. It exposes getters only.
 */
package com.dravador.android.bbgzstore.bean;

public class GetRedPacketListDataBean {
    private String memberId;
    private String memberIcon;
    private String nickName;
    private String money;
    private String date;
    private boolean best;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMoney() {
        return money;
    }

    public String getDate() {
        return date;
    }

    public boolean isBest() {
        return best;
    }
}
