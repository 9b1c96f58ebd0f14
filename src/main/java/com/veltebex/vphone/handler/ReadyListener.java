/*
 * Callback a TaskQueue fires when it needs a drain scheduled.
 */
package com.veltebex.vphone.handler;

public interface ReadyListener {
  void onReady();
}
