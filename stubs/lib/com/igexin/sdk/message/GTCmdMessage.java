/* Stand-in for Getui push SDK (com.igexin.sdk): a command's result; the action code tells which kind. */
package com.igexin.sdk.message;

public class GTCmdMessage {
    /**
     * Never set in this stub, so always 0; the SDK sets it.
     */
    private int action;

    public int getAction() {
        return action;
    }
}
