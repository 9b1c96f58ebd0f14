/*
 * Queue task whose caller can block until the handler thread has run it. All waiting and state
 * changes go through this object's monitor. Wait releases the monitor so run can enter, and run
 * sets done in finally, so waiters are released even when the action throws.
 */
package com.veltebex.vphone.handler;

import com.veltebex.vphone.handler.runable.Action;

import java.util.Queue;

/**
 * An Action that other threads can block on until run finishes. cancel sets done and wakes any
 * waiter.
 */
public final class WaitableAction implements QueuedTask, Action {
  public final Action action;
  public boolean done = false;
  public Queue<QueuedTask> queue = null;

  public WaitableAction(Action action) {
    this.action = action;
  }

  public void await() {
    if (!done) {
      synchronized (this) {
        if (!done) {
          do {
            try {
              wait();
            } catch (InterruptedException e) {
              // swallow
            }
          }
          while (!done);
        }
      }
    }
  }

  /**
   * Waits once, for up to timeout ms plus nanos, and returns either way. With complete set, an
   * unfinished task is marked done, so a later run skips the action; for example,
   * awaitTimeout(100, 0, true) abandons the task if it has not run within 100 ms.
   */
  public void awaitTimeout(long timeout, int nanos, boolean complete) {
    if (!done) {
      synchronized (this) {
        if (!done) {
          try {
            wait(timeout, nanos);
          } catch (InterruptedException e) {
            // swallow
          } finally {
            if (!done && complete) {
              done = true;
            }
          }
        }
      }
    }
  }

  @Override
  public void setQueue(Queue<QueuedTask> queue) {
    this.queue = queue;
  }

  @Override
  public void call() {
    // Already polled off the queue, so a later cancel skips the removal step.
    queue = null;
    action.call();
  }

  @Override
  public void cancel() {
    if (!done) {
      synchronized (this) {
        done = true;
        notifyAll();
        if (queue != null) {
          synchronized (queue) {
            if (queue != null) {
              try {
                queue.remove(this);
              } catch (Exception e) {
                e.getStackTrace();
              } finally {
                queue = null;
              }
            }
          }
        }
      }
    }
  }

  @Override
  public boolean isDone() {
    return done;
  }

  @Override
  public void run() {
    if (!done) {
      synchronized (this) {
        if (!done) {
          try {
            call();
          } finally {
            done = true;
            try {
              notifyAll();
            } catch (Exception ignored) {

            }
          }
        }
      }
    }
  }
}
