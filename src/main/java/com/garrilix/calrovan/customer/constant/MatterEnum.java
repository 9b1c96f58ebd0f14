/*
 * Maps the integer matter state codes -2 to 3 onto named constants, and codes back onto constants.
 */
package com.garrilix.calrovan.customer.constant;

public enum MatterEnum {

    CLOSE(-2),
    CANCEL(-1),
    TO_HAND(0),
    HANDING(1),
    EVALUATE(2),
    FINISH(3);

    public int state;

    MatterEnum(int state) {
        this.state = state;
    }

    /**
     * Compares the value against each constant's code. Any other value, such as 7 or -3, falls
     * back to FINISH instead of null, so callers always get a constant.
     */
    public static MatterEnum getState(int state) {
        if (state == CANCEL.state){
            return CANCEL;
        }else if (state == HANDING.state){
            return HANDING;
        }else if (state == TO_HAND.state){
            return TO_HAND;
        }else if (state == EVALUATE.state){
            return EVALUATE;
        }else if (state == FINISH.state){
            return FINISH;
        }else if (state == CLOSE.state){
            return CLOSE;
        }
        return FINISH;
    }
}
