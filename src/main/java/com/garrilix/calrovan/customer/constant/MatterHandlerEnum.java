/*
 * Gives the numeric code 13 a constant name, which getState returns.
 */
package com.garrilix.calrovan.customer.constant;

public enum MatterHandlerEnum {
    /*
    * 关闭事物处理
    * */
    MATTER_HANDLER_CLOSE(13),
    ;

    public final int state;

    MatterHandlerEnum(int state) {
        this.state = state;
    }

    public final int getState() {
        return state;
    }
}
