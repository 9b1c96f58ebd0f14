package com.veltebex.vphone.exception;

/**
 * An SDK failure with its error code (see the codes the SDK returns).
 */
public class DMException extends Exception {

    private final int errorCode;

    public DMException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Wraps an unexpected exception; its code is 3, the SDK's code for an exception.
     */
    public DMException(Exception cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.errorCode = 3;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
