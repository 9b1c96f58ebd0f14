package com.veltebex.vphone.handler;

import java.util.Queue;

/**
 * A task that can be put into a {@link TaskQueue}; it is told its queue so that it can remove itself on cancel.
 */
public interface QueuedTask extends Result, Runnable {

  /**
   * TaskQueue calls this right after offer, while holding the queue lock.
   */
  void setQueue(Queue<QueuedTask> queue);
}
