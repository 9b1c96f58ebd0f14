package com.garrilix.calrovan.customer.bean.payment;

/**
 * States of a bill payment as the pay-state query reports them.
 */
public enum PayState {

    UNPAID(0, "未支付"),
    PAY_SUCCESS(3, "支付成功");

    public int code;
    public String name;

    PayState(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    /**
     * The name of the state with this code, or "" for a code no state has.
     */
    public static String getNameByCode(int code) {
        for (PayState state : values()) {
            if (state.code == code) {
                return state.name;
            }
        }
        return "";
    }
}
