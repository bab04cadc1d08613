/* Stand-in for Getui push SDK (com.igexin.sdk): the result of a tag or alias command. */
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
