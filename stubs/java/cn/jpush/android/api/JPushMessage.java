// Stand-in for the JPush SDK (cn.jpush.android.api.JPushMessage), not served by the Maven registry here:
// the answer to an alias operation.
package cn.jpush.android.api;

public class JPushMessage {
    /** Extra of a RECEIVE_MESSAGE broadcast naming what it carries (this stand-in's own contract). */
    static final String KIND = "cn.jpush.android.KIND";
    static final String KIND_ALIAS = "alias";

    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
