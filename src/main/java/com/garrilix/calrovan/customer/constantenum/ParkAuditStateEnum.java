/*
 * Converts integer audit status codes into constants; code 3 has no constant of its own.
 */
package com.garrilix.calrovan.customer.constantenum;

public enum ParkAuditStateEnum {
    /**
     * 状态{0:待处理,1:已完成,2:拒绝,4:已取消}
     */
    CANCEl(4),
    COMPLETE(1),
    REFUSE(2),
    HANDLE(0);

    public int mStatus;

    ParkAuditStateEnum(int status) {
        mStatus = status;
    }

    /**
     * Code 3 or any other unlisted value, such as -1, returns HANDLE, the same constant as code 0.
     * A caller therefore cannot tell such a value apart from 0.
     */
    public static ParkAuditStateEnum getParkAduitState(int status) {
        if (status == CANCEl.getStatus()) {
            return CANCEl;
        } else if (status == COMPLETE.getStatus()) {
            return COMPLETE;
        } else if (status == REFUSE.getStatus()) {
            return REFUSE;
        } else if (status == HANDLE.getStatus()) {
            return HANDLE;
        }

        return HANDLE;
    }


    public int getStatus() {
        return mStatus;
    }
}
