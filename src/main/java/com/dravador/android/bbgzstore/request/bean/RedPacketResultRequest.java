package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Result of a red packet rain round: how many packets were tapped.
 */
public class RedPacketResultRequest extends BaseRequest {
    private String memberId;
    private String activityId;
    /**
     * The tap count is held as a string, not a number, so the caller converts it before setting
     * it.
     */
    private String clickNumber;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setClickNumber(String clickNumber) {
        this.clickNumber = clickNumber;
    }
}
