/*
 * Wraps an Action as a cancellable TaskQueue entry. The queue passes itself in on enqueue, so
 * cancel can lift the task out before it runs. Run and cancel both lock the task and check done.
 * Call drops the queue reference first, so a cancel arriving after the task was polled only marks
 * it done.
 */
package com.veltebex.vphone.handler;

import com.veltebex.vphone.handler.runable.Action;

import java.util.Queue;

public class CancelableAction implements QueuedTask, Action {
  public final Action action;
  public boolean done = false;
  public Queue<QueuedTask> queue = null;

  public CancelableAction(Action action) {
    this.action = action;
  }

  public CancelableAction(Action action, boolean done) {
    this.action = action;
    // With done true, run skips the action and cancel does nothing.
    this.done = done;
  }

  @Override
  public void setQueue(Queue<QueuedTask> queue) {
    this.queue = queue;
  }

  @Override
  public void call() {
    queue = null;
    action.call();
  }

  @Override
  public void cancel() {
    if (!done) {
      synchronized (this) {
        done = true;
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
          call();
          done = true;
        }
      }
    }
  }
}
