package com.veltebex.vphone.handler.runable;

/**
 * A unit of work that returns a value.
 */
public interface Func<T> {
    T call();
}
