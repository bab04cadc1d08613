package com.dravador.android.bbgzstore.base;

import java.io.Serializable;

/**
 * Every response: code "20000" is success, "10001" a lost login; data is declared by each subclass.
 */
public class BaseBean implements Serializable {
    /**
     * Code is text, so test success with "20000".equals(code) and not as a number.
     */
    private String code;
    private String message;
    /**
     * No setters here; the field names must match the JSON keys, so renaming one breaks parsing.
     */
    private String token;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
