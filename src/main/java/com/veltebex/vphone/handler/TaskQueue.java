/*
 * Holds tasks for one TaskHandler message code and runs them in time-limited batches. Enqueue adds
 * a task under the queue lock and, if no drain is pending, asks the listener to post one.
 */
package com.veltebex.vphone.handler;

import android.os.SystemClock;

import java.util.NoSuchElementException;
import java.util.Queue;

public class TaskQueue {
  public final Queue<QueuedTask> queue;
  /**
   * True from the enqueue that schedules a drain until a drain finds the queue empty or throws.
   */
  public boolean running;

  public ReadyListener listener;

  public TaskQueue(Queue<QueuedTask> queue, ReadyListener listener) {
    this.queue = queue;
    this.listener = listener;
  }

  private Runnable pollTask() {
    try {
      synchronized (queue) {
        return queue.poll();
      }
    } catch (NoSuchElementException e) {
      e.printStackTrace();
    }

    return null;
  }

  // Runs queued tasks until the queue is empty or the time slice is used up; in the latter case it reschedules itself.
  public void drain() {
    try {
      long startTime = SystemClock.uptimeMillis();

      do {
        Runnable task = pollTask();
        // Polling again under the lock pairs with enqueue's locked running check: a task added
        // concurrently is either found here or sees running false and posts a new drain.
        if (task == null) {
          synchronized (queue) {
            task = pollTask();
            if (task == null) {
              running = false;
              return;
            }
          }
        }

        task.run();

        // With a 16 ms slice and 5 ms tasks, 20 ms have passed after the fourth task, so a new
        // drain is posted and the looper regains control.
        if (SystemClock.uptimeMillis() - startTime >= TaskHandler.getTimeSlice()) {
          if (listener != null) {
            listener.onReady();
          }
          running = true;
          return;
        }
      }
      while (true);
    } catch (Throwable e) {
      running = false;
      throw e;
    }
  }

  public void enqueue(QueuedTask task) {
    synchronized (queue) {
      queue.offer(task);
      task.setQueue(queue);
      if (!running) {
        running = true;
        if (listener != null) {
          listener.onReady();
        }
      }
    }
  }

  public void clear() {
    synchronized (queue) {
      queue.clear();
    }
    listener = null;
  }
}
