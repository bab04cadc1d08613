package com.dravador.android.bbgzstore.utils;

/**
 * Checks on user input.
 */
public class DataCheckUtils {

    /**
     * A password must mix digits and letters and hold nothing else.
     */
    public static boolean ispsd(String psd) {
        // "abc123" passes. "abcdef", "123456", "abc_12" and the empty string fail.
        return psd != null && psd.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]+$");
    }
}
