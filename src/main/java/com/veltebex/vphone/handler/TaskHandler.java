/*
 * Android Handler that drains TaskQueues on its looper thread. Enqueueing into an idle queue makes
 * that queue's listener post a PRIMARY or SECONDARY message, and handleMessage drains the matching
 * queue in time-limited batches. With combined set, secondaryQueue is primaryQueue, so both
 * enqueue methods feed one queue and only PRIMARY is ever sent.
 */
package com.veltebex.vphone.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.LinkedList;

public final class TaskHandler extends Handler {
  public final TaskQueue primaryQueue;
  public final TaskQueue secondaryQueue;

  /**
   * Static, so each constructor call resets the slice for every queue; drain compares elapsed
   * milliseconds against it.
   */
  public static int timeSlice = 16;

  /**
   * Message codes telling handleMessage which queue to drain.
   */
  static final int PRIMARY = 0x10101010;
  static final int SECONDARY = 0x20202020;

  public TaskHandler(Looper looper, int timeMs, boolean combined) {
    super(looper);
    timeSlice = timeMs;

    primaryQueue = new TaskQueue(new LinkedList<QueuedTask>(), new PrimaryReadyListener(this));
    secondaryQueue = combined ? primaryQueue : new TaskQueue(new LinkedList<QueuedTask>(), new SecondaryReadyListener(this));
  }

  public static int getTimeSlice() {
    return timeSlice;
  }

  public void clear() {
    // Null drops all pending drain messages; the cleared queues also lose their listeners, so
    // later enqueues schedule no drain.
    removeCallbacksAndMessages(null);
    primaryQueue.clear();
    secondaryQueue.clear();
  }

  public void enqueuePrimary(QueuedTask task) {
    primaryQueue.enqueue(task);
  }

  public void enqueueSecondary(QueuedTask task) {
    secondaryQueue.enqueue(task);
  }

  private void sendWhat(int what) {
    Message msg = obtainMessage(what);
    // Handler.sendMessage returns false when the looper is exiting; the exception reaches
    // whichever thread requested the drain.
    if (!sendMessage(msg)) {
      throw new RuntimeException("Could not send handler message");
    }
  }

  public static void dispatchWhat(TaskHandler owner, int what) {
    owner.sendWhat(what);
  }

  @Override
  public void handleMessage(Message msg) {
    int what = msg.what;

    switch (what) {
      case PRIMARY:
        primaryQueue.drain();
        break;
      case SECONDARY:
        secondaryQueue.drain();
        break;
      default:
        super.handleMessage(msg);
        break;
    }
  }

  private static final class PrimaryReadyListener implements ReadyListener {
    public final TaskHandler owner;

    public PrimaryReadyListener(TaskHandler owner) {
      this.owner = owner;
    }

    @Override
    public void onReady() {
      TaskHandler.dispatchWhat(owner, TaskHandler.PRIMARY);
    }
  }

  private static final class SecondaryReadyListener implements ReadyListener {
    public final TaskHandler owner;

    public SecondaryReadyListener(TaskHandler owner) {
      this.owner = owner;
    }

    @Override
    public void onReady() {
      TaskHandler.dispatchWhat(owner, TaskHandler.SECONDARY);
    }
  }
}
