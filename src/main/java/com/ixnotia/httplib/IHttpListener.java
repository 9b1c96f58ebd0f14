package com.ixnotia.httplib;

/**
 * Result of one request of the intercom HTTP client: the parsed entity, or the failure.
 */
public interface IHttpListener {

    void onSuccess(Object result);

    void onFail(int code, String message);
}
