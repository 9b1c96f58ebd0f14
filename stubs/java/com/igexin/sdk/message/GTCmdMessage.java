// Stand-in for the Getui SDK (com.igexin.sdk.message.GTCmdMessage), not served by the Maven registry here:
// the answer to a command (set tags, bind alias, ...), named by its action code.
package com.igexin.sdk.message;

public class GTCmdMessage {
    public static final int SET_TAG_RESULT = 10009;
    public static final int BIND_ALIAS_RESULT = 10010;

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
