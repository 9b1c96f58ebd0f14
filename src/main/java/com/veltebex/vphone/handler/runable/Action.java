package com.veltebex.vphone.handler.runable;

/**
 * A unit of work without a result, run by {@link com.veltebex.vphone.handler.Run}.
 */
public interface Action {
    void call();
}
