/*
 * Callback for a request that reports a message, an error code and completion.
 */
package app.network;

public interface ApiCallback2 {

    /**
     * 返回消息
     */
    void onResponse(String toastMsg);

    /**
     * 错误码
     */
    void onErrorCode(int errorCode);

    /**
     * 已完成请求
     */
    void onCompleted();
}
