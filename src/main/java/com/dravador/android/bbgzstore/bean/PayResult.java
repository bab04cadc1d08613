/*
 * Copies the resultStatus and result entries out of a raw payment result map at construction.
 */
package com.dravador.android.bbgzstore.bean;

import java.util.Map;

/**
 * Alipay's result map read into status and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A missing key leaves its field null; a null map throws NullPointerException here.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
