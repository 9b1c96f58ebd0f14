/*
 * Translates the integer order status codes 0 to 7 into constants.
 */
package com.garrilix.calrovan.customer.constantenum;

/**
 * 0:未入场,1:入场,2:人工待支付,3:岗亭待支付,4:超时,5:已取消,6:超时取消,7:已完成
 */
public enum ParkOrderStatusEnum {

    NO_ENTRY(0),
    ALREADY_ENTRY(1),
    WAITPAY_ARTIFICIAL(2),
    WAITPAY_GATE(3),
    TIMEOUT(4),
    CANCEL(5),
    TIMEOUT_CANCEL(6),
    COMPLETE(7);

    public int state;

    ParkOrderStatusEnum(int status) {
        this.state = status;
    }

    /**
     * Each test compares the value with one constant's code. Because all eight codes differ, the
     * order of the tests does not change the result. Any other value, for example 8 or -1, returns
     * TIMEOUT, the same constant as code 4.
     */
    public static ParkOrderStatusEnum getStatusEnum(int status) {
        if (status == CANCEL.getState()) {
            return CANCEL;
        } else if (status == COMPLETE.getState()) {
            return COMPLETE;
        } else if (status == WAITPAY_ARTIFICIAL.getState()) {
            return WAITPAY_ARTIFICIAL;
        } else if (status == WAITPAY_GATE.getState()) {
            return WAITPAY_GATE;
        }else if (status == NO_ENTRY.getState()) {
            return NO_ENTRY;
        }else if (status == TIMEOUT.getState()) {
            return TIMEOUT;
        }else if (status == TIMEOUT_CANCEL.getState()) {
            return TIMEOUT_CANCEL;
        }else if (status == ALREADY_ENTRY.getState()) {
            return ALREADY_ENTRY;
        }
        return TIMEOUT;
    }

    public int getState() {
        return state;
    }
}
