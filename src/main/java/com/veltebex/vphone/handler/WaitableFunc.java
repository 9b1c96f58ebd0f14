/*
 * Blocking task like WaitableAction but around a Func, storing its return value in result for
 * await and awaitTimeout to hand back. Run stores the value, sets done in finally and wakes
 * waiters. Await loops past spurious wakeups and swallowed interrupts until done.
 */
package com.veltebex.vphone.handler;

import com.veltebex.vphone.handler.runable.Func;

import java.util.Queue;

public final class WaitableFunc<T> implements QueuedTask, Func<T> {
  public final Func<T> func;
  /**
   * Stays null if the task was cancelled, if func threw, or if awaitTimeout returned before run
   * finished.
   */
  public T result;

  public boolean done = false;
  public Queue<QueuedTask> queue = null;

  public WaitableFunc(Func<T> func) {
    this.func = func;
  }

  public T await() {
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

    return result;
  }

  /**
   * Returns result as it stands after one wait, so null can mean not yet finished; complete marks
   * the task done so run will never call func.
   */
  public T awaitTimeout(long timeout, int nanos, boolean complete) {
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
    return result;
  }

  @Override
  public void setQueue(Queue<QueuedTask> queue) {
    this.queue = queue;
  }

  @Override
  public T call() {
    queue = null;
    return func.call();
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
            result = call();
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
