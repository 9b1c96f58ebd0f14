package com.prisato.framework.response;

/**
 * The envelope every host answers with: {"code":0,"msg":"ok","data":...}. Success is code == 0.
 */
public class BaseResponse<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
