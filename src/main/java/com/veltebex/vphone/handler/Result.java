package com.veltebex.vphone.handler;

/**
 * A queued task as its submitter sees it.
 */
public interface Result {
    void cancel();

    boolean isDone();
}
